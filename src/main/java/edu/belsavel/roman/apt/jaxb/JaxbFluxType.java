package edu.belsavel.roman.apt.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
  name = "FluxType",
  propOrder = {
    "instrument",
    "acqFilter",
    "fluxValue"
})
public class JaxbFluxType {

  @XmlElement(name = "Instrument")
  @XmlSchemaType(name = "string")
  protected JaxbInstrumentType instrument;
  @XmlElement(name = "AcqFilter")
  protected String acqFilter;
  @XmlElement(name = "FluxValue")
  protected String fluxValue;

  /**
   * Gets the value of the instrument property.
   * 
   * @return
   *     possible object is
   *     {@link JaxbInstrumentType }
   *     
   */
  public JaxbInstrumentType getInstrument() {
      return instrument;
  }

  /**
   * Sets the value of the instrument property.
   * 
   * @param value
   *     allowed object is
   *     {@link JaxbInstrumentType }
   *     
   */
  public void setInstrument(JaxbInstrumentType value) {
      this.instrument = value;
  }

  /**
   * Gets the value of the acqFilter property.
   * 
   */
  public String getAcqFilter() {
      return acqFilter;
  }

  /**
   * Sets the value of the acqFilter property.
   * 
   */
  public void setAcqFilter(String value) {
      this.acqFilter = value;
  }

  /**
   * Gets the value of the fluxValue property.
   * 
   */
  public String getFluxValue() {
      return fluxValue;
  }

  /**
   * Sets the value of the fluxValue property.
   * 
   */
  public void setFluxValue(String value) {
      this.fluxValue = value;
  }
}
