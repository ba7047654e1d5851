/*
 * Accepts only RomanSurveyPlanStep elements as drops onto the survey plan node, so steps can be
 * added or reordered at any insert point.
 */
package edu.belsavel.roman.apt.tree;

import edu.belsavel.roman.apt.model.RomanSurveyPlan;
import edu.belsavel.roman.apt.model.RomanSurveyPlanStep;
import edu.belsavel.tina.model.TinaDocumentElement;
import edu.belsavel.tina.tree.FixedTdeTreeRules;

public class RomanSurveyPlanTreeRules extends FixedTdeTreeRules<RomanSurveyPlan> {

    @Override
    protected boolean isDropPermitted(final TinaDocumentElement dragged, int insertPoint) {
        return dragged instanceof RomanSurveyPlanStep;
    }

}
