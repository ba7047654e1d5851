/*
 * Builds the form for the collection of pass plans: a Pass Plans heading over an editable table
 * with a row per RomanPassPlan, then a Comments heading and editor. The table shows Number, Label
 * and Total Visits plus a navigation column, and is wrapped in DocumentElementTableControls with
 * the model's pass-plan creation action, ordering buttons and a remove button. The static block
 * registers the editors-info class that assigns the big string editor to Comments.
 */
package edu.belsavel.roman.apt.view;

import edu.belsavel.CoSI.Cosi;
import edu.belsavel.apt.view.DocumentModelFormCellEditorsInfo;
import edu.belsavel.roman.apt.model.RomanPassPlan;
import edu.belsavel.roman.apt.model.RomanPassPlans;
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

public class RomanPassPlansFormBuilder extends TinaFormBuilder<RomanPassPlans> {

    static {
        TinaAdapterFactory.registerTinaAdapter(RomanPassPlansEditorsInfo.class, RomanPassPlansFormBuilder.class, new Class[]{FormCellEditorProvider.class});
    }

    public RomanPassPlansFormBuilder() {
        Cosi.completeInitialization(this, RomanPassPlansFormBuilder.class);
    }

    protected void appendEditors() {
        appendPassPlansTable();

        append(new JLabel("<html><h3>Comments:</h3></html>"), -1000);
        nextLine();
        appendFieldEditor("Comments", -1000);
        nextLine();
    }

    private void appendPassPlansTable() {
        DocumentElementColumnModel columnModel = DocumentElementColumnModel.makeDefaultDocumentElementColumnModel(new String[]{
                "Number", "Label",
            "Total Visits"});

        // The navigation column receives the string "PassPlansFolder" and is added after the
        // default columns, making it the last column, at least 140 wide.
        NavigationColumn navigationColumn = new NavigationColumn(this, "PassPlansFolder");
        navigationColumn.setMinWidth(140);
        columnModel.addColumn(navigationColumn);

        DocumentElementRowModel rowModel = new DocumentElementRowModel(getFormModel(), RomanPassPlan.class, columnModel);

        // Enable editing on the table cells.
        rowModel.setTableAllowsEditing(true);

        DocumentElementJTable passPlanTable = new DocumentElementJTable(rowModel);

        // Rows are created through the form model's fPassPlanCreationAction, so the model supplies
        // the action that creates new pass plans.
        DocumentElementTableControls tableController = new DocumentElementTableControls(passPlanTable, getFormModel().fPassPlanCreationAction, FormFactory.getContext());
        tableController.setTablePreferredSize(600, 160);
        tableController.setShowOrderingButtons(true);
        tableController.setShowRemoveButton(true);

        append(new JLabel("<html><h3>Pass Plans:</h3></html>"), -1000);
        nextLine();
        append(tableController, -1000);
        nextLine();
    }

    /**
     * Maps the Comments string field of this builder's form to the big string editor factory.
     */
    public static class RomanPassPlansEditorsInfo extends DocumentModelFormCellEditorsInfo<RomanPassPlansFormBuilder> {
        public RomanPassPlansEditorsInfo() {
            setEditorForField(TinaCosiStringField.class, "Comments", BigDefaultTinaCosiFieldEditor.DEFAULT_BIG_STRING_EDITOR_FACTORY);
        }

    }
}
