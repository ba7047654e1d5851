// Stand-in for the host editor (not the real host): a table column of buttons that open the form of the row's element.
package edu.belsavel.tina.form.table;

import edu.belsavel.tina.form.FormFactory;
import edu.belsavel.tina.form.TinaFormBuilder;
import edu.belsavel.tina.model.TinaDocumentElement;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;

public class NavigationColumn extends TableColumn {

    /** builder is the form holding the table; target names where the buttons lead (the column's identifier). */
    public NavigationColumn(TinaFormBuilder<?> builder, String target) {
        setIdentifier(target);
        setHeaderValue("");
        JButton renderButton = new JButton("Open");
        setCellRenderer((table, value, selected, focused, row, column) -> renderButton);
        setCellEditor(new OpenEditor());
    }

    /** A click on the button shows the row's element. */
    private static final class OpenEditor extends AbstractCellEditor implements TableCellEditor {

        private final JButton fButton = new JButton("Open");
        private TinaDocumentElement fElement;

        private OpenEditor() {
            fButton.addActionListener(event -> {
                TinaDocumentElement element = fElement;
                stopCellEditing();
                if (element != null) {
                    FormFactory.getContext().navigateTo(element);
                }
            });
        }

        @Override
        public Component getTableCellEditorComponent(JTable table, Object value, boolean selected, int row, int column) {
            fElement = value instanceof TinaDocumentElement element ? element : null;
            return fButton;
        }

        @Override
        public Object getCellEditorValue() {
            return fElement;
        }
    }
}
