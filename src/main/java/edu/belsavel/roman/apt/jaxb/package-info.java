/**
 * Puts the package's elements, local ones included, in this namespace.
 */
@XmlSchema(namespace = "http://www.belsavel.edu/Roman/APT", elementFormDefault = XmlNsForm.QUALIFIED)
package edu.belsavel.roman.apt.jaxb;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
