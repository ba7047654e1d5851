/*
 * Maps the single XML enumeration value of the UnidentifiedTargetKeyword schema type to a Java
 * constant; JAXB converts it through the annotated value, while value() and fromValue() convert by
 * hand in each direction.
 */
package edu.belsavel.roman.apt.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UnidentifiedTargetKeyword.
 * 
 */
@XmlType(name = "UnidentifiedTargetKeyword")
@XmlEnum
public enum JaxbUnidentifiedTargetKeyword {

    @XmlEnumValue("UnidentifiedTargetKeywords Go Here")
    UNIDENTIFIED_TARGET_KEYWORDS_GO_HERE("UnidentifiedTargetKeywords Go Here");
    private final String value;

    JaxbUnidentifiedTargetKeyword(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static JaxbUnidentifiedTargetKeyword fromValue(String v) {
        for (JaxbUnidentifiedTargetKeyword keyword: JaxbUnidentifiedTargetKeyword.values()) {
            if (keyword.value.equals(v)) {
                return keyword;
            }
        }
        // Matching is exact and case-sensitive, so any other string, null included, ends here with
        // the input as the message.
        throw new IllegalArgumentException(v);
    }

}
