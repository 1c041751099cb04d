/*
 * Shared namespace constants: the app's namespace URI with an empty default prefix, a context
 * binding prefix ns to that URI, and a default format for doubles.
 */
package se.draravan.skola24.models.debugconfig.generated;

import com.solnero.xbinder.runtime.XBDoubleFormat;
import com.solnero.xbinder.runtime.XBXmlNamespace;

public class _s24_config {
	public static final String NS_URI = "http://draravan.se/School24/Android";
	public static final String NS_PREFIX = "";
	public static XBXmlNamespace[] namespaceContext = {new XBXmlNamespace("ns", "http://draravan.se/School24/Android")};
	public static XBDoubleFormat defaultDoubleFmt = new XBDoubleFormat();
}
