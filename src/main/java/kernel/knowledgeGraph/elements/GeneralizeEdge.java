/*
 * An edge linking two nodes, whose string form is always empty.
 */
package kernel.knowledgeGraph.elements;

public class GeneralizeEdge extends Edge{

    public GeneralizeEdge(Node n1, Node n2){
        super(n1, n2);
    }

    @Override
    public String toString() {
        return "";
    }
}
