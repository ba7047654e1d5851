/*
 * JAXB binding for LimitedAccessParameterType; with no fields, none of its XML content is bound.
 */
package edu.belsavel.roman.apt.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LimitedAccessParameterType")
public class JaxbLimitedAccessParameterType {

}
