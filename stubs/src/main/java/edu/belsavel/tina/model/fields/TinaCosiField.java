// Stand-in for the host editor (not the real host): a field holding one value; setting a new value is a model change that CoSI propagates.
package edu.belsavel.tina.model.fields;

import edu.belsavel.CoSI.Cosi;
import edu.belsavel.tina.model.TinaDocumentElement;
import edu.belsavel.utilities.diagnostics.Diagnostic;
import edu.belsavel.utilities.diagnostics.DiagnosticManager;
import edu.belsavel.utilities.diagnostics.Severity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TinaCosiField<T> implements CosiTinaField {

    private final TinaDocumentElement fContainer;
    private final String fName;
    private boolean fRequired;
    private List<T> fLegalValues;
    private T fValue;

    public TinaCosiField(TinaDocumentElement container, String name, boolean required) {
        fContainer = container;
        fName = name;
        fRequired = required;
    }

    public T get() {
        Cosi.read(this);
        return fValue;
    }

    public void set(T value) {
        if (!Objects.equals(fValue, value)) {
            fValue = value;
            Cosi.changed();
        }
    }

    @Override
    public T getValue() {
        return get();
    }

    public void setValue(T value) {
        set(value);
    }

    @Override
    public boolean isSpecified() {
        return get() != null;
    }

    @Override
    public boolean isRequired() {
        return fRequired;
    }

    public void setRequired(boolean required) {
        fRequired = required;
    }

    /** The values this field may take, or null when any value is legal. */
    public List<T> getLegalValues() {
        return fLegalValues;
    }

    public void setLegalValues(List<T> legalValues) {
        fLegalValues = legalValues;
    }

    @Override
    public String getName() {
        return fName;
    }

    @Override
    public TinaDocumentElement getContainer() {
        return fContainer;
    }

    @Override
    public String getValueAsString() {
        T value = get();
        return value == null ? "" : format(value);
    }

    /** Sets the value from its text; empty text clears it. */
    @Override
    public void setValueFromString(String text) {
        set(text == null || text.isBlank() ? null : parse(text.trim()));
    }

    protected String format(T value) {
        return String.valueOf(value);
    }

    @SuppressWarnings("unchecked")
    protected T parse(String text) {
        return (T) text;
    }

    @Override
    public List<Diagnostic> getDiagnostics() {
        List<Diagnostic> result = new ArrayList<>(DiagnosticManager.getDiagnostics(this));
        T value = get();
        if (value == null) {
            if (fRequired) {
                result.add(own(FieldText.REQUIRED, fName));
            }
        } else {
            List<T> legal = getLegalValues();
            if (legal != null && !legal.contains(value)) {
                result.add(own(FieldText.NOT_LEGAL, fName, getValueAsString()));
            }
            checkValue(value, result);
        }
        return result;
    }

    /** Adds the diagnostics a set value raises; none by default. */
    protected void checkValue(T value, List<Diagnostic> result) {
    }

    protected Diagnostic own(FieldText text, Object... args) {
        return new Diagnostic(this, text, this, Severity.ERROR, args);
    }

    @Override
    public String toString() {
        return fName + "=" + getValueAsString();
    }
}
