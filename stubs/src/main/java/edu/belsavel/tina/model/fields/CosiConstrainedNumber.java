// Stand-in for the host editor (not the real host): a number field with an optional minimum and maximum; a value outside them raises a diagnostic.
package edu.belsavel.tina.model.fields;

import edu.belsavel.tina.model.TinaDocumentElement;
import edu.belsavel.utilities.diagnostics.Diagnostic;

import java.util.List;

public abstract class CosiConstrainedNumber<N extends Number & Comparable<N>> extends TinaCosiField<N> {

    private final N fMin;
    private final N fMax;

    protected CosiConstrainedNumber(TinaDocumentElement container, String name, boolean required, N min, N max) {
        super(container, name, required);
        fMin = min;
        fMax = max;
    }

    @Override
    protected abstract N parse(String text);

    @Override
    protected void checkValue(N value, List<Diagnostic> result) {
        if (fMin != null && value.compareTo(fMin) < 0) {
            result.add(own(FieldText.BELOW_MINIMUM, getName(), fMin));
        }
        if (fMax != null && value.compareTo(fMax) > 0) {
            result.add(own(FieldText.ABOVE_MAXIMUM, getName(), fMax));
        }
    }
}
