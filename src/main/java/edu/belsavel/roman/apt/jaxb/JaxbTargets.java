package edu.belsavel.roman.apt.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Targets complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Targets", propOrder = {
    "fixedTarget",
    "surveyRegionTarget"
})
public class JaxbTargets {

    @XmlElement(name = "FixedTarget")
    protected List<JaxbFixedTarget> fixedTarget;
    @XmlElement(name = "SurveyRegionTarget")
    protected List<JaxbSurveyRegionTarget> surveyRegionTarget;

    /**
     * Gets the value of the fixedTarget property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the fixedTarget property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     * getFixedTarget().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link JaxbFixedTarget }
     *
     *
     */
    public List<JaxbFixedTarget> getFixedTarget() {
        if (fixedTarget == null) {
            fixedTarget = new ArrayList<JaxbFixedTarget>();
        }
        return this.fixedTarget;
    }

    /**
     * Gets the value of the surveyRegionTarget property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the surveyRegionTarget property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     * getSurveyRegionTarget().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link JaxbSurveyRegionTarget }
     *
     *
     */
    public List<JaxbSurveyRegionTarget> getSurveyRegionTarget() {
        if (surveyRegionTarget == null) {
            surveyRegionTarget = new ArrayList<JaxbSurveyRegionTarget>();
        }
        return this.surveyRegionTarget;
    }

}
