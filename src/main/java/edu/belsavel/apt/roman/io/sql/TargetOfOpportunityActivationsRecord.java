/*
 * Builds one row holding a program's maximum number of activations, with PROGRAM declared as its
 * only key column.
 */
package edu.belsavel.apt.roman.io.sql;

import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.ACTIVATIONS_MAXIMUM;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.PROGRAM;

import edu.belsavel.apt.io.sql.AbstractDatabaseRecord;
import edu.belsavel.apt.io.sql.UpdateableDatabaseRecord;

import java.util.List;

/** The TARGET_OF_OPPORTUNITY_ACTIVATIONS row of a program, updated by program when it exists. */
public class TargetOfOpportunityActivationsRecord extends AbstractDatabaseRecord<RomanSqlExporter.RomanDbTable>
        implements RomanDatabaseRecord, UpdateableDatabaseRecord<RomanSqlExporter.RomanDbTable> {

  /**
   * Both arguments are primitive ints, so neither column can be given null, and activationsMaximum
   * is passed on without a range check.
   */
  public TargetOfOpportunityActivationsRecord(int programId, int activationsMaximum) {
    put(PROGRAM, programId);
    put(ACTIVATIONS_MAXIMUM, activationsMaximum);
  }

  @Override
  public List<String> getKeyColumns() {
    return List.of(PROGRAM);
  }

  @Override
  public RomanSqlExporter.RomanDbTable getTable() {
    return RomanSqlExporter.RomanDbTable.TARGET_OF_OPPORTUNITY_ACTIVATIONS;
  }
}
