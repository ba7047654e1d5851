// Stand-in for the host editor (not the real host): special SQL values: NULL (in a WHERE clause it renders IS NULL).
package edu.belsavel.apt.io.sql;

public enum SqlSpecialValue {
    NULL
}
