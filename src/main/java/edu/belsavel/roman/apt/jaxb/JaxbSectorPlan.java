/*
 * Maps a SectorPlan XML element onto a plain holder: nine child elements, written in the propOrder
 * sequence, and a Number attribute on the element itself. Row, column, overlap and shift values
 * are kept as text, not numbers, so any parsing or range check happens in whatever reads them.
 * Fields are bound directly, so the accessors serve only Java callers.
 */
package edu.belsavel.roman.apt.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB reads and writes these fields directly; each propOrder entry must match
 * a field name, or building the JAXB context fails for this class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SectorPlan", propOrder = {
    "label",
    "comments",
    "numRows",
    "numCols",
    "reverseAlternating",
    "rowOverlap",
    "colOverlap",
    "rowShift",
    "colShift"
})
public class JaxbSectorPlan {

    @XmlElement(name = "Label")
    protected String label;
    @XmlElement(name = "Comments")
    protected String comments;
    @XmlElement(name = "NumRows")
    protected String numRows;
    @XmlElement(name = "NumCols")
    protected String numCols;
    // Boxed Boolean so that a missing ReverseAlternating element stays null, distinct from an
    // explicit false.
    @XmlElement(name = "ReverseAlternating")
    protected Boolean reverseAlternating;
    @XmlElement(name = "RowOverlap")
    protected String rowOverlap;
    @XmlElement(name = "ColOverlap")
    protected String colOverlap;
    @XmlElement(name = "RowShift")
    protected String rowShift;
    @XmlElement(name = "ColShift")
    protected String colShift;
    // Bound as an attribute of the SectorPlan element, not a child element, so it is outside
    // propOrder; null when the attribute is absent.
    @XmlAttribute(name = "Number")
    protected Integer number;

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

    public String getNumRows() {
        return numRows;
    }

    public void setNumRows(String value) {
        this.numRows = value;
    }

    public String getNumCols() {
        return numCols;
    }

    public void setNumCols(String value) {
        this.numCols = value;
    }

    // Returns null, not false, when the element was absent; unboxing into a boolean without a
    // check throws NullPointerException.
    public Boolean isReverseAlternating() {
        return reverseAlternating;
    }

    public void setReverseAlternating(Boolean value) {
        this.reverseAlternating = value;
    }

    public String getRowOverlap() {
        return rowOverlap;
    }

    public void setRowOverlap(String value) {
        this.rowOverlap = value;
    }

    public String getColOverlap() {
        return colOverlap;
    }

    public void setColOverlap(String value) {
        this.colOverlap = value;
    }

    public String getRowShift() {
        return rowShift;
    }

    public void setRowShift(String value) {
        this.rowShift = value;
    }

    public String getColShift() {
        return colShift;
    }

    public void setColShift(String value) {
        this.colShift = value;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer value) {
        this.number = value;
    }

}
