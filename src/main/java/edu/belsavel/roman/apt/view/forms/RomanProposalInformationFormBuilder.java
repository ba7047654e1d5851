/*
 * Builds the Swing form that edits a Roman proposal's information, laying out rows of labelled
 * field editors whose presence depends on the proposal's category, GI draft state and BelsaVel mode.
 * The row choices are read again when those values change, because shouldRebuildForm reads them.
 * The nested editors-info class supplies custom editors, and it is registered as this builder's
 * FormCellEditorProvider when the class loads. It also attaches a hook to the Category field.
 * After a category commit, that hook clears pure parallel when it is no longer allowed and records
 * an undoable edit for that change.
 */
package edu.belsavel.roman.apt.view.forms;

import edu.belsavel.CoSI.Cosi;
import edu.belsavel.apt.ConnectionLabel;
import edu.belsavel.apt.view.DbPropertyOverridePanel;
import edu.belsavel.apt.view.DocumentModelFormCellEditorsInfo;
import edu.belsavel.hst.database.DatabaseConnector;
import edu.belsavel.roman.apt.model.RomanProposalInformation;
import edu.belsavel.tina.adapter.TinaAdapterFactory;
import edu.belsavel.tina.controller.AbstractTinaController;
import edu.belsavel.tina.form.FormCellEditorProvider;
import edu.belsavel.tina.form.GuiEditorHook;
import edu.belsavel.tina.form.TinaFormBuilder;
import edu.belsavel.tina.model.fields.CosiBooleanField;
import edu.belsavel.tina.model.fields.CosiTinaField;
import edu.belsavel.tina.model.fields.TinaCosiField;
import edu.belsavel.tina.model.fields.TinaCosiStringField;
import edu.belsavel.tina.table.BigDefaultTinaCosiFieldEditor;
import edu.belsavel.tina.table.CosiBooleanEditor;
import edu.belsavel.tina.table.DefaultTinaCosiFieldEditor;
import edu.belsavel.tina.undo.AbstractTinaUndoableEdit;
import edu.belsavel.tina.undo.TinaUndoManager;
import edu.belsavel.utilities.SystemProperties;
import edu.belsavel.utilities.view.TinaOptionPane;

import java.awt.event.ActionEvent;
import java.text.DecimalFormat;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

public class RomanProposalInformationFormBuilder extends TinaFormBuilder<RomanProposalInformation> {

    /**
     * The HTML line break splits this label over two lines beside the "Number of Activations"
     * editor.
     */
    private static final String TARGET_OF_OPPORTUNITY_ACTIVATIONS_HTML = "<html>Target of Opportunity<br>Number of Activations";
    private final JButton fPropertyOverridesButton;
    private final JLabel fPropertyOverridesLabel;

    static {
        // Runs once on class load, before any form is built, so the custom editors and the
        // Category hook are available to every instance.
        TinaAdapterFactory.registerTinaAdapter(RomanProposalInformationEditorsInfo.class, edu.belsavel.roman.apt.view.forms.RomanProposalInformationFormBuilder.class, new Class[]{FormCellEditorProvider.class});
    }

    public RomanProposalInformationFormBuilder() {
        fPropertyOverridesButton = new JButton("Edit Property Overrides...");
        fPropertyOverridesButton.addActionListener(this::showPropertyOverridesDialog);

        fPropertyOverridesLabel = this.createExplanatoryTextLabel(this::getPpsDbStatusOverrideLabel);

        // Comes last so that both Swing fields are already assigned when CoSI initialization
        // completes.
        Cosi.completeInitialization(this, edu.belsavel.roman.apt.view.forms.RomanProposalInformationFormBuilder.class);
    }

