// Stand-in for the host editor (not the real host): the texts of the diagnostics a field raises about its own value.
package edu.belsavel.tina.model.fields;

import edu.belsavel.utilities.CollectionFormatter;
import edu.belsavel.utilities.diagnostics.DiagnosticConstraintTextSource;

import java.util.List;

enum FieldText implements DiagnosticConstraintTextSource {
    REQUIRED("%s is required"),
    BELOW_MINIMUM("%s must be at least %s"),
    ABOVE_MAXIMUM("%s must be at most %s"),
    NOT_LEGAL("%s: '%s' is not a legal value");

    private final String fText;

    FieldText(String text) {
        fText = text;
    }

    @Override
    public List<CollectionFormatter> getFormatters() {
        return List.of(CollectionFormatter.DEFAULT);
    }

    @Override
    public String getText(Object[] args) {
        return String.format(fText, args);
    }

    @Override
    public String getExplanation(Object[] args) {
        return getText(args);
    }
}
