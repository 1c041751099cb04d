/*
 * Maps the InvokeService XML complex type of the csb service 2012-02 namespace to a Java object
 * and back, carrying two mandatory string children, securityContextId and busRequest, in that
 * order. decode reads the start tag's namespaces, emptiness and attributes, then decodeContent
 * reads both children, matching each against particleInfo. encode writes namespaces, an xsi:type
 * when needed, then either xsi:nil or both children through encodeContent. Both strings are stored
 * and written as plain text with no conversion; elementEmpty carries the start tag's emptiness
 * from decode to decodeContent.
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

public class InvokeService extends XBComplexType {
    public static final QName XSD_TYPE = new QName(
        "http://draravan.se/csb/service/2012-02", "InvokeService");

    /**
     * Throws rather than returning null; callers that may see an unset field should test
     * isSetSecurityContextId first.
     */
    public String getSecurityContextId() {
        if (securityContextId == null) {
            throw new XBException("field securityContextId not set");
        }
        return securityContextId;
    }

    public boolean isSetSecurityContextId() {
        return securityContextId != null;
    }

    public void setSecurityContextId(String var) {
        securityContextId = var;
    }

    protected String securityContextId;
    public String getBusRequest() {
        if (busRequest == null) {
            throw new XBException("field busRequest not set");
        }
        return busRequest;
    }

    public boolean isSetBusRequest() {
        return busRequest != null;
    }

    public void setBusRequest(String var) {
        busRequest = var;
    }

    protected String busRequest;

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
            // An empty start tag cannot hold the two mandatory children, so it fails at once with
            // an occurrences error.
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

            // Attempt to process field securityContextId.
            str = parser.getName();
            uri = parser.getNamespace();
            if (uri == null) {
                uri = "";
            }



            // securityContextId must be the first child; a different first element raises
            // XBUnexpectedElementException naming it.
            if (content && XBQualifiedName.namesMatch(
            (QName) particleInfo[0], uri, str))
            {




                XMLStreamHelper.decodeSchemaLocations(parser, context);

                // The text is stored as read, with no whitespace collapsing or value check, so an
                // empty element gives an empty string.
                securityContextId = parser.nextText();
                content =
                    XMLStreamHelper.moveToContentElement(parser);

                // Name and URI are refreshed only when another element follows; otherwise content
                // is false and the busRequest check goes to its error branch.
                if (content) {
                    str = parser.getName();
                    uri = parser.getNamespace();
                    if (uri == null) {
                        uri = "";
                    }
                }
            } else {
                if (content) {
                    throw new XBUnexpectedElementException(uri, str);
                }
                throw new XBOccurrencesException(0, "securityContextId");
            }

            // See if it is time to decode field busRequest.
            if (content && XBQualifiedName.namesMatch(
                (QName) particleInfo[1], uri, str))
            {



                XMLStreamHelper.decodeSchemaLocations(parser, context);

                // nextText takes only the element's text and throws when the element has child
                // elements; that exception is wrapped in XBException below.
                busRequest = parser.nextText();
                content =
                    XMLStreamHelper.moveToContentElement(parser);

            } else {
                if (content) {
                    throw new XBUnexpectedElementException(uri, str);
                }
                throw new XBOccurrencesException(0, "busRequest");
            }

            // With done true a third child is rejected; with done false the method returns true
            // and leaves the parser on it.
            if (done && content) {
                throw new XBUnexpectedElementException(
                    parser.getNamespace(), parser.getName());
            }
            return content;
        } catch (Exception e) {
            // Checked parser exceptions are wrapped in XBException; runtime ones pass through
            // unchanged.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new XBException(e);
            }
        }
    }

    /**
     * Expected child names by position: index 0 is securityContextId and index 1 is busRequest,
     * matching the order decodeContent reads them.
     */
    protected static Object[] particleInfo = {
        new QName("http://draravan.se/csb/service/2012-02", "securityContextId"),
        new QName("http://draravan.se/csb/service/2012-02", "busRequest"),
     };

    protected void encodeContent(XBXmlEncoder encoder, XBContext context)
    {

    // Each field is checked just before its own element is written, so a missing busRequest throws
    // after securityContextId has already gone to the encoder.
    if (securityContextId == null) {
        throw new XBException("field securityContextId not set");
    }
    String prevAttrText =
        securityContextId;
    encoder.encodeStartElement("securityContextId",
        "http://draravan.se/csb/service/2012-02", "");
    // Both strings go through encodeChars, the escaping write, so characters such as < and & in
    // them are escaped.
    encoder.encodeChars(prevAttrText);
    encoder.encodeEndElement();
    if (busRequest == null) {
        throw new XBException("field busRequest not set");
    }
    prevAttrText =
        busRequest;
    encoder.encodeStartElement("busRequest",
        "http://draravan.se/csb/service/2012-02", "");
    encoder.encodeChars(prevAttrText);
    encoder.encodeEndElement();
    }

    protected boolean elementEmpty = false;

    public void decode(
        XmlPullParser parser,
        XBContext context,
        boolean defer,
        boolean defer1)
    {
        XMLStreamHelper.decodeNamespaces(parser, this);
        // Records whether the start tag is empty for decodeContent to test first.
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
            // Attributes in the xsi and xmlns namespaces are skipped; only other attributes reach
            // decodeAttr.
            if (uri.compareTo("http://www.w3.org/2001/XMLSchema-instance") != 0 &&
                uri.compareTo("http://www.w3.org/2000/xmlns/") != 0)
            {
                decodeAttr(localName, uri, prefix, value, specified, context);
            }
        }
        validateAttrs(specified);

        // With defer true only an empty element is accepted and the children are not read.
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
        // A true flag writes xsi:nil="true" and neither child element.
        if (n) {
            encoder.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
        } else {
            encodeContent(encoder, context);
        }
    }
}
