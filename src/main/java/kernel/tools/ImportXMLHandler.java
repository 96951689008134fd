/*
 * Fills a knowledge graph while a SAX parser reads an XML export. Agent, Topic and Document
 * elements add objects to the graph, with Document elements becoming papers that keep their
 * abstract. Viewpoint elements link objects that were already added, found by name. Because the
 * lookup runs when the element starts, a viewpoint must come after its emitter and both endpoints
 * in the document. Any other element is ignored.
 */
package kernel.tools;

import kernel.knowledgeGraph.KnowledgeGraph;
import kernel.knowledgeGraph.elements.Agent;
import kernel.knowledgeGraph.elements.Paper;
import kernel.knowledgeGraph.elements.Topic;
import kernel.knowledgeGraph.elements.Viewpoint;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ImportXMLHandler extends DefaultHandler{
    private KnowledgeGraph KG;

    public ImportXMLHandler(KnowledgeGraph KG){
        this.KG = KG;
    }

    public KnowledgeGraph getKG() {
        return KG;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        switch(qName) {
            case "Agent":
                KG.getAgents().add(new Agent(attributes.getValue("name")));
                break;
            case "Document":
                Paper p = new Paper(attributes.getValue("name"));
                p.setAbstract(attributes.getValue("abstract"));
                KG.getDocuments().add(p);
                break;
            case "Topic":
                KG.getTopics().add(new Topic(attributes.getValue("name")));
                break;
            case "Viewpoint":
                // Each name the lookup does not find is printed to standard output before the
                // viewpoint is built. The emitter is searched among agents only, and the endpoints
                // among all objects.
                if(KG.getNamedObject(attributes.getValue("emitter"),Agent.class)==null) System.out.println(attributes.getValue("emitter"));
                if(KG.getNamedObject(attributes.getValue("o1"))==null) System.out.println(attributes.getValue("o1"));
                if(KG.getNamedObject(attributes.getValue("o2"))==null) System.out.println(attributes.getValue("o2"));
                Viewpoint v = new Viewpoint<>((Agent) KG.getNamedObject(attributes.getValue("emitter"),Agent.class), KG.getNamedObject(attributes.getValue("o1")),KG.getNamedObject(attributes.getValue("o2")),attributes.getValue("type"));
                // The name attribute replaces the "v"-prefixed name that the constructor gave.
                v.setName(attributes.getValue("name"));
                KG.addViewpoint(v);
                break;
        }
    }

    @Override
    public void startDocument() throws SAXException {
        // Prints without a newline, so endDocument finishes the same line with the counts.
        System.out.print("Importing knowledge graph ... ");
    }

    @Override
    public void endDocument() throws SAXException {
        System.out.println("Done (" + KG.getAgents().size() + " agents, " + KG.getDocuments().size() +
                " documents, " + KG.getTopics().size() + " topics, " + KG.getViewpoints().size() + " viewpoints).");
    }
}
