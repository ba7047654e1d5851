package edu.belsavel.roman.apt.model.links;

import edu.belsavel.roman.apt.model.RomanSurveyStep.RomanPass;
import edu.belsavel.roman.apt.model.requirements.RomanLinkRequirement;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;

/**
 * A link between passes, perhaps generated from a link requirement. Links are ordered by type,
 * then by their sorted pass numbers, so two links of one type over the same passes compare equal
 * (a plan may not hold both) and get the same link id.
 */
public abstract class RomanLink implements Comparable<RomanLink> {

    private final RomanLinkType fLinkType;
    private final List<RomanPass> fLinkedPasses;
    private final RomanLinkRequirement fLinkRequirement;

    /**
     * @param linkRequirement the requirement the link comes from, or null
     */
    protected RomanLink(RomanLinkType linkType, List<RomanPass> linkedPasses, RomanLinkRequirement linkRequirement) {
        fLinkType = linkType;
        fLinkedPasses = List.copyOf(linkedPasses);
        fLinkRequirement = linkRequirement;
    }

    public RomanLinkType getLinkType() {
        return fLinkType;
    }

    /**
     * The linked passes in the order given, which is the sequence of a sequenced link.
     */
    public List<RomanPass> getLinkedPasses() {
        return fLinkedPasses;
    }

    public Optional<RomanLinkRequirement> getLinkRequirement() {
        return Optional.ofNullable(fLinkRequirement);
    }

    @Override
    public int compareTo(RomanLink other) {
        int byType = fLinkType.compareTo(other.fLinkType);
        return byType != 0 ? byType : Arrays.compare(passNumbers(), other.passNumbers());
    }

    private int[] passNumbers() {
        return fLinkedPasses.stream().mapToInt(RomanPass::passNumber).sorted().toArray();
    }
}
