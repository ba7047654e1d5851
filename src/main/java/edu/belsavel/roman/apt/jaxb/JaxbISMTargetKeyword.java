package edu.belsavel.roman.apt.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ISMTargetKeyword.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ISMTargetKeyword">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ISMTargetKeywords Go Here"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ISMTargetKeyword")
@XmlEnum
public enum JaxbISMTargetKeyword {

    @XmlEnumValue("ISMTargetKeywords Go Here")
    ISM_TARGET_KEYWORDS_GO_HERE("ISMTargetKeywords Go Here");
    private final String value;

    JaxbISMTargetKeyword(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static JaxbISMTargetKeyword fromValue(String v) {
        for (JaxbISMTargetKeyword c: JaxbISMTargetKeyword.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
