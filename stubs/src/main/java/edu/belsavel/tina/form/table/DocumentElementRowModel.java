// Stand-in for the host editor (not the real host): the rows of a table of document elements: a parent's children of one class, in order.
package edu.belsavel.tina.form.table;

import edu.belsavel.CoSI.Cosi;
import edu.belsavel.CoSI.CosiConstraint;
import edu.belsavel.tina.model.TinaDocumentElement;
import edu.belsavel.tina.model.TinaField;
import edu.belsavel.tina.model.fields.TinaCosiDerivedField;
import edu.belsavel.tina.table.TinaTableCellEditor;

import java.util.List;

import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;

public class DocumentElementRowModel extends AbstractTableModel {

    private final TinaDocumentElement fParent;
    private final Class<? extends TinaDocumentElement> fChildClass;
    private final DocumentElementColumnModel fColumns;
    private List<TinaDocumentElement> fRows;
    private boolean fTableAllowsEditing;
    private volatile boolean fUpdatePending;

    public DocumentElementRowModel(TinaDocumentElement parent, Class<? extends TinaDocumentElement> childClass, DocumentElementColumnModel columns) {
        fParent = parent;
        fChildClass = childClass;
        fColumns = columns;
        fRows = readRows();
        Cosi.completeInitialization(this, DocumentElementRowModel.class);
    }

    public void setTableAllowsEditing(boolean allows) {
        fTableAllowsEditing = allows;
    }

    public TinaDocumentElement getParent() {
        return fParent;
    }

    public DocumentElementColumnModel getColumnModel() {
        return fColumns;
    }

    public TinaDocumentElement getElement(int row) {
        return fRows.get(row);
    }

    public int indexOf(TinaDocumentElement element) {
        return fRows.indexOf(element);
    }

    @Override
    public int getRowCount() {
        return fRows.size();
    }

    @Override
    public int getColumnCount() {
        return fColumns.getColumnCount();
    }

    @Override
    public String getColumnName(int column) {
        return String.valueOf(fColumns.getColumnByModelIndex(column).getHeaderValue());
    }

    @Override
    public Object getValueAt(int row, int column) {
        TableColumn tableColumn = fColumns.getColumnByModelIndex(column);
        if (tableColumn instanceof RowNumberColumn) {
            return row + 1;
        }
        if (tableColumn instanceof NavigationColumn) {
            return getElement(row);
        }
        TinaField field = getField(row, tableColumn);
        return field == null ? "" : field.getValueAsString();
    }

    @Override
    public boolean isCellEditable(int row, int column) {
        TableColumn tableColumn = fColumns.getColumnByModelIndex(column);
        if (tableColumn instanceof NavigationColumn) {
            return true;
        }
        TinaField field = getField(row, tableColumn);
        return fTableAllowsEditing && field != null && !(field instanceof TinaCosiDerivedField);
    }

    @Override
    public void setValueAt(Object value, int row, int column) {
        TinaField field = getField(row, fColumns.getColumnByModelIndex(column));
        if (field != null && isCellEditable(row, column)) {
            TinaTableCellEditor.commit(field, null, value == null ? "" : String.valueOf(value));
        }
    }

    private TinaField getField(int row, TableColumn column) {
        if (column instanceof RowNumberColumn || column instanceof NavigationColumn) {
            return null;
        }
        return getElement(row).getTinaField(String.valueOf(column.getIdentifier()));
    }

    private List<TinaDocumentElement> readRows() {
        if (fParent == null) {
            return List.of();
        }
        return fParent.getChildren().stream().filter(fChildClass::isInstance).toList();
    }

    @CosiConstraint(priority = 1000)
    private void modelChanged() {
        if (!fUpdatePending) {
            fUpdatePending = true;
            SwingUtilities.invokeLater(this::update);
        }
    }

    /** A new list of rows is a new table; otherwise the cells are shown again. */
    private void update() {
        fUpdatePending = false;
        List<TinaDocumentElement> rows = readRows();
        if (!rows.equals(fRows)) {
            fRows = rows;
            fireTableDataChanged();
        } else if (!fRows.isEmpty()) {
            fireTableRowsUpdated(0, fRows.size() - 1);
        }
    }
}
