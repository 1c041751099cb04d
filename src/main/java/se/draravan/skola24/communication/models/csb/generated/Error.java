/*
 * Maps the Error XML complex type of the csb 2011-09 namespace to a Java object and back, holding
 * an optional serviceRequestId, an int code and an optional description. Decoding enters through
 * decode, which records namespaces and whether the start tag is empty, hands attributes outside
 * the xsi and xmlns namespaces to decodeAttr, and then calls decodeContent to read the children in
 * the order fixed by particleInfo. Encoding enters through encode, which writes namespaces, an
 * xsi:type when needed, and then either xsi:nil or the children via encodeContent. elementEmpty is
 * the state decode leaves for decodeContent.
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

public class Error extends XBComplexType {
    public static final QName XSD_TYPE = new QName(
        "http://draravan.se/csb/2011-09", "Error");

    /**
     * Throws XBException rather than returning null, so a caller reading this optional element
     * should test isSetServiceRequestId first.
     */
    public String getServiceRequestId() {
        if (serviceRequestId == null) {
            throw new XBException("field serviceRequestId not set");
        }
        return serviceRequestId;
    }

    public boolean isSetServiceRequestId() {
        return serviceRequestId != null;
    }

    public void setServiceRequestId(String var) {
        serviceRequestId = var;
    }

    protected String serviceRequestId;
    /**
     * code is a primitive with no set flag, so an Error that was never decoded or set holds 0,
     * which ErrorCode.encode rejects because it is below _MIN.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int var) {
        code = var;
    }

    protected int code;
    public String getDescription() {
        if (description == null) {
            throw new XBException("field description not set");
        }
        return description;
    }

    public boolean isSetDescription() {
        return description != null;
    }

    public void setDescription(String var) {
        description = var;
    }

    protected String description;

    /**
     * Stores nothing and returns false for every attribute, so the attribute loop in decode reads
     * values but keeps none of them.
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

    /**
     * Reads serviceRequestId if it comes first, then code, which must come next, then description
     * if it follows. Returns whether the parser still sits on a further element; with done true
     * such an element raises XBUnexpectedElementException instead.
     */
    protected boolean decodeContent(
        XmlPullParser parser, XBContext context, boolean done)
    {
        try {
            boolean content;
            // A start tag with no content cannot hold the mandatory code, so that case fails at
            // once with an occurrences error.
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

            // Attempt to process field serviceRequestId.
            str = parser.getName();
            uri = parser.getNamespace();
            // A child with no namespace is compared under the empty URI, so namesMatch always
            // receives a string.
            if (uri == null) {
                uri = "";
            }



            if (content && XBQualifiedName.namesMatch(
            (QName) particleInfo[0], uri, str))
            {
                XMLStreamHelper.decodeSchemaLocations(parser, context);

                serviceRequestId = Id.decode(parser.nextText(), context);
                content =
                    XMLStreamHelper.moveToContentElement(parser);

                // Name and URI are refreshed only when another element follows; otherwise content
                // is false and the later checks stop before reading the old values.
                if (content) {
                    str = parser.getName();
                    uri = parser.getNamespace();
                    if (uri == null) {
                        uri = "";
                    }
                }
            }

            // See if it is time to decode field code.
            if (content && XBQualifiedName.namesMatch(
                (QName) particleInfo[1], uri, str))
            {




                XMLStreamHelper.decodeSchemaLocations(parser, context);
            // Whitespace is collapsed before ErrorCode.decode parses the text, so " 42 " becomes
            // 42; values outside 1 to 1000 throw XBValueVioException.
            code = ErrorCode.decode(
                XBSimpleType.whitespaceCollapse(parser.nextText()), context);
            content =
                XMLStreamHelper.moveToContentElement(parser);

                if (content) {
                    str = parser.getName();
                    uri = parser.getNamespace();
                    if (uri == null) {
                        uri = "";
                    }
                }
            } else {
                // Reaching this branch means code is absent: another element gives an
                // unexpected-element error, and running out of children gives an occurrences error
                // naming code.
                if (content) {
                    throw new XBUnexpectedElementException(uri, str);
                }
                throw new XBOccurrencesException(0, "code");
            }

            // Attempt to process field description.



            if (content && XBQualifiedName.namesMatch(
            (QName) particleInfo[2], uri, str))
            {
                XMLStreamHelper.decodeSchemaLocations(parser, context);

                // description keeps its text exactly as read; unlike code, it is not
                // whitespace-collapsed.
                description = parser.nextText();
                content =
                    XMLStreamHelper.moveToContentElement(parser);

            }

            if (done && content) {
                throw new XBUnexpectedElementException(
                    parser.getNamespace(), parser.getName());
            }
            return content;
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged, while checked ones from the pull parser
            // are wrapped in XBException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new XBException(e);
            }
        }
    }

    /**
     * Expected child names by position; decodeContent reads indexes 0, 1 and 2 for
     * serviceRequestId, code and description, so reordering the array changes which element fills
     * each field.
     */
    protected static Object[] particleInfo = {
        new QName("http://draravan.se/csb/2011-09", "serviceRequestId"),
        new QName("http://draravan.se/csb/2011-09", "code"),
        new QName("http://draravan.se/csb/2011-09", "description"),
     };

    protected void encodeContent(XBXmlEncoder encoder, XBContext context)
    {

    // Optional elements are left out when null, whereas code is written on every call.
    if (serviceRequestId != null) {
        String prevAttrText =
            Id.encode(serviceRequestId, context);
        encoder.encodeStartElement("serviceRequestId",
            "http://draravan.se/csb/2011-09", "");
        encoder.encodeChars(prevAttrText);
        encoder.encodeEndElement();
    }
    String prevAttrText =
        ErrorCode.encode(code, context);
    encoder.encodeStartElement("code",
        "http://draravan.se/csb/2011-09", "");
    // The code text comes from Integer.toString after the range check, so it holds only digits and
    // is written without escaping.
    encoder.encodeCharsNoEscaping(prevAttrText);
    encoder.encodeEndElement();
    if (description != null) {
        encoder.encodeStartElement("description",
            "http://draravan.se/csb/2011-09", "");
        encoder.encodeChars(description);
        encoder.encodeEndElement();
    }
    }

    /**
     * Set by decode from the start tag and read by decodeContent, so decode must run first.
     */
    protected boolean elementEmpty = false;

    /**
     * With defer true the element is only required to be empty and no children are read; otherwise
     * decodeContent runs with done true, so any child after the last expected one is an error.
     */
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
            // Attributes in the xsi and xmlns namespaces are skipped here; only other attributes
            // reach decodeAttr.
            if (uri.compareTo("http://www.w3.org/2001/XMLSchema-instance") != 0 &&
                uri.compareTo("http://www.w3.org/2000/xmlns/") != 0)
            {
                decodeAttr(localName, uri, prefix, value, specified, context);
            }
        }
        validateAttrs(specified);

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
        // xsi:type is written only when a component name is given and it differs from XSD_TYPE; a
        // null name writes none.
        if (componentName != null && !XSD_TYPE.equals(componentName)) {
            encoder.encodeXsiType(XSD_TYPE);
        }

        encodeAttrs(encoder, context);
        // When n is true, xsi:nil="true" replaces all child elements.
        if (n) {
            encoder.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
        } else {
            encodeContent(encoder, context);
        }
    }
}
