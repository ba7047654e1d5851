// Stand-in for the host editor (not the real host): an SQL statement on one table: SQL text with ? placeholders plus its parameter values.
package edu.belsavel.apt.io.sql;

import java.util.List;
import java.util.stream.Stream;

public interface SqlStatement<T extends DatabaseTable> {

    T getTable();

    /** The single statements this one stands for, in execution order: itself for a plain statement. */
    default Stream<? extends SqlStatement<T>> stream() {
        return Stream.of(this);
    }

    /**
     * The SQL text with a {@code ?} for each parameter. A statement that streams several statements
     * renders them joined by {@code ";\n"}.
     */
    String getSql();

    /** The values of the {@code ?} placeholders of {@link #getSql()}, in order; may hold nulls. */
    List<Object> getParameters();
}
