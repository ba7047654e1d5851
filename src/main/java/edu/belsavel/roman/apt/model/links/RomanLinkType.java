package edu.belsavel.roman.apt.model.links;

/**
 * The kinds of link between passes, each with a two-letter code for link ids. Only a time series
 * is sequenced: the order of its passes is part of it.
 */
public enum RomanLinkType {
    AFTER("AF", false),
    ORIENT_FROM("OF", false),
    SAME_ORIENT("SO", false),
    TIME_SERIES("TS", true);

    private final String fCode;
    private final boolean fSequenced;

    RomanLinkType(String code, boolean sequenced) {
        fCode = code;
        fSequenced = sequenced;
    }

    public String getCode() {
        return fCode;
    }

    public boolean isSequenced() {
        return fSequenced;
    }
}
