/*
 * Lists the subtype values that JAXB reads and writes by constant name.
 */
package edu.belsavel.roman.apt.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ProposalCategorySubtypeType")
@XmlEnum
public enum JaxbProposalCategorySubtypeType {

	NIRISS, FGS, SC, NIRSPEC, NIRCAM, MIRI, OTE, ERO;

	public String value() {
		return name();
	}

	/**
	 * Unknown or lower-case text makes valueOf throw IllegalArgumentException, and null throws
	 * NullPointerException.
	 */
	public static JaxbProposalCategorySubtypeType fromValue(String v) {
		return valueOf(v);
	}
}
