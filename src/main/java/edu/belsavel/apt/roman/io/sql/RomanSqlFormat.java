/*
 * Provides two shared DecimalFormat patterns for SQL values; both cut extra digits toward zero
 * with RoundingMode.DOWN instead of rounding them.
 */
package edu.belsavel.apt.roman.io.sql;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class RomanSqlFormat extends DecimalFormat {

  public static final RomanSqlFormat ARCSEC = new RomanSqlFormat("0.0######");  //e.g. 7 decimal places after the decimal
  public static final RomanSqlFormat DEGREES = new RomanSqlFormat("0.0##########");  //e.g. 11 decimal places after the decimal

  private RomanSqlFormat(String pattern) {
    super(pattern);
    setRoundingMode(RoundingMode.DOWN);
  }
}
