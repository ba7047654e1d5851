package edu.belsavel.roman.apt.model;

import java.util.List;

/**
 * The mosaic patterns of a proposal as the SQL export reads them. In the model the patterns are
 * the sectors, held by RomanSectors.
 */
public interface RomanMosaicPatternFolder {

    List<RomanSector> getMosaicPatterns();
}
