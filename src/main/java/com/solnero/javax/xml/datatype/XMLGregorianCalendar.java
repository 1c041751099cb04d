package com.solnero.javax.xml.datatype;

import com.solnero.javax.xml.namespace.QName;

import java.util.GregorianCalendar;

/**
 * An XML Schema date/time value whose fields may each be undefined. The one implementation is
 * CalendarFieldSetter; instances come from DatatypeFactory.
 */
public abstract class XMLGregorianCalendar {

    /** LESSER, EQUAL, GREATER or INDETERMINATE, by the XML Schema order relation. */
    public abstract int compare(XMLGregorianCalendar other);

    public abstract GregorianCalendar toGregorianCalendar();

    /** One of the DatatypeConstants type names, chosen by which fields are set. */
    public abstract QName getXMLSchemaType();

    public abstract String toXMLFormat();

    /** Replaces the offset in minutes without shifting the time. */
    public abstract void setTimezone(int offsetMinutes);

    @Override
    public String toString() {
        return toXMLFormat();
    }
}
