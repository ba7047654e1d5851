// Stand-in for the host editor (not the real host): a record that inserts one row: ordered column values, rendered as an INSERT.
package edu.belsavel.apt.io.sql;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractDatabaseRecord<T extends DatabaseTable> implements SqlStatement<T> {

    private final Map<String, Object> fValues = new LinkedHashMap<>();

    /**
     * Sets a column of the row. Columns keep the order of their first put; putting a column again
     * replaces its value. {@link SqlSpecialValue#NULL} is written as null, an enum constant as its
     * {@code name()}, a character as a string; any other value as it is.
     */
    public void put(String column, Object value) {
        BoundStatement.put(fValues, column, value);
    }

    /** Sets a formatted column: the value is written as {@link SqlFormattedColumn#format(Number)} gives it. */
    public void put(SqlFormattedColumn column, Number value) {
        put(column.getColumn(), column.format(value));
    }

    /** The column values of the row, in column order (unmodifiable view). */
    public Map<String, Object> getValues() {
        return Collections.unmodifiableMap(fValues);
    }

    /** {@code INSERT INTO table (columns) VALUES (?, ...)}. */
    @Override
    public String getSql() {
        return BoundStatement.insert(getTable(), fValues).getSql();
    }

    @Override
    public List<Object> getParameters() {
        return BoundStatement.insert(getTable(), fValues).getParameters();
    }

    @Override
    public String toString() {
        return SqlExporter.render(this);
    }

    /**
     * A single-quoted SQL string literal, single quotes doubled: {@code it's} gives {@code 'it''s'}.
     * Null gives {@code NULL}.
     */
    public static String convertToSqlString(String text) {
        if (text == null) {
            return "NULL";
        }
        return "'" + text.replace("'", "''") + "'";
    }

}