    @Override
    protected String getColumnSpec() {
        // Nine FormLayout columns: a right-aligned label, an editor, a second label and editor
        // pair, then a growing tail, separated by 5dlu or 3dlu gaps; max(85dlu;pref) keeps at
        // least 85dlu even when the content is narrower.
        return "right:max(85dlu;pref), 5dlu,fill:max(50dlu;pref), 3dlu,right:max(70dlu;pref), 3dlu,fill:max(75dlu;pref), 3dlu,fill:max(25dlu;pref):grow";
    }

    @Override
    protected void appendEditors() {
        appendFieldRow("Title", -1000);
        appendFieldRow("Abstract", -1000);

        // Program ID and edit number show in BelsaVel mode, or for any proposal that is not a GI
        // draft; a GI draft outside BelsaVel mode hides both.
        if (AbstractTinaController.isBelsavelMode() || !getFormModel().isGiDraft()) {
            appendEditorAndLabel("Program ID", 1);
            appendFieldLabel("BelsaVel Edit Number");
            appendFieldEditor("BelsaVel Edit Number", 1);
            nextLine();
        }

        appendEditorAndLabel("Cycle", 1);
        append(new ConnectionLabel(), -1000);

        appendEditorAndLabel("Category", 1);
        // The Sub-Category pair joins the Category row only when the current category allows it;
        // nextLine then closes the row either way.
        if (getFormModel().getCategory().isSubcategoryAllowed()) {
            appendFieldLabel("Sub-Category", 1);
            appendFieldEditor("Sub-Category", 1);
        }
        nextLine();

        // GI proposals get no Parallel or Ground in the Loop row.
        if (!RomanProposalInformation.Category.GI.equals(getFormModel().getCategory())) {
            appendEditorAndLabel("Parallel", 1);
            appendEditorAndLabel("Ground in the Loop", 1);
            nextLine();
        }

        appendFieldRow("Allow Restricted", 1);
        appendFieldRow("Includes Calibrations", 1);
        appendFieldLabel(TARGET_OF_OPPORTUNITY_ACTIVATIONS_HTML);
        appendFieldEditor("Number of Activations", 1);
        nextLine();

        appendSeparatorSameColumnSpec();
        appendFieldRow("Science Time (hours)", 1);
        appendFieldRow("Charged Time (hours)", 1);
        appendFieldRow("Data Volume (MB)", 1);
        appendFieldRow("Allocated Time (hours)", 1);
        appendFieldRow("Explain Unschedulable", -1000);

        appendFieldRow("Program Size", -1000);
        appendFieldRow("Science Category", -1000);
        appendFieldRow("Science Keywords", -1000);
        appendFieldRow("Coordinated Telescopes", -1000);

        // This check reads SystemProperties, whereas the Program ID check above reads
        // AbstractTinaController; the two mode sources are separate.
        if (SystemProperties.isBelsaVelMode()) {
            appendSeparatorSameColumnSpec("BelsaVel Only Property Overrides");
            setLeadingColumnOffset(2);
            append(fPropertyOverridesButton, 3);
            append(fPropertyOverridesLabel, -1000);
            nextLine();
        }
    }

