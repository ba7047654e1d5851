// Stand-in for the host editor (not the real host): the editors and hooks a form builder gives its fields, by field class and name.
package edu.belsavel.apt.view;

import edu.belsavel.tina.form.FormCellEditorProvider;
import edu.belsavel.tina.form.GuiEditorHook;
import edu.belsavel.tina.form.TinaFormBuilder;
import edu.belsavel.tina.model.TinaField;
import edu.belsavel.tina.table.TinaTableCellEditor;
import edu.belsavel.tina.table.TinaTableCellEditorFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DocumentModelFormCellEditorsInfo<B extends TinaFormBuilder<?>> implements FormCellEditorProvider {

    private record EditorEntry(Class<? extends TinaField> fieldClass, String fieldName, TinaTableCellEditorFactory factory) {}

    private final List<EditorEntry> fEditors = new ArrayList<>();
    private final Map<String, GuiEditorHook<?>> fHooks = new HashMap<>();

    /** Fields of fieldClass named fieldName get editors made by factory. */
    public void setEditorForField(Class<? extends TinaField> fieldClass, String fieldName, TinaTableCellEditorFactory factory) {
        fEditors.add(new EditorEntry(fieldClass, fieldName, factory));
    }

    public void registerEditorHookForField(String fieldName, GuiEditorHook<?> hook) {
        fHooks.put(fieldName, hook);
    }

    @Override
    public TinaTableCellEditor getEditor(TinaField field) {
        for (EditorEntry entry : fEditors) {
            if (entry.fieldName().equals(field.getName()) && entry.fieldClass().isInstance(field)) {
                return entry.factory().createEditor(field);
            }
        }
        return null;
    }

    @Override
    public GuiEditorHook<?> getEditorHook(TinaField field) {
        return fHooks.get(field.getName());
    }
}
