/*
 * Builds the editing form for one execution plan: three field rows, a read-only table of the
 * plan's visits, and a Comments editor under a heading. The visit table is backed by a private
 * table model whose rows are the plan's visit list and whose columns come from an enum, so each
 * column's header, value getter and declared class sit together in one constant. The static block
 * registers the editors-info class against this builder, and that class maps the Comments string
 * field to the big string editor factory.
 */
package edu.belsavel.roman.apt.view;

import edu.belsavel.CoSI.Cosi;
import edu.belsavel.apt.view.DocumentModelFormCellEditorsInfo;
import edu.belsavel.roman.apt.model.RomanExecutionPlan;
import edu.belsavel.roman.apt.model.RomanVisit;
import edu.belsavel.tina.adapter.TinaAdapterFactory;
import edu.belsavel.tina.form.FormCellEditorProvider;
import edu.belsavel.tina.form.TinaFormBuilder;
import edu.belsavel.tina.model.fields.TinaCosiStringField;
import edu.belsavel.tina.table.BigDefaultTinaCosiFieldEditor;
import edu.belsavel.utilities.TableColumnAdjuster;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.AbstractTableModel;

public class RomanExecutionPlanFormBuilder extends TinaFormBuilder<RomanExecutionPlan> {
    /**
     * Created once per builder and filled by appendVisitTable with the list returned by
     * getFormModel().getVisits() before the JTable is built around it.
     */
    private RomanVisitTableModel visitTableModel = new RomanVisitTableModel();

    static {
        TinaAdapterFactory.registerTinaAdapter(RomanExecutionPlanEditorsInfo.class, RomanExecutionPlanFormBuilder.class, new Class[]{FormCellEditorProvider.class});
    }

    public RomanExecutionPlanFormBuilder() {
        Cosi.completeInitialization(this, RomanExecutionPlanFormBuilder.class);
    }

    /**
     * Components are appended in form order: the Number, Label and Number Of Visits rows, then the
     * visit table, then the Comments heading and its editor, with nextLine after each heading and
     * block.
     */
    protected void appendEditors() {
        appendFieldRow("Number", -1000);
        appendFieldRow("Label", -1000);
        appendFieldRow("Number Of Visits", -1000);

        appendVisitTable();

        append(new JLabel("<html><h3>Comments:</h3></html>"), -1000);
        nextLine();
        appendFieldEditor("Comments", -1000);
        nextLine();
    }

    private void appendVisitTable() {
        append(new JLabel("<html><h3>Visits:</h3></html>"), -1000);
        nextLine();

        // The model stores the list reference it is given rather than a copy, and this happens
        // before the JTable exists, so the table's first row count already comes from the plan's
        // visits.
        visitTableModel.setVisits(getFormModel().getVisits());
        JTable table = new JTable(visitTableModel);
        // The row sorter compares cells using the class from getColumnClass, so the Integer
        // columns such as ID and Tile sort numerically, while String columns such as RA and Dec
        // sort as text.
        table.setAutoCreateRowSorter(true);
        table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        TableColumnAdjuster tableColumnAdjuster = new TableColumnAdjuster(table);
        tableColumnAdjuster.setRowsToConsider(10);
        tableColumnAdjuster.adjustColumns();
        JScrollPane scrollPane = new JScrollPane(table, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollPane.getViewport().setPreferredSize(
                new Dimension(500, 300));
        append(scrollPane, -1000, true);
        nextLine();
    }

    /**
     * Adapts a visit list to JTable, with rows as list indexes and columns as RomanVisitColumn
     * ordinals; isCellEditable is not overridden, so AbstractTableModel's default keeps every cell
     * read-only.
     */
    private static class RomanVisitTableModel extends AbstractTableModel {
        /**
         * Starts as an empty list, so the model reports zero rows if the table queries it before
         * setVisits runs.
         */
        private List<RomanVisit> fVisits = new ArrayList<>();

        private void setVisits(List<RomanVisit> visits) {
            fVisits = visits;
        }

        @Override
        public Object getValueAt(int row, int column) {
            // The column index selects an enum constant by ordinal, so columns appear in
            // declaration order; for example, column 0 is ID, column 9 is RA and column 11 is
            // Status, for twelve columns in all.
            return RomanVisitColumn.values()[column].getValue(fVisits.get(row));
        }

        @Override
        public int getRowCount() {
            return fVisits.size();
        }

        @Override
        public int getColumnCount() {
            return RomanVisitColumn.values().length;
        }

        @Override
        public String getColumnName(int column) {
            return RomanVisitColumn.values()[column].getName();
        }

        @Override
        public Class<?> getColumnClass(int column) {
            return RomanVisitColumn.values()[column].getColumnClass();
        }
    }

    /**
     * Lets each column constant hold a RomanVisit accessor as a method reference, so getValueAt
     * needs no switch over columns.
     */
    @FunctionalInterface
    private interface GetValue {
        Object getValue(RomanVisit visit);
    }
    /**
     * Each constant pairs a header, an accessor and the class reported to JTable; reordering the
     * constants reorders the table, and the declared class is what JTable uses to choose the
     * renderer and sort comparator.
     */
    private enum RomanVisitColumn {
        ID("ID", RomanVisit::getId, Integer.class),
        PASS("Pass",RomanVisit::getPass, Integer.class),
        PASS_PLAN("Pass Plan", RomanVisit::getPassPlan, String.class),
        TARGET("Target", RomanVisit::getTarget, Integer.class),
        TARGET_NAME("Target Name", RomanVisit::getTargetName, String.class),
        OBSERVATION("Observation", RomanVisit::getObservation,  Integer.class),
        TILE("Tile", RomanVisit::getTile, Integer.class),
        DITHER("Dither", RomanVisit::getDither, String.class),
        SECTOR_NAME("Sector Name", RomanVisit::getSectorName, String.class),
        RA("RA", RomanVisit::getRA, String.class),
        DEC("Dec", RomanVisit::getDec, String.class),
        /**
         * Status declares RomanVisitStatus as its class, so the table picks its renderer and
         * comparator for that type rather than for String.
         */
        STATUS("Status", RomanVisit::getStatus, RomanVisit.RomanVisitStatus.class);

        final GetValue fConverter;
        final String fName;
        final Class<?> fClass;

        RomanVisitColumn(String name, GetValue converter, Class<?> columnClass) {
            this.fName = name;
            this.fConverter = converter;
            this.fClass = columnClass;
        }

        public Object getValue(RomanVisit visit) {
            return fConverter.getValue(visit);
        }
        public String getName() {
            return this.fName;
        }
        public Class<?> getColumnClass() {
            return this.fClass;
        }
    }

    /**
     * Supplies the cell-editor mapping registered for this builder, assigning the big string
     * editor factory to the TinaCosiStringField named Comments.
     */
    public static class RomanExecutionPlanEditorsInfo extends DocumentModelFormCellEditorsInfo<RomanExecutionPlanFormBuilder> {
        public RomanExecutionPlanEditorsInfo() {
            setEditorForField(TinaCosiStringField.class, "Comments", BigDefaultTinaCosiFieldEditor.DEFAULT_BIG_STRING_EDITOR_FACTORY);
        }

    }
}
