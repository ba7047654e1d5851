/*
 * Models the survey plan element of a proposal document. Its steps are held as its children, and
 * it exposes a comment and a derived visit total as properties. It offers two creation actions.
 * The step action creates a RomanSurveyPlanStep, with this plan passed as the action's target. The
 * execution plan action passes the folder given to the constructor as its target, and fills the
 * new plan with visits generated from this plan plus, inside a RomanProposalSpecification, a
 * content copy. Construction order matters: both actions exist before they are listed in fActions,
 * and Cosi.completeInitialization runs last.
 */
package edu.belsavel.roman.apt.model;

import edu.belsavel.CoSI.Cosi;
import edu.belsavel.roman.apt.io.file.RomanProposalConverter;
import edu.belsavel.roman.apt.model.core.RomanVisitCounter;
import edu.belsavel.roman.apt.model.core.RomanVisitExpander;
import edu.belsavel.tina.model.AbstractTinaDocumentElement;
import edu.belsavel.tina.model.CreationAction;
import edu.belsavel.tina.model.TinaField;
import edu.belsavel.tina.model.fields.TinaCosiDerivedField;
import edu.belsavel.tina.model.fields.TinaCosiField;
import edu.belsavel.tina.model.fields.TinaCosiStringField;

import java.util.Collections;
import java.util.List;

import org.jdom2.Element;

/**
 * The survey plan: an ordered list of steps. Its "New Execution Plan" action puts a new execution
 * plan holding the expansion of the steps into the execution plans folder, which numbers it.
 */
public class RomanSurveyPlan extends AbstractTinaDocumentElement {

    public static final String TYPE_NAME = "Survey Plan";
    public static final String COMMENTS = "Comments";
    public static final String TOTAL_VISITS = "Total Visits";

    private final TinaCosiStringField fComments = new TinaCosiStringField(this, COMMENTS, false);
    /**
     * Derived value: RomanVisitCounter.countVisits counts the visits of this whole plan, and 0L is
     * the field's starting value.
     */
    private final TinaCosiField<Long> fVisitCount = new TinaCosiDerivedField<>(this, TOTAL_VISITS, 0L,
            () -> RomanVisitCounter.countVisits(this), 10, true);

    /**
     * Made as a field initializer with this plan passed as the action's target, so it already
     * exists when the constructor lists the actions.
     */
    public final CreationAction<RomanSurveyPlanStep> fNewStepAction = new CreationAction<>(
            RomanSurveyPlanStep.class, this, "New Survey Step", null, "Add a step to the survey plan") {
        @Override
        public RomanSurveyPlanStep makeInstance() {
            return new RomanSurveyPlanStep();
        }
    };

    /**
     * Assigned in the constructor because the action's target is the execution plans folder passed
     * in, not this plan.
     */
    public final CreationAction<RomanExecutionPlan> fNewExecutionPlanAction;

    public RomanSurveyPlan(RomanExecutionPlans executionPlans) {
        fNewExecutionPlanAction = new CreationAction<>(RomanExecutionPlan.class, executionPlans,
                "New Execution Plan", null, "Create an execution plan from the survey plan") {
            @Override
            public RomanExecutionPlan makeInstance() {
                RomanExecutionPlan plan = new RomanExecutionPlan();
                // The expansion runs when the action makes the instance, from the steps as they
                // stand at that moment.
                plan.setVisits(RomanVisitExpander.generateVisits(RomanSurveyPlan.this));
                // The plan keeps a copy of the proposal content as it is now; see RomanExecutionPlan.
                if (getTinaDocument() instanceof RomanProposalSpecification proposal) {
                    plan.setContent(RomanProposalConverter.copyContent(proposal));
                }
                // Outside a RomanProposalSpecification document the plan is returned with its
                // visits but without a content copy.
                return plan;
            }
        };
        setProperties(new TinaField[]{fComments, fVisitCount});
        // Must come after fNewExecutionPlanAction is assigned above; listing it earlier would put
        // null in the actions.
        fActions = CreationAction.listOf(new CreationAction[]{fNewStepAction, fNewExecutionPlanAction});
        // Called last, once the properties and actions are in place.
        Cosi.completeInitialization(this, RomanSurveyPlan.class);
    }

    /**
     * Children of step type in child order; a step's number is its index in this list plus 1.
     */
    public List<RomanSurveyPlanStep> getRomanSurveyPlanSteps() {
        return getChildren(RomanSurveyPlanStep.class);
    }

    /**
     * The steps, as the SQL export and the pointings report read them.
     */
    public List<RomanSurveyStep> getSurveySteps() {
        // unmodifiableList accepts a list of a subtype, so the steps are returned as a read-only
        // List<RomanSurveyStep> without copying.
        return Collections.unmodifiableList(getRomanSurveyPlanSteps());
    }

    public String getComments() {
        return fComments.get();
    }

    public void setComments(String comments) {
        fComments.set(comments);
    }

    @Override
    public String getTypeName() {
        return TYPE_NAME;
    }

    @Override
    public String toString() {
        return TYPE_NAME;
    }

    @Override
    public Element getDomElement() {
        return null;
    }
}
