/*
 * Holds the principal-investigator block of a proposal as a JAXB-bound bean. Because field access
 * is selected, the unmarshaller fills the four fields directly, and the marshaller writes them
 * back as elements in the propOrder sequence. The accessors only read and write those fields, with
 * no checks or conversion.
 */
package edu.belsavel.roman.apt.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PrincipalInvestigator", propOrder = { "investigatorAddress", "contact", "gtoTimeSource", "usAdminCoI" })
public class JaxbPrincipalInvestigator {

	@XmlElement(name = "InvestigatorAddress")
	protected JaxbInvestigatorAddress investigatorAddress;
	// Boolean rather than boolean, so an absent Contact element stays null; unboxing isContact()
	// in a condition would then throw NullPointerException.
	@XmlElement(name = "Contact")
	protected Boolean contact;
	@XmlElement(name = "GTOTimeSource")
	protected String gtoTimeSource;
	@XmlElement(name = "USAdminCoI")
	protected String usAdminCoI;

	public JaxbInvestigatorAddress getInvestigatorAddress() {
		return investigatorAddress;
	}

	public void setInvestigatorAddress(JaxbInvestigatorAddress value) {
		this.investigatorAddress = value;
	}

	public Boolean isContact() {
		return contact;
	}

	public void setContact(Boolean value) {
		this.contact = value;
	}

	public String getGTOTimeSource() {
		return gtoTimeSource;
	}

	public void setGTOTimeSource(String value) {
		this.gtoTimeSource = value;
	}

	public String getUSAdminCoI() {
		return usAdminCoI;
	}

	public void setUSAdminCoI(String value) {
		this.usAdminCoI = value;
	}
}
