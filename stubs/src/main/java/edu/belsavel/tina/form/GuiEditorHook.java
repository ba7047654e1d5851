// Stand-in for the host editor (not the real host): told by a form editor before and after it commits a value into its field.
package edu.belsavel.tina.form;

import edu.belsavel.tina.model.TinaField;

public abstract class GuiEditorHook<T> {

    private TinaField fField;

    public abstract void beforeValueCommitted();

    public abstract void afterValueCommitted();

    /** Set by the editor before each commit: the field being committed. */
    public void setField(TinaField field) {
        fField = field;
    }

    public TinaField getField() {
        return fField;
    }

    /** The element that owns the field being committed. */
    @SuppressWarnings("unchecked")
    public T getContainer() {
        return fField == null ? null : (T) fField.getContainer();
    }
}
