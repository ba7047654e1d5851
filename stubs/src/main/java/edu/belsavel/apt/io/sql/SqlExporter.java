// Stand-in for the host editor (not the real host): an exporter of a document to SQL statements, with helpers that make values database-ready.
package edu.belsavel.apt.io.sql;

import edu.belsavel.apt.utilities.Angle;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.stream.Collectors;

public interface SqlExporter {

    /** The statements of the export, in execution order. */
    List<? extends SqlStatement<?>> getSqlStatements();

    /** A duration in seconds as a BigDecimal rounded (half up) to 3 decimals (milliseconds); null, NaN and infinities give null. */
    static Object dbReadyDurationFormat(Double seconds) {
        if (seconds == null || !Double.isFinite(seconds)) {
            return null;
        }
        return BigDecimal.valueOf(seconds).setScale(3, RoundingMode.HALF_UP);
    }

    /** An angle as a BigDecimal of degrees rounded (half up) to 6 decimals; null (or a non-finite angle) gives null. */
    static Object dbReadyAngleFormat(Angle angle) {
        if (angle == null || !Double.isFinite(angle.inDegrees())) {
            return null;
        }
        return BigDecimal.valueOf(angle.inDegrees()).setScale(6, RoundingMode.HALF_UP);
    }

    /**
     * For printing: each statement of {@code statement.stream()} on one line as
     * {@code SQL; -- [param, ...]} (strings quoted); lines joined by newlines.
     */
    static String render(SqlStatement<?> statement) {
        return statement.stream()
                .map(s -> s.getSql() + "; -- " + s.getParameters().stream()
                        .map(p -> p instanceof String text ? AbstractDatabaseRecord.convertToSqlString(text) : String.valueOf(p))
                        .collect(Collectors.joining(", ", "[", "]")))
                .collect(Collectors.joining("\n"));
    }
}
