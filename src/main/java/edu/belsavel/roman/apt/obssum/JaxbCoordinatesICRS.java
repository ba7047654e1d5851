/*
 * JAXB binding for a coordinate element whose RA and Dec are required attributes, stored as
 * primitive floats.
 */
package edu.belsavel.roman.apt.obssum;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CoordinatesICRS")
public class JaxbCoordinatesICRS {

    /**
     * A primitive float cannot be null, so an unset coordinate reads as 0.0 and is always written
     * when marshalling.
     */
    @XmlAttribute(name = "RA", required = true)
    protected float ra;
    @XmlAttribute(name = "Dec", required = true)
    protected float dec;

    public float getRA() {
        return ra;
    }

    public void setRA(float value) {
        this.ra = value;
    }

    public float getDec() {
        return dec;
    }

    public void setDec(float value) {
        this.dec = value;
    }

}
