package edu.belsavel.roman.apt.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbstractTarget",
  propOrder = {"number", "targetName", "targetArchiveName", "targetID", "fluxes", "comments"})
@XmlSeeAlso({
    JaxbAbstractSelectedTargetType.class
})
public abstract class JaxbAbstractTarget {

  @XmlElement(name = "Number")
  protected String number;
  @XmlElement(name = "TargetName")
  protected String targetName;
  @XmlElement(name = "TargetArchiveName")
  protected String targetArchiveName;
  @XmlElement(name = "TargetID")
  protected String targetID;
  @XmlElement(name = "Fluxes")
  protected JaxbFluxesType fluxes;
    @XmlElement(name = "Comments")
    protected String comments;

    /**
   * Gets the value of the number property.
   * 
   */
  public String getNumber() {
      return number;
  }

  /**
   * Sets the value of the number property.
   * 
   */
  public void setNumber(String value) {
      this.number = value;
  }

  /**
   * Gets the value of the targetName property.
   * 
   */
  public String getTargetName() {
      return targetName;
  }

  /**
   * Sets the value of the targetName property.
   * 
   */
  public void setTargetName(String value) {
      this.targetName = value;
  }

  /**
   * Gets the value of the targetArchiveName property.
   * 
   */
  public String getTargetArchiveName() {
      return targetArchiveName;
  }

  /**
   * Sets the value of the targetArchiveName property.
   * 
   */
  public void setTargetArchiveName(String value) {
      this.targetArchiveName = value;
  }

  public String getTargetID() {
    return targetID;
  }

  /**
    * Sets the value of the targetID property.
    *
   */
  public void setTargetID(String value) {
    this.targetID = value;
  }

  /**
   * Gets the value of the fluxes property.
   * 
   * @return
   *     possible object is
   *     {@link JaxbFluxesType }
   *     
   */
  public JaxbFluxesType getFluxes() {
      return fluxes;
  }

  /**
   * Sets the value of the fluxes property.
   * 
   * @param value
   *     allowed object is
   *     {@link JaxbFluxesType }
   *     
   */
  public void setFluxes(JaxbFluxesType value) {
      this.fluxes = value;
  }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }
}
