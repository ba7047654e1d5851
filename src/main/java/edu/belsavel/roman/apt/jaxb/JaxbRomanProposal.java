/*
 * Defines the RomanProposal root element that JAXB reads a whole proposal document into and writes
 * it back from. Each top-level section, from ProposalInformation to ToolData, is a nested bound
 * object held in its own field, and three attributes carry schemaVersion, APTVersion and
 * PRDVersion. Unmarshalling builds this tree directly through the fields, and the accessors just
 * get or set the section references, so callers can swap whole sections before marshalling.
 */
package edu.belsavel.roman.apt.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The empty name makes the type anonymous, defined inline under the root element, and the empty
 * propOrder leaves the child elements unordered, so they may appear in any sequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "RomanProposal")
public class JaxbRomanProposal {

	@XmlElement(name = "ProposalInformation")
	protected JaxbProposalInformation proposalInformation;
	@XmlElement(name = "Targets")
	protected JaxbTargets targets;
	@XmlElement(name = "SectorPlans")
	protected JaxbSectorPlans sectorPlans;
	@XmlElement(name = "PassPlans")
	protected JaxbPassPlans passPlans;
	@XmlElement(name = "SurveyPlan")
	protected JaxbSurveyPlan surveyPlan;
	@XmlElement(name = "ExecutionPlans")
	protected JaxbExecutionPlans executionPlans;
	@XmlElement(name = "ProposalHistory")
	protected JaxbProposalHistory proposalHistory;
	@XmlElement(name = "ToolData")
	protected JaxbToolDataType toolData;
	// A primitive int cannot be null, so a missing attribute, or one never set, leaves the default
	// of 0; required=true only marks the attribute as mandatory in the schema.
	@XmlAttribute(name = "schemaVersion", required = true)
	protected int schemaVersion;
	// These optional attributes stay null when absent and are then left out of the output.
	@XmlAttribute(name = "APTVersion")
	protected String aptVersion;
	@XmlAttribute(name = "PRDVersion")
	protected String prdVersion;

	public JaxbProposalInformation getProposalInformation() {
		return proposalInformation;
	}

	public void setProposalInformation(JaxbProposalInformation value) {
		this.proposalInformation = value;
	}

	public JaxbTargets getTargets() {
		return targets;
	}

	public void setTargets(JaxbTargets value) {
		this.targets = value;
	}

	public JaxbSectorPlans getSectorPlans() {
		return sectorPlans;
	}

	public void setSectorPlans(JaxbSectorPlans value) {
		this.sectorPlans = value;
	}

	public JaxbPassPlans getPassPlans() {
		return passPlans;
	}

	public void setPassPlans(JaxbPassPlans value) {
		this.passPlans = value;
	}

	public JaxbSurveyPlan getSurveyPlan() {
		return surveyPlan;
	}

	public void setSurveyPlan(JaxbSurveyPlan value) {
		this.surveyPlan = value;
	}

	public JaxbExecutionPlans getExecutionPlans() {
		return executionPlans;
	}

	public void setExecutionPlans(JaxbExecutionPlans value) {
		this.executionPlans = value;
	}

	public JaxbProposalHistory getProposalHistory() {
		return proposalHistory;
	}

	public void setProposalHistory(JaxbProposalHistory value) {
		this.proposalHistory = value;
	}

	public JaxbToolDataType getToolData() {
		return toolData;
	}

	public void setToolData(JaxbToolDataType value) {
		this.toolData = value;
	}

	public int getSchemaVersion() {
		return schemaVersion;
	}

	public void setSchemaVersion(int value) {
		this.schemaVersion = value;
	}

	public String getAPTVersion() {
		return aptVersion;
	}

	public void setAPTVersion(String value) {
		this.aptVersion = value;
	}

	public String getPRDVersion() {
		return prdVersion;
	}

	public void setPRDVersion(String value) {
		this.prdVersion = value;
	}
}
