package edu.belsavel.roman.apt.model.requirements;

import java.time.LocalDate;

/**
 * Schedule between two dates. Either end may be null when only the other is given.
 */
public class RomanBetweenRequirement implements RomanSpecialRequirement {

    private final LocalDate fStart;
    private final LocalDate fEnd;

    public RomanBetweenRequirement(LocalDate start, LocalDate end) {
        fStart = start;
        fEnd = end;
    }

    public LocalDate getStart() {
        return fStart;
    }

    public LocalDate getEnd() {
        return fEnd;
    }
}
