// Stand-in for the host editor (not the real host): builds the form of an element on a JGoodies FormLayout; subclasses append the rows.
package edu.belsavel.tina.form;

import com.jgoodies.forms.factories.CC;
import com.jgoodies.forms.factories.DefaultComponentFactory;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;

import edu.belsavel.CoSI.Cosi;
import edu.belsavel.CoSI.CosiConstraint;
import edu.belsavel.tina.adapter.TinaAdapterFactory;
import edu.belsavel.tina.model.TinaDocumentElement;
import edu.belsavel.tina.model.TinaField;
import edu.belsavel.tina.table.TinaTableCellEditor;

import java.awt.Component;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * The verbs place components on a grid of the column spec, left to right: a span counts grid columns (gap columns included),
 * and a span that is negative or too wide reaches to the end of the row; after each component the gap column is skipped.
 */
public abstract class TinaFormBuilder<T extends TinaDocumentElement> {

    private static final String DEFAULT_COLUMN_SPEC = "right:max(85dlu;pref), 5dlu, fill:max(150dlu;pref):grow";

    private T fFormModel;
    private JPanel fPanel;
    private FormLayout fLayout;
    private FormCellEditorProvider fProvider;
    private final List<TinaTableCellEditor> fEditors = new ArrayList<>();
    private final Map<JLabel, Function<T, String>> fExplanatoryLabels = new LinkedHashMap<>();
    private int fRow;
    private int fColumn;
    private boolean fLineOpen;
    private int fLeadingColumnOffset;
    private Map<TinaField, Object> fWatched = Map.of();
    private boolean fObserving;
    private volatile boolean fUpdatePending;

    protected TinaFormBuilder() {
    }

    /** Appends the rows of the form of getFormModel(). */
    protected abstract void appendEditors();

    protected String getColumnSpec() {
        return DEFAULT_COLUMN_SPEC;
    }

    /** Asked after a model change: true asks for a rebuild; the form is also rebuilt when a value read here changed. */
    protected boolean shouldRebuildForm() {
        return false;
    }

    public T getFormModel() {
        return fFormModel;
    }

    public void setFormModel(T model) {
        fFormModel = model;
    }

    /** Builds the form of model; from then on it follows the model's changes. */
    public JPanel buildForm(T model) {
        setFormModel(model);
        fPanel = new JPanel();
        fPanel.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        rebuild();
        if (!fObserving) {
            fObserving = true;
            Cosi.completeInitialization(this, TinaFormBuilder.class);
        }
        return fPanel;
    }

    protected void appendFieldRow(String fieldName, int span) {
        appendEditorAndLabel(fieldName, span);
        nextLine();
    }

    protected void appendEditorAndLabel(String fieldName, int span) {
        appendFieldLabel(fieldName);
        appendFieldEditor(fieldName, span);
    }

    protected void appendFieldLabel(String text) {
        appendFieldLabel(text, 1);
    }

    protected void appendFieldLabel(String text, int span) {
        String shown = text.startsWith("<html>") ? text : text + ":";
        place(new JLabel(shown), span, null);
    }

    protected void appendFieldEditor(String fieldName, int span) {
        place(createEditor(fieldName), span, "fill, default");
    }

    protected void append(Component component, int span) {
        append(component, span, false);
    }

    /** fill: the component fills its cell both ways and its row takes extra height. */
    protected void append(Component component, int span, boolean fill) {
        place(component, span, fill ? "fill, fill" : "fill, default");
        if (fill) {
            fLayout.setRowSpec(fRow, RowSpec.decode("fill:pref:grow"));
        }
    }

    protected void nextLine() {
        fLineOpen = false;
    }

    protected void appendSeparatorSameColumnSpec() {
        appendSeparatorSameColumnSpec("");
    }

