// Stand-in for the host editor's diagnostic text interface (not the real host).
package edu.belsavel.utilities.diagnostics;

import edu.belsavel.utilities.CollectionFormatter;

import java.util.List;

/** The text of a diagnostic, formatted from its arguments. */
public interface DiagnosticConstraintTextSource {

    List<CollectionFormatter> getFormatters();

    String getText(Object[] args);

    String getExplanation(Object[] args);
}
