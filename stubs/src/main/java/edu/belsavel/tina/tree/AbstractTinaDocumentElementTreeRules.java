// Stand-in for the host editor (not the real host): how an element's node behaves in the document tree.
package edu.belsavel.tina.tree;

import edu.belsavel.tina.model.TinaDocumentElement;

public abstract class AbstractTinaDocumentElementTreeRules<T> {

    /** Whether dragged may be dropped into this node at insertPoint; nothing is accepted by default. */
    protected boolean isDropPermitted(TinaDocumentElement dragged, int insertPoint) {
        return false;
    }

    /** The tree's way to ask isDropPermitted. */
    public final boolean acceptsDrop(TinaDocumentElement dragged, int insertPoint) {
        return isDropPermitted(dragged, insertPoint);
    }

    /** Whether the element gets a node in the tree; always by default. */
    public boolean isVisible(TinaDocumentElement element) {
        return true;
    }
}
