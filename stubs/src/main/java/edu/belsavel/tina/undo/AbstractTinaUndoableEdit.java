// Stand-in for the host editor (not the real host): an undoable change to a document; subclasses give undo and redo.
package edu.belsavel.tina.undo;

import edu.belsavel.tina.model.TinaDocument;

import javax.swing.undo.AbstractUndoableEdit;

public abstract class AbstractTinaUndoableEdit extends AbstractUndoableEdit {

    private final TinaDocument fDocument;

    protected AbstractTinaUndoableEdit(TinaDocument document) {
        fDocument = document;
    }

    public TinaDocument getDocument() {
        return fDocument;
    }

    @Override
    public abstract void undo();

    @Override
    public abstract void redo();

    /** Subclasses do not report back to this class, so the undo manager's order alone decides what comes next. */
    @Override
    public boolean canUndo() {
        return true;
    }

    @Override
    public boolean canRedo() {
        return true;
    }
}
