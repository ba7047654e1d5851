/*
 * JAXB binding for the ExecutionPlan schema type: label, comments, visits and an optional nested
 * proposal as child elements, with the plan number as the Number attribute. Field access means
 * JAXB reads and writes the fields directly, so the accessors serve Java callers only.
 */
package edu.belsavel.roman.apt.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Child elements are written in this order; number is not listed because it is an attribute.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExecutionPlan", propOrder = {
    "label",
    "comments",
    "visit",
    "proposalContent"
})
public class JaxbExecutionPlan {

    @XmlElement(name = "Label")
    protected String label;
    @XmlElement(name = "Comments")
    protected String comments;
    @XmlElement(name = "Visit")
    protected List<JaxbVisit> visit;
    // Integer, not int, so a plan read without a Number attribute has null here.
    @XmlAttribute(name = "Number")
    protected Integer number;
    /**
     * The proposal content copied when the plan was made, without execution plans; optional.
     */
    @XmlElement(name = "ProposalContent")
    protected JaxbRomanProposal proposalContent;

    public String getLabel() {
        return label;
    }

    public void setLabel(String value) {
        this.label = value;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String value) {
        this.comments = value;
    }

    /**
     * Returns the live list of visits; add to it rather than setting it.
     */
    public List<JaxbVisit> getVisit() {
        // Created on first call, so the method never returns null even when no Visit was read.
        if (visit == null) {
            visit = new ArrayList<JaxbVisit>();
        }
        return this.visit;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer value) {
        this.number = value;
    }

    public JaxbRomanProposal getProposalContent() {
        return proposalContent;
    }

    public void setProposalContent(JaxbRomanProposal value) {
        this.proposalContent = value;
    }

}
