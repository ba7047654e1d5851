package edu.belsavel.roman.apt.model.requirements;

/**
 * Do not schedule until released; the comment says why.
 */
public class RomanOnHoldRequirement implements RomanSpecialRequirement {

    private final String fComment;

    public RomanOnHoldRequirement(String comment) {
        fComment = comment;
    }

    public String getComment() {
        return fComment;
    }
}
