/*
 * Holds special requirements read from XML as one object, with one field per child element in the
 * fixed order given by propOrder. Most requirements are plain text, some are repeatable lists,
 * several are JaxbSimpleSRType values whose presence alone matters, and nested static classes
 * carry attribute or list data inline. Unmarshalling fills the fields directly; absent elements
 * leave a field null, or give an empty list through the lazy getters. Nothing here parses or
 * checks values, so text such as After, Before or SplittingDuration passes through unchanged.
 */
package edu.belsavel.roman.apt.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The propOrder list must name every element field exactly once; it fixes the order in which
 * elements are written when marshalling, and a field missing from or misspelled in it makes JAXB
 * reject the class when the context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SpecialRequirementsType", propOrder = {
        "after",
        "before",
        "between",
        "periodZeroPhase",
        "orientRange",
        "pcsMode",
        "offset",
        "nonInterruptible",
        "noSlew",
        "noParallel",
        "parallel",
        "parallelExcludePointing",
        "parallelIncludePointing",
        "splittingDistance",
        "segmentGuideStar",
        "splittingDuration",
        "realtime",
        "onHold",
        "sequenceVisits",
        "guideStarID",
        "guideStarLimits",
        "targetOfOpportunity",
        "backgroundLimited",
        "groupVisitsWithin",
        "samePAVisits",
        "required",
        "wavefrontSensing",
        "timeSeriesObservation",
        "specialCommanding",
        "momentumUnload",
        "fiducialPointOverride",
        "dmsPriority",
        "exposeOnly",
        "oteTemperatureMonitoring"
})
public class JaxbSpecialRequirementsType {

    // After and Before are single text values, each at most once; Between below is a list, so a
    // document can carry several Between elements.
    @XmlElement(name = "After")
    protected String after;
    @XmlElement(name = "Before")
    protected String before;
    // Repeatable element; filled through getBetween rather than a setter.
    @XmlElement(name = "Between")
    protected List<JaxbBetweenType> between;
    // Uses the nested PeriodZeroPhase class, whose values come from attributes rather than child
    // elements.
    @XmlElement(name = "PeriodZeroPhase")
    protected PeriodZeroPhase periodZeroPhase;
    @XmlElement(name = "OrientRange")
    protected List<JaxbOrientRangeType> orientRange;
    @XmlElement(name = "PcsMode")
    protected String pcsMode;
    // Uses the nested Offset class; its Xvalue and Yvalue are attributes of the Offset element.
    @XmlElement(name = "Offset")
    protected Offset offset;
    // Each JaxbSimpleSRType field works as an on/off switch: an empty NonInterruptible element
    // unmarshals to a non-null instance and its absence to null; assign new JaxbSimpleSRType() to
    // set the requirement and null to clear it.
    @XmlElement(name = "NonInterruptible")
    protected JaxbSimpleSRType nonInterruptible;
    @XmlElement(name = "NoSlew")
    protected JaxbSimpleSRType noSlew;
    @XmlElement(name = "NoParallel")
    protected JaxbSimpleSRType noParallel;
    // Parallel carries its settings as attributes, while ParallelExcludePointing and
    // ParallelIncludePointing each hold a list of Regions texts.
    @XmlElement(name = "Parallel")
    protected Parallel parallel;
    @XmlElement(name = "ParallelExcludePointing")
    protected ParallelExcludePointing parallelExcludePointing;
    @XmlElement(name = "ParallelIncludePointing")
    protected ParallelIncludePointing parallelIncludePointing;
    // Kept as text; no unit or number format is enforced here.
    @XmlElement(name = "SplittingDistance")
    protected String splittingDistance;
    @XmlElement(name = "SegmentGuideStar")
    protected JaxbSimpleSRType segmentGuideStar;
    @XmlElement(name = "SplittingDuration")
    protected String splittingDuration;
    @XmlElement(name = "Realtime")
    protected JaxbSimpleSRType realtime;
    @XmlElement(name = "OnHold")
    protected String onHold;
    @XmlElement(name = "SequenceVisits")
    protected JaxbSimpleSRType sequenceVisits;
    @XmlElement(name = "GuideStarID")
    protected JaxbGuideStarIDType guideStarID;
    @XmlElement(name = "GuideStarLimits")
    protected JaxbGuideStarLimitsType guideStarLimits;
    // String-typed requirements such as TargetOfOpportunity and BackgroundLimited are stored
    // verbatim; an empty element unmarshals to an empty string, an absent one to null, and the two
    // are not treated alike.
    @XmlElement(name = "TargetOfOpportunity")
    protected String targetOfOpportunity;
    @XmlElement(name = "BackgroundLimited")
    protected String backgroundLimited;
    @XmlElement(name = "GroupVisitsWithin")
    protected JaxbGroupVisitsRequirementType groupVisitsWithin;
    @XmlElement(name = "SamePAVisits")
    protected JaxbSimpleSRType samePAVisits;
    @XmlElement(name = "Required")
    protected JaxbSimpleSRType required;
    @XmlElement(name = "WavefrontSensing")
    protected String wavefrontSensing;
    @XmlElement(name = "TimeSeriesObservation")
    protected JaxbSimpleSRType timeSeriesObservation;
    @XmlElement(name = "SpecialCommanding")
    protected String specialCommanding;
    @XmlElement(name = "MomentumUnload")
    protected JaxbMomentumUnloadType momentumUnload;
    @XmlElement(name = "FiducialPointOverride")
    protected String fiducialPointOverride;
    @XmlElement(name = "DmsPriority")
    protected String dmsPriority;
    @XmlElement(name = "ExposeOnly")
    protected JaxbSimpleSRType exposeOnly;
    // Last entry in propOrder, so this element is written after every other requirement when
    // marshalling.
    @XmlElement(name = "OteTemperatureMonitoring")
    protected JaxbSimpleSRType oteTemperatureMonitoring;

