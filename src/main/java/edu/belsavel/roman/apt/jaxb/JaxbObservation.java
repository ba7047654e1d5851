package edu.belsavel.roman.apt.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Observation complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Observation">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Target" type="GroupIDType"/>
 *         &lt;element name="Repeat" type="{http://www.w3.org/2001/XMLSchema}integer" minOccurs="0"/>
 *         &lt;element name="Sector" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="OpticalElement" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ExposureTime" type="{http://www.w3.org/2001/XMLSchema}integer"/>
 *         &lt;element name="Dither" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Observation", propOrder = {
    "target",
    "repeat",
    "sector",
    "opticalElement",
    "exposureTime",
    "dither"
})
public class JaxbObservation {

    @XmlElement(name = "Target")
    protected String target;
    @XmlElement(name = "Repeat")
    protected Integer repeat;
    @XmlElement(name = "Sector")
    protected String sector;
    @XmlElement(name = "OpticalElement")
    protected String opticalElement;
    @XmlElement(name = "ExposureTime")
    protected Integer exposureTime;
    @XmlElement(name = "Dither")
    protected String dither;

    /**
     * Gets the value of the target property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTarget() {
        return target;
    }

    /**
     * Sets the value of the target property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTarget(String value) {
        this.target = value;
    }

    /**
     * Gets the value of the repeat property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getRepeat() {
        return repeat;
    }

    /**
     * Sets the value of the repeat property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setRepeat(Integer value) {
        this.repeat = value;
    }

    /**
     * Gets the value of the sector property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSector() {
        return sector;
    }

    /**
     * Sets the value of the sector property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSector(String value) {
        this.sector = value;
    }

    /**
     * Gets the value of the opticalElement property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOpticalElement() {
        return opticalElement;
    }

    /**
     * Sets the value of the opticalElement property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOpticalElement(String value) {
        this.opticalElement = value;
    }

    /**
     * Gets the value of the exposureTime property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getExposureTime() {
        return exposureTime;
    }

    /**
     * Sets the value of the exposureTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setExposureTime(Integer value) {
        this.exposureTime = value;
    }

    /**
     * Gets the value of the dither property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDither() {
        return dither;
    }

    /**
     * Sets the value of the dither property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDither(String value) {
        this.dither = value;
    }

}
