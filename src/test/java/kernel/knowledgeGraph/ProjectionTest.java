/*
 * Checks a projection onto documents and topics with threshold 2 and bound 5. Kept objects are
 * linked by their path distance, paths may pass through objects of other types, and pairs that are
 * too far get no edge.
 */
package kernel.knowledgeGraph;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import kernel.knowledgeGraph.elements.Agent;
import kernel.knowledgeGraph.elements.Document;
import kernel.knowledgeGraph.elements.Paper;
import kernel.knowledgeGraph.elements.Topic;
import kernel.knowledgeGraph.elements.Viewpoint;

public class ProjectionTest {

    @Test
    public void keptObjectsAreJoinedByTheirDistanceWithinTheThreshold() {
        KnowledgeGraph kg = new KnowledgeGraph();
        Agent alice = new Agent("alice");
        Agent carol = new Agent("carol");
        Paper graphs = new Paper("Graphs");
        Paper walks = new Paper("Walks");
        Paper notes = new Paper("Notes");
        Topic maths = new Topic("maths");
        Topic logic = new Topic("logic");
        Topic far = new Topic("far");
        kg.getAgents().add(alice);
        kg.getAgents().add(carol);
        kg.getDocuments().add(graphs);
        kg.getDocuments().add(walks);
        kg.getDocuments().add(notes);
        kg.getTopics().add(maths);
        kg.getTopics().add(logic);
        kg.getTopics().add(far);
        // Two viewpoints on the same pair sum to 2, so the graphs-maths distance is 0.5.
        kg.addViewpoint(new Viewpoint<>(alice, graphs, maths, "pr-tag"));
        kg.addViewpoint(new Viewpoint<>(alice, graphs, maths, "pr-tag"));
        kg.addViewpoint(new Viewpoint<>(alice, walks, maths, "pr-tag"));
        // notes reaches logic only through the agent carol, at 1 + 1 = 2, which is still within
        // the threshold.
        kg.addViewpoint(new Viewpoint<>(alice, notes, carol, "pr-tag"));
        kg.addViewpoint(new Viewpoint<>(alice, carol, logic, "pr-tag"));
        // At weight 0.25 the walks-far step costs 1 / 0.25 = 4, above the threshold, so far gets
        // no edge.
        kg.addViewpoint(new Viewpoint<>(alice, walks, far, "pr-weak"));
        Viewpoint.setTypeWeight("pr-weak", 0.25f);

        Projection projection = new Projection(kg, 2, 5, Document.class, Topic.class);

        // graphs-walks, at 0.5 + 1 = 1.5, is not among the three, so the test expects edges only
        // between a document and a topic.
        assertEquals(3, projection.getEdgeCount());
        assertEquals("0.5", projection.findEdge(graphs, maths).toString());
        assertEquals("1.0", projection.findEdge(maths, walks).toString());
        assertEquals("2.0", projection.findEdge(notes, logic).toString());
    }
}
