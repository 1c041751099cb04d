/*
 * Converts sequence numbers between BigInteger and decimal text; decode throws
 * NumberFormatException on non-numeric input such as "12a".
 */
package se.draravan.skola24.communication.models.csb.generated;

import com.solnero.xbinder.runtime.XBContext;

import java.math.BigInteger;

public class SequenceNumber {
    private SequenceNumber() {}

    public static String encode(BigInteger value, XBContext xbContext) {
        return value.toString();
    }

    public static BigInteger decode(String chars, XBContext xbContext) {
        return new BigInteger(chars);
    }
}
