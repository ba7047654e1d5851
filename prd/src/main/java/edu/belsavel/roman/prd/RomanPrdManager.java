/*
 * Loads the Roman prd package once, from a system property name or environment variable name, when
 * the class is initialized. The single eager instance then parses the observing limitations and
 * spacecraft parameters XML from that package. Static helpers open named files from the same
 * package and load dither tables from it.
 */
package edu.belsavel.roman.prd;

import edu.belsavel.apt.prd.PrdManagerInterface;
import edu.belsavel.apt.prd.PrdPackage;

import java.awt.geom.Point2D;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * Read in and save the roman reference Data (prd), along with observing limitations and spacecraft parameters.
 * Also provides methods to fetch data from the prd zip file.
 */
public class RomanPrdManager implements PrdManagerInterface
{
    static String ROMAN_PRD_PROPERTY_NAME = "apt.roman.prd.zip";
    static String ROMAN_PRD_ENV_VAR_NAME = "APT_ROMAN_PRD_ZIP";

    /**
     * This must stay above INSTANCE: static initializers run in textual order, and the instance
     * field initializers below read PRD_PACKAGE.
     */
    static PrdPackage PRD_PACKAGE = PrdManagerInterface.initializePrd(ROMAN_PRD_PROPERTY_NAME, ROMAN_PRD_ENV_VAR_NAME);

    private static RomanPrdManager INSTANCE = new RomanPrdManager();

    /**
     * This and the next resource are read exactly once, when INSTANCE is built during class
     * initialization.
     */
    private final RomanObservingLimitations fObservingLimitations =
            new RomanObservingLimitations(
                    PRD_PACKAGE.readResource("observing_limitsXML/observing_limitations.xml"));

    private final RomanSpacecraftParameters fSpacecraftParameters =
            new RomanSpacecraftParameters(
                    PRD_PACKAGE.readResource("spacecraft_paramXML/spacecraft_parameters.xml"));

    public static synchronized RomanPrdManager getInstance()
    {
        return INSTANCE;
    }

    public static InputStream getResourceAsStream(String fileName)
    {
        return PRD_PACKAGE.getPrdFile(fileName);
    }

    public static Map<String, List<Point2D.Double>> loadDitherFile(RomanDitherTable.RomanDitherFilePath path)
    {
        // The same path string both opens the stream and is passed as the second argument.
        return RomanDitherTable.loadDitherFile(getResourceAsStream(path.getPath()), path.getPath());
    }

}
