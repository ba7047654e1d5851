/*
 * Drives the editor's Swing side against real model objects: tree nodes built from the proposal,
 * creation actions from folder menus, FormFactory forms, undo and redo of form edits, and the
 * property-overrides controls. It also covers target import from a comma-separated file and copy
 * and paste in a JTree. Form work runs on the event thread through invokeAndWait. Assertions that
 * must see a later relayout or label update go in a separate invokeAndWait, so events queued by
 * the earlier task run first. The helpers at the end walk the component tree recursively and find
 * form parts by type and by Swing name.
 */
package edu.belsavel.roman.apt.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import edu.belsavel.roman.apt.model.RomanPassPlan;
import edu.belsavel.roman.apt.model.RomanProposalDocumentTest;
import edu.belsavel.roman.apt.model.RomanProposalInformation;
import edu.belsavel.roman.apt.model.RomanProposalInformation.Category;
import edu.belsavel.roman.apt.model.RomanProposalSpecification;
import edu.belsavel.roman.apt.model.RomanSector;
import edu.belsavel.tina.form.FormFactory;
import edu.belsavel.tina.form.actions.TinaActionPerformer;
import edu.belsavel.tina.form.actions.TinaActions;
import edu.belsavel.tina.model.TinaDocumentElement;
import edu.belsavel.tina.tools.TinaDocumentTreeNode;
import edu.belsavel.tina.tools.TinaTreeTransferHandler;
import edu.belsavel.tina.undo.TinaUndoManager;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.TransferHandler;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RomanEditorTest {

    @Test
    void treeShowsTheFoldersAndItsMenusCreateWhatTheRulesAccept() {
        RomanProposalSpecification proposal = new RomanProposalSpecification();
        TinaDocumentTreeNode root = new TinaDocumentTreeNode(proposal);
        List<TinaDocumentElement> shown = new ArrayList<>();
        for (Object child : Collections.list(root.children())) {
            shown.add(((TinaDocumentTreeNode) child).getElement());
        }
        // The root node's children wrap exactly the proposal's children, in the same order.
        assertEquals(proposal.getChildren(), shown);

        // The first action assembled for the sectors folder is its creation action; running it
        // adds a sector just as choosing the menu item would.
        Action newSector = TinaActions.getActions(proposal.getSectorsFolder()).assembleActions(TinaActionPerformer.DIRECT).get(0);
        assertEquals("New Sector", newSector.getValue(Action.NAME));
        newSector.actionPerformed(new ActionEvent(this, 0, "New Sector"));
        RomanSector sector = proposal.getSectorPlans().get(0);
        TinaDocumentTreeNode sectors = new TinaDocumentTreeNode(proposal.getSectorsFolder());
        TinaDocumentTreeNode passPlans = new TinaDocumentTreeNode(proposal.getPassPlansFolder());
        // The drop rules accept a sector on the sectors folder but refuse it on the pass plans
        // folder.
        assertTrue(sectors.isDropPermitted(sector, 0));
        assertFalse(passPlans.isDropPermitted(sector, 0));
    }

    @Test
    void formsOpenAndAnEditWritesThroughToTheModel() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            RomanProposalSpecification proposal = RomanProposalDocumentTest.sampleProposal();
            proposal.getSurveyPlan().fNewExecutionPlanAction.performCreation(null);
            for (TinaDocumentElement element : List.of(proposal.getSectorsFolder(), proposal.getPassPlansFolder(),
                    proposal.getExecutionPlans(), proposal.getExecutionPlans().getExecutionPlans().get(0), proposal.getProposalInformation())) {
                // Every form must contain at least one component; the element's string is the
                // failure message.
                assertFalse(find(FormFactory.createForm(element), Component.class).isEmpty(), element.toString());
            }
            RomanPassPlan passPlan = proposal.getPassPlans().get(0);
            JPanel form = FormFactory.createForm(passPlan);
            // Exactly one table in the pass plan form has a single row; the first sample pass plan
            // holds one observation.
            assertEquals(1, find(form, JTable.class).stream().filter(t -> t.getRowCount() == 1).count());
            JTextField label = named(form, JTextField.class, "Label");
            label.setText("Deep field");
            // postActionEvent fires the field's action listeners as pressing Enter would, and
            // after that the label must be in the model.
            label.postActionEvent();
            assertEquals("Deep field", passPlan.getLabel());
        });
    }

    @Test
    void categoryWithoutParallelClearsParallelAndUndoRestoresIt() throws Exception {
        // The form is kept in a one-element array so that the later event-thread tasks can reach
        // it from their lambdas.
        JPanel[] shown = new JPanel[1];
        RomanProposalInformation information = new RomanProposalSpecification().getProposalInformation();
        SwingUtilities.invokeAndWait(() -> {
            // The form is built with category CCS and Parallel on, and named throws unless the
            // Parallel button is present at that point.
            information.getTinaField(RomanProposalInformation.CATEGORY).setValueFromString("CCS");
            information.setPureParallelProposal(true);
            JPanel form = FormFactory.createForm(information);
            shown[0] = form;
            named(form, AbstractButton.class, "Parallel");
            // Switching to GI also clears the parallel flag; a single undo brings the flag back
            // and a single redo clears it again.
            named(form, JComboBox.class, "Category").setSelectedItem(Category.GI);
            assertEquals(Category.GI, information.getCategory());
            assertEquals(false, information.getPureParallelProposal());
            TinaUndoManager.getInstance().undo();
            assertEquals(true, information.getPureParallelProposal());
            TinaUndoManager.getInstance().redo();
            assertEquals(false, information.getPureParallelProposal());
            // Switching to CCS and back to GI stacks further undoable edits on top of the first
            // change.
            named(form, JComboBox.class, "Category").setSelectedItem(Category.CCS);
            named(form, JComboBox.class, "Category").setSelectedItem(Category.GI);
        });
        // The form is laid out again for GI, which has no Parallel row.
        SwingUtilities.invokeAndWait(() -> assertTrue(find(shown[0], AbstractButton.class).stream()
                .noneMatch(b -> "Parallel".equals(b.getName()))));
        // Undoing the later category changes and then the first one restores the first one's value.
        SwingUtilities.invokeAndWait(() -> {
            for (int i = 0; i < 6; i++) {
                TinaUndoManager.getInstance().undo();
            }
            assertEquals(true, information.getPureParallelProposal());
        });
    }

    @Test
    void belsaVelModeShowsTheServerPropertyOverrides() throws Exception {
        // The property is set before the form is built so the overrides controls appear, and the
        // finally block clears it so it cannot leak into other tests.
        System.setProperty("belsavel.mode", "true");
        try {
            RomanProposalInformation information = new RomanProposalSpecification().getProposalInformation();
            JPanel[] form = new JPanel[1];
            SwingUtilities.invokeAndWait(() -> form[0] = FormFactory.createForm(information));
            assertTrue(find(form[0], AbstractButton.class).stream().anyMatch(b -> "Edit Property Overrides...".equals(b.getText())));
            assertTrue(labels(form[0]).contains("Overrides: None"));
            Properties overrides = new Properties();
            overrides.setProperty("db", "test");
            // Setting server properties changes the overrides label to the Properties map string,
            // {db=test}. This is checked in a later event-thread task.
            information.setServerProperties(overrides);
            SwingUtilities.invokeAndWait(() -> assertTrue(labels(form[0]).contains("Overrides: {db=test}"), labels(form[0]).toString()));
        } finally {
            System.clearProperty("belsavel.mode");
        }
    }

    @Test
    void fixedTargetsComeInFromAFileAndEditsSurviveSaveAndOpen(@TempDir Path dir) throws Exception {
        RomanProposalSpecification proposal = new RomanProposalSpecification();
        File targets = dir.resolve("targets.csv").toFile();
        // The first line is a comment header; each other line holds a name, an RA and a Dec
        // separated by commas, and the import reformats the coordinates to the model's precision.
        Files.writeString(targets.toPath(), "# name, RA, Dec\nM31, 00 42 44.3, +41 16 09\nM33, 01 33 50.9, +30 39 37\n");
        proposal.getTargets().getColumnarDataImporter().importFrom(targets);
        assertEquals(List.of("M31", "M33"), proposal.getTargets().getFixedTargets().stream().map(t -> t.getName()).toList());
        assertEquals("01 33 50.900 +30 39 37.00", proposal.getTargets().getFixedTargets().get(1).getPosition().getCoordinatesAsString());

        RomanProposalInformation information = proposal.getProposalInformation();
        information.setTitle("Andromeda");
        for (String[] edit : new String[][]{{"Program ID", "1234"}, {"Cycle", "2"}, {"Category", "CAL"}, {"Sub-Category", "OTE"},
                {"Parallel", "true"}, {"Includes Calibrations", "true"}, {"Charged Time (hours)", "12.5"},
                {"Allocated Time (hours)", "10.0"}, {"Explain Unschedulable", "none"}, {"Program Size", "Small"},
                {"Science Category", "Galaxies"}, {"Science Keywords", "dust, stars"}}) {
            // Each edit goes through the string setter of the field looked up by its display name.
            information.getTinaField(edit[0]).setValueFromString(edit[1]);
        }
        File file = dir.resolve("andromeda.apt").toFile();
        proposal.saveDocument(file);
        RomanProposalSpecification opened = new RomanProposalSpecification();
        opened.loadDocument(file);
        RomanProposalInformation back = opened.getProposalInformation();
        assertEquals("Andromeda", back.getTitle());
        for (String name : List.of("Program ID", "Cycle", "Category", "Sub-Category", "Parallel", "Includes Calibrations",
                "Charged Time (hours)", "Allocated Time (hours)", "Explain Unschedulable", "Program Size", "Science Category",
                "Science Keywords")) {
            // Each field is compared as a string against the edited proposal, with the field name
            // as the failure message.
            assertEquals(information.getTinaField(name).getValueAsString(), back.getTinaField(name).getValueAsString(), name);
        }
        assertEquals(2, opened.getTargets().getFixedTargets().size());
    }

    @Test
    void copyAndPasteInTheTreeAddNumberedCopiesWhereTheRulesAllow() {
        RomanProposalSpecification proposal = RomanProposalDocumentTest.sampleProposal();
        JTree tree = new JTree(new DefaultTreeModel(new TinaDocumentTreeNode(proposal)));
        List<TinaDocumentElement> added = new ArrayList<>();
        // The handler reports every element it adds to this list, so a refused paste can be told
        // apart from a successful one.
        tree.setTransferHandler(new TinaTreeTransferHandler(tree, added::add));
        RomanSector sector = proposal.getSectorPlans().get(0);
        sector.setLabel("Wide");
        copyAndPaste(tree, sector, proposal.getSectorsFolder());
        RomanSector copy = proposal.getSectorPlans().get(1);
        // The pasted sector keeps its label, rows and columns and is given number 2, one above the
        // existing sector.
        assertEquals(List.of("Wide", 2, 3, 2), List.of(copy.getLabel(), copy.getNumRows(), copy.getNumCols(), copy.getNumber()));

        RomanPassPlan passPlan = proposal.getPassPlans().get(1);
        copyAndPaste(tree, passPlan, proposal.getPassPlansFolder());
        RomanPassPlan passPlanCopy = proposal.getPassPlans().get(2);
        assertEquals(3, passPlanCopy.getNumber());
        assertEquals(passPlan.getTinaField(RomanPassPlan.TOTAL_VISITS).getValue(), passPlanCopy.getTinaField(RomanPassPlan.TOTAL_VISITS).getValue());
        // Both successful pastes were reported, in order.
        assertEquals(List.of(copy, passPlanCopy), added);

        // A sector pasted onto the pass plans folder is refused: no pass plan is added and nothing
        // is reported.
        copyAndPaste(tree, sector, proposal.getPassPlansFolder());
        assertEquals(3, proposal.getPassPlans().size());
        assertEquals(2, added.size());
    }

    /** Copies the element's node and pastes onto the target's node, as the tree's Ctrl+C and Ctrl+V do. */
    private static void copyAndPaste(JTree tree, TinaDocumentElement element, TinaDocumentElement target) {
        // The copy and paste actions work on the tree's selection, so each step selects the right
        // node first.
        select(tree, element);
        TransferHandler.getCopyAction().actionPerformed(new ActionEvent(tree, 0, "copy"));
        select(tree, target);
        TransferHandler.getPasteAction().actionPerformed(new ActionEvent(tree, 0, "paste"));
    }

    private static void select(JTree tree, TinaDocumentElement element) {
        // Searches the whole tree depth first for the node that wraps this very element, compared
        // by identity, and throws if no node does.
        TinaDocumentTreeNode root = (TinaDocumentTreeNode) tree.getModel().getRoot();
        TinaDocumentTreeNode node = Collections.list(root.depthFirstEnumeration()).stream().map(TinaDocumentTreeNode.class::cast)
                .filter(n -> n.getElement() == element).findFirst().orElseThrow();
        tree.setSelectionPath(new TreePath(node.getPath()));
    }

    private static List<String> labels(Container form) {
        return find(form, JLabel.class).stream().map(JLabel::getText).toList();
    }

    private static <C> C named(Container container, Class<C> type, String name) {
        // Returns the first component of the type whose Swing name matches, and throws
        // NoSuchElementException if none matches.
        return find(container, type).stream().filter(c -> name.equals(((Component) c).getName())).findFirst().orElseThrow();
    }

    private static <C> List<C> find(Container container, Class<C> type) {
        assertNotNull(container);
        List<C> found = new ArrayList<>();
        // Each component is tested against the type and then searched in turn if it is a
        // Container, so matches at every depth are collected.
        for (Component c : container.getComponents()) {
            if (type.isInstance(c)) {
                found.add(type.cast(c));
            }
            if (c instanceof Container inner) {
                found.addAll(find(inner, type));
            }
        }
        return found;
    }
}