    public String getAfter() {
        return after;
    }

    public void setAfter(String value) {
        this.after = value;
    }

    public String getBefore() {
        return before;
    }

    public void setBefore(String value) {
        this.before = value;
    }

    // Creates the list on first call and returns the live list, so additions and removals change
    // this object; after unmarshalling a document with no Between element it is empty, never null.
    public List<JaxbBetweenType> getBetween() {
        if (between == null) {
            between = new ArrayList<JaxbBetweenType>();
        }
        return this.between;
    }

    public PeriodZeroPhase getPeriodZeroPhase() {
        return periodZeroPhase;
    }

    public void setPeriodZeroPhase(PeriodZeroPhase value) {
        this.periodZeroPhase = value;
    }

    // Same lazy, live-list pattern as getBetween; several OrientRange elements keep their document
    // order in the list.
    public List<JaxbOrientRangeType> getOrientRange() {
        if (orientRange == null) {
            orientRange = new ArrayList<JaxbOrientRangeType>();
        }
        return this.orientRange;
    }

    public String getPcsMode() {
        return pcsMode;
    }

    public void setPcsMode(String value) {
        this.pcsMode = value;
    }

    public Offset getOffset() {
        return offset;
    }

    public void setOffset(Offset value) {
        this.offset = value;
    }

    public JaxbSimpleSRType getNonInterruptible() {
        return nonInterruptible;
    }

    // Passing null leaves the NonInterruptible element out of marshalled output; passing any
    // instance writes it as an empty element.
    public void setNonInterruptible(JaxbSimpleSRType value) {
        this.nonInterruptible = value;
    }

    public JaxbSimpleSRType getNoSlew() {
        return noSlew;
    }

    public void setNoSlew(JaxbSimpleSRType value) {
        this.noSlew = value;
    }

    public JaxbSimpleSRType getNoParallel() {
        return noParallel;
    }

    public void setNoParallel(JaxbSimpleSRType value) {
        this.noParallel = value;
    }

    // Returns null when no Parallel element was present, so check before reading its attributes.
    public Parallel getParallel() {
        return parallel;
    }

    public void setParallel(Parallel value) {
        this.parallel = value;
    }

