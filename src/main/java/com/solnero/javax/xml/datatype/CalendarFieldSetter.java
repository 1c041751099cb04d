/*
 * Holds an XML Schema date/time as separate int fields that stay FIELD_UNDEFINED until set, plus
 * the fraction of a second as a BigDecimal and the offset in minutes. The setters check each
 * field's own range. validate runs once every field is in: it checks the day against the month and
 * folds 24:00:00 into the next day. toGregorianCalendar links these fields to java.util: validate
 * uses it to roll the date, and instant uses it to give compare a UTC second count.
 * getXMLSchemaType decides from which fields are set both the layout of toXMLFormat and whether
 * compare can order two values at all.
 */
package com.solnero.javax.xml.datatype;

import com.solnero.javax.xml.namespace.QName;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import static com.solnero.javax.xml.datatype.DatatypeConstants.FIELD_UNDEFINED;

/**
 * The calendar that DatatypeFactory builds and LexicalDateTimeParser fills. Years beyond an int's
 * reach keep their high-order part in eon.
 */
class CalendarFieldSetter extends XMLGregorianCalendar {
    /**
     * Ten to the ninth is a multiple of 400, so splitting a wide year at this base leaves the int
     * part in the same place of the Gregorian leap cycle.
     */
    private static final BigInteger BILLION = BigInteger.valueOf(1000000000);

    /**
     * Null unless setYear received a year too wide for the int field; the full year is then eon
     * plus year.
     */
    private BigInteger eon;
    private int year = FIELD_UNDEFINED;
    private int month = FIELD_UNDEFINED;
    private int day = FIELD_UNDEFINED;
    private int hour = FIELD_UNDEFINED;
    private int minute = FIELD_UNDEFINED;
    private int second = FIELD_UNDEFINED;
    private BigDecimal fractionalSecond;
    private int timezone = FIELD_UNDEFINED;

    /**
     * Accepts only the ASCII digits; other Unicode digits give false.
     */
    static boolean isDigit(char ch) {
        return ch >= '0' && ch <= '9';
    }

    /**
     * With validate false any int is stored, and validate() later accepts only 0..23 or an exact
     * 24:00:00.
     */
    static void assignHour(CalendarFieldSetter calendar, int hour, boolean validate) {
        if (validate) {
            checkRange(hour, 0, 23);
        }
        calendar.hour = hour;
    }

    /**
     * Leaves eon as it was; a wide year also needs assignYearOverflow.
     */
    static void assignYear(CalendarFieldSetter calendar, int year) {
        calendar.year = year;
    }

    static void assignYearOverflow(CalendarFieldSetter calendar, BigInteger eon) {
        calendar.eon = eon;
    }

    private static void checkRange(int value, int min, int max) {
        if (value < min || value > max) {
            throw new IllegalArgumentException("value " + value + " not in " + min + ".." + max);
        }
    }

    public void setYear(BigInteger value) {
        // A bit length under 31 fits the int, so eon is cleared. Wider values are split:
        // 5000000123 gives year 123 and eon 5000000000. BigInteger.remainder keeps the dividend's
        // sign, so -5000000123 gives -123 and -5000000000.
        if (value.bitLength() < 31) {
            year = value.intValue();
            eon = null;
        } else {
            year = value.remainder(BILLION).intValue();
            eon = value.subtract(BigInteger.valueOf(year));
        }
    }

    public void setMonth(int value) {
        checkRange(value, 1, 12);
        month = value;
    }

    public void setDay(int value) {
        checkRange(value, 1, 31);
        day = value;
    }

    public void setMinute(int value) {
        checkRange(value, 0, 59);
        minute = value;
    }

    public void setSecond(int value) {
        // The upper bound of 60 admits a leap second.
        checkRange(value, 0, 60);
        second = value;
    }

    public void setFractionalSecond(BigDecimal value) {
        // Null clears the fraction; any other value must lie in [0, 1), so 0.5 passes and 1.0
        // throws.
        if (value != null && (value.signum() < 0 || value.compareTo(BigDecimal.ONE) >= 0)) {
            throw new IllegalArgumentException("fractional second " + value);
        }
        fractionalSecond = value;
    }

    @Override
    public void setTimezone(int offsetMinutes) {
        // FIELD_UNDEFINED removes the zone; any other offset must be within ±14:00, that is
        // -840..840 minutes.
        if (offsetMinutes != FIELD_UNDEFINED) {
            checkRange(offsetMinutes, -14 * 60, 14 * 60);
        }
        timezone = offsetMinutes;
    }

