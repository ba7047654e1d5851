package edu.belsavel.roman.apt.model.requirements;

/**
 * The survey step is a target of opportunity.
 */
public class RomanTargetOfOpportunityRequirement implements RomanSpecialRequirement {
}
