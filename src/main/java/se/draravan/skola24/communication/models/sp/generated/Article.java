/*
 * Binds an XML complex type with ten child elements to Java fields, and writes those fields back
 * out as XML. decode reads the start tag's namespaces and attributes and then hands off to
 * decodeContent. decodeContent walks the child elements in the fixed order held in particleInfo
 * and fills the fields. encode writes namespaces, an optional xsi:type, and then either xsi:nil or
 * the children produced by encodeContent in that same order. The elementEmpty flag is the only
 * state shared between the two decode steps, so decode must run before decodeContent.
 */
package se.draravan.skola24.communication.models.sp.generated;

import com.solnero.javax.xml.datatype.DatatypeConstants;
import com.solnero.javax.xml.datatype.XMLGregorianCalendar;
import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBComplexType;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBGCalHelper;
import com.solnero.xbinder.runtime.XBOccurrencesException;
import com.solnero.xbinder.runtime.XBQualifiedName;
import com.solnero.xbinder.runtime.XBSimpleType;
import com.solnero.xbinder.runtime.XBUnexpectedElementException;
import com.solnero.xbinder.runtime.XBValidationException;
import com.solnero.xbinder.runtime.XBXmlEncoder;
import com.solnero.xbinder.xpp.XMLStreamHelper;

import org.xmlpull.v1.XmlPullParser;

public class Article extends XBComplexType 
{
    /**
     * Qualified schema type name; encode compares the caller's element name against it to decide
     * whether an xsi:type attribute has to be written.
     */
    public static final QName XSD_TYPE = new QName("http://vendor.example/School24/IntegrationStartPageProvider", "Article");
    /**
     * Expected child element names in document order, all with an empty namespace; decodeContent
     * tests index 0 through 9 in turn, so reordering this array changes which field each element
     * is read into.
     */
    protected static Object[] particleInfo =
    {new QName("", "Header"), new QName("", "Body"), new QName("", "PostedDate"), new QName("", "EndDate"), new QName("", "isRoleTeacher"), new QName("", "isRoleStudent"), new QName("", "isRoleGuardian"), new QName("", "Schools"), new QName("", "Groups"), new QName("", "SortValue")};
    /**
     * Set by decode when the start tag has no content; decodeContent then sees no children and
     * throws XBOccurrencesException(0) without moving the parser.
     */
    protected boolean elementEmpty = false;
    /**
     * Text and date fields use null to mean "not set": the getter throws XBException, and
     * encodeContent either throws (header, body, postedDate, schools) or skips the element
     * (endDate, groups).
     */
    protected String header;
    protected String body;
    /**
     * Dates must carry the schema type dateTime; a calendar without a time part has another
     * getXMLSchemaType value and is refused by both decodeContent and encodeContent.
     */
    protected XMLGregorianCalendar postedDate;
    protected XMLGregorianCalendar endDate;
    /**
     * The three flags and sortValue have no unset state: a fresh instance reports false and 0, and
     * encodeContent always writes them.
     */
    protected boolean isRoleTeacher;
    protected boolean isRoleStudent;
    protected boolean isRoleGuardian;
    protected String schools;
    protected String groups;
    protected int sortValue;

    /**
     * Fails instead of returning null, so callers that may see an absent value should check
     * isSetHeader first; the other nullable getters behave the same way.
     */
    public String getHeader()
    {
        if (header == null)
        {
            throw new XBException("field header not set");
        }
        return header;
    }

    public boolean isSetHeader()
    {
        return (header != null);
    }

    /**
     * Accepts null, which returns the field to the unset state.
     */
    public void setHeader(String value)
    {
        header = value;
    }

    public String getBody()
    {
        if (body == null)
        {
            throw new XBException("field body not set");
        }
        return body;
    }

    public boolean isSetBody()
    {
        return (body != null);
    }

    public void setBody(String value)
    {
        body = value;
    }

