package edu.belsavel.roman.apt.io.sql;

import edu.belsavel.roman.apt.model.RomanSurveyStep.RomanPass;
import edu.belsavel.roman.apt.model.links.RomanLink;
import edu.belsavel.roman.apt.model.requirements.RomanLinkRequirement;

import java.util.stream.IntStream;

/**
 * Gives links and link requirements their database ids: the link type code, then the sorted pass
 * numbers (step numbers for a requirement, whose id starts with "R"), runs written as ranges. For
 * example, a time series over passes 7, 1, 2, 3 and 4 is "TS_1-4_7". An id longer than
 * MAX_LENGTH keeps its start and ends with "~" and a hash of the whole id.
 */
public final class RomanLinkIdEncoder {

    public static final int MAX_LENGTH = 30;

    private RomanLinkIdEncoder() {
    }

    public static String getLinkId(RomanLink link) {
        return encode(link.getLinkType().getCode(), link.getLinkedPasses().stream().mapToInt(RomanPass::passNumber));
    }

    public static String getLinkId(RomanLinkRequirement requirement) {
        return encode("R" + requirement.getLinkType().getCode(), requirement.getStepNumbers().stream().mapToInt(Integer::intValue));
    }

    private static String encode(String code, IntStream numbers) {
        StringBuilder id = new StringBuilder(code);
        int[] sorted = numbers.sorted().distinct().toArray();
        for (int i = 0; i < sorted.length; i++) {
            int start = i;
            while (i + 1 < sorted.length && sorted[i + 1] == sorted[i] + 1) {
                i++;
            }
            id.append('_').append(sorted[start]);
            if (i > start) {
                id.append('-').append(sorted[i]);
            }
        }
        if (id.length() <= MAX_LENGTH) {
            return id.toString();
        }
        String hash = String.format("~%08x", id.toString().hashCode());
        return id.substring(0, MAX_LENGTH - hash.length()) + hash;
    }
}
