package edu.belsavel.roman.apt.model.requirements;

/**
 * The passes of the survey step run without interruption.
 */
public class RomanNonInterruptibleRequirement implements RomanSpecialRequirement {
}
