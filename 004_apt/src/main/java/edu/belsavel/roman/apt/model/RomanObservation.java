package edu.belsavel.roman.apt.model;

import edu.belsavel.CoSI.Cosi;
import edu.belsavel.roman.apt.model.core.RomanVisitCounter;
import edu.belsavel.tina.model.AbstractTinaDocumentElement;
import edu.belsavel.tina.model.fields.AutoConstrainedSelection;
import edu.belsavel.tina.model.fields.CosiConstrainedInt;
import edu.belsavel.tina.model.fields.CosiConstrainedSelection;
import edu.belsavel.tina.model.fields.TinaCosiDerivedField;
import edu.belsavel.tina.model.fields.TinaCosiField;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import javax.swing.ImageIcon;

import org.jdom2.Element;

public class RomanObservation extends AbstractTinaDocumentElement {
    public static final String ROMAN_OBSERVATION = "Roman Observation";

    public static final ImageIcon ICON = new ImageIcon(RomanObservation.class.getResource("/images/ObservationIcon.gif"));

    public static final String TARGET = "Target";
    public static final String REPEAT = "Repeat";
    public static final String SECTOR_PLAN = "Sector Plan";
    public static final String OPTICAL_ELEMENT = "Optical Element";
    public static final String DITHER = "Dither";
    public static final String EXPOSURE_TIME = "Exposure Time";

    /**
     * Optional. The choices are the document's fixed targets, and there are none while the
     * observation has no document.
     */
    private final AutoConstrainedSelection<RomanFixedTarget> target =
            CosiConstrainedSelection.builder(this, TARGET, false)
                    .buildAuto(this::getFixedTargets);

    /**
     * Required. Sector choices are identified through RomanSector.UID_GENERATOR.
     */
    private final AutoConstrainedSelection<RomanSector> fSectorPlan =
        CosiConstrainedSelection.builder(this, SECTOR_PLAN, true)
                .setUIdGenerator(RomanSector.UID_GENERATOR)
                .buildAuto(this::getSectorPlans);
    private final AutoConstrainedSelection<String> fOpticalElement =
            CosiConstrainedSelection.builder(this, OPTICAL_ELEMENT, true)
                    .buildAuto(this::getLegalOpticalElements);

    /**
     * Assigned in the constructor, because its choices come from the provider passed in there.
     */
    private final AutoConstrainedSelection<RomanDitherProvider.RomanDither> fDither;
    /**
     * Required, at least 0, with no upper limit.
     */
    private final CosiConstrainedInt fExposureTime =
            new CosiConstrainedInt(this, EXPOSURE_TIME, true, 0, null);

    /**
     * Optional, 1 to MAX_OBSERVATION_REPEATS (100). An unset value counts as 1 through
     * getRepeatCount.
     */
    private final CosiConstrainedInt repeat =
            new CosiConstrainedInt(this, REPEAT, false, 1, RomanConstants.MAX_OBSERVATION_REPEATS);

    /**
     * Derived from RomanVisitCounter.countVisits for this observation, starting at 0.
     */
    private final TinaCosiField<Long> visitCount = new TinaCosiDerivedField<>(
            this,
            RomanConstants.NUMBER_OF_VISITS, 0L,
        () -> RomanVisitCounter.countVisits(this), 10, true);

    private Collection<? extends RomanFixedTarget> getFixedTargets() {
        // Returns an empty list until the observation belongs to a document.
        if (getTinaDocument() == null) return Collections.emptyList();
        return getTinaDocument().getTargets().getFixedTargets();
    }

    private Collection<String> getLegalOpticalElements() {
        return List.of("F062", "F087", "F106", "F129", "F168", "F184", "W146", "Prism", "Grism");
    }

    public RomanObservation(RomanDitherProvider provider) {
        // The legal dithers come from the given provider.
        fDither = CosiConstrainedSelection.builder(this, DITHER, true).buildAuto(provider::availableDithers);
        setEmbedded(true);

        addProperty(target);
        addProperty(fSectorPlan);
        addProperty(fOpticalElement);
        addProperty(fExposureTime);
        // fDither is added after its assignment at the top of the constructor; adding it earlier
        // would add null.
        addProperty(fDither);
        addProperty(repeat);
        addProperty(visitCount);

        Cosi.completeInitialization(this, RomanObservation.class);
    }

    @Override
    public RomanProposalSpecification getTinaDocument() {
        return (RomanProposalSpecification) super.getTinaDocument();
    }

    public void setTargetFromSerializationString(String target) {
        this.target.setValueFromSerializationString(target);
    }

    public String getTargetAsSerializationString() {
        return this.target.getValueAsSerializationString();
    }

    public void setSectorPlanFromString(String sectorPlan) { this.fSectorPlan.setValueFromSerializationString(sectorPlan); }
    public String getSectorPlanAsSerializationString() { return this.fSectorPlan.getValueAsSerializationString(); }

    public void setOpticalElement(String opticalElement) {
        fOpticalElement.set(opticalElement);
    }

    public String getOpticalElement() {
        return fOpticalElement.get();
    }

    public void setExposureTime(Integer exposureTime) {
        this.fExposureTime.set(exposureTime);
    }

    public Integer getExposureTime() {
        return this.fExposureTime.get();
    }

    public void setDitherFromString(String dither) {
        this.fDither.setValueFromSerializationString(dither);
    }

    public String getDitherAsString() {
        return this.fDither.getValueAsString();
    }

    public RomanDitherProvider.RomanDither getDither() {
        return fDither.get();
    }

    public RomanFixedTarget getTarget() {
        return target.get();
    }

    public void setRepeat(Integer number) {
        this.repeat.set(number);
    }

    public Integer getRepeat() {
        return this.repeat.get();
    }

    /**
     * Gets the number of times this observation should be repeated.
     * Unlike getRepeat(), never returns null.
     */
    public int getRepeatCount() {
        // For example, an unset Repeat gives 1 and Repeat 4 gives 4.
        return Optional.ofNullable(getRepeat()).orElse(1);
    }

    @Override
    public String getTypeName() {
        return ROMAN_OBSERVATION;
    }

    @Override
    public Element getDomElement() {
        return null;
    }

    public RomanSector getSector() {
        return fSectorPlan.get();
    }

    private Collection<RomanSector> getSectorPlans() {
        // Returns an empty list until the observation belongs to a document.
        if (getTinaDocument() == null) return Collections.emptyList();
        return getTinaDocument().getSectorPlans();
    }
}
