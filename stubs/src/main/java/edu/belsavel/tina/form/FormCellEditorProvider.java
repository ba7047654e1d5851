// Stand-in for the host editor (not the real host): the adapter role that gives a form builder's fields their own editors and hooks.
package edu.belsavel.tina.form;

import edu.belsavel.tina.model.TinaField;
import edu.belsavel.tina.table.TinaTableCellEditor;

public interface FormCellEditorProvider {

    /** A new editor for field, or null for the default one. */
    TinaTableCellEditor getEditor(TinaField field);

    /** The hook told around each commit into field, or null. */
    GuiEditorHook<?> getEditorHook(TinaField field);
}
