// Stand-in for the host editor (not the real host): an equatorial position, held as its text in one field.
package edu.belsavel.apt.model;

import edu.belsavel.tina.model.AbstractTinaDocumentElement;
import edu.belsavel.tina.model.TinaField;
import edu.belsavel.tina.model.fields.TinaCosiField;
import edu.belsavel.util.coords.Coords;

public class EquatorialPosition extends AbstractTinaDocumentElement {

    public static final String COORDINATES = "ICRS Coordinates";

    protected final TinaCosiField<Coords> fCoordinates = new TinaCosiField<>(this, COORDINATES, true) {
        @Override
        protected Coords parse(String text) {
            return Coords.parse(text);
        }
    };

    public EquatorialPosition() {
        setProperties(new TinaField[]{fCoordinates});
    }

    public Coords getCoordinates() {
        return fCoordinates.get();
    }

    public String getCoordinatesAsString() {
        return fCoordinates.getValueAsString();
    }

    public void setCoordinatesFromString(String text) {
        fCoordinates.setValueFromString(text);
    }

    @Override
    public String getTypeName() {
        return "Equatorial Position";
    }

    @Override
    public org.jdom2.Element getDomElement() {
        return null;
    }

    @Override
    public String toString() {
        return getCoordinatesAsString();
    }
}
