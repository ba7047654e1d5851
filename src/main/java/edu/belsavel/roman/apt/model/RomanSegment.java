package edu.belsavel.roman.apt.model;

import java.util.List;

/**
 * One segment of an execution plan: the visits of one pass and sector, under the SQL segment id
 * they share.
 */
public class RomanSegment {

    private final String fSegmentId;
    private final List<RomanVisit> fVisits;

    public RomanSegment(String segmentId, List<RomanVisit> visits) {
        fSegmentId = segmentId;
        fVisits = List.copyOf(visits);
    }

    /**
     * The SQL segment id, as RomanVisit.RomanVisitId.asSqlSegmentId gives it.
     */
    public String getSegmentId() {
        return fSegmentId;
    }

    /**
     * The segment's visits in the order they were generated.
     */
    public List<RomanVisit> getVisits() {
        return fVisits;
    }

    @Override
    public String toString() {
        return fSegmentId;
    }
}
