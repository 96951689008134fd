/*
 * Names the two set combinations a caller may choose: intersection or union.
 */
package kernel.tools;

public enum SetOperation {
    INTERSECTION, UNION
}
