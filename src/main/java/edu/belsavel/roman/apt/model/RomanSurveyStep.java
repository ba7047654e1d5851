package edu.belsavel.roman.apt.model;

import edu.belsavel.roman.apt.model.requirements.RomanSpecialRequirementContainer;

import java.util.List;

/**
 * A step of a survey plan as the SQL export and the pointings report read it. RomanSurveyPlanStep
 * is the one in the model.
 */
public interface RomanSurveyStep {

    /**
     * One pass of a survey plan. Passes are numbered from 1 across the steps and their repeats, in
     * the same way RomanVisitExpander numbers them, so step 1 repeated twice holds passes 1 and 2
     * and the next step starts at pass 3.
     */
    record RomanPass(int passNumber) {
    }

    /**
     * The step's position in its survey plan, from 1; 0 while it is not in a plan.
     */
    int getNumber();

    /**
     * The pass plan, or null while none is chosen.
     */
    RomanPassPlan getPassPlan();

    /**
     * How many times the pass plan runs: the repeat, or 1 when unset.
     */
    int getRepeatCount();

    long getNumberOfVisits();

    /**
     * A string that names the step the same way in every export of its plan.
     */
    String getUniqueId();

    /**
     * The passes of this step, one per repeat, in order.
     */
    List<RomanPass> getPasses();

    RomanSpecialRequirementContainer getRequirementsContainer();
}
