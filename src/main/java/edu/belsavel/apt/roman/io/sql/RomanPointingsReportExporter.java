/*
 * Writes a plain-text report of planned pointings. It starts with the header, then goes through
 * each survey step, printing its visit count and, when it has a pass plan, each observation's
 * apertures, slew distances and a fixed-width table of prototype exposures. A legend follows,
 * built from the same ordered field map that supplies the table's column headers. If the document
 * has region targets, a dashed separator comes next, then a table of region points for each target
 * and a second legend. Most numeric offsets are rounded to five decimals and printed as strings,
 * so the column widths come from the format strings rather than from the numbers.
 */
package edu.belsavel.apt.roman.io.sql;

import edu.belsavel.roman.apt.model.RomanObservation;
import edu.belsavel.roman.apt.model.RomanProposalSpecification;
import edu.belsavel.roman.apt.model.RomanRegionTarget;
import edu.belsavel.roman.apt.model.RomanSurveyStep;
import edu.belsavel.tina.model.TinaExportActionImproved;
import edu.belsavel.utilities.EmptyUtils;
import edu.belsavel.utilities.io.TabularReportBuilder;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RomanPointingsReportExporter extends TinaExportActionImproved<RomanProposalSpecification> {
    /**
     * Insertion-ordered maps: the keys serve, in order, as column headers and legend labels, and
     * the values are the legend descriptions. The static block fills them and then wraps them as
     * unmodifiable.
     */
    private static final Map<String, String> OBSERVATION_FIELDS;
    private static final Map<String, String> REGION_TARGET_FIELDS;
    public static final int COORDINATE_PRECISION = 5;
    /**
     * Thirteen string columns, one for each key of OBSERVATION_FIELDS, so adding a field means
     * widening both format strings.
     */
    public static final String HEADER_FORMAT = "    %8s%10s%14s%14s%10s%10s%12s%12s%12s%14s%14s%14s%14s%n";
    /**
     * Same widths as HEADER_FORMAT, but the ninth column, dDist, is %12.6f, so its argument must
     * be a raw double rather than a string from format.
     */
    public static final String VALUE_FORMAT  = "    %8s%10s%14s%14s%10s%10s%12s%12s%12.6f%14s%14s%14s%14s%n";

    static {
        Map<String, String> observation_fields = new LinkedHashMap<>();
        observation_fields.put("Tile", "Mosaic tile number");
        observation_fields.put("Exposure", "Exposure specification number");
        observation_fields.put("V2", "V2 in arcseconds relative to the pointing aperture");
        observation_fields.put("V3", "V3 in arcseconds relative to the pointing aperture");
        observation_fields.put("Dither X", "Ideal X offset from the dither");
        observation_fields.put("Dither Y", "Ideal Y offset from the dither");
        observation_fields.put("Subpixel X", "Ideal X offset from the subpixel dither");
        observation_fields.put("Subpixel Y", "Ideal Y offset from the subpixel dither");
        observation_fields.put("dDist", "Dither distance in degrees");
        observation_fields.put("Tile X", "Ideal X offset from the mosaic, tile size if calculated from the dimensions of the Aperture");
        observation_fields.put("Tile Y", "Ideal Y offset from the mosaic, tile size if calculated from the dimensions of the Aperture");
        observation_fields.put("Total X", "Total X ideal offset, treated as being in the pointing aperture ideal frame for pointing calculations");
        observation_fields.put("Total Y", "Total Y ideal offset, treated as being in the pointing aperture ideal frame for pointing calculations");
        OBSERVATION_FIELDS = Collections.unmodifiableMap(observation_fields);

        Map<String, String> region_target_fields = new LinkedHashMap<>();
        region_target_fields.put("RA", "Right Ascension of the region target point in degrees");
        region_target_fields.put("Dec", "Declination of the region target point in degrees");
        region_target_fields.put("V2", "V2 in arcseconds relative to the reference position of the region target");
        region_target_fields.put("V3", "V3 in arcseconds relative to the reference position of the region target");
        REGION_TARGET_FIELDS = Collections.unmodifiableMap(region_target_fields);
    }

    public RomanPointingsReportExporter(String baseName, String baseTitle, HeaderProvider headerProvider, RomanProposalSpecification modelDocument) {
        super(baseName, baseTitle, headerProvider, modelDocument);
        addEngineeringModeExportHint();
    }

    @Override
    public void exportToWriter(PrintWriter writer, String comment, HeaderProvider headerProvider) throws IOException {
        writer.println(headerProvider.getHeader(""));
        for (RomanSurveyStep step : getDocument().getSurveyPlan().getSurveySteps()) {
            writer.format("Survey Step %s%n", step.getNumber());
            exportStep(writer, step);
            writer.println();
        }
        writer.println("\n\n");
        writer.println("Legend:");
        for (Map.Entry<String, String> field : OBSERVATION_FIELDS.entrySet()) {
            writer.format("%10s: %s%n", field.getKey(), field.getValue());
        }

        List<RomanRegionTarget> regionTargets = getDocument().getTargets().getRegionTargets();
        // When there are no region targets, the whole region section is left out, including its
        // separator and legend.
        if (!regionTargets.isEmpty()) {
            writer.println("\n\n" + "-".repeat(162));

            regionTargets.forEach(t -> exportRegionTarget(writer, t));
            writer.println("\n\n");
            writer.println("Legend:");
            for (Map.Entry<String, String> field : REGION_TARGET_FIELDS.entrySet()) {
                writer.format("%10s: %s%n", field.getKey(), field.getValue());
            }
        }
    }

    private void exportStep(PrintWriter writer, RomanSurveyStep step) {
        writer.format("Total Visits: %s%n%n", step.getNumberOfVisits());
        // A step without a pass plan prints only its visit count and no observations.
        if (step.getPassPlan() == null) return;
        for (RomanObservation observation : step.getPassPlan().getObservations()) {
            writer.format("    Observation %s%n", observation.getNumber());
            // The initial slew is computed against the pass plan's full observation list, which is
            // fetched again for each observation.
            writer.format("    Initial Slew Distance (deg) %9.6f%n", observation.getSlewDistanceToObs(step.getPassPlan().getObservations()));
            writer.format("    Slew Back Distance (deg) %9.6f%n", observation.getSlewBackDistance());
            exportObservation(writer, observation);
        }
    }

    private void exportObservation(PrintWriter writer, RomanObservation observation) {
        writer.format("    Aperture: %s%n", observation.getDefaultAperture());
        writer.format("    Pointing Aperture: %s%n", observation.getPointingAperture());
        writer.println("    Prototype Exposures:");
        // toArray yields the keys in insertion order, supplying exactly one argument for each %s
        // in HEADER_FORMAT.
        writer.format(HEADER_FORMAT, OBSERVATION_FIELDS.keySet().toArray());
        // Keeps the previous exposure so that dDist is the angular distance from it. The first
        // exposure of every observation gets 0.0, because this is reset for each observation.
        RomanObservation.PrototypeExposure lastExposure = null;
        for (RomanObservation.PrototypeExposure exposure : observation.getPrototypeExposures()) {
            writer.format(VALUE_FORMAT,
                exposure.getTileIndex(),
                exposure.getExposureIndex(),
                format(exposure.getV2V3().v2().inArcsecs()),
                format(exposure.getV2V3().v3().inArcsecs()),
                format(exposure.getDitherOffset().getX()),
                format(exposure.getDitherOffset().getY()),
                format(exposure.getSubDitherOffset().getX()),
                format(exposure.getSubDitherOffset().getY()),
                lastExposure == null? 0.0 : lastExposure.getV2V3().distanceTo(exposure.getV2V3()).inDegrees(),
                format(exposure.getTileOffset().getX()),
                format(exposure.getTileOffset().getY()),
                format(exposure.getTotalOffset().getX()),
                format(exposure.getTotalOffset().getY())
            );
            // Updated only after the row is printed, so the distance is always measured from the
            // preceding exposure.
            lastExposure = exposure;
        }
    }

    private void exportRegionTarget(PrintWriter writer, RomanRegionTarget regionTarget) {

        writer.format("%n%nRegion Target: %s%n", regionTarget.getName());
        // Prints the reference position in degrees to six decimals, or "--" when the target has no
        // reference coordinates.
        EmptyUtils.ifNonNull(regionTarget.getReferenceCoordinates(), rc ->
                        writer.format("    Reference Position: %9.6f, %9.6f%n", rc.ra().inDegrees(), rc.dec().inDegrees()),
                () -> writer.format("    Reference Position: --%n"));

        writer.format("    Planned Orient: %s%n", regionTarget.getPlannedOrientV3pa());
        writer.println("    Region Points:");
        TabularReportBuilder tabularReportBuilder = new TabularReportBuilder();
        tabularReportBuilder.appendColumns("Index", "RA", "Dec", "V2", "V3");
        // The index is incremented before it is used, so the first point is numbered 1.
        int idx = 0;
        for (RomanRegionTarget.RomanRegionTargetPoint pt : regionTarget.getRegionTargetPoints()) {
            idx++;
            tabularReportBuilder.appendData("Index", idx);
            // Every row fills all five columns; a missing RA/Dec or V2/V3 becomes "--" so that the
            // columns stay aligned.
            EmptyUtils.ifNonNull(pt.raDec(),
                    rd -> {
                        tabularReportBuilder.appendData("RA", String.format("%6.3f", rd.ra().inDegrees()));
                        tabularReportBuilder.appendData("Dec", String.format("%6.3f", rd.dec().inDegrees()));
                    },
                    () -> {
                        tabularReportBuilder.appendData("RA", "--");
                        tabularReportBuilder.appendData("Dec", "--");
                    });
            EmptyUtils.ifNonNull(pt.v2v3(),
                    v2v3 -> {
                        tabularReportBuilder.appendData("V2", String.format("%9.3f", v2v3.v2().inArcsecs()));
                        tabularReportBuilder.appendData("V3", String.format("%9.3f", v2v3.v3().inArcsecs()));
                    },
                    () -> {
                        tabularReportBuilder.appendData("V2", "--");
                        tabularReportBuilder.appendData("V3", "--");
                    });
        }


        // Layout settings are applied after all the data and before toString renders the table.
        tabularReportBuilder.setIncludeHeaderUnderline(false);
        tabularReportBuilder.setLeftIndent("    ");
        tabularReportBuilder.setColumnSeparator("    ");
        writer.write(tabularReportBuilder.toString());
    }


    /**
     * Scales by 10^5, rounds with Math.round (halves go toward positive infinity), then scales
     * back. For example, 1.2345678 becomes 123456.78, rounds to 123457 and prints as 1.23457.
     * Double.toString drops trailing zeros, so 2.5 prints as "2.5", and it uses scientific
     * notation below 0.001, so 0.0001 prints as "1.0E-4".
     */
    private String format(double value) {
        double multiplier = Math.pow(10.0, COORDINATE_PRECISION);
        return Double.toString(Math.round(value * multiplier)/multiplier);
    }

}
