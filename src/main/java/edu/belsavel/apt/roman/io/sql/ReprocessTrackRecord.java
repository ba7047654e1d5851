/*
 * Builds the one REPROCESS_TRACK row of an export run, holding only the run's reprocess id and the
 * program. Most other records here carry the same kind of id in their own REPROCESS_ID column.
 */
package edu.belsavel.apt.roman.io.sql;

import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.PROGRAM;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.REPROCESS_ID;

import edu.belsavel.apt.io.sql.AbstractDatabaseRecord;

/** The REPROCESS_TRACK row of one export run: its reprocess id and program. */
public class ReprocessTrackRecord extends AbstractDatabaseRecord<RomanSqlExporter.RomanDbTable> implements RomanDatabaseRecord {

  public ReprocessTrackRecord(Integer repId, int programId) {
    put(REPROCESS_ID, repId);
    put(PROGRAM, programId);
  }

  @Override
  public RomanSqlExporter.RomanDbTable getTable() {
    return RomanSqlExporter.RomanDbTable.REPROCESS_TRACK;
  }
}
