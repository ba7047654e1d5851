// Stand-in for the host editor (not the real host): a proposal the sky viewer tool can show.
package edu.belsavel.apt.model.toolinterfaces.aladin;

public interface AladinProposal {
}
