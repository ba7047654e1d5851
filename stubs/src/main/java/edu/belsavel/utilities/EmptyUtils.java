// Stand-in for the host editor (not the real host): helpers for values that may be absent.
package edu.belsavel.utilities;

import java.util.function.Consumer;

public final class EmptyUtils {

    private EmptyUtils() {
    }

    /** Runs {@code present} with the value when it is non-null, else {@code absent}. */
    public static <T> void ifNonNull(T value, Consumer<? super T> present, Runnable absent) {
        if (value != null) {
            present.accept(value);
        } else {
            absent.run();
        }
    }
}
