/*
 * Reads and writes a whole XML document whose root element is InvokeService, keeping the decoded
 * InvokeService object. decodeDocument positions the parser at the document start and hands over
 * to decode. decode checks the root name, stores schemaLocation attributes in the context and
 * delegates the rest to InvokeService.decode. encodeDocument starts the document and calls encode,
 * which writes the root tag and the stored schemaLocation attributes, then delegates the content
 * to the object. _xbContext links the two directions, so attributes seen while decoding reappear
 * when the same instance encodes.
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

public class InvokeService_CC implements XBDocumentCodec {
   protected static Object particleInfo[] =
      new Object[] {
         new QName("http://draravan.se/csb/service/2012-02", "InvokeService")
      };

   protected InvokeService invokeService;
   /**
    * Used by both decodeDocument and encodeDocument, which makes schemaLocation attributes
    * round-trip through one codec instance.
    */
   public XBContext _xbContext = new XBContext();
   protected boolean elementEmpty = false;

   public InvokeService getInvokeService() {
      if (invokeService == null)
         throw new XBException("field invokeService not set");

      return invokeService;
   }

   public boolean isSetInvokeService() {
      return (invokeService != null);
   }
   public void setInvokeService(InvokeService invokeService) {
      this.invokeService = invokeService;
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

      // Resets schemaLocation attributes left over from a previous decode with the same context.
      context.clearSchemaLocationAttrs();
      try
      {
         n  = parser.getName();
         ns = parser.getNamespace();
         if (ns == null)
            ns = "";
         // The root must be InvokeService in the service namespace. Any other name raises an
         // unexpected-element error before an object is created.
         if (XBQualifiedName.namesMatch((QName)particleInfo[0], ns, n))
        
         {
            // A fresh object replaces whatever was held before, even when the later parse fails.
            invokeService = new InvokeService();
            XMLStreamHelper.decodeSchemaLocations(parser, context);
            invokeService.decode(parser, context, false, false);
         }
         else
            throw new XBUnexpectedElementException(ns, n);
         // The document may contain only the one root element. A further element after it is
         // rejected.
         if (XMLStreamHelper.moveToContentElement(parser))
            throw new XBUnexpectedElementException(parser.getNamespace(), parser.getName());
      }
      catch (Exception e)
      {
         // Unchecked exceptions are rethrown as-is, and checked ones are wrapped in XBException.
         if (e instanceof RuntimeException)
            throw (RuntimeException)e;
         else
            throw new XBException(e);
      }
   }

   public void encode(XBXmlEncoder encoder, XBContext context) {
     // An unset object makes encoding fail before the start tag is written.
     if (invokeService == null)
         throw new XBException("field invokeService not set");
      encoder.encodeStartElement("InvokeService",
                                 "http://draravan.se/csb/service/2012-02", "");
      // Written right after the start tag so that the attributes land on the root element.
      context.encodeSchemaLocationAttrs(encoder);
       invokeService.encode(encoder, context, null, false);
      encoder.encodeEndElement();
   }
}
