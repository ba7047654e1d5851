/*
 * Keeps a proposal's pass plans as a folder, offers the creation action that adds a new
 * RomanPassPlan, and holds a free-text Comments field. Two constraint methods work on the same
 * child list. One gives each pass plan still numbered zero the next free number. The other groups
 * the numbered plans by number and puts an error diagnostic on each plan whose number is shared.
 */
package edu.belsavel.roman.apt.model;

import edu.belsavel.CoSI.Cosi;
import edu.belsavel.CoSI.CosiConstraint;
import edu.belsavel.roman.apt.view.RomanPassPlansFormBuilder;
import edu.belsavel.tina.controller.AbstractTinaController;
import edu.belsavel.tina.controller.TinaController;
import edu.belsavel.tina.form.FormFactory;
import edu.belsavel.tina.model.AbstractTinaDocumentElement;
import edu.belsavel.tina.model.CreationAction;
import edu.belsavel.tina.model.TinaField;
import edu.belsavel.tina.model.fields.TinaCosiStringField;
import edu.belsavel.utilities.diagnostics.DiagnosticManager;
import edu.belsavel.utilities.diagnostics.Severity;

import java.util.List;
import java.util.stream.Collectors;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import org.jdom2.Element;

public class RomanPassPlans extends AbstractTinaDocumentElement {

    public static ImageIcon ICON = null;

    public static final String FOLDER_NAME = "Pass Plans";
    public static final String COMMENTS = "Comments";

    /**
     * Creation action placed in fActions by the constructor and reused by createPassPlan, so both
     * paths build the plan through makeInstance.
     */
    public final CreationAction<RomanPassPlan> fPassPlanCreationAction = new CreationAction<>(RomanPassPlan.class, this, "New Pass Plan", RomanPassPlan.ICON, "Create a new Pass Plan") {
        @Override
        public RomanPassPlan makeInstance() {
            return new RomanPassPlan();
        }
    };

    protected final TinaCosiStringField fComments = new TinaCosiStringField(this, COMMENTS, false);

    static {
        ICON = new ImageIcon(RomanPassPlans.class.getResource("/images/ObservationFolderIcon.gif"));
        FormFactory.registerFormBuilder(RomanPassPlans.class, new RomanPassPlansFormBuilder());
    }

    public RomanPassPlans() {
        super();
        fActions = CreationAction.listOf(new CreationAction[]{fPassPlanCreationAction});
        setConsumesMultipleIndeces(true);
        setProperties(new TinaField[]{fComments});
        // Called last, once the actions and properties are set.
        Cosi.completeInitialization(this, RomanPassPlans.class);
    }

    public String getComments() {
        return fComments.getValue();
    }

    public void setComments(String comment) {
        fComments.setValue(comment);
    }

    @Override
    public Icon getIcon() {
        return ICON;
    }

    @Override
    public String toString() {
        return FOLDER_NAME;
    }

    @Override
    public String getLabel() {
        return fLabel.getValue();
    }

    @Override
    public String getTypeName() {
        return FOLDER_NAME;
    }

    @Override
    public Element getDomElement() {
        throw new UnsupportedOperationException();
    }

    public RomanPassPlan createPassPlan() {
        final TinaController controller = AbstractTinaController.getController();
        return fPassPlanCreationAction.performCreation(controller);
    }

    @CosiConstraint
    private void cosiAutoNumber() {
        // Worked example: children numbered 2, 5, 0, 0 give a maximum of 5, so the two unnumbered
        // plans get 6 and 7 in child order. With no children, or only zeros, numbering starts at
        // 1.
        List<RomanPassPlan> passPlans = getChildren(RomanPassPlan.class);
        int maxNumber = passPlans.stream().mapToInt(RomanPassPlan::getNumber).max().orElse(0);
        for (RomanPassPlan rpp : passPlans) {
            if (rpp.getNumber() == 0) {
                maxNumber++;
                rpp.setNumber(maxNumber);
            }
        }
    }

    @CosiConstraint
    private void cosiUniquePassPlanNumbers() {
        // --- Get the non-zero numbered pass plans
        getChildren(RomanPassPlan.class)
                .stream()
                .filter(p -> p.getNumber() != 0)
                .collect(Collectors.groupingBy(RomanPassPlan::getNumber))
                .values()
                .forEach(this::ensureUniqueNumberDiagnostics);
    }

    /**
     * Called once per group of plans that share a number. The error is raised on each member's
     * Number field when the group has more than one plan, and the condition is false for a lone
     * plan. Example: numbers 1, 3, 3 flag both plans numbered 3 and not plan 1.
     */
    private void ensureUniqueNumberDiagnostics(List<RomanPassPlan> passPlans) {
        for (RomanPassPlan pp : passPlans) {
            DiagnosticManager.ensureDiagnostic(
                    pp.getTinaField(RomanPassPlan.NUMBER),
                    RomanDiagnosticText.UNIQUE_NUMBER,
                    this,
                    Severity.ERROR,
                    passPlans.size() != 1,
                    new Object[]{pp.getTypeName()}
            );
        }
    }

}
