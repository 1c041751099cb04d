package se.draravan.skola24.communication.models.sp.generated;

import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBPatternValidator;

/**
 * Schema type that holds a GUID, a string restricted by a pattern facet. Both directions check it
 * and throw XBPatternViolation on a mismatch.
 */
public class Guid {
    private static final XBPatternValidator PATTERN = new XBPatternValidator();
    static {
        PATTERN.addPattern("[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}");
    }

    private Guid() {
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
