package edu.belsavel.roman.apt.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EquatorialCoordinates",
  propOrder = {
      "raUncertainty",
      "decUncertainty"
  })
public class JaxbEquatorialCoordinates {

  @XmlElement(name = "RAUncertainty")
  protected JaxbRAUncertaintyType raUncertainty;
  @XmlElement(name = "DecUncertainty")
  protected JaxbDecUncertaintyType decUncertainty;
  @XmlAttribute(name = "Value")
  protected String value;

  /**
   * Gets the value of the raUncertainty property.
   * 
   * @return
   *     possible object is
   *     {@link JaxbRAUncertaintyType }
   *     
   */
  public JaxbRAUncertaintyType getRAUncertainty() {
      return raUncertainty;
  }

  /**
   * Sets the value of the raUncertainty property.
   * 
   * @param value
   *     allowed object is
   *     {@link JaxbRAUncertaintyType }
   *     
   */
  public void setRAUncertainty(JaxbRAUncertaintyType value) {
      this.raUncertainty = value;
  }

  /**
   * Gets the value of the decUncertainty property.
   * 
   * @return
   *     possible object is
   *     {@link JaxbDecUncertaintyType }
   *     
   */
  public JaxbDecUncertaintyType getDecUncertainty() {
      return decUncertainty;
  }

  /**
   * Sets the value of the decUncertainty property.
   * 
   * @param value
   *     allowed object is
   *     {@link JaxbDecUncertaintyType }
   *     
   */
  public void setDecUncertainty(JaxbDecUncertaintyType value) {
      this.decUncertainty = value;
  }

  /**
   * Gets the value of the value property.
   * 
   */
  public String getValue() {
      return value;
  }

  /**
   * Sets the value of the value property.
   * 
   */
  public void setValue(String value) {
      this.value = value;
  }
}
