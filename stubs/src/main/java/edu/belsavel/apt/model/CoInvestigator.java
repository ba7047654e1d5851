// Stand-in for the host editor (not the real host): Co investigator of a proposal.
package edu.belsavel.apt.model;

public class CoInvestigator extends Investigator {
}
