/*
 * Maps an element with one required, unqualified Success child to a boolean. decode takes
 * attributes and emptiness from the start tag and calls decodeContent. decodeContent requires
 * Success as the first and only child and parses its text as a boolean. encode writes namespace,
 * xsi:type and attribute data, then encodeContent writes Success as the literal true or false.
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

public class UnreportAbsenceResponse_ELEM_Data extends XBComplexType {
    public static final QName XSD_TYPE = new QName(
        "http://draravan.se/School24/services/contracts",
        "UnreportAbsenceResponse_ELEM_Data");
    protected static Object[] particleInfo = {
        new QName("", "Success")
    };
    /**
     * Set by decode before decodeContent runs; true means the element has no children, so the
     * required Success check fails.
     */
    protected boolean elementEmpty = false;

    /**
     * No set flag: it stays false until assigned or decoded, and is then encoded as false.
     */
    protected boolean success;


    public boolean getSuccess() { return success; }


    public void setSuccess(boolean value) {
        success = value;
    }


    protected void encodeAttrs(XBXmlEncoder _enc, XBContext context) {
    }

    /**
     * Accepts no attributes; anything outside the xsi and xmlns namespaces is dropped here without
     * error.
     */
    protected boolean decodeAttr(String name,
                                 String nsUri,
                                 String prefix,
                                 String value,
                                 boolean[] readMarks,
                                 XBContext context) {
        return false;
    }

    protected void validateAttrs(boolean[] readMarks) {
    }

    protected boolean decodeContent(XmlPullParser _parser,
                                    XBContext context,
                                    boolean isExternal) {
        try { 
            boolean more;
            if (elementEmpty)
                more = false;
            else
                more = XMLStreamHelper.moveToContentElement(_parser);
            // An empty element or one with no child element throws XBOccurrencesException(0),
            // because Success is required.
            if (!more)
                throw new XBOccurrencesException(0);

            String name , nsUri, content;
            name = _parser.getName();
            nsUri = _parser.getNamespace();
            if (nsUri == null)
                nsUri = "";
            // A first child other than Success, in any namespace, throws
            // XBUnexpectedElementException naming that element.
            if (more && XBQualifiedName.namesMatch((QName) particleInfo[0], nsUri, name)) {
                XMLStreamHelper.decodeSchemaLocations(_parser, context);
                content = _parser.nextText();
                // Whitespace is collapsed before parsing, so a body of " true " becomes true.
                success = XBSimpleType.parseBoolean(XBSimpleType.whitespaceCollapse(content));
                more = XMLStreamHelper.moveToContentElement(_parser);
            } else {
                if (more)
                    throw new XBUnexpectedElementException(nsUri, name);
                else
                    throw new XBOccurrencesException(0, "success");
            }

            // Any element after Success is an extra sibling and is rejected when a closed content
            // model was requested.
            if (isExternal && more)
                throw new XBUnexpectedElementException(_parser.getNamespace(), _parser.getName());
            return more;
        } catch (Exception ex) {
            // Runtime exceptions pass through; checked ones, such as errors from nextText, are
            // wrapped in XBException.
            if (ex instanceof RuntimeException)
                throw (RuntimeException) ex;
            throw new XBException(ex);
        }
    }

    protected void encodeContent(XBXmlEncoder _enc, XBContext context) {
        // Always writes lowercase true or false, plain text that needs no escaping and parses back
        // to the same value.
        String s = (success) ? "true" : "false";
        _enc.encodeStartElement("Success", "", "");
        _enc.encodeCharsNoEscaping(s);
        _enc.encodeEndElement();
    }

    public void decode(XmlPullParser _parser, XBContext context, boolean isExternal, boolean isInline)
    {
        XMLStreamHelper.decodeNamespaces(_parser, this);

        boolean[] readMarks = null;
        int count = 0;
        elementEmpty = XMLStreamHelper.checkEmptyElement(_parser);
        count = _parser.getAttributeCount();
        for (int i = 0; i < count; i++) {
            String value = _parser.getAttributeValue(i);
            String nsUri = _parser.getAttributeNamespace(i);
            if (nsUri == null)
                nsUri = "";
            String name = _parser.getAttributeName(i);
            String prefix = _parser.getAttributePrefix(i);

            // Attributes in the XML Schema instance and xmlns namespaces are not passed to
            // decodeAttr.
            if (nsUri.compareTo("http://www.w3.org/2001/XMLSchema-instance") != 0 &&
                    nsUri.compareTo("http://www.w3.org/2000/xmlns/") != 0)
            {
                decodeAttr(name, nsUri, prefix, value, readMarks, context);
            }
        }
        validateAttrs(readMarks);

        // With isExternal true no children are read and the element must be empty; otherwise
        // decodeContent runs with true, so extra siblings throw.
        if (isExternal)
            XMLStreamHelper.assertEmptyElement(_parser);
        else {
            decodeContent(_parser, context, true);
        }
    }

    /**
     * Namespaces, xsi:type and attributes come before content. With useXsiNil, xsi:nil="true"
     * replaces the Success child entirely.
     */
    public void encode(XBXmlEncoder _enc,
                       XBContext context,
                       QName xsiType,
                       boolean useXsiNil)
    {
        encodeNamespaces(_enc);
        if (xsiType != null && !XSD_TYPE.equals(xsiType))
            _enc.encodeXsiType(XSD_TYPE);

        encodeAttrs(_enc, context);
        if (useXsiNil) 
        {
            _enc.encodeAttr("nil",
                           "http://www.w3.org/2001/XMLSchema-instance",
                           "xsi", "true");
        } else {
            encodeContent(_enc, context);
        }
    }
}
