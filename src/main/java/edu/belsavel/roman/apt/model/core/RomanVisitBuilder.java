/*
 * Collects the fields of one RomanVisit through chained setters and hands them, in constructor
 * order, to the RomanVisit constructor in buildVisit. buildVisit resets nothing, so values persist
 * between builds. A caller can set outer-level fields once and overwrite only the inner ones
 * before each build, which is how RomanVisitExpander drives its subclass. Boxed and String setters
 * skip null, leaving the previous or default value in place, while primitive-int setters always
 * overwrite.
 */
package edu.belsavel.roman.apt.model.core;

import edu.belsavel.roman.apt.model.RomanVisit;
import edu.belsavel.roman.apt.model.RomanVisit.RomanVisitStatus;

public class RomanVisitBuilder {

    /**
     * Numeric fields start at 0, strings at null and status at UNKNOWN. These defaults reach every
     * visit built before the matching setter receives a non-null value.
     */
    private int pass = 0;
    private String passPlan = null;
    private int sector = 0;
    private String targetName = null;
    private int observation = 0;
    private String observationName = null;
    private int visit = 0;
    private String sectorName = null;
    private String dither = null;
    private String ra = null;
    private String dec = null;
    private RomanVisitStatus status = RomanVisitStatus.UNKNOWN;
    private int program = 0;
    private int executionPlan = 0;
    private int passPlanNumber = 0;

    //-------------------------------------------------------------------------------------------------------------------------------
    //  Builder creation methods
    //-------------------------------------------------------------------------------------------------------------------------------

    public RomanVisitBuilder setPass(Integer value) {
        // A null argument is ignored rather than clearing the field, so pass keeps its last value,
        // or 0 if it was never set.
        if (value != null) {
            pass = value;
        }
        return this;
    }

    public RomanVisitBuilder setPassPlan(String value) {
        if (value != null) {
            // String.intern returns the pooled canonical instance, so equal strings repeated
            // across many built visits can share one object.
            passPlan = value.intern();
        }
        return this;
    }

    public RomanVisitBuilder setSector(Integer value) {
        if (value != null) {
            sector = value;
        }
        return this;
    }

    public RomanVisitBuilder setTargetName(String value) {
        if (value != null) {
            targetName = value.intern();
        }
        return this;
    }

    public RomanVisitBuilder setObservation(Integer value) {
        if (value != null) {
            observation = value;
        }
        return this;
    }

    public RomanVisitBuilder setObservationName(String value) {
        if (value != null) {
            observationName = value.intern();
        }
        return this;
    }

    /**
     * Takes a primitive int, so there is no null case and every call overwrites the field.
     */
    public RomanVisitBuilder setVisit(int visit) {
        this.visit = visit;
        return this;
    }

    public RomanVisitBuilder setSectorName(String value) {
        if (value != null) {
            sectorName = value.intern();
        }
        return this;
    }

    public RomanVisitBuilder setDither(String dither) {
        if (dither != null) {
            // Stored as given, without interning, unlike the other string fields.
            this.dither = dither;
        }
        return this;
    }

    public RomanVisitBuilder setRa(String value) {
        if (value != null) {
            ra = value.intern();
        }
        return this;
    }

    public RomanVisitBuilder setDec(String value) {
        if (value != null) {
            dec = value.intern();
        }
        return this;
    }

    public RomanVisitBuilder setStatus(RomanVisitStatus status) {
        // Stores the argument as given, including null; only the String overload skips null.
        this.status = status;
        return this;
    }

    public RomanVisitBuilder setStatus(String value) {
        if (value != null) {
            // The name is converted with RomanVisitStatus.valueOf; a null name leaves the current
            // status unchanged.
            this.status = RomanVisitStatus.valueOf(value);
        }
        return this;
    }

    public RomanVisitBuilder setProgram(int program) {
        this.program = program;
        return this;
    }

    public RomanVisitBuilder setExecutionPlan(int executionPlan) {
        this.executionPlan = executionPlan;
        return this;
    }

    public RomanVisitBuilder setPassPlanNumber(int passPlanNumber) {
        this.passPlanNumber = passPlanNumber;
        return this;
    }

    //-------------------------------------------------------------------------------------------------------------------------------
    //  Build
    //-------------------------------------------------------------------------------------------------------------------------------

    public RomanVisit buildVisit() {
        // Reads the current field values without resetting them, so a second call with no setter
        // changes in between yields a visit with identical values.
        return new RomanVisit(
                pass,
                passPlan,
                sector,
                targetName,
                observation,
                observationName,
                visit,
                sectorName,
                dither,
                ra,
                dec,
                status,
                program,
                executionPlan,
                passPlanNumber
        );
    }
}
