package edu.belsavel.roman.apt.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GuideStarIDType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GuideStarIDType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="GuideStar" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Guider" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GuideStarIDType", propOrder = {
    "guideStar",
    "guider"
})
public class JaxbGuideStarIDType {

    @XmlElement(name = "GuideStar")
    protected String guideStar;
    @XmlElement(name = "Guider")
    protected String guider;

    /**
     * Gets the value of the guideStar property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGuideStar() {
        return guideStar;
    }

    /**
     * Sets the value of the guideStar property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGuideStar(String value) {
        this.guideStar = value;
    }

    /**
     * Gets the value of the guider property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGuider() {
        return guider;
    }

    /**
     * Sets the value of the guider property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGuider(String value) {
        this.guider = value;
    }

}
