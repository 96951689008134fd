/*
 * Checks that a viewpoint's pertinence follows its type's weight, which is 1 by default, even when
 * the weight is set after the viewpoint is made. It also checks that sumV and filterByPredecessor
 * select viewpoints by their predecessor.
 */
package kernel.knowledgeGraph.elements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class ViewpointTest {

    @Test
    public void typeWeightsGiveThePertinenceOfViewpointsAlreadyMade() {
        Agent alice = new Agent("alice");
        Paper graphs = new Paper("Graphs");
        Topic maths = new Topic("maths");
        Viewpoint<Paper, Topic> tag = new Viewpoint<>(alice, graphs, maths, "vt-tag");
        Viewpoint<Paper, Topic> cite = new Viewpoint<>(alice, graphs, maths, "vt-cite");
        List<Viewpoint> both = List.of(tag, cite);

        assertEquals(1f, tag.getPertinence(), 0);
        assertTrue(tag.toString().matches("v\\d+\\(alice, Graphs, maths, vt-tag\\)"));

        Viewpoint.setTypeWeight("vt-tag", 3);
        assertEquals(3f, tag.getPertinence(), 0);
        assertEquals(3f, Viewpoint.getTypesMap().get("vt-tag"), 0);
        // vt-cite is in the map with weight 1 even though its weight was never set.
        assertEquals(1f, Viewpoint.getTypesMap().get("vt-cite"), 0);
        assertEquals(4, Viewpoint.sum(both), 0);

        tag.setPredecessor(graphs);
        cite.setPredecessor(maths);
        // Only tag has graphs as its predecessor, so the sum is tag's weight of 3 rather than 4.
        assertEquals(3f, Viewpoint.sumV(both, graphs), 0);
        assertEquals(List.of(cite), Viewpoint.filterByPredecessor(both, maths));
    }
}
