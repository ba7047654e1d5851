/*
 * Builds one APT_DIAGNOSTICS row from a Diagnostic. The row holds the diagnostic's severity, text
 * and explanation, along with a diagnostic id and plan number supplied by the caller.
 */
package edu.belsavel.apt.roman.io.sql;

import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.DIAGNOSTIC_ID;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.DIAGNOSTIC_TEXT;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.EXECUTION_PLAN;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.EXPLANATION;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.PROGRAM;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.REPROCESS_ID;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.SEVERITY;

import edu.belsavel.apt.io.sql.AbstractDatabaseRecord;
import edu.belsavel.utilities.diagnostics.Diagnostic;

/** The APT_DIAGNOSTICS row of a diagnostic; a null plan number marks a program-level diagnostic. */
public class RomanAptDiagnosticRecord extends AbstractDatabaseRecord<RomanSqlExporter.RomanDbTable> implements RomanDatabaseRecord {

  public RomanAptDiagnosticRecord(Integer repId, int programId, Integer execPlanId, int diagnosticId, Diagnostic diagnostic) {
    put(REPROCESS_ID, repId);
    put(PROGRAM, programId);
    // execPlanId is boxed so that it can be null. Unlike the optional columns of some other
    // records, it is put even when null.
    put(EXECUTION_PLAN, execPlanId);
    // The diagnostic id is stored as given: this record neither assigns nor checks it, so any
    // uniqueness has to come from the caller.
    put(DIAGNOSTIC_ID, diagnosticId);
    // Severity is put as the object getSeverity returns; it is not converted to text here.
    put(SEVERITY, diagnostic.getSeverity());
    put(DIAGNOSTIC_TEXT, diagnostic.getText());
    put(EXPLANATION, diagnostic.getExplanation());
  }

  @Override
  public RomanSqlExporter.RomanDbTable getTable() {
    return RomanSqlExporter.RomanDbTable.APT_DIAGNOSTICS;
  }
}
