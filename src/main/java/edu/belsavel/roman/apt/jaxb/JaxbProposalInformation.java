/*
 * Carries the proposal-information section of a proposal document as a JAXB bean. Because field
 * access is chosen, the unmarshaller writes each XML element straight into the matching field, and
 * the marshaller emits the fields in the propOrder sequence. Single values use plain getters and
 * setters, and nested blocks are held as other Jaxb types such as JaxbPrincipalInvestigator and
 * JaxbRequestedTimeType. Repeated elements are lists that their getters create on demand and that
 * callers change in place. No accessor validates, parses or converts a value.
 */
package edu.belsavel.roman.apt.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder lists Java field names, not element names, and must name each bound field exactly
 * once; JAXB rejects the class when it builds its context if a name is missing or misspelt, so a
 * new field needs an entry here too. The order also fixes the element sequence on output.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProposalInformation", propOrder = { "proposalPhase", "title", "_abstract", "proposalID", "belsavelEditNumber", "proposalCategory", "proposalCategorySubtype", "proposalSize",
		"proprietaryPeriod", "expTimeParamOverride", "scientificCategory", "secondaryScientificCategory", "scienceKeyword", "pureParallelProposal", "cycle", "requestedTime", "allocatedTime",
		"calibration", "treasury", "legacy", "theory", "dataScience", "cloudComputing", "chargedTime", "timeRequestThisCycle", "explainTimeRequest", "nextCycleDuration", "nextCyclePercent",
		"parallelNextCycle", "thirdCycleDuration", "thirdCyclePercent", "parallelThirdCycle", "explainUnschedulable", "xmmNewtonKsec", "chandraKsec", "spitzerHours", "noaoNights", "nraoHours",
		"hstOrbits", "tessTargets", "noSimilarSubmissions", "pdfAttachment", "observingDescription", "teamExpertise", "principalInvestigator", "coInvestigator" })
public class JaxbProposalInformation {

