/*
 * Builds one MOSAIC_PATTERN row from a RomanSector. No plan number is passed in; it is read from
 * the sector with getExecutionPlanNumber, and the sector's number and label are stored with it.
 */
package edu.belsavel.apt.roman.io.sql;

import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.EXECUTION_PLAN;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.LABEL;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.MOSAIC_PATTERN;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.PROGRAM;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.REPROCESS_ID;

import edu.belsavel.apt.io.sql.AbstractDatabaseRecord;
import edu.belsavel.roman.apt.model.RomanSector;

/** The MOSAIC_PATTERN row of a mosaic pattern (a sector), in the plan of the pattern's document. */
public class MosaicPatternRecord extends AbstractDatabaseRecord<RomanSqlExporter.RomanDbTable> implements RomanDatabaseRecord {

  public MosaicPatternRecord(Integer repId, int programId, RomanSector mosaicPattern) {
    put(REPROCESS_ID, repId);
    put(PROGRAM, programId);
    put(EXECUTION_PLAN, mosaicPattern.getExecutionPlanNumber());
    // The sector number is the same value that RomanObservationSpecificationRecord puts in its
    // MOSAIC_PATTERN column for an observation that uses this pattern.
    put(MOSAIC_PATTERN, mosaicPattern.getNumber());
    put(LABEL, mosaicPattern.getLabel());
  }

  @Override
  public RomanSqlExporter.RomanDbTable getTable() {
    return RomanSqlExporter.RomanDbTable.MOSAIC_PATTERN;
  }
}
