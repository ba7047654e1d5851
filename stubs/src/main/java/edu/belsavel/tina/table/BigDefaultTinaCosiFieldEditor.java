// Stand-in for the host editor (not the real host): a multi-line text editor of a field, optionally length-limited, committed when it loses focus.
package edu.belsavel.tina.table;

import edu.belsavel.tina.model.TinaField;

import java.awt.Toolkit;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.function.Supplier;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class BigDefaultTinaCosiFieldEditor extends TinaTableCellEditor {

    public static final TinaTableCellEditorFactory DEFAULT_BIG_STRING_EDITOR_FACTORY = field -> new BigDefaultTinaCosiFieldEditor(5, () -> null);

    private final int fRows;
    private final Supplier<Integer> fMaxLength;
    private JTextArea fText;
    private String fShown;
    private boolean fRefreshing;

    /** maxLength gives the longest text that may be typed, or null for no limit. */
    public BigDefaultTinaCosiFieldEditor(int rows, Supplier<Integer> maxLength) {
        fRows = rows;
        fMaxLength = maxLength;
    }

    @Override
    protected JComponent createComponent(TinaField field) {
        fText = new JTextArea(new LimitedDocument(), null, fRows, 40);
        fText.setLineWrap(true);
        fText.setWrapStyleWord(true);
        fText.setEditable(!isReadOnly());
        fText.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent event) {
                if (!isReadOnly() && !fText.getText().equals(fShown)) {
                    commit(fText.getText());
                    fShown = null;
                    refresh();
                }
            }
        });
        return new JScrollPane(fText);
    }

    @Override
    public void refresh() {
        String shown = getField().getValueAsString();
        if (!shown.equals(fShown)) {
            fShown = shown;
            fRefreshing = true;
            try {
                fText.setText(shown);
            } finally {
                fRefreshing = false;
            }
        }
    }

    /** Refuses typing beyond the maximum length; text shown from the model is not cut. */
    private final class LimitedDocument extends PlainDocument {
        @Override
        public void insertString(int offset, String text, AttributeSet attributes) throws BadLocationException {
            Integer max = fMaxLength == null ? null : fMaxLength.get();
            if (!fRefreshing && text != null && max != null && getLength() + text.length() > max) {
                text = text.substring(0, Math.max(0, max - getLength()));
                Toolkit.getDefaultToolkit().beep();
            }
            super.insertString(offset, text, attributes);
        }
    }
}
