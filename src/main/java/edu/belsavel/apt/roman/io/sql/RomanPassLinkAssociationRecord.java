package edu.belsavel.apt.roman.io.sql;

import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.EXECUTION_PLAN;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.LINK_ID;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.PASS;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.PROGRAM;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.REPROCESS_ID;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.TIME_SERIES_NUMBER;

import edu.belsavel.apt.io.sql.MultiValueDatabaseRecord;

/** The PASS_LINK_ASSOCIATION rows of a plan, one per pass of each link. */
public class RomanPassLinkAssociationRecord extends MultiValueDatabaseRecord<RomanSqlExporter.RomanDbTable> implements RomanDatabaseRecord {

  public RomanPassLinkAssociationRecord(Integer repId, int programId, int execPlanId) {
    put(REPROCESS_ID, repId);
    put(PROGRAM, programId);
    put(EXECUTION_PLAN, execPlanId);
  }

  /**
   * Adds a pass of a sequenced link, with its position in the sequence.
   * @param linkId the link's id, as the LINK rows have it
   * @param pass the pass number
   * @param timeSeriesNumber the pass's position in the link, from 1
   */
  public void appendPass(String linkId, int pass, Integer timeSeriesNumber) {
    final DatabaseRecordValues values = newValues();
    values.put(LINK_ID, linkId);
    values.put(PASS, pass);
    // time_series_number is not put at all for the passes of an unsequenced link.
    if (timeSeriesNumber != null) {
      values.put(TIME_SERIES_NUMBER, timeSeriesNumber);
    }
  }

  /** Adds a pass of an unsequenced link. */
  public void appendPass(String linkId, int pass) {
    appendPass(linkId, pass, null);
  }

  @Override
  public RomanSqlExporter.RomanDbTable getTable() {
    return RomanSqlExporter.RomanDbTable.PASS_LINK_ASSOCIATION;
  }
}
