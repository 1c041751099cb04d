/*
 * Maps an endpoint element with two required children, address then port, to a string and an int,
 * reading with a pull parser and writing with an encoder. decode handles the start tag and ignored
 * attributes, then decodeContent reads the two children strictly in that order. The address text
 * is converted through Ipv4Address, and the whitespace-collapsed port text through Port.
 * encodeContent writes the children back in the same order using the same two converters. decode
 * sets elementEmpty, so decodeContent must only run from decode. port has no set flag: an object
 * whose port was never set holds 0 and passes 0 to Port.encode.
 */
package se.draravan.skola24.communication.models.csb.generated;

import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBComplexType;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBOccurrencesException;
import com.solnero.xbinder.runtime.XBQualifiedName;
import com.solnero.xbinder.runtime.XBSimpleType;
import com.solnero.xbinder.runtime.XBUnexpectedElementException;
import com.solnero.xbinder.runtime.XBXmlEncoder;
import com.solnero.xbinder.xpp.XMLStreamHelper;

import org.xmlpull.v1.XmlPullParser;

public class Ipv4Endpoint extends XBComplexType {
   /**
    * Schema type name, written as xsi:type by encode when a different non-null element name is
    * passed.
    */
   public static final QName XSD_TYPE =
      new QName("http://draravan.se/csb/2011-09", "Ipv4Endpoint");

   /**
    * Child names in the order decodeContent requires. Index 0 is address and index 1 is port.
    */
   protected static Object particleInfo[] =
      new Object[] {
         new QName("http://draravan.se/csb/2011-09", "address"),
         new QName("http://draravan.se/csb/2011-09", "port")

      };

   protected String address;
   /**
    * Primitive, so unlike address it cannot be unset; it starts at 0.
    */
   protected int port;
   protected boolean elementEmpty = false;
   
   public Ipv4Endpoint() { }

   public String getAddress()
   {
      if (address == null)
         throw new XBException("field address not set");

      return address;
   }

   public boolean isSetAddress()
   {
      return (address != null);
   }

   public void setAddress(String address)
   {
      this.address = address;
   }

   /**
    * Never throws. Returns 0 when no port was ever set or decoded.
    */
   public int getPort()
   {
      return port;
   }

   public void setPort(int port)
   {
      this.port = port;
   }


   //
   // -----------------------------------------------------------------------
   // Protected Methods
   // -----------------------------------------------------------------------
   //

   protected boolean decodeContent(XmlPullParser parser, XBContext context,
                                   boolean expectEnd)
   {
      boolean more = false;
      try
      {
         String n, ns;

         // An empty start tag means both required children are missing, which is reported as an
         // occurrence error.
         if (elementEmpty)
            more = false;
         else
            more = XMLStreamHelper.moveToContentElement(parser);

         if (!more)
            throw new XBOccurrencesException(0);

         n  = parser.getName();
         ns = parser.getNamespace();
         if (ns == null)
            ns = "";
        
         if (more && XBQualifiedName.namesMatch((QName)particleInfo[0], ns, n))
         {
           
            XMLStreamHelper.decodeSchemaLocations(parser, context);
             // The address text goes to Ipv4Address.decode as read, without the whitespace
             // collapsing that the port gets below.
             address = Ipv4Address.decode(parser.nextText(), context);

            more = XMLStreamHelper.moveToContentElement(parser);
            // Name and namespace are refreshed only when another element exists, so the match
            // below tests the second child.
            if (more)
            {
               n  = parser.getName();
               ns = parser.getNamespace();
               if (ns == null)
                  ns = "";
            }
         
            if (more && XBQualifiedName.namesMatch((QName)particleInfo[1], ns, n))
            {
           
               XMLStreamHelper.decodeSchemaLocations(parser, context);
               String tmpStr = parser.nextText();
               // Collapsing whitespace turns a value written as " 8080 " into "8080" before
               // Port.decode sees it.
               tmpStr = XBSimpleType.whitespaceCollapse(tmpStr);
               port = Port.decode(tmpStr, context);

               more = XMLStreamHelper.moveToContentElement(parser);
               // Without expectEnd, the caller is told whether more elements follow. With it, any
               // element after port is an error.
               if (!expectEnd || !more)
                 return more;
               throw new XBUnexpectedElementException(parser.getNamespace(), parser.getName());
            }

            // Reached when the second child is missing or misnamed. A different element is
            // reported as unexpected, and no element at all as a missing port.
            if (more)
              throw new XBUnexpectedElementException(ns, n);
            else
              throw new XBOccurrencesException(0, "port");
         }

         // Reached when the first child is not address. A wrong element is unexpected, and an
         // absent one is a missing address.
         if (more)
           throw new XBUnexpectedElementException(ns, n);
         else
           throw new XBOccurrencesException(0, "address");
      }
      catch (Exception e)
      {
         // Checked parser and I/O exceptions become XBException; runtime exceptions pass through.
         if (e instanceof RuntimeException)
            throw (RuntimeException)e;
         else
            throw new XBException(e);
      }
   }

