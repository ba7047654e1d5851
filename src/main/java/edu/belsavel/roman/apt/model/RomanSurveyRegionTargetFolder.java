/*
 * Acts as the container of survey region targets, expected under a RomanTargets parent, returning
 * its target children and offering the single action that creates a numbered target.
 */
package edu.belsavel.roman.apt.model;

import edu.belsavel.CoSI.Cosi;
import edu.belsavel.tina.model.AbstractTinaDocumentElement;
import edu.belsavel.tina.model.CreationAction;

import java.util.List;

import org.jdom2.Element;

/**
 * Holds the survey region targets; a new target is numbered one above the highest.
 */
public class RomanSurveyRegionTargetFolder extends AbstractTinaDocumentElement {

    public static final String FOLDER_NAME = "Survey Region Targets";

    public final CreationAction<RomanSurveyRegionTarget> fNewSurveyRegionTargetAction = new CreationAction<>(
            RomanSurveyRegionTarget.class, this, "New Survey Region Target", null, "Create a new Survey Region Target") {
        @Override
        public RomanSurveyRegionTarget makeInstance() {
            RomanSurveyRegionTarget target = new RomanSurveyRegionTarget();
            // Worked example: targets numbered 1, 2 and 5 give 6, and an empty folder gives 1;
            // gaps are not reused, and unset numbers count as 0.
            target.setNumberFieldValue(getTargets().stream().mapToInt(RomanSurveyRegionTarget::getNumber).max().orElse(0) + 1);
            return target;
        }
    };

    public RomanSurveyRegionTargetFolder() {
        fActions = CreationAction.listOf(new CreationAction[]{fNewSurveyRegionTargetAction});
        Cosi.completeInitialization(this, RomanSurveyRegionTargetFolder.class);
    }

    @Override
    public RomanTargets getParent() {
        // The cast assumes a RomanTargets parent; any other parent type throws ClassCastException
        // here, while a null parent returns null.
        return (RomanTargets) super.getParent();
    }

    public List<RomanSurveyRegionTarget> getTargets() {
        // Only children of target type, in child order.
        return getChildren(RomanSurveyRegionTarget.class);
    }

    @Override
    public String getTypeName() {
        return FOLDER_NAME;
    }

    @Override
    public String toString() {
        return FOLDER_NAME;
    }

    @Override
    public Element getDomElement() {
        return null;
    }
}
