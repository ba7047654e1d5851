// Stand-in for the host editor (not the real host): a database table that SQL statements write to or delete from.
package edu.belsavel.apt.io.sql;

public interface DatabaseTable {

    /** The table's name in SQL; by default the lower-cased {@code toString()} (an enum constant's name). */
    default String tableName() {
        return toString().toLowerCase();
    }

    /** The level at which rows of this table are deleted. */
    DeleteLevel<?> getLevel();

    /** A deletion level; implemented by an enum of levels. */
    interface DeleteLevel<L extends DeleteLevel<L>> {
    }
}
