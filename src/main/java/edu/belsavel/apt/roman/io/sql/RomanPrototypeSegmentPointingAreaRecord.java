/*
 * Collects the PROTOTYPE_SEGMENT_POINTING_AREA rows of one segment of a pass plan. The constructor
 * puts the identifying columns and whether the segment belongs to a region target.
 * appendCoordinates turns each vertex of a SphericalExtent into one row holding its index and
 * formatted RA and Dec.
 */
package edu.belsavel.apt.roman.io.sql;

import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.DEC;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.EXECUTION_PLAN;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.PASS_PLAN;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.POINT_INDEX;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.PROGRAM;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.RA;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.REGION_SEGMENT;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.REPROCESS_ID;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.SEGMENT;

import edu.belsavel.apt.io.sql.MultiValueDatabaseRecord;
import edu.belsavel.apt.io.sql.SqlExporter;
import edu.belsavel.apt.utilities.Angle;
import edu.belsavel.apt.utilities.SphericalExtent;

import java.util.List;

/** The PROTOTYPE_SEGMENT_POINTING_AREA rows of a pass plan's segment, one per corner of its area. */
public class RomanPrototypeSegmentPointingAreaRecord extends MultiValueDatabaseRecord<RomanSqlExporter.RomanDbTable> implements RomanDatabaseRecord {

  public RomanPrototypeSegmentPointingAreaRecord(Integer repId, int programId, int execPlanId, int passPlanId,
                                                 int segment, boolean isRegionTarget) {
    put(REPROCESS_ID, repId);
    put(PROGRAM, programId);
    put(EXECUTION_PLAN, execPlanId);
    put(PASS_PLAN, passPlanId);
    put(SEGMENT, segment);
    // REGION_SEGMENT is put on the record as a Boolean alongside the other identifying columns,
    // not on each corner row.
    put(REGION_SEGMENT, isRegionTarget);
  }

  /**
   * Adds the corners of the area, numbered from 1.
   * @param extent the area the segment points at
   * @return this record
   */
  public RomanPrototypeSegmentPointingAreaRecord appendCoordinates(SphericalExtent extent) {
    // Vertices are taken in the order getVertices returns them. Each one is read as an array with
    // RA degrees at index 0 and Dec degrees at index 1.
    List<double[]> vertices = extent.getVertices();
    for (int i = 0; i < vertices.size(); i++) {
      final DatabaseRecordValues values = newValues();
      // Numbering starts at 1, so a four-corner area gives point indices 1, 2, 3 and 4; an extent
      // with no vertices adds no rows.
      values.put(POINT_INDEX, i + 1);
      values.put(RA, SqlExporter.dbReadyAngleFormat(Angle.ofDegrees(vertices.get(i)[0])));
      values.put(DEC, SqlExporter.dbReadyAngleFormat(Angle.ofDegrees(vertices.get(i)[1])));
    }
    // Returning this lets the caller create and fill the record in one expression.
    return this;
  }

  @Override
  public RomanSqlExporter.RomanDbTable getTable() {
    return RomanSqlExporter.RomanDbTable.PROTOTYPE_SEGMENT_POINTING_AREA;
  }
}
