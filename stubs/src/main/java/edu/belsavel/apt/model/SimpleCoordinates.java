// Stand-in for the host editor (not the real host): one position in a list of positions.
package edu.belsavel.apt.model;

public class SimpleCoordinates extends EquatorialPosition {

    @Override
    public String getTypeName() {
        return "Coordinates";
    }
}
