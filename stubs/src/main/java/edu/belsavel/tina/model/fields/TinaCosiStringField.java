// Stand-in for the host editor (not the real host): a text field.
package edu.belsavel.tina.model.fields;

import edu.belsavel.tina.model.TinaDocumentElement;

public class TinaCosiStringField extends TinaCosiField<String> {

    public TinaCosiStringField(TinaDocumentElement container, String name, boolean required) {
        super(container, name, required);
    }

    @Override
    public void setValueFromString(String text) {
        set(text == null || text.isEmpty() ? null : text);
    }
}
