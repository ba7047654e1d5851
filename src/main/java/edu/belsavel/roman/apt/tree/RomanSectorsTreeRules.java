/*
 * Accepts only RomanSector elements as drops into the sectors container node; the insert point
 * does not affect the decision.
 */
package edu.belsavel.roman.apt.tree;

import edu.belsavel.roman.apt.model.RomanSector;
import edu.belsavel.roman.apt.model.RomanSectors;
import edu.belsavel.tina.model.TinaDocumentElement;
import edu.belsavel.tina.tree.FixedTdeTreeRules;

public class RomanSectorsTreeRules extends FixedTdeTreeRules<RomanSectors> {

    @Override
    protected boolean isDropPermitted(final TinaDocumentElement dragged, final int insertPoint) {
        return dragged instanceof RomanSector;
    }

}
