/*
 * Holds the message templates for Roman proposal diagnostics. Each constant stores a short text
 * and a longer explanation as String.format patterns, plus a list of collection formatters.
 * Callers pass one argument array to getText and getExplanation, and both patterns fill their
 * placeholders from that same array. Constants built with one string reuse it as the explanation.
 * Constants built with one or two strings get CollectionFormatter.DEFAULT.
 */
package edu.belsavel.roman.apt.model;

import edu.belsavel.utilities.CollectionFormatter;
import edu.belsavel.utilities.diagnostics.DiagnosticConstraintTextSource;

import java.util.List;

/**
 * Every placeholder in a constant must have a matching argument of a compatible type. The caller's
 * array must cover the pattern that uses the most arguments, because the same array feeds both
 * text and explanation.
 */
public enum RomanDiagnosticText implements DiagnosticConstraintTextSource {

    /**
     * This pattern has no placeholders, so String.format returns it unchanged and ignores any
     * arguments passed.
     */
    ALLOW_RESTRICTED("Allow Restricted should not normally be used with categories GI, or CCS."),
    INVALID_DRAFT_CYCLE("The current Call for Proposals is for Roman Cycle %s."),

    ILLEGAL_BETWEEN("Between special requirement must specify an end date at least %s after the start date."),

    /**
     * The text uses only the first argument, while the explanation uses two. For example, args
     * {"3", "[2]"} gives the text "3 is the endpoint of another After Timing Link..." and the
     * explanation "3 is the end point of After Timing Links [2]."
     */
    ILLEGAL_AFTER_LINK_CHAIN("%s is the endpoint of another After Timing Link, but After Timing Link chains are not supported.",
        "%s is the end point of After Timing Links %s.\n" +
            "After Timing Link chains such as \"3 After 2\" combined with \"2 After 1\" are not supported\n" +
            "and should be restructured so that all of the links in the set refer to the same starting\n" +
            "point, for example \"3 After 1\" and \"2 After 1\"."),

    ILLEGAL_PARALLEL_LINK("Link requirement %s is not allowed in a parallel program"),
    ILLEGAL_PARALLEL_REQUIREMENT("Special requirement %s is not allowed in a parallel program"),
    ILLEGAL_REGION_TARGET_REQUIREMENT("Special requirement %s is not allowed with a region target"),

    LED_STATE_OBSERVATION_NUMBER_OF_EXPOSURES("The number of exposures must match the number of band exposures defined in the band state for the calibration SR."),
    LED_STATE_DUPLICATE_LED_IDS("LED IDs must be distinct for a given exposure.  LED IDs occur more than once for these exposures: %s"),
    LED_STATE_EXPOSURE_NUMBERS("LED state lines must be ordered by exposure number, exposure numbers must not be repeated, and exposure numbers must count up from 1.  The current sequence of exposure numbers is: %s"),
    LED_STATE_LED_ID_OUT_OF_RANGE("LED IDs must be in the form '[bank number][band number]' where " +
        "[bank number] is 1 or 2 and [band number] is in 1-6, these exposures have band IDs outside that range: %s"),
    /**
     * This takes three arguments in order: the lower bound, the upper bound and the offending
     * exposures.
     */
    LED_STATE_LED_LEVEL_OUT_OF_RANGE("LED levels must be floating point in the range %s-%s, these exposures have band levels outside this range: %s"),
    /**
     * The explanation has no placeholders, so getExplanation returns the fixed usage guide
     * whatever the arguments are. The text needs one argument, the list of malformed lines.
     */
    LED_STATE_PARSE_FAILURE("LED states are malformed on lines %s",
        "LED states define the LEDs used for each exposure on a separate line, starting with the exposure number.  For example:\n" +
            "1, LED16 = 12.5, LED25 = 0.75\n" +
            "The pattern is:\n" +
            "<exposure number>, LED<bank><band> = <floating point value>\n" +
            "Each LED can optionally have a precharge definition, for example:\n" +
            "1, LED12 = 12, LED25=15 (pre = 43, 10.5)\n" +
            "The first number after the 'pre' (here 43) is the precharge duration,\n" +
            "the second number is the flux value.\n"),
    LED_ONLY_TO_LEDS_ON_SEPARATE_BANKS_PER_EXPOSURE("Each exposure must have at most one LED on bank 1 and one LED on bank 2 enabled.  These exposures have multiple LEDs enabled on the same bank: %s"),
    LED_BANDS_SHOULD_MATCH_OPTICAL_ELEMENTS("The optical element %s"),

