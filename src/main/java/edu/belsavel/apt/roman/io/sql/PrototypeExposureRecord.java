/*
 * Collects the PROTOTYPE_EXPOSURES rows of one observation. The constructor puts the columns that
 * identify the observation: run, program, plan, pass plan and observation number. Each
 * appendExposure call opens a new value set with newValues and fills it with one exposure's own
 * columns. If appendExposure is never called, the record holds no exposure values.
 */
package edu.belsavel.apt.roman.io.sql;

import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.EXECUTION_PLAN;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.EXPOSURE;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.EXPOSURE_OFFSET_V2;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.EXPOSURE_OFFSET_V3;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.EXPOSURE_SUBPIXEL_DELTA_V2;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.EXPOSURE_SUBPIXEL_DELTA_V3;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.OBSERVATION_SPECIFICATION;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.PASS_PLAN;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.PROGRAM;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.REPROCESS_ID;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.TILE_NUMBER;

import edu.belsavel.apt.io.sql.MultiValueDatabaseRecord;
import edu.belsavel.roman.apt.model.RomanObservation;
import edu.belsavel.roman.apt.model.V2V3;

/** The PROTOTYPE_EXPOSURES rows of an observation, one per prototype exposure, offsets in arcsec. */
public class PrototypeExposureRecord extends MultiValueDatabaseRecord<RomanSqlExporter.RomanDbTable> implements RomanDatabaseRecord {

  public PrototypeExposureRecord(Integer repId, int programId, int execPlanId, int passPlanId, int observationNumber) {
    put(REPROCESS_ID, repId);
    put(PROGRAM, programId);
    put(EXECUTION_PLAN, execPlanId);
    put(PASS_PLAN, passPlanId);
    put(OBSERVATION_SPECIFICATION, observationNumber);
  }

  /**
   * Adds an exposure: its number, tile, V2/V3 offset and subpixel delta.
   * @param exposure the prototype exposure to be added
   */
  public void appendExposure(RomanObservation.PrototypeExposure exposure) {
    // newValues is called once per exposure, and the columns below go into that set rather than
    // into the identifying columns put by the constructor.
    final DatabaseRecordValues values = newValues();
    values.put(EXPOSURE, exposure.getExposureIndex());
    values.put(TILE_NUMBER, exposure.getTileIndex());
    V2V3 offset = exposure.getV2V3();
    // Both offsets are converted to arcseconds with inArcsecs. getV2V3 must not return null,
    // because it is dereferenced here.
    values.put(EXPOSURE_OFFSET_V2, offset.v2().inArcsecs());
    values.put(EXPOSURE_OFFSET_V3, offset.v3().inArcsecs());
    // The subpixel delta is put as the raw X and Y of getSubDitherOffset with no unit conversion:
    // X feeds the V2 column and Y feeds the V3 column.
    values.put(EXPOSURE_SUBPIXEL_DELTA_V2, exposure.getSubDitherOffset().getX());
    values.put(EXPOSURE_SUBPIXEL_DELTA_V3, exposure.getSubDitherOffset().getY());
  }

  @Override
  public RomanSqlExporter.RomanDbTable getTable() {
    return RomanSqlExporter.RomanDbTable.PROTOTYPE_EXPOSURES;
  }
}
