/*
 * Reads and writes a whole XML document whose root element is InvokeServiceResponse, keeping the
 * decoded InvokeServiceResponse object. decodeDocument positions the parser and calls decode.
 * decode checks the root name, records schemaLocation attributes in the context and lets the
 * object parse its own start tag and content. encodeDocument starts the document and calls encode,
 * which writes the root tag, the recorded schemaLocation attributes and the object's content. Both
 * paths use the shared _xbContext, so schemaLocation attributes read by a decode are written back
 * by a later encode on the same instance.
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

public class InvokeServiceResponse_CC implements XBDocumentCodec {
   protected static Object particleInfo[] =
      new Object[] {
         new QName("http://draravan.se/csb/service/2012-02", "InvokeServiceResponse")
      };

   protected InvokeServiceResponse invokeServiceResponse;
   /**
    * Context shared by decodeDocument and encodeDocument. It carries schemaLocation attributes
    * from decoding to encoding.
    */
   public XBContext _xbContext = new XBContext();
   protected boolean elementEmpty = false;

   public InvokeServiceResponse getInvokeServiceResponse() {
      if (invokeServiceResponse == null)
         throw new XBException("field invokeServiceResponse not set");

      return invokeServiceResponse;
   }

   public boolean isSetInvokeServiceResponse() {
      return (invokeServiceResponse != null);
   }
   public void setInvokeServiceResponse(InvokeServiceResponse invokeServiceResponse) {
      this.invokeServiceResponse = invokeServiceResponse;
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

      // Cleared first so that schemaLocation attributes from an earlier document are not written
      // out with this one.
      context.clearSchemaLocationAttrs();
      try
      {
         n  = parser.getName();
         ns = parser.getNamespace();
         if (ns == null)
            ns = "";
         if (XBQualifiedName.namesMatch((QName)particleInfo[0], ns, n))
        
         {
            // Each decode creates a new object and replaces any object set earlier.
            invokeServiceResponse = new InvokeServiceResponse();
            XMLStreamHelper.decodeSchemaLocations(parser, context);
            // nil is false, so the object always parses content instead of asserting an empty
            // element.
            invokeServiceResponse.decode(parser, context, false, false);
         }
         else
            throw new XBUnexpectedElementException(ns, n);
         // Only one root element is allowed. Any element found after it raises an
         // unexpected-element error.
         if (XMLStreamHelper.moveToContentElement(parser))
            throw new XBUnexpectedElementException(parser.getNamespace(), parser.getName());
      }
      catch (Exception e)
      {
         // Checked exceptions are wrapped in XBException; runtime exceptions keep their type.
         if (e instanceof RuntimeException)
            throw (RuntimeException)e;
         else
            throw new XBException(e);
      }
   }

   public void encode(XBXmlEncoder encoder, XBContext context) {
     // Encoding needs an object, so an unset one fails before anything is written.
     if (invokeServiceResponse == null)
         throw new XBException("field invokeServiceResponse not set");
      encoder.encodeStartElement("InvokeServiceResponse",
                                 "http://draravan.se/csb/service/2012-02", "");
      context.encodeSchemaLocationAttrs(encoder);
       // A null element name means no xsi:type is added to the root.
       invokeServiceResponse.encode(encoder, context, null, false);
      encoder.encodeEndElement();
   }
}