    private void showPropertyOverridesDialog(ActionEvent actionEvent) {
        // The panel is seeded with the model's current server properties and the RPS property set.
        final DbPropertyOverridePanel dbOverridePanel = new DbPropertyOverridePanel(getFormModel().getServerProperties(),
                DatabaseConnector.DbPropertySet.RPS);
        // The edited properties replace the model's only when the dialog returns OK; any other
        // result leaves them untouched.
        if (TinaOptionPane.showConfirmDialog(fPropertyOverridesButton, dbOverridePanel,
                " Property Overrides", JOptionPane.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION) {
            getFormModel().setServerProperties(dbOverridePanel.getProperties());
        }
    }

    @Override
    protected boolean shouldRebuildForm() {
        // Read the values the layout depends on so that their changes are tracked
        if (getFormModel() != null) {
            getFormModel().getCategory();
            getFormModel().isGiDraft();
        }
        // The getter calls above are made only for their tracking side effect; their values are
        // discarded, and with no model nothing is read.
        return super.shouldRebuildForm();
    }

    /**
     * Feeds the explanatory label next to the overrides button. A null set gives "Overrides:
     * None", while an empty set prints as "Overrides: {}" and one entry a=b as "Overrides: {a=b}".
     */
    protected String getPpsDbStatusOverrideLabel(RomanProposalInformation proposalInformation) {
        Properties serverProperties = proposalInformation.getServerProperties();
        return "Overrides: " + (serverProperties == null ? "None" : serverProperties.toString());
    }

    /**
     * One instance is registered for the Category field, so its two fields hold the pure parallel
     * values from the latest commit.
     */
    private static class CategoryChangeHook extends GuiEditorHook<RomanProposalInformation> {

        private Boolean fOldParallelValue = null;
        private Boolean fNewParallelValue = null;

        @Override
        public void beforeValueCommitted() {
            // Must run before the commit so the pre-change value is captured; without this, undo
            // would restore null.
            fOldParallelValue = getContainer().getPureParallelProposal();
        }

        @Override
        public void afterValueCommitted() {
            // Pure parallel is set to false when it is not allowed
            if (!getContainer().isParallelAllowed()) {
                getContainer().setPureParallelProposal(false);
            }

            // Read after the forced reset, so redo reapplies the value that resulted from this
            // commit.
            fNewParallelValue = getContainer().getPureParallelProposal();

            // Add an undoable edit so the parallel change can be undone and redone. It keeps this
            // commit's container and values, since the next commit overwrites the hook's fields.
            final RomanProposalInformation container = getContainer();
            final Boolean oldParallelValue = fOldParallelValue;
            final Boolean newParallelValue = fNewParallelValue;
            TinaUndoManager.getInstance().addEdit(new AbstractTinaUndoableEdit(container.getTinaDocument()) {
                @Override
                public void undo() {
                    container.setPureParallelProposal(oldParallelValue);
                }

                @Override
                public void redo() {
                    container.setPureParallelProposal(newParallelValue);
                }

            });
        }
    }

    public static class RomanProposalInformationEditorsInfo extends DocumentModelFormCellEditorsInfo<RomanProposalInformationFormBuilder> {

        public RomanProposalInformationEditorsInfo() {
            // The maximum length is supplied lazily from the field's container, so the editor
            // follows the proposal's current abstract limit.
            setEditorForField(TinaCosiStringField.class, "Abstract",
                    field -> new BigDefaultTinaCosiFieldEditor(8,
                            () -> ((RomanProposalInformation) ((CosiTinaField) field)
                                    .getContainer())
                            .getAbstractMaxLength()));
            setEditorForField(TinaCosiStringField.class, "Explain Unschedulable",
                    BigDefaultTinaCosiFieldEditor.DEFAULT_BIG_STRING_EDITOR_FACTORY);
            setEditorForField(CosiBooleanField.class, "Ground in the Loop",
                    field -> new CosiBooleanEditor());
            // Only the Category field gets a hook, which is where the pure parallel reset happens.
            registerEditorHookForField("Category", new CategoryChangeHook());

            // Groups thousands and keeps at most two decimals, so 12345.678 shows as "12,345.68"
            // and 5.0 as "5"; the one formatter is shared by all three numeric editors below.
            final DecimalFormat numberFormatter = new DecimalFormat("#,###.##");
            setEditorForField(TinaCosiField.class, "Science Time (hours)",
                    field -> new DefaultTinaCosiFieldEditor(numberFormatter, "0"));

            setEditorForField(TinaCosiField.class, "Charged Time (hours)",
                    field -> new DefaultTinaCosiFieldEditor(numberFormatter, "0"));
            setEditorForField(TinaCosiField.class, "Data Volume (MB)",
                    field -> new DefaultTinaCosiFieldEditor(numberFormatter, "0"));
        }
    }
}
