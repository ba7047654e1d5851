/*
 * Builds one FIXED_TARGET row. The plan number is read from the target itself and the target id
 * comes from TargetRecord.targetId. When a position exists it is written twice: as formatted
 * angles computed from the degree coordinates, and as the coordinates' own text.
 */
package edu.belsavel.apt.roman.io.sql;

import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.DEC_COMPUTED;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.DEC_LITERAL;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.EXECUTION_PLAN;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.PROGRAM;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.RA_COMPUTED;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.RA_LITERAL;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.REPROCESS_ID;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.TARGET_ID;

import edu.belsavel.apt.io.sql.AbstractDatabaseRecord;
import edu.belsavel.apt.io.sql.SqlExporter;
import edu.belsavel.apt.utilities.Angle;
import edu.belsavel.roman.apt.model.RomanFixedTarget;
import edu.belsavel.util.coords.Coords;

/** The FIXED_TARGET row of a fixed target: its position in degrees and as sexagesimal text. */
public class FixedTargetRecord extends AbstractDatabaseRecord<RomanSqlExporter.RomanDbTable> implements RomanDatabaseRecord {

  public FixedTargetRecord(Integer repId, RomanFixedTarget target, Integer programId) {
    put(REPROCESS_ID, repId);
    put(PROGRAM, programId);
    put(EXECUTION_PLAN, target.getExecutionPlanNumber());
    put(TARGET_ID, TargetRecord.targetId(target));
    // A target with no position, or with a position that has no coordinates, gives null here. In
    // that case none of the four position columns is put, rather than being put as null.
    Coords coords = target.getPosition() == null ? null : target.getPosition().getCoordinates();
    if (coords != null) {
      // coords.ra() and dec() are read as degrees, wrapped in an Angle and passed through the
      // exporter's database angle format.
      put(RA_COMPUTED, SqlExporter.dbReadyAngleFormat(Angle.ofDegrees(coords.ra())));
      put(DEC_COMPUTED, SqlExporter.dbReadyAngleFormat(Angle.ofDegrees(coords.dec())));
      put(RA_LITERAL, coords.raToString());
      put(DEC_LITERAL, coords.decToString());
    }
  }

  @Override
  public RomanSqlExporter.RomanDbTable getTable() {
    return RomanSqlExporter.RomanDbTable.FIXED_TARGET;
  }
}
