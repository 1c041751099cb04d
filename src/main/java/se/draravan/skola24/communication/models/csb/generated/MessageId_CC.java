/*
 * Reads and writes a whole XML document whose root element messageId carries only text, held here
 * as a string. decodeDocument prepares the parser and calls decode. decode checks the root name,
 * records schemaLocation attributes and converts the element text through Id.decode.
 * encodeDocument starts the document and calls encode, which converts the string through
 * Id.encode, then writes the root tag, the recorded schemaLocation attributes and the text. No
 * child object is involved, and _xbContext links schemaLocation attributes between decoding and
 * encoding.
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

public class MessageId_CC implements XBDocumentCodec {
   protected static Object particleInfo[] =
      new Object[] {
         new QName("http://draravan.se/csb/2011-09", "messageId")
      };

   protected String messageId;
   /**
    * Shared by decodeDocument and encodeDocument so that schemaLocation attributes read in one are
    * written by the other.
    */
   public XBContext _xbContext = new XBContext();
   protected boolean elementEmpty = false;

   public String getMessageId() {
      if (messageId == null)
         throw new XBException("field messageId not set");

      return messageId;
   }

   public boolean isSetMessageId() {
      return (messageId != null);
   }
   public void setMessageId(String messageId) {
      this.messageId = messageId;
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

      // Drops schemaLocation attributes recorded by an earlier decode.
      context.clearSchemaLocationAttrs();
      try
      {
         n  = parser.getName();
         ns = parser.getNamespace();
         if (ns == null)
            ns = "";
         if (XBQualifiedName.namesMatch((QName)particleInfo[0], ns, n))
        
         {
            XMLStreamHelper.decodeSchemaLocations(parser, context);
            // nextText consumes the text up to the end tag, so the check below starts after
            // messageId.
            messageId = Id.decode(parser.nextText(), context);
         }
         else
            throw new XBUnexpectedElementException(ns, n);
         // Only the single root element is allowed in the document.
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
     if (messageId == null)
         throw new XBException("field messageId not set");

      // Converted before the start tag is written, so a failing Id.encode leaves no half-written
      // element.
      String elementString =  Id.encode(messageId, context);

      encoder.encodeStartElement("messageId",
                                 "http://draravan.se/csb/2011-09", "");
      // schemaLocation attributes belong in the start tag and must be written before the text.
      context.encodeSchemaLocationAttrs(encoder);
      encoder.encodeChars(elementString);
      encoder.encodeEndElement();
   }
}