    /**
     * Checks the day against its month and turns 24:00:00 into 00:00:00 of the next day, as
     * XML Schema allows; any other hour 24 is rejected.
     */
    void validate() {
        if (hour == 24) {
            // A fraction such as 0.000 counts as zero here.
            if (minute != 0 || second != 0 || (fractionalSecond != null && fractionalSecond.signum() != 0)) {
                throw new IllegalArgumentException("hour 24 is only allowed as 24:00:00");
            }
            hour = 0;
            // The day is rolled through GregorianCalendar so month and year ends carry:
            // 1999-12-31T24:00:00 becomes 2000-01-01T00:00:00. A bare time has no day, so only the
            // hour resets.
            if (day != FIELD_UNDEFINED) {
                GregorianCalendar next = toGregorianCalendar();
                next.add(Calendar.DAY_OF_MONTH, 1);
                // BC maps back as 1 - YEAR, so 1 BC is year 0, the same mapping
                // toGregorianCalendar uses.
                year = next.get(Calendar.ERA) == GregorianCalendar.BC ? 1 - next.get(Calendar.YEAR) : next.get(Calendar.YEAR);
                month = next.get(Calendar.MONTH) + 1;
                day = next.get(Calendar.DAY_OF_MONTH);
            }
        } else if (hour != FIELD_UNDEFINED) {
            checkRange(hour, 0, 23);
        }
        if (day != FIELD_UNDEFINED && month != FIELD_UNDEFINED) {
            // The year is moved into 2000..2399 at the same place in the 400-year cycle: 1900
            // becomes 2300, where February has 28 days, and -4 becomes 2396, where it has 29. The
            // double modulo keeps negative years in range. An undefined year uses 2000, a leap
            // year, so --02-29 passes.
            GregorianCalendar cal = new GregorianCalendar(year == FIELD_UNDEFINED ? 2000 : 2000 + (year % 400 + 400) % 400, month - 1, 1);
            checkRange(day, 1, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
    }

    @Override
    public QName getXMLSchemaType() {
        boolean y = year != FIELD_UNDEFINED, mo = month != FIELD_UNDEFINED, d = day != FIELD_UNDEFINED;
        // A time counts only when hour, minute and second are all set.
        boolean time = hour != FIELD_UNDEFINED && minute != FIELD_UNDEFINED && second != FIELD_UNDEFINED;
        // DATETIME is tested before DATE because a full dateTime also passes DATE's test. Other
        // mixes, such as year and day without a month, throw.
        if (y && mo && d && time) return DatatypeConstants.DATETIME;
        if (y && mo && d) return DatatypeConstants.DATE;
        if (time && !y && !mo && !d) return DatatypeConstants.TIME;
        if (y && mo && !d) return DatatypeConstants.GYEARMONTH;
        if (mo && d && !y) return DatatypeConstants.GMONTHDAY;
        if (y && !mo && !d) return DatatypeConstants.GYEAR;
        if (mo && !y && !d) return DatatypeConstants.GMONTH;
        if (d && !y && !mo) return DatatypeConstants.GDAY;
        throw new IllegalStateException("no XML Schema type for " + this.getClass().getSimpleName());
    }

    @Override
    public String toXMLFormat() {
        QName type = getXMLSchemaType();
        StringBuilder out = new StringBuilder();
        // These four types start with the year. gYear stops there, gYearMonth after the month and
        // DATE after the day, and DATETIME adds the T before the time.
        if (type == DatatypeConstants.DATETIME || type == DatatypeConstants.DATE
                || type == DatatypeConstants.GYEARMONTH || type == DatatypeConstants.GYEAR) {
            appendYear(out);
            if (type != DatatypeConstants.GYEAR) {
                out.append('-').append(twoDigits(month));
                if (type != DatatypeConstants.GYEARMONTH) {
                    out.append('-').append(twoDigits(day));
                }
            }
            if (type == DatatypeConstants.DATETIME) {
                out.append('T');
            }
        } else if (type == DatatypeConstants.GMONTHDAY) {
            out.append("--").append(twoDigits(month)).append('-').append(twoDigits(day));
        } else if (type == DatatypeConstants.GMONTH) {
            out.append("--").append(twoDigits(month));
        } else if (type == DatatypeConstants.GDAY) {
            out.append("---").append(twoDigits(day));
        }
        if (type == DatatypeConstants.DATETIME || type == DatatypeConstants.TIME) {
            out.append(twoDigits(hour)).append(':').append(twoDigits(minute)).append(':').append(twoDigits(second));
            if (fractionalSecond != null && fractionalSecond.signum() != 0) {
                // The fraction is written from its decimal point on, so 0.500 is written ".5".
                String fraction = fractionalSecond.stripTrailingZeros().toPlainString();
                out.append(fraction.substring(fraction.indexOf('.')));
            }
        }
        // A zero offset is written Z, and -330 is written "-05:30".
        if (timezone == 0) {
            out.append('Z');
        } else if (timezone != FIELD_UNDEFINED) {
            int abs = Math.abs(timezone);
            out.append(timezone < 0 ? '-' : '+').append(twoDigits(abs / 60)).append(':').append(twoDigits(abs % 60));
        }
        return out.toString();
    }

    private void appendYear(StringBuilder out) {
        // The sign goes before the zero padding to four digits: -45 is written "-0045", while
        // 12345 stays "12345".
        BigInteger full = eon == null ? BigInteger.valueOf(year) : eon.add(BigInteger.valueOf(year));
        String digits = full.abs().toString();
        if (full.signum() < 0) {
            out.append('-');
        }
        for (int i = digits.length(); i < 4; i++) {
            out.append('0');
        }
        out.append(digits);
    }

    private static String twoDigits(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    @Override
    public GregorianCalendar toGregorianCalendar() {
        TimeZone zone;
        // A value without an offset is read in the JVM's default zone, so its instant depends on
        // the machine.
        if (timezone == FIELD_UNDEFINED) {
            zone = TimeZone.getDefault();
        } else {
            int abs = Math.abs(timezone);
            zone = TimeZone.getTimeZone(String.format("GMT%c%02d:%02d", timezone < 0 ? '-' : '+', abs / 60, abs % 60));
        }
        GregorianCalendar cal = new GregorianCalendar(zone);
        cal.clear();
        // Moving the Gregorian change to the earliest possible instant makes the calendar
        // proleptic Gregorian for dates before 1582 as well.
        cal.setGregorianChange(new java.util.Date(Long.MIN_VALUE));
        if (year != FIELD_UNDEFINED) {
            // Years of 0 and below map to BC as 1 - year, so 0 is 1 BC and -1 is 2 BC.
            cal.set(Calendar.ERA, year > 0 ? GregorianCalendar.AD : GregorianCalendar.BC);
            cal.set(Calendar.YEAR, year > 0 ? year : 1 - year);
        }
        if (month != FIELD_UNDEFINED) cal.set(Calendar.MONTH, month - 1);
        if (day != FIELD_UNDEFINED) cal.set(Calendar.DAY_OF_MONTH, day);
        if (hour != FIELD_UNDEFINED) cal.set(Calendar.HOUR_OF_DAY, hour);
        if (minute != FIELD_UNDEFINED) cal.set(Calendar.MINUTE, minute);
        if (second != FIELD_UNDEFINED) cal.set(Calendar.SECOND, second);
        if (fractionalSecond != null) {
            // Digits past the third are dropped: 0.1239 gives 123 ms.
            cal.set(Calendar.MILLISECOND, fractionalSecond.movePointRight(3).intValue());
        }
        return cal;
    }

    /**
     * Orders by the instant; where only one side has a timezone, the other is tried at +14:00 and
     * -14:00, and a result that depends on it is INDETERMINATE.
     */
    @Override
    public int compare(XMLGregorianCalendar other) {
        // The cast accepts only CalendarFieldSetter. Values of different schema types never order.
        CalendarFieldSetter that = (CalendarFieldSetter) other;
        if (getXMLSchemaType() != that.getXMLSchemaType()) {
            return DatatypeConstants.INDETERMINATE;
        }
        boolean mine = timezone != FIELD_UNDEFINED, theirs = that.timezone != FIELD_UNDEFINED;
        if (mine == theirs) {
            return compareAt(this, 0, that, 0);
        }
        CalendarFieldSetter zoned = mine ? this : that, local = mine ? that : this;
        // Reading the local value at +14:00 gives its earliest possible instant, and at -14:00 its
        // latest. The zoned value is LESSER only if it lies before the earliest and GREATER only
        // if it lies after the latest, so EQUAL never comes out here. The result is from the zoned
        // side and is negated when this is the local one.
        int early = compareAt(zoned, 0, local, 14 * 60);
        int late = compareAt(zoned, 0, local, -14 * 60);
        int result = early == DatatypeConstants.LESSER ? DatatypeConstants.LESSER
                : late == DatatypeConstants.GREATER ? DatatypeConstants.GREATER : DatatypeConstants.INDETERMINATE;
        return mine || result == DatatypeConstants.INDETERMINATE ? result : -result;
    }

    private static int compareAt(CalendarFieldSetter a, int defaultA, CalendarFieldSetter b, int defaultB) {
        BigDecimal left = a.instant(defaultA), right = b.instant(defaultB);
        return Integer.signum(left.compareTo(right));
    }

    /** Seconds since 1970 in UTC, with this calendar's offset or else the given one. */
    private BigDecimal instant(int defaultOffset) {
        // The default offset is put in the field so that toGregorianCalendar applies it, and the
        // field is restored right after.
        int saved = timezone;
        timezone = timezone == FIELD_UNDEFINED ? defaultOffset : timezone;
        GregorianCalendar cal = toGregorianCalendar();
        timezone = saved;
        // The milliseconds are dropped and the exact fraction is added at the end, so digits below
        // a millisecond still count.
        cal.set(Calendar.MILLISECOND, 0);
        BigDecimal seconds = BigDecimal.valueOf(cal.getTimeInMillis() / 1000);
        if (eon != null) {
            // 31556952 is the mean Gregorian year in seconds (365.2425 × 86400). For an eon set by
            // setYear, a multiple of 10^9 and so of 400 years, this is exact.
            seconds = seconds.add(new BigDecimal(eon).multiply(BigDecimal.valueOf(31556952L)));
        }
        return fractionalSecond == null ? seconds : seconds.add(fractionalSecond);
    }
}
