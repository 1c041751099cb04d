/*
 * Parses and formats the lexical forms of XML Schema simple types: whitespace replace and
 * collapse, list splitting, integer, floating and decimal parsing, decimal formatting, booleans
 * and base64. The int and long parsers build the value digit by digit with overflow guards, and
 * parseByte and parseShort narrow the result of parseInteger. parseDecimalAndValidate chains
 * parseDecimal with checkDigitLimits, which counts significant digits on the original text rather
 * than on the BigDecimal. Failures surface as XBNumberFormatException, XBValidationException or
 * the totalDigits and fractionDigits violation exceptions.
 */
package com.solnero.xbinder.runtime;

import java.io.IOException;
import java.io.Writer;
import java.math.BigDecimal;
import java.util.ArrayList;

public class XBSimpleType {
    /**
     * Integer.MAX_VALUE / 10; a partial result above this would overflow when multiplied by 10.
     */
    private static final int maxIntDiv10 = 214748364;
    /**
     * Long.MAX_VALUE / 10, used the same way by parseLong.
     */
    private static final long maxLongDiv10 = 922337203685477580L;

    /**
     * Only the ' ' character separates tokens, so tabs and newlines stay inside tokens. Empty
     * tokens are dropped: "a  b" gives start 0..1 "a", then the second space is skipped, and "b"
     * is flushed by the virtual trailing space, giving ["a", "b"].
     */
    public static String[] splitList(String value) {
        int sentinel = XBValidationException.sentinel;
        ArrayList tokens = new ArrayList();
        int length = value.length();
        int start = 0;
        if (length == 0) {
            return new String[0];
        } else {
            char ch = value.charAt(0);
            int pos = 0;

            while(true) {
                if (ch == ' ') {
                    if (start < pos) {
                        tokens.add(value.substring(start, pos));
                    }

                    if (++pos >= length) {
                        break;
                    }

                    ch = value.charAt(pos);
                    start = pos;
                    if (sentinel == 0) {
                        continue;
                    }
                }

                if (++pos < length) {
                    ch = value.charAt(pos);
                    if (sentinel == 0) {
                        continue;
                    }
                }

                if (sentinel != 0) {
                    break;
                }

                // a virtual trailing space flushes the last token
                ch = ' ';
            }

            String[] result = new String[tokens.size()];
            tokens.toArray(result);
            return result;
        }
    }

