/*
 * Builds one OBSERVATION_SPECIFICATION row for an observation of a pass plan. The keys are the
 * program id passed in, the plan number looked up from the pass plan, and the pass plan and
 * observation numbers. The remaining columns describe the observation's repeat count, target,
 * optical element, mosaic pattern and dither types; the target and mosaic pattern are stored as
 * their numbers.
 */
package edu.belsavel.apt.roman.io.sql;

import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.DITHER_TYPE;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.EXECUTION_PLAN;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.MOSAIC_PATTERN;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.OBSERVATION_REPEAT;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.OBSERVATION_SPECIFICATION;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.OPTICAL_ELEMENT;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.PASS_PLAN;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.PROGRAM;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.REPROCESS_ID;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.SUBPIXEL_DITHER_TYPE;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.TARGET_ID;

import edu.belsavel.apt.io.sql.AbstractDatabaseRecord;
import edu.belsavel.roman.apt.model.RomanObservation;
import edu.belsavel.roman.apt.model.RomanPassPlan;
import edu.belsavel.roman.apt.model.RomanPlanProvider;
import edu.belsavel.roman.apt.model.RomanWfiDither;

import java.util.Objects;

/** The OBSERVATION_SPECIFICATION row of an observation of a pass plan, in the pass plan's plan. */
public class RomanObservationSpecificationRecord extends AbstractDatabaseRecord<RomanSqlExporter.RomanDbTable> implements RomanDatabaseRecord {

  public RomanObservationSpecificationRecord(Integer repId, int programId, RomanPassPlan passPlan, RomanObservation observation) {
    put(REPROCESS_ID, repId);
    put(PROGRAM, programId);
    // No plan number is passed: it is the one of the pass plan's document.
    put(EXECUTION_PLAN, RomanPlanProvider.executionPlanNumberOf(passPlan));
    put(PASS_PLAN, passPlan.getNumber());
    put(OBSERVATION_SPECIFICATION, observation.getNumber());
    put(OBSERVATION_REPEAT, observation.getRepeatCount());
    // A missing target or mosaic pattern is put as null, so these columns are always present. This
    // differs from PassPlanRecord's region target id, which is left out when absent.
    put(TARGET_ID, observation.getTarget() == null ? null : observation.getTarget().getNumber());
    // The optical element is put as the object returned, without converting it to text here.
    put(OPTICAL_ELEMENT, observation.getOpticalElement());
    put(MOSAIC_PATTERN, observation.getMosaicPattern() == null ? null : observation.getMosaicPattern().getNumber());
    // getDither must not return null, since both dither types are read from it.
    RomanWfiDither dither = observation.getDither();
    // Objects.toString with a null default keeps a missing dither type as null instead of the
    // string "null"; a set type is stored as its toString text.
    put(DITHER_TYPE, Objects.toString(dither.getPrimaryDither(), null));
    put(SUBPIXEL_DITHER_TYPE, Objects.toString(dither.getSubpixelDither(), null));
  }

  @Override
  public RomanSqlExporter.RomanDbTable getTable() {
    return RomanSqlExporter.RomanDbTable.OBSERVATION_SPECIFICATION;
  }
}
