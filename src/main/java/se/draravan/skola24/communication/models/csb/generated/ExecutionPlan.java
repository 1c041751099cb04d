/*
 * Maps the ExecutionPlan XML complex type, whose only content is a mandatory requestId child, to a
 * Java object and back. decode reads the start tag's namespaces, emptiness and attributes, then
 * decodeContent reads the single child by matching it against particleInfo[0]. encode writes
 * namespaces, an xsi:type when needed, and either xsi:nil or the requestId element. An
 * ExecutionPlan without requestId can be neither decoded nor encoded; both directions throw.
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

public class ExecutionPlan extends XBComplexType {
    public static final QName XSD_TYPE = new QName(
        "http://draravan.se/csb/2011-09", "ExecutionPlan");

    /**
     * Throws rather than returning null; isSetRequestId is the check that does not throw.
     */
    public String getRequestId() {
        if (requestId == null) {
            throw new XBException("field requestId not set");
        }
        return requestId;
    }

    public boolean isSetRequestId() {
        return requestId != null;
    }

    public void setRequestId(String var) {
        requestId = var;
    }

    protected String requestId;

    /**
     * Returns false for every attribute and stores nothing, so decode keeps no attribute values.
     */
    protected boolean decodeAttr(
        String localPart,
        String namespace,
        String prefix,
        String value,
        boolean specified[],
        XBContext context)
    {
        return false;
    }

    protected void validateAttrs(boolean specified[])
    {
}

    protected void encodeAttrs(XBXmlEncoder encoder, XBContext context)
    {
    }

    protected boolean decodeContent(
        XmlPullParser parser, XBContext context, boolean done)
    {
        try {
            boolean content;
            // An empty start tag cannot hold the mandatory requestId, so it fails with an
            // occurrences error.
            if (elementEmpty) {
                content = false;
            } else {
                content = XMLStreamHelper.moveToContentElement(parser);
            }
            if (!content) {
                throw new XBOccurrencesException(0);
            }

            String str;
            String uri;

            // Attempt to process field requestId.
            str = parser.getName();
            uri = parser.getNamespace();
            if (uri == null) {
                uri = "";
            }



            // The first child must be requestId; any other element, or none, ends decoding with an
            // exception.
            if (content && XBQualifiedName.namesMatch(
            (QName) particleInfo[0], uri, str))
            {
                XMLStreamHelper.decodeSchemaLocations(parser, context);

                // nextText reads the element's text and leaves the parser on its end tag;
                // moveToContentElement then reports whether another element follows.
                requestId = Id.decode(parser.nextText(), context);
                content =
                    XMLStreamHelper.moveToContentElement(parser);

            } else {
                if (content) {
                    throw new XBUnexpectedElementException(uri, str);
                }
                throw new XBOccurrencesException(0, "requestId");
            }

            // With done true a child after requestId is rejected; with done false the method
            // returns true and leaves the parser on that element.
            if (done && content) {
                throw new XBUnexpectedElementException(
                    parser.getNamespace(), parser.getName());
            }
            return content;
        } catch (Exception e) {
            // Checked parser exceptions are wrapped in XBException; runtime ones pass through as
            // they are.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new XBException(e);
            }
        }
    }

    /**
     * Single expected child name, read by decodeContent at index 0.
     */
    protected static Object[] particleInfo = {
        new QName("http://draravan.se/csb/2011-09", "requestId"),
     };

    protected void encodeContent(XBXmlEncoder encoder, XBContext context)
    {

    // Encoding fails before any element is written when requestId is missing, matching the decode
    // rule.
    if (requestId == null) {
        throw new XBException("field requestId not set");
    }
    String prevAttrText =
        Id.encode(requestId, context);
    encoder.encodeStartElement("requestId",
        "http://draravan.se/csb/2011-09", "");
    encoder.encodeChars(prevAttrText);
    encoder.encodeEndElement();
    }

    /**
     * Set by decode and read by decodeContent, so decode must run first.
     */
    protected boolean elementEmpty = false;

    public void decode(
        XmlPullParser parser,
        XBContext context,
        boolean defer,
        boolean defer1)
    {
        XMLStreamHelper.decodeNamespaces(parser, this);
        elementEmpty = XMLStreamHelper.checkEmptyElement(parser);

        String uri;
        String prefix;
        String localName;
        String value;
        int cnt = parser.getAttributeCount();
        boolean[] specified = null;
        for (int ii = 0; ii < cnt; ii++) {
            value = parser.getAttributeValue(ii);
            uri = parser.getAttributeNamespace(ii);
            if (uri == null) {
                uri = "";
            }
            localName = parser.getAttributeName(ii);
            prefix = parser.getAttributePrefix(ii);
            if (uri.compareTo("http://www.w3.org/2001/XMLSchema-instance") != 0 &&
                uri.compareTo("http://www.w3.org/2000/xmlns/") != 0)
            {
                decodeAttr(localName, uri, prefix, value, specified, context);
            }
        }
        validateAttrs(specified);

        // With defer true only an empty element is accepted and decodeContent is skipped.
        if (defer) {
            XMLStreamHelper.assertEmptyElement(parser);
        } else {
            decodeContent(parser, context, true);
        }
    }

    public void encode(
        XBXmlEncoder encoder,
        XBContext context,
        QName componentName,
        boolean n)
    {
        encodeNamespaces(encoder);
        // xsi:type is written only for a non-null component name that differs from XSD_TYPE.
        if (componentName != null && !XSD_TYPE.equals(componentName)) {
            encoder.encodeXsiType(XSD_TYPE);
        }

        encodeAttrs(encoder, context);
        // A true flag writes xsi:nil="true" instead of the requestId child.
        if (n) {
            encoder.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
        } else {
            encodeContent(encoder, context);
        }
    }
}
