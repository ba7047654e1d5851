package edu.belsavel.roman.apt.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CoordinatedObservationType",
  propOrder = {
      "observatory",
      "requestedTime",
      "details"
})
public class JaxbCoordinatedObservationType {

  @XmlElement(name = "Observatory")
  protected String observatory;
  @XmlElement(name = "RequestedTime")
  protected String requestedTime;
  @XmlElement(name = "Details")
  protected String details;

  /**
   * Gets the value of the observatory property.
   * 
   */
  public String getObservatory() {
      return observatory;
  }

  /**
   * Sets the value of the observatory property.
   * 
   */
  public void setObservatory(String value) {
      this.observatory = value;
  }

  /**
   * Gets the value of the requestedTime property.
   * 
   */
  public String getRequestedTime() {
      return requestedTime;
  }

  /**
   * Sets the value of the requestedTime property.
   * 
   */
  public void setRequestedTime(String value) {
      this.requestedTime = value;
  }

  /**
   * Gets the value of the details property.
   * 
   */
  public String getDetails() {
      return details;
  }

  /**
   * Sets the value of the details property.
   * 
   */
  public void setDetails(String value) {
      this.details = value;
  }
}
