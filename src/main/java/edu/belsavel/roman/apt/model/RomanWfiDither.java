package edu.belsavel.roman.apt.model;

import java.awt.geom.Point2D;
import java.util.List;
import java.util.Objects;

/**
 * An observation's dither seen as a primary and a subpixel dither. The primary is the dither
 * chosen from the WfiDitherProvider, or null; there is no subpixel choice, so the subpixel dither
 * is always WfiDitherProvider.NONE. As a dither it is the primary: its offsets (none without a
 * primary) and its name.
 */
public final class RomanWfiDither implements RomanDitherProvider.RomanDither {

    private final RomanDitherProvider.RomanDither fPrimaryDither;

    public RomanWfiDither(RomanDitherProvider.RomanDither primaryDither) {
        fPrimaryDither = primaryDither;
    }

    public RomanDitherProvider.RomanDither getPrimaryDither() {
        return fPrimaryDither;
    }

    public RomanDitherProvider.RomanDither getSubpixelDither() {
        return WfiDitherProvider.NONE;
    }

    @Override
    public List<Point2D.Double> getOffsets() {
        return fPrimaryDither == null ? List.of() : fPrimaryDither.getOffsets();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RomanWfiDither && Objects.equals(fPrimaryDither, ((RomanWfiDither) o).fPrimaryDither);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(fPrimaryDither);
    }

    @Override
    public String toString() {
        return String.valueOf(fPrimaryDither);
    }
}
