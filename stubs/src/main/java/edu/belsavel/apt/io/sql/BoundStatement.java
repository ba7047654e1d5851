// Stand-in for the host editor (not the real host): one rendered SQL statement (text and parameters), and SQL rendering helpers.
package edu.belsavel.apt.io.sql;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class BoundStatement<T extends DatabaseTable> implements SqlStatement<T> {

    private final T fTable;
    private final String fSql;
    private final List<Object> fParameters;

    BoundStatement(T table, String sql, List<Object> parameters) {
        fTable = table;
        fSql = sql;
        fParameters = Collections.unmodifiableList(new ArrayList<>(parameters));
    }

    @Override
    public T getTable() {
        return fTable;
    }

    @Override
    public String getSql() {
        return fSql;
    }

    @Override
    public List<Object> getParameters() {
        return fParameters;
    }

    @Override
    public String toString() {
        return SqlExporter.render(this);
    }

    /** {@code INSERT INTO table (a, b) VALUES (?, ?)} for the given ordered columns. */
    static <T extends DatabaseTable> BoundStatement<T> insert(T table, Map<String, Object> values) {
        if (values.isEmpty()) {
            throw new IllegalStateException("an INSERT into " + table.tableName() + " needs at least one column");
        }
        String sql = "INSERT INTO " + table.tableName()
                + " (" + String.join(", ", values.keySet()) + ") VALUES (" + placeholders(values.size()) + ")";
        return new BoundStatement<>(table, sql, new ArrayList<>(values.values()));
    }

    /** The SQL and parameters of several statements of one table, joined. */
    static <T extends DatabaseTable> BoundStatement<T> joined(T table, List<? extends SqlStatement<T>> statements) {
        String sql = statements.stream().map(SqlStatement::getSql).collect(Collectors.joining(";\n"));
        List<Object> parameters = new ArrayList<>();
        statements.forEach(s -> parameters.addAll(s.getParameters()));
        return new BoundStatement<>(table, sql, parameters);
    }

    static String placeholders(int count) {
        return String.join(", ", Collections.nCopies(count, "?"));
    }

    /** Puts the column's value, as the database takes it, into a row. */
    static void put(Map<String, Object> row, String column, Object value) {
        if (column == null || column.isEmpty()) {
            throw new IllegalArgumentException("column name missing");
        }
        row.put(column, dbValue(value));
    }

    /**
     * A value as it is handed to the database: {@link SqlSpecialValue#NULL} becomes null, an enum
     * constant its {@code name()}, a character a one-character string; anything else is kept.
     */
    static Object dbValue(Object value) {
        if (value == SqlSpecialValue.NULL) {
            return null;
        }
        if (value instanceof Enum<?> e) {
            return e.name();
        }
        if (value instanceof Character c) {
            return c.toString();
        }
        return value;
    }

    /** The elements of an array (object or primitive) or a collection, as a list. */
    static List<Object> elements(Object arrayOrCollection) {
        List<Object> result = new ArrayList<>();
        if (arrayOrCollection instanceof Collection<?> c) {
            result.addAll(c);
        } else if (arrayOrCollection != null && arrayOrCollection.getClass().isArray()) {
            for (int i = 0; i < Array.getLength(arrayOrCollection); i++) {
                result.add(Array.get(arrayOrCollection, i));
            }
        } else {
            throw new IllegalArgumentException("expected an array or a collection, got " + arrayOrCollection);
        }
        return result;
    }
}
