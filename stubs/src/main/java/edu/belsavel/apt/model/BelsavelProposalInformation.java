// Stand-in for the host editor (not the real host): a proposal's title, abstract and investigators.
package edu.belsavel.apt.model;

import edu.belsavel.tina.model.AbstractTinaDocumentElement;
import edu.belsavel.tina.model.fields.TinaCosiStringField;

import java.util.ArrayList;
import java.util.List;

public class BelsavelProposalInformation extends AbstractTinaDocumentElement {

    public static final String TITLE = "Title";
    public static final String ABSTRACT = "Abstract";

    protected final TinaCosiStringField fTitle = new TinaCosiStringField(this, TITLE, true);
    protected final TinaCosiStringField fAbstract = new TinaCosiStringField(this, ABSTRACT, false);
    private final PrincipalInvestigator fPrincipalInvestigator = new PrincipalInvestigator();
    private final List<CoInvestigator> fCoInvestigators = new ArrayList<>();

    public BelsavelProposalInformation() {
        addProperty(fTitle);
        addProperty(fAbstract);
    }

    public String getTitle() {
        return fTitle.get();
    }

    public void setTitle(String title) {
        fTitle.set(title);
    }

    public String getAbstract() {
        return fAbstract.get();
    }

    public void setAbstract(String text) {
        fAbstract.set(text);
    }

    public PrincipalInvestigator getPrincipalInvestigator() {
        return fPrincipalInvestigator;
    }

    public List<CoInvestigator> getCoInvestigators() {
        return fCoInvestigators;
    }

    public CoInvestigator addNewCoI() {
        CoInvestigator coi = new CoInvestigator();
        fCoInvestigators.add(coi);
        return coi;
    }

    public Integer getProposalID() {
        return null;
    }

    protected Integer lookupBelsaVelEditNumberFromDB() {
        return null;
    }

    @Override
    public String getTypeName() {
        return "Proposal Information";
    }

    @Override
    public org.jdom2.Element getDomElement() {
        return null;
    }
}
