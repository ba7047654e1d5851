/*
 * Builds one PASS_PLAN row from a RomanPassPlan and the program and plan numbers the caller
 * passes. The pass plan's repeat count becomes the segment repeat column. Its survey target, when
 * set, supplies the region target id.
 */
package edu.belsavel.apt.roman.io.sql;

import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.COMMENT;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.EXECUTION_PLAN;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.LABEL;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.PASS_PLAN;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.PROGRAM;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.REGION_TARGET_ID;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.REPROCESS_ID;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.SEGMENT_REPEAT;

import edu.belsavel.apt.io.sql.AbstractDatabaseRecord;
import edu.belsavel.roman.apt.model.RomanPassPlan;

/** The PASS_PLAN row of a pass plan: number, label, segment repeat, region target and comment. */
public class PassPlanRecord extends AbstractDatabaseRecord<RomanSqlExporter.RomanDbTable> implements RomanDatabaseRecord {

  public PassPlanRecord(Integer repId, int programId, int execPlanId, RomanPassPlan passPlan) {
    put(REPROCESS_ID, repId);
    put(PROGRAM, programId);
    put(EXECUTION_PLAN, execPlanId);
    put(PASS_PLAN, passPlan.getNumber());
    put(LABEL, passPlan.getLabel());
    // getRepeatCount feeds SEGMENT_REPEAT here; the same getter on an observation feeds
    // OBSERVATION_REPEAT in the observation specification row.
    put(SEGMENT_REPEAT, passPlan.getRepeatCount());
    // region_target_id is not put at all when the pass plan has no region target.
    if (passPlan.getSurveyTarget() != null) {
      put(REGION_TARGET_ID, passPlan.getSurveyTarget().getNumber());
    }
    // Comments are put even when null, so this column is set on every row, unlike
    // REGION_TARGET_ID.
    put(COMMENT, passPlan.getComments());
  }

  @Override
  public RomanSqlExporter.RomanDbTable getTable() {
    return RomanSqlExporter.RomanDbTable.PASS_PLAN;
  }
}
