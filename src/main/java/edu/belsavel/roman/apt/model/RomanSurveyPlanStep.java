/*
 * Models a survey plan step in the document tree. It holds a pass plan chosen from the proposal's
 * pass plans, a repeat bounded by RomanConstants.MAX_PASS_PLAN_REPEATS, two optional dates and a
 * derived visit count. Its number, pass numbers and unique id are all computed from its position
 * among the parent plan's steps, so removing or moving a step changes them for it and for later
 * steps. The dates become a between requirement, and the pass plan and dates have string forms for
 * serialization.
 */
package edu.belsavel.roman.apt.model;

import edu.belsavel.CoSI.Cosi;
import edu.belsavel.roman.apt.model.core.RomanVisitCounter;
import edu.belsavel.roman.apt.model.requirements.RomanBetweenRequirement;
import edu.belsavel.roman.apt.model.requirements.RomanSpecialRequirementContainer;
import edu.belsavel.tina.model.AbstractTinaDocumentElement;
import edu.belsavel.tina.model.TinaField;
import edu.belsavel.tina.model.fields.AutoConstrainedSelection;
import edu.belsavel.tina.model.fields.CosiConstrainedInt;
import edu.belsavel.tina.model.fields.CosiConstrainedSelection;
import edu.belsavel.tina.model.fields.TinaCosiDerivedField;
import edu.belsavel.tina.model.fields.TinaCosiField;

import java.time.LocalDate;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.IntStream;

import org.jdom2.Element;

/**
 * One step of the survey plan: a pass plan run Repeat times, optionally After and Before a date.
 */
public class RomanSurveyPlanStep extends AbstractTinaDocumentElement implements RomanSurveyStep {

    public static final String TYPE_NAME = "Survey Step";
    public static final String PASS_PLAN = "Pass Plan";
    public static final String REPEAT = "Repeat";
    public static final String AFTER = "After";
    public static final String BEFORE = "Before";

    /**
     * Allowed choices come from getLegalPassPlans each time they are needed, and selections are
     * identified with RomanPassPlan.UID_GENERATOR.
     */
    private final AutoConstrainedSelection<RomanPassPlan> fPassPlan = CosiConstrainedSelection.builder(this, PASS_PLAN, true)
            .setUIdGenerator(RomanPassPlan.UID_GENERATOR)
            .buildAuto(this::getLegalPassPlans);
    /**
     * Limited to 1 through RomanConstants.MAX_PASS_PLAN_REPEATS; it may be unset, which
     * getRepeatCount treats as 1.
     */
    private final CosiConstrainedInt fRepeat = new CosiConstrainedInt(this, REPEAT, false, 1, RomanConstants.MAX_PASS_PLAN_REPEATS);
    private final TinaCosiField<LocalDate> fAfter = new DateField(AFTER);
    private final TinaCosiField<LocalDate> fBefore = new DateField(BEFORE);
    private final TinaCosiField<Long> fVisitCount = new TinaCosiDerivedField<>(this, RomanConstants.NUMBER_OF_VISITS, 0L,
            () -> RomanVisitCounter.countVisits(this), 10, true);

    /**
     * A date written as yyyy-mm-dd.
     */
    private class DateField extends TinaCosiField<LocalDate> {
        DateField(String name) {
            super(RomanSurveyPlanStep.this, name, false);
        }

        @Override
        protected LocalDate parse(String text) {
            // LocalDate.parse reads ISO yyyy-mm-dd only; other text throws DateTimeParseException.
            return LocalDate.parse(text);
        }
    }

    public RomanSurveyPlanStep() {
        setProperties(new TinaField[]{fPassPlan, fRepeat, fAfter, fBefore, fVisitCount});
        Cosi.completeInitialization(this, RomanSurveyPlanStep.class);
    }

    private Collection<RomanPassPlan> getLegalPassPlans() {
        // A step not yet in a document offers no pass plans; inside one, the document is cast to
        // RomanProposalSpecification.
        if (getTinaDocument() == null) return Collections.emptyList();
        return ((RomanProposalSpecification) getTinaDocument()).getPassPlans();
    }