	@XmlElement(name = "ProposalPhase")
	protected String proposalPhase;
	@XmlElement(name = "Title")
	protected String title;
	// The field is called _abstract because abstract is a Java keyword; the element is still named
	// Abstract, and propOrder must use the field name.
	@XmlElement(name = "Abstract")
	protected String _abstract;
	@XmlElement(name = "ProposalID")
	protected String proposalID;
	@XmlElement(name = "BelsavelEditNumber")
	protected String belsavelEditNumber;
	@XmlElement(name = "ProposalCategory")
	protected String proposalCategory;
	// The enum is written as its constant name in a string-typed element; JAXB turns the element
	// text into a JaxbProposalCategorySubtypeType constant when it reads the document.
	@XmlElement(name = "ProposalCategorySubtype")
	@XmlSchemaType(name = "string")
	protected JaxbProposalCategorySubtypeType proposalCategorySubtype;
	@XmlElement(name = "ProposalSize")
	protected String proposalSize;
	@XmlElement(name = "ProprietaryPeriod")
	protected String proprietaryPeriod;
	// Flag fields like this one are Boolean wrappers, so a missing element leaves null, which is
	// distinct from false.
	@XmlElement(name = "ExpTimeParamOverride")
	protected Boolean expTimeParamOverride;
	@XmlElement(name = "ScientificCategory")
	protected String scientificCategory;
	@XmlElement(name = "SecondaryScientificCategory")
	protected String secondaryScientificCategory;
	// Each repeated ScienceKeyword element becomes one list entry, kept in document order.
	@XmlElement(name = "ScienceKeyword")
	protected List<String> scienceKeyword;
	@XmlElement(name = "PureParallelProposal")
	protected Boolean pureParallelProposal;
	@XmlElement(name = "Cycle")
	protected String cycle;
	// Holds per-cycle entries, each with its own Cycle and RequestedTime text; unlike
	// AllocatedTime and ChargedTime, these values stay strings.
	@XmlElement(name = "RequestedTime")
	protected List<JaxbRequestedTimeType> requestedTime;
	// AllocatedTime and ChargedTime are the only Double fields here, so JAXB parses their element
	// text as numbers, while the other time and count fields keep the raw text.
	@XmlElement(name = "AllocatedTime")
	protected Double allocatedTime;
	@XmlElement(name = "Calibration")
	protected Boolean calibration;
	@XmlElement(name = "Treasury")
	protected Boolean treasury;
	@XmlElement(name = "Legacy")
	protected Boolean legacy;
	@XmlElement(name = "Theory")
	protected Boolean theory;
	@XmlElement(name = "DataScience")
	protected Boolean dataScience;
	@XmlElement(name = "CloudComputing")
	protected Boolean cloudComputing;
	@XmlElement(name = "ChargedTime")
	protected Double chargedTime;
	@XmlElement(name = "TimeRequestThisCycle")
	protected String timeRequestThisCycle;
	@XmlElement(name = "ExplainTimeRequest")
	protected String explainTimeRequest;
	@XmlElement(name = "NextCycleDuration")
	protected String nextCycleDuration;
	@XmlElement(name = "NextCyclePercent")
	protected String nextCyclePercent;
	@XmlElement(name = "ParallelNextCycle")
	protected Boolean parallelNextCycle;
	@XmlElement(name = "ThirdCycleDuration")
	protected String thirdCycleDuration;
	@XmlElement(name = "ThirdCyclePercent")
	protected String thirdCyclePercent;
	@XmlElement(name = "ParallelThirdCycle")
	protected Boolean parallelThirdCycle;
	@XmlElement(name = "ExplainUnschedulable")
	protected String explainUnschedulable;
	// The amounts from XmmNewtonKsec to TessTargets are plain strings, so any number format or
	// unit handling is left to the caller.
	@XmlElement(name = "XmmNewtonKsec")
	protected String xmmNewtonKsec;
	@XmlElement(name = "ChandraKsec")
	protected String chandraKsec;
	@XmlElement(name = "SpitzerHours")
	protected String spitzerHours;
	@XmlElement(name = "NOAONights")
	protected String noaoNights;
	@XmlElement(name = "NRAOHours")
	protected String nraoHours;
	@XmlElement(name = "HstOrbits")
	protected String hstOrbits;
	@XmlElement(name = "TessTargets")
	protected String tessTargets;
	@XmlElement(name = "NoSimilarSubmissions")
	protected Boolean noSimilarSubmissions;
	// anyURI only sets the schema type; the value is stored as a String and is not parsed as a
	// URI.
	@XmlElement(name = "PdfAttachment")
	@XmlSchemaType(name = "anyURI")
	protected String pdfAttachment;
	@XmlElement(name = "ObservingDescription")
	protected String observingDescription;
	@XmlElement(name = "TeamExpertise")
	protected String teamExpertise;
	@XmlElement(name = "PrincipalInvestigator")
	protected JaxbPrincipalInvestigator principalInvestigator;
	// CoInvestigator can repeat as several elements, unlike the single PrincipalInvestigator above
	// it.
	@XmlElement(name = "CoInvestigator")
	protected List<JaxbCoInvestigator> coInvestigator;

	public String getProposalPhase() {
		return proposalPhase;
	}

	public void setProposalPhase(String value) {
		this.proposalPhase = value;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String value) {
		this.title = value;
	}

	public String getAbstract() {
		return _abstract;
	}

	public void setAbstract(String value) {
		this._abstract = value;
	}

	public String getProposalID() {
		return proposalID;
	}

	public void setProposalID(String value) {
		this.proposalID = value;
	}

	public String getBelsavelEditNumber() {
		return belsavelEditNumber;
	}

	public void setBelsavelEditNumber(String value) {
		this.belsavelEditNumber = value;
	}

	public String getProposalCategory() {
		return proposalCategory;
	}

	public void setProposalCategory(String value) {
		this.proposalCategory = value;
	}