    public XMLGregorianCalendar getPostedDate()
    {
        if (postedDate == null)
        {
            throw new XBException("field postedDate not set");
        }
        return postedDate;
    }

    public boolean isSetPostedDate()
    {
        return (postedDate != null);
    }

    /**
     * No type check happens here; a calendar that is not a dateTime is accepted and only rejected
     * later by encodeContent.
     */
    public void setPostedDate(XMLGregorianCalendar value)
    {
        postedDate = value;
    }

    public XMLGregorianCalendar getEndDate()
    {
        if (endDate == null)
        {
            throw new XBException("field endDate not set");
        }
        return endDate;
    }

    public boolean isSetEndDate()
    {
        return (endDate != null);
    }

    /**
     * Passing null removes EndDate from the encoded output, because encodeContent writes that
     * element only when the field is non-null.
     */
    public void setEndDate(XMLGregorianCalendar value)
    {
        endDate = value;
    }

    public boolean getIsRoleTeacher()
    {
        return isRoleTeacher;
    }

    public void setIsRoleTeacher(boolean value)
    {
        isRoleTeacher = value;
    }

    public boolean getIsRoleStudent()
    {
        return isRoleStudent;
    }

    public void setIsRoleStudent(boolean value)
    {
        isRoleStudent = value;
    }

    public boolean getIsRoleGuardian()
    {
        return isRoleGuardian;
    }

    public void setIsRoleGuardian(boolean value)
    {
        isRoleGuardian = value;
    }

    public String getSchools()
    {
        if (schools == null)
        {
            throw new XBException("field schools not set");
        }
        return schools;
    }

    public boolean isSetSchools()
    {
        return (schools != null);
    }

    public void setSchools(String value)
    {
        schools = value;
    }

    public String getGroups()
    {
        if (groups == null)
        {
            throw new XBException("field groups not set");
        }
        return groups;
    }

    public boolean isSetGroups()
    {
        return (groups != null);
    }

    /**
     * Passing null leaves Groups out of the encoded output.
     */
    public void setGroups(String value)
    {
        groups = value;
    }

    public int getSortValue()
    {
        return sortValue;
    }

    /**
     * The value is written through Integer.toString, so -5 appears as "-5".
     */
    public void setSortValue(int value)
    {
        sortValue = value;
    }

