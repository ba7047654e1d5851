/*
 * Builds the PROGRAM row from the proposal information. It is keyed by program alone, so an
 * existing row for the same program is updated. Fields that have getters are read directly; the
 * rest are looked up by name through fieldValue and may be absent.
 */
package edu.belsavel.apt.roman.io.sql;

import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.ABSTRACT;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.CATEGORY;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.GROUND_IN_THE_LOOP;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.PARALLEL;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.PROGRAM;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.PROGRAM_SIZE;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.SUBCATEGORY;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.TITLE;

import edu.belsavel.apt.io.sql.AbstractDatabaseRecord;
import edu.belsavel.apt.io.sql.UpdateableDatabaseRecord;
import edu.belsavel.roman.apt.model.RomanProposalInformation;
import edu.belsavel.tina.model.TinaField;

import java.util.List;
import java.util.Objects;

/** The PROGRAM row of the proposal information, updated by program when it already exists. */
public class RomanProgramRecord extends AbstractDatabaseRecord<RomanSqlExporter.RomanDbTable>
        implements RomanDatabaseRecord, UpdateableDatabaseRecord<RomanSqlExporter.RomanDbTable> {

  public RomanProgramRecord(RomanProposalInformation info) {
    // A missing program id is 0, as the exporter numbers the program.
    put(PROGRAM, Objects.requireNonNullElse(info.getProposalID(), 0));
    put(TITLE, info.getTitle());
    put(ABSTRACT, info.getAbstract());
    put(CATEGORY, info.getCategory());
    put(SUBCATEGORY, fieldValue(info, RomanProposalInformation.SUB_CATEGORY));
    put(PROGRAM_SIZE, fieldValue(info, RomanProposalInformation.PROGRAM_SIZE));
    // Boolean.TRUE.equals turns a null or false pure parallel flag into false, so PARALLEL is
    // never null.
    put(PARALLEL, Boolean.TRUE.equals(info.getPureParallelProposal()));
    // Only a field value that is Boolean.TRUE gives true. An absent field, a null value, or a
    // value of another type such as the text "true" all give false.
    put(GROUND_IN_THE_LOOP, Boolean.TRUE.equals(fieldValue(info, "Ground in the Loop")));
  }

  /**
   * Returns null both when the proposal has no field of that name and when the field holds null;
   * callers cannot tell these two cases apart.
   */
  private static Object fieldValue(RomanProposalInformation info, String fieldName) {
    TinaField field = info.getTinaField(fieldName);
    return field == null ? null : field.getValue();
  }

  @Override
  public List<String> getKeyColumns() {
    // Matching is on PROGRAM alone, and getInsertOnlyColumns is not overridden here, unlike
    // ExecutionPlanTrackRecord.
    return List.of(PROGRAM);
  }

  @Override
  public RomanSqlExporter.RomanDbTable getTable() {
    return RomanSqlExporter.RomanDbTable.PROGRAM;
  }
}
