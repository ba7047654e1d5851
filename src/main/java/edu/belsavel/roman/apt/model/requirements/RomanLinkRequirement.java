package edu.belsavel.roman.apt.model.requirements;

import edu.belsavel.roman.apt.model.links.RomanLinkType;

import java.util.List;

/**
 * A requirement that links survey steps, named by number; the links between their passes are
 * generated from it.
 */
public class RomanLinkRequirement implements RomanSpecialRequirement {

    private final RomanLinkType fLinkType;
    private final List<Integer> fStepNumbers;

    public RomanLinkRequirement(RomanLinkType linkType, List<Integer> stepNumbers) {
        fLinkType = linkType;
        fStepNumbers = List.copyOf(stepNumbers);
    }

    public RomanLinkType getLinkType() {
        return fLinkType;
    }

    public List<Integer> getStepNumbers() {
        return fStepNumbers;
    }
}