   protected void encodeContent(XBXmlEncoder encoder, XBContext context)
   {
      // address is required; port is not checked because it always has a value.
      if (address == null)
         throw new XBException("field address not set");

      String elementString =  Ipv4Address.encode(address, context);

      encoder.encodeStartElement("address",
                                 "http://draravan.se/csb/2011-09", "");
      encoder.encodeChars(elementString);
      encoder.encodeEndElement();

      // port is always written, even when it was never set.
      elementString =  Port.encode(port, context);

      encoder.encodeStartElement("port",
                                 "http://draravan.se/csb/2011-09", "");
      // The port string is written without XML escaping, while the address above goes through
      // encodeChars.
      encoder.encodeCharsNoEscaping(elementString);
      encoder.encodeEndElement();
   }

   protected boolean decodeAttr(String lname, String ns, String prefix, String val,
                        boolean[] used, XBContext context)
   {
      
  
      return false;
   }

   protected void validateAttrs(boolean[] used)
   {
        


   }

   protected void encodeAttrs(XBXmlEncoder encoder, XBContext context)
   {
      
   }
  
   //
   // -----------------------------------------------------------------------
   // XBiNDER Internal Methods
   // -----------------------------------------------------------------------
   //

   public void decode(XmlPullParser parser, XBContext context, boolean nil, boolean first)
   {
      
      int i, cnt;

      XMLStreamHelper.decodeNamespaces(parser, this);
      // Recorded before attributes are read, because decodeContent relies on it to know whether
      // the element has content.
      elementEmpty = XMLStreamHelper.checkEmptyElement(parser);

      cnt = parser.getAttributeCount();
      for (i = 0;i < cnt;i++)
      {
         String val, lname, ns, prefix;

         val = parser.getAttributeValue(i);
         ns = parser.getAttributeNamespace(i);
         if (ns == null)
            ns = "";
         lname = parser.getAttributeName(i);
         prefix = parser.getAttributePrefix(i);

         // Namespace declarations and schema-instance attributes are skipped. Everything else is
         // offered to decodeAttr, which accepts nothing.
         if (ns.compareTo("http://www.w3.org/2001/XMLSchema-instance") == 0  ||
             ns.compareTo("http://www.w3.org/2000/xmlns/") == 0)
            continue;

      
         decodeAttr(lname, ns, prefix, val, null, context);
      }
      validateAttrs(null);

      // A nil endpoint must be an empty element. Otherwise both children are read, with nothing
      // allowed after port.
      if (nil)
         XMLStreamHelper.assertEmptyElement(parser);
      else
         decodeContent(parser, context, true);
   }


   public void encode(XBXmlEncoder encoder, XBContext context, QName elemName, boolean nil)
   {
      encodeNamespaces(encoder);

      if (elemName != null && !XSD_TYPE.equals(elemName))
         encoder.encodeXsiType(XSD_TYPE);

      // Attributes are written while the start tag is open, before encodeContent writes the
      // address child.
      encodeAttrs(encoder, context);

      if (nil)
         encoder.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
      else
         encodeContent(encoder, context);
   }
}
