/*
 * Maps SameOrientRequirementType XML to an object holding one optional Mode text and any number of
 * Observation texts, marshalled in that order.
 */
package edu.belsavel.roman.apt.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SameOrientRequirementType", propOrder = {
    "mode",
    "observation"
})
public class JaxbSameOrientRequirementType {

    @XmlElement(name = "Mode")
    protected String mode;
    @XmlElement(name = "Observation")
    protected List<String> observation;

    public String getMode() {
        return mode;
    }

    public void setMode(String value) {
        this.mode = value;
    }

    // Creates the list lazily and returns it live; callers add Observation values through it,
    // since no setter exists.
    public List<String> getObservation() {
        if (observation == null) {
            observation = new ArrayList<String>();
        }
        return this.observation;
    }

}
