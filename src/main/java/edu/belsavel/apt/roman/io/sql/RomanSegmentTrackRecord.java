/*
 * Builds one row from a reprocess id and a segment: the segment's id plus the same reprocess id
 * under both the initial and latest columns. It declares SEGMENT_ID as its single key column and
 * INITIAL_REPROCESS_ID as its single insert-only column.
 */
package edu.belsavel.apt.roman.io.sql;

import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.INITIAL_REPROCESS_ID;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.LATEST_REPROCESS_ID;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.SEGMENT_ID;

import edu.belsavel.apt.io.sql.AbstractDatabaseRecord;
import edu.belsavel.apt.io.sql.UpdateableDatabaseRecord;
import edu.belsavel.roman.apt.model.RomanSegment;

import java.util.List;
import java.util.Set;

/** The SEGMENT_TRACK row of a segment: keyed by segment id, the initial reprocess id kept on update. */
public class RomanSegmentTrackRecord extends AbstractDatabaseRecord<RomanSqlExporter.RomanDbTable>
        implements RomanDatabaseRecord, UpdateableDatabaseRecord<RomanSqlExporter.RomanDbTable> {

  /**
   * The segment must be non-null, as getSegmentId is called on it; repId is passed on unchecked
   * and may be null.
   */
  public RomanSegmentTrackRecord(Integer repId, RomanSegment segment) {
    put(SEGMENT_ID, segment.getSegmentId());
    put(INITIAL_REPROCESS_ID, repId);
    put(LATEST_REPROCESS_ID, repId);
  }

  @Override
  public List<String> getKeyColumns() {
    return List.of(SEGMENT_ID);
  }

  @Override
  public Set<String> getInsertOnlyColumns() {
    return Set.of(INITIAL_REPROCESS_ID);
  }

  @Override
  public RomanSqlExporter.RomanDbTable getTable() {
    return RomanSqlExporter.RomanDbTable.SEGMENT_TRACK;
  }
}
