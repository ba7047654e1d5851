package edu.belsavel.roman.apt.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Visit")
public class JaxbVisit {

    @XmlAttribute(name = "ID")
    protected String id;
    @XmlAttribute(name = "Pass")
    protected Integer pass;
    @XmlAttribute(name = "PassPlan")
    protected String passPlan;
    @XmlAttribute(name = "Target")
    protected Integer target;
    @XmlAttribute(name = "TargetName")
    protected String targetName;
    @XmlAttribute(name = "Observation")
    protected Integer observation;
    @XmlAttribute(name = "ObservationName")
    protected String observationName;
    @XmlAttribute(name = "Filter")
    protected String filter;
    @XmlAttribute(name = "Tile")
    protected Integer tile;
    @XmlAttribute(name = "Sector")
    protected String sector;
    @XmlAttribute(name = "Dither")
    protected String dither;
    @XmlAttribute(name = "RA")
    protected String ra;
    @XmlAttribute(name = "Dec")
    protected String dec;
    @XmlAttribute(name = "Status")
    protected String status;

    /**
     * Gets the value of the id property.
     * 
     *
     */
    public String getID() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     */
    public void setID(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the pass property.
     * 
     *
     */
    public Integer getPass() {
        return pass;
    }

    /**
     * Sets the value of the pass property.
     * 
     *
     */
    public void setPass(Integer value) {
        this.pass = value;
    }

    /**
     * Gets the value of the passPlan property.
     * 
     *
     */
    public String getPassPlan() {
        return passPlan;
    }

    /**
     * Sets the value of the passPlan property.
     * 
     *
     */
    public void setPassPlan(String value) {
        this.passPlan = value;
    }

    /**
     * Gets the value of the target property.
     * 
     *
     */
    public Integer getTarget() {
        return target;
    }

    /**
     * Sets the value of the target property.
     * 
     *
     */
    public void setTarget(Integer value) {
        this.target = value;
    }

    /**
     * Gets the value of the targetName property.
     * 
     *
     */
    public String getTargetName() {
        return targetName;
    }

    /**
     * Sets the value of the targetName property.
     * 
     *
     */
    public void setTargetName(String value) {
        this.targetName = value;
    }

    /**
     * Gets the value of the observation property.
     * 
     *
     */
    public Integer getObservation() {
        return observation;
    }

    /**
     * Sets the value of the observation property.
     * 
     *
     */
    public void setObservation(Integer value) {
        this.observation = value;
    }

    /**
     * Gets the value of the observationName property.
     * 
     *
     */
    public String getObservationName() {
        return observationName;
    }

    /**
     * Sets the value of the observationName property.
     * 
     *
     */
    public void setObservationName(String value) {
        this.observationName = value;
    }

    /**
     * Gets the value of the filter property.
     * 
     *
     */
    public String getFilter() {
        return filter;
    }

    /**
     * Sets the value of the filter property.
     * 
     *
     */
    public void setFilter(String value) {
        this.filter = value;
    }

    /**
     * Gets the value of the tile property.
     * 
     *
     */
    public Integer getTile() {
        return tile;
    }

    /**
     * Sets the value of the tile property.
     * 
     *
     */
    public void setTile(Integer value) {
        this.tile = value;
    }

    /**
     * Gets the value of the sector property.
     * 
     *
     */
    public String getSector() {
        return sector;
    }

    /**
     * Sets the value of the sector property.
     * 
     *
     */
    public void setSector(String value) {
        this.sector = value;
    }

    /**
     * Gets the value of the dither property.
     * 
     *
     */
    public String getDither() {
        return dither;
    }

    /**
     * Sets the value of the dither property.
     * 
     *
     */
    public void setDither(String value) {
        this.dither = value;
    }

    /**
     * Gets the value of the ra property.
     * 
     *
     */
    public String getRA() {
        return ra;
    }

    /**
     * Sets the value of the ra property.
     * 
     *
     */
    public void setRA(String value) {
        this.ra = value;
    }

    /**
     * Gets the value of the dec property.
     * 
     *
     */
    public String getDec() {
        return dec;
    }

    /**
     * Sets the value of the dec property.
     * 
     *
     */
    public void setDec(String value) {
        this.dec = value;
    }

    /**
     * Gets the value of the status property.
     * 
     *
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     *
     */
    public void setStatus(String value) {
        this.status = value;
    }

}
