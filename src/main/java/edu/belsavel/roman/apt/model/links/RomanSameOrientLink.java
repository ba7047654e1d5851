/*
 * Links passes that share one V3 position angle; it adds no fields and only gives its RomanLink
 * base the SAME_ORIENT type.
 */
package edu.belsavel.roman.apt.model.links;

import edu.belsavel.roman.apt.model.RomanSurveyStep.RomanPass;
import edu.belsavel.roman.apt.model.requirements.RomanLinkRequirement;

import java.util.List;

/**
 * The passes share one V3 position angle.
 */
public class RomanSameOrientLink extends RomanLink {

    public RomanSameOrientLink(List<RomanPass> linkedPasses, RomanLinkRequirement linkRequirement) {
        super(RomanLinkType.SAME_ORIENT, linkedPasses, linkRequirement);
    }
}
