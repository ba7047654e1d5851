package edu.belsavel.roman.apt.model;

import edu.belsavel.roman.apt.model.core.RomanVisitBuilder;

import java.util.Comparator;
import java.util.Objects;

/**
 * One visit of an execution plan: a single pointing of a pass, pass plan, sector, observation,
 * tile and dither offset. Visits are immutable; they are made by RomanVisitBuilder, either by
 * RomanVisitExpander from the survey plan or from a saved file.
 */
public class RomanVisit {

    /**
     * The state of a visit. It is saved by constant name, so constants must not be renamed.
     */
    public enum RomanVisitStatus {
        UNKNOWN
    }

    /**
     * A visit's id: program, execution plan, pass, segment (the sector number), observation and
     * visit number. Its SQL forms start with the program as %05d and the plan as %02d, which the
     * export's deletes match on; e.g. program 10101, plan 3, pass 2, segment 5 gives the segment id
     * "1010103002005", and observation 1, visit 12 then give the visit id "10101030020050010012".
     */
    public record RomanVisitId(int program, int executionPlan, int pass, int segment, int observation, int visit)
            implements Comparable<RomanVisitId> {

        private static final Comparator<RomanVisitId> ORDER = Comparator.comparingInt(RomanVisitId::program)
                .thenComparingInt(RomanVisitId::executionPlan).thenComparingInt(RomanVisitId::pass)
                .thenComparingInt(RomanVisitId::segment).thenComparingInt(RomanVisitId::observation)
                .thenComparingInt(RomanVisitId::visit);

        public String asSqlSegmentId() {
            return "%05d%02d%03d%03d".formatted(program, executionPlan, pass, segment);
        }

        public String asSqlVisitId() {
            return asSqlSegmentId() + "%03d%04d".formatted(observation, visit);
        }

        @Override
        public int compareTo(RomanVisitId other) {
            return ORDER.compare(this, other);
        }

        @Override
        public String toString() {
            return asSqlVisitId();
        }
    }

    private final int fPass;
    private final String fPassPlan;
    private final int fSector;
    private final String fTargetName;
    private final int fObservation;
    private final String fObservationName;
    private final int fVisit;
    private final String fSectorName;
    private final String fDither;
    private final String fRa;
    private final String fDec;
    private final RomanVisitStatus fStatus;
    private final int fProgram;
    private final int fExecutionPlan;
    private final int fPassPlanNumber;

    /**
     * @param program the program number, 0 when the visit was expanded without one
     * @param executionPlan the execution plan number, 0 when the visit was expanded without one
     * @param passPlanNumber the number of the visit's pass plan, 0 when unknown
     */
    public RomanVisit(int pass, String passPlan, int sector, String targetName, int observation, String observationName,
            int visit, String sectorName, String dither, String ra, String dec, RomanVisitStatus status,
            int program, int executionPlan, int passPlanNumber) {
        fPass = pass;
        fPassPlan = passPlan;
        fSector = sector;
        fTargetName = targetName;
        fObservation = observation;
        fObservationName = observationName;
        fVisit = visit;
        fSectorName = sectorName;
        fDither = dither;
        fRa = ra;
        fDec = dec;
        // The status is saved by name, so a null status is kept as UNKNOWN.
        fStatus = (status == null) ? RomanVisitStatus.UNKNOWN : status;
        fProgram = program;
        fExecutionPlan = executionPlan;
        fPassPlanNumber = passPlanNumber;
    }

    public static RomanVisitBuilder newBuilder() {
        return new RomanVisitBuilder();
    }

    /**
     * The visit's id: program, plan, pass, sector, observation and tile, unique within a plan.
     */
    public RomanVisitId getId() {
        return new RomanVisitId(fProgram, fExecutionPlan, fPass, fSector, fObservation, fVisit);
    }

    /**
     * The SQL id of the visit's segment, shared by the visits of one pass and sector.
     */
    public String getSegmentId() {
        return getId().asSqlSegmentId();
    }

    /**
     * The number of the visit's pass plan.
     */
    public int getPassPlanId() {
        return fPassPlanNumber;
    }

    /**
     * The visit's segment: its sector number, as getTarget gives it.
     */
    public int getSegment() {
        return fSector;
    }

    public Integer getPass() {
        return fPass;
    }

    public String getPassPlan() {
        return fPassPlan;
    }

    /**
     * The sector number of the visit: 1 for fixed targets, the running pointing number for a
     * survey target.
     */
    public Integer getTarget() {
        return fSector;
    }

    public String getTargetName() {
        return fTargetName;
    }

    public Integer getObservation() {
        return fObservation;
    }

    public String getObservationName() {
        return fObservationName;
    }

    /**
     * The visit number within its observation repeat, running over rows, columns and offsets.
     */
    public Integer getTile() {
        return fVisit;
    }

    public String getSectorName() {
        return fSectorName;
    }

    public String getDither() {
        return fDither;
    }

    public String getRA() {
        return fRa;
    }

    public String getDec() {
        return fDec;
    }

    public RomanVisitStatus getStatus() {
        return fStatus;
    }

    /**
     * Compares the visit's content; the program, plan and pass plan numbers that an expansion for
     * the SQL export adds are left out, because the proposal file does not keep them.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RomanVisit)) {
            return false;
        }
        RomanVisit other = (RomanVisit) o;
        return fPass == other.fPass && fSector == other.fSector && fObservation == other.fObservation
                && fVisit == other.fVisit && Objects.equals(fPassPlan, other.fPassPlan)
                && Objects.equals(fTargetName, other.fTargetName)
                && Objects.equals(fObservationName, other.fObservationName)
                && Objects.equals(fSectorName, other.fSectorName) && Objects.equals(fDither, other.fDither)
                && Objects.equals(fRa, other.fRa) && Objects.equals(fDec, other.fDec) && fStatus == other.fStatus;
    }

    @Override
    public int hashCode() {
        return Objects.hash(fPass, fPassPlan, fSector, fTargetName, fObservation, fObservationName, fVisit, fSectorName,
                fDither, fRa, fDec, fStatus);
    }
}
