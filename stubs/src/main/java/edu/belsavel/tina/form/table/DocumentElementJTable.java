// Stand-in for the host editor (not the real host): a table of document elements, one row each.
package edu.belsavel.tina.form.table;

import edu.belsavel.tina.model.TinaDocumentElement;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

public class DocumentElementJTable extends JTable {

    private final DocumentElementRowModel fRowModel;

    public DocumentElementJTable(DocumentElementRowModel rowModel) {
        super(rowModel, rowModel.getColumnModel());
        fRowModel = rowModel;
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
    }

    public DocumentElementRowModel getRowModel() {
        return fRowModel;
    }

    /** The element of the selected row, or null. */
    public TinaDocumentElement getSelectedElement() {
        int row = getSelectedRow();
        return row < 0 ? null : fRowModel.getElement(convertRowIndexToModel(row));
    }

    /** Selects the element's row, if it has one. */
    public void selectElement(TinaDocumentElement element) {
        int row = fRowModel.indexOf(element);
        if (row >= 0) {
            int viewRow = convertRowIndexToView(row);
            getSelectionModel().setSelectionInterval(viewRow, viewRow);
        }
    }
}
