/*
 * A topic knowledge object, built from an id (with the name prefixed by "t"), from a name, or from
 * another topic's id and name.
 */
package kernel.knowledgeGraph.elements;

public class Topic extends KnowledgeObject{
    private int id;

    public Topic(int id){
        super(id);
        this.name = "t"+name;
    }

    public Topic(Topic t){
        super(t.getId());
        setName(t.getName());
    }

    public Topic(String name){
        super(0L);
        this.setName(name);
    }
}
