// Stand-in for the host editor (not the real host): string helpers.
package edu.belsavel.utilities;

public final class StringUtils {

    private StringUtils() {}

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
