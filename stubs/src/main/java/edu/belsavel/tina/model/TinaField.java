// Stand-in for the host editor (not the real host): a named value of a document element.
package edu.belsavel.tina.model;

import edu.belsavel.utilities.diagnostics.Diagnostic;

import java.util.List;

public interface TinaField {

    String getName();

    TinaDocumentElement getContainer();

    Object getValue();

    boolean isSpecified();

    boolean isRequired();

    String getValueAsString();

    void setValueFromString(String text);

    /** The diagnostics set on this field, and those its value itself raises (required, range, legal values). */
    List<Diagnostic> getDiagnostics();
}
