// Stand-in for the host editor (not the real host): a number field with an optional minimum and maximum; a value outside them raises a diagnostic.
package edu.belsavel.tina.model.fields;

import edu.belsavel.tina.model.TinaDocumentElement;
import edu.belsavel.utilities.diagnostics.Diagnostic;

import java.util.List;

public class CosiConstrainedInt extends TinaCosiField<Integer> {

    private final Integer fMin;
    private final Integer fMax;

    public CosiConstrainedInt(TinaDocumentElement container, String name, boolean required, Integer min, Integer max) {
        super(container, name, required);
        fMin = min;
        fMax = max;
    }

    @Override
    protected Integer parse(String text) {
        return Integer.valueOf(text);
    }

    @Override
    protected void checkValue(Integer value, List<Diagnostic> result) {
        if (fMin != null && value < fMin) {
            result.add(own(FieldText.BELOW_MINIMUM, getName(), fMin));
        }
        if (fMax != null && value > fMax) {
            result.add(own(FieldText.ABOVE_MAXIMUM, getName(), fMax));
        }
    }
}
