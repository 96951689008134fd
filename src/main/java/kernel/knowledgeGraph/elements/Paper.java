/*
 * A document whose name doubles as its title, with an abstract held separately.
 */
package kernel.knowledgeGraph.elements;

public class Paper extends Document{
    private String abst;

    public Paper(){
        super(0L);
    }

    public Paper(int id){
        // Passes through Document(long), so the name also gets the "d" prefix.
        super(id);
    }

    public Paper(String title){
        super(0L);
        this.setName(title);
    }

    public Paper(String title, Language l){
        super(0L);
        this.setName(title);
        this.setLanguage(l);
    }

    public Paper(Paper p){
        // Copies the id and title only. The abstract and language are not carried over.
        super(p.getId());
        this.setName(p.getTitle());
    }

    public void setAbstract(String abs){
        abst = abs;
    }

    public String getAbstract(){
        return abst;
    }

    public String getTitle(){
        return this.getName();
    }

    public void setTitle(String title){
        this.setName(title);
    }


}
