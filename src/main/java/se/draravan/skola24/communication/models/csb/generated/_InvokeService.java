/*
 * Holds namespace settings for the invoke-service types: the service namespace is the only
 * binding, on the empty default prefix, alongside a shared default double format.
 */
package se.draravan.skola24.communication.models.csb.generated;

import com.solnero.xbinder.runtime.XBDoubleFormat;
import com.solnero.xbinder.runtime.XBXmlNamespace;

public class _InvokeService {

	public static final String NS_URI = "http://draravan.se/csb/service/2012-02";
	public static final String NS_PREFIX = "";

	public static XBXmlNamespace[] namespaceContext = {
	  new XBXmlNamespace(NS_PREFIX, NS_URI)
	};

	public static XBDoubleFormat defaultDoubleFmt = new XBDoubleFormat();

}
