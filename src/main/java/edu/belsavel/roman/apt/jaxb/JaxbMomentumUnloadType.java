package edu.belsavel.roman.apt.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MomentumUnloadType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MomentumUnloadType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="BiasX" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="BiasY" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="BiasZ" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MomentumUnloadType")
public class JaxbMomentumUnloadType {

    @XmlAttribute(name = "BiasX")
    protected String biasX;
    @XmlAttribute(name = "BiasY")
    protected String biasY;
    @XmlAttribute(name = "BiasZ")
    protected String biasZ;

    /**
     * Gets the value of the biasX property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBiasX() {
        return biasX;
    }

    /**
     * Sets the value of the biasX property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBiasX(String value) {
        this.biasX = value;
    }

    /**
     * Gets the value of the biasY property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBiasY() {
        return biasY;
    }

    /**
     * Sets the value of the biasY property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBiasY(String value) {
        this.biasY = value;
    }

    /**
     * Gets the value of the biasZ property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBiasZ() {
        return biasZ;
    }

    /**
     * Sets the value of the biasZ property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBiasZ(String value) {
        this.biasZ = value;
    }

}
