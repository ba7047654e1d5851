/*
 * Binds the CalibrationTargetKeyword XML enumeration to Java. Each constant stores its XML text in
 * value, which value() exposes and fromValue maps back to the constant.
 */
package edu.belsavel.roman.apt.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(
    name = "CalibrationTargetKeyword")
@XmlEnum
public enum JaxbCalibrationTargetKeyword {

    @XmlEnumValue("CalibrationTargetKeywords Go Here")
    CALIBRATION_TARGET_KEYWORDS_GO_HERE("CalibrationTargetKeywords Go Here");

    private final String value;
    JaxbCalibrationTargetKeyword(String v) {
      value = v;
    }

    public String value() {
      return value;
    }

    /**
     * Looks a constant up by exact string match. An input that differs only in letter case finds
     * no constant and throws IllegalArgumentException, as does null.
     */
    public static JaxbCalibrationTargetKeyword fromValue(String v) {
      for (JaxbCalibrationTargetKeyword c : JaxbCalibrationTargetKeyword.values()) {
          if (c.value.equals(v)) {
              return c;
          }
      }
      throw new IllegalArgumentException(v);
    }
}
