package kernel.knowledgeGraph;

import java.util.ArrayList;

import kernel.knowledgeGraph.elements.Agent;
import kernel.knowledgeGraph.elements.Document;
import kernel.knowledgeGraph.elements.KnowledgeObject;
import kernel.knowledgeGraph.elements.Topic;
import kernel.knowledgeGraph.elements.Viewpoint;

/**
 * The knowledge graph: its agents, documents and topics, and the viewpoints joining them.
 */
public class KnowledgeGraph {
    private final ArrayList<Agent> agents = new ArrayList<>();
    private final ArrayList<Document> documents = new ArrayList<>();
    private final ArrayList<Topic> topics = new ArrayList<>();
    private final ArrayList<Viewpoint> viewpoints = new ArrayList<>();

    /**
     * The getters return the live lists, so adding to them adds to the graph.
     */
    public ArrayList<Agent> getAgents() {
        return agents;
    }

    public ArrayList<Document> getDocuments() {
        return documents;
    }

    public ArrayList<Topic> getTopics() {
        return topics;
    }

    public ArrayList<Viewpoint> getViewpoints() {
        return viewpoints;
    }

    /**
     * Every knowledge object of the graph, read from its lists at call time.
     */
    public ArrayList<KnowledgeObject> getO() {
        ArrayList<KnowledgeObject> result = new ArrayList<>(agents);
        result.addAll(documents);
        result.addAll(topics);
        return result;
    }

    public KnowledgeObject getNamedObject(String name) {
        return getNamedObject(name, KnowledgeObject.class);
    }

    /**
     * The first object of that name that is an instance of type, or null; a null name finds nothing.
     */
    public KnowledgeObject getNamedObject(String name, Class type) {
        // The search goes through agents, then documents, then topics, so that order decides
        // between equal names.
        for (KnowledgeObject o : getO()) {
            if (name != null && name.equals(o.getName()) && type.isInstance(o)) return o;
        }
        return null;
    }

    /**
     * Keeps and connects a viewpoint whose emitter and objects are set, and records it with its
     * emitter, whose known objects gain both objects. Any other viewpoint is left out.
     */
    public void addViewpoint(Viewpoint v) {
        Agent emitter = v.getEmitter();
        if (emitter == null || v.getO1() == null || v.getO2() == null) return;

        // Neither object is added to the graph's lists here. Callers register objects themselves.
        viewpoints.add(v);
        // After this, both objects list v among their neighbours, which the neighbourhood search
        // walks.
        v.connect();
        emitter.getEmittedViewpoints().add(v);
        emitter.getKnownObjects().add(v.getO1());
        emitter.getKnownObjects().add(v.getO2());
    }
}
