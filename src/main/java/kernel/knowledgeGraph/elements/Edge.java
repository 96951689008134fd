package kernel.knowledgeGraph.elements;

/**
 * An edge between two nodes, shown by its weight.
 */
public class Edge {
    public Node n1;
    public Node n2;
    private float weight;

    /**
     * Without a weight, the edge weight stays 0 and prints as "0.0".
     */
    public Edge(Node n1, Node n2) {
        this.n1 = n1;
        this.n2 = n2;
    }

    public Edge(Node n1, Node n2, float weight) {
        this(n1, n2);
        this.weight = weight;
    }

    @Override
    public String toString() {
        return String.valueOf(weight);
    }
}
