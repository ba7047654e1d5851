// Stand-in for the host editor (not the real host): how serious a diagnostic is.
package edu.belsavel.utilities.diagnostics;

public enum Severity { ERROR, WARNING, INFO }
