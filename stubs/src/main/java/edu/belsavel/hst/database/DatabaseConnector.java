// Stand-in for the host editor (not the real host): the database access of the editor; only its property sets are named here.
package edu.belsavel.hst.database;

public final class DatabaseConnector {

    /** The sets of connection properties, one per database. */
    public enum DbPropertySet { RPS }

    private DatabaseConnector() {}
}
