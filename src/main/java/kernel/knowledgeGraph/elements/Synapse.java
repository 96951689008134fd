/*
 * Holds a weighted link between two knowledge objects, fixed at construction. The no-argument form
 * leaves both ends null and the weight zero.
 */
package kernel.knowledgeGraph.elements;

public class Synapse {
    private KnowledgeObject n1;
    private KnowledgeObject n2;
    private float weight;

    public Synapse(){

    }

    public Synapse(KnowledgeObject n1, KnowledgeObject n2, float weight){
        this.n1=n1;
        this.n2=n2;
        this.weight=weight;
    }

    public KnowledgeObject getN1() {
        return n1;
    }

    public KnowledgeObject getN2() {
        return n2;
    }

    public float getWeight() {
        return weight;
    }
}
