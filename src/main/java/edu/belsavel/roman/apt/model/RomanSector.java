/*
 * Models a sector: a numbered, labelled grid of tiles given by row and column counts, row and
 * column overlap percentages and a reverse-alternating flag, with a tile count derived by
 * RomanVisitCounter. Its number feeds both the unique ID generator and toString. The containing
 * RomanSectors folder assigns numbers to sectors left at zero and flags duplicates, and cloning
 * clears the copy's number so that folder numbers it afresh.
 */
package edu.belsavel.roman.apt.model;

import edu.belsavel.CoSI.Cosi;
import edu.belsavel.roman.apt.model.core.RomanVisitCounter;
import edu.belsavel.tina.model.AbstractTinaDocumentElement;
import edu.belsavel.tina.model.TinaDocumentElement;
import edu.belsavel.tina.model.TinaField;
import edu.belsavel.tina.model.fields.CosiBooleanField;
import edu.belsavel.tina.model.fields.CosiConstrainedDouble;
import edu.belsavel.tina.model.fields.CosiConstrainedInt;
import edu.belsavel.tina.model.fields.TinaCosiDerivedField;
import edu.belsavel.tina.model.fields.TinaCosiField;
import edu.belsavel.tina.model.fields.UIdGenerator;
import edu.belsavel.utilities.StringUtils;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import org.jdom2.Element;

public class RomanSector extends AbstractTinaDocumentElement {

    private static final ImageIcon ICON = new ImageIcon(RomanExecutionPlan.class.getResource("/images/ObservationIcon.gif"));

    public static final String NUMBER = "Number";
    private static final String ROWS = "Number of Rows";
    private static final String COLUMNS = "Number of Columns";
    private static final String NUMBER_OF_TILES = "Number of Tiles";
    private static final String ROW_OVERLAP = "Row Overlap %";
    private static final String COL_OVERLAP = "Column Overlap %";
    private static final String REVERSE_ALTERNATING = "Reverse Alternating?";

    private static final int MAX_ROWS = 100;
    private static final int MAX_COLUMNS = 100;

    /**
     * The unique ID is the sector number as text, so an unnumbered sector gives "0" and two
     * sectors sharing a number share an ID.
     */
    static final UIdGenerator<RomanSector> UID_GENERATOR = sector -> String.valueOf(sector.getNumber());

    public static final String SECTOR_TYPE_NAME = "Sector";

    /**
     * Numbers run 1 to 999, and getNumber reports 0 while the field is unset.
     */
    protected final CosiConstrainedInt fNumber = new CosiConstrainedInt(this, NUMBER, true, 1, 999);
    private final CosiConstrainedInt fNumRows = new CosiConstrainedInt(this, ROWS, true, 1, MAX_ROWS);
    private final CosiConstrainedInt fNumCols = new CosiConstrainedInt(this, COLUMNS, true, 1, MAX_COLUMNS);
    /**
     * Overlaps start at 1.0 and have no upper limit set here.
     */
    private final CosiConstrainedDouble fRowOverlap = new CosiConstrainedDouble(this, ROW_OVERLAP, true, 1.0, null);
    private final CosiConstrainedDouble fColumnOverlap = new CosiConstrainedDouble(this, COL_OVERLAP, true, 1.0, null);
    private final CosiBooleanField fReverseAlternating = new CosiBooleanField(this, REVERSE_ALTERNATING, false);

    /**
     * Derived from RomanVisitCounter.countVisits on this sector, starting from 0L; it appears as
     * Number of Tiles in the property list.
     */
    private final TinaCosiField<Long> visitCount = new TinaCosiDerivedField<>(this, NUMBER_OF_TILES, 0L, () -> RomanVisitCounter.countVisits(this), 10, true);

    public RomanSector() {

        // The array order is the order the properties are registered in; fLabel is inherited.
        setProperties(new TinaField[]{
                fNumber,
                fLabel,
                fNumRows,
                fNumCols,
                visitCount,
                fRowOverlap,
                fColumnOverlap,
                fReverseAlternating,
        });

        Cosi.completeInitialization(this, RomanSector.class);
    }

