package kernel.knowledgeGraph.elements;

import java.util.ArrayList;

/**
 * A node of the knowledge graph. Its name starts as the id's digits, which subclasses may prefix.
 */
public class Node {
    private final long id;
    protected String name;

    // Les noeuds voisins : les viewpoints d'un objet, ou les deux objets d'un viewpoint.
    protected ArrayList<Node> neighbours = new ArrayList<>();

    public Node(long id) {
        this.id = id;
        this.name = String.valueOf(id);
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Callers get the live list, so changes to it change the node.
     */
    public ArrayList<Node> getNeighbours() {
        return neighbours;
    }

    @Override
    public String toString() {
        // Edges and viewpoints print nodes by name, e.g. a viewpoint as v12(alice, Graphs, maths,
        // vt-tag).
        return name;
    }
}
