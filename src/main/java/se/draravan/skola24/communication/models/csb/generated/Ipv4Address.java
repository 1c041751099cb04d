package se.draravan.skola24.communication.models.csb.generated;

import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBPatternValidator;

/**
 * Schema type that holds a dotted-quad IPv4 address, a string restricted by a pattern facet. Both directions check it
 * and throw XBPatternViolation on a mismatch.
 */
public class Ipv4Address {
    private static final XBPatternValidator PATTERN = new XBPatternValidator();
    static {
        PATTERN.addPattern("((25[0-5]|2[0-4][0-9]|1?[0-9]?[0-9])\\.){3}(25[0-5]|2[0-4][0-9]|1?[0-9]?[0-9])");
    }

    private Ipv4Address() {
    }

    public static String encode(String value, XBContext xbContext) {
        PATTERN.validate(value);
        return value;
    }

    public static String decode(String chars, XBContext xbContext) {
        PATTERN.validate(chars);
        return chars;
    }
}
