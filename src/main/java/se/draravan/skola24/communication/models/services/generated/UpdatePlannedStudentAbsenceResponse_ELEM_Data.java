/*
 * Maps an XML element with one boolean Success child to and from a Java object. decode records the
 * element's namespaces and whether it is empty, then reads its attributes, skipping xsi and xmlns
 * ones and passing the rest to decodeAttr, which takes none. Unless nil is set, decode then calls
 * decodeContent in strict mode, which parses Success and rejects any element after it. encode
 * writes namespaces, an xsi:type when the requested type name differs from XSD_TYPE, then either
 * xsi:nil or the Success element. decodeContent reads the elementEmpty flag that decode sets, so
 * decode must run first.
 */
package se.draravan.skola24.communication.models.services.generated;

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

public class UpdatePlannedStudentAbsenceResponse_ELEM_Data extends XBComplexType
{
   /**
    * encode compares the caller's type name against this one to decide whether an xsi:type
    * attribute is needed.
    */
   public static final QName XSD_TYPE =
      new QName("http://draravan.se/School24/services/contracts",
                "UpdatePlannedStudentAbsenceResponse_ELEM_Data");
   /**
    * Expected child names by position; index 0 is the name decodeContent matches the Success child
    * against.
    */
   protected static Object [] particleInfo =
   {
      new QName("", "Success")
   };

   // Accessor methods

   public boolean getSuccess() { return success; }
   public void setSuccess(boolean v) { this.success = v; }

   /**
    * Returns whether another content element follows Success; an empty element or a missing child
    * fails as zero occurrences.
    */
   protected boolean
   decodeContent(XmlPullParser p, XBContext cs, boolean ignoreTruncatedDoc)
   {
      boolean r;
      try
      {
         // An empty element has no content to move to
         r = (elementEmpty) ? false : XMLStreamHelper.moveToContentElement(p);
         if (!r) {throw new XBOccurrencesException(0);}
         {
            String localName = p.getName();
            String nsUri = p.getNamespace();
            if (nsUri == null) nsUri = "";
            // The namespace was set from null to a string just above, so this name match never
            // receives null.
            if ((r) && (XBQualifiedName.namesMatch(
              (QName)particleInfo[0], nsUri, localName)))
            {
               XMLStreamHelper.decodeSchemaLocations(p, cs);
               // Whitespace is collapsed before parsing, so text such as "  true \n" is parsed as
               // "true".
               success =
                  (XBSimpleType.parseBoolean(
                     XBSimpleType.whitespaceCollapse(p.nextText())));
               r = XMLStreamHelper.moveToContentElement(p);
               // In strict mode any element after Success is rejected, because this type has
               // exactly one child.
               if ((ignoreTruncatedDoc) && (r))
               {
                  throw new XBUnexpectedElementException(
                    p.getNamespace(), p.getName());
               }
               return r;
            }
            else if (r)
            {
               // A child is present but its name is not Success.
               throw new XBUnexpectedElementException(nsUri, localName);
            }
            else
            {
               throw new XBOccurrencesException(
                 0, "success");
            }
         }
      }
      catch (Exception e)
      {
         // Runtime exceptions pass through unchanged, while checked parser or I/O exceptions are
         // wrapped in XBException.
         if (e instanceof RuntimeException)
         {
            throw (RuntimeException)e;
         }
         else
         {
            throw new XBException(e);
         }
      }
   }


   /**
    * Writes Success as the literal true or false; these are the only two literals, so no escaping
    * is needed.
    */
   protected void
   encodeContent(XBXmlEncoder e, XBContext cs)
   {
      {
         String literal = success ? "true" : "false";
         e.encodeStartElement("Success", "", "");
         e.encodeCharsNoEscaping(literal);
         e.encodeEndElement();
      }
   }

   public void
   decode(XmlPullParser p, XBContext cs, boolean nil, boolean needTag)
   {
      XMLStreamHelper.decodeNamespaces(p, this);
      // decodeContent reads this flag, so it must be set before content is decoded.
      elementEmpty = XMLStreamHelper.checkEmptyElement(p);

      int cnt;
      int i;
      String value;
      String uri;
      String name;
      String prefix;

      cnt = p.getAttributeCount();
      for (i = 0; i < cnt; i++)
      {
         value = p.getAttributeValue(i);
         uri = p.getAttributeNamespace(i);
         if (uri == null) uri = "";
         name = p.getAttributeName(i);
         prefix = p.getAttributePrefix(i);
         // Schema-instance and xmlns attributes are skipped; every other attribute goes to
         // decodeAttr, which returns false for all of them.
         if (uri.compareTo("http://www.w3.org/2001/XMLSchema-instance") == 0) {}
         else if (uri.compareTo("http://www.w3.org/2000/xmlns/") == 0) {}
         else
         {
            decodeAttr(name, uri, prefix, value, null, cs);
         }
      }

      validateAttrs(null);
      if (nil)
      {
         // A nil element must have no content, so success keeps its previous value.
         XMLStreamHelper.assertEmptyElement(p);
      }
      else {decodeContent(p, cs, true);}
   }

   public void
   encode(XBXmlEncoder e, XBContext cs, QName qName, boolean nil)
   {
      encodeNamespaces(e);
      // When qName is null, no xsi:type is written.
      if (qName != null)
      {
         if (!XSD_TYPE.equals(qName))
         {
            e.encodeXsiType(XSD_TYPE);
         }
      }
      encodeAttrs(e, cs);
      if (nil)
      {
         // In the nil case xsi:nil="true" takes the place of content, so no Success element is
         // emitted.
         e.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance",
           "xsi", "true");
      }
      else
      {
         encodeContent(e, cs);
      }
   }

   protected boolean
   decodeAttr(String name, String uri, String prefix, String value,
     boolean [] empty, XBContext cs)
   {
      return (false);
   }

   protected void
   validateAttrs(boolean [] empty)
   {

   }

   protected
   void encodeAttrs(XBXmlEncoder e, XBContext cs)
   {

   }

   /**
    * Defaults to false and is set by decodeContent or setSuccess.
    */
   protected boolean success;

   protected boolean elementEmpty = false;
}
