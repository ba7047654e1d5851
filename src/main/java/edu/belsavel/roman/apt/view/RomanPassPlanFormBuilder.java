/*
 * Builds the form for one pass plan: Number and Label rows, an editable observation sequence
 * table, a Repetition section with a computed hint line followed by target, repeat and total-visit
 * fields, and a Comments editor. A custom column spec sets the grid these rows span. The hint
 * label is created once and placed on the form. A CosiConstraint method then rewrites its text
 * from the model's leg count, observations per leg and survey region target. The static block
 * registers the editors-info class that gives Comments the big string editor.
 */
package edu.belsavel.roman.apt.view;

import edu.belsavel.CoSI.Cosi;
import edu.belsavel.CoSI.CosiConstraint;
import edu.belsavel.apt.view.DocumentModelFormCellEditorsInfo;
import edu.belsavel.roman.apt.model.RomanObservation;
import edu.belsavel.roman.apt.model.RomanPassPlan;
import edu.belsavel.roman.apt.model.RomanSurveyRegionTarget;
import edu.belsavel.tina.adapter.TinaAdapterFactory;
import edu.belsavel.tina.form.FormCellEditorProvider;
import edu.belsavel.tina.form.FormFactory;
import edu.belsavel.tina.form.TinaFormBuilder;
import edu.belsavel.tina.form.table.DocumentElementColumnModel;
import edu.belsavel.tina.form.table.DocumentElementJTable;
import edu.belsavel.tina.form.table.DocumentElementRowModel;
import edu.belsavel.tina.form.table.DocumentElementTableControls;
import edu.belsavel.tina.form.table.RowNumberColumn;
import edu.belsavel.tina.model.fields.TinaCosiStringField;
import edu.belsavel.tina.table.BigDefaultTinaCosiFieldEditor;

import javax.swing.JLabel;

public class RomanPassPlanFormBuilder extends TinaFormBuilder<RomanPassPlan> {

    /**
     * One label instance is shared between appendEditors, which places it, and
     * updateRepeatHintLabel, which sets its text; being final keeps the placed component and the
     * updated one the same object.
     */
    private final JLabel fRepeatHintLabel = new JLabel();

    static {
        TinaAdapterFactory.registerTinaAdapter(RomanPassPlanEditorsInfo.class, RomanPassPlanFormBuilder.class, new Class[]{FormCellEditorProvider.class});
    }

    public RomanPassPlanFormBuilder() {
        Cosi.completeInitialization(this, RomanPassPlanFormBuilder.class);
    }

    @Override
    protected String getColumnSpec() {
        // The returned spec has thirteen columns: label, gap, mode-info, then four fixed field
        // columns and one growing filler, each preceded by a 3dlu separator; only the last column
        // grows with extra width.
        final String labelColumn = "right:max(85dlu;pref)";
        final String columnGap = "5dlu";
        final String modeInfoColumn = "left:max(10dlu;pref)";
        final String columnSeparator = "3dlu";
        final String fixedFieldColumn = "left:max(40dlu;pref)";
        final String growingFillerColumn = "left:max(10dlu;pref):grow";
        return labelColumn + ", " + columnGap + "," +
                modeInfoColumn + ", " + columnSeparator + ", " + fixedFieldColumn + ", " + columnSeparator + ", " + fixedFieldColumn + ", "
                + columnSeparator + ", " + fixedFieldColumn + ", " + columnSeparator + ", " + fixedFieldColumn + ", " + columnSeparator + ", " + growingFillerColumn;

    }

    /**
     * Sections are built in order Number, Label, Observation Sequence, Repetition (hint, Survey
     * Region Target, Repeat, Total Visits) and Comments; the hint and the Comments editor are
     * placed inside withLeadingColumnOffset(2, ...).
     */
    protected void appendEditors() {
        appendFieldRow("Number", 3);
        appendFieldRow("Label", 7);
        appendSeparatorSameColumnSpec("Observation Sequence");
        append(makeObservationSequenceTable(), -1000);
        nextLine();

        appendSeparatorSameColumnSpec("Repetition");
        withLeadingColumnOffset(2, () -> {
            append(fRepeatHintLabel, -1000);
            nextLine();
        });
        appendFieldRow("Survey Region Target", 9);
        appendFieldRow("Repeat", 3);
        appendFieldRow("Total Visits", 3);

        appendSeparatorSameColumnSpec("Comments");
        withLeadingColumnOffset(2, () -> {
            appendFieldEditor("Comments", -1000);
            nextLine();
        });

    }

