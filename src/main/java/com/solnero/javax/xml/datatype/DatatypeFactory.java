/*
 * Creates the datatype values. A string is matched by its shape to a format pattern, filled by
 * LexicalDateTimeParser and then checked by validate. A GregorianCalendar is copied field by field
 * through the setters. A duration is parsed by Duration itself.
 */
package com.solnero.javax.xml.datatype;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Builds calendars and durations. Bad input gives IllegalArgumentException.
 */
public class DatatypeFactory {

    private DatatypeFactory() {
    }

    public static DatatypeFactory newInstance() {
        return new DatatypeFactory();
    }

    /** Parses any of the XML Schema date/time lexical forms, chosen by the value's shape. */
    public XMLGregorianCalendar newXMLGregorianCalendar(String lexical) {
        String value = lexical.trim();
        String format;
        if (value.startsWith("---")) {
            format = "---%D%z";
        } else if (value.startsWith("--")) {
            // For "--05-15-05:00" the colon is at index 10, so it is read as gMonthDay. For
            // "--05-05:00" the dash at index 4 starts the offset and the colon at 7 marks gMonth.
            format = value.length() > 4 && value.charAt(4) == '-' && value.indexOf(':') != 7 ? "--%M-%D%z" : "--%M%z";
        } else if (value.indexOf('T') >= 0) {
            format = "%Y-%M-%DT%h:%m:%s%z";
        } else if (value.length() > 2 && value.charAt(2) == ':') {
            // A colon at index 2 marks the hh:mm:ss of a bare time.
            format = "%h:%m:%s%z";
        } else {
            // The sign and any trailing Z or ±hh:mm offset are dropped before counting dashes.
            // "2004-04-05:00" loses "-05:00", keeps one dash and is read as gYearMonth.
            String body = value.startsWith("-") ? value.substring(1) : value;
            if (body.endsWith("Z")) {
                body = body.substring(0, body.length() - 1);
            } else if (body.length() > 6 && body.charAt(body.length() - 3) == ':') {
                body = body.substring(0, body.length() - 6);
            }
            int dashes = body.length() - body.replace("-", "").length();
            format = dashes >= 2 ? "%Y-%M-%D%z" : dashes == 1 ? "%Y-%M%z" : "%Y%z";
        }
        CalendarFieldSetter calendar = new CalendarFieldSetter();
        new LexicalDateTimeParser(calendar, format, value).parse();
        // validate must come after parsing, because it needs every field in place.
        calendar.validate();
        return calendar;
    }

    /** Copies every field, the era, the milliseconds and the zone's offset at that time. */
    public XMLGregorianCalendar newXMLGregorianCalendar(GregorianCalendar source) {
        CalendarFieldSetter calendar = new CalendarFieldSetter();
        int year = source.get(Calendar.YEAR);
        // BC years become 1 - year, so 1 BC is stored as 0.
        CalendarFieldSetter.assignYear(calendar, source.get(Calendar.ERA) == GregorianCalendar.BC ? 1 - year : year);
        calendar.setMonth(source.get(Calendar.MONTH) + 1);
        calendar.setDay(source.get(Calendar.DAY_OF_MONTH));
        CalendarFieldSetter.assignHour(calendar, source.get(Calendar.HOUR_OF_DAY), true);
        calendar.setMinute(source.get(Calendar.MINUTE));
        calendar.setSecond(source.get(Calendar.SECOND));
        calendar.setFractionalSecond(BigDecimal.valueOf(source.get(Calendar.MILLISECOND), 3));
        // The offset includes summer time: a ZONE_OFFSET of 3600000 plus a DST_OFFSET of 3600000
        // gives 120 minutes.
        calendar.setTimezone((source.get(Calendar.ZONE_OFFSET) + source.get(Calendar.DST_OFFSET)) / 60000);
        return calendar;
    }

    public Duration newDuration(String lexical) {
        return new Duration(lexical);
    }
}
