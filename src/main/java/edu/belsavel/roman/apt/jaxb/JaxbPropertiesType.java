/*
 * Wraps a repeated Property element as a JAXB-bound list of JaxbPropertyType entries, kept in
 * document order.
 */
package edu.belsavel.roman.apt.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PropertiesType", propOrder = { "property" })
public class JaxbPropertiesType {

	@XmlElement(name = "Property")
	protected List<JaxbPropertyType> property;

	// Creates the list on first call and returns the live list, so callers add or remove entries
	// on it directly; there is no setter.
	public List<JaxbPropertyType> getProperty() {
		if (property == null) {
			property = new ArrayList<JaxbPropertyType>();
		}
		return this.property;
	}
}
