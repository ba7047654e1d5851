// Stand-in for the host editor (not the real host): an element of a document tree.
package edu.belsavel.tina.model;

import edu.belsavel.utilities.diagnostics.Diagnostic;

import java.util.List;

import javax.swing.Icon;

public interface TinaDocumentElement {

    TinaDocumentElement getParent();

    List<TinaDocumentElement> getChildren();

    TinaDocument getTinaDocument();

    String getTypeName();

    TinaField[] getProperties();

    TinaField getTinaField(String name);

    Icon getIcon();

    List<Diagnostic> getDiagnostics();

    List<Diagnostic> getDiagnosticsIncludingChildren();

    List<CreationAction<?>> getCreationActions();

    void add(TinaDocumentElement child, boolean notify);

    void add(int index, TinaDocumentElement child);

    void remove(TinaDocumentElement child);

    void updateAfterCloning(TinaDocumentElement clone);
}
