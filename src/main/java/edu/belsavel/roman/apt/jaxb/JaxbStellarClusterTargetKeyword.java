/*
 * Binds the StellarClusterTargetKeyword XML enumeration to a single Java constant, keeping its XML
 * text for lookup.
 */
package edu.belsavel.roman.apt.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlEnum
@XmlType(name = "StellarClusterTargetKeyword")
public enum JaxbStellarClusterTargetKeyword {

    @XmlEnumValue("StellarClusterTargetKeywords Go Here")
    STELLAR_CLUSTER_TARGET_KEYWORDS_GO_HERE("StellarClusterTargetKeywords Go Here");
    private final String value;

    JaxbStellarClusterTargetKeyword(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Linear, case-sensitive match on the stored text: fromValue("StellarClusterTargetKeywords Go
     * Here") returns the sole constant, while any other string, including null or a different
     * casing, throws IllegalArgumentException.
     */
    public static JaxbStellarClusterTargetKeyword fromValue(String v) {
        for (JaxbStellarClusterTargetKeyword c: JaxbStellarClusterTargetKeyword.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
