package edu.belsavel.apt.roman.io.sql;

import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.EXECUTION_PLAN;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.MAX_ANGLE;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.MIN_ANGLE;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.PROGRAM;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.REPROCESS_ID;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.SURVEY_STEP;

import edu.belsavel.apt.io.sql.MultiValueDatabaseRecord;
import edu.belsavel.apt.io.sql.SqlExporter;
import edu.belsavel.apt.utilities.Angle;

/** The PROTOTYPE_ABSOLUTE_ORIENT rows of a plan, one per orient range requirement of a survey step. */
public class RomanPrototypeAbsoluteOrientRecord extends MultiValueDatabaseRecord<RomanSqlExporter.RomanDbTable> implements RomanDatabaseRecord {

  public RomanPrototypeAbsoluteOrientRecord(Integer repId, int programId, int execPlanId) {
    put(REPROCESS_ID, repId);
    put(PROGRAM, programId);
    put(EXECUTION_PLAN, execPlanId);
  }

  /**
   * Adds an orient range of a survey step.
   * @param surveyStep the step's number
   * @param min the minimum V3 position angle
   * @param max the maximum V3 position angle
   */
  public void appendOrientRequirement(int surveyStep, Angle min, Angle max) {
    final DatabaseRecordValues values = newValues();
    values.put(SURVEY_STEP, surveyStep);
    values.put(MIN_ANGLE, SqlExporter.dbReadyAngleFormat(min));
    values.put(MAX_ANGLE, SqlExporter.dbReadyAngleFormat(max));
  }

  @Override
  public RomanSqlExporter.RomanDbTable getTable() {
    return RomanSqlExporter.RomanDbTable.PROTOTYPE_ABSOLUTE_ORIENT;
  }
}
