/*
 * Holds a declination offset as three child elements, Offset, Uncertainty and Units, which
 * propOrder writes in that order. Each is kept as an unparsed string, so callers must do any
 * numeric reading or unit conversion.
 */
package edu.belsavel.roman.apt.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DecOffsetType",
  propOrder = {
    "offset",
    "uncertainty",
    "units"
})
public class JaxbDecOffsetType {

  // A null field is left out when marshalling. Renaming a field requires updating propOrder to
  // match.
  @XmlElement(name = "Offset")
  protected String offset;
  @XmlElement(name = "Uncertainty")
  protected String uncertainty;
  @XmlElement(name = "Units")
  protected String units;

  public String getOffset() {
    return offset;
  }

  public void setOffset(String offset) {
    this.offset = offset;
  }

  public String getUncertainty() {
    return uncertainty;
  }

  public void setUncertainty(String uncertainty) {
    this.uncertainty = uncertainty;
  }

  public String getUnits() {
    return units;
  }

  public void setUnits(String units) {
    this.units = units;
  }
}
