package edu.belsavel.apt.roman.io.sql;

import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.EXECUTION_PLAN;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.IS_REVERSED;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.OBSERVATION;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.OBSERVATION_REPEAT_INDEX;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.OBSERVATION_SPECIFICATION;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.PASS_PLAN;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.PROGRAM;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.REPROCESS_ID;

import edu.belsavel.apt.io.sql.MultiValueDatabaseRecord;

/** The PROTOTYPE_OBSERVATIONS rows of a pass plan, one per visit of its observations. */
public class PrototypeObservationRecord extends MultiValueDatabaseRecord<RomanSqlExporter.RomanDbTable> implements RomanDatabaseRecord {

  public PrototypeObservationRecord(Integer repId, int programId, int execPlanId, int passPlanId) {
    put(REPROCESS_ID, repId);
    put(PROGRAM, programId);
    put(EXECUTION_PLAN, execPlanId);
    put(PASS_PLAN, passPlanId);
  }

  /**
   * Adds one visit of an observation.
   * @param visitIndex the visit's index in the pass plan, from 1
   * @param visitRepeatIndex the repeat of the observation, from 1
   * @param observationNumber the observation specification's number
   * @param isReversed whether the mosaic is run backwards in this visit
   */
  public void appendObservation(int visitIndex, int visitRepeatIndex, int observationNumber, boolean isReversed) {
    final DatabaseRecordValues values = newValues();
    values.put(OBSERVATION, visitIndex);
    values.put(OBSERVATION_REPEAT_INDEX, visitRepeatIndex);
    values.put(OBSERVATION_SPECIFICATION, observationNumber);
    values.put(IS_REVERSED, isReversed);
  }

  @Override
  public RomanSqlExporter.RomanDbTable getTable() {
    return RomanSqlExporter.RomanDbTable.PROTOTYPE_OBSERVATIONS;
  }
}
