// Stand-in for the host editor (not the real host): finds the adapter that gives an object (or its class) a role such as Cloner.
package edu.belsavel.tina.adapter;

import java.util.ArrayList;
import java.util.List;

public final class TinaAdapterFactory {

    private record Registration(Class<?> adapter, Class<?> adapted, List<Class<?>> roles) {}

    private static final List<Registration> REGISTRATIONS = new ArrayList<>();

    private TinaAdapterFactory() {}

    public static synchronized void registerTinaAdapter(Class<?> adapterClass, Class<?> adaptedClass, Class<?>... roles) {
        REGISTRATIONS.add(0, new Registration(adapterClass, adaptedClass, List.of(roles)));
    }

    /** A new adapter giving the role to objects of the class (or a superclass), or null when none is registered. */
    public static synchronized <R> R getAdapter(Class<?> adaptedClass, Class<R> role) {
        for (Class<?> c = adaptedClass; c != null; c = c.getSuperclass()) {
            for (Registration r : REGISTRATIONS) {
                if (r.adapted() == c && r.roles().contains(role)) {
                    try {
                        return role.cast(r.adapter().getConstructor().newInstance());
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("Cannot make adapter " + r.adapter().getName(), e);
                    }
                }
            }
        }
        return null;
    }
}
