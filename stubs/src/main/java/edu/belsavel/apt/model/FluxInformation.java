// Stand-in for the host editor (not the real host): a target's flux information.
package edu.belsavel.apt.model;

public class FluxInformation {
}
