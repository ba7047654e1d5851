/*
 * Maps each help-enabled field or section of the proposal editor to a fixed triple of section
 * topic, on-screen label and web help address, so that the user interface can turn a constant into
 * a help page to open. Each constant passes its three strings to the private constructor once,
 * when the enum class loads, and they never change after that. The three getters return those
 * strings as given. makeUrl hands back the stored address unchanged to satisfy
 * HelpInfo.WebHelpInfo, and getAnalyticsTag joins the MISSION constant, the topic and the label
 * into a colon-separated key.
 */
package edu.belsavel.roman.apt.util;

import edu.belsavel.tina.util.HelpInfo;

/**
 * Implementing HelpInfo.WebHelpInfo lets any constant be passed wherever that interface is
 * expected. Constants are compared by identity, not by their strings, so two constants with equal
 * topic, label and address stay distinct.
 */
public enum RomanHelpInfo implements HelpInfo.WebHelpInfo {
    /**
     * Arguments are, in order, the section topic, the field label and the help address; the
     * constructor stores them under those roles, so swapping two arguments would silently show the
     * wrong label or open the wrong page. For this constant, getTopic gives "Proposal Information"
     * and getText gives "Title".
     */
    PROP_TITLE("Proposal Information", "Title", "https://roman-docs.belsavel.edu/display/RAUG/Program+Information#ProgramInformation-Title"),
    PROP_ABSTRACT("Proposal Information", "Abstract", "https://roman-docs.belsavel.edu/display/RAUG/Program+Information#ProgramInformation-Abstract"),
    PROP_ID("Proposal Information", "Program ID", "https://roman-docs.belsavel.edu/display/RAUG/Program+Information#ProgramInformation-ProgramID"),
    PROP_EDIT_NUM("Proposal Information", "BelsaVel Edit Number", "https://roman-docs.belsavel.edu/display/RAUG/Program+Information#ProgramInformation-BelsaVelEditNumber"),
    PROP_CYCLE("Proposal Information", "Cycle", "https://roman-docs.belsavel.edu/display/RAUG/Program+Information#ProgramInformation-Cycle"),
    PROP_CAT("Proposal Information", "Category", "https://roman-docs.belsavel.edu/display/RAUG/Program+Information#ProgramInformation-Category"),
    PROP_SUBCAT("Proposal Information", "Sub-Category", "https://roman-docs.belsavel.edu/display/RAUG/Program+Information#ProgramInformation-SubCategory"),
    PROP_PARALLEL("Proposal Information", "Parallel", "https://roman-docs.belsavel.edu/display/RAUG/Program+Information#ProgramInformation-Parallel"),
    PROP_GROUND("Proposal Information", "Ground in the Loop", "https://roman-docs.belsavel.edu/display/RAUG/Program+Information#ProgramInformation-GroundInTheLoop"),
    PROP_ALLOW("Proposal Information", "Allow Restricted", "https://roman-docs.belsavel.edu/display/RAUG/Program+Information#ProgramInformation-AllowRestricted"),
    PROP_CALIBRATIONS("Proposal Information", "Includes Calibrations", "https://roman-docs.belsavel.edu/display/RAUG/Program+Information#ProgramInformation-IncludesCalibrations"),
    PROP_ACTIVATIONS("Proposal Information", "Target of Opportunity Number of Activations", "https://roman-docs.belsavel.edu/display/RAUG/Program+Information#ProgramInformation-TooNumberOfActivations"),
    PROP_SCI_TIME("Proposal Information", "Science Time (hours)", "https://roman-docs.belsavel.edu/display/RAUG/Program+Information#ProgramInformation-ScienceTime"),
    PROP_CHARGE_TIME("Proposal Information", "Charged Time (hours)", "https://roman-docs.belsavel.edu/display/RAUG/Program+Information#ProgramInformation-ChargedTime"),
    PROP_DATA_VOLUME("Proposal Information", "Data Volume (MB)", "https://roman-docs.belsavel.edu/display/RAUG/Program+Information#ProgramInformation-DataVolume"),
    PROP_ALLOCATED("Proposal Information", "Allocated Time (hours)", "https://roman-docs.belsavel.edu/display/RAUG/Program+Information#ProgramInformation-AllocatedTime"),
    PROP_UNSCHEDULABLE("Proposal Information", "Explain Unschedulable", "https://roman-docs.belsavel.edu/display/RAUG/Program+Information#ProgramInformation-ExplainUnschedulable"),
    PROP_DESC("Proposal Information", "Observing Description", "https://roman-docs.belsavel.edu/display/RAUG/Program+Information#ProgramInformation-ObservingDescription"),
    /**
     * The person-related entries reuse two anchors on the program information page, so several
     * constants open the same place. PI_NAME and CO_SEARCH share both topic and label, which makes
     * their analytics tags identical even though the constants differ.
     */
    PI_NAME("Proposal Information", "Name Search", "https://roman-docs.belsavel.edu/display/RAUG/Program+Information#ProgramInformation-PI"),
    PI_ADMIN("Proposal Information", "US Admin CoI", "https://roman-docs.belsavel.edu/display/RAUG/Program+Information#ProgramInformation-CoI"),
    CO_SEARCH("Proposal Information", "Name Search", "https://roman-docs.belsavel.edu/display/RAUG/Program+Information#ProgramInformation-CoI"),
    CO_PI("Proposal Information", "Co-Principal Investigator", "https://roman-docs.belsavel.edu/display/RAUG/Program+Information#ProgramInformation-PI"),
    CO_CONTACT("Proposal Information", "Technical Contact", "https://roman-docs.belsavel.edu/display/RAUG/Program+Information#ProgramInformation-CoI"),
    /**
     * The fixed-target group all uses the topic "Fixed Targets", and each address points at an
     * anchor on one shared page, so these entries differ only in label and fragment.
     */
    FT_TARGNUM("Fixed Targets", "Number", "https://roman-docs.belsavel.edu/display/RAUG/Fixed+Targets#FixedTargets-Number"),
    FT_TARGNAME("Fixed Targets", "Name", "https://roman-docs.belsavel.edu/display/RAUG/Fixed+Targets#FixedTargets-Name"),
    FT_RESOLVABLE("Fixed Targets", "Resolvable Name", "https://roman-docs.belsavel.edu/display/RAUG/Fixed+Targets#FixedTargets-ResolvableName"),
    FT_CAT("Fixed Targets", "Category", "https://roman-docs.belsavel.edu/display/RAUG/Fixed+Targets#FixedTargets-Category"),
    FT_DESC("Fixed Targets", "Description", "https://roman-docs.belsavel.edu/display/RAUG/Fixed+Targets#FixedTargets-Description"),
    FT_COORDS("Fixed Targets", "ICRS Coordinates", "https://roman-docs.belsavel.edu/display/RAUG/Fixed+Targets#FixedTargets-ICRSCoordinates"),
    FT_PM("Fixed Targets", "Proper Motion", "https://roman-docs.belsavel.edu/display/RAUG/Fixed+Targets#FixedTargets-ProperMotion"),
    FT_EPOCH("Fixed Targets", "Epoch", "https://roman-docs.belsavel.edu/display/RAUG/Fixed+Targets#FixedTargets-Epoch"),
    FT_PARALLAX("Fixed Targets", "Annual Parallax (arcsec)", "https://roman-docs.belsavel.edu/display/RAUG/Fixed+Targets#FixedTargets-AnnualParallax"),
    FT_SAMPLETARG("Fixed Targets", "Target of Opportunity Sample Target", "https://roman-docs.belsavel.edu/display/RAUG/Fixed+Targets#FixedTargets-ToOSampleTarget"),
    FT_COMMENTS("Fixed Targets", "Comments", "https://roman-docs.belsavel.edu/display/RAUG/Fixed+Targets#FixedTargets-Comments"),
    /**
     * The region-target entries are split across two topics, "Region Information" here and "Region
     * Planner" from RT_BOUNDARY on, yet all of them point into the same region-targets page.
     */
    RT_TARGNUM("Region Information", "Number", "https://roman-docs.belsavel.edu/display/RAUG/Region+Targets#RegionTargets-Number"),
    RT_TARGNAME("Region Information", "Name", "https://roman-docs.belsavel.edu/display/RAUG/Region+Targets#RegionTargets-Name"),
    RT_RESOLVABLE("Region Information", "Resolvable Name", "https://roman-docs.belsavel.edu/display/RAUG/Region+Targets#RegionTargets-ResolvableName"),
    RT_REFERENCE("Region Information", "Reference Position", "https://roman-docs.belsavel.edu/display/RAUG/Region+Targets#RegionTargets-ReferencePosition"),
    RT_PLANNEDV3PA("Region Information", "Planned V3PA Orient","https://roman-docs.belsavel.edu/display/RAUG/Region+Targets#RegionTargets-PlannedV3PAOrient"),
    RT_COORDINATES("Region Information", "Region Coordinates", "https://roman-docs.belsavel.edu/display/RAUG/Region+Targets#RegionTargets-RegionCoordinates"),
    /**
     * The topic changes to "Region Planner" from this constant on, so any grouping by getTopic
     * puts these entries apart from the ones above even though they share a page.
     */
    RT_BOUNDARY("Region Planner", "Region Boundary", "https://roman-docs.belsavel.edu/display/RAUG/Region+Targets#RegionTargets-RegionBoundary"),
    RT_MOSAIC("Region Planner", "Mosaic", "https://roman-docs.belsavel.edu/display/RAUG/Region+Targets#RegionTargets-Mosaic"),
    RT_SEG_WIDTH("Region Planner", "Segment Width", "https://roman-docs.belsavel.edu/display/RAUG/Region+Targets#RegionTargets-SegmentWidth"),
    RT_SEG_HEIGHT("Region Planner", "Segment Height", "https://roman-docs.belsavel.edu/display/RAUG/Region+Targets#RegionTargets-SegmentHeight"),
    RT_SEG_OVERLAP("Region Planner", "Segment Overlap", "https://roman-docs.belsavel.edu/display/RAUG/Region+Targets#RegionTargets-SegmentOverlap"),
    RT_TILING_ORIENT("Region Planner", "Tiling Orient", "https://roman-docs.belsavel.edu/display/RAUG/Region+Targets#RegionTargets-TilingOrient"),
    /**
     * This address has no fragment, so this help request opens the region-targets page at its top
     * rather than at a section.
     */
    RT_TILE_COUNT("Region Planner", "Tile Count", "https://roman-docs.belsavel.edu/display/RAUG/Region+Targets"),
    /**
     * The mosaic entries carry units in some labels, such as arcmin, %, and deg, and those units
     * then become part of each constant's analytics tag.
     */
    MOSAIC_NUMBER("Mosaic", "Number", "https://roman-docs.belsavel.edu/display/RAUG/Mosaic+Patterns#MosaicPatterns-Number"),
    MOSAIC_LABEL("Mosaic", "Label", "https://roman-docs.belsavel.edu/display/RAUG/Mosaic+Patterns#MosaicPatterns-Label"),
    MOSAIC_PATTERN_TYPE("Mosaic", "Pattern Type", "https://roman-docs.belsavel.edu/display/RAUG/Mosaic+Patterns#MosaicPatterns-PatternType"),
    MOSAIC_OFFSETS("Mosaic", "Offsets (arcmin)", "https://roman-docs.belsavel.edu/display/RAUG/Mosaic+Patterns#MosaicPatterns-Offsets"),
    MOSAIC_ROW("Mosaic", "Number of Rows", "https://roman-docs.belsavel.edu/display/RAUG/Mosaic+Patterns#MosaicPatterns-NumberOfRows"),
    MOSAIC_COL("Mosaic", "Number of Columns", "https://roman-docs.belsavel.edu/display/RAUG/Mosaic+Patterns#MosaicPatterns-NumberOfColumns"),
    MOSAIC_TILES("Mosaic", "Number of Tiles", "https://roman-docs.belsavel.edu/display/RAUG/Mosaic+Patterns#MosaicPatterns-NumberOfTiles"),
    MOSAIC_DISABLED("Mosaic", "Disabled Tiles", "https://roman-docs.belsavel.edu/display/RAUG/Mosaic+Patterns#MosaicPatterns-DisabledTiles"),
    MOSAIC_ROW_OVER("Mosaic", "Row Overlap %", "https://roman-docs.belsavel.edu/display/RAUG/Mosaic+Patterns#MosaicPatterns-RowOverlap"),
    MOSAIC_COL_OVER("Mosaic", "Column Overlap %", "https://roman-docs.belsavel.edu/display/RAUG/Mosaic+Patterns#MosaicPatterns-ColumnOverlap"),
    MOSAIC_ROW_SHIFT("Mosaic", "Row shift (deg)", "https://roman-docs.belsavel.edu/display/RAUG/Mosaic+Patterns#MosaicPatterns-RowShift"),
    MOSAIC_COL_SHIFT("Mosaic", "Column shift (deg)", "https://roman-docs.belsavel.edu/display/RAUG/Mosaic+Patterns#MosaicPatterns-ColumnShift"),
    MOSAIC_SLEW_BACK("Mosaic", "Slew Back to Start", "https://roman-docs.belsavel.edu/display/RAUG/Mosaic+Patterns#MosaicPatterns-SlewBackToStart"),
    MOSAIC_HEIGHT("Mosaic", "Tiling Height", "https://roman-docs.belsavel.edu/display/RAUG/Mosaic+Patterns#MosaicPatterns-TilingHeight"),
    MOSAIC_WIDTH("Mosaic", "Tiling Width", "https://roman-docs.belsavel.edu/display/RAUG/Mosaic+Patterns#MosaicPatterns-TilingWidth"),
    /**
     * The pass-plan entries cover both plan-level fields and per-row columns of the observation
     * sequence table, all under the single topic "Pass Plan".
     */
    PASS_NUMBER("Pass Plan", "Number", "https://roman-docs.belsavel.edu/display/RAUG/Pass+Plans#PassPlans-Number"),
    PASS_LABEL("Pass Plan", "Label", "https://roman-docs.belsavel.edu/display/RAUG/Pass+Plans#PassPlans-Label"),
    PASS_TARGET("Pass Plan", "Target", "https://roman-docs.belsavel.edu/display/RAUG/Pass+Plans#PassPlans-PassTarget"),
    PASS_REFERENCE("Pass Plan", "Reference Position", "https://roman-docs.belsavel.edu/display/RAUG/Pass+Plans#PassPlans-ReferencePosition"),
    PASS_OBS_SEQUENCE("Pass Plan", "Observation Sequence", "https://roman-docs.belsavel.edu/display/RAUG/Pass+Plans#PassPlans-ObservationSequence"),
    /**
     * The label here is only "#", so the analytics tag for this constant ends in ":#";
     * SURVEY_ROW_NUMBER uses the same label under another topic, so the two tags still differ.
     */
    PASS_ROW_NUM("Pass Plan", "#", "https://roman-docs.belsavel.edu/display/RAUG/Pass+Plans#PassPlans-RowNumber"),
    PASS_OBS_TARGET("Pass Plan", "Observation Target", "https://roman-docs.belsavel.edu/display/RAUG/Pass+Plans#PassPlans-ObservationTarget"),
    PASS_OPTICAL_EL("Pass Plan", "Optical Element", "https://roman-docs.belsavel.edu/display/RAUG/Pass+Plans#PassPlans-OpticalElement"),
    PASS_MA_TABLE("Pass Plan", "MA Table", "https://roman-docs.belsavel.edu/display/RAUG/Pass+Plans#PassPlans-MATable"),
    PASS_RESULTANT("Pass Plan", "Resultant", "https://roman-docs.belsavel.edu/display/RAUG/Pass+Plans#PassPlans-Resultant"),
    PASS_MOSAIC("Pass Plan", "Mosaic", "https://roman-docs.belsavel.edu/display/RAUG/Pass+Plans#PassPlans-MosaicPattern"),
    PASS_DITHER("Pass Plan", "Dither", "https://roman-docs.belsavel.edu/display/RAUG/Pass+Plans#PassPlans-Dither"),
    PASS_SUBPIX_DITHER("Pass Plan", "Subpixel Dither", "https://roman-docs.belsavel.edu/display/RAUG/Pass+Plans#PassPlans-SubpixelDither"),
    PASS_EXP_PER_DITH("Pass Plan", "Exposures/Dither", "https://roman-docs.belsavel.edu/display/RAUG/Pass+Plans#PassPlans-ExposuresDither"),
    PASS_OBS_REPEAT("Pass Plan", "Repeat", "https://roman-docs.belsavel.edu/display/RAUG/Pass+Plans#PassPlans-ObservationRepeat"),
    PASS_VISITS_PER_ROW("Pass Plan", "Visits", "https://roman-docs.belsavel.edu/display/RAUG/Pass+Plans#PassPlans-NumberOfVisits"),
    PASS_OBS_PER_SEG("Pass Plan", "Observations Per Segment", "https://roman-docs.belsavel.edu/display/RAUG/Pass+Plans#PassPlans-ObservationsPerSegment"),
    PASS_VISITS_PER_SEG("Pass Plan", "Visits Per Segment", "https://roman-docs.belsavel.edu/display/RAUG/Pass+Plans#PassPlans-VisitsPerSegment"),
    PASS_VISITS_PER_PASS("Pass Plan", "Visits Per Pass", "https://roman-docs.belsavel.edu/display/RAUG/Pass+Plans#PassPlans-VisitsPerPass"),
    PASS_SEG_PER_PASS("Pass Plan", "Segments Per Pass", "https://roman-docs.belsavel.edu/display/RAUG/Pass+Plans#PassPlans-SegmentsPerPass"),
    PASS_SCIENCE_TIME("Pass Plan", "Science Time (sec)", "https://roman-docs.belsavel.edu/display/RAUG/Pass+Plans#PassPlans-ScienceTime"),
    PASS_EXEC_TIME("Pass Plan", "Execution Time (sec)", "https://roman-docs.belsavel.edu/display/RAUG/Pass+Plans#PassPlans-ExecutionTime"),
    PASS_DATA_VOL("Pass Plan", "Data Volume (MB)", "https://roman-docs.belsavel.edu/display/RAUG/Pass+Plans#PassPlans-DataVolume"),
    PASS_SPEC_REQ("Pass Plan", "Special Requirements", "https://roman-docs.belsavel.edu/display/RAUG/Pass+Plans#PassPlans-PassPlanSpecialRequirements"),
    PASS_COMMENTS("Pass Plan", "Comments", "https://roman-docs.belsavel.edu/display/RAUG/Pass+Plans#PassPlans-PassPlanCommentsTab"),
    /**
     * The special-requirement entries all open anchors on one page, and the topic "Special
     * Requirements" keeps them grouped apart from the pass-plan constant PASS_SPEC_REQ.
     */
    SR_FIDUCIAL_POINT_OVER("Special Requirements", "Fiducial Point Override", "https://roman-docs.belsavel.edu/display/RAUG/Special#Special-FiducialPointOverride"),
    SR_SETTLE_MODE_EXIT_OVER("Special Requirements", "Settle Mode Exit Override", "https://roman-docs.belsavel.edu/display/RAUG/Special#Special-SettleModeExitOverride"),
    SR_NON_INTERRUPT_PASSES("Special Requirements", "Non Interruptible Passes", "https://roman-docs.belsavel.edu/display/RAUG/Special#Special-NonInterruptiblePasses"),
    SR_ORIENT_RANGE("Special Requirements", "V3PA Range", "https://roman-docs.belsavel.edu/display/RAUG/Special#Special-V3PARange"),
    SR_BETWEEN("Special Requirements", "Between", "https://roman-docs.belsavel.edu/display/RAUG/Special#Special-Between"),
    SR_ON_HOLD("Special Requirements", "On Hold", "https://roman-docs.belsavel.edu/display/RAUG/Special#Special-OnHoldSR"),
    SR_TARG_OF_OPP("Special Requirements", "Target Of Opportunity", "https://roman-docs.belsavel.edu/display/RAUG/Special#Special-TargetOfOpportunitySR"),
    /**
     * The survey-plan entries follow the same pattern: a row number, a pass plan reference, repeat
     * counts, and then derived totals and times in hours.
     */
    SURVEY_ROW_NUMBER("Survey Plan", "#", "https://roman-docs.belsavel.edu/display/RAUG/Survey+Plan#SurveyPlan-RowNumber"),
    SURVEY_PASSPLAN("Survey Plan", "Pass Plan", "https://roman-docs.belsavel.edu/display/RAUG/Survey+Plan#SurveyPlan-PassPlan"),
    SURVEY_REPEAT("Survey Plan", "Repeat", "https://roman-docs.belsavel.edu/display/RAUG/Survey+Plan#SurveyPlan-Repeat"),
    SURVEY_SEGMENTS("Survey Plan", "Segments", "https://roman-docs.belsavel.edu/display/RAUG/Survey+Plan#SurveyPlan-Segments"),
    SURVEY_VISITS("Survey Plan", "Visits", "https://roman-docs.belsavel.edu/display/RAUG/Survey+Plan#SurveyPlan-Visits"),
    SURVEY_TOT_PASSES("Survey Plan", "Total Passes", "https://roman-docs.belsavel.edu/display/RAUG/Survey+Plan#SurveyPlan-TotalPasses"),
    SURVEY_TOT_SEGMENTS("Survey Plan", "Total Segments", "https://roman-docs.belsavel.edu/display/RAUG/Survey+Plan#SurveyPlan-TotalSegments"),
    SURVEY_TOT_VISITS("Survey Plan", "Total Visits", "https://roman-docs.belsavel.edu/display/RAUG/Survey+Plan#SurveyPlan-TotalVisits"),
    SURVEY_SCIENCE_TIME("Survey Plan", "Science Time (hours)", "https://roman-docs.belsavel.edu/display/RAUG/Survey+Plan#SurveyPlan-ScienceTime"),
    SURVEY_EXEC_TIME("Survey Plan", "Execution Time (hours)", "https://roman-docs.belsavel.edu/display/RAUG/Survey+Plan#SurveyPlan-ExecutionTime"),
    SURVEY_CHARGED_TIME("Survey Plan", "Charged Time (hours)", "https://roman-docs.belsavel.edu/display/RAUG/Survey+Plan#SurveyPlan-ChargedTime"),
    SURVEY_SPEC_REQ("Survey Plan", "Special Requirements", "https://roman-docs.belsavel.edu/display/RAUG/Survey+Plan#SurveyPlan-SpecialRequirements"),
    /**
     * Like RT_TILE_COUNT, this address has no fragment, so it opens the survey-plan page at its
     * top.
     */
    SURVEY_LINK_REQ("Survey Plan", "Linking Requirements", "https://roman-docs.belsavel.edu/display/RAUG/Survey+Plan"),
    /**
     * The linking, calibration and engineering groups below each use their own topic and a
     * dedicated page, with one anchor for each field.
     */
    LR_AFTER("Linking Requirements", "After", "https://roman-docs.belsavel.edu/display/RAUG/Linking+Requirements#LinkingRequirements-After"),
    LR_TIME_SERIES("Linking Requirements", "Time Series", "https://roman-docs.belsavel.edu/display/RAUG/Linking+Requirements#LinkingRequirements-TimeSeries"),
    LR_SAME_V3PA("Linking Requirements", "Same V3 PA", "https://roman-docs.belsavel.edu/display/RAUG/Linking+Requirements#LinkingRequirements-SameV3PA"),
    LR_V3PA_OFFSET("Linking Requirements", "V3 PA Offset", "https://roman-docs.belsavel.edu/display/RAUG/Linking+Requirements#LinkingRequirements-V3PAOffset"),
    /**
     * Only two calibration fields have entries; any other calibration field would need a new
     * constant with its own topic, label and address.
     */
    CR_CAL_TYPE("Calibration Requirements", "Calibration Type", "https://roman-docs.belsavel.edu/display/RAUG/Calibration+Requirements#CalibrationRequirements-CalibrationType"),
    CR_LED_STATE("Calibration Requirements", "LED State", "https://roman-docs.belsavel.edu/display/RAUG/Calibration+Requirements#CalibrationRequirements-LEDState"),
    /**
     * The engineering entries follow the same layout: topic, label, then an anchored address on
     * the engineering-requirements page.
     */
    ER_ENGINEERING("Engineering Requirements", "Engineering", "https://roman-docs.belsavel.edu/display/RAUG/Engineering+Requirements#EngineeringRequirements-Engineering"),
    ER_FOCUS_TYPE_OVER("Engineering Requirements", "Focus Type Override", "https://roman-docs.belsavel.edu/display/RAUG/Engineering+Requirements#EngineeringRequirements-FocusTypeOverride"),
    ER_REAL_TIME("Engineering Requirements", "Real Time", "https://roman-docs.belsavel.edu/display/RAUG/Engineering+Requirements#EngineeringRequirements-RealTime"),
    ER_WAVEFRONT_CONTROL("Engineering Requirements", "Wavefront Control File", "https://roman-docs.belsavel.edu/display/RAUG/Engineering+Requirements#EngineeringRequirements-WavefrontControlFile"),

