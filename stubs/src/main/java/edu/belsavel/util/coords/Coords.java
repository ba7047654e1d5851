// Stand-in for the host editor (not the real host): a sky position (ICRS right ascension and declination, degrees).
package edu.belsavel.util.coords;

import java.util.Locale;

public record Coords(double ra, double dec) {

    /**
     * Reads "HH MM SS.s +DD MM SS.s" (sexagesimal, colons or spaces) or "RA DEC" in decimal degrees.
     */
    public static Coords parse(String text) {
        String[] p = text.trim().replace(':', ' ').split("[\\s,]+");
        if (p.length == 2) {
            return checked(Double.parseDouble(p[0]), Double.parseDouble(p[1]), text);
        }
        if (p.length != 6) {
            throw new IllegalArgumentException("Not a position: " + text);
        }
        double ra = 15 * (Double.parseDouble(p[0]) + Double.parseDouble(p[1]) / 60 + Double.parseDouble(p[2]) / 3600);
        double dec = Math.abs(Double.parseDouble(p[3])) + Double.parseDouble(p[4]) / 60 + Double.parseDouble(p[5]) / 3600;
        return checked(ra, p[3].startsWith("-") ? -dec : dec, text);
    }

    private static Coords checked(double ra, double dec, String text) {
        if (ra < 0 || ra >= 360 || dec < -90 || dec > 90) {
            throw new IllegalArgumentException("Position out of range: " + text);
        }
        return new Coords(ra, dec);
    }

    public String raToString() {
        return sexagesimal(ra / 15, 1000, "", "%02d %02d %06.3f");
    }

    public String decToString() {
        return sexagesimal(Math.abs(dec), 100, dec < 0 ? "-" : "+", "%02d %02d %05.2f");
    }

    /** Units, minutes and seconds, the seconds rounded to 1/precision before the split. */
    private static String sexagesimal(double value, int precision, String sign, String format) {
        double seconds = Math.round(value * 3600 * precision) / (double) precision;
        int units = (int) (seconds / 3600);
        int minutes = (int) ((seconds - units * 3600) / 60);
        return sign + String.format(Locale.ROOT, format, units, minutes, seconds - units * 3600 - minutes * 60);
    }

    @Override
    public String toString() {
        return raToString() + " " + decToString();
    }
}
