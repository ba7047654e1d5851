/*
 * Builds the form for the sector collection: a Sectors heading over an editable table of
 * RomanSector rows, then a Comments heading and an editor for the model's field named Comment. The
 * table shows Number, Label and Number of Tiles plus a navigation column, and uses the model's
 * fNewSectorAction, ordering buttons and a remove button. The field name passed to
 * appendFieldEditor and to the editors-info mapping is the singular Comment in both places, and
 * the two must match for the big string editor to apply.
 */
package edu.belsavel.roman.apt.view;

import edu.belsavel.CoSI.Cosi;
import edu.belsavel.apt.view.DocumentModelFormCellEditorsInfo;
import edu.belsavel.roman.apt.model.RomanSector;
import edu.belsavel.roman.apt.model.RomanSectors;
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

public class RomanSectorsFormBuilder extends TinaFormBuilder<RomanSectors> {

    static {
        TinaAdapterFactory.registerTinaAdapter(RomanSectorsEditorsInfo.class, RomanSectorsFormBuilder.class, new Class[]{FormCellEditorProvider.class});
    }

    public RomanSectorsFormBuilder() {
        Cosi.completeInitialization(this, RomanSectorsFormBuilder.class);
    }

    protected void appendEditors() {
        appendSectorTable();

        append(new JLabel("<html><h3>Comments:</h3></html>"), -1000);
        nextLine();
        appendFieldEditor("Comment", -1000);
        nextLine();
    }

    private void appendSectorTable() {
        append(new JLabel("<html><h3>Sectors:</h3></html>"), -1000);
        nextLine();

        DocumentElementColumnModel columnModel = DocumentElementColumnModel.makeDefaultDocumentElementColumnModel(new String[]{
            "Number", "Label",
            "Number of Tiles"});

        // The navigation column, editing flag and control options are set only after the row
        // model, table and controls are constructed, rather than before as in the other collection
        // builders.
        NavigationColumn navigationColumn = new NavigationColumn(this, "SectorFolder");
        DocumentElementRowModel rowModel = new DocumentElementRowModel(getFormModel(), RomanSector.class, columnModel);

        DocumentElementJTable sectorTable = new DocumentElementJTable(rowModel);
        DocumentElementTableControls tableController = new DocumentElementTableControls(sectorTable, getFormModel().fNewSectorAction, FormFactory.getContext());

        navigationColumn.setMinWidth(140);
        columnModel.addColumn(navigationColumn);
        rowModel.setTableAllowsEditing(true);
        tableController.setTablePreferredSize(600, 160);
        tableController.setShowOrderingButtons(true);
        tableController.setShowRemoveButton(true);

        append(tableController, -1000);
        nextLine();
    }

    public static class RomanSectorsEditorsInfo extends DocumentModelFormCellEditorsInfo<RomanSectorsFormBuilder> {
        public RomanSectorsEditorsInfo() {
            // Maps the string field named Comment to the big string editor factory, matching the
            // name used in appendEditors.
            setEditorForField(TinaCosiStringField.class, "Comment", BigDefaultTinaCosiFieldEditor.DEFAULT_BIG_STRING_EDITOR_FACTORY);
        }

    }
}
