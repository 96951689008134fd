/*
 * A knowledge object for a document with an optional language, which stays null unless the
 * constructor or setter supplies it.
 */
package kernel.knowledgeGraph.elements;

public class Document extends KnowledgeObject{
    protected Language language;

    public Document(){
        super(0L);
    }

    public Document(String name){
        super(0L);
        this.setName(name);
    }

    public Document(Language language) {
        super(0L);
        this.language = language;
    }

    public Document(long id){
        super(id);
        // Puts "d" in front of the name the superclass set.
        name = "d"+name;
    }

    public Language getLanguage() {
        return language;
    }

    public void setLanguage(Language language) {
        this.language = language;
    }
}
