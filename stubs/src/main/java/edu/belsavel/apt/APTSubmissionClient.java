// Stand-in for the host editor (not the real host): the client of a submission service (not rebuilt; nothing here connects anywhere).
package edu.belsavel.apt;

public interface APTSubmissionClient {
}
