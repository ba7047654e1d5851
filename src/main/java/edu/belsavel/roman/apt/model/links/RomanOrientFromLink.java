package edu.belsavel.roman.apt.model.links;

import edu.belsavel.apt.utilities.Angle;
import edu.belsavel.roman.apt.model.RomanSurveyStep.RomanPass;
import edu.belsavel.roman.apt.model.requirements.RomanLinkRequirement;

import java.util.List;

/**
 * The V3 position angle of the later passes is offset from that of the first by an angle between
 * the minimum and the maximum.
 */
public class RomanOrientFromLink extends RomanLink {

    private final Angle fMinOrientation;
    private final Angle fMaxOrientation;

    public RomanOrientFromLink(List<RomanPass> linkedPasses, RomanLinkRequirement linkRequirement,
                               Angle minOrientation, Angle maxOrientation) {
        super(RomanLinkType.ORIENT_FROM, linkedPasses, linkRequirement);
        fMinOrientation = minOrientation;
        fMaxOrientation = maxOrientation;
    }

    public Angle getMinOrientation() {
        return fMinOrientation;
    }

    public Angle getMaxOrientation() {
        return fMaxOrientation;
    }
}
