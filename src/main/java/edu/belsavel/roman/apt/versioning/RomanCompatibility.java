package edu.belsavel.roman.apt.versioning;

/**
 * The versions of outside formats the plug-in writes for. Each is a setting read from a system
 * property when asked, the newest version when the property is unset, e.g.
 * -Droman.rpsdb.version=35.
 */
public enum RomanCompatibility {

    /**
     * The version of the proposal database the SQL export writes for.
     */
    RPSDB("roman.rpsdb.version", "36");

    private final String fProperty;
    private final String fNewest;

    RomanCompatibility(String property, String newest) {
        fProperty = property;
        fNewest = newest;
    }

    /**
     * The version in use: the system property's value, or the newest version.
     */
    public String getVersion() {
        return System.getProperty(fProperty, fNewest);
    }

    /**
     * Whether the version in use is the given one or later. Versions are compared part by part,
     * split at dots, each part as a number, a missing part counting as 0: "36" equals "36.0" and
     * comes after "35.2".
     */
    public boolean equalOrAfter(String version) {
        return compare(getVersion(), version) >= 0;
    }

    private static int compare(String a, String b) {
        String[] as = a.trim().split("\\.");
        String[] bs = b.trim().split("\\.");
        for (int i = 0; i < Math.max(as.length, bs.length); i++) {
            int c = Integer.compare(i < as.length ? Integer.parseInt(as[i]) : 0, i < bs.length ? Integer.parseInt(bs[i]) : 0);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }
}
