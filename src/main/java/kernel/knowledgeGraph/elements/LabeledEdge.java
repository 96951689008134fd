/*
 * An edge linking two nodes with a free-text label, which toString returns.
 */
package kernel.knowledgeGraph.elements;

public class LabeledEdge extends Edge{
    public String label;

    public LabeledEdge(Node n1, Node n2, String label){
        super(n1, n2);
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
