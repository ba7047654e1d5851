package edu.belsavel.roman.apt.model.requirements;

/**
 * The survey step is background limited.
 */
public class RomanBackgroundLimitedRequirement implements RomanSpecialRequirement {
}