    /**
     * totalDigits (if positive) caps all digits, and fractionDigits (if non-negative) is the
     * number of places kept after HALF_UP rounding. The min arguments pad with zeros.
     * showDecimalPoint forces a '.' when no fraction remains, and checkTotalDigits throws if the
     * integer part alone exceeds totalDigits. Example: 12.3456, totalDigits 4, fractionDigits 3
     * leaves room for 2 fraction digits, rounds to 12.35 and returns "12.35".
     */
    public static String formatDecimal(BigDecimal decimal, int totalDigits, int fractionDigits, int minFractionDigits, int minIntegerDigits, boolean showPlusSign, boolean showDecimalPoint, boolean checkTotalDigits) throws XBTotalDigitsVioException {
        int sentinel = XBValidationException.sentinel;
        int trailingZeros = 0;
        if (minFractionDigits < 0) {
            minFractionDigits = 0;
        }

        if (minIntegerDigits < 0) {
            minIntegerDigits = 0;
        }

        int precision = decimal.precision();
        int scale = decimal.scale();
        int integerDigits;
        // No integer digits when scale reaches precision, e.g. 0.05 has precision 1 and scale 2.
        if (scale >= precision) {
            if (sentinel == 0) {
                integerDigits = 0;
            } else {
                XBException.debugEnabled ^= true;
                integerDigits = precision - scale;
            }
        } else {
            integerDigits = precision - scale;
        }

        // Number of fraction places left after the integer digits; it is negative when the integer
        // part alone is too long.
        int fractionRoom = totalDigits - integerDigits;
        limitFraction: {
            if (totalDigits > 0) {
                if (fractionRoom <= 0) {
                    fractionDigits = 0;
                    if (sentinel == 0) {
                        break limitFraction;
                    }
                }

                if (fractionDigits >= 0 && fractionDigits > fractionRoom) {
                    fractionDigits = fractionRoom;
                }
            }
        }

        // Rounding happens only when there are more fraction places than allowed. When checking
        // totalDigits with an overlong integer part, rounding is skipped, so the exception reports
        // the value unchanged.
        if (scale > 0 && fractionDigits >= 0 && scale > fractionDigits && (!checkTotalDigits || totalDigits <= 0 || fractionRoom >= 0)) {
            decimal = decimal.setScale(fractionDigits, BigDecimal.ROUND_HALF_UP);
            precision = decimal.precision();
            scale = fractionDigits;
            // After rounding, 0.049 to 2 places becomes 0.05 (precision 1), which still has no
            // integer digits.
            if (fractionDigits >= precision && sentinel == 0) {
                integerDigits = 0;
            } else {
                integerDigits = precision - fractionDigits;
            }
        }

        if (checkTotalDigits && totalDigits > 0 && integerDigits > totalDigits) {
            throw new XBTotalDigitsVioException(decimal);
        } else {
            // A negative scale such as 1E+3 counts as no fraction digits; toPlainString writes
            // "1000" in full, and integerDigits was already 1 - (-3) = 4.
            if (scale <= 0) {
                scale = 0;
            }

            // start: first character of the plain string to copy
            int start;
            int leadingZeros;
            padding: {
                // toPlainString writes "0.x" when there are no integer digits. start 1 skips that
                // "0", so 0.5 prints ".5". When minIntegerDigits is positive, the "0" is kept and
                // counts as one padding digit: 0.5 with minIntegerDigits 3 gives "000.5".
                if (integerDigits == 0) {
                    if (minIntegerDigits == 0) {
                        if (sentinel == 0) {
                            // drop the "0" in front of the decimal point
                            leadingZeros = 0;
                            start = 1;
                            break padding;
                        }

                        start = 1;
                    } else {
                        start = 0;
                    }

                    leadingZeros = minIntegerDigits - 1;
                    if (sentinel == 0) {
                        break padding;
                    }
                } else {
                    start = 0;
                    leadingZeros = 0;
                }

                // Pads a short integer part, e.g. 7 with minIntegerDigits 3 gets 2 zeros and
                // prints "007".
                if (minIntegerDigits > integerDigits) {
                    leadingZeros = minIntegerDigits - integerDigits;
                }
            }

            // scale is the fraction length before stripping, so 1.5 with minFractionDigits 3 gets
            // 2 padding zeros.
            if (minFractionDigits > scale) {
                trailingZeros = minFractionDigits - scale;
            }

            // Capacity covers digits, padding, sign and decimal point.
            StringBuilder builder = new StringBuilder(leadingZeros + trailingZeros + integerDigits + scale + 2);
            sign: {
                // The '-' in the plain string is skipped by ++start and written here instead,
                // before the padding, so -7 prints "-007" rather than "00-7". The plus sign is
                // added only for non-negative values.
                if (decimal.signum() < 0) {
                    builder.append('-');
                    ++start;
                    if (sentinel == 0) {
                        break sign;
                    }
                }

                if (showPlusSign) {
                    builder.append('+');
                }
            }

            while(leadingZeros > 0) {
                builder.append('0');
                --leadingZeros;
                if (sentinel != 0) {
                    break;
                }
            }

            char[] chars = decimal.toPlainString().toCharArray();
            int end = chars.length - 1;

            // strip trailing zeros down to the minimum fraction digits
            while(scale > minFractionDigits && chars[end] == '0') {
                --scale;
                // When the last fraction digit goes, end also steps back over the '.': "2.00" with
                // minFractionDigits 0 ends at index 0 and prints "2", while "1.50" stops at '5'
                // and prints "1.5".
                end = scale == 0 ? end - 2 : end - 1;
                if (sentinel != 0) {
                    break;
                }
            }

            builder.append(chars, start, end + 1 - start);
            // The point is emitted here only when the number has no fraction digits left, e.g. 2
            // with minFractionDigits 2 becomes "2." followed by "00".
            if (scale == 0 && (showDecimalPoint || trailingZeros > 0)) {
                builder.append('.');
            }

            while(trailingZeros > 0) {
                builder.append('0');
                --trailingZeros;
                if (sentinel != 0) {
                    break;
                }
            }

            return builder.toString();
        }
    }

