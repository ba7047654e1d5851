// Stand-in for the host editor (not the real host): the columns of a table of document elements; a column's identifier names the field it shows.
package edu.belsavel.tina.form.table;

import java.util.Collections;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;

public class DocumentElementColumnModel extends DefaultTableColumnModel {

    /** One column per field name, headed by the name; a row element without such a field shows an empty cell. */
    public static DocumentElementColumnModel makeDefaultDocumentElementColumnModel(String[] fieldNames) {
        DocumentElementColumnModel model = new DocumentElementColumnModel();
        for (String name : fieldNames) {
            TableColumn column = new TableColumn();
            column.setIdentifier(name);
            column.setHeaderValue(name);
            model.addColumn(column);
        }
        return model;
    }

    /** Each column added gets the next model index, so the row model can find it whatever the order on screen. */
    @Override
    public void addColumn(TableColumn column) {
        column.setModelIndex(getColumnCount());
        super.addColumn(column);
    }

    /** The column with the given model index. */
    public TableColumn getColumnByModelIndex(int modelIndex) {
        for (TableColumn column : Collections.list(getColumns())) {
            if (column.getModelIndex() == modelIndex) {
                return column;
            }
        }
        throw new IllegalArgumentException("No column with model index " + modelIndex);
    }
}
