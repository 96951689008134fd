package kernel;

import java.io.File;

import javax.xml.parsers.SAXParserFactory;

import kernel.knowledgeGraph.KnowledgeGraph;
import kernel.knowledgeGraph.Projection;
import kernel.knowledgeGraph.elements.Document;
import kernel.knowledgeGraph.elements.Edge;
import kernel.knowledgeGraph.elements.Topic;
import kernel.tools.ImportXMLHandler;

/**
 * Imports a knowledge graph from XML and prints its projection onto documents and topics.
 * Usage: Example file.xml threshold m
 */
public class Example {
    public static void main(String[] args) throws Exception {
        KnowledgeGraph kg = new KnowledgeGraph();
        // The handler fills kg while the file is parsed. args[0] is the XML file.
        SAXParserFactory.newInstance().newSAXParser().parse(new File(args[0]), new ImportXMLHandler(kg));

        // args[1] is the threshold and args[2] is m. Both are parsed as floats.
        Projection projection = new Projection(kg, Float.parseFloat(args[1]), Float.parseFloat(args[2]),
                Document.class, Topic.class);
        for (Edge e : projection.getEdges()) {
            // Edge.toString gives only the weight, so each line reads "name1 - name2 : distance".
            System.out.println(e.n1 + " - " + e.n2 + " : " + e);
        }
    }
}
