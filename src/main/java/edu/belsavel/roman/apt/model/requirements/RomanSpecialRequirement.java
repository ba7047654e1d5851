package edu.belsavel.roman.apt.model.requirements;

/**
 * A special requirement on a survey step or an observation, held in a
 * RomanSpecialRequirementContainer.
 */
public interface RomanSpecialRequirement {
}
