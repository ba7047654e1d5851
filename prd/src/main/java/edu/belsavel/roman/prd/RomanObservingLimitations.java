/*
 * Reads the maximum exposure time and the maximum visit duration from a parsed observing
 * limitations XML element into public final fields.
 */
package edu.belsavel.roman.prd;

import edu.belsavel.util.XmlReadSupport;

import org.w3c.dom.Element;

public class RomanObservingLimitations extends XmlReadSupport {

    public final double fMaxExposureTime;
    public final double fMaxVisitDuration;

    /**
     * Uses the inherited two-argument reader, so a missing or unreadable value gets no default and
     * whatever that reader throws leaves the constructor.
     */
    public RomanObservingLimitations(Element node) {
        fMaxExposureTime = getDoubleValue(node, "max_exposure_duration");
        fMaxVisitDuration = getDoubleValue(node, "max_visit_duration");
    }

    private double getDoubleValue(Element node, String name, double defaultValue) {
        try {
            return getDoubleValue(node, name);
        } catch (IllegalStateException e) {
            return defaultValue;
        }
    }
}
