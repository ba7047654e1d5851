/*
 * Maps the GalaxyTargetKeyword XML enumeration. Its one constant pairs a Java name with the text
 * used in XML.
 */
package edu.belsavel.roman.apt.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(
    name = "GalaxyTargetKeyword")
@XmlEnum
public enum JaxbGalaxyTargetKeyword {

    @XmlEnumValue("GalaxyTargetKeywords Go Here")
    GALAXY_TARGET_KEYWORDS_GO_HERE("GalaxyTargetKeywords Go Here");
    private final String value;

    JaxbGalaxyTargetKeyword(String v) {
      value = v;
    }

    public String value() {
      return value;
    }

    /**
     * Checks each constant's text with exact equals. Unknown or null input ends in
     * IllegalArgumentException, with that input as its message.
     */
    public static JaxbGalaxyTargetKeyword fromValue(String v) {
      for (JaxbGalaxyTargetKeyword c : JaxbGalaxyTargetKeyword.values()) {
          if (c.value.equals(v)) {
              return c;
          }
      }
      throw new IllegalArgumentException(v);
    }
}
