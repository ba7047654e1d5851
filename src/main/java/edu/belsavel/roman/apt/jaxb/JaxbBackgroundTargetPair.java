package edu.belsavel.roman.apt.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BackgroundTargetPair",
  propOrder = {
      "backgroundTarget",
      "scienceTarget"
})
public class JaxbBackgroundTargetPair {

  @XmlElement(name = "BackgroundTarget")
  protected String backgroundTarget;
  @XmlElement(name = "ScienceTarget")
  protected String scienceTarget;

  /**
   * Gets the value of the backgroundTarget property.
   * 
   */
  public String getBackgroundTarget() {
      return backgroundTarget;
  }

  /**
   * Sets the value of the backgroundTarget property.
   * 
   */
  public void setBackgroundTarget(String value) {
      this.backgroundTarget = value;
  }

  /**
   * Gets the value of the scienceTarget property.
   * 
   */
  public String getScienceTarget() {
      return scienceTarget;
  }

  /**
   * Sets the value of the scienceTarget property.
   * 
   */
  public void setScienceTarget(String value) {
      this.scienceTarget = value;
  }
}
