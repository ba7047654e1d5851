/*
 * Holds three spacecraft timing values read once from a parsed XML element through the inherited
 * XmlReadSupport readers.
 */
package edu.belsavel.roman.prd;

import edu.belsavel.util.XmlReadSupport;

import org.w3c.dom.Element;

/**
 * Store the roman spacecraft parameters read from the prd
 */
class RomanSpacecraftParameters extends XmlReadSupport
{
    final int fInitialSlewDuration;
    final double fVisitSlewWaitTime;
    final double fSAMWaitTime;

    RomanSpacecraftParameters(Element node)
    {
        // The initial slew duration is read as an integer, while the two wait durations are read
        // as doubles.
        fInitialSlewDuration = getIntValue(node, "initial_slew_duration");
        fVisitSlewWaitTime = getDoubleValue(node, "visit_slew_wait_duration");
        fSAMWaitTime = getDoubleValue(node, "sam_wait_duration");
    }

}
