// Stand-in for the host editor (not the real host): a problem found in a field of a document element.
package edu.belsavel.utilities.diagnostics;

import edu.belsavel.tina.model.TinaDocumentElement;
import edu.belsavel.tina.model.TinaField;

import java.util.Arrays;
import java.util.Objects;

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

    /** Two diagnostics that say the same thing of the same field are equal. */
    @Override
    public boolean equals(Object o) {
        return o instanceof Diagnostic d && Objects.equals(field, d.field) && Objects.equals(source, d.source)
                && Objects.equals(owner, d.owner) && severity == d.severity && Arrays.equals(args, d.args);
    }

    @Override
    public int hashCode() {
        return Objects.hash(field, source, owner, severity, Arrays.hashCode(args));
    }

    @Override
    public String toString() {
        return severity + ": " + getText();
    }
}
