package edu.belsavel.roman.apt.model;

import java.awt.geom.Point2D;
import java.util.List;

/**
 * Provides the dithers that are available to a Roman observation.
 * 
 */
public interface RomanDitherProvider {
    public List<RomanDither> availableDithers();

    public interface RomanDither {
        /**
         * A dither is described only by its list of 2D offsets.
         */
        public List<Point2D.Double> getOffsets();
    }
}
