/*
 * Builds one row tying a description keyword and its category to a target within a program,
 * execution plan and reprocess run. Its target id comes from TargetRecord.targetId, the same
 * helper the target's own row uses.
 */
package edu.belsavel.apt.roman.io.sql;

import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.CATEGORY;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.EXECUTION_PLAN;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.KEYWORD;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.PROGRAM;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.REPROCESS_ID;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.TARGET_ID;

import edu.belsavel.apt.io.sql.AbstractDatabaseRecord;
import edu.belsavel.roman.apt.model.RomanFixedTarget;

/** One TARGET_DESCRIPTION row: a description keyword of a fixed target under its category. */
public class TargetDescriptionRecord extends AbstractDatabaseRecord<RomanSqlExporter.RomanDbTable> implements RomanDatabaseRecord {

  /**
   * execPlanId is a primitive int and is taken from the caller rather than worked out from the
   * target as TargetRecord does.
   */
  public TargetDescriptionRecord(Integer repId, RomanFixedTarget target, Integer programId, int execPlanId,
                                 String category, String description) {
    put(REPROCESS_ID, repId);
    put(PROGRAM, programId);
    put(EXECUTION_PLAN, execPlanId);
    // Null when the target's number is unset, blank or not an integer.
    put(TARGET_ID, TargetRecord.targetId(target));
    put(CATEGORY, category);
    put(KEYWORD, description);
  }

  @Override
  public RomanSqlExporter.RomanDbTable getTable() {
    return RomanSqlExporter.RomanDbTable.TARGET_DESCRIPTION;
  }
}
