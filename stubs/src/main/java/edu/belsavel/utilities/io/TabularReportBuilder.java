// Stand-in for the host editor (not the real host): builds a plain-text table whose columns are padded to their widest cell.
package edu.belsavel.utilities.io;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rows are filled cell by cell with {@link #appendData}: a row is complete when every column has a
 * value, and a new row starts when a column of the current row gets its second value. Missing and
 * null cells are blank. {@link #toString()} renders the header, an optional underline of dashes and
 * the rows, left-aligned, each line starting with the left indent and ending without trailing blanks.
 */
public class TabularReportBuilder {

    private final List<String> fColumns = new ArrayList<>();
    private final List<Map<String, String>> fRows = new ArrayList<>();
    private boolean fIncludeHeaderUnderline = true;
    private String fLeftIndent = "";
    private String fColumnSeparator = "  ";

    public TabularReportBuilder() {
    }

    public void appendColumns(String... columns) {
        for (String column : columns) {
            if (column == null || fColumns.contains(column)) {
                throw new IllegalArgumentException("column missing or already present: " + column);
            }
            fColumns.add(column);
        }
    }

    public void appendData(String column, Object value) {
        if (!fColumns.contains(column)) {
            throw new IllegalArgumentException("unknown column: " + column);
        }
        if (fRows.isEmpty() || fRows.get(fRows.size() - 1).containsKey(column)) {
            fRows.add(new HashMap<>());
        }
        fRows.get(fRows.size() - 1).put(column, value == null ? "" : String.valueOf(value));
    }

    public void setIncludeHeaderUnderline(boolean includeHeaderUnderline) {
        fIncludeHeaderUnderline = includeHeaderUnderline;
    }

    public void setLeftIndent(String leftIndent) {
        fLeftIndent = leftIndent == null ? "" : leftIndent;
    }

    public void setColumnSeparator(String columnSeparator) {
        fColumnSeparator = columnSeparator == null ? "" : columnSeparator;
    }

    @Override
    public String toString() {
        if (fColumns.isEmpty()) {
            return "";
        }
        int[] widths = new int[fColumns.size()];
        for (int c = 0; c < widths.length; c++) {
            String column = fColumns.get(c);
            widths[c] = column.length();
            for (Map<String, String> row : fRows) {
                widths[c] = Math.max(widths[c], row.getOrDefault(column, "").length());
            }
        }
        StringBuilder out = new StringBuilder();
        appendLine(out, widths, fColumns);
        if (fIncludeHeaderUnderline) {
            List<String> dashes = new ArrayList<>();
            for (int width : widths) {
                dashes.add("-".repeat(width));
            }
            appendLine(out, widths, dashes);
        }
        for (Map<String, String> row : fRows) {
            List<String> cells = new ArrayList<>();
            for (String column : fColumns) {
                cells.add(row.getOrDefault(column, ""));
            }
            appendLine(out, widths, cells);
        }
        return out.toString();
    }

    private void appendLine(StringBuilder out, int[] widths, List<String> cells) {
        StringBuilder line = new StringBuilder(fLeftIndent);
        for (int c = 0; c < widths.length; c++) {
            if (c > 0) {
                line.append(fColumnSeparator);
            }
            String cell = cells.get(c);
            line.append(cell).append(" ".repeat(widths[c] - cell.length()));
        }
        out.append(line.toString().stripTrailing()).append(System.lineSeparator());
    }
}