    MA_IMAGING_DIAGNOSTIC_TYPE_MISMATCH("MA Table IM_DIAGNOSTIC should be used with Calibration Type Dark Imaging"),
    MA_SPEC_DIAGNOSTIC_TYPE_MISMATCH("MA Table SP_DIAGNOSTIC should be used with Calibration Type Dark Spectroscopy"),

    MIN_MAX_ERROR("%s must be greater than or equal to %s"),
    /**
     * The argument order is the larger field, then the smaller field, then the minimum gap between
     * them.
     */
    MIN_MAX_INTERVAL_ERROR("%s must be greater than %s by at least %s"),

    /**
     * The short text has no placeholders. The explanation takes the requirement being checked
     * first, then the requirements it overlaps.
     */
    OVERLAPPING_BETWEENS(
        "Between special requirements may not overlap",
        "Between special requirement [%s] overlaps special requirement(s):\n   %s"),
    OVERLAPPING_ORIENTS(
        "Orient range special requirements may not overlap",
        "Orient range special requirement [%s] overlaps special requirement(s):\n   %s"),

    UNIQUE_NUMBER("Each %s must have a unique number"),

    REQUIRES_ALLOW_RESTRICTED("Use of the %s requires setting the 'allow restricted' option on program information."),
    REQUIRES_ALLOW_RESTRICTED_OR_INCLUDES_CALIBRATION("Use of the %s requires setting the 'allow restricted' or 'includes calibration' option on program information."),

    SURVEY_POINTINGS("A Region Target must have survey coordinates defined"),

    TARGET_REQUIRED("Observations require a target when MULTIPLE is selected."),

    WAVEFRONT_FILE_MAX_LENGTH("Wavefront control file name is %s characters long, but must be no more than %s characters long, including extension"),
    WAVEFRONT_FILE_NAME_ALLOWED_CHARACTERS("The wavefront control file name may contain only ASCII letters, numbers, underscore (_), dash (-), and period (.)"),

    CALIBRATION_ENGINEERING_DISALLOWED("The Calibration and Engineering special requirements may not be used on the same observation."),

    ENGINEERING_SR_REQUIRED("Engineering special requirement required. All observations in a segment plan must specify the engineering special requirement if it is specified on at least one other observation."),

    LINK_SR_CONFLICT("You may not create multiple links of the same type linking the same Survey Steps."),
    REGION_TARGET_WITH_REPEAT("Repeat Segments per Pass is not permitted with a Region Target",
        "A Region Target generates multiple Segments per Pass at different celestial locations.\n" +
            "The Repeat Segments per Pass option is for time-series repetition at the same location\n" +
            "and may not be combined with a Region Target."),

    TOO_SR_REQUIRED("The Target of Opportunity Special Requirement is required for Pass Plans " +
        "observing a Target of Opportunity Sample Target"),
    TOO_ACTIVATIONS_REQUIRED("Number of Activations is required for programs containing survey steps with " +
        "the Target of Opportunity Special Requirement."),
    TOO_ACTIVATIONS_INVALID("You may only specify Number of Activations if the program contains " +
        "survey steps with the Target of Opportunity Special Requirement."),

    /**
     * This mixes %s and %d, so the second and third arguments must be integral values. A String in
     * either of those positions makes String.format throw IllegalFormatConversionException. For
     * example, args {"targets", 12, 10} gives "The total number of targets (12) is greater than
     * the maximum allowed: 10".
     */
    TOTAL_NUMBER_TOO_LARGE("The total number of %s (%d) is greater than the maximum allowed: %d"),
    /**
     * The argument order is the reverse of the entry above: the count (%d) comes first, then the
     * name. For example, {1, "target"} gives "At least 1 target is required".
     */
    TOTAL_NUMBER_TOO_SMALL("At least %d %s is required"),

    /**
     * The explicit index %1$d means a single integral argument fills both places. For example, {2}
     * gives "at least 2 Passes. Select 2 or more".
     */
    TOO_FEW_PASSES("This link should include at least %1$d Passes. Select %1$d or more Survey Steps, or a Survey Step with a Repeat."),
    TIME_SERIES_TOLERANCE_EXCEEDS_PERIOD("Tolerance can be no greater than half the Period"),

