// Stand-in for the host editor (not the real host): a proposal that can be submitted.
package edu.belsavel.apt.model.toolinterfaces.submissionclient;

public interface SubmittableProposal {
}
