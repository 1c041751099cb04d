/*
 * Parses a lexical date/time value against a format pattern in which %Y, %M, %D, %h, %m, %s and %z
 * stand for fields and every other format character must appear literally in the value. parse
 * walks the format and the value with two cursors, formatPos and valuePos, and hands each field it
 * reads to the CalendarFieldSetter. The helper methods advance valuePos and throw
 * IllegalArgumentException carrying the whole value on any mismatch. When the format is used up,
 * the value must be used up too. The cursors are never reset, so each parser instance serves one
 * value.
 */
package com.solnero.javax.xml.datatype;

import java.math.BigDecimal;
import java.math.BigInteger;

final class LexicalDateTimeParser {

    final CalendarFieldSetter calendar;
    private final String format;
    private final String value;
    private int formatPos;
    private int valuePos;
    private final int formatLength;
    private final int valueLength;

    LexicalDateTimeParser(CalendarFieldSetter calendar, String format, String value) {
        this.calendar = calendar;
        this.format = format;
        this.value = value;
        this.formatLength = format.length();
        this.valueLength = value.length();
    }

    public void parse() throws IllegalArgumentException {
        while (formatPos < formatLength) {
            // A literal format character such as the '-' between year and month must equal the
            // next value character, or parsing fails.
            char formatChar = format.charAt(formatPos++);
            if (formatChar != '%') {
                expectChar(formatChar);
                continue;
            }
            // The character after '%' selects which field to read.
            char fmtChar = format.charAt(formatPos++);
            switch(fmtChar) {
            case 'Y':
                parseYear(4);
                break;
            case 'M':
                // parseDigits(2, 2) requires exactly two digits: "5" fails, and in "123" only "12"
                // is taken, leaving "3" for the next format step.
                calendar.setMonth(parseDigits(2, 2));
                break;
            case 'D':
                calendar.setDay(parseDigits(2, 2));
                break;
            case 'h':
                CalendarFieldSetter.assignHour(calendar, parseDigits(2, 2), false);
                break;
            case 'm':
                calendar.setMinute(parseDigits(2, 2));
                break;
            case 's':
                calendar.setSecond(parseDigits(2, 2));
                // The fraction is optional and is read only when the seconds are directly followed
                // by '.'.
                if (peekChar() == '.') {
                    calendar.setFractionalSecond(parseFraction());
                }
                break;
            case 'z':
                // The timezone is optional: if the next character is none of 'Z', '+' or '-',
                // nothing is consumed and no timezone is set.
                char tzSign = peekChar();
                if (tzSign == 'Z') {
                    valuePos++;
                    calendar.setTimezone(0);
                }
                else if (tzSign == '+' || tzSign == '-') {
                    valuePos++;
                    int hours = parseDigits(2, 2);
                    expectChar(':');
                    int minutes = parseDigits(2, 2);
                    // The offset is stored in minutes, so "-05:30" gives (5 * 60 + 30) * -1 =
                    // -330.
                    calendar.setTimezone((hours * 60 + minutes) * (tzSign == '+' ? 1 : -1));
                }

                break;
            default:
                // An unknown letter after '%' is a fault in the format, not in the value, so it
                // raises InternalError instead of IllegalArgumentException.
                throw new InternalError();
            }
        }

        // Trailing characters make the value invalid, e.g. "2020-01-01x" against "%Y-%M-%D".
        if (valuePos != valueLength)
            throw new IllegalArgumentException(value);
    }

    private char peekChar() throws IllegalArgumentException {
        // At the end of the value this returns (char) -1 instead of throwing, so callers can test
        // the next character without a bounds check.
        if (valuePos == valueLength)
            return (char)-1;
        return value.charAt(valuePos);
    }

    private char nextChar() throws IllegalArgumentException {
        // Unlike peekChar, reading past the end is an error here.
        if (valuePos == valueLength)
            throw new IllegalArgumentException(value);
        return value.charAt(valuePos++);
    }

    private void expectChar(char ch) throws IllegalArgumentException {
        if (nextChar() != ch) throw new IllegalArgumentException(value);
    }

    private BigDecimal parseFraction() throws IllegalArgumentException {
        // The substring starts at the '.', so ".250" becomes a BigDecimal of 0.250 with its scale
        // kept; a lone "." makes the BigDecimal constructor throw NumberFormatException, which is
        // an IllegalArgumentException.
        int start = valuePos;
        if (peekChar() != '.') throw new IllegalArgumentException(value);
        valuePos++;
        while (CalendarFieldSetter.isDigit(peekChar())) valuePos++;
        return new BigDecimal(value.substring(start, valuePos));
    }

    /**
     * Accumulates up to maxDigits consecutive digits as a decimal number and stops early at a
     * non-digit; for example "0912" with (2, 2) returns 9 and leaves "12" unread.
     */
    private int parseDigits(int minDigits, int maxDigits) throws IllegalArgumentException {
        int result = 0;
        int start = valuePos;
        while (true) {
            char ch = peekChar();
            if (!CalendarFieldSetter.isDigit(ch)) break;
            // The limit is checked before consuming, so extra digits stay in the value for the
            // next step.
            if (valuePos - start >= maxDigits) break;
            valuePos++;
            result = result * 10 + (ch - '0');
        }

        if (valuePos - start < minDigits) throw new IllegalArgumentException(value);
        return result;
    }

    private void parseYear(int minDigits) throws IllegalArgumentException {
        // The year takes an optional '-' and then any number of digits; the length is counted from
        // start, so it includes the sign.
        int start = valuePos;
        char sign = peekChar();
        boolean negative = false;
        if (sign == '-') {
            valuePos++;
            negative = true;
        }
        int result = 0;
        while (true) {
            char ch = peekChar();
            if (!CalendarFieldSetter.isDigit(ch)) break;
            valuePos++;
            result = result * 10 + (ch - '0');
        }

        if (valuePos - start < minDigits) throw new IllegalArgumentException(value);
        // Short years are stored as an int; longer ones go through BigInteger.
        if ((valuePos - start) < 7) {
            // Lengths under 7 characters fit in an int, and the overflow part is passed as null.
            CalendarFieldSetter.assignYear(calendar, negative ? -result : result);
            CalendarFieldSetter.assignYearOverflow(calendar, null);
        }
        else {
            // For 7 or more characters the accumulated int is discarded and BigInteger parses the
            // exact text, sign included.
            calendar.setYear(new BigInteger(value.substring(start, valuePos)));
        }
    }
}
