/*
 * Holds three required values, two strings and an int, and binds them to XML. decode reads the
 * start tag's attributes and calls decodeContent, which requires the Name, SubjectID and Content
 * children in exactly the particleInfo order. encode writes an optional xsi:type, and
 * encodeContent then writes the same three children in that order. The strings use null to mean
 * unset and their getters throw in that state, while subjectID is a primitive and always has a
 * value. decode sets elementEmpty and decodeContent reads it, so decode must come first.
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

public class Planning extends XBComplexType {
    /**
     * Compared in encode against the caller's expected type to decide whether to write xsi:type.
     */
    public static final QName XSD_TYPE = new QName("http://draravan.se/School24/services/contracts","Planning");

    /**
     * Child element names in their required order, all in no namespace; decodeContent's index
     * moves through this array one entry per field.
     */
    protected static Object []particleInfo = new Object[] {
            new QName("", "Name"),
            new QName("", "SubjectID"),
            new QName("", "Content"),
    };

    protected String name; // 0 required
    /**
     * A primitive with no isSet method: an unset value encodes as 0, and a missing SubjectID
     * element fails decoding rather than leaving 0 unnoticed.
     */
    protected int subjectID; // 1 required
    protected String content; // 2 required

    /**
     * True when decode saw an empty element; decodeContent then fails immediately, since Name is
     * required.
     */
    protected boolean elementEmpty = false;

    //->Element name="Name"
    public String getName() {
        // Throws rather than returning null, so use isSetName when the object may be only partly
        // filled.
        if (name == null)
            throw new XBException("field name not set");
        return name;
    }

    public boolean isSetName() {
        return name != null;
    }

    //<-Element name="Name"
    public void setName(String val) {
        // Null is accepted and makes the field unset again, which encodeContent then rejects.
        name = val;
    }

    //->Element name="SubjectID"
    public int getSubjectID() {
        return subjectID;
    }

    //<-Element name="SubjectID"
    public void setSubjectID(int val) {
        subjectID = val;
    }

    //->Element name="Content"
    public String getContent() {
        if (content == null)
            throw new XBException("field content not set");
        return content;
    }

    public boolean isSetContent() {
        return content != null;
    }

    //<-Element name="Content"
    public void setContent(String val) {
        content = val;
    }

    /**
     * With three required children and no optional ones, each must be the current element in turn
     * or decoding fails, naming either the unexpected element or the missing field. Returns
     * whether another element follows, which is an error when isLast is true.
     */
    protected boolean decodeContent(XmlPullParser parser, XBContext context, boolean isLast) {
        String localName;
        String namespaceUri;
        boolean moreContent;
        try {
            int index = 0;
            if (elementEmpty)
                moreContent = false;
            else
                moreContent = XMLStreamHelper.moveToContentElement(parser);

            // Reached at once for an empty element, reporting that not even the first child
            // occurred.
            if (!moreContent)
                throw new XBOccurrencesException(0);

            localName = parser.getName();
            namespaceUri = parser.getNamespace();

            // Elements without a namespace report null; the empty string matches the QNames in
            // particleInfo.
            if (namespaceUri == null) {
                namespaceUri = "";
            }

// -------------------------------------------------------------------
            // Parse String name
            // Element name="Name", required
            if (!moreContent
                    || !XBQualifiedName.namesMatch((QName) particleInfo[index],
                            namespaceUri, localName)) {
                if (moreContent)
                    throw new XBUnexpectedElementException(namespaceUri, localName);
                throw new XBOccurrencesException(0, "name");
            }

            XMLStreamHelper.decodeSchemaLocations(parser, context);

            // Text is stored without whitespace collapsing, unlike subjectID below.
            name = parser.nextText();
            moreContent = XMLStreamHelper.moveToContentElement(parser);
            if (moreContent) {
                localName = parser.getName();
                namespaceUri = parser.getNamespace();
                if (namespaceUri == null) {
                    namespaceUri = "";
                }
            }
            index++;
// -------------------------------------------------------------------
            // Parse int subjectID
            // Element name="SubjectID", required
            if (!moreContent
                    || !XBQualifiedName.namesMatch((QName) particleInfo[index],
                            namespaceUri, localName)) {
                if (moreContent)
                    throw new XBUnexpectedElementException(namespaceUri, localName);
                throw new XBOccurrencesException(0, "subjectID");
            }

            XMLStreamHelper.decodeSchemaLocations(parser, context);

            // Collapsing whitespace first lets padded digits such as " 12 " parse as 12.
            subjectID = XBSimpleType.parseInteger(
                    XBSimpleType.whitespaceCollapse(parser.nextText()));
            moreContent = XMLStreamHelper.moveToContentElement(parser);
            if (moreContent) {
                localName = parser.getName();
                namespaceUri = parser.getNamespace();
                if (namespaceUri == null) {
                    namespaceUri = "";
                }
            }
            index++;
// -------------------------------------------------------------------
            // Parse String content
            // Element name="Content", required
            if (!moreContent
                    || !XBQualifiedName.namesMatch((QName) particleInfo[index],
                            namespaceUri, localName)) {
                if (moreContent)
                    throw new XBUnexpectedElementException(namespaceUri, localName);
                throw new XBOccurrencesException(0, "content");
            }

            XMLStreamHelper.decodeSchemaLocations(parser, context);

            content = parser.nextText();
            // No further name is cached; any element found here is judged only by the isLast
            // check.
            moreContent = XMLStreamHelper.moveToContentElement(parser);
            index++;

        }
        catch (Exception xe) {
            // Unchecked binding errors are rethrown as they are; checked pull parser or I/O
            // exceptions are wrapped in XBException.
            if (xe instanceof RuntimeException) {
                throw (RuntimeException)xe;
            }
            else {
                throw new XBException(xe);
            }
        }

        if (isLast && moreContent)
            throw new XBUnexpectedElementException(parser.getNamespace(),
                    parser.getName());

        return moreContent;
    }

    /**
     * Writes Name, SubjectID and Content in the order decodeContent expects; a null Name or
     * Content throws when its turn comes, after the children before it were already passed to the
     * encoder.
     */
    protected void encodeContent(XBXmlEncoder encoder, XBContext context) {
        // Content is String
        String valStr;
        // Content is String
        String val;

// ------------------------------------------------------------------
        // Encode field name
        // Element name="Name"
        val = name;
        if (val == null)
            throw new XBException("field name not set");

          encoder.encodeStartElement( "Name" , "" , "" ); 
          encoder.encodeChars( val);  // Escape String
          encoder.encodeEndElement(); 
// ------------------------------------------------------------------
        // Encode field subjectID
        // Element name="SubjectID"
          valStr = Integer.toString(subjectID);
          // Integer.toString produces only digits and possibly a minus sign, so no escaping is
          // needed.
          encoder.encodeStartElement( "SubjectID" , "" , "" ); 
          encoder.encodeCharsNoEscaping( valStr ); 
          encoder.encodeEndElement(); 
// ------------------------------------------------------------------
        // Encode field content
        // Element name="Content"
        val = content;
        if (val == null)
            throw new XBException("field content not set");

          encoder.encodeStartElement( "Content" , "" , "" ); 
          encoder.encodeChars( val);  // Escape String
          encoder.encodeEndElement(); 
// ------------------------------------------------------------------

    }

    /**
     * Reads namespaces and the empty flag before the attributes. Attributes in the schema-instance
     * or namespace-declaration namespaces are skipped; the rest are offered to decodeAttr, which
     * accepts none, so they are ignored.
     */
    public void decode(XmlPullParser parser, XBContext context, boolean isNil, boolean isRoot) {
        XMLStreamHelper.decodeNamespaces(parser, this);

        elementEmpty = XMLStreamHelper.checkEmptyElement(parser);

        String valueUri;
        String nameUri;
        String localName;

        int attrCount = parser.getAttributeCount();
        for (int i = 0; i < attrCount; i++) {
            // Iterate over attributes
            valueUri = parser.getAttributeValue(i);
            nameUri = parser.getAttributeNamespace(i);
            if (nameUri == null) // convert nulls to empty strings
                nameUri = "";
            localName = parser.getAttributeName(i);
            String prefix = parser.getAttributePrefix(i);
            if (nameUri.compareTo(
                    "http://www.w3.org/2001/XMLSchema-instance") == 0) {
                continue; // Skip xsi attributes
            }
            else if (nameUri.compareTo("http://www.w3.org/2000/xmlns/") == 0) {
                continue; // Skip xmlns Attribute
            }
            else {
                this.decodeAttr(localName, nameUri, prefix, valueUri, null,
                        context);
            }
        }

        validateAttrs(null);

        // A nil element must be empty and leaves all fields untouched; otherwise all three
        // children are required and nothing may follow them.
        if (isNil)
            XMLStreamHelper.assertEmptyElement(parser);
        else
            decodeContent(parser, context, true);
    }

    public void encode(XBXmlEncoder encoder, XBContext context,
                       QName xsdType,
                       boolean nill) {
        encodeNamespaces(encoder);

        // xsi:type is added only for a non-null expected type that differs from this one.
        if (xsdType != null && (!XSD_TYPE.equals(xsdType))) {
            encoder.encodeXsiType(XSD_TYPE);
        }
        /* encodeAttrs encodes all attributes */
        encodeAttrs(encoder, context);

        // nill writes xsi:nil="true" in place of the children, so unset fields are not checked.
        if (nill)
            encoder.encodeAttr("nil",
                    "http://www.w3.org/2001/XMLSchema-instance", "xsi",
                    "true");
        else
            encodeContent(encoder, context);
    }

    /**
     * Planning defines no attributes, so this method and the two after it do nothing.
     */
    protected void encodeAttrs(XBXmlEncoder encoder,
                                           XBContext context) {
    }

    protected boolean decodeAttr(String localName, //local part of the attribute
                                          String namespaceUri, //namespace of the attribute
                                          String prefix, //namespace prefix of the attribute
                                          String value, //value of the attribute
                                          boolean []attrRead,
                                          XBContext context) { // Decoding context
        return false;
    }

    protected void validateAttrs(boolean []attrRead) {
    }
}
