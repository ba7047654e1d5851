// Stand-in for the host editor (not the real host): the editor's dialogs.
package edu.belsavel.utilities.view;

import java.awt.Component;

import javax.swing.JOptionPane;

public final class TinaOptionPane {

    private TinaOptionPane() {}

    /** As JOptionPane.showConfirmDialog: optionType is one of its option types; 0 is OK or Yes. */
    public static int showConfirmDialog(Component parent, Object message, String title, int optionType) {
        return JOptionPane.showConfirmDialog(parent, message, title, optionType);
    }
}
