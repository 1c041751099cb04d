/*
 * Binds the XML element of type XSD_TYPE to a Java object through the xbinder runtime, holding one
 * mandatory child: an IntegrationStartPageProviderSuccessResponse_1 choice group. decode reads
 * namespaces and records whether the element is empty. It hands attributes outside the xsi and
 * xmlns namespaces to decodeAttr, then calls decodeContent, which moves to the first child element
 * and lets the choice group decode it. encode writes namespaces, an optional xsi:type, and then
 * either xsi:nil or the child's content through encodeContent.
 */
package se.draravan.skola24.communication.models.sp.generated;

import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBComplexType;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBOccurrencesException;
import com.solnero.xbinder.runtime.XBUnexpectedElementException;
import com.solnero.xbinder.runtime.XBXmlEncoder;
import com.solnero.xbinder.xpp.XMLStreamHelper;

import org.xmlpull.v1.XmlPullParser;

public class IntegrationStartPageProviderSuccessResponse extends XBComplexType {

    public final static QName XSD_TYPE = new QName("http://draravan.se/School24/IntegrationStartPageProvider", "IntegrationStartPageProviderSuccessResponse");

    /**
     * Empty because this type matches no element names of its own; deciding which child element is
     * accepted is left to IntegrationStartPageProviderSuccessResponse_1.acceptsElem.
     */
    protected static Object[] particleInfo = new Object[] {  };
    protected IntegrationStartPageProviderSuccessResponse_1 integrationStartPageProviderSuccessResponse_1;

    /**
     * Set by decode before it calls decodeContent, and read there to avoid moving the parser into
     * an element that has no content, so decodeContent relies on decode running first.
     */
    protected boolean elementEmpty = false;

    public IntegrationStartPageProviderSuccessResponse () {
    }

    /**
     * Throws XBException instead of returning null when the child was never set or decoded; use
     * isSetIntegrationStartPageProviderSuccessResponse_1 to test without an exception.
     */
    public IntegrationStartPageProviderSuccessResponse_1 getIntegrationStartPageProviderSuccessResponse_1 () {
        if (integrationStartPageProviderSuccessResponse_1 == null) throw new XBException("field integrationStartPageProviderSuccessResponse_1 not set");
        return integrationStartPageProviderSuccessResponse_1;
    }
    public boolean isSetIntegrationStartPageProviderSuccessResponse_1 () { return integrationStartPageProviderSuccessResponse_1 != null; }
    public void setIntegrationStartPageProviderSuccessResponse_1 (IntegrationStartPageProviderSuccessResponse_1 val) {
        integrationStartPageProviderSuccessResponse_1 = val;
    }

    /**
     * Returns false for every attribute, so any attribute that reaches it is neither stored nor
     * rejected.
     */
    protected boolean decodeAttr (String localName, String namespaceURI, String elemPrefix, String value, boolean[] attrsFound, XBContext context) {
        return false;
    }

    protected void validateAttrs (boolean[] attrsFound) {

    }

    protected void encodeAttrs (XBXmlEncoder xmlEncoder, XBContext context) {

    }

