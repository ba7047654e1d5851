/*
 * Computes how many visits a survey plan expands into without building them, by multiplying counts
 * down the plan hierarchy. Steps multiply by repeat, pass plans by repeat count and, when present,
 * region pointings. Observations multiply by repeat count, sector cells and dither offsets, and
 * sectors count rows times columns. The products follow the same nesting as the loops in
 * RomanVisitExpander. Each overload returns 0 for null input, so a missing child zeroes its
 * parent's product.
 */
package edu.belsavel.roman.apt.model.core;

import edu.belsavel.roman.apt.model.RomanObservation;
import edu.belsavel.roman.apt.model.RomanPassPlan;
import edu.belsavel.roman.apt.model.RomanSector;
import edu.belsavel.roman.apt.model.RomanSurveyPlan;
import edu.belsavel.roman.apt.model.RomanSurveyPlanStep;

import static java.util.Optional.ofNullable;

public class RomanVisitCounter {


    //-------------------------------------------------------------------------------------------------------------------------------
    //  Survey Plan
    //-------------------------------------------------------------------------------------------------------------------------------

    public static long countVisits(RomanSurveyPlan plan) {
        if (plan == null) {
            return 0;
        } else {
            // Sums per-step counts; an empty step list gives 0.
            return plan.getRomanSurveyPlanSteps().stream()
                    .mapToLong(RomanVisitCounter::countVisits)
                    .sum();
        }
    }

    public static long countVisits(RomanSurveyPlanStep step) {
        if (step == null) {
            return 0;
        } else {
            RomanPassPlan passPlan = step.getPassPlan();
            // A null repeat counts as one pass. Example: repeat 3 over a pass plan of 40 visits
            // gives 120.
            return ofNullable(step.getRepeat()).orElse(1) * countVisits(passPlan);
        }
    }


    //-------------------------------------------------------------------------------------------------------------------------------
    //  Pass Plans
    //-------------------------------------------------------------------------------------------------------------------------------

    public static long countVisits(RomanPassPlan plan) {
        if (plan == null) {
            return 0;
        } else {
            // Example: repeat count 2, observations totalling 10 visits and 5 region pointings
            // give 2*10*5 = 100. Without a survey target the pointings factor is dropped, giving
            // 20.
            int repeatCount = plan.getRepeatCount();
            long sum = plan.getObservations().stream()
                    .mapToLong(RomanVisitCounter::countVisits)
                    .sum();
            if (plan.hasSurveyTarget()) {
                return repeatCount * sum * plan.getSurveyTarget().getRegionPointings().size();
            } else {
                return repeatCount * sum;
            }
        }
    }

    public static long countVisits(RomanObservation observation) {
        // An observation without a dither counts as zero visits, since there are no offsets to
        // multiply by.
        if (observation == null || observation.getDither() == null) {
            return 0;
        } else {
            // Example: repeat count 2, a 3x4 sector and 4 dither offsets give 2*12*4 = 96.
            return observation.getRepeatCount() * countVisits(observation.getSector()) * observation.getDither().getOffsets().size();
        }
    }


    //-------------------------------------------------------------------------------------------------------------------------------
    //  Sectors
    //-------------------------------------------------------------------------------------------------------------------------------

    public static long countVisits(RomanSector sector) {
        if (sector == null) {
            return 0;
        } else {
            // Missing row or column counts default to 1, so a sector with no grid sizes counts as
            // a single cell.
            int rows = ofNullable(sector.getNumRows()).orElse(1);
            int cols = ofNullable(sector.getNumCols()).orElse(1);
            // The assert runs only when assertions are enabled, so otherwise non-positive sizes
            // flow into the product.
            assert rows > 0 && cols > 0;
            // The product is computed in int arithmetic and widened to long only on return.
            return rows * cols;
        }
    }
}
