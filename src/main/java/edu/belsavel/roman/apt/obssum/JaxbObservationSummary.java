/*
 * Root JAXB binding for an ObservationSummary document and the object that is marshalled or
 * unmarshalled as a whole. Its child elements are read and written in the fixed propOrder
 * sequence. The list-valued children hold JaxbDiagnostic, JaxbFixedTarget, JaxbRegionTarget,
 * JaxbPassPlan and JaxbObservation objects, which in turn nest coordinates, proper motion,
 * orientation and time windows. Scalars live in attributes: a required schema version int and
 * version string, optional hour totals as BigDecimal, and a Schedulable flag. List fields have no
 * setters, so callers fill them through the live list each getter returns.
 */
package edu.belsavel.roman.apt.obssum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "unschedulableExplanation",
    "diagnostic",
    "targetOfOpportunityActivations",
    "fixedTarget",
    "regionTarget",
    "passPlan",
    "observation",
    "hasCalibrations"
})
@XmlRootElement(name = "ObservationSummary")
public class JaxbObservationSummary {

    @XmlElement(name = "UnschedulableExplanation")
    protected String unschedulableExplanation;
    // There is no wrapper element, so each Diagnostic element appears directly under the root,
    // repeated once per list entry; the other list fields follow the same pattern.
    @XmlElement(name = "Diagnostic")
    protected List<JaxbDiagnostic> diagnostic;
    @XmlElement(name = "TargetOfOpportunityActivations")
    protected Integer targetOfOpportunityActivations;
    @XmlElement(name = "FixedTarget")
    protected List<JaxbFixedTarget> fixedTarget;
    @XmlElement(name = "RegionTarget")
    protected List<JaxbRegionTarget> regionTarget;
    @XmlElement(name = "PassPlan")
    protected List<JaxbPassPlan> passPlan;
    @XmlElement(name = "Observation")
    protected List<JaxbObservation> observation;
    @XmlElement(name = "HasCalibrations")
    protected Boolean hasCalibrations;
    // A primitive int, so an unset schema version defaults to 0 and is always marshalled.
    @XmlAttribute(name = "SchemaVersion", required = true)
    protected int schemaVersion;
    @XmlAttribute(name = "APTVersion", required = true)
    protected String aptVersion;
    // BigDecimal keeps the decimal hour value exactly as written, with none of the binary rounding
    // that float or double would bring.
    @XmlAttribute(name = "TotalHoursExposing")
    protected BigDecimal totalHoursExposing;
    @XmlAttribute(name = "TotalHoursCharged")
    protected BigDecimal totalHoursCharged;
    @XmlAttribute(name = "Schedulable")
    protected Boolean schedulable;

    public String getUnschedulableExplanation() {
        return unschedulableExplanation;
    }

    public void setUnschedulableExplanation(String value) {
        this.unschedulableExplanation = value;
    }

    // Creates the list on the first call, so callers never get null and can add to it directly.
    // The returned list is the live field, not a copy, and an empty list marshals to no elements.
    // The other list getters work the same way.
    public List<JaxbDiagnostic> getDiagnostic() {
        if (diagnostic == null) {
            diagnostic = new ArrayList<JaxbDiagnostic>();
        }
        return this.diagnostic;
    }

    public Integer getTargetOfOpportunityActivations() {
        return targetOfOpportunityActivations;
    }

    public void setTargetOfOpportunityActivations(Integer value) {
        this.targetOfOpportunityActivations = value;
    }

    public List<JaxbFixedTarget> getFixedTarget() {
        if (fixedTarget == null) {
            fixedTarget = new ArrayList<JaxbFixedTarget>();
        }
        return this.fixedTarget;
    }

    public List<JaxbRegionTarget> getRegionTarget() {
        if (regionTarget == null) {
            regionTarget = new ArrayList<JaxbRegionTarget>();
        }
        return this.regionTarget;
    }

    public List<JaxbPassPlan> getPassPlan() {
        if (passPlan == null) {
            passPlan = new ArrayList<JaxbPassPlan>();
        }
        return this.passPlan;
    }

    public List<JaxbObservation> getObservation() {
        if (observation == null) {
            observation = new ArrayList<JaxbObservation>();
        }
        return this.observation;
    }

    // Boxed Boolean: null when HasCalibrations is absent.
    public Boolean isHasCalibrations() {
        return hasCalibrations;
    }

    public void setHasCalibrations(Boolean value) {
        this.hasCalibrations = value;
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

    public BigDecimal getTotalHoursExposing() {
        return totalHoursExposing;
    }

    public void setTotalHoursExposing(BigDecimal value) {
        this.totalHoursExposing = value;
    }

    public BigDecimal getTotalHoursCharged() {
        return totalHoursCharged;
    }

    public void setTotalHoursCharged(BigDecimal value) {
        this.totalHoursCharged = value;
    }

    public Boolean isSchedulable() {
        return schedulable;
    }

    public void setSchedulable(Boolean value) {
        this.schedulable = value;
    }

}
