// Stand-in for the host editor (not the real host): the editor's run modes, read from system properties.
package edu.belsavel.utilities;

public final class SystemProperties {

    private SystemProperties() {}

    /** -Ddeveloper.mode=true. */
    public static boolean isDeveloperMode() {
        return Boolean.getBoolean("developer.mode");
    }

    /** BelsaVel (staff) mode: -Dbelsavel.mode=true. */
    public static boolean isBelsaVelMode() {
        return Boolean.getBoolean("belsavel.mode");
    }
}
