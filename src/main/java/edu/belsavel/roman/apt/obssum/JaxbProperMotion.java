/*
 * JAXB binding for proper-motion data held in three optional attributes: RaProperMotion,
 * DecProperMotion and Epoch. The fields are boxed Floats, so an absent attribute reads back as
 * null and is left out when marshalling.
 */
package edu.belsavel.roman.apt.obssum;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProperMotion")
public class JaxbProperMotion {

    @XmlAttribute(name = "RaProperMotion")
    protected Float raProperMotion;
    @XmlAttribute(name = "DecProperMotion")
    protected Float decProperMotion;
    /**
     * Held as a float, which keeps only about seven significant digits; for example 2016.0 is
     * exact, but a longer fractional epoch may be rounded.
     */
    @XmlAttribute(name = "Epoch")
    protected Float epoch;

    public Float getRaProperMotion() {
        return raProperMotion;
    }

    public void setRaProperMotion(Float value) {
        this.raProperMotion = value;
    }

    public Float getDecProperMotion() {
        return decProperMotion;
    }

    public void setDecProperMotion(Float value) {
        this.decProperMotion = value;
    }

    public Float getEpoch() {
        return epoch;
    }

    public void setEpoch(Float value) {
        this.epoch = value;
    }

}