    /**
     * From here on the entries are general resources under the topic "Program Information" rather
     * than editor fields, and several point to hosts outside the user-guide site, so the addresses
     * follow different path and query formats.
     */
    PROP_ROMAN_WHATS_NEW("Program Information", "Roman What's New", "https://belsavel.service-now.com/roman?id=kb_article_view&sysparm_article=KB0014812"),
    PROP_ROADMAP("Program Information", "Roadmap", "https://roman-docs.belsavel.edu/raug/quick-start-guide"),
    PROP_HELP_DESK("Program Information", "Help Desk", "https://belsavel.service-now.com/roman?id=sc_cat_item&sys_id=41caf3fc1b4b691018045284604bcb81"),
    PROP_FAQ_AND_KNOWLEDGE_BASE("Program Information", "FAQ and Knowledge Base", "https://belsavel.service-now.com/roman?id=kb_category&kb_category=3afcff3383457a905d629da6feaad336"),
    PROP_CALL_FOR_PROPOSALS("Program Information", "Call for Proposals", "https://roman.ipac.caltech.edu/page/call-for-proposals"),

    /**
     * These final entries point to handbook and guide home pages, not to anchors for single
     * fields, so they open whole documents.
     */
    PROP_ROMAN_APT_USER_GUIDE("Program Information", "Roman APT User Guide", "https://roman-docs.belsavel.edu/raug"),
    PROP_ROMAN_SIMULATION_TOOLS_HANDBOOK("Program Information", "Roman Simulation Tools Handbook", "https://roman-docs.belsavel.edu/simulation-tools-handbook-home"),
    PROP_ROMAN_WFI_EXPOSURE_TIME_CALCULATOR("Program Information", "Roman WFI Exposure Time Calculator", "https://roman-docs.belsavel.edu/simulation-tools-handbook-home/roman-wfi-exposure-time-calculator"),
    PROP_ROMAN_WFI_IMAGING_MODE_USER_GUIDE("Program Information", "Roman WFI Imaging Mode User Guide", "https://roman-docs.belsavel.edu/roman-instruments-home/wfi-imaging-mode-user-guide"),
    /**
     * The semicolon ends the list of constants; any field or method an enum declares has to come
     * after it, and each new constant added above must supply all three strings.
     */
    PROP_ROMAN_WFI_DATA_HANDBOOK("Program Information", "Roman WFI Data Handbook", "https://roman-docs.belsavel.edu/data-handbook-home");

