package edu.belsavel.roman.apt.model.requirements;

import edu.belsavel.utilities.StringUtils;

/**
 * A calibration observation, with its LED (lamp) state: one line per exposure, such as
 * "1, LED16 = 12.5, LED25 = 0.75 (pre = 43, 10.5)".
 */
public class RomanCalibrationRequirement implements RomanSpecialRequirement {

    private final String fLampState;

    public RomanCalibrationRequirement(String lampState) {
        fLampState = lampState;
    }

    public String getLampState() {
        return fLampState;
    }

    public boolean hasLampState() {
        return !StringUtils.isNullOrEmpty(fLampState);
    }
}
