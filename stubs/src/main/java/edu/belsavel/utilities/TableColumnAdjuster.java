// Stand-in for the host editor (not the real host): sets a table's column widths to fit their headers and cells.
package edu.belsavel.utilities;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class TableColumnAdjuster {

    private static final int SPACING = 6;

    private final JTable fTable;
    private int fRowsToConsider = Integer.MAX_VALUE;

    public TableColumnAdjuster(JTable table) {
        fTable = table;
    }

    /** Only the first rows count when widths are measured. */
    public void setRowsToConsider(int rows) {
        fRowsToConsider = rows;
    }

    public void adjustColumns() {
        for (int column = 0; column < fTable.getColumnCount(); column++) {
            TableColumn tableColumn = fTable.getColumnModel().getColumn(column);
            int width = headerWidth(tableColumn);
            int rows = Math.min(fRowsToConsider, fTable.getRowCount());
            for (int row = 0; row < rows; row++) {
                Component cell = fTable.prepareRenderer(fTable.getCellRenderer(row, column), row, column);
                width = Math.max(width, cell.getPreferredSize().width);
            }
            tableColumn.setPreferredWidth(width + SPACING);
        }
    }

    private int headerWidth(TableColumn column) {
        TableCellRenderer renderer = column.getHeaderRenderer();
        if (renderer == null && fTable.getTableHeader() != null) {
            renderer = fTable.getTableHeader().getDefaultRenderer();
        }
        if (renderer == null) {
            return 0;
        }
        return renderer.getTableCellRendererComponent(fTable, column.getHeaderValue(), false, false, -1, 0).getPreferredSize().width;
    }
}
