/*
 * Declares static namespace settings: the contracts namespace URI, a one-element context that
 * binds prefix "ns" to that URI, and a default double format object shared by its users.
 */
package se.draravan.skola24.communication.models.services.generated;

import com.solnero.xbinder.runtime.XBDoubleFormat;
import com.solnero.xbinder.runtime.XBXmlNamespace;

//----- Class @GetContactsRequestSchema ------

public class _GetContactsRequestSchema
{
   public static final String NS_PREFIX = "";
   public static final String NS_URI = 
     "http://draravan.se/School24/services/contracts";
   public static XBXmlNamespace [] namespaceContext = 
      {
         new XBXmlNamespace("ns", "http://draravan.se/School24/services/contracts")
      };
   public static XBDoubleFormat defaultDoubleFmt =
      new XBDoubleFormat();
}
