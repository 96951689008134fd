/*
 * A shared random source. init must run before randInt, which returns a value from 0 to max-1.
 */
package kernel.tools;

import java.util.Random;

public abstract class Rand {
    private static Random rand;

    public static void init(){
        rand = new Random();
    }

    public static int randInt(int max){
        return rand.nextInt(max);
    }

}
