/*
 * Holds namespace settings for the Guid type. Its URI is the WSDL types namespace, bound to the
 * empty prefix in namespaceContext, the bus namespace is bound under ns, and NS_PREFIX holds tns.
 */
package se.draravan.skola24.communication.models.csb.generated;

import com.solnero.xbinder.runtime.XBDoubleFormat;
import com.solnero.xbinder.runtime.XBXmlNamespace;

public class _Guid {

	public static final String NS_URI = "http://microsoft.com/wsdl/types/";
	public static final String NS_PREFIX = "tns";

	public static XBXmlNamespace[] namespaceContext = {
	  new XBXmlNamespace("ns", "http://draravan.se/csb/2011-09"),
	  new XBXmlNamespace("", NS_URI)
	};

	public static XBDoubleFormat defaultDoubleFmt = new XBDoubleFormat();

}
