/*
 * Maps the GetDomainsRequest element, which has no attributes and no child elements, to an
 * XBComplexType with no fields. decode records whether the element is empty and skips namespace
 * and schema-instance attributes. It passes the remaining attributes to decodeAttr, which ignores
 * them, and then uses decodeContent to check that nothing follows inside the element. encode
 * writes namespaces and an xsi:type when one is requested, then either nothing or xsi:nil.
 */
package se.draravan.skola24.communication.models.sp.generated;

import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBComplexType;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBUnexpectedElementException;
import com.solnero.xbinder.runtime.XBXmlEncoder;
import com.solnero.xbinder.xpp.XMLStreamHelper;

import org.xmlpull.v1.XmlPullParser;

public class GetDomainsRequest extends XBComplexType {
    public static final QName XSD_TYPE =
        new QName("http://draravan.se/School24/IntegrationStartPageProvider",
                  "GetDomainsRequest");
    /**
     * Set by decode before decodeContent reads it; for an empty element, decodeContent does not
     * move the parser.
     */
    protected boolean elementEmpty = false;

    protected boolean decodeContent(XmlPullParser input, XBContext context,
                                      boolean endExpected) {
        try {
            boolean moreContentExpected;
            if (elementEmpty)
                     moreContentExpected = false;
                else moreContentExpected = XMLStreamHelper.moveToContentElement(input);

            // Any child element is an error here; for example, a request containing an X child
            // throws XBUnexpectedElementException naming X.
            if (endExpected && moreContentExpected) {
                throw new XBUnexpectedElementException(input.getNamespace(),
                                                         input.getName());
            }
            return moreContentExpected;
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw ((RuntimeException) e);
            else
                throw new XBException(e);
        }
    }

    /**
     * No content is defined, so a non-nil request is written as an element with no children.
     */
    protected void encodeContent(XBXmlEncoder output, XBContext context) {
    }

    protected boolean decodeAttr(String attrName, String attrNSURI,
                                   String attrPrefix, String attrValue,
                                   boolean[] attrsExamined,
                                   XBContext context) {
        boolean attrSet = false;
        // Always false: every attribute that reaches this method is accepted and dropped.
        return attrSet;
    }

    protected void validateAttrs(boolean[] attrsExamined) {
    }

    protected void encodeAttrs(XBXmlEncoder output, XBContext context) {
    }

    public void decode(XmlPullParser input, XBContext context,
                       boolean nilAlreadySeen, boolean atRoot) {
        XMLStreamHelper.decodeNamespaces(input, this);
        elementEmpty = XMLStreamHelper.checkEmptyElement(input);
        int attrCount = input.getAttributeCount();
        int i = 0;
        while (i < attrCount) {
            String attrValue = input.getAttributeValue(i);
            String attrNSURI = input.getAttributeNamespace(i);
            if (attrNSURI == null)
                attrNSURI = "";
            String attrName = input.getAttributeName(i);
            String attrPrefix = input.getAttributePrefix(i);
            boolean ignoreAttr = false;
            if (attrNSURI.compareTo("http://www.w3.org/2001/XMLSchema-instance") == 0) {
                ignoreAttr = true;
            } else if (attrNSURI.compareTo("http://www.w3.org/2000/xmlns/") == 0) {
                ignoreAttr = true;
            }
            if (!ignoreAttr) {
                this.decodeAttr(attrName, attrNSURI, attrPrefix, attrValue,
                                null, context);
            }
            i += 1;
        }
        // validateAttrs is empty, so there are no required attributes to check.
        validateAttrs(null);
        // If the caller has already seen xsi:nil, the content is checked through
        // assertEmptyElement instead of decodeContent.
        if (nilAlreadySeen) {
            XMLStreamHelper.assertEmptyElement(input);
        } else {
            decodeContent(input, context, true);
        }
    }

    public void encode(XBXmlEncoder output, XBContext context,
                       QName xsiType, boolean isNil) {
        encodeNamespaces(output);
        // If xsiType is null or equal to XSD_TYPE, nothing is added; for any other requested type,
        // XSD_TYPE itself is written as xsi:type.
        if (xsiType != null && !XSD_TYPE.equals(xsiType)) {
            output.encodeXsiType(XSD_TYPE);
        }
        encodeAttrs(output, context);
        if (!isNil) {
            encodeContent(output, context);
        } else {
            // Nil output adds xsi:nil="true" in place of any content.
            output.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance",
                              "xsi", "true");
        }
    }
}
