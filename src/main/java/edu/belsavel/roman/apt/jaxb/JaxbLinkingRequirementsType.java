package edu.belsavel.roman.apt.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
<p>Java class for LinkingRequirementsType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="LinkingRequirementsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="OnHoldForLink" type="OnHoldForLinkRequirementType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="GroupWithinLink" type="GroupWithinLinkRequirementType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="AfterObservationLink" type="AfterLinkRequirementType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="OrientFromLink" type="OrientFromLinkRequirementType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="SameOrientLink" type="SameOrientRequirementType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LinkingRequirementsType", propOrder = {
    "onHoldForLink",
    "groupWithinLink",
    "afterObservationLink",
    "orientFromLink",
    "sameOrientLink"
})
public class JaxbLinkingRequirementsType {

    @XmlElement(name = "OnHoldForLink")
    protected List<JaxbOnHoldForLinkRequirementType> onHoldForLink;
    @XmlElement(name = "GroupWithinLink")
    protected List<JaxbGroupWithinLinkRequirementType> groupWithinLink;
    @XmlElement(name = "AfterObservationLink")
    protected List<JaxbAfterLinkRequirementType> afterObservationLink;
    @XmlElement(name = "OrientFromLink")
    protected List<JaxbOrientFromLinkRequirementType> orientFromLink;
    @XmlElement(name = "SameOrientLink")
    protected List<JaxbSameOrientRequirementType> sameOrientLink;

    /**
     * Gets the value of the onHoldForLink property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the onHoldForLink property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOnHoldForLink().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JaxbOnHoldForLinkRequirementType }
     * 
     * 
     */
    public List<JaxbOnHoldForLinkRequirementType> getOnHoldForLink() {
        if (onHoldForLink == null) {
            onHoldForLink = new ArrayList<JaxbOnHoldForLinkRequirementType>();
        }
        return this.onHoldForLink;
    }

    /**
     * Gets the value of the groupWithinLink property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the groupWithinLink property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getGroupWithinLink().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JaxbGroupWithinLinkRequirementType }
     * 
     * 
     */
    public List<JaxbGroupWithinLinkRequirementType> getGroupWithinLink() {
        if (groupWithinLink == null) {
            groupWithinLink = new ArrayList<JaxbGroupWithinLinkRequirementType>();
        }
        return this.groupWithinLink;
    }

    /**
     * Gets the value of the afterObservationLink property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the afterObservationLink property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAfterObservationLink().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JaxbAfterLinkRequirementType }
     * 
     * 
     */
    public List<JaxbAfterLinkRequirementType> getAfterObservationLink() {
        if (afterObservationLink == null) {
            afterObservationLink = new ArrayList<JaxbAfterLinkRequirementType>();
        }
        return this.afterObservationLink;
    }

    /**
     * Gets the value of the orientFromLink property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the orientFromLink property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOrientFromLink().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JaxbOrientFromLinkRequirementType }
     * 
     * 
     */
    public List<JaxbOrientFromLinkRequirementType> getOrientFromLink() {
        if (orientFromLink == null) {
            orientFromLink = new ArrayList<JaxbOrientFromLinkRequirementType>();
        }
        return this.orientFromLink;
    }

    /**
     * Gets the value of the sameOrientLink property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the sameOrientLink property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSameOrientLink().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JaxbSameOrientRequirementType }
     * 
     * 
     */
    public List<JaxbSameOrientRequirementType> getSameOrientLink() {
        if (sameOrientLink == null) {
            sameOrientLink = new ArrayList<JaxbSameOrientRequirementType>();
        }
        return this.sameOrientLink;
    }

}
