// Stand-in for the host editor (not the real host): reads targets from a file of columns into a targets folder.
package edu.belsavel.apt.io;

import java.io.File;
import java.io.IOException;

@FunctionalInterface
public interface ColumnarDataImporter {

    void importFrom(File file) throws IOException;
}
