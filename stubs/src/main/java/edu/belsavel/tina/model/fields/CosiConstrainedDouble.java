// Stand-in for the host editor (not the real host): a field of doubles with an optional minimum and maximum.
package edu.belsavel.tina.model.fields;

import edu.belsavel.tina.model.TinaDocumentElement;

public class CosiConstrainedDouble extends CosiConstrainedNumber<Double> {

    public CosiConstrainedDouble(TinaDocumentElement container, String name, boolean required, Double min, Double max) {
        super(container, name, required, min, max);
    }

    @Override
    protected Double parse(String text) {
        return Double.valueOf(text);
    }
}
