// Stand-in for the host editor (not the real host): the editor's one undo history.
package edu.belsavel.tina.undo;

import javax.swing.undo.UndoManager;

public final class TinaUndoManager extends UndoManager {

    private static final TinaUndoManager INSTANCE = new TinaUndoManager();

    private TinaUndoManager() {}

    public static TinaUndoManager getInstance() {
        return INSTANCE;
    }
}