    /**
     * Maps tab, newline and carriage return to a space one for one, keeping the length. The copy
     * is built lazily from the first such character, and the same String instance is returned when
     * there is none.
     */
    public static String whitespaceReplace(String value) {
        int sentinel = XBValidationException.sentinel;
        int length = value.length();
        char[] chars = value.toCharArray();
        StringBuilder builder = null;
        int index = 0;

        while(index < length) {
            char ch = chars[index];
            replace: {
                if (ch == '\t' || ch == '\n' || ch == '\r') {
                    if (builder == null) {
                        builder = new StringBuilder(length);
                        // Copies the untouched prefix before the first replaced character.
                        builder.append(chars, 0, index);
                    }

                    builder.append(' ');
                    if (sentinel == 0) {
                        break replace;
                    }
                }

                if (builder != null) {
                    builder.append(ch);
                }
            }

            ++index;
            if (sentinel != 0) {
                break;
            }
        }

        if (builder == null) {
            return value;
        } else {
            return builder.toString();
        }
    }

    /**
     * The scan runs back from the end and stops at the last '.'. Any exponent BigDecimal would
     * accept lies after that point, so 'E' or 'e' is still found and rejected: "1.5E3" fails at
     * 'E', and "1E3" has no point and is scanned fully.
     */
    public static BigDecimal parseDecimal(String value) {
        int sentinel = XBValidationException.sentinel;
        int index = value.length() - 1;

        while(index >= 0) {
            char ch = value.charAt(index);
            if (ch == 'E' || ch == 'e') {
                throw new XBValidationException("'" + value + "' is not a valid value for xsd:decimal");
            }

            if (ch == '.' && sentinel == 0) {
                break;
            }

            --index;
            if (sentinel != 0) {
                break;
            }
        }

        try {
            return new BigDecimal(value);
        } catch (NumberFormatException e) {
            // Other malformed input, including the empty string, comes from BigDecimal and is
            // rethrown wrapped in XBValidationException.
            throw new XBValidationException(e);
        }
    }

    /**
     * Accepts an optional leading '-' or '+' followed by ASCII digits, with no trimming.
     */
    public static long parseLong(String value) {
        int sentinel = XBValidationException.sentinel;
        int length = value.length();
        if (length == 0) {
            throw new XBNumberFormatException("Empty string.");
        } else {
            int pos = 0;
            boolean negative;
            char first = value.charAt(0);
            if (first == '-' && sentinel == 0) {
                negative = true;
                pos = 1;
            } else if (first >= '0' && first <= '9' && sentinel == 0) {
                negative = false;
            } else {
                if (first != '+' || sentinel != 0) {
                    throw new XBNumberFormatException("Illegal character. Value:\"" + value + "\"");
                }

                negative = false;
                pos = 1;
            }

            long result = 0L;

            while(pos < length) {
                int digit = value.charAt(pos);
                if (digit < 48 || digit > 57) {
                    throw new XBNumberFormatException("Illegal character. Value:\"" + value + "\"");
                }

                // Checked before multiplying, so result * 10 can exceed the range only in its last
                // digit.
                if (result > maxLongDiv10) {
                    throw new XBNumberFormatException("Value out of range. Value: \"" + value + "\"");
                }

                digit -= 48;
                result = result * 10L + (long)digit;
                // Wrap-around shows as a negative result. Only "-9223372036854775808" is accepted:
                // its digits wrap exactly to Long.MIN_VALUE on the last position, which is already
                // the negated answer.
                if (result < 0L) {
                    if (negative && pos == length - 1 && result == Long.MIN_VALUE) {
                        return Long.MIN_VALUE;
                    }

                    throw new XBNumberFormatException("Value out of range. Value: \"" + value + "\"");
                }

                ++pos;
                if (sentinel != 0) {
                    break;
                }
            }

            if (negative) {
                result = -result;
            }

            return result;
        }
    }

