/*
 * Binds the AllTargetKeyword XML type to Java. Its single constant carries the exact text that
 * JAXB writes and reads.
 */
package edu.belsavel.roman.apt.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(
    name = "AllTargetKeyword")
@XmlEnum
public enum JaxbAllTargetKeyword {

    @XmlEnumValue("AllTargetKeywords Go Here")
    ALL_TARGET_KEYWORDS_GO_HERE("AllTargetKeywords Go Here");
    private final String value;

    JaxbAllTargetKeyword(String v) {
      value = v;
    }

    public String value() {
      return value;
    }

    /**
     * Scans all constants and compares case-sensitively with equals. A null or unmatched string
     * throws IllegalArgumentException carrying that input.
     */
    public static JaxbAllTargetKeyword fromValue(String v) {
      for (JaxbAllTargetKeyword c : JaxbAllTargetKeyword.values()) {
          if (c.value.equals(v)) {
              return c;
          }
      }
      throw new IllegalArgumentException(v);
    }
}