	public JaxbProposalCategorySubtypeType getProposalCategorySubtype() {
		return proposalCategorySubtype;
	}

	public void setProposalCategorySubtype(JaxbProposalCategorySubtypeType value) {
		this.proposalCategorySubtype = value;
	}

	public String getProposalSize() {
		return proposalSize;
	}

	public void setProposalSize(String value) {
		this.proposalSize = value;
	}

	public String getProprietaryPeriod() {
		return proprietaryPeriod;
	}

	public void setProprietaryPeriod(String value) {
		this.proprietaryPeriod = value;
	}

	// Returns the wrapper, which can be null; a caller that tests it with if or ! should compare
	// it with Boolean.TRUE to avoid a NullPointerException from unboxing.
	public Boolean isExpTimeParamOverride() {
		return expTimeParamOverride;
	}

	public void setExpTimeParamOverride(Boolean value) {
		this.expTimeParamOverride = value;
	}

	public String getScientificCategory() {
		return scientificCategory;
	}

	public void setScientificCategory(String value) {
		this.scientificCategory = value;
	}

	public String getSecondaryScientificCategory() {
		return secondaryScientificCategory;
	}

	public void setSecondaryScientificCategory(String value) {
		this.secondaryScientificCategory = value;
	}

	// Creates an empty list on first use and returns the live list. There is no setter, so callers
	// replace the contents with clear and addAll. Calling this getter on an unpopulated object
	// leaves an empty list behind, and JAXB writes no ScienceKeyword elements for an empty list.
	public List<String> getScienceKeyword() {
		if (scienceKeyword == null) {
			scienceKeyword = new ArrayList<String>();
		}
		return this.scienceKeyword;
	}

	public Boolean isPureParallelProposal() {
		return pureParallelProposal;
	}

	public void setPureParallelProposal(Boolean value) {
		this.pureParallelProposal = value;
	}

	public String getCycle() {
		return cycle;
	}

	public void setCycle(String value) {
		this.cycle = value;
	}

	// Follows the same lazy pattern as getScienceKeyword; entries added here are written in list
	// order, each as one RequestedTime element.
	public List<JaxbRequestedTimeType> getRequestedTime() {
		if (requestedTime == null) {
			requestedTime = new ArrayList<JaxbRequestedTimeType>();
		}
		return this.requestedTime;
	}

	// Returns null when the element was absent, so unboxing to double needs a null check first.
	public Double getAllocatedTime() {
		return allocatedTime;
	}

	public void setAllocatedTime(Double value) {
		this.allocatedTime = value;
	}

	public Boolean isCalibration() {
		return calibration;
	}

	public void setCalibration(Boolean value) {
		this.calibration = value;
	}

	public Boolean isTreasury() {
		return treasury;
	}

	public void setTreasury(Boolean value) {
		this.treasury = value;
	}

	public Boolean isLegacy() {
		return legacy;
	}

	public void setLegacy(Boolean value) {
		this.legacy = value;
	}

	public Boolean isTheory() {
		return theory;
	}

	public void setTheory(Boolean value) {
		this.theory = value;
	}

	public Boolean isDataScience() {
		return dataScience;
	}

	public void setDataScience(Boolean value) {
		this.dataScience = value;
	}

	public Boolean isCloudComputing() {
		return cloudComputing;
	}

	public void setCloudComputing(Boolean value) {
		this.cloudComputing = value;
	}

	public Double getChargedTime() {
		return chargedTime;
	}

	public void setChargedTime(Double value) {
		this.chargedTime = value;
	}

	// The fields from TimeRequestThisCycle to ParallelThirdCycle keep cycle durations and
	// percentages as text; nothing here checks that a percent lies between 0 and 100 or parses it
	// at all.
	public String getTimeRequestThisCycle() {
		return timeRequestThisCycle;
	}

	public void setTimeRequestThisCycle(String value) {
		this.timeRequestThisCycle = value;
	}

