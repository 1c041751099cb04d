/*
 * Unlike its csb siblings, this class leaves NS_URI empty and binds the csb namespace to the
 * explicit prefix ns. ms is bound as in the others, and one default XBDoubleFormat is shared.
 */
package se.draravan.skola24.communication.models.csb.generated;

import com.solnero.xbinder.runtime.XBDoubleFormat;
import com.solnero.xbinder.runtime.XBXmlNamespace;

public class _xml_schemas_csb_Derivations {
	public static final String NS_URI = "";
	public static final String NS_PREFIX = "";
	public static XBXmlNamespace[] namespaceContext = new XBXmlNamespace[] { 
		new XBXmlNamespace("ns", "http://draravan.se/csb/2011-09"),
		new XBXmlNamespace("ms", "http://microsoft.com/wsdl/types/")
	};
	public static XBDoubleFormat defaultDoubleFmt = new XBDoubleFormat();
}
