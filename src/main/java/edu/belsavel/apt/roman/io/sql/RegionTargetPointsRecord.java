/*
 * Collects the REGION_TARGET_POINTS rows of one region target. The constructor puts the run,
 * program, plan and target id, taking the plan number and target id from the TargetRecord helpers.
 * Each appendPoint adds one row with a point's own columns. The point index comes from the caller,
 * not from a counter here, so the caller decides the numbering.
 */
package edu.belsavel.apt.roman.io.sql;

import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.DEC;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.EXECUTION_PLAN;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.POINT_INDEX;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.PROGRAM;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.RA;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.REPROCESS_ID;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.SEGMENT_OFFSET_V2;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.SEGMENT_OFFSET_V3;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.TARGET_ID;

import edu.belsavel.apt.io.sql.MultiValueDatabaseRecord;
import edu.belsavel.apt.io.sql.SqlExporter;
import edu.belsavel.roman.apt.model.RomanRegionTarget;

/** The REGION_TARGET_POINTS rows of a region target, one per point. */
public class RegionTargetPointsRecord extends MultiValueDatabaseRecord<RomanSqlExporter.RomanDbTable> implements RomanDatabaseRecord {

  public RegionTargetPointsRecord(Integer repId, RomanRegionTarget target, int programId) {
    put(REPROCESS_ID, repId);
    put(PROGRAM, programId);
    put(EXECUTION_PLAN, TargetRecord.executionPlanNumber(target));
    put(TARGET_ID, TargetRecord.targetId(target));
  }

  /**
   * Adds a point: its position, and its V2/V3 offset in arcseconds, each when it is known.
   * @param index the point's index, from 1
   */
  public void appendPoint(int index, RomanRegionTarget.RomanRegionTargetPoint point) {
    final DatabaseRecordValues values = newValues();
    values.put(POINT_INDEX, index);
    // RA/Dec and V2/V3 are handled independently: a point may have either, both or neither. A
    // missing pair leaves its two columns unset in that row, while POINT_INDEX is always set.
    if (point.raDec() != null) {
      values.put(RA, SqlExporter.dbReadyAngleFormat(point.raDec().ra()));
      values.put(DEC, SqlExporter.dbReadyAngleFormat(point.raDec().dec()));
    }
    if (point.v2v3() != null) {
      // Offsets are stored in arcseconds, the same unit PrototypeExposureRecord uses for exposure
      // offsets.
      values.put(SEGMENT_OFFSET_V2, point.v2v3().v2().inArcsecs());
      values.put(SEGMENT_OFFSET_V3, point.v2v3().v3().inArcsecs());
    }
  }

  @Override
  public RomanSqlExporter.RomanDbTable getTable() {
    return RomanSqlExporter.RomanDbTable.REGION_TARGET_POINTS;
  }
}
