/*
 * Checks integer error codes against the inclusive range _MIN to _MAX, 1 to 1000, in both
 * directions: decode parses text and encode formats an int, and each throws XBValueVioException
 * for values such as 0 or 1001.
 */
package se.draravan.skola24.communication.models.csb.generated;

import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBSimpleType;
import com.solnero.xbinder.runtime.XBValueVioException;

public class ErrorCode {
    private ErrorCode() { };

    public static final int _MIN = 1;

    public static final int _MAX = 1000;

    public static int decode(String var, XBContext context)
    {
        int xbVal = XBSimpleType.parseInteger(var);
        if (_MIN > xbVal || _MAX < xbVal) {
            throw new XBValueVioException(xbVal);
        }

        return xbVal;
    }

    public static String encode(int var, XBContext context)
    {
        if (_MIN > var || _MAX < var) {
            throw new XBValueVioException(var);
        }

        String str = Integer.toString(var);


        return str;
    }
}
