// Stand-in for the host editor (not the real host): an angle, held in degrees.
package edu.belsavel.apt.utilities;

public record Angle(double degrees) {

    private static final double ARCSECS_PER_DEGREE = 3600.0;

    public static Angle ofDegrees(double degrees) {
        return new Angle(degrees);
    }

    public static Angle ofArcsecs(double arcsecs) {
        return new Angle(arcsecs / ARCSECS_PER_DEGREE);
    }

    public double inDegrees() {
        return degrees;
    }

    public double inArcsecs() {
        return degrees * ARCSECS_PER_DEGREE;
    }

    @Override
    public String toString() {
        return degrees + "\u00b0";
    }
}
