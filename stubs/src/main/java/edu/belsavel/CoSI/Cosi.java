// Stand-in for the host editor's CoSI constraint engine (not the real host).
// Each @CosiConstraint method of an object handed to completeInitialization runs then, and again
// after any model change, in priority order, until a whole pass changes nothing. It also tells which
// values a piece of code read, so a form can be rebuilt when one of them changes.
package edu.belsavel.CoSI;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public final class Cosi {

    private record Registered(WeakReference<Object> target, Method method, int priority) {}

    private static final int MAX_PASSES = 25;
    private static final List<Registered> REGISTERED = new ArrayList<>();
    private static long sChanges;
    private static boolean sRunning;
    private static Set<Object> sReads;

    private Cosi() {}

    /** Registers the constraints that declaringClass declares for target and runs them all. */
    public static synchronized void completeInitialization(Object target, Class<?> declaringClass) {
        for (Method m : declaringClass.getDeclaredMethods()) {
            CosiConstraint c = m.getAnnotation(CosiConstraint.class);
            if (c != null && m.getParameterCount() == 0) {
                m.setAccessible(true);
                REGISTERED.add(new Registered(new WeakReference<>(target), m, c.priority()));
            }
        }
        REGISTERED.sort(Comparator.comparingInt(Registered::priority));
        propagate();
    }

    /** Called by the model whenever a value, list or tree changes. */
    public static synchronized void changed() {
        sChanges++;
        if (!sRunning) {
            propagate();
        }
    }

    /** Called by the model when a value is read. */
    public static synchronized void read(Object value) {
        if (sReads != null) {
            sReads.add(value);
        }
    }

    /** Runs body and returns the values it read. */
    public static synchronized Set<Object> readsOf(Runnable body) {
        Set<Object> outer = sReads;
        sReads = Collections.newSetFromMap(new IdentityHashMap<>());
        try {
            body.run();
            return sReads;
        } finally {
            if (outer != null) {
                outer.addAll(sReads);
            }
            sReads = outer;
        }
    }

    private static void propagate() {
        sRunning = true;
        try {
            for (int pass = 0; pass < MAX_PASSES; pass++) {
                long before = sChanges;
                REGISTERED.removeIf(r -> r.target().get() == null);
                for (Registered r : new ArrayList<>(REGISTERED)) {
                    Object target = r.target().get();
                    if (target != null) {
                        invoke(r.method(), target);
                    }
                }
                if (sChanges == before) {
                    return;
                }
            }
        } finally {
            sRunning = false;
        }
    }

    private static void invoke(Method m, Object target) {
        try {
            m.invoke(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            System.err.println("CoSI constraint " + m.getName() + " failed: " + e.getCause());
        }
    }
}
