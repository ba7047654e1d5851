/*
 * Links passes as a time series. The base class gets TIME_SERIES, the one sequenced link type, so
 * the order of the given passes is the series order. The period and the tolerance, both in
 * seconds, are stored as given, with no check, and a null stays null.
 */
package edu.belsavel.roman.apt.model.links;

import edu.belsavel.roman.apt.model.RomanSurveyStep.RomanPass;
import edu.belsavel.roman.apt.model.requirements.RomanLinkRequirement;

import java.util.List;

/**
 * The passes run in order, one period apart within the tolerance, both in seconds.
 */
public class RomanTimeSeriesLink extends RomanLink {

    private final Double fPeriodInSeconds;
    private final Double fToleranceInSeconds;

    public RomanTimeSeriesLink(List<RomanPass> linkedPasses, RomanLinkRequirement linkRequirement,
                               Double periodInSeconds, Double toleranceInSeconds) {
        super(RomanLinkType.TIME_SERIES, linkedPasses, linkRequirement);
        fPeriodInSeconds = periodInSeconds;
        fToleranceInSeconds = toleranceInSeconds;
    }

    public Double getPeriodInSeconds() {
        return fPeriodInSeconds;
    }

    public Double getToleranceInSeconds() {
        return fToleranceInSeconds;
    }
}
