// Stand-in for the host editor (not the real host): a table of document elements with buttons to add, remove, duplicate and reorder rows.
package edu.belsavel.tina.form.table;

import edu.belsavel.tina.adapter.TinaAdapterFactory;
import edu.belsavel.tina.form.FormFactory;
import edu.belsavel.tina.model.Cloner;
import edu.belsavel.tina.model.CreationAction;
import edu.belsavel.tina.model.TinaDocumentElement;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

public class DocumentElementTableControls extends JPanel {

    private final DocumentElementJTable fTable;
    private final JButton fAdd = new JButton("Add");
    private final JButton fRemove = new JButton("Remove");
    private final JButton fDuplicate = new JButton("Duplicate");
    private final JButton fUp = new JButton("Up");
    private final JButton fDown = new JButton("Down");

    public DocumentElementTableControls(DocumentElementJTable table, FormFactory.Context context) {
        this(table, null, context);
    }

    /** creation (may be null) makes the rows the Add button adds. */
    public DocumentElementTableControls(DocumentElementJTable table, CreationAction<?> creation, FormFactory.Context context) {
        super(new BorderLayout(0, 4));
        fTable = table;
        add(new JScrollPane(table), BorderLayout.CENTER);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
        for (JButton button : List.of(fAdd, fRemove, fDuplicate, fUp, fDown)) {
            buttons.add(button);
        }
        add(buttons, BorderLayout.SOUTH);
        fAdd.setVisible(creation != null);
        fRemove.setVisible(false);
        fDuplicate.setVisible(false);
        fUp.setVisible(false);
        fDown.setVisible(false);
        fAdd.addActionListener(event -> creation.performCreation(context.getController()));
        fRemove.addActionListener(event -> withSelected(element -> parent().remove(element)));
        fDuplicate.addActionListener(event -> withSelected(this::duplicate));
        fUp.addActionListener(event -> withSelected(element -> move(element, -1)));
        fDown.addActionListener(event -> withSelected(element -> move(element, 1)));
    }

    public void setTablePreferredSize(int width, int height) {
        fTable.setPreferredScrollableViewportSize(new Dimension(width, height));
    }

    public void setShowOrderingButtons(boolean show) {
        fUp.setVisible(show);
        fDown.setVisible(show);
    }

    public void setShowRemoveButton(boolean show) {
        fRemove.setVisible(show);
    }

    public void setShowDuplicateButton(boolean show) {
        fDuplicate.setVisible(show);
    }

    private TinaDocumentElement parent() {
        return fTable.getRowModel().getParent();
    }

    private void withSelected(Consumer<TinaDocumentElement> action) {
        TinaDocumentElement element = fTable.getSelectedElement();
        if (element == null) {
            Toolkit.getDefaultToolkit().beep();
        } else {
            action.accept(element);
        }
    }

    /** Adds a copy right after the element, made by the Cloner registered for its class. */
    private void duplicate(TinaDocumentElement element) {
        Cloner cloner = TinaAdapterFactory.getAdapter(element.getClass(), Cloner.class);
        if (cloner == null) {
            Toolkit.getDefaultToolkit().beep();
            return;
        }
        List<TinaDocumentElement> siblings = parent().getChildren();
        parent().add(siblings.indexOf(element) + 1, cloner.cloneElement(element));
    }

    /** Moves the element before the previous row (step -1) or after the next one (step 1). */
    private void move(TinaDocumentElement element, int step) {
        DocumentElementRowModel rows = fTable.getRowModel();
        int neighbour = rows.indexOf(element) + step;
        if (neighbour < 0 || neighbour >= rows.getRowCount()) {
            Toolkit.getDefaultToolkit().beep();
            return;
        }
        int index = parent().getChildren().indexOf(rows.getElement(neighbour));
        parent().add(index, element);
        SwingUtilities.invokeLater(() -> fTable.selectElement(element));
    }
}
