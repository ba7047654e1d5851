/*
 * JAXB binding for a fixed target: a Coordinates child followed by a ProperMotion child, both
 * required, plus a required ID attribute and an optional Parallax attribute. It composes
 * JaxbCoordinatesICRS and JaxbProperMotion, which JAXB creates and fills while unmarshalling this
 * element.
 */
package edu.belsavel.roman.apt.obssum;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FixedTarget", propOrder = {
    "coordinates",
    "properMotion"
})
public class JaxbFixedTarget {

    // Marshalling follows propOrder, so Coordinates is emitted before ProperMotion, and a null
    // child is left out.
    @XmlElement(name = "Coordinates", required = true)
    protected JaxbCoordinatesICRS coordinates;
    @XmlElement(name = "ProperMotion", required = true)
    protected JaxbProperMotion properMotion;
    @XmlAttribute(name = "ID", required = true)
    protected String id;
    // Boxed Float: null when the Parallax attribute is absent.
    @XmlAttribute(name = "Parallax")
    protected Float parallax;

    public JaxbCoordinatesICRS getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(JaxbCoordinatesICRS value) {
        this.coordinates = value;
    }

    public JaxbProperMotion getProperMotion() {
        return properMotion;
    }

    public void setProperMotion(JaxbProperMotion value) {
        this.properMotion = value;
    }

    public String getID() {
        return id;
    }

    public void setID(String value) {
        this.id = value;
    }

    public Float getParallax() {
        return parallax;
    }

    public void setParallax(Float value) {
        this.parallax = value;
    }

}
