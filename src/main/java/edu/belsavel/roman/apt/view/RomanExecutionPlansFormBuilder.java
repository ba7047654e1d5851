/*
 * Builds the form for the collection of execution plans: an editable table with a row per
 * RomanExecutionPlan of the form model, followed by a Comments field row. The table shows Number,
 * Label and Number Of Visits plus a navigation column, and sits inside
 * DocumentElementTableControls with ordering and remove buttons. The static block registers the
 * editors-info class that gives Comments the big string editor.
 */
package edu.belsavel.roman.apt.view;

import edu.belsavel.CoSI.Cosi;
import edu.belsavel.apt.view.DocumentModelFormCellEditorsInfo;
import edu.belsavel.roman.apt.model.RomanExecutionPlan;
import edu.belsavel.roman.apt.model.RomanExecutionPlans;
import edu.belsavel.tina.adapter.TinaAdapterFactory;
import edu.belsavel.tina.form.FormCellEditorProvider;
import edu.belsavel.tina.form.FormFactory;
import edu.belsavel.tina.form.TinaFormBuilder;
import edu.belsavel.tina.form.table.DocumentElementColumnModel;
import edu.belsavel.tina.form.table.DocumentElementJTable;
import edu.belsavel.tina.form.table.DocumentElementRowModel;
import edu.belsavel.tina.form.table.DocumentElementTableControls;
import edu.belsavel.tina.form.table.NavigationColumn;
import edu.belsavel.tina.model.fields.TinaCosiStringField;
import edu.belsavel.tina.table.BigDefaultTinaCosiFieldEditor;

import javax.swing.JLabel;

public class RomanExecutionPlansFormBuilder extends TinaFormBuilder<RomanExecutionPlans> {

    static {
        TinaAdapterFactory.registerTinaAdapter(RomanExecutionPlansEditorsInfo.class, RomanExecutionPlansFormBuilder.class, new Class[]{FormCellEditorProvider.class});
    }

    public RomanExecutionPlansFormBuilder() {
        Cosi.completeInitialization(this, RomanExecutionPlansFormBuilder.class);
    }

    /**
     * Comments is added as a single labelled field row, whereas the single-plan, pass-plans and
     * sectors forms put a heading above a separate editor.
     */
    protected void appendEditors() {
        appendExecutionPlansTable();
        appendFieldRow("Comments", -1000);
    }

    private void appendExecutionPlansTable() {
        DocumentElementColumnModel columnModel = DocumentElementColumnModel.makeDefaultDocumentElementColumnModel(new String[]{
                "Number", "Label",
            "Number Of Visits"});

        // The navigation column receives this builder and the string "RomanExecutionPlan". It is
        // added after the three default columns, so it is the last column, and it is at least 140
        // wide.
        NavigationColumn navigationColumn = new NavigationColumn(this, "RomanExecutionPlan");
        navigationColumn.setMinWidth(140);
        columnModel.addColumn(navigationColumn);

        DocumentElementRowModel rowModel = new DocumentElementRowModel(getFormModel(), RomanExecutionPlan.class, columnModel);

        // Enable editing on the table cells.
        rowModel.setTableAllowsEditing(true);

        DocumentElementJTable executionPlanTable = new DocumentElementJTable(rowModel);

        // Unlike the pass-plans and sectors tables, no creation action from the form model is
        // passed to these controls.
        DocumentElementTableControls tableController = new DocumentElementTableControls(executionPlanTable, FormFactory.getContext());
        tableController.setTablePreferredSize(600, 160);
        tableController.setShowOrderingButtons(true);
        tableController.setShowRemoveButton(true);

        append(new JLabel("<html><h3>Execution Plans:</h3></html>"), -1000);
        nextLine();
        append(tableController, -1000, true);
        nextLine();
    }

    /**
     * Maps the Comments string field of this builder's form to the big string editor factory.
     */
    public static class RomanExecutionPlansEditorsInfo extends DocumentModelFormCellEditorsInfo<RomanExecutionPlansFormBuilder> {
        public RomanExecutionPlansEditorsInfo() {
            setEditorForField(TinaCosiStringField.class, "Comments", BigDefaultTinaCosiFieldEditor.DEFAULT_BIG_STRING_EDITOR_FACTORY);
        }

    }
}
