// Stand-in for the host editor's PRD dither table reader (not the real host).
package edu.belsavel.apt.prd;

import java.awt.geom.Point2D;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads a text dither table: one offset a line, "NAME X Y" separated by white space, the lines of
 * one name in order; blank lines and lines starting with '#' are skipped.
 */
public class DitherTable {

    public static Map<String, List<Point2D.Double>> loadDitherFile(InputStream in, String path) {
        if (in == null) {
            throw new IllegalArgumentException("No dither table at " + path);
        }
        Map<String, List<Point2D.Double>> dithers = new LinkedHashMap<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            int lineNumber = 0;
            while ((line = reader.readLine()) != null) {
                lineNumber++;
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] parts = line.split("\\s+");
                if (parts.length != 3) {
                    throw new IllegalArgumentException(path + ":" + lineNumber + ": expected NAME X Y");
                }
                dithers.computeIfAbsent(parts[0], k -> new ArrayList<>())
                        .add(new Point2D.Double(Double.parseDouble(parts[1]), Double.parseDouble(parts[2])));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return dithers;
    }
}
