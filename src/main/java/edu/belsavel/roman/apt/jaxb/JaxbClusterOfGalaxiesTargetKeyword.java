/*
 * Java form of the ClusterOfGalaxiesTargetKeyword XML enumeration. It holds one constant whose
 * @XmlEnumValue text matches the string passed to its constructor, so value() and the XML form
 * agree.
 */
package edu.belsavel.roman.apt.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(
    name = "ClusterOfGalaxiesTargetKeyword")
@XmlEnum
public enum JaxbClusterOfGalaxiesTargetKeyword {

    @XmlEnumValue("ClusterOfGalaxiesTargetKeywords Go Here")
    CLUSTER_OF_GALAXIES_TARGET_KEYWORDS_GO_HERE("ClusterOfGalaxiesTargetKeywords Go Here");

    private final String value;
    JaxbClusterOfGalaxiesTargetKeyword(String v) {
      value = v;
    }

    public String value() {
      return value;
    }

    /**
     * Returns the constant whose stored text equals v exactly. Any other input, including null,
     * throws IllegalArgumentException instead of returning null.
     */
    public static JaxbClusterOfGalaxiesTargetKeyword fromValue(String v) {
      for (JaxbClusterOfGalaxiesTargetKeyword c : JaxbClusterOfGalaxiesTargetKeyword.values()) {
          if (c.value.equals(v)) {
              return c;
          }
      }
      throw new IllegalArgumentException(v);
    }
}