    /**
     * Consumes the children as one strict sequence: each element is matched by name and read, and
     * the parser is advanced before the next test. When a required element is missing, the method
     * throws XBOccurrencesException naming it if the input has run out, or
     * XBUnexpectedElementException with the offending name otherwise. It returns whether another
     * element follows; with isLast set, such a following element is itself an error.
     */
    protected boolean decodeContent(XmlPullParser xpp, XBContext context, boolean isLast)
    {
        try
        {
            boolean moreContent;
            // An empty element must not advance the parser past its end tag, so the flag skips the
            // move and leads straight to the "no content" error.
            if (elementEmpty)
            {
                moreContent = false;
            }
            else
            {
                moreContent = XMLStreamHelper.moveToContentElement(xpp);
            }
            if (!moreContent)
            {
                throw new XBOccurrencesException(0);
            }
            String localName = xpp.getName();
            String uri = xpp.getNamespace();
            // A missing namespace is reported as null; normalising it to "" lets it match the
            // empty-namespace names in particleInfo.
            if (uri == null)
            {
                uri = "";
            }
            String nextUri;
            // Header must come first; if it does not match, control drops to the two throws at the
            // bottom of the try block.
            if (moreContent && XBQualifiedName.namesMatch((QName)particleInfo[0], uri, localName))
            {
                // Schema location hints on the child are read while the parser still sits on its
                // start tag, before nextText moves it.
                XMLStreamHelper.decodeSchemaLocations(xpp, context);
                // nextText returns the element's text and leaves the parser on its end tag, ready
                // for moveToContentElement to find the next sibling.
                header = xpp.nextText();
                // When nothing follows, localName and uri keep the previous element's values, but
                // every later test checks moreContent first, so those values are never matched.
                moreContent = XMLStreamHelper.moveToContentElement(xpp);
                if (moreContent)
                {
                    localName = xpp.getName();
                    uri = xpp.getNamespace();
                    if (uri == null)
                    {
                        uri = "";
                    }
                }
                if (moreContent && XBQualifiedName.namesMatch((QName)particleInfo[1], uri, localName))
                {
                    XMLStreamHelper.decodeSchemaLocations(xpp, context);
                    body = xpp.nextText();
                    moreContent = XMLStreamHelper.moveToContentElement(xpp);
                    if (moreContent)
                    {
                        localName = xpp.getName();
                        uri = xpp.getNamespace();
                        if (uri == null)
                        {
                            uri = "";
                        }
                    }
                    if (moreContent && XBQualifiedName.namesMatch((QName)particleInfo[2], uri, localName))
                    {
                        XMLStreamHelper.decodeSchemaLocations(xpp, context);
                        // Whitespace is collapsed before parsing, so surrounding spaces or line
                        // breaks inside the element do not break the dateTime parse.
                        String xmlGregTxt4 = XBSimpleType.whitespaceCollapse(xpp.nextText());
                        postedDate = XBGCalHelper.parseXML(xmlGregTxt4);
                        // A value parsed as a plain date or a plain time is refused here; only a
                        // full dateTime passes.
                        if (postedDate.getXMLSchemaType() != DatatypeConstants.DATETIME)
                        {
                            throw new XBValidationException("XMLGregorianCalendar instance is invalid for this type");
                        }
                        moreContent = XMLStreamHelper.moveToContentElement(xpp);
                        if (moreContent)
                        {
                            localName = xpp.getName();
                            uri = xpp.getNamespace();
                            if (uri == null)
                            {
                                uri = "";
                            }
                        }
                        // EndDate is optional: this block has no throwing else, so when the
                        // current element is not EndDate the same name is tested against
                        // isRoleTeacher below. For example, the sequence Header, Body, PostedDate,
                        // isRoleTeacher leaves endDate null.
                        if (moreContent && XBQualifiedName.namesMatch((QName)particleInfo[3], uri, localName))
                        {
                            XMLStreamHelper.decodeSchemaLocations(xpp, context);
                            String xmlGregTxt5 = XBSimpleType.whitespaceCollapse(xpp.nextText());
                            endDate = XBGCalHelper.parseXML(xmlGregTxt5);
                            if (endDate.getXMLSchemaType() != DatatypeConstants.DATETIME)
                            {
                                throw new XBValidationException("XMLGregorianCalendar instance is invalid for this type");
                            }
                            moreContent = XMLStreamHelper.moveToContentElement(xpp);
                            if (moreContent)
                            {
                                localName = xpp.getName();
                                uri = xpp.getNamespace();
                                if (uri == null)
                                {
                                    uri = "";
                                }
                            }
                        }
                        if (moreContent && XBQualifiedName.namesMatch((QName)particleInfo[4], uri, localName))
                        {
                            XMLStreamHelper.decodeSchemaLocations(xpp, context);
                            // parseBoolean receives collapsed text, so " true " is read the same
                            // as "true".
                            String bool6 = XBSimpleType.whitespaceCollapse(xpp.nextText());
                            isRoleTeacher = XBSimpleType.parseBoolean(bool6);
                            moreContent = XMLStreamHelper.moveToContentElement(xpp);
                            if (moreContent)
                            {
                                localName = xpp.getName();
                                uri = xpp.getNamespace();
                                if (uri == null)
                                {
                                    uri = "";
                                }
                            }
                            if (moreContent && XBQualifiedName.namesMatch((QName)particleInfo[5], uri, localName))
                            {
                                XMLStreamHelper.decodeSchemaLocations(xpp, context);
                                String bool7 = XBSimpleType.whitespaceCollapse(xpp.nextText());
                                isRoleStudent = XBSimpleType.parseBoolean(bool7);
                                moreContent = XMLStreamHelper.moveToContentElement(xpp);
                                if (moreContent)
                                {
                                    localName = xpp.getName();
                                    uri = xpp.getNamespace();
                                    if (uri == null)
                                    {
                                        uri = "";
                                    }
                                }
                                if (moreContent && XBQualifiedName.namesMatch((QName)particleInfo[6], uri, localName))
                                {
                                    XMLStreamHelper.decodeSchemaLocations(xpp, context);
                                    String bool8 = XBSimpleType.whitespaceCollapse(xpp.nextText());
                                    isRoleGuardian = XBSimpleType.parseBoolean(bool8);
                                    moreContent = XMLStreamHelper.moveToContentElement(xpp);
                                    if (moreContent)
                                    {
                                        localName = xpp.getName();
                                        uri = xpp.getNamespace();
                                        if (uri == null)
                                        {
                                            uri = "";
                                        }
                                    }
                                    if (moreContent && XBQualifiedName.namesMatch((QName)particleInfo[7], uri, localName))
                                    {
                                        XMLStreamHelper.decodeSchemaLocations(xpp, context);
                                        // Schools and Groups are stored as the raw element text,
                                        // with no splitting.
                                        schools = xpp.nextText();
                                        moreContent = XMLStreamHelper.moveToContentElement(xpp);
                                        if (moreContent)
                                        {
                                            localName = xpp.getName();
                                            uri = xpp.getNamespace();
                                            if (uri == null)
                                            {
                                                uri = "";
                                            }
                                        }
                                        // Groups is optional like EndDate; nextUri carries the
                                        // namespace to test against SortValue whether or not
                                        // Groups was present.
                                        if (moreContent && XBQualifiedName.namesMatch((QName)particleInfo[8], uri, localName))
                                        {
                                            XMLStreamHelper.decodeSchemaLocations(xpp, context);
                                            groups = xpp.nextText();
                                            moreContent = XMLStreamHelper.moveToContentElement(xpp);
                                            if (moreContent)
                                            {
                                                localName = xpp.getName();
                                                nextUri = xpp.getNamespace();
                                                if (nextUri == null)
                                                {
                                                    nextUri = "";
                                                }
                                            }
                                            else
                                            {
                                                // With no element after Groups, nextUri only reaches
                                                // the "sortValue" occurrence error and never a name
                                                // match.
                                                nextUri = uri;
                                            }
                                        }
                                        else
                                        {
                                            // When Groups is absent the current element is still
                                            // unconsumed, so its own namespace is the one tested
                                            // against SortValue.
                                            nextUri = uri;
                                        }
                                        if (moreContent && XBQualifiedName.namesMatch((QName)particleInfo[9], nextUri, localName))
                                        {
                                            XMLStreamHelper.decodeSchemaLocations(xpp, context);
                                            String int10 = XBSimpleType.whitespaceCollapse(xpp.nextText());
                                            sortValue = XBSimpleType.parseInteger(int10);
                                            moreContent = XMLStreamHelper.moveToContentElement(xpp);
                                            // isLast means this type owns the rest of the parent's
                                            // content, so any sibling after SortValue is rejected
                                            // rather than left for the caller.
                                            if (isLast && moreContent)
                                            {
                                                throw new XBUnexpectedElementException(xpp.getNamespace(), xpp.getName());
                                            }
                                            // Returning true tells an enclosing decoder that the
                                            // parser already sits on the next element.
                                            return moreContent;
                                        }
                                        // The throws below unwind the nesting from the innermost
                                        // step outward; each pair reports the first required
                                        // element not found at that depth.
                                        if (!moreContent)
                                        {
                                            throw new XBOccurrencesException(0, "sortValue");
                                        }
                                        throw new XBUnexpectedElementException(nextUri, localName);
                                    }
                                    if (!moreContent)
                                    {
                                        throw new XBOccurrencesException(0, "schools");
                                    }
                                    throw new XBUnexpectedElementException(uri, localName);
                                }
                                if (!moreContent)
                                {
                                    throw new XBOccurrencesException(0, "isRoleGuardian");
                                }
                                throw new XBUnexpectedElementException(uri, localName);
                            }
                            if (!moreContent)
                            {
                                throw new XBOccurrencesException(0, "isRoleStudent");
                            }
                            throw new XBUnexpectedElementException(uri, localName);
                        }
                        if (!moreContent)
                        {
                            throw new XBOccurrencesException(0, "isRoleTeacher");
                        }
                        throw new XBUnexpectedElementException(uri, localName);
                    }
                    if (!moreContent)
                    {
                        throw new XBOccurrencesException(0, "postedDate");
                    }
                    throw new XBUnexpectedElementException(uri, localName);
                }
                if (!moreContent)
                {
                    throw new XBOccurrencesException(0, "body");
                }
                throw new XBUnexpectedElementException(uri, localName);
            }
            if (!moreContent)
            {
                throw new XBOccurrencesException(0, "header");
            }
            throw new XBUnexpectedElementException(uri, localName);
        }
        catch (Exception ex)
        {
            // Checked exceptions from the pull parser, such as XmlPullParserException or
            // IOException from nextText, are wrapped in XBException so callers see one unchecked
            // type; runtime exceptions pass through unchanged.
            if (ex instanceof RuntimeException)
                throw (RuntimeException)ex;
            else
                throw new XBException(ex);
        }
    }

