/*
 * Holds a proposal's two target folders, one for fixed targets and one for survey region targets,
 * both made with the object and added as children in that order by the constructor. The getters
 * hand out either folder or its target list. getRegionTargets copies the survey region targets
 * into a list of the wider RomanRegionTarget type. getNumberedTargets joins the fixed and the
 * survey region targets, in that order, into one list.
 */
package edu.belsavel.roman.apt.model;

import edu.belsavel.CoSI.Cosi;
import edu.belsavel.apt.model.NumberedTarget;
import edu.belsavel.apt.model.Targets;

import java.util.List;
import java.util.stream.Stream;

import org.jdom2.Element;

/**
 * The proposal's targets: the fixed target folder first, then the survey region target folder.
 */
public class RomanTargets extends Targets {

    public static final String TARGETS = "Targets";

    private final RomanFixedTargetFolder fFixedTargetFolder = new RomanFixedTargetFolder();
    private final RomanSurveyRegionTargetFolder fSurveyRegionTargetFolder = new RomanSurveyRegionTargetFolder();

    public RomanTargets() {
        // The order of these two adds is the order of the folders: fixed first, then survey
        // region.
        add(fFixedTargetFolder, true);
        add(fSurveyRegionTargetFolder, true);
        // Called last, after both folders have been added.
        Cosi.completeInitialization(this, RomanTargets.class);
    }

    @Override
    public RomanFixedTargetFolder getFixedTargetFolder() {
        return fFixedTargetFolder;
    }

    public RomanSurveyRegionTargetFolder getSurveyRegionTargetFolder() {
        return fSurveyRegionTargetFolder;
    }

    public List<RomanFixedTarget> getFixedTargets() {
        return fFixedTargetFolder.getTargets();
    }

    public List<RomanSurveyRegionTarget> getSurveyRegionTargets() {
        return fSurveyRegionTargetFolder.getTargets();
    }

    public List<RomanRegionTarget> getRegionTargets() {
        // List.copyOf takes a collection of any subtype, so it widens the element type and returns
        // an unmodifiable copy.
        return List.copyOf(getSurveyRegionTargets());
    }

    /**
     * The fixed targets, then the region targets.
     */
    public List<NumberedTarget> getNumberedTargets() {
        // The type witness lets the two streams of different target types join as NumberedTarget;
        // toList gives an unmodifiable list.
        return Stream.<NumberedTarget>concat(getFixedTargets().stream(), getSurveyRegionTargets().stream()).toList();
    }

    @Override
    public String getTypeName() {
        return TARGETS;
    }

    @Override
    public String toString() {
        return TARGETS;
    }

    @Override
    public Element getDomElement() {
        return null;
    }
}
