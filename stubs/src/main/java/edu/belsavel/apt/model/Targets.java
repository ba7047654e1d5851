// Stand-in for the host editor (not the real host): the targets node, with its fixed target importer.
package edu.belsavel.apt.model;

import edu.belsavel.apt.io.ColumnarDataImporter;
import edu.belsavel.tina.model.AbstractTinaDocumentElement;

import java.nio.file.Files;

public abstract class Targets extends AbstractTinaDocumentElement {

    public abstract FixedTargetFolder getFixedTargetFolder();

    /** Reads fixed targets from a comma-separated file, one "name, RA, Dec" a line; '#' starts a comment line. */
    public ColumnarDataImporter getColumnarDataImporter() {
        return file -> {
            for (String line : Files.readAllLines(file.toPath())) {
                String[] columns = line.split(",");
                if (line.isBlank() || line.startsWith("#")) {
                    continue;
                }
                if (columns.length != 3) {
                    throw new IllegalArgumentException("Expected name, RA, Dec: " + line);
                }
                FixedTarget target = getFixedTargetFolder().fNewFixedTargetAction.performCreation(null);
                target.setName(columns[0].trim());
                target.setCoordinatesFromString(columns[1].trim() + " " + columns[2].trim());
            }
        };
    }
}
