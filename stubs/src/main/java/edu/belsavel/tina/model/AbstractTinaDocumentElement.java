// Stand-in for the host editor (not the real host): the base of every document element: ordered children, parent, fields, diagnostics.
package edu.belsavel.tina.model;

import edu.belsavel.CoSI.Cosi;
import edu.belsavel.tina.model.fields.TinaCosiStringField;
import edu.belsavel.utilities.diagnostics.Diagnostic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.Icon;

public abstract class AbstractTinaDocumentElement implements TinaDocumentElement {

    public static final String LABEL = "Label";

    protected final TinaCosiStringField fLabel = new TinaCosiStringField(this, LABEL, false);
    protected List<CreationAction<?>> fActions = List.of();

    private final List<TinaField> fProperties = new ArrayList<>();
    private final List<TinaDocumentElement> fChildren = new ArrayList<>();
    private TinaDocumentElement fParent;
    private int fNumber;
    private boolean fEmbedded;
    private boolean fConsumesMultipleIndeces;

    public void setProperties(TinaField[] properties) {
        fProperties.clear();
        Collections.addAll(fProperties, properties);
    }

    public void addProperty(TinaField property) {
        fProperties.add(property);
    }

    @Override
    public TinaField[] getProperties() {
        return fProperties.toArray(new TinaField[0]);
    }

    @Override
    public TinaField getTinaField(String name) {
        for (TinaField f : fProperties) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        return null;
    }

    @Override
    public List<TinaDocumentElement> getChildren() {
        return Collections.unmodifiableList(new ArrayList<>(fChildren));
    }

    public <C> List<C> getChildren(Class<C> type) {
        List<C> result = new ArrayList<>();
        for (TinaDocumentElement child : fChildren) {
            if (type.isInstance(child)) {
                result.add(type.cast(child));
            }
        }
        return Collections.unmodifiableList(result);
    }

    @Override
    public void add(TinaDocumentElement child, boolean notify) {
        add(fChildren.size(), child);
    }

    @Override
    public void add(int index, TinaDocumentElement child) {
        TinaDocumentElement oldParent = child.getParent();
        if (oldParent != null) {
            oldParent.remove(child);
        }
        fChildren.add(Math.min(index, fChildren.size()), child);
        ((AbstractTinaDocumentElement) child).fParent = this;
        Cosi.changed();
    }

    @Override
    public void remove(TinaDocumentElement child) {
        if (fChildren.remove(child)) {
            ((AbstractTinaDocumentElement) child).fParent = null;
            Cosi.changed();
        }
    }

    @Override
    public TinaDocumentElement getParent() {
        return fParent;
    }

    @Override
    public TinaDocument getTinaDocument() {
        TinaDocumentElement e = this;
        while (e != null && !(e instanceof TinaDocument)) {
            e = e.getParent();
        }
        return (TinaDocument) e;
    }

    public String getLabel() {
        return fLabel.get();
    }

    public void setLabel(String label) {
        fLabel.set(label);
    }

    /** Records the element's number among its siblings and returns it. */
    public int setNumber(int number) {
        fNumber = number;
        return number;
    }

    public void setConsumesMultipleIndeces(boolean consumes) {
        fConsumesMultipleIndeces = consumes;
    }

    public void setEmbedded(boolean embedded) {
        fEmbedded = embedded;
    }

    public boolean isEmbedded() {
        return fEmbedded;
    }

    @Override
    public List<CreationAction<?>> getCreationActions() {
        return fActions;
    }

    @Override
    public Icon getIcon() {
        return null;
    }

    @Override
    public abstract String getTypeName();

    public abstract org.jdom2.Element getDomElement();

    /** Called on the original after it was cloned; nothing to do by default. */
    @Override
    public void updateAfterCloning(TinaDocumentElement clone) {
    }

    @Override
    public List<Diagnostic> getDiagnostics() {
        List<Diagnostic> result = new ArrayList<>();
        for (TinaField f : fProperties) {
            result.addAll(f.getDiagnostics());
        }
        return result;
    }

    @Override
    public List<Diagnostic> getDiagnosticsIncludingChildren() {
        List<Diagnostic> result = new ArrayList<>(getDiagnostics());
        for (TinaDocumentElement child : fChildren) {
            result.addAll(child.getDiagnosticsIncludingChildren());
        }
        return result;
    }

    @Override
    public String toString() {
        return getTypeName();
    }
}
