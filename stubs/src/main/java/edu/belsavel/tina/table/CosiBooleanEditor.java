// Stand-in for the host editor (not the real host): a check box editor of a yes/no field, committed when clicked.
package edu.belsavel.tina.table;

import edu.belsavel.tina.model.TinaField;

import javax.swing.JCheckBox;
import javax.swing.JComponent;

public class CosiBooleanEditor extends TinaTableCellEditor {

    private JCheckBox fBox;

    @Override
    protected JComponent createComponent(TinaField field) {
        fBox = new JCheckBox();
        fBox.setEnabled(!isReadOnly());
        fBox.addActionListener(event -> {
            commit(fBox.isSelected());
            refresh();
        });
        return fBox;
    }

    @Override
    public void refresh() {
        fBox.setSelected(Boolean.TRUE.equals(getField().getValue()));
    }
}
