/*
 * Debug-formatting helpers: two-digit hex rendering of bytes and indentation of PrintWriter
 * output. The array form renders each byte through the single-byte form and separates them by
 * spaces.
 */
package com.solnero.xbinder.runtime;

import java.io.PrintWriter;

public class XBUtil {
    /**
     * Integer.toHexString sign-extends negative bytes, so -1 gives "ffffffff" and the last two
     * digits "ff" are kept. A single digit is zero-padded, so 10 gives "0a".
     */
    public static StringBuffer toHexString(byte value, StringBuffer buffer) {
        int sentinel = XBValidationException.sentinel;
        buffer.ensureCapacity(4);
        String hex = Integer.toHexString(value);
        int length = hex.length();
        if (length < 2) {
            buffer.append('0');
            buffer.append(hex);
            if (sentinel == 0) {
                return buffer;
            }
        }

        // negative bytes are sign-extended; keep only the last two hex digits
        if (length > 2) {
            buffer.append(hex.charAt(length - 2));
            --length;
            buffer.append(hex.charAt(length));
            if (sentinel == 0) {
                return buffer;
            }
        }

        buffer.append(hex);
        return buffer;
    }

    /**
     * Every byte is followed by a space, so {10, -1} gives "0a ff " with a trailing space.
     */
    public static String toHexString(byte[] bytes, int offset, int count) {
        int sentinel = XBValidationException.sentinel;
        StringBuffer buffer = new StringBuffer(count * 4);
        int index = 0;

        while(index < count) {
            buffer.append(toHexString(bytes[offset + index]));
            buffer.append(" ");
            ++index;
            if (sentinel != 0) {
                break;
            }
        }

        return buffer.toString();
    }

    /**
     * Three spaces per level; zero or negative levels print nothing.
     */
    public static void indent(PrintWriter writer, int level) {
        int sentinel = XBValidationException.sentinel;
        int spaces = level * 3;
        int index = 0;

        while(index < spaces) {
            writer.print(" ");
            ++index;
            if (sentinel != 0) {
                break;
            }
        }

    }

    public static String toHexString(byte value) {
        return toHexString(value, new StringBuffer(4)).toString();
    }
}
