/*
 * Holds static constants for one schema namespace: its URI, a prefix, a namespace list and a
 * double format.
 */
package se.draravan.skola24.communication.models.sp.generated;

import com.solnero.xbinder.runtime.XBXmlNamespace;

public class _AuthRequestSchema {
    public static final String NS_URI = "http://draravan.se/School24/IntegrationStartPageProvider";
    public static final String NS_PREFIX = "";
    /**
     * Binds prefix "ns" to the same URI as NS_URI; this array is public and not final, so it can
     * be reassigned.
     */
    public static XBXmlNamespace[] namespaceContext = new XBXmlNamespace[] { new XBXmlNamespace("ns",
        "http://draravan.se/School24/IntegrationStartPageProvider") };
    public static com.solnero.xbinder.runtime.XBDoubleFormat defaultDoubleFmt = new com.solnero.xbinder.runtime.XBDoubleFormat();
}