    private DocumentElementTableControls makeObservationSequenceTable() {
        DocumentElementColumnModel columnModel = DocumentElementColumnModel.makeDefaultDocumentElementColumnModel(new String[]{
                "Target", "Optical Element",
                "Sector Plan",
                "Dither", "Exposure Time", "Repeat",
                "Number Of Visits"});
        // The RowNumberColumn is added at the end and then moved from the last index to index 1,
        // so it sits directly after the first column, whatever the default column count is.
        columnModel.addColumn(new RowNumberColumn());
        columnModel.moveColumn(columnModel.getColumnCount() - 1, 1);

        DocumentElementRowModel rowModel = new DocumentElementRowModel(this.getFormModel(), RomanObservation.class, columnModel);
        rowModel.setTableAllowsEditing(true);
        DocumentElementJTable observationTable = new DocumentElementJTable(rowModel);
        // Rows are created through the form model's fObservationCreationAction; this is the only
        // table in these forms that also shows a duplicate button.
        DocumentElementTableControls tableController = new DocumentElementTableControls(observationTable, getFormModel().fObservationCreationAction,
                FormFactory.getContext());

        tableController.setTablePreferredSize(600, 160);
        tableController.setShowOrderingButtons(true);
        tableController.setShowRemoveButton(true);
        tableController.setShowDuplicateButton(true);

        return tableController;
    }

    /**
     * Returns early while no form model is attached, so getRepeatHintLabel, which reads the model
     * without checks, is never reached with a null model.
     */
    @CosiConstraint(priority = 40)
    private void updateRepeatHintLabel() {
        if (getFormModel() == null) {
            return;
        }

        fRepeatHintLabel.setText(getRepeatHintLabel());
    }

    /**
     * Builds an italic HTML sentence from three model values. For example, leg count 1 and 0
     * observations gives "No repeat.  Each Pass will contain 1 Sector."; leg count 3, a target
     * named North and 2 observations give "To cover region "North", each Pass will contain 3
     * Sectors of 2 Observations each."
     */
    private String getRepeatHintLabel() {
        StringBuilder repeatHintLabel = new StringBuilder("<html><i>");
        int sectorCount = getFormModel().getLegCount();
        int observationCount = getFormModel().getNumberOfObservationsPerLeg();
        RomanSurveyRegionTarget legTarget = getFormModel().getSurveyRegionTarget();

        if (sectorCount == 1) {
            repeatHintLabel.append("No repeat.  Each Pass ");
        } else {
            if (legTarget != null) {
                repeatHintLabel.append("To cover region \"").append(getNameForRegionTarget(legTarget)).append("\", each Pass ");
            } else {
                repeatHintLabel.append("Each Pass ");
            }
        }
        repeatHintLabel.append("will contain ").append(sectorCount).append(" Sector");
        if (sectorCount > 1) {
            repeatHintLabel.append("s");
        }

        if (observationCount == 0) {
            repeatHintLabel.append(".");
        } else {
            repeatHintLabel.append(" of ").append(observationCount).append(" Observation");
            if (observationCount > 1) {
                repeatHintLabel.append("s");
            }
            repeatHintLabel.append(" each.");
        }
        return repeatHintLabel.toString();
    }

    /**
     * Supplies the quoted region name in the hint, falling back to the target's toString() when
     * the name is null or empty.
     */
    private static String getNameForRegionTarget(RomanSurveyRegionTarget legTarget) {
        String regionName = legTarget.getName();
        if ((regionName == null) || (regionName.isEmpty())) {
            regionName = legTarget.toString();
        }
        return regionName;
    }
    /**
     * Maps the Comments string field of the pass-plan form to the big string editor factory.
     */
    public static class RomanPassPlanEditorsInfo extends DocumentModelFormCellEditorsInfo<RomanPassPlanFormBuilder> {
        public RomanPassPlanEditorsInfo() {
            setEditorForField(TinaCosiStringField.class, "Comments", BigDefaultTinaCosiFieldEditor.DEFAULT_BIG_STRING_EDITOR_FACTORY);
        }

    }
}
