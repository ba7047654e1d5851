package edu.belsavel.roman.apt.io;

import edu.belsavel.roman.apt.model.RomanExecutionPlan;
import edu.belsavel.roman.apt.model.RomanExecutionPlans;
import edu.belsavel.tina.controller.TinaDifferenceManager;
import edu.belsavel.tina.controller.TinaDifferenceManager.TinaDifference;
import edu.belsavel.tina.model.TinaDocumentElement;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the differences between a proposal and the earlier file it is compared with, for a
 * differential SQL export: whether anything changed outside the execution plans, and which
 * execution plans are new.
 */
public class RomanChangeChecker {

    private final List<TinaDifference> fDifferences;

    public RomanChangeChecker(TinaDifferenceManager differenceManager) {
        fDifferences = differenceManager.getDifferences();
    }

    /**
     * Whether any difference lies outside the execution plans folder and its plans.
     */
    public boolean isProposalLevelChanged() {
        return fDifferences.stream().anyMatch(d -> !isInExecutionPlans(d.element()));
    }

    /**
     * The execution plans added since the earlier file, in document order: each plan that is, or
     * lies under, an element the differences report as ADDED.
     */
    public List<RomanExecutionPlan> getNewExecutionPlans() {
        List<RomanExecutionPlan> result = new ArrayList<>();
        fDifferences.stream().filter(d -> d.kind() == TinaDifferenceManager.Kind.ADDED).forEach(d -> collectPlans(d.element(), result));
        return result;
    }

    private static boolean isInExecutionPlans(TinaDocumentElement element) {
        for (TinaDocumentElement e = element; e != null; e = e.getParent()) {
            if (e instanceof RomanExecutionPlans || e instanceof RomanExecutionPlan) {
                return true;
            }
        }
        return false;
    }

    private static void collectPlans(TinaDocumentElement element, List<RomanExecutionPlan> plans) {
        if (element instanceof RomanExecutionPlan plan) {
            plans.add(plan);
        } else {
            element.getChildren().forEach(child -> collectPlans(child, plans));
        }
    }
}
