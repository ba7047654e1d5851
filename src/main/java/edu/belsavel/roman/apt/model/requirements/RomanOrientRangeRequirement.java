package edu.belsavel.roman.apt.model.requirements;

import edu.belsavel.apt.utilities.Angle;

/**
 * Schedule with the V3 position angle between a minimum and a maximum.
 */
public class RomanOrientRangeRequirement implements RomanSpecialRequirement {

    private final Angle fMin;
    private final Angle fMax;

    public RomanOrientRangeRequirement(Angle min, Angle max) {
        fMin = min;
        fMax = max;
    }

    public Angle getMin() {
        return fMin;
    }

    public Angle getMax() {
        return fMax;
    }
}
