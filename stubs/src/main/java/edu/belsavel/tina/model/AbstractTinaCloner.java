// Stand-in for the host editor (not the real host): a typed Cloner; the original is told of its clone afterwards.
package edu.belsavel.tina.model;

public abstract class AbstractTinaCloner<T extends TinaDocumentElement> implements Cloner {

    public abstract T doClone(T original);

    @Override
    @SuppressWarnings("unchecked")
    public TinaDocumentElement cloneElement(TinaDocumentElement original) {
        T clone = doClone((T) original);
        original.updateAfterCloning(clone);
        return clone;
    }
}
