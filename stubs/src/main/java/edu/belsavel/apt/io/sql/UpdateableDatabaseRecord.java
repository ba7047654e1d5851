// Stand-in for the host editor (not the real host): a one-row record that is updated by its key when the row exists, else inserted.
package edu.belsavel.apt.io.sql;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

public interface UpdateableDatabaseRecord<T extends DatabaseTable> {

    T getTable();

    /** All column values of the row, keys included, in column order. */
    Map<String, Object> getValues();

    /** The columns that identify the row; each must be among {@link #getValues()}. */
    List<String> getKeyColumns();

    /** Columns written when the row is inserted but left alone when it is updated. */
    default Set<String> getInsertOnlyColumns() {
        return Set.of();
    }

    /**
     * Update-or-insert of a record: {@code UPDATE t SET c = ?, ... WHERE key = ? AND ...} (left out
     * when every non-key column is insert-only) followed by
     * {@code INSERT INTO t (all columns) SELECT ?, ... WHERE NOT EXISTS (SELECT 1 FROM t WHERE key = ? AND ...)}.
     * A null key value is matched with {@code key IS NULL}. All values are parameters.
     */
    class UpdateOrInsertDecorator<T extends DatabaseTable> implements SqlStatement<T> {

        private final UpdateableDatabaseRecord<T> fRecord;

        public UpdateOrInsertDecorator(UpdateableDatabaseRecord<T> record) {
            if (record == null) {
                throw new IllegalArgumentException("record missing");
            }
            fRecord = record;
        }

        public UpdateableDatabaseRecord<T> getRecord() {
            return fRecord;
        }

        @Override
        public T getTable() {
            return fRecord.getTable();
        }

        @Override
        public Stream<? extends SqlStatement<T>> stream() {
            return statements().stream();
        }

        @Override
        public String getSql() {
            return BoundStatement.joined(getTable(), statements()).getSql();
        }

        @Override
        public List<Object> getParameters() {
            return BoundStatement.joined(getTable(), statements()).getParameters();
        }

        @Override
        public String toString() {
            return SqlExporter.render(this);
        }

        private List<BoundStatement<T>> statements() {
            T table = fRecord.getTable();
            String name = table.tableName();
            Map<String, Object> values = new LinkedHashMap<>(fRecord.getValues());
            List<String> keys = fRecord.getKeyColumns();
            if (keys == null || keys.isEmpty()) {
                throw new IllegalStateException("update-or-insert into " + name + " needs key columns");
            }
            for (String key : keys) {
                if (!values.containsKey(key)) {
                    throw new IllegalStateException("key column " + key + " of " + name + " has no value");
                }
            }
            Set<String> insertOnly = fRecord.getInsertOnlyColumns();

            List<Object> keyParameters = new ArrayList<>();
            List<String> keyConditions = new ArrayList<>();
            for (String key : keys) {
                Object v = values.get(key);
                if (v == null) {
                    keyConditions.add(key + " IS NULL");
                } else {
                    keyConditions.add(key + " = ?");
                    keyParameters.add(v);
                }
            }
            String where = " WHERE " + String.join(" AND ", keyConditions);

            List<BoundStatement<T>> result = new ArrayList<>();
            List<String> setters = new ArrayList<>();
            List<Object> updateParameters = new ArrayList<>();
            values.forEach((column, v) -> {
                if (!keys.contains(column) && !insertOnly.contains(column)) {
                    setters.add(column + " = ?");
                    updateParameters.add(v);
                }
            });
            if (!setters.isEmpty()) {
                updateParameters.addAll(keyParameters);
                result.add(new BoundStatement<>(table,
                        "UPDATE " + name + " SET " + String.join(", ", setters) + where, updateParameters));
            }

            List<Object> insertParameters = new ArrayList<>(values.values());
            insertParameters.addAll(keyParameters);
            result.add(new BoundStatement<>(table,
                    "INSERT INTO " + name + " (" + String.join(", ", values.keySet()) + ") SELECT "
                            + BoundStatement.placeholders(values.size())
                            + " WHERE NOT EXISTS (SELECT 1 FROM " + name + where + ")",
                    insertParameters));
            return result;
        }
    }
}
