// Stand-in for the host editor (not the real host): a folder of elements included from elsewhere.
package edu.belsavel.apt.model;

import edu.belsavel.tina.model.AbstractTinaDocumentElement;

public class IncludedElementContainer extends AbstractTinaDocumentElement {

    @Override
    public String getTypeName() {
        return "Included Elements";
    }

    @Override
    public org.jdom2.Element getDomElement() {
        return null;
    }
}
