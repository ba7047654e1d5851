// Stand-in for the host editor's PRD manager interface (not the real host).
package edu.belsavel.apt.prd;

import java.io.File;

public interface PrdManagerInterface {

    /**
     * Opens the PRD zip named by the system property, else by the environment variable; without
     * either, the PRD that ships on the class path (folder /prd) is used.
     */
    static PrdPackage initializePrd(String sysPropName, String envVarName) {
        String zip = System.getProperty(sysPropName);
        if (zip == null || zip.isBlank()) {
            zip = System.getenv(envVarName);
        }
        return zip == null || zip.isBlank() ? new PrdPackage(null) : new PrdPackage(new File(zip));
    }
}
