/*
 * Accepts only RomanPassPlan elements as drops into the pass plans container node; the insert
 * point does not affect the decision.
 */
package edu.belsavel.roman.apt.tree;

import edu.belsavel.roman.apt.model.RomanPassPlan;
import edu.belsavel.roman.apt.model.RomanPassPlans;
import edu.belsavel.tina.model.TinaDocumentElement;
import edu.belsavel.tina.tree.FixedTdeTreeRules;

public class RomanPassPlansTreeRules extends FixedTdeTreeRules<RomanPassPlans> {

    @Override
    protected boolean isDropPermitted(final TinaDocumentElement dragged, final int insertPoint) {
        return dragged instanceof RomanPassPlan;
    }

}
