/*
 * Builds one REGION_TARGET row. The plan number and target id come from the same TargetRecord
 * helpers that RegionTargetPointsRecord uses, so both tables get the same key values for a target.
 * The planned V3 position angle and the optional reference position go through the exporter's
 * database angle format.
 */
package edu.belsavel.apt.roman.io.sql;

import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.EXECUTION_PLAN;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.PA_REFERENCE_DEC;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.PA_REFERENCE_RA;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.PLANNED_ORIENT;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.PROGRAM;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.REPROCESS_ID;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.TARGET_ID;

import edu.belsavel.apt.io.sql.AbstractDatabaseRecord;
import edu.belsavel.apt.io.sql.SqlExporter;
import edu.belsavel.roman.apt.model.RaDec;
import edu.belsavel.roman.apt.model.RomanRegionTarget;

/** The REGION_TARGET row of a region target: its planned orient and reference position. */
public class RegionTargetRecord extends AbstractDatabaseRecord<RomanSqlExporter.RomanDbTable> implements RomanDatabaseRecord {

  public RegionTargetRecord(Integer repId, RomanRegionTarget target, Integer programId) {
    put(REPROCESS_ID, repId);
    put(PROGRAM, programId);
    put(EXECUTION_PLAN, TargetRecord.executionPlanNumber(target));
    put(TARGET_ID, TargetRecord.targetId(target));
    // The planned orient is put unconditionally; the result of getPlannedOrientV3pa goes straight
    // to the formatter.
    put(PLANNED_ORIENT, SqlExporter.dbReadyAngleFormat(target.getPlannedOrientV3pa()));
    RaDec reference = target.getReferenceCoordinates();
    // Without reference coordinates both PA_REFERENCE columns are left unset together; one is
    // never set without the other.
    if (reference != null) {
      put(PA_REFERENCE_RA, SqlExporter.dbReadyAngleFormat(reference.ra()));
      put(PA_REFERENCE_DEC, SqlExporter.dbReadyAngleFormat(reference.dec()));
    }
  }

  @Override
  public RomanSqlExporter.RomanDbTable getTable() {
    return RomanSqlExporter.RomanDbTable.REGION_TARGET;
  }
}
