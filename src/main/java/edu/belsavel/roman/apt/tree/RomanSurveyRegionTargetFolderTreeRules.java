/*
 * Permits a drop into a survey region target folder node only when the dragged element is a
 * RomanSurveyRegionTarget, whatever the insert point. All other folder behaviour comes from
 * AutoInvisibleTargetFolderTreeRules.
 */
package edu.belsavel.roman.apt.tree;

import edu.belsavel.apt.tree.AutoInvisibleTargetFolderTreeRules;
import edu.belsavel.roman.apt.model.RomanSurveyRegionTarget;
import edu.belsavel.roman.apt.model.RomanSurveyRegionTargetFolder;
import edu.belsavel.tina.model.TinaDocumentElement;

//-----------------------------------------------------------------------------
public class RomanSurveyRegionTargetFolderTreeRules extends AutoInvisibleTargetFolderTreeRules<RomanSurveyRegionTargetFolder> {
    
    @Override
    public boolean isDropPermitted(TinaDocumentElement dragged, int insertPoint) {
        return dragged instanceof RomanSurveyRegionTarget;
    }
}
