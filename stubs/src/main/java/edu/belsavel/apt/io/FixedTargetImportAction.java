// Stand-in for the host editor (not the real host): the actions that import fixed targets from a file.
package edu.belsavel.apt.io;

import edu.belsavel.tina.form.actions.TinaActionPerformer;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.swing.AbstractAction;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

public final class FixedTargetImportAction {

    private FixedTargetImportAction() {}

    /** Asks for a file and imports it with the importer, through the action performer. */
    public static class TargetImporterPopupAction extends AbstractAction {

        private final ColumnarDataImporter fImporter;
        private final TinaActionPerformer fPerformer;

        public TargetImporterPopupAction(ColumnarDataImporter importer, TinaActionPerformer performer) {
            super("Import Fixed Targets...");
            fImporter = importer;
            fPerformer = performer != null ? performer : TinaActionPerformer.DIRECT;
        }

        @Override
        public void actionPerformed(ActionEvent event) {
            Component parent = event.getSource() instanceof Component c ? c : null;
            JFileChooser chooser = new JFileChooser();
            if (chooser.showOpenDialog(parent) != JFileChooser.APPROVE_OPTION) {
                return;
            }
            File file = chooser.getSelectedFile();
            try {
                fPerformer.perform("Import Fixed Targets", () -> {
                    try {
                        fImporter.importFrom(file);
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                });
            } catch (UncheckedIOException e) {
                JOptionPane.showMessageDialog(parent, "Cannot import " + file + ": " + e.getCause().getMessage(),
                        "Import Fixed Targets", JOptionPane.ERROR_MESSAGE);
            }
        }
    }
}
