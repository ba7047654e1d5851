package edu.belsavel.roman.apt.model;

import edu.belsavel.roman.apt.model.core.RomanVisitBuilder;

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

    public RomanVisit(int pass, String passPlan, int sector, String targetName, int observation, String observationName,
            int visit, String sectorName, String dither, String ra, String dec, RomanVisitStatus status) {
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
    }

    public static RomanVisitBuilder newBuilder() {
        return new RomanVisitBuilder();
    }

    /**
     * The visit's id, read as PPPOOOTTT: pass, observation and tile. Visits of different sectors
     * of one survey target share an id; their target (sector) number tells them apart.
     */
    public Integer getId() {
        return fPass * 1_000_000 + fObservation * 1_000 + fVisit;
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
