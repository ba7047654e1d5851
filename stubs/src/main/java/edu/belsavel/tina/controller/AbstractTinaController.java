// Stand-in for the host editor (not the real host): the editor's controller and its run modes: BelsaVel mode from a system property; differencing and reprocessing set by the export command line.
package edu.belsavel.tina.controller;

import edu.belsavel.tina.model.TinaDocument;

public abstract class AbstractTinaController implements TinaController {

    private static TinaController sController = new AbstractTinaController() {};

    private static volatile boolean sDifferencing;
    private static volatile boolean sNewDiff;
    private static volatile boolean sReprocessMode;
    private static volatile Integer sReprocessId;

    private TinaDocument fDiffWithProposal;
    private TinaDifferenceManager fDifferenceManager;
    private boolean fShowingDifferences;

    public static TinaController getController() {
        return sController;
    }

    public static void setController(TinaController controller) {
        sController = controller;
    }

    /** BelsaVel (staff) mode: -Dbelsavel.mode=true. */
    public static boolean isBelsavelMode() {
        return Boolean.getBoolean("belsavel.mode");
    }

    /** Whether an export is a differential one, against the controller's diff proposal. Default false. */
    public static boolean isDifferencing() {
        return sDifferencing;
    }

    public static void setDifferencing(boolean differencing) {
        sDifferencing = differencing;
    }

    /** Whether the differential export is a new one (nothing exported before). Default false. */
    public static boolean isNewDiff() {
        return sNewDiff;
    }

    public static void setNewDiff(boolean newDiff) {
        sNewDiff = newDiff;
    }

    /** Whether the export is a reprocessing run. Default false. */
    public static boolean isReprocessMode() {
        return sReprocessMode;
    }

    public static void setReprocessMode(boolean reprocessMode) {
        sReprocessMode = reprocessMode;
    }

    /** The reprocess id, or null (default). */
    public static Integer getReprocessId() {
        return sReprocessId;
    }

    public static void setReprocessId(Integer reprocessId) {
        sReprocessId = reprocessId;
    }

    @Override
    public TinaDifferenceManager diffMode(TinaDocument current, TinaDocument other) {
        fDifferenceManager = new TinaDifferenceManager(current, other);
        fShowingDifferences = true;
        return fDifferenceManager;
    }

    @Override
    public TinaDocument getDiffWithProposal() {
        return fDiffWithProposal;
    }

    public void setDiffWithProposal(TinaDocument diffWithProposal) {
        fDiffWithProposal = diffWithProposal;
    }

    /** The comparison made by the latest {@link #diffMode}, or null. */
    public TinaDifferenceManager getDifferenceManager() {
        return fDifferenceManager;
    }

    @Override
    public void toggleDifferences(boolean show) {
        fShowingDifferences = show;
    }

    public boolean isShowingDifferences() {
        return fShowingDifferences;
    }
}
