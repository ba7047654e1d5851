/*
 * Parses an observation's lamp state text into CALIBRATION_LED_STATE rows, entirely inside the
 * constructor. The text is split into lines, each line's leading exposure number is read, and one
 * row is added for every LED assignment on that line.
 */
package edu.belsavel.apt.roman.io.sql;

import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.BAND;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.BANK;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.EXECUTION_PLAN;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.EXPOSURE;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.FLUX;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.OBSERVATION_SPECIFICATION;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.PASS_PLAN;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.PROGRAM;
import static edu.belsavel.apt.roman.io.sql.RomanSqlExporter.REPROCESS_ID;

import edu.belsavel.apt.io.sql.MultiValueDatabaseRecord;
import edu.belsavel.roman.apt.model.RomanObservation;
import edu.belsavel.roman.apt.model.RomanPassPlan;
import edu.belsavel.roman.apt.model.requirements.RomanCalibrationRequirement;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The CALIBRATION_LED_STATE rows of an observation, one per LED of each line "1, LED16 = 12.5, ...". */
public class RomanCalibrationLEDStateRecord extends MultiValueDatabaseRecord<RomanSqlExporter.RomanDbTable> implements RomanDatabaseRecord {

  private static final Pattern EXPOSURE_NUMBER = Pattern.compile("^\\s*(\\d+)\\s*,");
  /**
   * Takes one digit for the bank and one for the band, then a signed decimal with an optional
   * exponent. "LED16 = 12.5" gives bank 1, band 6 and flux 12.5, while a three-digit LED such as
   * LED123 does not match.
   */
  private static final Pattern LED = Pattern.compile("LED\\s*(\\d)(\\d)\\s*=\\s*([-+]?\\d*\\.?\\d+(?:[eE][-+]?\\d+)?)");

  /**
   * The plan id comes before the program id here, the reverse of the other record constructors.
   */
  public RomanCalibrationLEDStateRecord(Integer repId, int execPlanId, int programId,
                                        RomanObservation observation, RomanCalibrationRequirement calibration) {
    put(REPROCESS_ID, repId);
    put(PROGRAM, programId);
    put(EXECUTION_PLAN, execPlanId);
    // Only an observation whose parent is a RomanPassPlan gets a PASS_PLAN value; for any other
    // parent the column stays unset.
    if (observation.getParent() instanceof RomanPassPlan passPlan) {
      put(PASS_PLAN, passPlan.getNumber());
    }
    put(OBSERVATION_SPECIFICATION, observation.getNumber());
    // Lines without an exposure number are malformed (a diagnostic reports them) and are skipped,
    // as are the precharge definitions, which have no columns.
    for (String line : calibration.getLampState().split("\\R")) {
      Matcher exposure = EXPOSURE_NUMBER.matcher(line);
      if (!exposure.find()) {
        continue;
      }
      Matcher led = LED.matcher(line);
      while (led.find()) {
        final DatabaseRecordValues values = newValues();
        // Every LED on a line shares that line's exposure number. "1, LED16 = 12.5, LED21 = 3"
        // adds two rows for exposure 1, with bank/band 1/6 and 2/1.
        values.put(EXPOSURE, Integer.valueOf(exposure.group(1)));
        values.put(BANK, Integer.valueOf(led.group(1)));
        values.put(BAND, Integer.valueOf(led.group(2)));
        values.put(FLUX, new BigDecimal(led.group(3)));
      }
    }
  }

  @Override
  public RomanSqlExporter.RomanDbTable getTable() {
    return RomanSqlExporter.RomanDbTable.CALIBRATION_LED_STATE;
  }
}
