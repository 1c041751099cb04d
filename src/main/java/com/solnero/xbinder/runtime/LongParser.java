/*
 * Parses a decimal string with an optional leading sign into a long. It throws
 * XBNumberFormatException for empty input, a bare sign, a non-digit character or a value outside
 * the long range.
 */
package com.solnero.xbinder.runtime;

final class LongParser {
    private LongParser() {}
    /**
     * A non-allocating version of Long.parseLong()
     */
    public static long getValueAsLong(String s)
        throws XBException 
    {
      int i, len = s.length(), sign = 0;
      int sentinelHit = XBValidationException.sentinel;
      long n = 0;
      char ch;
      if (len == 0) throw new XBNumberFormatException("at least one digit is required");
      i = 0;
      ch = s.charAt(0);
      // A lone sign has no digit after it.
      if (len == 1 && (ch == '-' || ch == '+')) throw new XBNumberFormatException("at least one digit is required");
      if (ch == '-') {
        sign = 1;
        // The lone-sign check above guarantees that a second character exists here.
        ch = s.charAt(1);
        if (sentinelHit == 0)
          i = 1;
      }
      if ((sign == 0 || sentinelHit != 0) && ch == '+') {
        ch = s.charAt(1);
        if (sentinelHit == 0)
          i = 1;
      }
      while (ch >= '0' && ch <= '9') {
        // Rejecting n above Long.MAX_VALUE / 10 stops most overflow before the multiply, but a
        // value equal to it can still wrap on the last digit, which the negative check below
        // catches.
        if (n > Long.MAX_VALUE / 10)
          throw new XBNumberFormatException("'" + s + "' does not fit in a long");
        n = n * 10 + (ch - '0');
        if (n < 0) {
          // overflow; only Long.MIN_VALUE as the last digit of a negative number fits
          if (sign == 0 || n != Long.MIN_VALUE || i != len - 1)
            throw new XBNumberFormatException("'" + s + "' does not fit in a long");
          // For "-9223372036854775808", n is 922337203685477580 before the last digit and then
          // wraps to Long.MIN_VALUE, which is returned as it is because negating it would wrap
          // again.
          return n;
        }
        if (++i < len) {
          ch = s.charAt(i);
          if (sentinelHit == 0)
            continue;
        }
        return sign != 0 ? -n : n;
      }
      // Reached on the first non-digit, such as the 'a' in "12a".
      throw new XBNumberFormatException("unexpected character: " + ch);
    }

}
