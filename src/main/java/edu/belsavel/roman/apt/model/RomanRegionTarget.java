package edu.belsavel.roman.apt.model;

import edu.belsavel.apt.model.NumberedTarget;
import edu.belsavel.apt.utilities.Angle;

import java.util.List;

/**
 * A region target as the SQL export and the pointings report read it: its points, a reference
 * position and a planned orient. RomanSurveyRegionTarget is the one in the model.
 */
public interface RomanRegionTarget extends NumberedTarget {

    /**
     * One point of the region; either part may be null.
     */
    record RomanRegionTargetPoint(RaDec raDec, V2V3 v2v3) {
    }

    List<RomanRegionTargetPoint> getRegionTargetPoints();

    /**
     * The reference position, or null.
     */
    RaDec getReferenceCoordinates();

    /**
     * The planned V3 position angle, or null.
     */
    Angle getPlannedOrientV3pa();
}
