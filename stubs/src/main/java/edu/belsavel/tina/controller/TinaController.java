// Stand-in for the host editor (not the real host): the editor's controller.
package edu.belsavel.tina.controller;

import edu.belsavel.tina.model.TinaDocument;

public interface TinaController {

    /** Compares {@code current} with {@code other}, turns the showing of differences on and returns the comparison. */
    TinaDifferenceManager diffMode(TinaDocument current, TinaDocument other);

    /** The document the current one is compared with (the earlier version), or null. */
    TinaDocument getDiffWithProposal();

    /** Turns the showing of differences on or off. */
    void toggleDifferences(boolean show);
}
