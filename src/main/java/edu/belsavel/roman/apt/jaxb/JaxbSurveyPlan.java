/*
 * Binds a SurveyPlan element: a list of SurveyPlanStep children in document order, followed by an
 * optional Comments text; propOrder puts the steps before the comments when marshalling.
 */
package edu.belsavel.roman.apt.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SurveyPlan", propOrder = {
    "surveyPlanStep",
    "comments"
})
public class JaxbSurveyPlan {

    @XmlElement(name = "SurveyPlanStep")
    protected List<JaxbSurveyPlanStep> surveyPlanStep;
    @XmlElement(name = "Comments")
    protected String comments;

    // Lazily creates and returns the live step list; callers append steps to it, and the order in
    // the list is the order written.
    public List<JaxbSurveyPlanStep> getSurveyPlanStep() {
        if (surveyPlanStep == null) {
            surveyPlanStep = new ArrayList<JaxbSurveyPlanStep>();
        }
        return this.surveyPlanStep;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String value) {
        this.comments = value;
    }

}
