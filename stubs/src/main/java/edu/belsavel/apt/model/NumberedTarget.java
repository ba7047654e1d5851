// Stand-in for the host editor (not the real host): a target with a number and a name.
package edu.belsavel.apt.model;

public interface NumberedTarget {

    String getNumberAsString();

    String getName();
}
