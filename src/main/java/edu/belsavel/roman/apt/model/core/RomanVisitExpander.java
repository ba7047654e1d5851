/*
 * Walks a survey plan's steps, pass plans, observations, sector grid cells and dither offsets in
 * nested order, emitting one RomanVisit per innermost combination into a shared
 * RomanVisitListBuilder. Outer loops set fields such as pass, pass plan label, target and
 * coordinates, and inner loops overwrite only what varies, relying on the builder keeping values
 * between builds. The innermost loop calls buildVisit, which the list builder overrides to append
 * each visit to the list that buildVisits returns. Pass numbers run across all steps, and visit
 * numbers restart for each observation instance.
 */
package edu.belsavel.roman.apt.model.core;

import com.google.common.collect.ImmutableList;

import edu.belsavel.apt.model.EquatorialPosition;
import edu.belsavel.apt.model.SimpleCoordinates;
import edu.belsavel.roman.apt.model.RomanFixedTarget;
import edu.belsavel.roman.apt.model.RomanObservation;
import edu.belsavel.roman.apt.model.RomanPassPlan;
import edu.belsavel.roman.apt.model.RomanSector;
import edu.belsavel.roman.apt.model.RomanSurveyPlan;
import edu.belsavel.roman.apt.model.RomanSurveyPlanStep;
import edu.belsavel.roman.apt.model.RomanVisit;

import java.awt.geom.Point2D;
import java.util.List;
import java.util.Optional;

import static java.lang.String.format;
import static java.util.Optional.ofNullable;

//--------------------------------------------------------------------------------------------------------------------------------
/**
 * Used to convert a RomanSurveyPlan object into a list of RomanVisit objects.
 */
public class RomanVisitExpander {

    //-------------------------------------------------------------------------------------------------------------------------------
    //  Survey Plan
    //-------------------------------------------------------------------------------------------------------------------------------

    public static List<RomanVisit> generateVisits(RomanSurveyPlan plan) {
        // Program and execution plan stay at the builder default of 0 in this overload.
        final RomanVisitListBuilder builder = new RomanVisitListBuilder();

        // The plan must be non-null, since unrollSurveyPlan reads its steps directly.
        unrollSurveyPlan(plan, builder);

        return builder.buildVisits();

    }

    /**
     * As generateVisits(plan), with the program and execution plan numbers in every visit's id, as
     * the SQL export reads them.
     */
    public static List<RomanVisit> generateVisits(int programId, int planNumber, RomanSurveyPlan plan) {
        final RomanVisitListBuilder builder = new RomanVisitListBuilder();
        // Set once before unrolling; nothing later changes them, so every visit carries these two
        // numbers.
        builder.setProgram(programId).setExecutionPlan(planNumber);
        unrollSurveyPlan(plan, builder);
        return builder.buildVisits();
    }

    private static void unrollSurveyPlan(RomanSurveyPlan plan, RomanVisitListBuilder builder) {
        // Pass numbering runs across all steps: steps repeated 2 and 3 times yield passes 1 to 5,
        // while the instance counter i restarts at 1 for each step.
        int pass = 1;
        for (RomanSurveyPlanStep step : plan.getRomanSurveyPlanSteps()) {
            int repeat = ofNullable(step.getRepeat()).orElse(1);
            assert repeat > 0;

            for (int i = 1; i <= repeat; i++, pass++) {
                builder.setPass(pass);
                unrollSurveyPlanStep(step, i, builder);
            }
        }
    }

    private static void unrollSurveyPlanStep(RomanSurveyPlanStep step, int instance, RomanVisitListBuilder builder) {
        final RomanPassPlan passPlan = step.getPassPlan();
        builder.setPassPlanNumber(passPlan.getNumber());
        // The label is the pass plan's toString plus the repetition instance in parentheses, so
        // instance 2 appends " (2)".
        builder.setPassPlan(format("%s (%d)", passPlan.toString(), instance));
        if (passPlan.hasSurveyTarget()) {
            generateSurveyTargetVisits(passPlan, builder);
        } else {
            generateVisits(passPlan, builder);
        }
    }


    private static void generateSurveyTargetVisits(RomanPassPlan plan, RomanVisitListBuilder builder) {
        // Sector numbers run across every pointing and repeat, so 3 pointings with repeat count 2
        // give sectors 1 to 6.
        int sector = 0;
        for (SimpleCoordinates coordinates : plan.getSurveyTarget().getRegionPointings()) {
            // Target name and coordinates are set once per pointing and shared by all visits built
            // under it.
            builder.setTargetName(plan.getSurveyTarget().toString());
            builder.setRa(coordinates.getCoordinates().raToString());
            builder.setDec(coordinates.getCoordinates().decToString());

            for (int j = 0; j < plan.getRepeatCount(); j++) {
                builder.setSector(++sector);

                // Observation numbering restarts for each sector, then continues through the
                // values returned by generateVisits.
                int observation = 1;

                for (RomanObservation obs : plan.getObservations()) {
                    observation = generateVisits(obs, builder, observation);
                }
            }
        }
    }

