package edu.belsavel.roman.apt.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Requirements that specify that linked groups must	be scheduled within the 
 * time offset of each other. The time value is in hours.
 * 
 * <p>Java class for GroupWithinLinkRequirementType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GroupWithinLinkRequirementType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Observation" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="2"/>
 *         &lt;element name="Time" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *       &lt;attribute name="Sequence" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="NonInterruptible" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="ExclusiveInstrument" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GroupWithinLinkRequirementType", propOrder = {
    "observation",
    "time"
})
public class JaxbGroupWithinLinkRequirementType {

    @XmlElement(name = "Observation")
    protected List<String> observation;
    @XmlElement(name = "Time")
    protected String time;
    @XmlAttribute(name = "Sequence")
    protected Boolean sequence;
    @XmlAttribute(name = "NonInterruptible")
    protected Boolean nonInterruptible;
    @XmlAttribute(name = "ExclusiveInstrument")
    protected Boolean exclusiveInstrument;

    /**
     * Gets the value of the observation property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the observation property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getObservation().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getObservation() {
        if (observation == null) {
            observation = new ArrayList<String>();
        }
        return this.observation;
    }

    /**
     * Gets the value of the time property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTime() {
        return time;
    }

    /**
     * Sets the value of the time property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTime(String value) {
        this.time = value;
    }

    /**
     * Gets the value of the sequence property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSequence(Boolean value) {
        this.sequence = value;
    }

    /**
     * Gets the value of the nonInterruptible property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isNonInterruptible() {
        return nonInterruptible;
    }

    /**
     * Sets the value of the nonInterruptible property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setNonInterruptible(Boolean value) {
        this.nonInterruptible = value;
    }

    /**
     * Gets the value of the exclusiveInstrument property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isExclusiveInstrument() {
        return exclusiveInstrument;
    }

    /**
     * Sets the value of the exclusiveInstrument property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setExclusiveInstrument(Boolean value) {
        this.exclusiveInstrument = value;
    }

}
