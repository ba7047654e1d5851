// Stand-in for the host editor (not the real host): a target at a fixed sky position.
package edu.belsavel.apt.model;

import edu.belsavel.tina.model.AbstractTinaDocumentElement;
import edu.belsavel.tina.model.TinaDocumentElement;
import edu.belsavel.tina.model.fields.CosiConstrainedInt;
import edu.belsavel.tina.model.fields.TinaCosiStringField;

import java.util.Arrays;
import java.util.List;

public abstract class FixedTarget extends AbstractTinaDocumentElement implements NumberedTarget {

    /** Proper motion, each value with its units. */
    public static class ProperMotion {
        public final TinaCosiStringField fRAPMValue;
        public final TinaCosiStringField fRAPMUnits;
        public final TinaCosiStringField fDecPMValue;
        public final TinaCosiStringField fDecPMUnits;

        ProperMotion(TinaDocumentElement owner) {
            fRAPMValue = new TinaCosiStringField(owner, "RA Proper Motion", false);
            fRAPMUnits = new TinaCosiStringField(owner, "RA PM Units", false);
            fDecPMValue = new TinaCosiStringField(owner, "Dec Proper Motion", false);
            fDecPMUnits = new TinaCosiStringField(owner, "Dec PM Units", false);
        }
    }

    protected final CosiConstrainedInt fNumber = new CosiConstrainedInt(this, "Number", true, 1, null);
    protected final TinaCosiStringField fName = new TinaCosiStringField(this, "Name", true);
    protected final TinaCosiStringField fArchiveName = new TinaCosiStringField(this, "Name in the Archive", false);
    protected final TinaCosiStringField fCategory = new TinaCosiStringField(this, "Category", false);
    protected final TinaCosiStringField fDescription = new TinaCosiStringField(this, "Description", false);
    protected final TinaCosiStringField fExtended = new TinaCosiStringField(this, "Extended", false);
    protected final TinaCosiStringField fEpoch = new TinaCosiStringField(this, "Epoch", false);
    protected final TinaCosiStringField fParallax = new TinaCosiStringField(this, "Annual Parallax", false);
    protected final TinaCosiStringField fComments = new TinaCosiStringField(this, "Comments", false);
    protected final EquatorialPosition fEquatorialPosition = new EquatorialPosition();
    protected final ProperMotion fProperMotion = new ProperMotion(this);
    private String fPositionType;

    public void setPositionType(String positionType) {
        fPositionType = positionType;
    }

    public String getPositionType() {
        return fPositionType;
    }

    public int getNumber() {
        return fNumber.isSpecified() ? fNumber.get() : 0;
    }

    @Override
    public String getNumberAsString() {
        return fNumber.getValueAsString();
    }

    public void setNumberFromString(String number) {
        fNumber.setValueFromString(number);
    }

    @Override
    public String getName() {
        return fName.get();
    }

    public void setName(String name) {
        fName.set(name);
    }

    public String getCategory() {
        return fCategory.get();
    }

    public void setCategory(String category) {
        fCategory.set(category);
    }

    /** The description keywords, kept as one comma-separated text. */
    public List<String> getDescription() {
        String text = fDescription.get();
        return text == null ? List.of() : Arrays.asList(text.split("\\s*,\\s*"));
    }

    public void setDescription(List<String> keywords) {
        fDescription.set(keywords == null || keywords.isEmpty() ? null : String.join(", ", keywords));
    }

    public EquatorialPosition getPosition() {
        return fEquatorialPosition;
    }

    public void setCoordinatesFromString(String text) {
        fEquatorialPosition.setCoordinatesFromString(text);
    }

    public abstract boolean useReferenceFrame();

    public abstract String getReferenceFrame(boolean defaultFrameValueIfNull);

    public abstract String getPlateId();

    public abstract List<String> getLegalCategories();

    public abstract List<String> getValidDescriptions(String category);

    public abstract FluxInformation getFluxInformation();

    @Override
    public String getTypeName() {
        return "Fixed Target";
    }

    @Override
    public org.jdom2.Element getDomElement() {
        return null;
    }

    @Override
    public String toString() {
        return "(" + getNumberAsString() + ") " + (getName() == null ? "" : getName());
    }
}
