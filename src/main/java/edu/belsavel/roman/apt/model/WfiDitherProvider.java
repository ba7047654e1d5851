package edu.belsavel.roman.apt.model;

import edu.belsavel.roman.prd.RomanDitherTable;
import edu.belsavel.roman.prd.RomanPrdManager;

import java.awt.geom.Point2D;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Provides the WFI imaging dithers: one per entry of the PRD's WFI imaging dither table, in table
 * order. The table is read once and shared by every provider.
 */
public class WfiDitherProvider implements RomanDitherProvider {

    private static List<RomanDither> sDithers = null;

    /**
     * No dithering: a single (0, 0) offset. It is every observation's subpixel dither.
     */
    public static final WfiDither NONE = new WfiDither("NONE", List.of(new Point2D.Double()));

    @Override
    public List<RomanDither> availableDithers() {
        return loadDithers();
    }

    private static synchronized List<RomanDither> loadDithers() {
        if (sDithers == null) {
            Map<String, List<Point2D.Double>> table = RomanPrdManager.loadDitherFile(RomanDitherTable.RomanDitherFilePath.WFI_IMAGING);
            sDithers = table.entrySet().stream()
                    .map(e -> new WfiDither(e.getKey(), e.getValue()))
                    .collect(Collectors.toUnmodifiableList());
        }
        return sDithers;
    }

    /**
     * A dither of the table. Its name is its string, which is how a saved dither is found again,
     * and dithers are equal by name, so those of different providers match.
     */
    public static final class WfiDither implements RomanDither {
        private final String fName;
        private final List<Point2D.Double> fOffsets;

        WfiDither(String name, List<Point2D.Double> offsets) {
            fName = name;
            fOffsets = List.copyOf(offsets);
        }

        @Override
        public List<Point2D.Double> getOffsets() {
            return fOffsets;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof WfiDither && fName.equals(((WfiDither) o).fName);
        }

        @Override
        public int hashCode() {
            return fName.hashCode();
        }

        @Override
        public String toString() {
            return fName;
        }
    }
}
