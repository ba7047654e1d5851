// Stand-in for the host editor (not the real host): the editor's controller and its run modes, read from system properties.
package edu.belsavel.tina.controller;

public abstract class AbstractTinaController implements TinaController {

    private static TinaController sController = new AbstractTinaController() {};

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
}