    /** A titled line across the whole form, on its own row. */
    protected void appendSeparatorSameColumnSpec(String title) {
        startLine("9dlu");
        fPanel.add(DefaultComponentFactory.getInstance().createSeparator(title), CC.xyw(1, fRow, fLayout.getColumnCount()));
        fLineOpen = false;
    }

    /** The lines started from now on begin offset columns in. */
    protected void setLeadingColumnOffset(int offset) {
        fLeadingColumnOffset = offset;
    }

    protected void withLeadingColumnOffset(int offset, Runnable body) {
        int saved = fLeadingColumnOffset;
        fLeadingColumnOffset = offset;
        try {
            body.run();
        } finally {
            fLeadingColumnOffset = saved;
        }
    }

    /** A label whose text is computed from the model whenever the form is refreshed (empty while there is no model). */
    protected JLabel createExplanatoryTextLabel(Function<T, String> text) {
        JLabel label = new JLabel();
        fExplanatoryLabels.put(label, text);
        return label;
    }

    private void place(Component component, int span, String alignment) {
        int columns = fLayout.getColumnCount();
        if (!fLineOpen || fColumn > columns) {
            startLine("3dlu");
        }
        int width = span <= 0 || fColumn + span - 1 > columns ? columns - fColumn + 1 : span;
        fPanel.add(component, alignment == null ? CC.xyw(fColumn, fRow, width) : CC.xyw(fColumn, fRow, width, alignment));
        fColumn += width + 1;
    }

    private void startLine(String gap) {
        if (fRow > 0) {
            fLayout.appendRow(RowSpec.decode(gap));
        }
        fLayout.appendRow(RowSpec.decode("pref"));
        fRow = fLayout.getRowCount();
        fColumn = 1 + fLeadingColumnOffset;
        fLineOpen = true;
    }

    private Component createEditor(String fieldName) {
        TinaField field = fFormModel == null ? null : fFormModel.getTinaField(fieldName);
        if (field == null) {
            JLabel missing = new JLabel();
            missing.setToolTipText("No field named " + fieldName);
            return missing;
        }
        TinaTableCellEditor editor = fProvider == null ? null : fProvider.getEditor(field);
        if (editor == null) {
            editor = TinaTableCellEditor.createDefault(field);
        }
        fEditors.add(editor);
        return editor.bind(field, fProvider == null ? null : fProvider.getEditorHook(field));
    }

    private void rebuild() {
        fPanel.removeAll();
        fLayout = new FormLayout(getColumnSpec());
        fPanel.setLayout(fLayout);
        fEditors.clear();
        fProvider = TinaAdapterFactory.getAdapter(getClass(), FormCellEditorProvider.class);
        fRow = 0;
        fLineOpen = false;
        fLeadingColumnOffset = 0;
        try {
            appendEditors();
        } finally {
            fLeadingColumnOffset = 0;
        }
        fWatched = new LinkedHashMap<>();
        for (Object field : Cosi.readsOf(this::shouldRebuildForm)) {
            if (field instanceof TinaField watched) {
                fWatched.put(watched, watched.getValue());
            }
        }
        refresh();
        fPanel.revalidate();
        fPanel.repaint();
    }

    private void refresh() {
        for (TinaTableCellEditor editor : fEditors) {
            editor.refresh();
        }
        fExplanatoryLabels.forEach((label, text) -> label.setText(fFormModel == null ? "" : text.apply(fFormModel)));
    }

    @CosiConstraint(priority = 1000)
    private void modelChanged() {
        if (fPanel != null && !fUpdatePending) {
            fUpdatePending = true;
            SwingUtilities.invokeLater(this::updateForm);
        }
    }

    private void updateForm() {
        fUpdatePending = false;
        if (fPanel == null || fFormModel == null) {
            return;
        }
        if (shouldRebuildForm() || fWatched.entrySet().stream().anyMatch(w -> !Objects.equals(w.getKey().getValue(), w.getValue()))) {
            rebuild();
        } else {
            refresh();
        }
    }
}
