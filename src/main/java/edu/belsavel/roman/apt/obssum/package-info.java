/**
 * Binds every element in this package to one namespace, and QUALIFIED form applies that namespace
 * to nested elements as well.
 */
@XmlSchema(namespace = "http://www.belsavel.edu/Roman/APT/ObsSum", elementFormDefault = XmlNsForm.QUALIFIED)
package edu.belsavel.roman.apt.obssum;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
