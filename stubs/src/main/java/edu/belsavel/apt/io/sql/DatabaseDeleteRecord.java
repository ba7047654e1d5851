// Stand-in for the host editor (not the real host): a DELETE on one table with ANDed WHERE clauses.
package edu.belsavel.apt.io.sql;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class DatabaseDeleteRecord<T extends DatabaseTable> implements SqlStatement<T> {

    private static final Set<String> COMPARISONS = Set.of("=", "<>", "!=", "<", "<=", ">", ">=");

    private record Clause(String sql, List<Object> parameters, boolean raw) {
    }

    private final T fTable;
    private final List<Clause> fClauses = new ArrayList<>();

    public DatabaseDeleteRecord(T table) {
        if (table == null) {
            throw new IllegalArgumentException("table missing");
        }
        fTable = table;
    }

    @Override
    public T getTable() {
        return fTable;
    }

    /** {@code column = ?}; a null value or {@link SqlSpecialValue#NULL} gives {@code column IS NULL}. */
    public DatabaseDeleteRecord<T> where(String column, Object value) {
        Object v = BoundStatement.dbValue(value);
        if (v == null) {
            return add(column + " IS NULL", List.of(), false);
        }
        return add(column + " = ?", List.of(v), false);
    }

    /**
     * {@code column <op> ...} for op {@code like} ({@code column LIKE ?}), {@code in} (value an array,
     * primitive or not, or a collection: {@code column IN (?, ?)}; with no elements
     * {@code column IN (NULL)}, which matches no row) or a comparison (=, <>, !=, <, <=, >, >=).
     */
    public DatabaseDeleteRecord<T> where(String column, String op, Object value) {
        String o = op == null ? "" : op.strip().toLowerCase(Locale.ROOT);
        if (o.equals("in")) {
            List<Object> parameters = new ArrayList<>();
            for (Object element : BoundStatement.elements(value)) {
                parameters.add(BoundStatement.dbValue(element));
            }
            if (parameters.isEmpty()) {
                return add(column + " IN (NULL)", List.of(), false);
            }
            return add(column + " IN (" + BoundStatement.placeholders(parameters.size()) + ")", parameters, false);
        }
        if (o.equals("like") || COMPARISONS.contains(o)) {
            Object v = BoundStatement.dbValue(value);
            if (v == null) {
                throw new IllegalArgumentException("null cannot be compared with " + op + "; use where(column, SqlSpecialValue.NULL)");
            }
            List<Object> parameters = new ArrayList<>();
            parameters.add(v);
            return add(column + " " + o.toUpperCase(Locale.ROOT) + " ?", parameters, false);
        }
        throw new IllegalArgumentException("unsupported operator: " + op);
    }

    /**
     * {@code column <rawTail>}: the tail is SQL given by the caller and is written as given, neither
     * escaped nor checked. When other clauses are present it is put in parentheses.
     */
    public DatabaseDeleteRecord<T> whereSpecialUnsanitized(String column, String rawTail) {
        return add(column + " " + rawTail, List.of(), true);
    }

    private DatabaseDeleteRecord<T> add(String sql, List<Object> parameters, boolean raw) {
        fClauses.add(new Clause(sql, parameters, raw));
        return this;
    }

    /** {@code DELETE FROM table WHERE a AND b ...}; without a clause {@code DELETE FROM table} (all rows). */
    @Override
    public String getSql() {
        StringBuilder sql = new StringBuilder("DELETE FROM ").append(fTable.tableName());
        for (int i = 0; i < fClauses.size(); i++) {
            Clause clause = fClauses.get(i);
            sql.append(i == 0 ? " WHERE " : " AND ");
            boolean parenthesize = clause.raw() && fClauses.size() > 1;
            sql.append(parenthesize ? "(" + clause.sql() + ")" : clause.sql());
        }
        return sql.toString();
    }

    @Override
    public List<Object> getParameters() {
        List<Object> parameters = new ArrayList<>();
        fClauses.forEach(c -> parameters.addAll(c.parameters()));
        return parameters;
    }

    @Override
    public String toString() {
        return SqlExporter.render(this);
    }
}