    public RomanPassPlan getPassPlan() {
        return fPassPlan.get();
    }

    public void setPassPlan(RomanPassPlan passPlan) {
        fPassPlan.set(passPlan);
    }

    public String getPassPlanAsSerializationString() {
        return fPassPlan.getValueAsSerializationString();
    }

    public void setPassPlanFromSerializationString(String passPlan) {
        fPassPlan.setValueFromSerializationString(passPlan);
    }

    public Integer getRepeat() {
        return fRepeat.get();
    }

    public void setRepeat(Integer repeat) {
        fRepeat.set(repeat);
    }

    public LocalDate getAfterDate() {
        return fAfter.get();
    }

    public String getAfterDateAsSerializationString() {
        // An unset date gives null rather than a string.
        return fAfter.isSpecified() ? fAfter.getValueAsString() : null;
    }

    public void setAfterDateFromSerializationString(String date) {
        fAfter.setValueFromString(date);
    }

    public LocalDate getBeforeDate() {
        return fBefore.get();
    }

    public String getBeforeDateAsSerializationString() {
        return fBefore.isSpecified() ? fBefore.getValueAsString() : null;
    }

    public void setBeforeDateFromSerializationString(String date) {
        fBefore.setValueFromString(date);
    }

    /**
     * Holds a RomanBetweenRequirement from the After and Before dates when either is set, and
     * nothing else.
     */
    public RomanSpecialRequirementContainer getRequirementsContainer() {
        // Either date alone is enough; the other is passed to RomanBetweenRequirement as null, so
        // After set and Before unset gives a requirement with a null end.
        return getAfterDate() == null && getBeforeDate() == null ? new RomanSpecialRequirementContainer()
                : new RomanSpecialRequirementContainer(new RomanBetweenRequirement(getAfterDate(), getBeforeDate()));
    }

    @Override
    public int getNumber() {
        // Found by indexOf among the plan's steps, so the third step is 3; a step whose parent is
        // not a RomanSurveyPlan is 0.
        return getParent() instanceof RomanSurveyPlan plan ? plan.getRomanSurveyPlanSteps().indexOf(this) + 1 : 0;
    }

    @Override
    public int getRepeatCount() {
        // An unset repeat counts as one run.
        return Optional.ofNullable(getRepeat()).orElse(1);
    }

    @Override
    public long getNumberOfVisits() {
        return RomanVisitCounter.countVisits(this);
    }

    /**
     * The execution plan number of the step's document as %02d, then the step number as %03d:
     * step 4 of execution plan 3 is "03004". A plan made from the proposal keeps the numbers the
     * proposal's steps had, so the ids stay the same from the draft to the plan.
     */
    @Override
    public String getUniqueId() {
        // Numbers wider than the width just lengthen the id, so step 1000 of plan 3 is "031000";
        // outside any document and plan it is "00000".
        return "%02d%03d".formatted(RomanPlanProvider.executionPlanNumberOf(this), getNumber());
    }

    /**
     * The passes follow those of the steps before this one, one per repeat.
     */
    @Override
    public List<RomanPass> getPasses() {
        // Worked example: with steps repeated 2, 3 and 1 times, step 2 sums the first step's 2
        // repeats, so first is 3 and it gets passes 3, 4 and 5; step 3 starts at 6.
        int first = 1;
        if (getParent() instanceof RomanSurveyPlan plan) {
            first += plan.getRomanSurveyPlanSteps().stream().limit(getNumber() - 1).mapToInt(RomanSurveyPlanStep::getRepeatCount).sum();
        }
        // A step outside a plan starts at pass 1.
        return IntStream.range(first, first + getRepeatCount()).mapToObj(RomanPass::new).toList();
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
    public String toString() {
        RomanPassPlan passPlan = getPassPlan();
        // For example "Survey Step: X x 2", where X is the pass plan's string form; without a pass
        // plan only the type name is shown.
        return passPlan == null ? TYPE_NAME : String.format("%s: %s x %d", TYPE_NAME, passPlan, getRepeatCount());
    }
}
