/*
 * Models an agent node that records which knowledge objects it knows and which viewpoints it has
 * emitted. It answers which of a given set of objects it knows directly, or has rated positively
 * through those viewpoints.
 */
package kernel.knowledgeGraph.elements;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class Agent extends KnowledgeObject {
    // Contient les noeuds connus de cet agent.
    private HashSet<KnowledgeObject> knownObjects;

    // Les arcs émis par l'agent
    private ArrayList<Viewpoint> emittedViewpoints;

    public Agent() {
        super(0L);
        knownObjects = new HashSet<>();
        emittedViewpoints = new ArrayList<>();
    }

    /**
     * Copies only the id and name, so the new agent starts with no known objects and no emitted
     * viewpoints.
     */
    public Agent(Agent a) {
        super(a.getId());
        this.setName(a.getName());
        knownObjects = new HashSet<>();
        emittedViewpoints = new ArrayList<>();
    }

    public Agent(int id) {
        super(id);
        // Puts "a" in front of the name the superclass constructor set.
        name = "a" + name;
        knownObjects = new HashSet<>();
        emittedViewpoints = new ArrayList<>();
    }

    public Agent(String name) {
        super(0L);
        this.setName(name);
        knownObjects = new HashSet<>();
        emittedViewpoints = new ArrayList<>();
    }

    /**
     * Returns the live set, so changes made through it alter this agent.
     */
    public HashSet<KnowledgeObject> getKnownObjects() {
        return this.knownObjects;
    }

    /**
     * Keeps the members of finds that this agent knows. An empty finds gives an empty result.
     */
    public HashSet<KnowledgeObject> getKnownObjects(Set<KnowledgeObject> finds) {
        HashSet<KnowledgeObject> result = new HashSet<>();

        for (KnowledgeObject o : finds) {
            if (knownObjects.contains(o)) result.add(o);
        }

        return result;
    }

    public ArrayList<Viewpoint> getEmittedViewpoints() {
        return this.emittedViewpoints;
    }

    public HashSet<KnowledgeObject> getWellNotedKnownOjects(Set<KnowledgeObject> finds){
        HashSet<KnowledgeObject> result = new HashSet<>();

        // Only viewpoints with pertinence above zero count. Each endpoint of such a viewpoint is
        // kept if it is in finds.
        for(Viewpoint v : emittedViewpoints){
            if(v.getPertinence()>0) {
                if (finds.contains(v.getO1())) result.add(v.getO1());
                if (finds.contains(v.getO2())) result.add(v.getO2());
            }
        }

        return result;
    }
}
