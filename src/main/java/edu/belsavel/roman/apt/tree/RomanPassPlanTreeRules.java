/*
 * Lets only RomanObservation elements be dropped onto a pass plan node, at any insert point; every
 * other element type is refused.
 */
package edu.belsavel.roman.apt.tree;

import edu.belsavel.roman.apt.model.RomanObservation;
import edu.belsavel.roman.apt.model.RomanPassPlan;
import edu.belsavel.tina.model.TinaDocumentElement;
import edu.belsavel.tina.tree.AbstractTinaDocumentElementTreeRules;

public class RomanPassPlanTreeRules extends AbstractTinaDocumentElementTreeRules<RomanPassPlan> {

    @Override
    protected boolean isDropPermitted(final TinaDocumentElement dragged, final int insertPoint) {
        return dragged instanceof RomanObservation;
    }

}
