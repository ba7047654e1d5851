// Stand-in for the host editor (not the real host): a record of several rows: row-wide values plus one value set per row; each set is one INSERT.
package edu.belsavel.apt.io.sql;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

public abstract class MultiValueDatabaseRecord<T extends DatabaseTable> extends AbstractDatabaseRecord<T> {

    private final List<DatabaseRecordValues> fValueSets = new ArrayList<>();

    /** The values of one row; the record's row-wide values are added to every row. */
    public class DatabaseRecordValues {

        private final Map<String, Object> fRowValues = new LinkedHashMap<>();

        protected DatabaseRecordValues() {
        }

        /** Sets a column of this row; a column also put row-wide is overridden for this row. */
        public void put(String column, Object value) {
            BoundStatement.put(fRowValues, column, value);
        }

        public void put(SqlFormattedColumn column, Number value) {
            put(column.getColumn(), column.format(value));
        }

        /** This set's own values, in column order (unmodifiable view). */
        public Map<String, Object> getValues() {
            return Collections.unmodifiableMap(fRowValues);
        }

        /** The whole row: the row-wide values followed by this set's. */
        public Map<String, Object> getRow() {
            Map<String, Object> row = new LinkedHashMap<>(MultiValueDatabaseRecord.this.getValues());
            row.putAll(fRowValues);
            return row;
        }
    }

    /** Starts a new row and returns its value set. */
    public DatabaseRecordValues newValues() {
        DatabaseRecordValues values = new DatabaseRecordValues();
        fValueSets.add(values);
        return values;
    }

    /** The value sets, one per row, in the order they were started. */
    public List<DatabaseRecordValues> getValueSets() {
        return Collections.unmodifiableList(fValueSets);
    }

    /** True when no value set was started: the record writes no row. */
    public boolean isEmpty() {
        return fValueSets.isEmpty();
    }

    /** One INSERT per value set (row-wide columns then set columns); nothing when empty. */
    @Override
    public Stream<? extends SqlStatement<T>> stream() {
        List<BoundStatement<T>> inserts = new ArrayList<>();
        for (DatabaseRecordValues values : fValueSets) {
            inserts.add(BoundStatement.insert(getTable(), values.getRow()));
        }
        return inserts.stream();
    }

    /** The INSERTs of {@link #stream()} joined by {@code ";\n"}; empty text when there is no row. */
    @Override
    public String getSql() {
        return BoundStatement.joined(getTable(), stream().toList()).getSql();
    }

    @Override
    public List<Object> getParameters() {
        return BoundStatement.joined(getTable(), stream().toList()).getParameters();
    }
}