    public ParallelExcludePointing getParallelExcludePointing() {
        return parallelExcludePointing;
    }

    public void setParallelExcludePointing(ParallelExcludePointing value) {
        this.parallelExcludePointing = value;
    }

    public ParallelIncludePointing getParallelIncludePointing() {
        return parallelIncludePointing;
    }

    public void setParallelIncludePointing(ParallelIncludePointing value) {
        this.parallelIncludePointing = value;
    }

    public String getSplittingDistance() {
        return splittingDistance;
    }

    public void setSplittingDistance(String value) {
        this.splittingDistance = value;
    }

    public JaxbSimpleSRType getSegmentGuideStar() {
        return segmentGuideStar;
    }

    public void setSegmentGuideStar(JaxbSimpleSRType value) {
        this.segmentGuideStar = value;
    }

    public String getSplittingDuration() {
        return splittingDuration;
    }

    public void setSplittingDuration(String value) {
        this.splittingDuration = value;
    }

    public JaxbSimpleSRType getRealtime() {
        return realtime;
    }

    public void setRealtime(JaxbSimpleSRType value) {
        this.realtime = value;
    }

    public String getOnHold() {
        return onHold;
    }

    public void setOnHold(String value) {
        this.onHold = value;
    }

    public JaxbSimpleSRType getSequenceVisits() {
        return sequenceVisits;
    }

    public void setSequenceVisits(JaxbSimpleSRType value) {
        this.sequenceVisits = value;
    }

    public JaxbGuideStarIDType getGuideStarID() {
        return guideStarID;
    }

    public void setGuideStarID(JaxbGuideStarIDType value) {
        this.guideStarID = value;
    }

    public JaxbGuideStarLimitsType getGuideStarLimits() {
        return guideStarLimits;
    }

    public void setGuideStarLimits(JaxbGuideStarLimitsType value) {
        this.guideStarLimits = value;
    }

    public String getTargetOfOpportunity() {
        return targetOfOpportunity;
    }

    public void setTargetOfOpportunity(String value) {
        this.targetOfOpportunity = value;
    }

    public String getBackgroundLimited() {
        return backgroundLimited;
    }

    public void setBackgroundLimited(String value) {
        this.backgroundLimited = value;
    }

    public JaxbGroupVisitsRequirementType getGroupVisitsWithin() {
        return groupVisitsWithin;
    }

    public void setGroupVisitsWithin(JaxbGroupVisitsRequirementType value) {
        this.groupVisitsWithin = value;
    }

    public JaxbSimpleSRType getSamePAVisits() {
        return samePAVisits;
    }

    public void setSamePAVisits(JaxbSimpleSRType value) {
        this.samePAVisits = value;
    }

    public JaxbSimpleSRType getRequired() {
        return required;
    }

    public void setRequired(JaxbSimpleSRType value) {
        this.required = value;
    }

    public String getWavefrontSensing() {
        return wavefrontSensing;
    }

    public void setWavefrontSensing(String value) {
        this.wavefrontSensing = value;
    }

    public JaxbSimpleSRType getTimeSeriesObservation() {
        return timeSeriesObservation;
    }

    public void setTimeSeriesObservation(JaxbSimpleSRType value) {
        this.timeSeriesObservation = value;
    }

    public String getSpecialCommanding() {
        return specialCommanding;
    }

    public void setSpecialCommanding(String value) {
        this.specialCommanding = value;
    }

    public JaxbMomentumUnloadType getMomentumUnload() {
        return momentumUnload;
    }

    public void setMomentumUnload(JaxbMomentumUnloadType value) {
        this.momentumUnload = value;
    }

    public String getFiducialPointOverride() {
        return fiducialPointOverride;
    }

    public void setFiducialPointOverride(String value) {
        this.fiducialPointOverride = value;
    }

    public String getDmsPriority() {
        return dmsPriority;
    }

    public void setDmsPriority(String value) {
        this.dmsPriority = value;
    }

    public JaxbSimpleSRType getExposeOnly() {
        return exposeOnly;
    }

    public void setExposeOnly(JaxbSimpleSRType value) {
        this.exposeOnly = value;
    }

