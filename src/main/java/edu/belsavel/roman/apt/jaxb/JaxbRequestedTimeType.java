/*
 * Pairs a Cycle with a RequestedTime, both held as text, as one entry of the RequestedTime list in
 * JaxbProposalInformation.
 */
package edu.belsavel.roman.apt.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RequestedTimeType", propOrder = { "cycle", "requestedTime" })
public class JaxbRequestedTimeType {

	@XmlElement(name = "Cycle")
	protected String cycle;
	// This element has the same name as the enclosing list element, so each entry appears in the
	// XML as a RequestedTime nested inside a RequestedTime.
	@XmlElement(name = "RequestedTime")
	protected String requestedTime;

	public String getCycle() {
		return cycle;
	}

	public void setCycle(String value) {
		this.cycle = value;
	}

	public String getRequestedTime() {
		return requestedTime;
	}

	public void setRequestedTime(String value) {
		this.requestedTime = value;
	}
}
