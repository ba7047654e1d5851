// Stand-in for the host editor (not the real host): an export of a document to a text file: a header, then what the subclass writes.
package edu.belsavel.tina.model;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;

public abstract class TinaExportActionImproved<D extends TinaDocument> {

    /** Supplies the header that opens the exported text. */
    public interface HeaderProvider {
        String getHeader(String comment);
    }

    private final String fBaseName;
    private final String fBaseTitle;
    private final HeaderProvider fHeaderProvider;
    private final D fDocument;
    private boolean fEngineeringMode;

    /**
     * @param baseName the base of the export file's name
     * @param baseTitle the title of the export (menu text)
     * @param headerProvider the header; null gives one that writes the title and the comment
     * @param document the document exported
     */
    public TinaExportActionImproved(String baseName, String baseTitle, HeaderProvider headerProvider, D document) {
        fBaseName = baseName;
        fBaseTitle = baseTitle;
        fHeaderProvider = headerProvider != null ? headerProvider
                : comment -> comment == null || comment.isEmpty() ? String.valueOf(baseTitle) : baseTitle + ": " + comment;
        fDocument = document;
    }

    public String getBaseName() {
        return fBaseName;
    }

    public String getBaseTitle() {
        return fBaseTitle;
    }

    public HeaderProvider getHeaderProvider() {
        return fHeaderProvider;
    }

    public D getDocument() {
        return fDocument;
    }

    /** Marks this export as one offered in engineering mode only. */
    protected void addEngineeringModeExportHint() {
        fEngineeringMode = true;
    }

    public boolean isEngineeringMode() {
        return fEngineeringMode;
    }

    /** Writes the export to {@code out}, opening it with {@code header.getHeader(...)}. */
    public abstract void exportToWriter(PrintWriter out, String comment, HeaderProvider header) throws IOException;

    /**
     * Writes the export to {@code out} with this action's header provider and flushes it; the
     * writer is not closed. A write error (which a PrintWriter only records) is thrown.
     */
    public void export(Writer out, String comment) throws IOException {
        PrintWriter printWriter = out instanceof PrintWriter pw ? pw : new PrintWriter(out);
        exportToWriter(printWriter, comment, fHeaderProvider);
        if (printWriter.checkError()) {
            throw new IOException("writing the " + fBaseTitle + " export failed");
        }
    }
}
