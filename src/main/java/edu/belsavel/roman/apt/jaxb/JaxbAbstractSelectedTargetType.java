package edu.belsavel.roman.apt.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbstractSelectedTargetType",
  propOrder = {
      "redshift",
      "raProperMotion",
      "decProperMotion",
      "raProperMotionUnits",
      "decProperMotionUnits",
      "epoch",
      "annualParallax",
      "extended"
  })
@XmlSeeAlso({
  JaxbFixedTarget.class
})
public abstract class JaxbAbstractSelectedTargetType extends JaxbAbstractTarget {

  @XmlElement(name = "Redshift")
  protected String redshift;
  @XmlElement(name = "RAProperMotion")
  protected String raProperMotion;
  @XmlElement(name = "DecProperMotion")
  protected String decProperMotion;
  @XmlElement(name = "RAProperMotionUnits")
  protected String raProperMotionUnits;
  @XmlElement(name = "DecProperMotionUnits")
  protected String decProperMotionUnits;
  @XmlElement(name = "Epoch")
  protected String epoch;
  @XmlElement(name = "AnnualParallax")
  protected String annualParallax;
  @XmlElement(name = "Extended")
  protected String extended;

  /**
   * Gets the value of the redshift property.
   * 
   */
  public String getRedshift() {
      return redshift;
  }

  /**
   * Sets the value of the redshift property.
   * 
   */
  public void setRedshift(String value) {
      this.redshift = value;
  }

  /**
   * Gets the value of the raProperMotion property.
   * 
   */
  public String getRAProperMotion() {
      return raProperMotion;
  }

  /**
   * Sets the value of the raProperMotion property.
   * 
   */
  public void setRAProperMotion(String value) {
      this.raProperMotion = value;
  }

  /**
   * Gets the value of the decProperMotion property.
   * 
   */
  public String getDecProperMotion() {
      return decProperMotion;
  }

  /**
   * Sets the value of the decProperMotion property.
   * 
   */
  public void setDecProperMotion(String value) {
      this.decProperMotion = value;
  }

  /**
   * Gets the value of the raProperMotionUnits property.
   * 
   */
  public String getRAProperMotionUnits() {
      return raProperMotionUnits;
  }

  /**
   * Sets the value of the raProperMotionUnits property.
   * 
   */
  public void setRAProperMotionUnits(String value) {
      this.raProperMotionUnits = value;
  }

  /**
   * Gets the value of the decProperMotionUnits property.
   * 
   */
  public String getDecProperMotionUnits() {
      return decProperMotionUnits;
  }

  /**
   * Sets the value of the decProperMotionUnits property.
   * 
   */
  public void setDecProperMotionUnits(String value) {
      this.decProperMotionUnits = value;
  }

  /**
   * Gets the value of the epoch property.
   * 
   */
  public String getEpoch() {
      return epoch;
  }

  /**
   * Sets the value of the epoch property.
   * 
   */
  public void setEpoch(String value) {
      this.epoch = value;
  }

  /**
   * Gets the value of the annualParallax property.
   * 
   */
  public String getAnnualParallax() {
      return annualParallax;
  }

  /**
   * Sets the value of the annualParallax property.
   * 
   */
  public void setAnnualParallax(String value) {
      this.annualParallax = value;
  }

  public String getExtended() {
    return extended;
  }

  public void setExtended(String extended) {
    this.extended = extended;
  }
  
}
