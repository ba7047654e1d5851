/*
 * Folder element that holds execution plans and, through two CoSI constraint methods, numbers them
 * and reports duplicate numbers. cosiAutoNumber gives each plan reading 0 a number above the
 * current highest. cosiUniqueExecutionPlanNumbers groups the numbered plans by number and puts an
 * error diagnostic on the number field of each plan whose group has more than one member. The
 * folder has no DOM form: getDomElement throws.
 */
package edu.belsavel.roman.apt.model;

import edu.belsavel.CoSI.Cosi;
import edu.belsavel.CoSI.CosiConstraint;
import edu.belsavel.roman.apt.view.RomanExecutionPlansFormBuilder;
import edu.belsavel.tina.form.FormFactory;
import edu.belsavel.tina.model.AbstractTinaDocumentElement;
import edu.belsavel.tina.model.fields.TinaCosiStringField;
import edu.belsavel.utilities.diagnostics.DiagnosticManager;
import edu.belsavel.utilities.diagnostics.Severity;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import org.jdom2.Element;

/**
 * Represents the Execution Plans folder element under Roman Proposals.
 * Contains any RomanExecutionPlan TinaDocumentElements, numbers them
 * automatically and reports duplicate numbers.
 *
 */
public class RomanExecutionPlans extends AbstractTinaDocumentElement {

    private static ImageIcon ICON;
    public static final String FOLDER_NAME = "Execution Plans";
    public static final String COMMENTS = "Comments";
    
    protected final TinaCosiStringField fComments = new TinaCosiStringField(this, COMMENTS, false);

    static {
        FormFactory.registerFormBuilder(RomanExecutionPlans.class, new RomanExecutionPlansFormBuilder());
        ICON = new ImageIcon(RomanExecutionPlans.class.getResource("/resources/images/ObservationFolderIcon.gif"));
    }

    public RomanExecutionPlans() {
        addProperty(fComments);
        setConsumesMultipleIndeces(true);
        Cosi.completeInitialization(this, RomanExecutionPlans.class);
    }

    public List<RomanExecutionPlan> getExecutionPlans() {
        return getChildren(RomanExecutionPlan.class);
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
    public String getTypeName() {
        return FOLDER_NAME;
    }

    @Override
    public Element getDomElement() {
        throw new UnsupportedOperationException();
    }

    @CosiConstraint
    private void cosiAutoNumber() {
        List<RomanExecutionPlan> executionPlans = getChildren(RomanExecutionPlan.class);

        // Numbering continues above the highest number in use, so gaps are not filled: numbers 2,
        // 0, 5, 0 give the two unnumbered plans 6 and 7; with no plans, or all unset, the first
        // gets 1.
        int lastSetNumber = executionPlans.stream().mapToInt(RomanExecutionPlan::getNumber).max().orElse(0);

        for (RomanExecutionPlan executionPlan : executionPlans) {
            // The int argument selects the setNumber(int) override, which fills the unset field
            // and also hands the number to the base class.
            if (executionPlan.getNumber() == 0)
                executionPlan.setNumber(++lastSetNumber);
        }
    }
    
    @CosiConstraint
    private void cosiUniqueExecutionPlanNumbers() {
        List<RomanExecutionPlan> executionPlans = getChildren(RomanExecutionPlan.class);
        
        // Unnumbered plans (0) are left out so they are never reported as duplicates of each
        // other.
        Map<Integer, List<RomanExecutionPlan>> executionPlansByNumber = executionPlans.stream()
                .filter((executionPlan) -> {return executionPlan.getNumber() != 0;})
                .collect(Collectors.groupingBy(RomanExecutionPlan::getNumber));
        
        executionPlansByNumber.values().forEach(this::ensureUniqueNumberDiagnostics);
    }
    
    private void ensureUniqueNumberDiagnostics(List<RomanExecutionPlan> collidingExecutionPlans) {
        for (RomanExecutionPlan executionPlan : collidingExecutionPlans) {
            String typeName = executionPlan.getTypeName();
            // The condition is true only for a group of two or more, so a plan alone on its number
            // gets the diagnostic call with false instead.
            DiagnosticManager.ensureDiagnostic(executionPlan.getTinaField(RomanExecutionPlan.NUMBER),
                    RomanDiagnosticText.UNIQUE_NUMBER, this,
                    Severity.ERROR, collidingExecutionPlans.size() != 1, typeName);
        }
    }
}
