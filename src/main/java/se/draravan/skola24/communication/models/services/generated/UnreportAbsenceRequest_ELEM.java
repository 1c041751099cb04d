/*
 * Maps an XML element with two unqualified children, Authentication and then LessonEventPK, to
 * fields and back. decode reads the start tag's attributes and notes whether the tag is empty,
 * then hands over to decodeContent. decodeContent walks the children strictly in particleInfo
 * order and throws on a missing, reordered or extra child. encode writes namespace, xsi:type and
 * attribute data first, then encodeContent emits both children. Authentication is required in both
 * directions, while LessonEventPK, a primitive, is written whenever content is.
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

public class UnreportAbsenceRequest_ELEM extends XBComplexType {
    public static final QName XSD_TYPE = new QName(
        "http://draravan.se/School24/services/contracts",
        "UnreportAbsenceRequest_ELEM");
    /**
     * Expected child names in document order, both in the empty namespace, so the children must be
     * unqualified; decodeContent indexes this array by position, so swapping entries swaps the
     * accepted order.
     */
    protected static Object[] particleInfo = {
        new QName("", "Authentication"),
        new QName("", "LessonEventPK")
    };
    protected AuthRequest authentication;
    /**
     * Primitive with no set flag: if never assigned or decoded it stays 0, and encodeContent
     * writes 0.
     */
    protected int lessonEventPK;
    /**
     * Set by decode from the start tag before decodeContent runs; when true, decodeContent does
     * not advance the parser and treats the element as childless.
     */
    protected boolean elementEmpty = false;


    /**
     * Throws XBException instead of returning null, so callers that may hold an unset value should
     * test isSetAuthentication first.
     */
    public AuthRequest getAuthentication() {
        if (authentication == null)
            throw new XBException("field authentication not set");
        return authentication;
    }

    public boolean isSetAuthentication() {
        return authentication != null;
    }


    public void setAuthentication(AuthRequest value) {
        authentication = value;
    }

    public int getLessonEventPK() { return lessonEventPK; }


    public void setLessonEventPK(int value) {
        lessonEventPK = value;
    }


    protected void encodeAttrs(XBXmlEncoder _enc, XBContext context) {
    }

    /**
     * Accepts no attributes: every attribute outside the xsi and xmlns namespaces is passed here,
     * and returning false drops it without raising an error.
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

    /**
     * Returns whether the parser still stands on an element after the last child; when isExternal
     * is true such an element is rejected instead of returned.
     */
    protected boolean decodeContent(XmlPullParser _parser,
                                    XBContext context,
                                    boolean isExternal) {
        try { 
            boolean more;
            // An empty start tag cannot hold children, so more is false and the
            // required-Authentication check below throws XBOccurrencesException(0).
            if (elementEmpty)
                more = false;
            else
                more = XMLStreamHelper.moveToContentElement(_parser);
            if (!more)
                throw new XBOccurrencesException(0);

            String name , nsUri, content;
            name = _parser.getName();
            nsUri = _parser.getNamespace();
            // An unqualified element may report a null namespace; mapping it to the empty string
            // lets namesMatch compare it against the empty-namespace names in particleInfo.
            if (nsUri == null)
                    nsUri = "";
            // Authentication must come first; for example, content that opens with LessonEventPK
            // fails this match while more is true, so XBUnexpectedElementException names
            // LessonEventPK.
            if (more && XBQualifiedName.namesMatch((QName) particleInfo[0], nsUri, name)) {
                authentication = new AuthRequest();
                XMLStreamHelper.decodeSchemaLocations(_parser, context);
                authentication.decode(_parser, context, false, false);
                // Step past the decoded child and reload name and namespace, blank when no element
                // remains, so the LessonEventPK test sees the next sibling.
                more = XMLStreamHelper.moveToContentElement(_parser);
                name =  more ? _parser.getName() : "";
                nsUri = more ? _parser.getNamespace() : "";
                if (nsUri == null)
                    nsUri = "";
            } else {
                if (more)
                    throw new XBUnexpectedElementException(nsUri, name);
                else
                    throw new XBOccurrencesException(0, "authentication");
            }
            if (more && XBQualifiedName.namesMatch((QName) particleInfo[1], nsUri,  name)) {
                XMLStreamHelper.decodeSchemaLocations(_parser, context);
                // nextText reads the element body; whitespace is collapsed before parsing, so a
                // body of " 12 " yields 12.
                content = _parser.nextText();
                lessonEventPK = XBSimpleType.parseInteger(XBSimpleType.whitespaceCollapse(content));
                more = XMLStreamHelper.moveToContentElement(_parser);
            } else {
                if (more)
                    throw new XBUnexpectedElementException(nsUri, name);
                else
                    throw new XBOccurrencesException(0, "lessonEventPK");
            }

            // Any element after LessonEventPK is an extra sibling and is reported as unexpected
            // when the caller asked for a closed content model.
            if (isExternal && more)
                throw new XBUnexpectedElementException(_parser.getNamespace(), _parser.getName());
            return more;
        } catch (Exception ex) {
            if (ex instanceof RuntimeException)
                throw (RuntimeException) ex;
            throw new XBException(ex);
        }
    }

    /**
     * Writes the children in the order decodeContent requires. For example, lessonEventPK 42 gives
     * <LessonEventPK>42</LessonEventPK>; a decimal int holds only digits and a minus sign, so no
     * character needs escaping.
     */
    protected void encodeContent(XBXmlEncoder _enc, XBContext context) {
        if (authentication == null)
            throw new XBException("field authentication not set");
        _enc.encodeStartElement("Authentication", "", "");
        authentication.encode(_enc, context, null, false);
        _enc.encodeEndElement();

        String s = Integer.toString(lessonEventPK);
        _enc.encodeStartElement("LessonEventPK", "", "");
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

            // Attributes in the XML Schema instance and xmlns namespaces, such as xsi:type,
            // xsi:nil and namespace declarations, are skipped by the per-attribute decoding.
            if (nsUri.compareTo("http://www.w3.org/2001/XMLSchema-instance") != 0 &&
                    nsUri.compareTo("http://www.w3.org/2000/xmlns/") != 0)
            {
                decodeAttr(name, nsUri, prefix, value, readMarks, context);
            }
        }
        validateAttrs(readMarks);

        // With isExternal true the element must be empty and no children are read; otherwise
        // decodeContent runs with true, so any sibling after LessonEventPK throws.
        if (isExternal)
            XMLStreamHelper.assertEmptyElement(_parser);
        else {
            decodeContent(_parser, context, true);
        }
    }

    /**
     * Namespaces, xsi:type and attributes must precede any child content. xsi:type naming XSD_TYPE
     * is added only when the caller passes a different type. With useXsiNil only xsi:nil="true" is
     * written and encodeContent is skipped, so the unset-Authentication check is never reached.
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