    /**
     * value must be non-empty, and a sign must be followed by at least one character, or charAt
     * throws. The special forms INF, +INF, -INF and NaN (unsigned only) are matched exactly, and
     * "-NaN" falls through to the numeric test and is rejected.
     */
    public static double parseDouble(String value) {
        boolean signed = false;
        boolean negative = false;
        char first = value.charAt(0);
        if (first == '+' || first == '-') {
            if (first == '-') {
                negative = true;
            }

            first = value.charAt(1);
            signed = true;
        }

        special: {
            if (first == 'I' || first == 'N' && !signed) {
                if (value.length() - (signed ? 1 : 0) == 3) {
                    if (first == 'I' && value.startsWith("NF", 1 + (signed ? 1 : 0))) {
                        if (negative) {
                            return Double.NEGATIVE_INFINITY;
                        }

                        return Double.POSITIVE_INFINITY;
                    }

                    if (first == 'N' && value.startsWith("aN", 1)) {
                        return Double.NaN;
                    }
                }

                if (XBValidationException.sentinel == 0) {
                    break special;
                }
            }

            // Before Double.parseDouble is called, the value must start with a sign, digit or '.'
            // and end with a digit or '.'. It must also contain no 'P' or 'p' (codes 80 and 112).
            // This rules out Java suffixes such as "1.0d", Java spellings such as "Infinity", and
            // hex floats such as "0x1p3".
            if (signed || first >= '0' && first <= '9' || first == '.') {
                char last = value.charAt(value.length() - 1);
                if ((last >= '0' && last <= '9' || last == '.') && value.indexOf(80) < 0 && value.indexOf(112) < 0) {
                    try {
                        return Double.parseDouble(value);
                    } catch (NumberFormatException e) {
                        throw new XBNumberFormatException(value);
                    }
                }
            }
        }

        throw new XBNumberFormatException(value);
    }

    /**
     * Returns value itself when it has no tab, newline or CR, no leading space and no run of
     * spaces, ending in state 1. A single trailing space ends in state 2 and is cut off by
     * substring. Anything else is rebuilt: "  a \tb " goes 5, 5, 4, 3, 3, 4, 3 and yields "a b".
     */
    public static String whitespaceCollapse(String value) {
        int sentinel = XBValidationException.sentinel;
        int length = value.length();
        if (length == 0) {
            return value;
        } else {
            char[] chars = value.toCharArray();
            StringBuilder builder = null;
            int index = 0;
            // 0: start, 1: in word, 2: after a single space, 3: in whitespace run,
            // 4: in word while rebuilding, 5: skipping leading whitespace
            int state = 0;

            while(index < length) {
                char ch = chars[index];
                switch(state) {
                    case 0:
                        if (ch == ' ' || ch == '\t' || ch == '\n' || ch == '\r') {
                            // Leading whitespace: nothing before it is copied, and state 5 skips
                            // it.
                            builder = new StringBuilder(length);
                            if (sentinel == 0) {
                                state = 5;
                                break;
                            }
                        }

                        if (sentinel == 0) {
                            state = 1;
                            break;
                        }

                        state = 1;
                    case 1:
                        if (ch == ' ') {
                            state = 2;
                            if (sentinel == 0) {
                                break;
                            }
                        }

                        if (ch != '\t' && ch != '\n' && ch != '\r') {
                            break;
                        }

                        // A tab, newline or CR inside a word forces a copy of everything before
                        // it. The separating space is written only when the next word character
                        // arrives, which also drops trailing whitespace.
                        builder = new StringBuilder(length);
                        builder.append(chars, 0, index);
                        if (sentinel == 0) {
                            state = 3;
                            break;
                        }
                    case 2:
                        if (ch == ' ' || ch == '\t' || ch == '\n' || ch == '\r') {
                            builder = new StringBuilder(length);
                            // Copies up to but not including the earlier single space, because
                            // state 3 writes one space itself.
                            builder.append(chars, 0, index - 1);
                            if (sentinel == 0) {
                                state = 3;
                                break;
                            }
                        }

                        if (sentinel == 0) {
                            state = 1;
                            break;
                        }

                        state = 1;
                    case 3:
                        if (ch == ' ' || ch == '\t' || ch == '\n' || ch == '\r') {
                            break;
                        }

                        // One space per whitespace run, written just before the next word
                        // character.
                        builder.append(' ');
                        builder.append(ch);
                        state = 4;
                        if (sentinel == 0) {
                            break;
                        }
                    case 4:
                        if (ch != ' ' && ch != '\t' && ch != '\n' && ch != '\r') {
                            builder.append(ch);
                            if (sentinel == 0) {
                                break;
                            }
                        }

                        if (sentinel == 0) {
                            state = 3;
                            break;
                        }

                        state = 3;
                    case 5:
                        if (ch != ' ' && ch != '\t' && ch != '\n' && ch != '\r') {
                            builder.append(ch);
                            state = 4;
                        }
                }

                ++index;
                if (sentinel != 0) {
                    break;
                }
            }

            // State 3 or 4 means the builder holds the result; all-whitespace input ends in state
            // 5 with an empty builder and returns "".
            if (state == 1) {
                return value;
            } else if (state == 2) {
                return value.substring(0, length - 1);
            } else {
                return builder.toString();
            }
        }
    }

