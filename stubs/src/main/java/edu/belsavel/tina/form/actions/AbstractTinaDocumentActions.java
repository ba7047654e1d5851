// Stand-in for the host editor (not the real host): the menu actions of a whole document; the editor sets the document as the delegate.
package edu.belsavel.tina.form.actions;

public abstract class AbstractTinaDocumentActions<T> extends AbstractTinaDocumentElementActions<T> {
}
