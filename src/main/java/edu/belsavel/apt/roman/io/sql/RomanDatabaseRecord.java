package edu.belsavel.apt.roman.io.sql;

import edu.belsavel.apt.io.sql.SqlStatement;

/** A statement of the Roman SQL export: it writes rows of one of the RomanDbTable tables. */
public interface RomanDatabaseRecord extends SqlStatement<RomanSqlExporter.RomanDbTable> {

  @Override
  RomanSqlExporter.RomanDbTable getTable();
}
