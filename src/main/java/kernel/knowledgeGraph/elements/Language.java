/*
 * A topic, identified by name, that serves as a document's language.
 */
package kernel.knowledgeGraph.elements;

public class Language extends Topic{
    public Language(String name){
        super(name);
    }
}
