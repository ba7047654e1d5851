package edu.belsavel.roman.apt.model;

import edu.belsavel.CoSI.Cosi;
import edu.belsavel.apt.model.SimpleCoordinates;
import edu.belsavel.apt.utilities.Angle;
import edu.belsavel.apt.utilities.SphericalExtent;
import edu.belsavel.roman.apt.model.core.RomanVisitCounter;
import edu.belsavel.roman.apt.model.requirements.RomanSpecialRequirementContainer;
import edu.belsavel.tina.model.AbstractTinaDocumentElement;
import edu.belsavel.tina.model.fields.AutoConstrainedSelection;
import edu.belsavel.tina.model.fields.CosiConstrainedInt;
import edu.belsavel.tina.model.fields.CosiConstrainedSelection;
import edu.belsavel.tina.model.fields.TinaCosiDerivedField;
import edu.belsavel.tina.model.fields.TinaCosiField;
import edu.belsavel.util.coords.Coords;

import java.awt.geom.Point2D;
import java.util.ArrayList;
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
     * The aperture every observation uses and points with: the model has no aperture choice.
     */
    public static final String DEFAULT_APERTURE = "WFI_CEN";
    /**
     * The size of a mosaic tile in arcseconds, X by Y, before the overlap is taken off.
     */
    public static final double TILE_WIDTH_ARCSEC = 2700;
    public static final double TILE_HEIGHT_ARCSEC = 1350;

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

    /**
     * The chosen dither as the primary dither; never null, but its primary is null while no
     * dither is chosen.
     */
    public RomanWfiDither getDither() {
        return new RomanWfiDither(fDither.get());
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

    /**
     * The 1-based position among the pass plan's observations, or 0 outside a pass plan.
     */
    public int getNumber() {
        return getParent() instanceof RomanPassPlan passPlan ? passPlan.getObservations().indexOf(this) + 1 : 0;
    }

    /**
     * The sector plan, which the SQL export calls the mosaic pattern.
     */
    public RomanSector getMosaicPattern() {
        return getSector();
    }

    /**
     * Empty: the model gives observations no special requirements.
     */
    public RomanSpecialRequirementContainer getRequirementsContainer() {
        return new RomanSpecialRequirementContainer();
    }

    public String getDefaultAperture() {
        return DEFAULT_APERTURE;
    }

    public String getPointingAperture() {
        return DEFAULT_APERTURE;
    }

    /**
     * For each tile of the sector, row by row, each primary dither offset and each subpixel
     * offset; none without a dither, and one tile without a sector. Tiles are a tile size apart,
     * less the overlap.
     */
    public List<PrototypeExposure> getPrototypeExposures() {
        RomanSector sector = getSector();
        int rows = sector == null ? 1 : Optional.ofNullable(sector.getNumRows()).orElse(1);
        int cols = sector == null ? 1 : Optional.ofNullable(sector.getNumCols()).orElse(1);
        double stepX = TILE_WIDTH_ARCSEC * (1 - (sector == null ? 0 : Optional.ofNullable(sector.getColOverlap()).orElse(0.0)) / 100);
        double stepY = TILE_HEIGHT_ARCSEC * (1 - (sector == null ? 0 : Optional.ofNullable(sector.getRowOverlap()).orElse(0.0)) / 100);
        RomanWfiDither dither = getDither();
        List<PrototypeExposure> exposures = new ArrayList<>();
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < cols; col++) {
                for (Point2D.Double offset : dither.getOffsets()) {
                    for (Point2D.Double subpixel : dither.getSubpixelDither().getOffsets()) {
                        exposures.add(new PrototypeExposure(row * cols + col + 1, exposures.size() + 1,
                                new Point2D.Double(col * stepX, row * stepY), offset, subpixel));
                    }
                }
            }
        }
        return exposures;
    }

    /**
     * The pointing of the given segment: the target's position, or for a pass plan on a region
     * target the region pointing of that segment (segments run through the pointings, each
     * repeated). Null without coordinates.
     */
    public SphericalExtent getSchedulingExtent(int segment) {
        Coords coords = null;
        if (getParent() instanceof RomanPassPlan passPlan && passPlan.isRegionTarget()) {
            List<SimpleCoordinates> pointings = passPlan.getSurveyTarget().getRegionPointings();
            int index = (segment - 1) / passPlan.getRepeatCount();
            coords = index >= 0 && index < pointings.size() ? pointings.get(index).getCoordinates() : null;
        } else if (getTarget() != null) {
            coords = getTarget().getPosition().getCoordinates();
        }
        return coords == null ? null : SphericalExtent.of(coords.ra(), coords.dec());
    }

    /**
     * The V2/V3 distance in degrees from the last exposure of the observation before this one in
     * the list to this one's first; 0 for the first observation or without exposures.
     */
    public double getSlewDistanceToObs(List<RomanObservation> observations) {
        int index = observations.indexOf(this);
        List<PrototypeExposure> previous = index < 1 ? List.of() : observations.get(index - 1).getPrototypeExposures();
        List<PrototypeExposure> exposures = getPrototypeExposures();
        return previous.isEmpty() || exposures.isEmpty() ? 0
                : previous.get(previous.size() - 1).getV2V3().distanceTo(exposures.get(0).getV2V3()).inDegrees();
    }

    /**
     * The V2/V3 distance in degrees from the last exposure back to the first; 0 when the mosaic
     * pattern does not slew back to start (it reverses alternately) or without exposures.
     */
    public double getSlewBackDistance() {
        List<PrototypeExposure> exposures = getPrototypeExposures();
        return exposures.isEmpty() || (getSector() != null && getSector().isReverseAlternating()) ? 0
                : exposures.get(exposures.size() - 1).getV2V3().distanceTo(exposures.get(0).getV2V3()).inDegrees();
    }

    /**
     * One exposure of the prototype pattern. Offsets are ideal X/Y in arcseconds; the total is
     * taken as V2/V3 relative to the pointing aperture.
     */
    public static final class PrototypeExposure {
        private final int fTileIndex;
        private final int fExposureIndex;
        private final Point2D.Double fTileOffset;
        private final Point2D.Double fDitherOffset;
        private final Point2D.Double fSubDitherOffset;

        PrototypeExposure(int tileIndex, int exposureIndex, Point2D.Double tileOffset,
                          Point2D.Double ditherOffset, Point2D.Double subDitherOffset) {
            fTileIndex = tileIndex;
            fExposureIndex = exposureIndex;
            fTileOffset = tileOffset;
            fDitherOffset = new Point2D.Double(ditherOffset.x, ditherOffset.y);
            fSubDitherOffset = new Point2D.Double(subDitherOffset.x, subDitherOffset.y);
        }

        /**
         * 1-based, row by row.
         */
        public int getTileIndex() {
            return fTileIndex;
        }

        /**
         * 1-based, through all the observation's exposures.
         */
        public int getExposureIndex() {
            return fExposureIndex;
        }

        public Point2D.Double getTileOffset() {
            return fTileOffset;
        }

        public Point2D.Double getDitherOffset() {
            return fDitherOffset;
        }

        public Point2D.Double getSubDitherOffset() {
            return fSubDitherOffset;
        }

        public Point2D.Double getTotalOffset() {
            return new Point2D.Double(fTileOffset.x + fDitherOffset.x + fSubDitherOffset.x,
                    fTileOffset.y + fDitherOffset.y + fSubDitherOffset.y);
        }

        public V2V3 getV2V3() {
            Point2D.Double total = getTotalOffset();
            return new V2V3(Angle.ofArcsecs(total.x), Angle.ofArcsecs(total.y));
        }
    }
}
