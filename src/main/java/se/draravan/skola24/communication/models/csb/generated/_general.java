/*
 * Static namespace context and default double format with the same values as the other csb
 * classes. Changes to namespaceContext entries are seen by every class that reads this field.
 */
package se.draravan.skola24.communication.models.csb.generated;

import com.solnero.xbinder.runtime.XBDoubleFormat;
import com.solnero.xbinder.runtime.XBXmlNamespace;

public class _general {
	public static final String NS_URI = "http://draravan.se/csb/2011-09";
	public static final String NS_PREFIX = "";
	public static XBXmlNamespace[] namespaceContext = new XBXmlNamespace[] { 
		new XBXmlNamespace(NS_PREFIX, NS_URI),
		new XBXmlNamespace("ms", "http://microsoft.com/wsdl/types/")
	};
	public static XBDoubleFormat defaultDoubleFmt = new XBDoubleFormat();
}
