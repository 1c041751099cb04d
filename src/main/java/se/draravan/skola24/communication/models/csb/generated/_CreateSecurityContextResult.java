/*
 * Holds namespace settings for the security-context result types: the bus namespace as the empty
 * default prefix, the WSDL types namespace under ms, and a shared default double format.
 */
package se.draravan.skola24.communication.models.csb.generated;

import com.solnero.xbinder.runtime.XBDoubleFormat;
import com.solnero.xbinder.runtime.XBXmlNamespace;

public class _CreateSecurityContextResult {

	public static final String NS_URI = "http://draravan.se/csb/2011-09";
	public static final String NS_PREFIX = "";

	public static XBXmlNamespace[] namespaceContext = {
	  new XBXmlNamespace(NS_PREFIX, NS_URI),
	  new XBXmlNamespace("ms", "http://microsoft.com/wsdl/types/")
	};

	public static XBDoubleFormat defaultDoubleFmt = new XBDoubleFormat();

}
