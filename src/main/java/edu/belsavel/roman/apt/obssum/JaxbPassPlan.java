/*
 * JAXB binding for a pass plan: repeated SchedulableWindow, AbsoluteOrient, TimeWindow and
 * Observation children, written in that order, with a required ID and an optional Schedulable
 * attribute. Two of the lists share the JaxbTimeWindow type and differ only by element name, so
 * which list a window lands in depends on the tag it was read from. Each list getter creates its
 * list lazily and returns the live list for in-place edits.
 */
package edu.belsavel.roman.apt.obssum;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PassPlan", propOrder = {
    "schedulableWindow",
    "absoluteOrient",
    "timeWindow",
    "observation"
})
public class JaxbPassPlan {

    @XmlElement(name = "SchedulableWindow")
    protected List<JaxbTimeWindow> schedulableWindow;
    @XmlElement(name = "AbsoluteOrient")
    protected List<JaxbAbsoluteOrient> absoluteOrient;
    @XmlElement(name = "TimeWindow")
    protected List<JaxbTimeWindow> timeWindow;
    // Each entry becomes one Observation element of the same JaxbObservation type that the summary
    // root uses.
    @XmlElement(name = "Observation", required = true)
    protected List<JaxbObservation> observation;
    @XmlAttribute(name = "ID", required = true)
    protected String id;
    @XmlAttribute(name = "Schedulable")
    protected Boolean schedulable;

    public List<JaxbTimeWindow> getSchedulableWindow() {
        if (schedulableWindow == null) {
            schedulableWindow = new ArrayList<JaxbTimeWindow>();
        }
        return this.schedulableWindow;
    }

    public List<JaxbAbsoluteOrient> getAbsoluteOrient() {
        if (absoluteOrient == null) {
            absoluteOrient = new ArrayList<JaxbAbsoluteOrient>();
        }
        return this.absoluteOrient;
    }

    public List<JaxbTimeWindow> getTimeWindow() {
        if (timeWindow == null) {
            timeWindow = new ArrayList<JaxbTimeWindow>();
        }
        return this.timeWindow;
    }

    public List<JaxbObservation> getObservation() {
        if (observation == null) {
            observation = new ArrayList<JaxbObservation>();
        }
        return this.observation;
    }

    public String getID() {
        return id;
    }

    public void setID(String value) {
        this.id = value;
    }

    // Returns null when the Schedulable attribute was absent, so unboxing it without a check
    // throws NullPointerException.
    public Boolean isSchedulable() {
        return schedulable;
    }

    public void setSchedulable(Boolean value) {
        this.schedulable = value;
    }

}
