// Stand-in for the host editor (not the real host): the menu actions an element offers; the editor sets the element as the delegate.
package edu.belsavel.tina.form.actions;

import edu.belsavel.tina.controller.AbstractTinaController;
import edu.belsavel.tina.model.CreationAction;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;

public abstract class AbstractTinaDocumentElementActions<T> {

    private T fDelegate;

    public abstract List<Action> assembleActions(TinaActionPerformer actionPerformer);

    public void setDelegate(T delegate) {
        fDelegate = delegate;
    }

    public T getDelegate() {
        return fDelegate;
    }

    /** A menu action, named and described as the creation action, that performs it through actionPerformer. */
    protected Action convertToAction(CreationAction<?> creation, TinaActionPerformer actionPerformer) {
        Action action = new AbstractAction(creation.getName(), creation.getIcon()) {
            @Override
            public void actionPerformed(ActionEvent event) {
                TinaActionPerformer performer = actionPerformer != null ? actionPerformer : TinaActionPerformer.DIRECT;
                performer.perform(creation.getName(), () -> creation.performCreation(AbstractTinaController.getController()));
            }
        };
        action.putValue(Action.SHORT_DESCRIPTION, creation.getDescription());
        return action;
    }
}
