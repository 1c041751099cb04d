/*
 * Reads and writes a whole XML document whose root element is ipv4Endpoint, keeping the decoded
 * Ipv4Endpoint object. decodeDocument prepares the parser and calls decode. decode checks the root
 * name, records schemaLocation attributes and lets Ipv4Endpoint parse the address and port
 * children. encodeDocument starts the document and calls encode, which writes the root tag, the
 * recorded schemaLocation attributes and the endpoint's children. The shared _xbContext carries
 * schemaLocation attributes from a decode to a later encode on the same instance.
 */
package se.draravan.skola24.communication.models.csb.generated;

import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBQualifiedName;
import com.solnero.xbinder.runtime.XBUnexpectedElementException;
import com.solnero.xbinder.runtime.XBXmlEncoder;
import com.solnero.xbinder.xpp.XBDocumentCodec;
import com.solnero.xbinder.xpp.XMLStreamHelper;

import org.xmlpull.v1.XmlPullParser;

public class Ipv4Endpoint_CC implements XBDocumentCodec {
   protected static Object particleInfo[] =
      new Object[] {
         new QName("http://draravan.se/csb/2011-09", "ipv4Endpoint")
      };

   protected Ipv4Endpoint ipv4Endpoint;
   /**
    * Shared between decoding and encoding, so schemaLocation attributes survive a round trip
    * through one instance.
    */
   public XBContext _xbContext = new XBContext();
   protected boolean elementEmpty = false;

   public Ipv4Endpoint getIpv4Endpoint() {
      if (ipv4Endpoint == null)
         throw new XBException("field ipv4Endpoint not set");

      return ipv4Endpoint;
   }

   public boolean isSetIpv4Endpoint() {
      return (ipv4Endpoint != null);
   }
   public void setIpv4Endpoint(Ipv4Endpoint ipv4Endpoint) {
      this.ipv4Endpoint = ipv4Endpoint;
   }

   @Override
   public void decodeDocument(XmlPullParser parser) {
      XMLStreamHelper.beginDocumentDecode(parser);
      decode(parser, _xbContext);
   }

   @Override
   public void encodeDocument(XBXmlEncoder encoder) {
      encoder.encodeStartDocument();
      encode(encoder, _xbContext);
   }

   public void decode(XmlPullParser parser, XBContext context) {
      String n, ns;

      // Cleared so that schemaLocation attributes from a prior document do not carry over.
      context.clearSchemaLocationAttrs();
      try
      {
         n  = parser.getName();
         ns = parser.getNamespace();
         if (ns == null)
            ns = "";
         // The root element name is ipv4Endpoint, starting in lower case, which differs from the
         // type name Ipv4Endpoint.
         if (XBQualifiedName.namesMatch((QName)particleInfo[0], ns, n))
        
         {
            ipv4Endpoint = new Ipv4Endpoint();
            XMLStreamHelper.decodeSchemaLocations(parser, context);
            // With nil false, the endpoint reads both children, and any extra child inside the
            // root is rejected there.
            ipv4Endpoint.decode(parser, context, false, false);
         }
         else
            throw new XBUnexpectedElementException(ns, n);
         // Anything after the single root element is an error.
         if (XMLStreamHelper.moveToContentElement(parser))
            throw new XBUnexpectedElementException(parser.getNamespace(), parser.getName());
      }
      catch (Exception e)
      {
         if (e instanceof RuntimeException)
            throw (RuntimeException)e;
         else
            throw new XBException(e);
      }
   }

   public void encode(XBXmlEncoder encoder, XBContext context) {
     // Fails before writing when no endpoint is held.
     if (ipv4Endpoint == null)
         throw new XBException("field ipv4Endpoint not set");
      encoder.encodeStartElement("ipv4Endpoint",
                                 "http://draravan.se/csb/2011-09", "");
      context.encodeSchemaLocationAttrs(encoder);
       // A null element name means no xsi:type is written.
       ipv4Endpoint.encode(encoder, context, null, false);
      encoder.encodeEndElement();
   }
}
