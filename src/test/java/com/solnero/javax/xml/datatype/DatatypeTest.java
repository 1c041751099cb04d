/*
 * Checks the XML Schema date and duration rules of the calendar and factory classes: lexical forms
 * and their schema types, rejection of bad values, hour 24, relabelling a zone, and ordering with
 * and without a zone.
 */
package com.solnero.javax.xml.datatype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.solnero.xbinder.runtime.XBGCalHelper;
import com.solnero.xbinder.runtime.XBValidationException;

import org.junit.Test;

import java.util.GregorianCalendar;
import java.util.TimeZone;

/** The XML Schema date rules that every dated request and reply rests on. */
public class DatatypeTest {
    private final DatatypeFactory factory = DatatypeFactory.newInstance();

    @Test
    public void lexicalFormsGiveTheirSchemaTypeAndComeBackUnchanged() {
        // Each pair is a lexical form and the schema type it must report; the form must also print
        // back exactly, fraction and offset included.
        String[][] forms = {
            {"2024-03-05T08:15:30.25+01:00", "dateTime"}, {"2024-03-05T08:15:30", "dateTime"},
            {"2024-03-05Z", "date"}, {"08:15:30-05:30", "time"}, {"2024-03", "gYearMonth"},
            {"--03-05", "gMonthDay"}, {"2024", "gYear"}, {"--03", "gMonth"}, {"---05", "gDay"},
        };
        for (String[] form : forms) {
            XMLGregorianCalendar calendar = factory.newXMLGregorianCalendar(form[0]);
            assertEquals(form[0], form[1], calendar.getXMLSchemaType().getLocalPart());
            assertEquals(form[0], calendar.toXMLFormat());
        }
        assertSame(DatatypeConstants.DATETIME, factory.newXMLGregorianCalendar("2024-03-05T08:15:30Z").getXMLSchemaType());
    }

    @Test
    public void badValuesAreValidationErrors() {
        // Month 13, February 30 of leap year 2024, hour 25, missing seconds, an offset past the
        // 14-hour limit and plain text must all fail.
        for (String bad : new String[] {"2024-13-05T08:00:00", "2024-02-30", "2024-03-05T25:00:00", "2024-03-05T08:00", "08:00:00+15:00", "x"}) {
            try {
                XBGCalHelper.parseXML(bad);
                fail(bad + " was accepted");
            } catch (XBValidationException expected) {
                // rejected as it should be
            }
        }
    }

    @Test
    public void midnightAsHour24IsTheNextDay() {
        // Hour 24 on the leap day 2024-02-29 rolls to 1 March at 00:00.
        assertEquals("2024-03-01T00:00:00Z", factory.newXMLGregorianCalendar("2024-02-29T24:00:00Z").toXMLFormat());
    }

    @Test
    public void setTimezoneRelabelsWithoutShifting() {
        GregorianCalendar local = new GregorianCalendar(TimeZone.getTimeZone("GMT+02:00"));
        local.clear();
        // Calendar months count from 0, so 5 is June.
        local.set(2024, 5, 1, 10, 0, 0);
        XMLGregorianCalendar calendar = factory.newXMLGregorianCalendar(local);
        assertEquals("2024-06-01T10:00:00+02:00", calendar.toXMLFormat());
        // Changes only the label: the time stays 10:00, so the instant moves by two hours.
        calendar.setTimezone(0);
        assertEquals("2024-06-01T10:00:00Z", calendar.toXMLFormat());
    }

    @Test
    public void comparisonFollowsTheInstantAndIsIndeterminateWithoutAZone() {
        XMLGregorianCalendar utc = factory.newXMLGregorianCalendar("2024-03-05T08:00:00Z");
        assertEquals(DatatypeConstants.EQUAL, utc.compare(factory.newXMLGregorianCalendar("2024-03-05T09:00:00+01:00")));
        assertEquals(DatatypeConstants.LESSER, utc.compare(factory.newXMLGregorianCalendar("2024-03-05T08:00:01Z")));
        // A zoneless time is tried at both +14:00 and -14:00; the day before is earlier either
        // way, while 10:00 on the same day lands on either side of 08:00Z.
        assertEquals(DatatypeConstants.GREATER, utc.compare(factory.newXMLGregorianCalendar("2024-03-04T08:00:00")));
        assertEquals(DatatypeConstants.INDETERMINATE, utc.compare(factory.newXMLGregorianCalendar("2024-03-05T10:00:00")));
        assertEquals(DatatypeConstants.LESSER, factory.newDuration("PT1H").compare(factory.newDuration("PT61M")));
        // One month spans 28 to 31 days, so it cannot be ordered against 30 days.
        assertEquals(DatatypeConstants.INDETERMINATE, factory.newDuration("P1M").compare(factory.newDuration("P30D")));
    }
}
