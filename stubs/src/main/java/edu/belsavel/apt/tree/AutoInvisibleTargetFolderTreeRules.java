// Stand-in for the host editor (not the real host): tree rules of a target folder that is hidden while it is empty.
package edu.belsavel.apt.tree;

import edu.belsavel.tina.model.TinaDocumentElement;
import edu.belsavel.tina.tree.AbstractTinaDocumentElementTreeRules;

public class AutoInvisibleTargetFolderTreeRules<T> extends AbstractTinaDocumentElementTreeRules<T> {

    @Override
    public boolean isVisible(TinaDocumentElement element) {
        return !element.getChildren().isEmpty();
    }
}