    /**
     * Used only as the first part of every analytics tag, so changing it changes the tag of every
     * constant together.
     */
    private static final String MISSION = "Roman";

    /**
     * Enum constructors are implicitly private and run once per constant during class loading. The
     * final fields declared at the end of the body are assigned here, and this works because Java
     * resolves field names in a constructor no matter where in the body the fields are declared.
     */
    private RomanHelpInfo(String topic, String text, String url) {
        this.fTopic = topic;
        this.fText = text;
        this.fUrl = url;
    }

    /**
     * Returns the section grouping passed as the first constructor argument. It is final, so a
     * constant with its own class body cannot override it.
     */
    public final String getTopic() {
        return this.fTopic;
    }

    /**
     * Returns the label passed as the second constructor argument. Labels are not unique across
     * constants, as PI_NAME and CO_SEARCH show, so this value cannot be used as a lookup key.
     */
    public final String getText() {
        return this.fText;
    }

    /**
     * Returns the stored address exactly as written in the constant list, with no encoding or
     * rewriting applied.
     */
    public final String getUrl() {
        return this.fUrl;
    }

    /**
     * Builds a new string on each call by joining MISSION, topic and label with colons. For
     * MOSAIC_ROW_OVER this gives MISSION followed by ":Mosaic:Row Overlap %". The result is unique
     * only while no two constants share both topic and label; PI_NAME and CO_SEARCH do share them.
     */
    public final String getAnalyticsTag() {
        return MISSION + ":" + getTopic() + ":" + getText();
    }

    /**
     * Implements the interface method by returning getUrl(), so the address opened is always the
     * stored string and nothing is assembled per call. Unlike the getters this method is not
     * final, but no constant here supplies a class body that overrides it.
     */
    @Override
    public String makeUrl() {
        return getUrl();
    }

    /**
     * These three fields are set only by the constructor and are final, so each constant keeps the
     * same topic, label and address for the life of the program.
     */
    private final String fTopic;
    private final String fText;
    private final String fUrl;
}
