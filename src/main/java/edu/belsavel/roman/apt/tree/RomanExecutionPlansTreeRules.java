package edu.belsavel.roman.apt.tree;

import edu.belsavel.roman.apt.model.RomanExecutionPlan;
import edu.belsavel.roman.apt.model.RomanExecutionPlans;
import edu.belsavel.tina.model.TinaDocumentElement;
import edu.belsavel.tina.tree.FixedTdeTreeRules;

/**
 * Drop rules for the execution plans tree node: only execution plans may be dropped here, at any
 * insert point.
 */
public class RomanExecutionPlansTreeRules extends FixedTdeTreeRules<RomanExecutionPlans> {


    protected boolean isDropPermitted(TinaDocumentElement dragged, int insertPoint) {
        return (dragged instanceof RomanExecutionPlan);
    }

}
