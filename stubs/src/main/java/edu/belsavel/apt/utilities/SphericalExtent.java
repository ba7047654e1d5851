// Stand-in for the host editor (not the real host): an RA/Dec box on the sky, in degrees (RA wrap-around at 0/360 is not handled).
package edu.belsavel.apt.utilities;

import java.util.List;

/**
 * The box raMin..raMax by decMin..decMax, in degrees. RA is taken as a plain interval in [0, 360):
 * a box that crosses RA 0 is not represented, so spanning points at RA 359 and RA 1 gives the box
 * from 1 to 359.
 */
public record SphericalExtent(double raMin, double raMax, double decMin, double decMax) {

    public SphericalExtent {
        if (!(raMin <= raMax) || !(decMin <= decMax) || raMin < 0 || raMax >= 360 || decMin < -90 || decMax > 90) {
            throw new IllegalArgumentException("not an RA/Dec box in degrees: RA " + raMin + ".." + raMax
                    + ", Dec " + decMin + ".." + decMax);
        }
    }

    /** The point (ra, dec); RA is brought into [0, 360). */
    public static SphericalExtent of(double ra, double dec) {
        double r = ra % 360.0;
        if (r < 0) {
            r += 360.0;
        }
        if (r >= 360.0) {
            r = 0.0;
        }
        return new SphericalExtent(r, r, dec, dec);
    }

    /** The smallest box covering this one and the other. */
    public SphericalExtent span(SphericalExtent other) {
        return new SphericalExtent(Math.min(raMin, other.raMin), Math.max(raMax, other.raMax),
                Math.min(decMin, other.decMin), Math.max(decMax, other.decMax));
    }

    /**
     * The four corners as {ra, dec}: (raMin, decMin), (raMax, decMin), (raMax, decMax),
     * (raMin, decMax). A point gives four equal corners.
     */
    public List<double[]> getVertices() {
        return List.of(new double[] {raMin, decMin}, new double[] {raMax, decMin},
                new double[] {raMax, decMax}, new double[] {raMin, decMax});
    }
}
