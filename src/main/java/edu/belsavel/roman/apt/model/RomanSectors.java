/*
 * Keeps a proposal's sectors as a folder exposed as a mosaic pattern folder, with a comment field
 * and the action that creates a new RomanSector. Two constraints share the child list. One numbers
 * each sector left at zero after the current highest. The other groups numbered sectors and raises
 * an error on each sector whose number another sector also has.
 */
package edu.belsavel.roman.apt.model;

import edu.belsavel.CoSI.Cosi;
import edu.belsavel.CoSI.CosiConstraint;
import edu.belsavel.roman.apt.view.RomanSectorsFormBuilder;
import edu.belsavel.tina.form.FormFactory;
import edu.belsavel.tina.model.AbstractTinaDocumentElement;
import edu.belsavel.tina.model.CreationAction;
import edu.belsavel.tina.model.fields.TinaCosiStringField;
import edu.belsavel.utilities.diagnostics.DiagnosticManager;
import edu.belsavel.utilities.diagnostics.Severity;

import java.util.List;
import java.util.stream.Collectors;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import org.jdom2.Element;

public class RomanSectors extends AbstractTinaDocumentElement implements RomanMosaicPatternFolder {

    private static final ImageIcon ICON;

    private static final String SECTORS = "Sectors";
    private static final String SECTOR_PLANS = "Sector Plans";
    /**
     * The property label is the singular Comment, unlike the Comments label of the pass plans
     * folder.
     */
    public static final String COMMENTS = "Comment";

    /**
     * The only creation action in fActions, and it carries no icon.
     */
    public final CreationAction<RomanSector> fNewSectorAction = new CreationAction<>(RomanSector.class, this, "New Sector", null, "New Sector Plan") {
        @Override
        public RomanSector makeInstance() {
            return new RomanSector();
        }
    };

    private final TinaCosiStringField fComment = new TinaCosiStringField(this, COMMENTS, false);

    static {
        FormFactory.registerFormBuilder(RomanSectors.class, new RomanSectorsFormBuilder());
        ICON = new ImageIcon(RomanSectors.class.getResource("/images/ObservationFolderIcon.gif"));
    }

    public RomanSectors() {
        super();
        // The single property is added with addProperty rather than by replacing the list.
        addProperty(fComment);
        fActions = CreationAction.listOf(new CreationAction[]{fNewSectorAction});
        Cosi.completeInitialization(this, RomanSectors.class);
    }

    /**
     * Returns the sectors in child order; getMosaicPatterns returns this same list.
     */
    public List<RomanSector> getSectorPlans() {
        return getChildren(RomanSector.class);
    }

    /**
     * The sectors, which the SQL export calls mosaic patterns.
     */
    @Override
    public List<RomanSector> getMosaicPatterns() {
        return getSectorPlans();
    }

    @Override
    public Icon getIcon() {
        return ICON;
    }

    @Override
    public String toString() {
        return SECTOR_PLANS;
    }

    @Override
    public String getTypeName() {
        return SECTORS;
    }

    @Override
    public Element getDomElement() {
        throw new UnsupportedOperationException("This method should not be called.");
    }

    @CosiConstraint
    private void cosiAutoNumber() {
        // Example: sectors 1, 3, 0 give a maximum of 3, so the unnumbered sector becomes 4. Cloned
        // sectors, whose number is cleared, are numbered this way.
        List<RomanSector> sectors = getChildren(RomanSector.class);
        int maxNumber = sectors.stream().mapToInt(RomanSector::getNumber).max().orElse(0);
        for (RomanSector sector : sectors) {
            if (sector.getNumber() == 0) {
                maxNumber++;
                sector.setNumber(maxNumber);
            }
        }
    }

    /**
     * Sectors still at zero are excluded.
     */
    @CosiConstraint
    private void cosiUniqueSectorNumbers() {
        // --- Get the non-zero numbered sectors
        getChildren(RomanSector.class)
                .stream()
                .filter(sector -> sector.getNumber() != 0)
                .collect(Collectors.groupingBy(RomanSector::getNumber))
                .values()
                .forEach(this::ensureUniqueNumberDiagnostics);
    }

    /**
     * Each group holds sectors sharing one number. A group of one gets the condition false, and
     * larger groups flag every member, so sectors 2, 2, 5 mark both 2s.
     */
    private void ensureUniqueNumberDiagnostics(List<RomanSector> sectors) {
        for (RomanSector sector : sectors) {
            DiagnosticManager.ensureDiagnostic(
                    sector.getTinaField(RomanSector.NUMBER),
                    RomanDiagnosticText.UNIQUE_NUMBER,
                    this,
                    Severity.ERROR,
                    sectors.size() != 1,
                    new Object[]{sector.getTypeName()}
            );
        }
    }
}
