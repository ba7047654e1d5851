/*
 * JAXB binding for InvestigatorAddress: five optional name parts, each a string child element,
 * written as honorific, first name, middle initial, last name, suffix. Fields are bound directly,
 * so the accessors play no part in reading or writing XML, and a part absent from the file stays
 * null.
 */
package edu.belsavel.roman.apt.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * RomanProposalFile.isComplete needs this object under the principal investigator before loading,
 * but checks none of its fields, so every part may be null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InvestigatorAddress", propOrder = {
    "honorific",
    "firstName",
    "middleInitial",
    "lastName",
    "suffix"
})
public class JaxbInvestigatorAddress {

    @XmlElement(name = "Honorific")
    protected String honorific;
    @XmlElement(name = "FirstName")
    protected String firstName;
    @XmlElement(name = "MiddleInitial")
    protected String middleInitial;
    @XmlElement(name = "LastName")
    protected String lastName;
    @XmlElement(name = "Suffix")
    protected String suffix;

    public String getHonorific() {
        return honorific;
    }

    public void setHonorific(String value) {
        this.honorific = value;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String value) {
        this.firstName = value;
    }

    public String getMiddleInitial() {
        return middleInitial;
    }

    public void setMiddleInitial(String value) {
        this.middleInitial = value;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String value) {
        this.lastName = value;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String value) {
        this.suffix = value;
    }

}
