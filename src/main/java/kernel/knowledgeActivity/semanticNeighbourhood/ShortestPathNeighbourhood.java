package kernel.knowledgeActivity.semanticNeighbourhood;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import kernel.knowledgeGraph.elements.KnowledgeObject;
import kernel.knowledgeGraph.elements.Node;
import kernel.knowledgeGraph.elements.Viewpoint;

/**
 * The semantic neighbourhood of an object: the objects within a distance of it through viewpoints.
 * A step between two objects costs 1 / (the sum of the pertinences of the viewpoints joining them).
 */
public class ShortestPathNeighbourhood {

    /**
     * Returns the objects within distance m of origin, origin included. Each of them gets its least
     * distance as weight and the object before it on that path as best predecessor.
     */
    public Set<KnowledgeObject> process(KnowledgeObject origin, float m) {
        // reached holds every object given a distance in this call. settled holds those whose
        // distance is final.
        Set<KnowledgeObject> reached = new HashSet<>();
        Set<KnowledgeObject> settled = new HashSet<>();

        // Weights and predecessors live on the objects and outlast a call, so the origin is reset
        // first.
        origin.setWeight(0);
        origin.setBestPred(null);
        reached.add(origin);

        while (true) {
            // On prend le noeud atteint le plus proche qui n'est pas encore fixé.
            KnowledgeObject o_i = null;
            for (KnowledgeObject o : reached) {
                if (!settled.contains(o) && (o_i == null || o.getWeight() < o_i.getWeight())) o_i = o;
            }
            // An object at exactly m is kept. The search stops once the nearest open object is
            // beyond m or none is left.
            if (o_i == null || o_i.getWeight() > m) return settled;
            settled.add(o_i);

            // Each viewpoint crossed from o_i is marked with o_i, so sumV finds those joining o_i.
            for (Viewpoint v : viewpointsOf(o_i)) v.setPredecessor(o_i);

            for (Viewpoint v : viewpointsOf(o_i)) {
                for (Node n : v.getNeighbours()) {
                    // A viewpoint's neighbours are its two objects, hence the cast.
                    KnowledgeObject o_k = (KnowledgeObject) n;
                    if (settled.contains(o_k)) continue;

                    // Only o_k's viewpoints marked with o_i count. For example, two of pertinence
                    // 1 give sum 2 and a step of 0.5.
                    float sum = Viewpoint.sumV(viewpointsOf(o_k), o_i);
                    // Zero or negative pertinence never joins two objects.
                    if (sum <= 0) continue;

                    float weight = o_i.getWeight() + 1 / sum;
                    // add is true on first reach, so a weight left from an earlier call is
                    // overwritten, not compared.
                    if (reached.add(o_k) || weight < o_k.getWeight()) {
                        o_k.setWeight(weight);
                        o_k.setBestPred(o_i);
                    }
                }
            }
        }
    }

    /**
     * The neighbours of a knowledge object are the viewpoints connected to it.
     */
    @SuppressWarnings("unchecked")
    private static Collection<Viewpoint> viewpointsOf(KnowledgeObject o) {
        // Every neighbour of a knowledge object is a viewpoint, so the unchecked cast holds.
        return (Collection<Viewpoint>) (Collection<?>) o.getNeighbours();
    }
}
