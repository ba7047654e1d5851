// Stand-in for the host editor (not the real host): a table column showing each row's number, from 1.
package edu.belsavel.tina.form.table;

import javax.swing.table.TableColumn;

public class RowNumberColumn extends TableColumn {

    public RowNumberColumn() {
        setHeaderValue("#");
        setPreferredWidth(30);
        setMaxWidth(50);
    }
}