    /**
     * Writes the children in the same order decodeContent expects, so encoded output decodes
     * again. Each required field is checked just before its own element, so a null schools throws
     * after Header through isRoleGuardian have already been written to the encoder.
     */
    protected void encodeContent(XBXmlEncoder encoder, XBContext context)
    {
        // The field is checked before the start tag is emitted, so a failure leaves no unclosed
        // Header element behind.
        String localTxt1 = header;
        if (localTxt1 == null)
        {
            throw new XBException("field header not set");
        }
        encoder.encodeStartElement("Header", "", "");
        // encodeChars escapes free text; the date, boolean and integer values below go through
        // encodeCharsNoEscaping because their lexical forms contain no markup characters.
        encoder.encodeChars(localTxt1);
        encoder.encodeEndElement();

        String localTxt2 = body;
        if (localTxt2 == null)
        {
            throw new XBException("field body not set");
        }
        encoder.encodeStartElement("Body", "", "");
        encoder.encodeChars(localTxt2);
        encoder.encodeEndElement();

        if (postedDate == null)
        {
            throw new XBException("field postedDate not set");
        }
        // Same dateTime rule as decoding, applied at write time because setPostedDate accepts any
        // calendar.
        if (postedDate.getXMLSchemaType() != DatatypeConstants.DATETIME)
        {
            throw new XBValidationException("XMLGregorianCalendar instance is invalid for this type");
        }
        String localTxt3 = postedDate.toXMLFormat();
        encoder.encodeStartElement("PostedDate", "", "");
        encoder.encodeCharsNoEscaping(localTxt3);
        encoder.encodeEndElement();

        // A null endDate omits the element, matching its optional handling in decodeContent.
        if (endDate != null)
        {
            if (endDate.getXMLSchemaType() != DatatypeConstants.DATETIME)
            {
                throw new XBValidationException("XMLGregorianCalendar instance is invalid for this type");
            }
            String localTxt4 = endDate.toXMLFormat();
            encoder.encodeStartElement("EndDate", "", "");
            encoder.encodeCharsNoEscaping(localTxt4);
            encoder.encodeEndElement();
        }

        // Booleans are written as the literal words true or false.
        String boolTxt5 = isRoleTeacher ? "true" : "false";
        encoder.encodeStartElement("isRoleTeacher", "", "");
        encoder.encodeCharsNoEscaping(boolTxt5);
        encoder.encodeEndElement();

        String boolTxt6 = isRoleStudent ? "true" : "false";
        encoder.encodeStartElement("isRoleStudent", "", "");
        encoder.encodeCharsNoEscaping(boolTxt6);
        encoder.encodeEndElement();

        String boolTxt7 = isRoleGuardian ? "true" : "false";
        encoder.encodeStartElement("isRoleGuardian", "", "");
        encoder.encodeCharsNoEscaping(boolTxt7);
        encoder.encodeEndElement();

        String localTxt8 = schools;
        if (localTxt8 == null)
        {
            throw new XBException("field schools not set");
        }
        encoder.encodeStartElement("Schools", "", "");
        encoder.encodeChars(localTxt8);
        encoder.encodeEndElement();

        String localTxt9 = groups;
        // Groups, like EndDate, is left out when null instead of raising an error.
        if (localTxt9 != null)
        {
            encoder.encodeStartElement("Groups", "", "");
            encoder.encodeChars(localTxt9);
            encoder.encodeEndElement();
        }

        String intTxt10 = Integer.toString(sortValue);
        encoder.encodeStartElement("SortValue", "", "");
        encoder.encodeCharsNoEscaping(intTxt10);
        encoder.encodeEndElement();
    }

