/*
 * Permits a drop into a Roman fixed-target folder node only when the dragged element is a
 * RomanFixedTarget, whatever the insert point. All other folder behaviour comes from
 * AutoInvisibleTargetFolderTreeRules.
 */
package edu.belsavel.roman.apt.tree;

import edu.belsavel.apt.tree.AutoInvisibleTargetFolderTreeRules;
import edu.belsavel.roman.apt.model.RomanFixedTarget;
import edu.belsavel.roman.apt.model.RomanFixedTargetFolder;
import edu.belsavel.tina.model.TinaDocumentElement;

//-----------------------------------------------------------------------------
public class RomanFixedTargetFolderTreeRules extends AutoInvisibleTargetFolderTreeRules<RomanFixedTargetFolder> {
    
    @Override
    public boolean isDropPermitted(TinaDocumentElement dragged, int insertPoint) {
        return dragged instanceof RomanFixedTarget;
    }

}
//-----------------------------------------------------------------------------
