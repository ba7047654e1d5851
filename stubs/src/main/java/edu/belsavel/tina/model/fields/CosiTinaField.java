// Stand-in for the host editor (not the real host): a field that knows the element holding it.
package edu.belsavel.tina.model.fields;

import edu.belsavel.tina.model.TinaDocumentElement;
import edu.belsavel.tina.model.TinaField;

public interface CosiTinaField extends TinaField {

    @Override
    TinaDocumentElement getContainer();
}
