package edu.belsavel.apt.roman.io.sql;

import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.END_TIME;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.EXECUTION_PLAN;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.PROGRAM;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.REPROCESS_ID;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.START_TIME;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.SURVEY_STEP;

import edu.belsavel.apt.io.sql.MultiValueDatabaseRecord;

import java.time.LocalDate;

/** The PROTOTYPE_ABSOLUTE_TIME_WINDOWS rows of a plan, one per between requirement of a survey step. */
public class RomanPrototypeAbsoluteTimeWindowsRecord extends MultiValueDatabaseRecord<RomanSqlExporter.RomanDbTable> implements RomanDatabaseRecord {

  public RomanPrototypeAbsoluteTimeWindowsRecord(Integer repId, int programId, int execPlanId) {
    put(REPROCESS_ID, repId);
    put(PROGRAM, programId);
    put(EXECUTION_PLAN, execPlanId);
  }

  /**
   * Adds a time window of a survey step; either end may be null.
   * @param surveyStep the step's number
   * @param start the first date of the window
   * @param end the last date of the window
   */
  public void appendBetween(int surveyStep, LocalDate start, LocalDate end) {
    final DatabaseRecordValues values = newValues();
    values.put(SURVEY_STEP, surveyStep);
    values.put(START_TIME, start);
    values.put(END_TIME, end);
  }

  @Override
  public RomanSqlExporter.RomanDbTable getTable() {
    return RomanSqlExporter.RomanDbTable.PROTOTYPE_ABSOLUTE_TIME_WINDOWS;
  }
}
