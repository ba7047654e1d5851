/*
 * Models a survey region target with a number field bounded below by 1, a name, and one child
 * container whose SimpleCoordinates children are the region's pointings. The container is created
 * with the target and added in the constructor. Through the RomanRegionTarget view, each pointing
 * becomes a point with only RA/Dec set, and the reference position comes from the first pointing
 * alone.
 */
package edu.belsavel.roman.apt.model;

import edu.belsavel.CoSI.Cosi;
import edu.belsavel.apt.model.SimpleCoordinates;
import edu.belsavel.apt.utilities.Angle;
import edu.belsavel.tina.model.AbstractTinaDocumentElement;
import edu.belsavel.tina.model.CreationAction;
import edu.belsavel.tina.model.TinaField;
import edu.belsavel.tina.model.fields.CosiConstrainedInt;
import edu.belsavel.tina.model.fields.TinaCosiStringField;
import edu.belsavel.utilities.StringUtils;

import java.util.List;

import org.jdom2.Element;

/**
 * A numbered, named survey region: an ordered list of pointings. A pass plan that names it repeats
 * its observations once per pointing. As a region target its points are the pointings; it has no
 * planned orient, so the points have no V2/V3.
 */
public class RomanSurveyRegionTarget extends AbstractTinaDocumentElement implements RomanRegionTarget {

    public static final String TYPE_NAME = "Survey Region Target";
    public static final String NUMBER = "Number";
    public static final String NAME = "Name";

    /**
     * Lower bound 1; the folder gives a new target one above the highest existing number.
     */
    private final CosiConstrainedInt fNumber = new CosiConstrainedInt(this, NUMBER, true, 1, null);
    private final TinaCosiStringField fName = new TinaCosiStringField(this, NAME, true);
    /**
     * Created with the target and added as its child in the constructor.
     */
    private final RegionCoordinates fCoordinates = new RegionCoordinates();

    /**
     * The container of the region pointings, shown as the target's child.
     */
    public static class RegionCoordinates extends AbstractTinaDocumentElement {

        public static final String TYPE_NAME = "Region Coordinates";

        public final CreationAction<SimpleCoordinates> fNewCoordinatesAction = new CreationAction<>(
                SimpleCoordinates.class, this, "New Coordinates", null, "Add a region pointing") {
            @Override
            public SimpleCoordinates makeInstance() {
                return new SimpleCoordinates();
            }
        };

        public RegionCoordinates() {
            // The container's only action adds a new SimpleCoordinates pointing.
            fActions = CreationAction.listOf(new CreationAction[]{fNewCoordinatesAction});
        }

        @Override
        public String getTypeName() {
            return TYPE_NAME;
        }

        @Override
        public String toString() {
            return TYPE_NAME;
        }

        @Override
        public Element getDomElement() {
            return null;
        }
    }

    public RomanSurveyRegionTarget() {
        setProperties(new TinaField[]{fNumber, fName});
        // The container is added before completeInitialization runs.
        add(fCoordinates, true);
        Cosi.completeInitialization(this, RomanSurveyRegionTarget.class);
    }

    public int getNumber() {
        // An unset number reads as 0, which toString and the folder's max then use.
        return fNumber.isSpecified() ? fNumber.get() : 0;
    }

    @Override
    public String getNumberAsString() {
        return fNumber.getValueAsString();
    }

    public void setNumberFieldValue(Integer number) {
        fNumber.set(number);
    }

    public String getName() {
        return fName.get();
    }

    public void setName(String name) {
        fName.set(name);
    }

    public RegionCoordinates getCoordinatesContainer() {
        return fCoordinates;
    }

    public List<SimpleCoordinates> getRegionPointings() {
        // Pointings in child order; that order decides which one gives the reference position.
        return fCoordinates.getChildren(SimpleCoordinates.class);
    }

    public Integer getRegionPointingCount() {
        return getRegionPointings().size();
    }

    @Override
    public List<RomanRegionTargetPoint> getRegionTargetPoints() {
        // A pointing without coordinates yields a point whose raDec is null, and v2v3 is null for
        // every point.
        return getRegionPointings().stream().map(p -> new RomanRegionTargetPoint(
                p.getCoordinates() == null ? null : RaDec.of(p.getCoordinates()), null)).toList();
    }

    /**
     * The first pointing's position, or null.
     */
    @Override
    public RaDec getReferenceCoordinates() {
        List<RomanRegionTargetPoint> points = getRegionTargetPoints();
        // Only the first pointing is consulted: if it has no coordinates the result is null even
        // when later pointings have them.
        return points.isEmpty() ? null : points.get(0).raDec();
    }

    @Override
    public Angle getPlannedOrientV3pa() {
        return null;
    }

    @Override
    public String getTypeName() {
        return TYPE_NAME;
    }

    @Override
    public Element getDomElement() {
        return null;
    }

    @Override
    public String toString() {
        // With a null or empty name it falls back to the type and number, e.g. "Survey Region
        // Target 3", or "Survey Region Target 0" while the number is unset.
        return StringUtils.isNullOrEmpty(getName()) ? String.format("%s %s", TYPE_NAME, getNumber()) : getName();
    }
}
