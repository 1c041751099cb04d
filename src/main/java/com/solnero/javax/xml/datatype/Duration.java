/*
 * Parses the lexical form once into a sign, five integer fields and decimal seconds. compare
 * applies both durations to the same UTC start dates through GregorianCalendar.add and compares
 * the resulting milliseconds.
 */
package com.solnero.javax.xml.datatype;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An XML Schema duration, -?PnYnMnDTnHnMnS. Ordered as XML Schema orders durations: by adding
 * both to four reference instants, INDETERMINATE where those disagree.
 */
public class Duration {
    private static final Pattern LEXICAL = Pattern.compile(
            "(-)?P(?:(\\d+)Y)?(?:(\\d+)M)?(?:(\\d+)D)?(?:T(?:(\\d+)H)?(?:(\\d+)M)?(?:(\\d+(?:\\.\\d+)?)S)?)?");
    /**
     * Months are zero-based, as Calendar counts them, so {1696, 8, 1} is 1 September 1696.
     */
    private static final int[][] REFERENCES = {{1696, 8, 1}, {1697, 1, 1}, {1903, 2, 1}, {1903, 6, 1}};

    private final int sign;
    /**
     * Years, months, days, hours and minutes, in that order, from pattern groups 2 to 6.
     */
    private final int[] fields = new int[5];
    private final BigDecimal seconds;

    Duration(String lexical) {
        Matcher m = LEXICAL.matcher(lexical);
        // The all-optional pattern would also match a bare "P" or a "T" with no time after it, so
        // both are refused. A number too large for an int makes parseInt throw
        // NumberFormatException.
        if (!m.matches() || lexical.endsWith("P") || lexical.endsWith("T")) {
            throw new IllegalArgumentException(lexical);
        }
        sign = m.group(1) == null ? 1 : -1;
        for (int i = 0; i < 5; i++) {
            fields[i] = m.group(i + 2) == null ? 0 : Integer.parseInt(m.group(i + 2));
        }
        seconds = m.group(7) == null ? BigDecimal.ZERO : new BigDecimal(m.group(7));
    }

    public int compare(Duration other) {
        int result = 0;
        for (int i = 0; i < REFERENCES.length; i++) {
            int r = Long.signum(addTo(REFERENCES[i]) - other.addTo(REFERENCES[i]));
            // P1M against P30D is equal from 1 September, which has 30 days. From 1 February 1697,
            // P1M reaches 1 March and P30D reaches 3 March, so the result is INDETERMINATE.
            if (i > 0 && r != result) {
                return DatatypeConstants.INDETERMINATE;
            }
            result = r;
        }
        return result;
    }

    private long addTo(int[] reference) {
        GregorianCalendar cal = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        cal.clear();
        cal.set(reference[0], reference[1], reference[2]);
        int[] units = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};
        for (int i = 0; i < units.length; i++) {
            cal.add(units[i], sign * fields[i]);
        }
        // The seconds are added as milliseconds, dropping any further digits, and the sign applies
        // to every field.
        return cal.getTimeInMillis() + sign * seconds.movePointRight(3).longValue();
    }
}
