package kernel.knowledgeGraph.elements;

/**
 * A knowledge object: an agent, a document or a topic. The best predecessor and the weight are
 * set by a neighbourhood search: the previous object on the shortest path, and the distance.
 */
public class KnowledgeObject extends Node {
    /**
     * Both fields start as null and 0. An object not reached by the latest search keeps the values
     * of an earlier one.
     */
    private KnowledgeObject bestPred;
    private float weight;

    public KnowledgeObject(long id) {
        super(id);
    }

    public KnowledgeObject getBestPred() {
        return bestPred;
    }

    public void setBestPred(KnowledgeObject bestPred) {
        this.bestPred = bestPred;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }
}
