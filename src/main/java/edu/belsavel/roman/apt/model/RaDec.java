package edu.belsavel.roman.apt.model;

import edu.belsavel.apt.utilities.Angle;
import edu.belsavel.util.coords.Coords;

/**
 * A sky position: right ascension and declination.
 */
public record RaDec(Angle ra, Angle dec) {

    public static RaDec of(Coords coords) {
        return new RaDec(Angle.ofDegrees(coords.ra()), Angle.ofDegrees(coords.dec()));
    }
}
