/*
 * Builds the single EXECUTION_PLAN row of one plan. The constructor puts the reprocess id,
 * program, plan number and survey plan comment under the exporter's column names, and getTable
 * names the table they go to.
 */
package edu.belsavel.apt.roman.io.sql;

import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.EXECUTION_PLAN;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.PROGRAM;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.REPROCESS_ID;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.SURVEY_PLAN_COMMENT;

import edu.belsavel.apt.io.sql.AbstractDatabaseRecord;

/** The EXECUTION_PLAN row of one plan (or of the draft), with its survey plan comment. */
public class ExecutionPlanRecord extends AbstractDatabaseRecord<RomanSqlExporter.RomanDbTable> implements RomanDatabaseRecord {

  public ExecutionPlanRecord(Integer repId, int programId, int execPlanId, String surveyPlanComment) {
    put(REPROCESS_ID, repId);
    put(PROGRAM, programId);
    put(EXECUTION_PLAN, execPlanId);
    // The survey plan comment is put even when it is null, so this column is present in every row;
    // the other three values identify the row.
    put(SURVEY_PLAN_COMMENT, surveyPlanComment);
  }

  @Override
  public RomanSqlExporter.RomanDbTable getTable() {
    return RomanSqlExporter.RomanDbTable.EXECUTION_PLAN;
  }
}
