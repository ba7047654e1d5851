// Stand-in for the host editor (not the real host): the editor of one field: a component that shows its value and commits edits into it.
package edu.belsavel.tina.table;

import edu.belsavel.tina.form.GuiEditorHook;
import edu.belsavel.tina.model.TinaDocumentElement;
import edu.belsavel.tina.model.TinaField;
import edu.belsavel.tina.model.fields.CosiBooleanField;
import edu.belsavel.tina.model.fields.TinaCosiDerivedField;
import edu.belsavel.tina.model.fields.TinaCosiField;
import edu.belsavel.tina.undo.AbstractTinaUndoableEdit;
import edu.belsavel.tina.undo.TinaUndoManager;

import java.awt.Toolkit;
import java.util.Objects;

import javax.swing.JComponent;

public abstract class TinaTableCellEditor {

    private TinaField fField;
    private GuiEditorHook<?> fHook;

    /** The editor a field gets when its form names none: a check box, a choice list or a text field. */
    public static TinaTableCellEditor createDefault(TinaField field) {
        if (field instanceof CosiBooleanField) {
            return new CosiBooleanEditor();
        }
        if (field instanceof TinaCosiField<?> cosiField && cosiField.getLegalValues() != null) {
            return new CosiSelectionEditor();
        }
        return new DefaultTinaCosiFieldEditor();
    }

    /** Binds this editor to field (hook may be null) and returns the component that edits it. */
    public final JComponent bind(TinaField field, GuiEditorHook<?> hook) {
        fField = field;
        fHook = hook;
        JComponent component = createComponent(field);
        component.setName(field.getName());
        refresh();
        return component;
    }

    protected abstract JComponent createComponent(TinaField field);

    /** Shows the field's current value. */
    public abstract void refresh();

    public TinaField getField() {
        return fField;
    }

    protected boolean isReadOnly() {
        return fField instanceof TinaCosiDerivedField;
    }

    protected boolean commit(Object value) {
        return commit(fField, fHook, value);
    }

    /**
     * Sets field to value (a String is read as the field's text) as one undoable edit, telling hook (may be null) before and after.
     * Returns false, with a beep, when the field refuses the value.
     */
    public static boolean commit(TinaField field, GuiEditorHook<?> hook, Object value) {
        Object old = field.getValue();
        String oldText = field.getValueAsString();
        if (value instanceof String text ? text.equals(oldText) : Objects.equals(value, old)) {
            return true;
        }
        if (hook != null) {
            hook.setField(field);
            hook.beforeValueCommitted();
        }
        try {
            assign(field, value);
        } catch (RuntimeException e) {
            Toolkit.getDefaultToolkit().beep();
            return false;
        }
        TinaDocumentElement container = field.getContainer();
        TinaUndoManager.getInstance().addEdit(new AbstractTinaUndoableEdit(container == null ? null : container.getTinaDocument()) {
            @Override
            public void undo() {
                assign(field, field instanceof TinaCosiField ? old : oldText);
            }

            @Override
            public void redo() {
                assign(field, value);
            }

            @Override
            public String getPresentationName() {
                return field.getName();
            }
        });
        if (hook != null) {
            hook.afterValueCommitted();
        }
        return true;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void assign(TinaField field, Object value) {
        if (value instanceof String text) {
            field.setValueFromString(text);
        } else {
            ((TinaCosiField) field).set(value);
        }
    }
}
