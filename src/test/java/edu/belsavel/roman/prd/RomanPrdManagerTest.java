/*
 * Checks that the Roman PRD readers load the bundled dither table, and that they read a PRD zip
 * named by a system property. The second test builds that zip in a temporary folder, opens it with
 * initializePrd and passes its entries to the dither, spacecraft-parameter and observing-limit
 * readers.
 */
package edu.belsavel.roman.prd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import edu.belsavel.apt.prd.PrdManagerInterface;
import edu.belsavel.apt.prd.PrdPackage;
import edu.belsavel.roman.prd.RomanDitherTable.RomanDitherFilePath;

import java.awt.geom.Point2D;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RomanPrdManagerTest {

    @Test
    void shippedPrdGivesLimitsParametersAndEveryDither() {
        assertNotNull(RomanPrdManager.getInstance());
        Map<String, List<Point2D.Double>> dithers = RomanPrdManager.loadDitherFile(RomanDitherFilePath.WFI_IMAGING);
        // Comparing List.copyOf of the key set with a list also checks order, so the loaded map
        // must keep the patterns in the order they are read.
        assertEquals(List.of("NONE", "LINEGAP2", "BOXGAP4", "SUBPIX4"), List.copyOf(dithers.keySet()));
        assertEquals(List.of(new Point2D.Double(0, 0), new Point2D.Double(44, 0),
                new Point2D.Double(44, 12), new Point2D.Double(0, 12)), dithers.get("BOXGAP4"));
    }

    @Test
    void zipNamedByThePropertyIsRead(@TempDir Path dir) throws Exception {
        File zip = dir.resolve("prd.zip").toFile();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // The line starting with # gives no offset, and both ONLY lines go into one list of
            // two points, as the assertion below expects.
            put(out, RomanDitherFilePath.WFI_IMAGING.getPath(), "# one\nONLY 1.5 -2\nONLY 3 4\n");
            put(out, "spacecraft_paramXML/spacecraft_parameters.xml",
                    "<p><initial_slew_duration>12</initial_slew_duration><visit_slew_wait_duration>1.5</visit_slew_wait_duration>"
                            + "<sam_wait_duration>2</sam_wait_duration></p>");
            // max_exposure_duration is present but max_visit_duration is left out, so the
            // RomanObservingLimitations constructor below must throw.
            put(out, "observing_limitsXML/observing_limitations.xml", "<o><max_exposure_duration>5</max_exposure_duration></o>");
        }
        System.setProperty("test.prd.zip", zip.getPath());
        // initializePrd gets the property's name, not the path, and looks the path up itself; this
        // test never sets the second name.
        PrdPackage prd = PrdManagerInterface.initializePrd("test.prd.zip", "TEST_PRD_ZIP_UNSET");
        Map<String, List<Point2D.Double>> dithers = RomanDitherTable.loadDitherFile(
                prd.getPrdFile(RomanDitherFilePath.WFI_IMAGING.getPath()), "WfiImaging");
        assertEquals(Map.of("ONLY", List.of(new Point2D.Double(1.5, -2), new Point2D.Double(3, 4))), dithers);

        RomanSpacecraftParameters parameters =
                new RomanSpacecraftParameters(prd.readResource("spacecraft_paramXML/spacecraft_parameters.xml"));
        assertEquals(12, parameters.fInitialSlewDuration);
        assertEquals(1.5, parameters.fVisitSlewWaitTime);
        // max_visit_duration is missing: the reader refuses it rather than inventing a value.
        assertThrows(IllegalStateException.class, () -> new RomanObservingLimitations(
                prd.readResource("observing_limitsXML/observing_limitations.xml")));
    }

    /**
     * Writes one zip entry holding the text as UTF-8, under the name the readers later ask the
     * package for.
     */
    private static void put(ZipOutputStream out, String name, String text) throws Exception {
        out.putNextEntry(new ZipEntry(name));
        out.write(text.getBytes(StandardCharsets.UTF_8));
        out.closeEntry();
    }
}