    /**
     * The text uses only the specified version. The explanation also needs the minimum supported
     * version as a second argument.
     */
    UNSUPPORTED_SOSE_VERSION(
        "SOSE version %s was specified, which has been deprecated.",
        "SOSE version %s was specified, which has been deprecated. The minimum supported version is %s."),

    UNSUPPORTED_RPSDB_VERSION(
        "RPSDB version %s was specified, which has been deprecated.",
        "RPSDB version %s was specified, which has been deprecated. The minimum supported version is %s."),

    INCLUDES_CALIBRATIONS_WITHOUT_CALIBRATIONS("The '%s' field is active but there are no observations using the Calibration special requirement."),
    PROPOSAL_DOING_CALIBRATION_MUST_ENABLE_FLAG("The '%s' checkbox must be enabled when using the Calibration special requirement."),

    TAC_PROGRAMMATIC_INFO_FIELDS("Please delete. GI programs will enter the %s using the web form at the time of submission."),

    BACKGROUND_LIMITED_WITH_DARKS("The background limited requirement should not be used on a survey step with no external targets"),
    MULTIPLE_FIXED_TARGETS_DEPRECATION("Use of multiple distinct external targets in a single Pass Plan is being " +
        "deprecated and will be removed from APT in a future release. Multiple Fixed Targets should now only be used for " +
        "mixing calibrations with a single external target."),
    NO_REPEAT_WITH_REGION_TARGETS("Survey step repeats may not be used with Region Targets.  Use separate Survey steps for each desired Pass."),

    SINGLE_SEGMENT_NONINT_PASSES(
        "The Non-Interruptible Passes special requirement has no effect on Passes with only one Segment. See details in the diagnostic browser.",
        "Segments are already Non-Interruptible. This requirement groups together the Segments of each individual Pass. "
            + "Also note that when applied to a multi-Pass Survey Step (using a Repeat) the Passes are individually "
            + "Non-Interruptible, not grouped together. In some cases, the desired result may be achieved by changing from "
            + "a multi-Pass Repeat on the Survey Step to using Segments Per Pass on the Pass Plan."),

    NO_REGION_TARGET_ORIENT_ASSIGNMENT("This Survey Step has not yet been assigned an orient for the Region Target. " +
        "Please contact your Program Coordinator for assistance if you believe it was assigned. (%s)"),
    /**
     * The two %f placeholders need floating-point arguments, which print with six decimals by
     * default, so 45.0 prints as "45.000000". The third argument fills the trailing %s.
     */
    MISMATCHED_REGION_TARGET_ORIENT_ASSIGNMENT("This Survey Step's Region Target Planned V3PA %f does not match its " +
        "assigned V3PA %f. (%s)"),
    UNUSED_REGION_TARGET_ORIENT_ASSIGNMENTS("This program was assigned Region Target V3PAs for Survey Steps not " +
        "found in the program. Please contact your Program Coordinator for assistance. (%s)");

    /**
     * These are format patterns, not finished messages, and they are only rendered through getText
     * and getExplanation.
     */
    private final String fText;
    private final String fExplanation;

    /**
     * This is built with List.of, so it cannot be modified, and a null formatter would fail while
     * the enum is being initialised.
     */
    private final List<CollectionFormatter> fCollectionFormatters;

    /**
     * Used when the short text is also a full explanation, so both methods render the same
     * pattern.
     */
    RomanDiagnosticText(String text) {
        this(text, text);
    }

    /**
     * Supplies the default formatter, so every constant here ends up with exactly one formatter.
     */
    RomanDiagnosticText(String text, String explanation) {
        this(text, explanation, CollectionFormatter.DEFAULT);
    }

    RomanDiagnosticText(String text, String explanation, CollectionFormatter... formatters) {
        this.fText = text;
        this.fExplanation = explanation;
        this.fCollectionFormatters = List.of(formatters);
    }

    @Override
    public List<CollectionFormatter> getFormatters() {
        // Returns the same unmodifiable list every time, so callers cannot change a constant's
        // formatters.
        return fCollectionFormatters;
    }

    @Override
    public String getExplanation(Object[] args) {
        // Uses the default locale, which can change how %f and %d render, for example the decimal
        // separator. Too few arguments for the pattern throws MissingFormatArgumentException,
        // while extra arguments are ignored.
        return String.format(fExplanation, args);
    }

    @Override
    public String getText(Object[] args) {
        // Formats in the same way as getExplanation. Because the short text may use fewer
        // placeholders, an array that suits the explanation also works here.
        return String.format(fText, args);
    }

}
