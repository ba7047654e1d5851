/*
 * JAXB binding for one diagnostic entry: three child elements written in the propOrder sequence
 * Entity, Message, Explanation, plus an optional Severity attribute. Every value is a plain string
 * with no parsing or checks, so any meaning given to severity comes from the code that reads this
 * object.
 */
package edu.belsavel.roman.apt.obssum;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Diagnostic", propOrder = {
    "entity",
    "message",
    "explanation"
})
public class JaxbDiagnostic {

    // JAXB binds these fields directly through field access and does not use the getters and
    // setters, so renaming those accessors does not change the XML.
    @XmlElement(name = "Entity", required = true)
    protected String entity;
    @XmlElement(name = "Message", required = true)
    protected String message;
    @XmlElement(name = "Explanation", required = true)
    protected String explanation;
    @XmlAttribute(name = "Severity")
    protected String severity;

    public String getEntity() {
        return entity;
    }

    public void setEntity(String value) {
        this.entity = value;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String value) {
        this.message = value;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String value) {
        this.explanation = value;
    }

    public String getSeverity() {
        return severity;
    }

    public void setSeverity(String value) {
        this.severity = value;
    }

}
