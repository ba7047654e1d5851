// Stand-in for the host editor (not the real host): makes the editor of one field.
package edu.belsavel.tina.table;

import edu.belsavel.tina.model.TinaField;

@FunctionalInterface
public interface TinaTableCellEditorFactory {

    TinaTableCellEditor createEditor(TinaField field);
}
