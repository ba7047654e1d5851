/*
 * Binds one SurveyPlanStep element with PassPlan, Repeat, AfterDate and BeforeDate children,
 * written in that order. The dates are held as text and are not parsed or compared here.
 */
package edu.belsavel.roman.apt.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SurveyPlanStep", propOrder = {
    "passPlan",
    "repeat",
    "afterDate",
    "beforeDate"
})
public class JaxbSurveyPlanStep {

    @XmlElement(name = "PassPlan")
    protected String passPlan;
    // Boxed Integer so that an absent Repeat element stays null; unlike the other fields, its text
    // is converted to a number during unmarshalling.
    @XmlElement(name = "Repeat")
    protected Integer repeat;
    @XmlElement(name = "AfterDate")
    protected String afterDate;
    @XmlElement(name = "BeforeDate")
    protected String beforeDate;

    public String getPassPlan() {
        return passPlan;
    }

    public void setPassPlan(String value) {
        this.passPlan = value;
    }

    // May return null; unboxing to int without a check throws NullPointerException.
    public Integer getRepeat() {
        return repeat;
    }

    public void setRepeat(Integer value) {
        this.repeat = value;
    }

    public String getAfterDate() {
        return afterDate;
    }

    public void setAfterDate(String value) {
        this.afterDate = value;
    }

    public String getBeforeDate() {
        return beforeDate;
    }

    public void setBeforeDate(String value) {
        this.beforeDate = value;
    }

}
