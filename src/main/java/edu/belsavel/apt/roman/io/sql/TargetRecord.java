package edu.belsavel.apt.roman.io.sql;

import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.EXECUTION_PLAN;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.PROGRAM;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.REPROCESS_ID;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.TARGET_ID;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.TARGET_NAME;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.TARGET_TYPE;

import edu.belsavel.apt.io.sql.AbstractDatabaseRecord;
import edu.belsavel.apt.model.NumberedTarget;
import edu.belsavel.roman.apt.model.RomanPlanProvider;
import edu.belsavel.roman.apt.model.RomanRegionTarget;
import edu.belsavel.tina.model.TinaDocumentElement;

/** The TARGET row of a fixed or region target, in the plan of the target's document. */
public class TargetRecord<T extends NumberedTarget> extends AbstractDatabaseRecord<RomanSqlExporter.RomanDbTable> implements RomanDatabaseRecord {

  public TargetRecord(Integer repId, T target, Integer programId) {
    put(REPROCESS_ID, repId);
    put(PROGRAM, programId);
    put(EXECUTION_PLAN, executionPlanNumber(target));
    put(TARGET_ID, targetId(target));
    put(TARGET_NAME, target.getName());
    put(TARGET_TYPE, target instanceof RomanRegionTarget ? "REGION" : "FIXED");
  }

  /** The target number, or null while it is unset. */
  static Integer targetId(NumberedTarget target) {
    String number = target.getNumberAsString();
    try {
      return number == null || number.isBlank() ? null : Integer.valueOf(number.strip());
    } catch (NumberFormatException e) {
      return null;
    }
  }

  /** The plan number of the document holding the target (0 outside a document). */
  static int executionPlanNumber(NumberedTarget target) {
    return target instanceof TinaDocumentElement element ? RomanPlanProvider.executionPlanNumberOf(element) : 0;
  }

  @Override
  public RomanSqlExporter.RomanDbTable getTable() {
    return RomanSqlExporter.RomanDbTable.TARGET;
  }
}
