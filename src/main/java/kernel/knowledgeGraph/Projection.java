package kernel.knowledgeGraph;

import edu.uci.ics.jung.graph.SparseGraph;

import java.util.ArrayList;

import kernel.knowledgeActivity.semanticNeighbourhood.ShortestPathNeighbourhood;
import kernel.knowledgeGraph.elements.Edge;
import kernel.knowledgeGraph.elements.KnowledgeObject;

public class Projection extends SparseGraph<KnowledgeObject, Edge> {

    protected ArrayList<KnowledgeObject> O; // noeuds de la projection
    protected ArrayList<Edge> E; // arcs de la projection
    protected Class[] types; // types à conserver dans cette projection
    protected KnowledgeGraph KG; // la base de données depuis laquelle on projette

    public Projection() {
    }

    /**
     * This function projects the KG on a subset of types of nodes:
     * foreach node of the given types, look for its neighbours of the given types.
     */
    public Projection(KnowledgeGraph KG, float threshold, float m, Class... types) {
        this.types = types;
        this.KG = KG;
        this.O = new ArrayList<>();

        ShortestPathNeighbourhood neighbourhoodMethod = new ShortestPathNeighbourhood();

        // C'est ici que la projection se fait.

        // On extrait d'abord l'ensemble des noeuds qui de type = types.
        for (KnowledgeObject o : KG.getO()) {
            for (Class c : types) {
                // A node matching several of the given types is added once per matching type, so
                // it appears that many times in O.
                if (c.isInstance(o)) O.add(o);
            }
        }

        // Puis, pour chaque noeud, on cherche ses voisins de types = types dans son voisinage :
        // on remonte les meilleurs prédécesseurs jusqu'à un noeud de bon type, et si la distance ne dépasse pas
        // le seuil et que l'arête n'existe pas encore, alors une nouvelle arête est créée.
        for (KnowledgeObject o_i : O) {
            // The neighbourhood is expected to set each visited node's best predecessor and
            // weight, which the walk below reads back.
            for (KnowledgeObject o_j : neighbourhoodMethod.process(o_i, m)) {
                // A node is never linked to itself.
                if (isAGoodType(o_j) && o_i != o_j) {
                    KnowledgeObject o_k = o_j;
                    float tmpDist = 0;
                    // Walks back along best predecessors until a node of a kept type is reached,
                    // summing weight differences as the distance. With weights 5, 3 and 1 along
                    // the chain, the distance is (5-3)+(3-1)=4.
                    do {
                        KnowledgeObject bestpred = o_k.getBestPred();
                        tmpDist += o_k.getWeight() - bestpred.getWeight();
                        o_k = bestpred;
                    } while (!isAGoodType(o_k));

                    // The edge joins o_j to the first kept-type ancestor found, which may differ
                    // from o_i. containsEdge ignores direction, so A-B and B-A count as one edge.
                    if (tmpDist <= threshold && containsEdge(o_k, o_j) == null)
                        addEdge(new Edge(o_k, o_j, tmpDist), o_k, o_j);
                }
            }
        }
    }

    /**
     * True when o is an instance of any kept type, subclasses included.
     */
    private boolean isAGoodType(KnowledgeObject o) {
        for (Class c : types) {
            if (c.isInstance(o))
                return true;
        }
        return false;
    }

    /**
     * Linear scan over all edges, matching endpoints by identity in either order; returns null
     * when no edge matches.
     */
    private Edge containsEdge(KnowledgeObject n1, KnowledgeObject n2) {
        for (Edge e : getEdges()) {
            if ((e.n1 == n1 && e.n2 == n2) || (e.n2 == n1 && e.n1 == n2))
                return e;
        }
        return null;
    }
}