    /**
     * Returns true when another element follows the decoded child and false when the content ends
     * after it; with stopAtUnexpected true, as decode passes, a trailing element throws instead.
     */
    protected boolean decodeContent (XmlPullParser xmlParser, XBContext context, boolean stopAtUnexpected) {
        try {
            boolean haveElement;

            // An empty element has no child to move to, so it falls into the occurrences error
            // below, which makes the child mandatory.
            if (elementEmpty)
                haveElement = false;
            else
                haveElement = XMLStreamHelper.moveToContentElement(xmlParser);

            if (!haveElement)
                throw new XBOccurrencesException(0);

            String elemName = xmlParser.getName ();
            String elemNS = xmlParser.getNamespace ();

            if (elemNS == null) elemNS = "";
            boolean decoded = false;

            if (haveElement && IntegrationStartPageProviderSuccessResponse_1.acceptsElem (elemNS, elemName)) {
                //
                // Decode IntegrationStartPageProviderSuccessResponse_1
                //
                decoded = true;
                integrationStartPageProviderSuccessResponse_1 = new IntegrationStartPageProviderSuccessResponse_1 ();
                integrationStartPageProviderSuccessResponse_1.decode (xmlParser, context);
                // After the child decodes, the parser sits on the next content; isEndContent tells
                // whether this element ends there or another element follows.
                haveElement = !XMLStreamHelper.isEndContent (xmlParser);
            }

            if (!decoded) {
                //
                // Error!!! Unexpected element!!!
                //
                if (haveElement)
                    throw new XBUnexpectedElementException (elemNS, elemName);
                else
                    throw new XBOccurrencesException (0, "integrationStartPageProviderSuccessResponse_1");
            }

            if (stopAtUnexpected && haveElement)
                throw new XBUnexpectedElementException (xmlParser.getNamespace (), xmlParser.getName ());
            return haveElement;
        } catch (Exception e) {

            // Runtime exceptions, including the XB exceptions thrown above, pass through
            // unchanged, while checked exceptions are wrapped in XBException, so callers see only
            // unchecked errors.
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new XBException (e);
        }
    }

    protected void encodeContent (XBXmlEncoder xmlEncoder, XBContext context) {
        if (integrationStartPageProviderSuccessResponse_1 == null) throw new XBException("field integrationStartPageProviderSuccessResponse_1 not set");
        integrationStartPageProviderSuccessResponse_1.encode (xmlEncoder, context);
    }

    public void decode (XmlPullParser xmlParser, XBContext context, boolean decodeElementTag, boolean decodeNillable) {
        XMLStreamHelper.decodeNamespaces(xmlParser, this);
        elementEmpty = XMLStreamHelper.checkEmptyElement(xmlParser);

        int attrCount = xmlParser.getAttributeCount ();
        for (int i = 0; i < attrCount; i++) {
            String value = xmlParser.getAttributeValue (i);
            String attrNSURI = xmlParser.getAttributeNamespace (i);
            if (attrNSURI == null)
                attrNSURI = "";
            String attrLocalName = xmlParser.getAttributeName (i);
            String attrPrefix = xmlParser.getAttributePrefix (i);
            // Attributes in the XML Schema instance namespace, such as xsi:type or xsi:nil, and
            // namespace declarations are skipped.
            if (attrNSURI.compareTo ("http://www.w3.org/2001/XMLSchema-instance") == 0) {
                // XML Schema instance attribute, ignored
            } else if (attrNSURI.compareTo ("http://www.w3.org/2000/xmlns/") == 0) {
                // Namespace definition
            } else {
                decodeAttr (attrLocalName, attrNSURI, attrPrefix, value, null, context);
            }
        }
        validateAttrs (null);
        // When true, the element must be empty and no content is decoded, which matches encode
        // writing xsi:nil and no content for encodeElementTag.
        if (decodeElementTag) {
            XMLStreamHelper.assertEmptyElement(xmlParser);
            return;
        }
        decodeContent (xmlParser, context, true);
    }

    public void encode (XBXmlEncoder xmlEncoder, XBContext context, QName type, boolean encodeElementTag) {
        encodeNamespaces(xmlEncoder);
        // Writes xsi:type only when a different expected type is given; a null type or one equal
        // to XSD_TYPE adds nothing.
        if (type != null && !XSD_TYPE.equals(type))
            xmlEncoder.encodeXsiType(XSD_TYPE);
        encodeAttrs(xmlEncoder, context);
        if (encodeElementTag) {
            // Returns right after xsi:nil, so encodeContent and its required-child check never
            // run.
            xmlEncoder.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
            return;
        }
        encodeContent (xmlEncoder, context);
    }

}
