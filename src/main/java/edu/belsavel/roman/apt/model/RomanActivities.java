package edu.belsavel.roman.apt.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The activities of a plan provider: its generated visits grouped into segments by SQL segment id,
 * in the order the segments first appear.
 */
public class RomanActivities {

    private final Map<String, RomanSegment> fSegments = new LinkedHashMap<>();

    public RomanActivities(List<RomanVisit> visits) {
        Map<String, List<RomanVisit>> bySegment = new LinkedHashMap<>();
        visits.forEach(v -> bySegment.computeIfAbsent(v.getSegmentId(), id -> new ArrayList<>()).add(v));
        bySegment.forEach((id, segmentVisits) -> fSegments.put(id, new RomanSegment(id, segmentVisits)));
    }

    /**
     * The segment with this SQL segment id, or null when the visits hold none.
     */
    public RomanSegment getSegmentById(String sqlSegmentId) {
        return fSegments.get(sqlSegmentId);
    }
}