    /**
     * Writes the number into fNumber only when the field is unset, so a number already entered is
     * kept, then returns whatever the inherited setNumber returns. Example: with fNumber at 7,
     * setNumber(3) leaves the field at 7.
     */
    @Override
    public int setNumber(int number) {
        if (!fNumber.isSpecified()) {
            fNumber.set(number);
        }
        return super.setNumber(number);
    }

    /**
     * Unlike setNumber(int), this writes unconditionally; setShadowNumberField does the same.
     */
    public void setNumber(Integer number) {
        fNumber.set(number);
    }

    public int getNumber() {
        // Zero stands for no number, which is what RomanSectors.cosiAutoNumber looks for.
        return fNumber.isSpecified() ? fNumber.get() : 0;
    }

    public String getNumberAsString() {
        return fNumber.getValueAsString();
    }

    public void setShadowNumberField(Integer number) {
        fNumber.set(number);
    }

    public void setNumberFromString(String n) {
        fNumber.setValueFromString(n);
    }

    public Integer getNumRows() {
        return fNumRows.get();
    }

    public String getNumRowsAsString() {
        return fNumRows.getValueAsString();
    }

    public void setNumRows(Integer value) {
        fNumRows.set(value);
    }

    public void setNumRowsFromString(String str) {
        fNumRows.setValueFromString(str);
    }

    public Integer getNumCols() {
        return fNumCols.get();
    }

    public String getNumColsAsString() {
        return fNumCols.getValueAsString();
    }

    public void setNumCols(Integer value) {
        fNumCols.set(value);
    }

    public void setNumColsFromString(String str) {
        fNumCols.setValueFromString(str);
    }

    public Double getRowOverlap() {
        return fRowOverlap.get();
    }

    public String getRowOverlapAsString() {
        return fRowOverlap.getValueAsString();
    }

    public void setRowOverlap(Double value) {
        fRowOverlap.set(value);
    }

    public void setRowOverlapFromString(String str) {
        fRowOverlap.setValueFromString(str);
    }

    public Double getColOverlap() {
        return fColumnOverlap.get();
    }

    public String getColumnOverlapAsString() {
        return fColumnOverlap.getValueAsString();
    }

    public void setColumnOverlap(Double value) {
        fColumnOverlap.set(value);
    }

    public void setColumnOverlapFromString(String str) {
        fColumnOverlap.setValueFromString(str);
    }

    public boolean isReverseAlternating() {
        // Compared against Boolean.TRUE, so an unset field counts as not reverse alternating.
        return fReverseAlternating.get() == Boolean.TRUE;
    }

    public void setReverseAlternating(boolean value) {
        fReverseAlternating.set(value);
    }

    /**
     * As a mosaic pattern, a sector slews back to its start unless it is reverse alternating.
     */
    public boolean isSlewBackToStart() {
        return !isReverseAlternating();
    }

    /**
     * The execution plan number of the sector's document; see RomanPlanProvider.
     */
    public int getExecutionPlanNumber() {
        return RomanPlanProvider.executionPlanNumberOf(this);
    }

    @Override
    public Icon getIcon() {
        return ICON;
    }

    @Override
    public String getTypeName() {
        return SECTOR_TYPE_NAME;
    }

    @Override
    public Element getDomElement() {
        throw new UnsupportedOperationException("DOM not implemented.");
    }

    @Override
    public String toString() {
        // Example: label North with number 3 gives "North (Sector 3)", and an empty or null label
        // gives "Sector 3".
        return StringUtils.isNullOrEmpty(getLabel()) ?
                String.format("%s %s", getTypeName(), getNumber()):
                String.format("%s (%s %s)", getLabel(), getTypeName(), getNumber());
    }

    /**
     * Passing null selects the setNumber(Integer) overload, since an int parameter cannot take
     * null. The copy's number is cleared instead of duplicating the original's, which leaves
     * RomanSectors to renumber it.
     */
    @Override
    public void updateAfterCloning(TinaDocumentElement clone) {
        ((RomanSector)clone).setNumber(null);
    }

}
