/*
 * Builds the EXECUTION_PLAN_TRACK row that follows a plan across export runs. The constructor
 * stores the current run's id as both the initial and the latest reprocess id. getKeyColumns and
 * getInsertOnlyColumns tell the updating writer how to find an existing row and which column to
 * keep.
 */
package edu.belsavel.apt.roman.io.sql;

import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.EXECUTION_PLAN;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.INITIAL_REPROCESS_ID;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.LATEST_REPROCESS_ID;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.PROGRAM;

import edu.belsavel.apt.io.sql.AbstractDatabaseRecord;
import edu.belsavel.apt.io.sql.UpdateableDatabaseRecord;

import java.util.List;
import java.util.Set;

/** The EXECUTION_PLAN_TRACK row of a plan: keyed by program and plan, the initial reprocess id kept on update. */
public class ExecutionPlanTrackRecord extends AbstractDatabaseRecord<RomanSqlExporter.RomanDbTable>
        implements RomanDatabaseRecord, UpdateableDatabaseRecord<RomanSqlExporter.RomanDbTable> {

  public ExecutionPlanTrackRecord(Integer repId, int programId, int execPlanId) {
    put(PROGRAM, programId);
    put(EXECUTION_PLAN, execPlanId);
    put(INITIAL_REPROCESS_ID, repId);
    // Both columns hold the same id on a first insert. When a row with the same program and plan
    // already exists, only this latest id changes: a plan first exported in run 3 and again in run
    // 7 keeps initial 3 and gets latest 7.
    put(LATEST_REPROCESS_ID, repId);
  }

  @Override
  public List<String> getKeyColumns() {
    return List.of(PROGRAM, EXECUTION_PLAN);
  }

  @Override
  public Set<String> getInsertOnlyColumns() {
    return Set.of(INITIAL_REPROCESS_ID);
  }

  @Override
  public RomanSqlExporter.RomanDbTable getTable() {
    return RomanSqlExporter.RomanDbTable.EXECUTION_PLAN_TRACK;
  }
}
