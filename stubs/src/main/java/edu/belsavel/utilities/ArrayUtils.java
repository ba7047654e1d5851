// Stand-in for the host editor (not the real host): array helpers.
package edu.belsavel.utilities;

import java.util.Arrays;

public final class ArrayUtils {

    private ArrayUtils() {}

    /** first followed by each of more, in an array of first's component type. */
    @SafeVarargs
    public static <T> T[] addArrays(T[] first, T[]... more) {
        int length = first.length;
        for (T[] a : more) {
            length += a.length;
        }
        T[] result = Arrays.copyOf(first, length);
        int at = first.length;
        for (T[] a : more) {
            System.arraycopy(a, 0, result, at, a.length);
            at += a.length;
        }
        return result;
    }
}