    public JaxbSimpleSRType getOteTemperatureMonitoring() {
        return oteTemperatureMonitoring;
    }

    public void setOteTemperatureMonitoring(JaxbSimpleSRType value) {
        this.oteTemperatureMonitoring = value;
    }


    // Anonymous inline type: Offset has no XML type name of its own, and both of its values are
    // attributes kept as text, not parsed as numbers.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Offset {

        /**
         * Null when the attribute is missing; JAXB leaves a null attribute out when marshalling.
         */
        @XmlAttribute(name = "Xvalue")
        protected String xvalue;
        @XmlAttribute(name = "Yvalue")
        protected String yvalue;

        public String getXvalue() {
            return xvalue;
        }

        public void setXvalue(String value) {
            this.xvalue = value;
        }

        public String getYvalue() {
            return yvalue;
        }

        public void setYvalue(String value) {
            this.yvalue = value;
        }

    }


    // Four attributes of the Parallel element; the iteration counts and separation stay text,
    // while SlewOnly is a boxed Boolean so an absent attribute reads as null.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Parallel {

        @XmlAttribute(name = "MinIterations")
        protected String minIterations;
        @XmlAttribute(name = "MaxIterations")
        protected String maxIterations;
        @XmlAttribute(name = "MinSeparation")
        protected String minSeparation;
        @XmlAttribute(name = "SlewOnly")
        protected Boolean slewOnly;

        public String getMinIterations() {
            return minIterations;
        }

        public void setMinIterations(String value) {
            this.minIterations = value;
        }

        public String getMaxIterations() {
            return maxIterations;
        }

        public void setMaxIterations(String value) {
            this.maxIterations = value;
        }

        public String getMinSeparation() {
            return minSeparation;
        }

        public void setMinSeparation(String value) {
            this.minSeparation = value;
        }

        /**
         * Returns null, not false, when SlewOnly was not given; unboxing without a null check
         * throws NullPointerException.
         */
        public Boolean isSlewOnly() {
            return slewOnly;
        }

        public void setSlewOnly(Boolean value) {
            this.slewOnly = value;
        }
    }


    // Anonymous type holding repeated Regions text elements; a separate class with the same shape
    // as ParallelIncludePointing.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "regions"
    })
    public static class ParallelExcludePointing {

        @XmlElement(name = "Regions")
        protected List<String> regions;

        // Lazily creates and returns the live list; an element with no Regions children yields an
        // empty list.
        public List<String> getRegions() {
            if (regions == null) {
                regions = new ArrayList<String>();
            }
            return this.regions;
        }

    }


    // Mirrors ParallelExcludePointing field for field; a change to one class does not carry over
    // to the other.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "regions"
    })
    public static class ParallelIncludePointing {

        @XmlElement(name = "Regions")
        protected List<String> regions;

        public List<String> getRegions() {
            if (regions == null) {
                regions = new ArrayList<String>();
            }
            return this.regions;
        }

    }


    // Four text attributes: ZeroPhase, Period, PhaseStart and PhaseEnd are not parsed or compared
    // here, so any relation between them is left to whatever reads this object.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class PeriodZeroPhase {

        @XmlAttribute(name = "ZeroPhase")
        protected String zeroPhase;
        @XmlAttribute(name = "Period")
        protected String period;
        @XmlAttribute(name = "PhaseStart")
        protected String phaseStart;
        @XmlAttribute(name = "PhaseEnd")
        protected String phaseEnd;

        public String getZeroPhase() {
            return zeroPhase;
        }

        public void setZeroPhase(String value) {
            this.zeroPhase = value;
        }

        public String getPeriod() {
            return period;
        }

        public void setPeriod(String value) {
            this.period = value;
        }

        public String getPhaseStart() {
            return phaseStart;
        }

        public void setPhaseStart(String value) {
            this.phaseStart = value;
        }

        public String getPhaseEnd() {
            return phaseEnd;
        }

        public void setPhaseEnd(String value) {
            this.phaseEnd = value;
        }

    }

}
