// Stand-in for the host editor (not the real host): Principal investigator of a proposal.
package edu.belsavel.apt.model;

public class PrincipalInvestigator extends Investigator {
}
