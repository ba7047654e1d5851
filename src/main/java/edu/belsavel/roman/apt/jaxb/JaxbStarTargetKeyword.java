/*
 * Binds the StarTargetKeyword XML enumeration to a single Java constant, keeping its XML text for
 * lookup.
 */
package edu.belsavel.roman.apt.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlEnum
@XmlType(name = "StarTargetKeyword")
public enum JaxbStarTargetKeyword {

    @XmlEnumValue("StarTargetKeywords Go Here")
    STAR_TARGET_KEYWORDS_GO_HERE("StarTargetKeywords Go Here");
    private final String value;

    JaxbStarTargetKeyword(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Linear, case-sensitive match on the stored text: fromValue("StarTargetKeywords Go Here")
     * returns the sole constant, while any other string, or null, throws IllegalArgumentException.
     */
    public static JaxbStarTargetKeyword fromValue(String v) {
        for (JaxbStarTargetKeyword c: JaxbStarTargetKeyword.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
