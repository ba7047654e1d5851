// Stand-in for the host editor (not the real host): the registry of menu actions per element class.
package edu.belsavel.tina.form.actions;

import edu.belsavel.tina.model.TinaDocumentElement;

import java.util.HashMap;
import java.util.Map;

public final class TinaActions {

    private static final Map<Class<?>, Class<?>> ACTIONS = new HashMap<>();

    private TinaActions() {}

    /** Registers the actions class of elements of elementClass (and its subclasses); registering again replaces. */
    public static synchronized void register(Class<?> actionsClass, Class<?> elementClass) {
        ACTIONS.put(elementClass, actionsClass);
    }

    /** New actions for element with element as their delegate, or null when none are registered for its class. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static AbstractTinaDocumentElementActions<?> getActions(TinaDocumentElement element) {
        Class<?> actionsClass = lookup(element.getClass());
        if (actionsClass == null) {
            return null;
        }
        try {
            AbstractTinaDocumentElementActions actions = (AbstractTinaDocumentElementActions) actionsClass.getConstructor().newInstance();
            actions.setDelegate(element);
            return actions;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make actions " + actionsClass.getName(), e);
        }
    }

    private static synchronized Class<?> lookup(Class<?> elementClass) {
        for (Class<?> c = elementClass; c != null; c = c.getSuperclass()) {
            Class<?> actions = ACTIONS.get(c);
            if (actions != null) {
                return actions;
            }
        }
        return null;
    }
}
