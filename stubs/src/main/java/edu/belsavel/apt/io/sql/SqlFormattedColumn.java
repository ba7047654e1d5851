// Stand-in for the host editor (not the real host): a column whose numbers are written as formatted by a NumberFormat.
package edu.belsavel.apt.io.sql;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;

public final class SqlFormattedColumn {

    private final String fColumn;
    private final NumberFormat fFormat;

    public SqlFormattedColumn(String column, NumberFormat format) {
        if (column == null || column.isEmpty() || format == null) {
            throw new IllegalArgumentException("a formatted column needs a name and a format");
        }
        fColumn = column;
        fFormat = format;
    }

    public String getColumn() {
        return fColumn;
    }

    public NumberFormat getFormat() {
        return fFormat;
    }

    /**
     * The value as written: the number formatted with this column's format and read back as a
     * BigDecimal (so 1.23456789 with {@code 0.0###} gives 1.2345 under RoundingMode.DOWN). Null,
     * NaN and infinities give null.
     */
    public BigDecimal format(Number value) {
        if (value == null) {
            return null;
        }
        if ((value instanceof Double || value instanceof Float) && !Double.isFinite(value.doubleValue())) {
            return null;
        }
        String text;
        synchronized (fFormat) {
            text = fFormat.format(value);
        }
        return new BigDecimal(plain(text));
    }

    /** The formatted text with the format's locale symbols replaced by plain ASCII ones. */
    private String plain(String text) {
        if (fFormat instanceof DecimalFormat df) {
            DecimalFormatSymbols symbols = df.getDecimalFormatSymbols();
            StringBuilder sb = new StringBuilder();
            for (char ch : text.toCharArray()) {
                if ((ch == symbols.getGroupingSeparator() && df.isGroupingUsed())
                        || Character.getType(ch) == Character.FORMAT || Character.isSpaceChar(ch)) {
                    continue;
                } else if (ch == symbols.getDecimalSeparator() || ch == symbols.getMonetaryDecimalSeparator()) {
                    sb.append('.');
                } else if (ch == symbols.getMinusSign() || ch == '\u2212') {
                    sb.append('-');
                } else if (Character.isDigit(ch)) {
                    sb.append(Character.forDigit(Character.digit(ch, 10), 10));
                } else {
                    sb.append(ch);
                }
            }
            text = sb.toString();
        }
        return text.strip();
    }

    @Override
    public String toString() {
        return fColumn;
    }
}
