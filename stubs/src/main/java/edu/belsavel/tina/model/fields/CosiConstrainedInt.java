// Stand-in for the host editor (not the real host): a field of integers with an optional minimum and maximum.
package edu.belsavel.tina.model.fields;

import edu.belsavel.tina.model.TinaDocumentElement;

public class CosiConstrainedInt extends CosiConstrainedNumber<Integer> {

    public CosiConstrainedInt(TinaDocumentElement container, String name, boolean required, Integer min, Integer max) {
        super(container, name, required, min, max);
    }

    @Override
    protected Integer parse(String text) {
        return Integer.valueOf(text);
    }
}