    /**
     * Entry point with the parser on this element's start tag. Namespaces and the empty-tag check
     * must read the start tag before decodeContent moves the parser. With xsiNil the element must
     * be empty and no children are read; reject is not consulted.
     */
    public void decode(XmlPullParser xpp, XBContext context, boolean xsiNil, boolean reject)
    {
        XMLStreamHelper.decodeNamespaces(xpp, this);
        elementEmpty = XMLStreamHelper.checkEmptyElement(xpp);
        String attrValue;
        String attrUri;
        String attrName;
        String attrPrefix;
        int attrCount = xpp.getAttributeCount();
        // Attributes in the XML Schema instance and xmlns namespaces are not offered to
        // decodeAttr; every other attribute is, and decodeAttr here accepts none.
        for (int i = 0; i < attrCount; i++)
        {
            attrValue = xpp.getAttributeValue(i);
            attrUri = xpp.getAttributeNamespace(i);
            if (attrUri == null)
                attrUri = "";
            attrName = xpp.getAttributeName(i);
            attrPrefix = xpp.getAttributePrefix(i);
            if (!attrUri.equals("http://www.w3.org/2001/XMLSchema-instance") &&
                !attrUri.equals("http://www.w3.org/2000/xmlns/"))
                decodeAttr(attrName, attrUri, attrPrefix, attrValue, null, context);
        }
        // Called with null because this type tracks no attribute flags; it does nothing here.
        validateAttrs(null);
        if (xsiNil)
        {
            XMLStreamHelper.assertEmptyElement(xpp);
        }
        else
        {
            // isLast is true, so any element left after SortValue causes
            // XBUnexpectedElementException.
            decodeContent(xpp, context, true);
        }
    }

    /**
     * Attributes are written before any child content because they belong to the open start tag.
     * An xsi:type naming this type is added only when the caller passes an element name other than
     * XSD_TYPE. With xsiNil, xsi:nil="true" replaces the children, and the fields are not checked
     * at all.
     */
    public void encode(XBXmlEncoder encoder, XBContext context, QName name, boolean xsiNil)
    {
        encodeNamespaces(encoder);
        if (name != null && !XSD_TYPE.equals(name))
            encoder.encodeXsiType(XSD_TYPE);
        encodeAttrs(encoder, context);
        if (xsiNil)
            encoder.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
        else
            encodeContent(encoder, context);
    }

    /**
     * The type declares no attributes: decodeAttr reports every attribute as unhandled, and
     * encodeAttrs and validateAttrs do nothing.
     */
    protected boolean decodeAttr(String attrName, String attrUri, String attrPrefix, String attrValue, boolean[] isSet, XBContext context)
    {
        return false;
    }

    protected void encodeAttrs(XBXmlEncoder encoder, XBContext context)
    {
    }

    protected void validateAttrs(boolean[] isSet)
    {
    }

}
