/*
 * Models a numbered execution plan that holds a list of visits, comments and a visit count derived
 * from that list, and answers every plan-provider query by delegating to its proposal content.
 * setContent stores the content and links it back to this plan. content() builds an empty proposal
 * through that same path on first use, so the queries never meet a null content. The number is a
 * 1–999 field that reads as 0 while unset; the framework's setNumber(int) only fills an empty
 * field, and updateAfterCloning clears a copy's number.
 */
package edu.belsavel.roman.apt.model;

import edu.belsavel.CoSI.Cosi;
import edu.belsavel.CoSI.collections.CosiList;
import edu.belsavel.roman.apt.model.links.RomanLink;
import edu.belsavel.roman.apt.view.RomanExecutionPlanFormBuilder;
import edu.belsavel.tina.form.FormFactory;
import edu.belsavel.tina.model.AbstractTinaDocumentElement;
import edu.belsavel.tina.model.TinaDocumentElement;
import edu.belsavel.tina.model.TinaField;
import edu.belsavel.tina.model.fields.CosiConstrainedInt;
import edu.belsavel.tina.model.fields.TinaCosiDerivedField;
import edu.belsavel.tina.model.fields.TinaCosiField;
import edu.belsavel.tina.model.fields.TinaCosiStringField;
import edu.belsavel.utilities.StringUtils;

import java.util.Collections;
import java.util.List;
import java.util.SortedSet;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import org.jdom2.Element;

/**
 *        Represents the Execution Plan element, which holds a list of
 *        visits.
 *
 * As a plan provider it answers from its content: a detached copy of the proposal made when the
 * plan was created, without execution plans, whose elements are numbered with this plan's number.
 */
public class RomanExecutionPlan extends AbstractTinaDocumentElement implements RomanPlanProvider {

    private static final ImageIcon ICON;
    public static final String TYPE_NAME = "Execution Plan";
    public static final String NUMBER = "Number";
    public static final String COMMENTS = "Comments";
    
    private final CosiList<RomanVisit> visits = CosiList.arrayList();
    /**
     * Required and limited to 1..999; getNumber turns an unset value into 0, which the folder's
     * auto-numbering treats as needing a number.
     */
    private final CosiConstrainedInt number = new CosiConstrainedInt(this, NUMBER, true, 1, 999);
    private final TinaCosiStringField comments = new TinaCosiStringField(this, COMMENTS, false);
    private RomanProposalSpecification fContent;
    /**
     * Not stored: the supplier reads visits.size(), so it follows setVisits; 0 is the default
     * value passed in.
     */
    private final TinaCosiField<Integer> visitCount = new TinaCosiDerivedField<>(this, RomanConstants.NUMBER_OF_VISITS, 0,
            () -> visits.size());

    static {
        FormFactory.registerFormBuilder(RomanExecutionPlan.class, new RomanExecutionPlanFormBuilder());
        ICON =  new ImageIcon(RomanExecutionPlan.class.getResource("/resources/images/ObservationIcon.gif"));
    }

    public RomanExecutionPlan() {
        // The array order is the order the fields are listed in: number, label, visit count,
        // comments.
        setProperties(new TinaField[]{number, fLabel, visitCount, comments});
        Cosi.completeInitialization(this, RomanExecutionPlan.class);
    }

    public void setNumber(Integer number) {
        this.number.set(number);
    }

    public int getNumber() {
        return number.isSpecified() ? number.get() : 0;
    }

    public void setComments(String comments) {
        this.comments.set(comments);
    }

    public String getComments() {
        return comments.get();
    }

    public List<RomanVisit> getVisits() {
    	// Read-only view of the live list; all changes go through setVisits.
    	return Collections.unmodifiableList(visits);
    }
    
    public void setVisits(List<RomanVisit> newVisits) {
    	// Replaces the whole list with the given visits rather than appending to it.
    	visits.clearAndAddAll(newVisits);
    }
    
    /**
     * The proposal content copied when the plan was made, or null for a plan made without one.
     */
    public RomanProposalSpecification getContent() {
        return fContent;
    }

    public void setContent(RomanProposalSpecification content) {
        fContent = content;
        // Only a non-null content gets the back link; passing null drops the content, and the next
        // query then builds an empty one.
        if (content != null) {
            content.setOwningExecutionPlan(this);
        }
    }

    /**
     * The content; a plan without one is given an empty proposal, so it provides nothing.
     */
    private RomanProposalSpecification content() {
        if (fContent == null) {
            // Going through setContent links the new empty proposal back to this plan like any
            // other content.
            setContent(new RomanProposalSpecification());
        }
        return fContent;
    }

    @Override
    public RomanSurveyPlan getSurveyPlan() {
        return content().getSurveyPlan();
    }

    @Override
    public SortedSet<RomanLink> getLinks() {
        return content().getLinks();
    }

    @Override
    public List<RomanPassPlan> getPassPlans() {
        return content().getPassPlans();
    }

    @Override
    public RomanPassPlan getPassPlan(int passPlanNumber) {
        return content().getPassPlan(passPlanNumber);
    }

    @Override
    public RomanTargets getTargetsFolder() {
        return content().getTargetsFolder();
    }

    @Override
    public RomanMosaicPatternFolder getMosaicPatternFolder() {
        return content().getMosaicPatternFolder();
    }

    @Override
    public RomanActivities getActivities() {
        return content().getActivities();
    }

    @Override
    public int getExecutionPlanNumber() {
        // An unset number gives 0 here as well.
        return getNumber();
    }

    @Override
    public String getTypeName() {
        return TYPE_NAME;
    }

    @Override
    public Element getDomElement() {
        return null;
    }

    @Override
    public int setNumber(int aNumber) {
        // Seeds the field only when it is unset, so a number the user entered survives; the base
        // class is still given aNumber and its result is returned.
        if (!number.isSpecified()) {
            number.set(aNumber);
        }
        return super.setNumber(aNumber);
    }

    @Override
    public Icon getIcon() {
        return ICON;
    }

    @Override
    public String toString() {
        // With label Deep and number 3 this gives "Deep (Execution Plan 3)"; with no label it
        // gives "Execution Plan 3".
        String label = (StringUtils.isNullOrEmpty(getLabel())) ? "" : String.format("(%s %s)", getTypeName(), getNumber());
        return (StringUtils.isNullOrEmpty(getLabel())) ? String.format("%s %s", getTypeName(), getNumber())
                : String.format("%s %s", getLabel(), label);
    }

    /**
     * Clearing the copy's number makes it read 0, so the folder's auto-numbering gives it a number
     * above the highest in use instead of a duplicate of the original's.
     */
    @Override
    public void updateAfterCloning(TinaDocumentElement aElement) {
        // After cloning clear the execution plan number.
        ((RomanExecutionPlan) aElement).setNumber(null);
    }
}
