package edu.belsavel.roman.apt.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
  name = "FixedTarget",
  propOrder = {
    "category",
    "keywords",
    "equatorialCoordinates",
    "backgroundTargetReq",
    "backgroundTargets",
    "etcRunNumber",
    "targetConfirmationRun"
  })
public class JaxbFixedTarget extends JaxbAbstractSelectedTargetType {

  @XmlElement(name = "Category")
  protected String category;
  @XmlElement(name = "Keywords")
  protected List<String> keywords;
  @XmlElement(name = "EquatorialCoordinates")
  protected JaxbEquatorialCoordinates equatorialCoordinates;
  @XmlElement(name = "BackgroundTargetReq")
  protected Boolean backgroundTargetReq;
  @XmlElement(name = "BackgroundTargets")
  protected List<String> backgroundTargets;
  @XmlElement(name = "EtcRunNumber")
  protected String etcRunNumber;
  @XmlElement(name = "TargetConfirmationRun")
  protected String targetConfirmationRun;

  /**
   * Gets the value of the category property.
   * 
   */
  public String getCategory() {
      return category;
  }

  /**
   * Sets the value of the category property.
   * 
   */
  public void setCategory(String value) {
      this.category = value;
  }

  public List<String> getKeywords() {
    if (keywords == null) {
      keywords = new ArrayList<String>();
    }
    return this.keywords;
  }
  
  /**
   * Gets the value of the equatorialCoordinates property.
   * 
   * @return
   *     possible object is
   *     {@link JaxbEquatorialCoordinates }
   *     
   */
  public JaxbEquatorialCoordinates getEquatorialCoordinates() {
      return equatorialCoordinates;
  }

  /**
   * Sets the value of the equatorialCoordinates property.
   * 
   * @param value
   *     allowed object is
   *     {@link JaxbEquatorialCoordinates }
   *     
   */
  public void setEquatorialCoordinates(JaxbEquatorialCoordinates value) {
      this.equatorialCoordinates = value;
  }

  /**
   * Gets the value of the backgroundTargetReq property.
   * 
   * @return
   *     possible object is
   *     {@link Boolean }
   *     
   */
  public Boolean isBackgroundTargetReq() {
      return backgroundTargetReq;
  }

  /**
   * Sets the value of the backgroundTargetReq property.
   * 
   * @param value
   *     allowed object is
   *     {@link Boolean }
   *     
   */
  public void setBackgroundTargetReq(Boolean value) {
      this.backgroundTargetReq = value;
  }

  public List<String> getBackgroundTargets() {
    if (backgroundTargets == null) {
      backgroundTargets = new ArrayList<String>();
    }
    return this.backgroundTargets;
  }

  /**
   * Gets the value of the etcRunNumber property.
   * 
   */
  public String getEtcRunNumber() {
      return etcRunNumber;
  }

  /**
   * Sets the value of the etcRunNumber property.
   * 
   */
  public void setEtcRunNumber(String value) {
      this.etcRunNumber = value;
  }

  /**
   * Gets the value of the targetConfirmationRun property.
   * 
   */
  public String getTargetConfirmationRun() {
      return targetConfirmationRun;
  }

  /**
   * Sets the value of the targetConfirmationRun property.
   * 
   */
  public void setTargetConfirmationRun(String value) {
      this.targetConfirmationRun = value;
  }
}
