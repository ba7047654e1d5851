// Stand-in for the host editor (not the real host): a file sent with a submission.
package edu.belsavel.apt.model.toolinterfaces.submissionclient;

public interface SubmittableFile {
}
