// Stand-in for the host editor (not the real host): tree rules of an element whose place in the tree is fixed.
package edu.belsavel.tina.tree;

import edu.belsavel.tina.model.TinaDocumentElement;

public class FixedTdeTreeRules<T> extends AbstractTinaDocumentElementTreeRules<T> {

    /** Nothing is dropped into a fixed element unless a subclass says so. */
    @Override
    protected boolean isDropPermitted(TinaDocumentElement dragged, int insertPoint) {
        return false;
    }
}
