/*
 * Exercises the graph in two ways. The first imports an XML document through the SAX handler and
 * checks the objects and viewpoints it builds. The second fills the lists directly and checks name
 * lookup, which viewpoints addViewpoint keeps, and which objects an agent knows and notes well. It
 * also shows that a type weight set after a viewpoint is added still changes what counts as
 * pertinent.
 */
package kernel.knowledgeGraph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Set;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;

import kernel.knowledgeGraph.elements.Agent;
import kernel.knowledgeGraph.elements.KnowledgeObject;
import kernel.knowledgeGraph.elements.Paper;
import kernel.knowledgeGraph.elements.Topic;
import kernel.knowledgeGraph.elements.Viewpoint;
import kernel.tools.ImportXMLHandler;

public class KnowledgeGraphTest {

    /**
     * v4 joins an agent to a document and is kept. v5 names an object that does not exist, so the
     * import reports it and leaves it out, which gives four viewpoints.
     */
    private static final String XML = "<KnowledgeGraph>"
            + "<Agent name='alice'/><Agent name='bob'/>"
            + "<Document name='Graphs' abstract='On graphs.'/><Document name='Walks'/>"
            + "<Topic name='maths'/><Topic name='cs'/>"
            + "<Viewpoint name='v1' emitter='alice' o1='Graphs' o2='maths' type='kg-import'/>"
            + "<Viewpoint name='v2' emitter='bob' o1='Graphs' o2='maths' type='kg-import'/>"
            + "<Viewpoint name='v3' emitter='bob' o1='Walks' o2='cs' type='kg-import'/>"
            + "<Viewpoint name='v4' emitter='alice' o1='alice' o2='Walks' type='kg-import'/>"
            + "<Viewpoint name='v5' emitter='alice' o1='Graphs' o2='nobody' type='kg-import'/>"
            + "</KnowledgeGraph>";

    @Test
    public void importsObjectsAndConnectsViewpointsLeavingOutUnknownNames() throws Exception {
        KnowledgeGraph kg = new KnowledgeGraph();
        // The handler's messages go to standard output, so they are captured here. The stream is
        // restored in finally, even if parsing throws.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            SAXParserFactory.newInstance().newSAXParser().parse(
                    new ByteArrayInputStream(XML.getBytes(StandardCharsets.UTF_8)), new ImportXMLHandler(kg));
        } finally {
            System.setOut(out);
        }

        assertTrue(printed.toString().contains("nobody"));
        assertTrue(printed.toString().contains("Done (2 agents, 2 documents, 2 topics, 4 viewpoints)."));
        Paper graphs = (Paper) kg.getNamedObject("Graphs");
        assertEquals("On graphs.", graphs.getAbstract());
        Viewpoint v1 = kg.getViewpoints().get(0);
        assertEquals("v1", v1.getName());
        assertTrue(graphs.getNeighbours().contains(v1));
        assertTrue(kg.getNamedObject("maths").getNeighbours().contains(v1));
        // Graphs carries only v1 and v2; v5 never reached it.
        assertEquals(2, graphs.getNeighbours().size());
    }

    @Test
    public void anAgentKnowsTheObjectsOfItsViewpointsAndNotesThosePertinent() {
        KnowledgeGraph kg = new KnowledgeGraph();
        Agent alice = new Agent("alice");
        Paper graphs = new Paper("Graphs");
        Paper walks = new Paper("Walks");
        Topic maths = new Topic("maths");
        Topic cs = new Topic("cs");
        // Objects are added straight to the lists; getNamedObject still finds them because getO
        // reads the lists on each call.
        kg.getAgents().add(alice);
        kg.getDocuments().add(graphs);
        kg.getDocuments().add(walks);
        kg.getTopics().add(maths);
        kg.getTopics().add(cs);

        assertSame(maths, kg.getNamedObject("maths"));
        assertSame(maths, kg.getNamedObject("maths", Topic.class));
        assertNull(kg.getNamedObject("maths", Agent.class));
        assertNull(kg.getNamedObject(null));

        kg.addViewpoint(new Viewpoint<>(alice, graphs, maths, "kg-tag"));
        kg.addViewpoint(new Viewpoint<>(alice, walks, cs, "kg-zero"));
        // Its second object is null, so addViewpoint drops it before touching alice's known
        // objects.
        kg.addViewpoint(new Viewpoint<>(alice, graphs, null, "kg-tag"));
        Viewpoint.setTypeWeight("kg-zero", 0);

        assertEquals(2, kg.getViewpoints().size());
        Set<KnowledgeObject> finds = Set.of(graphs, walks, cs);
        // alice knows graphs, maths, walks and cs; the test expects only those that are also in
        // finds.
        assertEquals(Set.of(graphs, walks, cs), alice.getKnownObjects(finds));
        // walks and cs come only from the kg-zero viewpoint, whose weight is now 0, so only graphs
        // is noted.
        assertEquals(Set.of(graphs), alice.getWellNotedKnownOjects(finds));
    }
}
