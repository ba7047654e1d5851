package edu.belsavel.roman.apt.model;

import edu.belsavel.utilities.CollectionFormatter;
import edu.belsavel.utilities.diagnostics.DiagnosticConstraintTextSource;

import java.util.List;

/**
 * Key-value map of all CoSI Diagnostics for Roman.
 *
 */
public enum RomanDiagnosticText implements DiagnosticConstraintTextSource {
    /**
     * The %s receives the element's type name, e.g. "Each Execution Plan must have a unique
     * number".
     */
    UNIQUE_NUMBER("Each %s must have a unique number");

    private final String fText;
    private final String fExplanation;
    private final List<CollectionFormatter> fCollectionFormatters;

    /**
     * With a single string, the same text also serves as the explanation.
     */
    RomanDiagnosticText(String aText) {
        this(aText, aText);
    }

    RomanDiagnosticText(String aText, String aExplanation) {
        this(aText, aExplanation, CollectionFormatter.DEFAULT);
    }

    RomanDiagnosticText(String aText, String aExplanation, CollectionFormatter... aFormatters) {
        fText = aText;
        fExplanation = aExplanation;
        // List.of copies the formatters into an immutable list and rejects a null formatter.
        fCollectionFormatters = List.of(aFormatters);
    }

    @Override
    public List<CollectionFormatter> getFormatters() { return fCollectionFormatters; }

    @Override
    public String getExplanation(Object[] args) {
        return String.format(fExplanation, args);
    }

    @Override
    public String getText(Object[] args) { return String.format(fText, args); }
}
