package edu.belsavel.roman.apt.model;

import edu.belsavel.apt.utilities.Angle;

/**
 * A position in the telescope's V2/V3 frame.
 */
public record V2V3(Angle v2, Angle v3) {

    /**
     * The straight-line distance in the V2/V3 plane, which is close to the angular distance over
     * the small offsets it is used for.
     */
    public Angle distanceTo(V2V3 other) {
        return Angle.ofDegrees(Math.hypot(other.v2.inDegrees() - v2.inDegrees(), other.v3.inDegrees() - v3.inDegrees()));
    }
}
