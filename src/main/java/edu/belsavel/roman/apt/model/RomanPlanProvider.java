package edu.belsavel.roman.apt.model;

import edu.belsavel.roman.apt.model.links.RomanLink;
import edu.belsavel.tina.model.TinaDocumentElement;
import edu.belsavel.utilities.diagnostics.Diagnostic;

import java.util.List;
import java.util.SortedSet;

/**
 * The content of one execution plan as the SQL export reads it. The proposal (the draft) provides
 * its current content, numbered with its next execution plan number; an execution plan provides
 * the copy of the proposal content made when it was created, numbered with the plan's number.
 */
public interface RomanPlanProvider {

    RomanSurveyPlan getSurveyPlan();

    SortedSet<RomanLink> getLinks();

    List<RomanPassPlan> getPassPlans();

    /**
     * The pass plan with this number, or null.
     */
    RomanPassPlan getPassPlan(int passPlanNumber);

    RomanTargets getTargetsFolder();

    RomanMosaicPatternFolder getMosaicPatternFolder();

    /**
     * The visits of the survey plan, expanded with the program and this provider's plan number,
     * grouped into segments.
     */
    RomanActivities getActivities();

    List<Diagnostic> getDiagnosticsIncludingChildren();

    int getExecutionPlanNumber();

    /**
     * The execution plan number of the document holding the element: the plan's number inside an
     * execution plan's copy, the next execution plan number in the proposal, 0 outside a document.
     */
    static int executionPlanNumberOf(TinaDocumentElement element) {
        return element.getTinaDocument() instanceof RomanPlanProvider provider ? provider.getExecutionPlanNumber() : 0;
    }
}
