// Stand-in for the host editor (not the real host): a choice list editor of a field with legal values, committed when a choice is picked.
package edu.belsavel.tina.table;

import edu.belsavel.tina.model.TinaField;
import edu.belsavel.tina.model.fields.TinaCosiField;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.ListCellRenderer;

public class CosiSelectionEditor extends TinaTableCellEditor {

    private JComboBox<Object> fChoices;
    private List<Object> fShownChoices = List.of();
    private boolean fRefreshing;

    @Override
    protected JComponent createComponent(TinaField field) {
        fChoices = new JComboBox<>();
        fChoices.setEnabled(!isReadOnly());
        // The empty choice is shown as a blank of full height, so it can be picked like the others.
        ListCellRenderer<Object> renderer = fChoices.getRenderer();
        fChoices.setRenderer((list, value, index, selected, focused) ->
                renderer.getListCellRendererComponent(list, value == null ? " " : value, index, selected, focused));
        fChoices.addActionListener(event -> {
            if (!fRefreshing) {
                commit(fChoices.getSelectedItem());
                refresh();
            }
        });
        return fChoices;
    }

    /** The choices are the field's legal values, after an empty one for no value. */
    @Override
    public void refresh() {
        List<?> legal = ((TinaCosiField<?>) getField()).getLegalValues();
        List<Object> choices = new ArrayList<>();
        choices.add(null);
        if (legal != null) {
            choices.addAll(legal);
        }
        fRefreshing = true;
        try {
            if (!choices.equals(fShownChoices)) {
                fShownChoices = choices;
                fChoices.setModel(new DefaultComboBoxModel<>(choices.toArray()));
            }
            if (!Objects.equals(fChoices.getSelectedItem(), getField().getValue())) {
                fChoices.setSelectedItem(getField().getValue());
            }
        } finally {
            fRefreshing = false;
        }
    }
}
