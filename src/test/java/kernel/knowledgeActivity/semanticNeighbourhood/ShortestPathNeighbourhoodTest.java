/*
 * Checks that the search gives each object its least distance, made of steps costing 1 over the
 * summed pertinence of the viewpoints joining them, that it stops at the bound, and that each call
 * resets the origin's weight and predecessor.
 */
package kernel.knowledgeActivity.semanticNeighbourhood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Set;

import org.junit.Test;

import kernel.knowledgeGraph.KnowledgeGraph;
import kernel.knowledgeGraph.elements.Agent;
import kernel.knowledgeGraph.elements.Paper;
import kernel.knowledgeGraph.elements.Topic;
import kernel.knowledgeGraph.elements.Viewpoint;

public class ShortestPathNeighbourhoodTest {

    @Test
    public void distancesFollowPertinenceWithinTheBoundAndEachCallStartsAfresh() {
        KnowledgeGraph kg = new KnowledgeGraph();
        Agent alice = new Agent("alice");
        Paper graphs = new Paper("Graphs");
        Paper walks = new Paper("Walks");
        Topic maths = new Topic("maths");
        Topic art = new Topic("art");
        // The two graphs-maths viewpoints, given in either order, both count, so their pertinences
        // sum to 2 and that step costs 0.5; walks-maths has one viewpoint and costs 1.
        kg.addViewpoint(new Viewpoint<>(alice, graphs, maths, "sp-tag"));
        kg.addViewpoint(new Viewpoint<>(alice, maths, graphs, "sp-tag"));
        kg.addViewpoint(new Viewpoint<>(alice, walks, maths, "sp-tag"));
        kg.addViewpoint(new Viewpoint<>(alice, graphs, art, "sp-ignored"));
        // With a negative weight the graphs-art sum is below zero, so art is never reached.
        Viewpoint.setTypeWeight("sp-ignored", -1);
        ShortestPathNeighbourhood neighbourhood = new ShortestPathNeighbourhood();

        assertEquals(Set.of(graphs, maths, walks), neighbourhood.process(graphs, 2));
        assertEquals(0.5f, maths.getWeight(), 0);
        assertEquals(1.5f, walks.getWeight(), 0);
        assertSame(maths, walks.getBestPred());
        // walks, at 0.5 + 1 = 1.5, is beyond the bound of 1, so it is left out.
        assertEquals(Set.of(graphs, maths), neighbourhood.process(graphs, 1));

        // From walks the path runs to maths at 1, then to graphs at 1 + 1/2 = 1.5, through maths.
        assertEquals(Set.of(graphs, maths, walks), neighbourhood.process(walks, 2));
        assertEquals(0f, walks.getWeight(), 0);
        assertNull(walks.getBestPred());
        assertEquals(1f, maths.getWeight(), 0);
        assertEquals(1.5f, graphs.getWeight(), 0);
        assertSame(maths, graphs.getBestPred());
    }
}
