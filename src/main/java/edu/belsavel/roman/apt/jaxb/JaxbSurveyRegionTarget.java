/*
 * JAXB binding for SurveyRegionTarget: a number, a name and any count of EquatorialCoordinates
 * elements, marshalled in that order. Fields are bound directly, so the accessors serve Java
 * callers only.
 */
package edu.belsavel.roman.apt.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SurveyRegionTarget", propOrder = {
    "number",
    "name",
    "equatorialCoordinates"
})
public class JaxbSurveyRegionTarget {

    // Integer, so a target read without a Number element has null here rather than 0.
    @XmlElement(name = "Number")
    protected Integer number;
    @XmlElement(name = "Name")
    protected String name;
    @XmlElement(name = "EquatorialCoordinates")
    protected List<JaxbEquatorialCoordinates> equatorialCoordinates;

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer value) {
        this.number = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    /**
     * Returns the live list of region pointings, in order; add to it rather than setting it.
     */
    public List<JaxbEquatorialCoordinates> getEquatorialCoordinates() {
        // Made on first call, so an empty list comes back rather than null when no coordinates
        // were read.
        if (equatorialCoordinates == null) {
            equatorialCoordinates = new ArrayList<JaxbEquatorialCoordinates>();
        }
        return this.equatorialCoordinates;
    }

}
