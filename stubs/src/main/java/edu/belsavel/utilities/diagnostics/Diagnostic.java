// Stand-in for the host editor (not the real host): a problem found in a field of a document element.
package edu.belsavel.utilities.diagnostics;

import edu.belsavel.tina.model.TinaDocumentElement;
import edu.belsavel.tina.model.TinaField;

public record Diagnostic(TinaField field, DiagnosticConstraintTextSource source, Object owner,
                         Severity severity, Object[] args) {

    public TinaDocumentElement getElement() {
        return field.getContainer();
    }

    public Severity getSeverity() {
        return severity;
    }

    public String getText() {
        return source.getText(args);
    }

    public String getExplanation() {
        return source.getExplanation(args);
    }

    @Override
    public String toString() {
        return severity + ": " + getText();
    }
}
