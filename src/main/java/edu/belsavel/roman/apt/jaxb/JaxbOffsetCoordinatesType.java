package edu.belsavel.roman.apt.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for OffsetCoordinatesType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="OffsetCoordinatesType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="RA" type="RAOffsetType"/>
 *         &lt;element name="Dec" type="DecOffsetType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OffsetCoordinatesType", propOrder = {
    "ra",
    "dec"
})
public class JaxbOffsetCoordinatesType {

    @XmlElement(name = "RA")
    protected JaxbRAOffsetType ra;
    @XmlElement(name = "Dec")
    protected JaxbDecOffsetType dec;

    /**
     * Gets the value of the ra property.
     * 
     * @return
     *     possible object is
     *     {@link JaxbRAOffsetType }
     *     
     */
    public JaxbRAOffsetType getRA() {
        return ra;
    }

    /**
     * Sets the value of the ra property.
     * 
     * @param value
     *     allowed object is
     *     {@link JaxbRAOffsetType }
     *     
     */
    public void setRA(JaxbRAOffsetType value) {
        this.ra = value;
    }

    /**
     * Gets the value of the dec property.
     * 
     * @return
     *     possible object is
     *     {@link JaxbDecOffsetType }
     *     
     */
    public JaxbDecOffsetType getDec() {
        return dec;
    }

    /**
     * Sets the value of the dec property.
     * 
     * @param value
     *     allowed object is
     *     {@link JaxbDecOffsetType }
     *     
     */
    public void setDec(JaxbDecOffsetType value) {
        this.dec = value;
    }

}
