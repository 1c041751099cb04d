/*
 * Maps a response element that holds exactly one required InvokeServiceResult string child to and
 * from XML, reading through a pull parser and writing through an encoder. decode reads the start
 * tag, skips namespace and schema-instance attributes, passes the rest to decodeAttr (which
 * ignores them) and then calls decodeContent to read the child. encode writes namespaces, an
 * optional xsi:type and attributes, then calls encodeContent. decode sets the elementEmpty flag
 * that decodeContent reads, so decodeContent must only run from decode. The getter throws when the
 * value is unset; isSetInvokeServiceResult lets callers test first.
 */
package se.draravan.skola24.communication.models.csb.generated;

import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBComplexType;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBOccurrencesException;
import com.solnero.xbinder.runtime.XBQualifiedName;
import com.solnero.xbinder.runtime.XBUnexpectedElementException;
import com.solnero.xbinder.runtime.XBXmlEncoder;
import com.solnero.xbinder.xpp.XMLStreamHelper;

import org.xmlpull.v1.XmlPullParser;

public class InvokeServiceResponse extends XBComplexType {
   /**
    * Schema type name. encode writes it as xsi:type when the caller passes a non-null element name
    * that differs from it.
    */
   public static final QName XSD_TYPE =
      new QName("http://draravan.se/csb/service/2012-02", "InvokeServiceResponse");

   /**
    * Expected child element names in document order. Index 0 is the only child that decodeContent
    * accepts.
    */
   protected static Object particleInfo[] =
      new Object[] {
         new QName("http://draravan.se/csb/service/2012-02", "InvokeServiceResult")

      };

   protected String invokeServiceResult;
   /**
    * True when the start tag read by decode was an empty element, so decodeContent knows there is
    * no child to look for.
    */
   protected boolean elementEmpty = false;
   
   public InvokeServiceResponse() { }

   /**
    * Throws XBException rather than returning null when no value has been decoded or set.
    */
   public String getInvokeServiceResult()
   {
      if (invokeServiceResult == null)
         throw new XBException("field invokeServiceResult not set");

      return invokeServiceResult;
   }

   public boolean isSetInvokeServiceResult()
   {
      return (invokeServiceResult != null);
   }

   public void setInvokeServiceResult(String invokeServiceResult)
   {
      this.invokeServiceResult = invokeServiceResult;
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

         // An empty element has no content, so the parser is not advanced and the missing child is
         // reported as an occurrence error.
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
    
            // nextText consumes the text up to the child's end tag. A child with no text yields an
            // empty string, which is stored as a set value.
            invokeServiceResult = parser.nextText();

            more = XMLStreamHelper.moveToContentElement(parser);
            // With expectEnd false, the caller decides what may follow and gets back whether
            // another element is present. With expectEnd true, any further element inside this one
            // is an error.
            if (!expectEnd || !more)
              return more;
            throw new XBUnexpectedElementException(parser.getNamespace(), parser.getName());
         }

         if (more)
           throw new XBUnexpectedElementException(ns, n);
         else
           throw new XBOccurrencesException(0, "invokeServiceResult");
      }
      catch (Exception e)
      {
         // Runtime errors pass through unchanged. Checked parser and I/O exceptions are wrapped in
         // XBException, so callers only ever see unchecked exceptions.
         if (e instanceof RuntimeException)
            throw (RuntimeException)e;
         else
            throw new XBException(e);
      }
   }

   protected void encodeContent(XBXmlEncoder encoder, XBContext context)
   {
      // The child is required, so encoding with no result set fails instead of writing an empty
      // element.
      if (invokeServiceResult == null)
         throw new XBException("field invokeServiceResult not set");
      encoder.encodeStartElement("InvokeServiceResult",
                                 "http://draravan.se/csb/service/2012-02", "");
      encoder.encodeChars(invokeServiceResult);
      encoder.encodeEndElement();
   }

   /**
    * Returns false for every attribute, and decode ignores the result, so unknown attributes are
    * dropped without an error.
    */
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

         // Namespace declarations were already read by decodeNamespaces, and schema-instance
         // attributes are not attributes of this type, so neither reaches decodeAttr.
         if (ns.compareTo("http://www.w3.org/2001/XMLSchema-instance") == 0  ||
             ns.compareTo("http://www.w3.org/2000/xmlns/") == 0)
            continue;

      
         decodeAttr(lname, ns, prefix, val, null, context);
      }
      validateAttrs(null);

      // A nil element must have no content. Otherwise the content is read with expectEnd true, so
      // trailing elements inside this element are rejected.
      if (nil)
         XMLStreamHelper.assertEmptyElement(parser);
      else
         decodeContent(parser, context, true);
   }


   public void encode(XBXmlEncoder encoder, XBContext context, QName elemName, boolean nil)
   {
      encodeNamespaces(encoder);

      // The wrapper codec passes null here, so a document written through it carries no xsi:type
      // on this element.
      if (elemName != null && !XSD_TYPE.equals(elemName))
         encoder.encodeXsiType(XSD_TYPE);

      // Attributes must be written while the start tag is still open, before encodeContent opens
      // the child element.
      encodeAttrs(encoder, context);

      if (nil)
         encoder.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
      else
         encodeContent(encoder, context);
   }
}
