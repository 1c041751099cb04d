/*
 * Shared constants of the datatype classes: the XML Schema type names, the comparison results and
 * the marker for unset fields.
 */
package com.solnero.javax.xml.datatype;

import com.solnero.javax.xml.namespace.QName;

/**
 * Schema type names and comparison results of the datatype classes. getXMLSchemaType returns these
 * very instances, so callers may compare them by identity.
 */
public final class DatatypeConstants {
    private static final String XSD = "http://www.w3.org/2001/XMLSchema";

    public static final QName DATETIME = new QName(XSD, "dateTime");
    public static final QName TIME = new QName(XSD, "time");
    public static final QName DATE = new QName(XSD, "date");
    public static final QName GYEARMONTH = new QName(XSD, "gYearMonth");
    public static final QName GMONTHDAY = new QName(XSD, "gMonthDay");
    public static final QName GYEAR = new QName(XSD, "gYear");
    public static final QName GMONTH = new QName(XSD, "gMonth");
    public static final QName GDAY = new QName(XSD, "gDay");
    public static final QName DURATION = new QName(XSD, "duration");

    /**
     * LESSER, EQUAL and GREATER are the signs -1, 0 and 1 that compare gets from signum;
     * INDETERMINATE is 2, outside that range.
     */
    public static final int LESSER = -1;
    public static final int EQUAL = 0;
    public static final int GREATER = 1;
    public static final int INDETERMINATE = 2;

    /**
     * Integer.MIN_VALUE marks an unset int field, so no real year, hour or offset may take this
     * value.
     */
    public static final int FIELD_UNDEFINED = Integer.MIN_VALUE;

    private DatatypeConstants() {
    }
}