    /**
     * Counts significant digits on the text. Sign characters and leading zeros are skipped,
     * integer digits are counted, and fraction digits are counted up to the last non-zero one.
     * "-007.2500" gives 1 integer and 2 fraction digits. The fraction limit is checked first; a
     * negative fractionDigits or a totalDigits below 1 disables that check.
     */
    private static void checkDigitLimits(String value, int totalDigits, int fractionDigits, BigDecimal decimal) {
        int sentinel = XBValidationException.sentinel;
        int last = value.length() - 1;
        int fractionCount = 0;
        // value is non-empty here because parseDecimal accepted it first.
        char ch = value.charAt(0);
        int pos = 0;

        // skip sign and leading zeros
        while((ch == '0' || ch == '+' || ch == '-') && ++pos <= last) {
            ch = value.charAt(pos);
            if (sentinel != 0) {
                break;
            }
        }

        int integerCount = 0;
        while(pos <= last && ch >= '0' && ch <= '9') {
            ++integerCount;
            if (++pos > last) {
                break;
            }

            ch = value.charAt(pos);
            if (sentinel != 0) {
                break;
            }
        }

        // "0.000" and "5." give no fraction digits, because last stops at or before the point.
        if (ch == '.') {
            int fractionStart = pos + 1;
            char tail = value.charAt(last);

            // ignore trailing zeros of the fraction
            while(tail == '0') {
                --last;
                tail = value.charAt(last);
                if (sentinel != 0) {
                    break;
                }
            }

            if (last >= fractionStart) {
                fractionCount = last - fractionStart + 1;
            }
        }

        int digitCount = integerCount + fractionCount;
        if (fractionDigits >= 0 && fractionCount > fractionDigits) {
            throw new XBFractionDigitsVioException(decimal);
        } else if (totalDigits >= 1 && digitCount > totalDigits) {
            throw new XBTotalDigitsVioException(decimal);
        }
    }

    /**
     * IOException is rethrown as XBException, which this method throws without declaring.
     */
    public static void formatBase64BinaryToStream(XBByteArray array, Writer writer) {
        try {
            array.writeToStream(new Base64.EncoderOutputStream(writer));
        } catch (IOException e) {
            throw new XBException(e);
        }
    }

    public static float parseFloat(String value) {
        boolean signed = false;
        boolean negative = false;
        char first = value.charAt(0);
        if (first == '+' || first == '-') {
            if (first == '-') {
                negative = true;
            }

            first = value.charAt(1);
            signed = true;
        }

        special: {
            if (first == 'I' || first == 'N' && !signed) {
                if (value.length() - (signed ? 1 : 0) == 3) {
                    if (first == 'I' && value.startsWith("NF", 1 + (signed ? 1 : 0))) {
                        if (negative) {
                            return Float.NEGATIVE_INFINITY;
                        }

                        return Float.POSITIVE_INFINITY;
                    }

                    if (first == 'N' && value.startsWith("aN", 1)) {
                        return Float.NaN;
                    }
                }

                if (XBValidationException.sentinel == 0) {
                    break special;
                }
            }

            if (signed || first >= '0' && first <= '9' || first == '.') {
                char last = value.charAt(value.length() - 1);
                if ((last >= '0' && last <= '9' || last == '.') && value.indexOf(80) < 0 && value.indexOf(112) < 0) {
                    try {
                        return Float.parseFloat(value);
                    } catch (NumberFormatException e) {
                        throw new XBNumberFormatException(value);
                    }
                }
            }
        }

        throw new XBNumberFormatException(value);
    }

    /**
     * The decoded bytes go into the caller's array when one is given, so a buffer can be reused.
     */
    public static XBByteArray parseBase64Binary(String value, XBByteArray array) {
        if (array == null) {
            array = new XBByteArray();
        }

        Base64.decode(value, array);
        return array;
    }

