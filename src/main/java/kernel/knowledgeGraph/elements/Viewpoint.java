/*
 * Represents a node that an agent emits to link two knowledge objects, held in neighbour slots 0
 * and 1. Types live in a static registry shared by all instances: a list of type names whose
 * positions serve as ids, plus a map from id to weight. Pertinence is read from that map on every
 * call, so changing a type's weight changes it for every existing viewpoint of that type. The
 * endpoints do not list the viewpoint until connect is called.
 */
package kernel.knowledgeGraph.elements;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;

/**
 * Un viewpoint, ou point de vue, est un lien pour relier deux Knowledge Objects dans la base de connaissance.
 * Donc, il est nécessaire qu'il soit reconnu comme un noeud.
 * La pertinence d'un viewpoint est donnée par le poids associé à son type.
 */
public class Viewpoint<O1 extends KnowledgeObject,O2 extends KnowledgeObject> extends Node {
    private KnowledgeObject predecessor;

    private final Agent emitter;
    private final int typeID;

    private final Date t;

    /**
     * The source of sequential ids for new viewpoints, increased once per constructor call.
     */
    private static int lastIndex=0;

    private static HashMap<Integer, Float> typesMap;
    private static ArrayList<String> types;

    public Viewpoint(Agent emitter, O1 o1, O2 o2, String type) {
        super(lastIndex);
        this.name = "v"+name;

        this.emitter=emitter;
        neighbours.add(0,o1);
        neighbours.add(1,o2);

        lastIndex++;

        // The first viewpoint or setTypeWeight call creates the registry. A new type starts at
        // weight 1, so a first type "cites" gets id 0 and pertinence 1.0.
        if(typesMap==null){
            typesMap = new HashMap<>();
            types=new ArrayList<>();
        }

        if(!types.contains(type)) {
            types.add(type);
            typesMap.put(types.indexOf(type), 1f);
        }

        typeID=types.indexOf(type);

        t = new Date();
    }

    public Date getT() {
        return t;
    }

    /**
     * Builds a name-to-weight copy. The registry must already exist, or types is still null.
     */
    public static HashMap<String, Float> getTypesMap() {
        HashMap<String,Float> result = new HashMap<>();

        for(String type : types){
            result.put(type,typesMap.get(types.indexOf(type)));
        }

        return result;
    }

    public static HashMap<Integer, Float> getTypesIDMap() {
        return typesMap;
    }

    public static ArrayList<String> getTypes(){
        return types;
    }

    /**
     * Registers the type if needed, then sets its weight. For example, after
     * setTypeWeight("cites", 0.5f) every "cites" viewpoint reports pertinence 0.5.
     */
    public static void setTypeWeight(String type, float weight){
        if(typesMap==null){
            typesMap = new HashMap<>();
            types=new ArrayList<>();
        }

        if(!types.contains(type)) {
            types.add(type);
            typesMap.put(types.indexOf(type), weight);
        }

        typesMap.put(types.indexOf(type), weight);
    }

    public String getType() {
        return types.get(typeID);
    }

    public int getTypeID() {
        return typeID;
    }

    /**
     * Makes the link visible from both endpoints by adding this viewpoint to their neighbour
     * lists.
     */
    public void connect(){
        for(Node neighbour : neighbours){
            neighbour.getNeighbours().add(this);
        }
    }

    @Override
    public String toString(){
        return getName()+"("+emitter+", " + getO1() + ", " + getO2() + ", " + getType() + ")";
    }



    public Agent getEmitter() {
        return emitter;
    }

    public O1 getO1() {
        return (O1) neighbours.get(0);
    }

    public O2 getO2() {
        return (O2) neighbours.get(1);
    }

    public void setO1(KnowledgeObject o1){
        neighbours.set(0,o1);
    }

    public void setO2(KnowledgeObject o2){
        neighbours.set(1,o2);
    }

    public KnowledgeObject getPredecessor() {
        return predecessor;
    }

    public void setPredecessor(KnowledgeObject predecessor) {
        this.predecessor = predecessor;
    }

    public float getPertinence(){
        return typesMap.get(typeID);
    }

    public static double sum(Collection<Viewpoint> viewpoints){
        double result=0;

        for(Viewpoint v : viewpoints){
            result+=v.getPertinence();
        }

        return result;
    }

    /**
     * Compares predecessors by identity. A null pred selects the viewpoints whose predecessor was
     * never set.
     */
    public static Collection<Viewpoint> filterByPredecessor(Collection<Viewpoint> viewpoints, KnowledgeObject pred){
        Collection<Viewpoint> result = new ArrayList<>();

        for(Viewpoint v : viewpoints){
            if (v.getPredecessor()==pred) result.add(v);
        }

        return result;
    }

    /**
     * Gives the same total as sum(filterByPredecessor(viewpoints, pred)), but in float and without
     * building the filtered list.
     */
    public static float sumV(Collection<Viewpoint> viewpoints, KnowledgeObject pred){
        float result = 0f;

        for(Viewpoint v : viewpoints){
            if (v.getPredecessor()==pred) result+=v.getPertinence();
        }

        return result;
    }

}
