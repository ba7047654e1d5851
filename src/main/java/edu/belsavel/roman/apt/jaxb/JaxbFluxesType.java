/*
 * Holds zero or more Flux elements of an XML FluxesType, exposed only as a mutable list.
 */
package edu.belsavel.roman.apt.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FluxesType", propOrder = {
  "flux"
})
public class JaxbFluxesType {

  @XmlElement(name = "Flux")
  protected List<JaxbFluxType> flux;

  /**
   * Gets the value of the flux property.
   * 
   * @return
   *     possible object is
   *     {@link JaxbFluxType }
   *     
   */
  public List<JaxbFluxType> getFlux() {
      // Because the list is created lazily, an empty FluxesType yields an empty list, and changes
      // made to the returned list are what get marshalled.
      if (flux == null) {
          flux = new ArrayList<>();
      }
      return flux;
  }
}