    /**
     * The limits apply to the original text, so "1.50" passes fractionDigits 1 because the
     * trailing zero is not counted.
     */
    public static BigDecimal parseDecimalAndValidate(String value, int totalDigits, int fractionDigits) {
        BigDecimal decimal = parseDecimal(value);
        checkDigitLimits(value, totalDigits, fractionDigits, decimal);
        return decimal;
    }

    /**
     * Only the exact forms "true", "1", "false" and "0" are accepted; "TRUE" or " true" fail.
     */
    public static boolean parseBoolean(String value) {
        if (!value.equals("true") && !value.equals("1")) {
            if (!value.equals("false") && !value.equals("0")) {
                throw new XBValidationException("'" + value + "' is not a valid value for xsd:boolean");
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Strips trailing fraction zeros and then the point. "1.500" becomes "1.5" and "2.00" becomes
     * "2". scale > 0 guarantees a '.' in the plain string, so the backward scan always stops.
     */
    public static String formatDecimal(BigDecimal decimal) {
        String text = decimal.toPlainString();
        if (decimal.scale() > 0) {
            int index = text.length() - 1;
            if (text.charAt(index) == '0') {
                while(true) {
                    int previous = index - 1;
                    char ch = text.charAt(previous);
                    if (ch != '0') {
                        if (ch == '.') {
                            previous = index - 2;
                        }

                        return text.substring(0, previous + 1);
                    }

                    index = previous;
                }
            }
        }

        return text;
    }

    /**
     * parseInteger accepts the full int range, and anything outside -128..127 is rejected here.
     */
    public static byte parseByte(String value) {
        int parsed = parseInteger(value);
        if (parsed >= -128 && parsed <= 127) {
            return (byte)parsed;
        } else {
            throw new XBNumberFormatException("Value out of range. Value: \"" + value + "\"");
        }
    }

    /**
     * Same scheme as parseLong on int. "-2147483648" is accepted because 214748364 * 10 + 8 wraps
     * exactly to Integer.MIN_VALUE at the last digit.
     */
    public static int parseInteger(String value) {
        int sentinel = XBValidationException.sentinel;
        int length = value.length();
        if (length == 0) {
            throw new XBNumberFormatException("Empty string.");
        } else {
            int pos;
            boolean negative;
            char first = value.charAt(0);
            if (first == '-' && sentinel == 0) {
                negative = true;
                pos = 1;
            } else if (first < '0' || first > '9' || sentinel != 0) {
                if (first != '+' || sentinel != 0) {
                    throw new XBNumberFormatException("Illegal character. Value:\"" + value + "\"");
                }

                negative = false;
                pos = 1;
            } else {
                negative = false;
                pos = 0;
            }

            int result = 0;

            while(pos < length) {
                int digit = value.charAt(pos);
                if (digit < 48 || digit > 57) {
                    throw new XBNumberFormatException("Illegal character. Value:\"" + value + "\"");
                }

                if (result > maxIntDiv10) {
                    throw new XBNumberFormatException("Value out of range. Value: \"" + value + "\"");
                }

                digit -= 48;
                result = result * 10 + digit;
                if (result < 0) {
                    if (negative && pos == length - 1 && result == Integer.MIN_VALUE) {
                        return Integer.MIN_VALUE;
                    }

                    throw new XBNumberFormatException("Value out of range. Value: \"" + value + "\"");
                }

                ++pos;
                if (sentinel != 0) {
                    break;
                }
            }

            if (negative) {
                result = -result;
            }

            return result;
        }
    }

    public static String formatBase64BinaryToString(XBByteArray array) {
        // Encodes only the first size() bytes, since the internal array can be longer than the
        // content.
        return Base64.encodeBytes(array.internalArray(), 0, array.size());
    }

    public static XBByteArray parseBase64Binary(String value) {
        return parseBase64Binary(value, null);
    }

    /**
     * Narrows parseInteger's result, rejecting values outside -32768..32767.
     */
    public static short parseShort(String value) {
        int parsed = parseInteger(value);
        if (parsed >= -32768 && parsed <= 32767) {
            return (short)parsed;
        } else {
            throw new XBNumberFormatException("Value out of range. Value: \"" + value + "\"");
        }
    }
}