	public String getExplainTimeRequest() {
		return explainTimeRequest;
	}

	public void setExplainTimeRequest(String value) {
		this.explainTimeRequest = value;
	}

	public String getNextCycleDuration() {
		return nextCycleDuration;
	}

	public void setNextCycleDuration(String value) {
		this.nextCycleDuration = value;
	}

	public String getNextCyclePercent() {
		return nextCyclePercent;
	}

	public void setNextCyclePercent(String value) {
		this.nextCyclePercent = value;
	}

	public Boolean isParallelNextCycle() {
		return parallelNextCycle;
	}

	public void setParallelNextCycle(Boolean value) {
		this.parallelNextCycle = value;
	}

	public String getThirdCycleDuration() {
		return thirdCycleDuration;
	}

	public void setThirdCycleDuration(String value) {
		this.thirdCycleDuration = value;
	}

	public String getThirdCyclePercent() {
		return thirdCyclePercent;
	}

	public void setThirdCyclePercent(String value) {
		this.thirdCyclePercent = value;
	}

	public Boolean isParallelThirdCycle() {
		return parallelThirdCycle;
	}

	public void setParallelThirdCycle(Boolean value) {
		this.parallelThirdCycle = value;
	}

	public String getExplainUnschedulable() {
		return explainUnschedulable;
	}

	public void setExplainUnschedulable(String value) {
		this.explainUnschedulable = value;
	}

	public String getXmmNewtonKsec() {
		return xmmNewtonKsec;
	}

	public void setXmmNewtonKsec(String value) {
		this.xmmNewtonKsec = value;
	}

	public String getChandraKsec() {
		return chandraKsec;
	}

	public void setChandraKsec(String value) {
		this.chandraKsec = value;
	}

	public String getSpitzerHours() {
		return spitzerHours;
	}

	public void setSpitzerHours(String value) {
		this.spitzerHours = value;
	}

	// getNOAONights differs in case from the noaoNights field; because binding goes through the
	// field, renaming accessors does not change the XML.
	public String getNOAONights() {
		return noaoNights;
	}

	public void setNOAONights(String value) {
		this.noaoNights = value;
	}

	public String getNRAOHours() {
		return nraoHours;
	}

	public void setNRAOHours(String value) {
		this.nraoHours = value;
	}

	public String getHstOrbits() {
		return hstOrbits;
	}

	public void setHstOrbits(String value) {
		this.hstOrbits = value;
	}

	public String getTessTargets() {
		return tessTargets;
	}

	public void setTessTargets(String value) {
		this.tessTargets = value;
	}

	public Boolean isNoSimilarSubmissions() {
		return noSimilarSubmissions;
	}

	public void setNoSimilarSubmissions(Boolean value) {
		this.noSimilarSubmissions = value;
	}

	public String getPdfAttachment() {
		return pdfAttachment;
	}

	public void setPdfAttachment(String value) {
		this.pdfAttachment = value;
	}

	public String getObservingDescription() {
		return observingDescription;
	}

	public void setObservingDescription(String value) {
		this.observingDescription = value;
	}

	public String getTeamExpertise() {
		return teamExpertise;
	}

	public void setTeamExpertise(String value) {
		this.teamExpertise = value;
	}

	// Returns the nested bean itself, so changes made to it show up when this object is
	// marshalled; it is null when the element was absent.
	public JaxbPrincipalInvestigator getPrincipalInvestigator() {
		return principalInvestigator;
	}

	public void setPrincipalInvestigator(JaxbPrincipalInvestigator value) {
		this.principalInvestigator = value;
	}

	// Created lazily like the other list getters; per propOrder, its entries are written as
	// CoInvestigator elements after PrincipalInvestigator.
	public List<JaxbCoInvestigator> getCoInvestigator() {
		if (coInvestigator == null) {
			coInvestigator = new ArrayList<JaxbCoInvestigator>();
		}
		return this.coInvestigator;
	}
}
