// Stand-in for the host editor (not the real host): the registry of form builders per element class, and the context forms work in.
package edu.belsavel.tina.form;

import edu.belsavel.tina.controller.AbstractTinaController;
import edu.belsavel.tina.controller.TinaController;
import edu.belsavel.tina.model.TinaDocumentElement;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import javax.swing.JPanel;

public final class FormFactory {

    private static final Map<Class<?>, TinaFormBuilder<?>> BUILDERS = new HashMap<>();
    private static final Context CONTEXT = new Context();

    private FormFactory() {}

    /** Registers the builder of the forms of elementClass (and its subclasses); registering again replaces. */
    public static synchronized void registerFormBuilder(Class<? extends TinaDocumentElement> elementClass, TinaFormBuilder<?> builder) {
        BUILDERS.put(elementClass, builder);
    }

    /** The builder registered for elementClass or its nearest superclass, or null. */
    public static synchronized TinaFormBuilder<?> getFormBuilder(Class<?> elementClass) {
        for (Class<?> c = elementClass; c != null; c = c.getSuperclass()) {
            TinaFormBuilder<?> builder = BUILDERS.get(c);
            if (builder != null) {
                return builder;
            }
        }
        return null;
    }

    /** The form of element, or null when no builder is registered for its class. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static JPanel createForm(TinaDocumentElement element) {
        TinaFormBuilder builder = getFormBuilder(element.getClass());
        return builder == null ? null : builder.buildForm(element);
    }

    public static Context getContext() {
        return CONTEXT;
    }

    /** What forms need from the editor around them: its controller and a way to show another element. */
    public static final class Context {

        private Consumer<TinaDocumentElement> fNavigator = element -> {};

        public TinaController getController() {
            return AbstractTinaController.getController();
        }

        /** Set by the editor window: shows an element (selects it in the tree, opens its form). */
        public void setNavigator(Consumer<TinaDocumentElement> navigator) {
            fNavigator = navigator;
        }

        public void navigateTo(TinaDocumentElement element) {
            fNavigator.accept(element);
        }
    }
}
