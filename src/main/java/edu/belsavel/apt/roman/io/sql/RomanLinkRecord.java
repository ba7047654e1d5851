/*
 * Builds rows for the LINK table. The constructor puts the reprocess id, program and execution
 * plan on the record itself, and each addLink call opens a fresh value set through newValues for
 * one link. addLink writes the link type, the encoded link id and, if there is one, the encoded id
 * of the link's requirement. It then dispatches on the link's runtime subtype to a helper that
 * adds that type's own parameter columns. Encoded ids are checked against a 30-character limit
 * with a Java assert, which runs only when assertions are enabled.
 */
package edu.belsavel.apt.roman.io.sql;

import edu.belsavel.apt.io.sql.MultiValueDatabaseRecord;
import edu.belsavel.apt.io.sql.SqlExporter;
import edu.belsavel.roman.apt.io.sql.RomanLinkIdEncoder;
import edu.belsavel.roman.apt.model.links.RomanAfterLink;
import edu.belsavel.roman.apt.model.links.RomanLink;
import edu.belsavel.roman.apt.model.links.RomanOrientFromLink;
import edu.belsavel.roman.apt.model.links.RomanSameOrientLink;
import edu.belsavel.roman.apt.model.links.RomanTimeSeriesLink;
import edu.belsavel.roman.apt.model.requirements.RomanLinkRequirement;

import java.util.Objects;
import java.util.Optional;

public class RomanLinkRecord extends MultiValueDatabaseRecord<RomanSqlExporter.RomanDbTable> implements RomanDatabaseRecord {

  /**
   * Column width shared by link_id and link_requirement_id, enforced by assertLinkIdLength.
   */
  private static final int MAX_LINKID_LEN = 30;

  public RomanLinkRecord(Integer repId, int programId, int execPlanId) {
    put("reprocess_id", repId);
    put("program", programId);
    put("execution_plan", execPlanId);
  }

  /**
   * Adds a link to this record, with the parameters of its link type
   * @param link The link to be added
   * @return the unique ID of the link
   */
  public String addLink(RomanLink link) {
    // Each call starts its own value set, so repeated calls add separate link entries rather than
    // overwriting one another.
    final DatabaseRecordValues values = newValues();
    values.put("link_type", link.getLinkType());
    String linkId = RomanLinkIdEncoder.getLinkId(link);
    values.put("link_id", assertLinkIdLength(linkId));

    Optional<RomanLinkRequirement> requirement = link.getLinkRequirement();
    // The requirement id goes through the same encoder and length check as the link id; when the
    // link has no requirement, link_requirement_id is never put.
    requirement.ifPresent(req -> values.put("link_requirement_id", assertLinkIdLength(RomanLinkIdEncoder.getLinkId(req))));

    // Pattern switch on the runtime type. A subtype not listed here throws IllegalStateException
    // after link_type and link_id have already been put into values.
    switch (link) {
      case RomanAfterLink after -> populateAfterParams(values, after);
      case RomanOrientFromLink orientFrom -> populateOrientFromParams(values, orientFrom);
      case RomanSameOrientLink sameOrient -> populateSameOrientParams(values, sameOrient);
      case RomanTimeSeriesLink timeSeries -> populateTimeSeriesParams(values, timeSeries);
      default -> throw new IllegalStateException("Unexpected RomanLink subclass");
    }

    // Returns the same encoded string that was stored in link_id, so the caller can refer to this
    // link by it.
    return linkId;
  }

  private void populateSameOrientParams(DatabaseRecordValues values, RomanSameOrientLink sameOrient) {
    // no params for the SAME_ORIENT link type
  }

  private void populateTimeSeriesParams(DatabaseRecordValues values, RomanTimeSeriesLink timeSeries) {
    // Both are boxed Doubles passed on unchanged, so how a null period or tolerance is written
    // depends on SqlExporter.dbReadyDurationFormat.
    Double period = timeSeries.getPeriodInSeconds();
    Double tolerance = timeSeries.getToleranceInSeconds();
    values.put("time_series_period", SqlExporter.dbReadyDurationFormat(period));
    values.put("time_series_tolerance", SqlExporter.dbReadyDurationFormat(tolerance));
  }

  private void populateOrientFromParams(DatabaseRecordValues values, RomanOrientFromLink orientFrom) {
    values.put("orient_from_min", SqlExporter.dbReadyAngleFormat(orientFrom.getMinOrientation()));
    values.put("orient_from_max", SqlExporter.dbReadyAngleFormat(orientFrom.getMaxOrientation()));
  }

  private void populateAfterParams(DatabaseRecordValues values, RomanAfterLink after) {
    // A missing minimum separation is written as zero seconds, while a missing maximum is passed
    // through as null.
    Double minSepSecs = Objects.requireNonNullElse(after.getMinSeparationSecs(), 0.0);
    Double maxSepSecs = after.getMaxSeparationSecs();

    values.put("after_by_min_duration", SqlExporter.dbReadyDurationFormat(minSepSecs));
    values.put("after_by_max_duration", SqlExporter.dbReadyDurationFormat(maxSepSecs));
  }

  @Override
  public RomanSqlExporter.RomanDbTable getTable() {
    return RomanSqlExporter.RomanDbTable.LINK;
  }

  /*
    Asserts that the link Id length is <= the max length allowed in the database.

    @return link id the given link id
   */
  public static String assertLinkIdLength(String linkId) {
    // Evaluated only when the JVM runs with assertions enabled; otherwise the id is returned
    // unchecked, whatever its length.
    assert(linkId.length() <= MAX_LINKID_LEN): "Maximum length for link_id in the database is " + MAX_LINKID_LEN + " characters.  '"+ linkId + "' is " + linkId.length() + " chars.";
    return linkId;
  }
}