    private static void generateVisits(RomanPassPlan plan, RomanVisitListBuilder builder) {
        // Set once for the whole pass plan, so numbering continues across repeats. Two
        // observations with repeat count 1 over a plan repeat count of 3 yield observation numbers
        // 1 to 6.
        int observation = 1;
        for (int j = 0; j < plan.getRepeatCount(); j++) {
            for (RomanObservation obs : plan.getObservations()) {
                final Optional<RomanFixedTarget> target = ofNullable(obs.getTarget());
                // Every visit of a pass plan without a survey target gets sector 1.
                builder.setSector(1);
                // A missing target maps to null, which the setter skips, so the previous target
                // name stays in place.
                builder.setTargetName(target.map(RomanFixedTarget::getName).orElse(null));

                // Only an EquatorialPosition supplies RA and Dec. For any other position type or a
                // missing target the setters are skipped, leaving RA and Dec from the previous
                // visit, or null if none was set.
                final Optional<EquatorialPosition> position = target.map(RomanFixedTarget::getPosition)
                        .filter(EquatorialPosition.class::isInstance)
                        .map(EquatorialPosition.class::cast);
                if (position.isPresent()) {
                    builder.setRa(position.get().getCoordinates().raToString());
                    builder.setDec(position.get().getCoordinates().decToString());
                }

                observation = generateVisits(obs, builder, observation);
            }
        }
    }

    private static int generateVisits(RomanObservation observation, RomanVisitListBuilder builder, int obsNum) {
        // Each repeat is a separate observation instance with its own number. Example: obsNum 3
        // with repeat count 2 uses 3 and 4, then returns 5.
        for (int i = 1; i <= observation.getRepeatCount(); ++i) {
            builder.setObservation(obsNum);
            builder.setObservationName(format("%s (%s)", observation.toString(), observation.getOpticalElement()));
            final RomanSector sector = observation.getSector();
            // Requires a non-null dither. An empty offset list builds no visits but still consumes
            // an observation number.
            final List<Point2D.Double> offsets = observation.getDither().getOffsets();

            generateVisits(sector, offsets, builder);
            obsNum++;
        }

        return obsNum;
    }

    private static void generateVisits(RomanSector sector, List<Point2D.Double> offsets, RomanVisitListBuilder builder) {
        // Missing row or column counts default to 1, matching RomanVisitCounter.
        final int rows = ofNullable(sector.getNumRows()).orElse(1);
        final int cols = ofNullable(sector.getNumCols()).orElse(1);
        assert rows > 0 && cols > 0;

        // Visits are numbered from 1 within one observation instance in row, column, offset order,
        // with offsets varying fastest. A 2x2 sector with 3 offsets gives visits 1 to 12.
        int visit = 0;
        for (int row = 1; row <= rows; row++) {
            for (int col = 1; col <= cols; col++) {
                for (Point2D.Double offset : offsets) {
                    builder.setVisit(++visit);
                    builder.setSectorName(format("%s [%d,%d]", sector.toString(), row, col));
                    // Offsets are formatted to two decimals, with the surrounding spaces kept in
                    // the stored string.
                    builder.setDither(format("  [%.2f, %.2f]  ", offset.getX(), offset.getY()));
                    // The returned visit is not needed because the override already appends it to
                    // the list.
                    builder.buildVisit();
                }
            }
        }
    }

    /**
     * Accumulates every visit built during one expansion. The private constructor means only
     * RomanVisitExpander creates it, and since nothing is cleared, one instance serves a single
     * plan.
     */
    @SuppressWarnings("UnusedReturnValue")
    public static class RomanVisitListBuilder extends RomanVisitBuilder {
        /**
         * ImmutableList.Builder keeps insertion order, so the returned list follows the loop
         * order.
         */
        private final ImmutableList.Builder<RomanVisit> visitList = ImmutableList.builder();

        private RomanVisitListBuilder() {
        }

        public List<RomanVisit> buildVisits() {
            return this.visitList.build();
        }

        @Override
        public RomanVisit buildVisit() {
            // Builds from the current field values first, then records that exact instance before
            // returning it.
            RomanVisit visit = super.buildVisit();
            this.visitList.add(visit);
            return visit;
        }
    }

}
//--------------------------------------------------------------------------------------------------------------------------------
