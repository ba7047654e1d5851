// Stand-in for the host editor (not the real host): a one-line text editor of a field, committed on Enter or when it loses focus.
package edu.belsavel.tina.table;

import edu.belsavel.tina.model.TinaField;

import java.awt.Toolkit;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.NumberFormat;
import java.text.ParsePosition;

import javax.swing.JComponent;
import javax.swing.JTextField;

public class DefaultTinaCosiFieldEditor extends TinaTableCellEditor {

    private final NumberFormat fFormat;
    private final String fEmptyText;
    private JTextField fText;
    private String fShown;

    public DefaultTinaCosiFieldEditor() {
        this(null, "");
    }

    /** format (may be null) shows and reads numbers; emptyText is shown while the field has no value. */
    public DefaultTinaCosiFieldEditor(NumberFormat format, String emptyText) {
        fFormat = format;
        fEmptyText = emptyText;
    }

    @Override
    protected JComponent createComponent(TinaField field) {
        fText = new JTextField(12);
        fText.setEditable(!isReadOnly());
        fText.addActionListener(event -> commitText());
        fText.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent event) {
                commitText();
            }
        });
        return fText;
    }

    @Override
    public void refresh() {
        Object value = getField().getValue();
        String shown = value == null ? fEmptyText
                : fFormat != null && value instanceof Number ? fFormat.format(value) : getField().getValueAsString();
        if (!shown.equals(fShown)) {
            fShown = shown;
            fText.setText(shown);
        }
    }

    private void commitText() {
        String text = fText.getText().trim();
        if (isReadOnly() || text.equals(fShown)) {
            return;
        }
        if (fFormat != null && !text.isEmpty()) {
            ParsePosition position = new ParsePosition(0);
            Number number = fFormat.parse(text, position);
            text = number == null || position.getIndex() < text.length() ? null : String.valueOf(number);
        }
        if (text == null) {
            Toolkit.getDefaultToolkit().beep();
        } else {
            commit(text);
        }
        fShown = null;
        refresh();
    }
}
