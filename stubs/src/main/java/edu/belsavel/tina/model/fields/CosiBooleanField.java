// Stand-in for the host editor (not the real host): a yes/no field; unset reads as null.
package edu.belsavel.tina.model.fields;

import edu.belsavel.tina.model.TinaDocumentElement;

public class CosiBooleanField extends TinaCosiField<Boolean> {

    public CosiBooleanField(TinaDocumentElement container, String name, boolean required) {
        super(container, name, required);
    }

    @Override
    protected Boolean parse(String text) {
        return Boolean.valueOf(text);
    }
}
