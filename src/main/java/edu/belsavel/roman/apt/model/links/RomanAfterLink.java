package edu.belsavel.roman.apt.model.links;

import edu.belsavel.roman.apt.model.RomanSurveyStep.RomanPass;
import edu.belsavel.roman.apt.model.requirements.RomanLinkRequirement;

import java.util.List;

/**
 * Each pass runs after the one before it, separated by at least the minimum and at most the
 * maximum, in seconds; either may be null.
 */
public class RomanAfterLink extends RomanLink {

    private final Double fMinSeparationSecs;
    private final Double fMaxSeparationSecs;

    public RomanAfterLink(List<RomanPass> linkedPasses, RomanLinkRequirement linkRequirement,
                          Double minSeparationSecs, Double maxSeparationSecs) {
        super(RomanLinkType.AFTER, linkedPasses, linkRequirement);
        fMinSeparationSecs = minSeparationSecs;
        fMaxSeparationSecs = maxSeparationSecs;
    }

    public Double getMinSeparationSecs() {
        return fMinSeparationSecs;
    }

    public Double getMaxSeparationSecs() {
        return fMaxSeparationSecs;
    }
}
