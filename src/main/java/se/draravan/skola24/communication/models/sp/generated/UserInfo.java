/*
 * Maps one XML complex type to a Java object holding a person key, a name, four boolean flags and
 * a list of ChildInfo entries, and converts it to and from XML with the binding runtime. decode
 * scans the start tag's attributes, keeping none, and then hands off to decodeContent, which reads
 * the child elements strictly in the order listed in particleInfo. encode writes an optional
 * xsi:type and then either an xsi:nil attribute or, through encodeContent, the same elements in
 * the same order. decode sets elementEmpty before decodeContent reads it, so those two calls must
 * stay in that order.
 */
package se.draravan.skola24.communication.models.sp.generated;

import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.xpp.XMLStreamHelper;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class UserInfo extends com.solnero.xbinder.runtime.XBComplexType {
    /**
     * Qualified name of this type; encode compares it with the type name the caller passes to
     * decide whether xsi:type must be written.
     */
    public static final QName XSD_TYPE = new QName("http://draravan.se/School24/IntegrationStartPageProvider", "UserInfo");
    /**
     * Expected child element names, in the order decodeContent demands them; its index i walks
     * this array one entry per step, so reordering entries without reordering the reads breaks
     * decoding. All entries have an empty namespace, so only unqualified elements match.
     */
    protected static Object[] particleInfo = {new QName("", "PersonPK"), new QName("", "Name"), new QName("", "Teacher"), new QName("", "Student"), new QName("", "Guardian"), new QName("", "MultipleSchools"), new QName("", "Child")};
    protected int personPK;
    protected String name;
    protected boolean teacher;
    protected boolean student;
    protected boolean guardian;
    protected boolean multipleSchools;
    protected List<ChildInfo> child;
    /**
     * Set by decode from the start tag; when true, decodeContent does not advance and reports
     * PersonPK as missing.
     */
    protected boolean elementEmpty;

    public UserInfo() {
        elementEmpty = false;
    }

    public int getPersonPK() {
        return personPK;
    }

    public void setPersonPK(int value) {
        personPK = value;
    }

    /**
     * Throws instead of returning null when no name is held; call isSetName first to test.
     */
    public String getName() {
        if (name == null) {
            throw new com.solnero.xbinder.runtime.XBException("field name not set");
        }
        return name;
    }

    public boolean isSetName() {
        return name != null;
    }

    public void setName(String value) {
        name = value;
    }

    public boolean getTeacher() {
        return teacher;
    }

    public void setTeacher(boolean value) {
        teacher = value;
    }

    public boolean getStudent() {
        return student;
    }

    public void setStudent(boolean value) {
        student = value;
    }

    public boolean getGuardian() {
        return guardian;
    }

    public void setGuardian(boolean value) {
        guardian = value;
    }

    public boolean getMultipleSchools() {
        return multipleSchools;
    }

    public void setMultipleSchools(boolean value) {
        multipleSchools = value;
    }

    /**
     * Lazily creates an empty list so callers can add to it directly; once created, isSetChild
     * returns true.
     */
    public List<ChildInfo> getChild() {
        if (child == null) {
            child = new ArrayList<ChildInfo>();
        }
        return child;
    }

    public boolean isSetChild() {
        return child != null;
    }

    /**
     * After this, encodeContent writes no Child elements, and a later getChild call builds a fresh
     * empty list.
     */
    public void unsetChild() {
        child = null;
    }

    /**
     * Returns false and stores nothing, so every attribute outside the xsi and xmlns namespaces
     * that decode passes here is dropped.
     */
    protected boolean decodeAttr(String localName, String uri, String prefix, String value, boolean[] schemaTypeInfoPtr, XBContext xmlContext) {
        return false;
    }

    /**
     * Reads the six required elements one after another and then zero or more Child elements. At
     * each step the parser is moved to the next element and its name is checked against
     * particleInfo[i]. A wrong name throws XBUnexpectedElementException, and a missing one throws
     * XBOccurrencesException. The return value tells whether the parser was left on a further
     * element. For example, with two Child elements and then the closing tag, both are added and
     * false is returned.
     */
    protected boolean decodeContent(XmlPullParser parser, XBContext xmlCtx, boolean notNil) {
        try {
            boolean movedToNext = false;
            int i = 0;
            String name = null;
            String uri = null;
            // For an empty start tag such as <UserInfo/> the move is skipped, movedToNext stays
            // false, and the required PersonPK is reported missing.
            if (!elementEmpty) {
                movedToNext = XMLStreamHelper.moveToContentElement(parser);
            }
            if (!movedToNext) {
                throw new com.solnero.xbinder.runtime.XBOccurrencesException(0);
            }
            name = parser.getName();
            uri = parser.getNamespace();
            // A null namespace is normalized to "" so it can match the empty namespace of the
            // particleInfo names.
            if (uri == null) {
                uri = "";
            }
            if (movedToNext) {
                if (com.solnero.xbinder.runtime.XBQualifiedName.namesMatch((QName) particleInfo[i], uri, name)) {
                    XMLStreamHelper.decodeSchemaLocations(parser, xmlCtx);
                    {
                        // Text is whitespace-collapsed before parsing; for example, text "  42\n"
                        // becomes "42" and personPK is set to 42.
                        personPK = com.solnero.xbinder.runtime.XBSimpleType.parseInteger(com.solnero.xbinder.runtime.XBSimpleType.whitespaceCollapse(parser.nextText()));
                    }
                } else {
                    throw new com.solnero.xbinder.runtime.XBUnexpectedElementException(uri, name);
                }
            } else {
                throw new com.solnero.xbinder.runtime.XBOccurrencesException(0, "personPK");
            }
            i++;
            movedToNext = XMLStreamHelper.moveToContentElement(parser);
            if (movedToNext) {
                name = parser.getName();
                uri = parser.getNamespace();
                if (uri == null) {
                    uri = "";
                }
            }
            if (movedToNext) {
                if (com.solnero.xbinder.runtime.XBQualifiedName.namesMatch((QName) particleInfo[i], uri, name)) {
                    XMLStreamHelper.decodeSchemaLocations(parser, xmlCtx);
                    {
                        // Unlike the numeric and boolean fields, the name text is stored as read,
                        // with surrounding whitespace kept.
                        this.name = parser.nextText();
                    }
                } else {
                    throw new com.solnero.xbinder.runtime.XBUnexpectedElementException(uri, name);
                }
            } else {
                throw new com.solnero.xbinder.runtime.XBOccurrencesException(0, "name");
            }
            i++;
            movedToNext = XMLStreamHelper.moveToContentElement(parser);
            if (movedToNext) {
                name = parser.getName();
                uri = parser.getNamespace();
                if (uri == null) {
                    uri = "";
                }
            }
            if (movedToNext) {
                if (com.solnero.xbinder.runtime.XBQualifiedName.namesMatch((QName) particleInfo[i], uri, name)) {
                    XMLStreamHelper.decodeSchemaLocations(parser, xmlCtx);
                    {
                        // Same collapse-then-parse pattern as PersonPK, so padded text such as "
                        // true " is trimmed before parsing.
                        teacher = com.solnero.xbinder.runtime.XBSimpleType.parseBoolean(com.solnero.xbinder.runtime.XBSimpleType
                            .whitespaceCollapse(parser.nextText()));
                    }
                } else {
                    throw new com.solnero.xbinder.runtime.XBUnexpectedElementException(uri, name);
                }
            } else {
                throw new com.solnero.xbinder.runtime.XBOccurrencesException(0, "teacher");
            }
            i++;
            movedToNext = XMLStreamHelper.moveToContentElement(parser);
            if (movedToNext) {
                name = parser.getName();
                uri = parser.getNamespace();
                if (uri == null) {
                    uri = "";
                }
            }
            if (movedToNext) {
                if (com.solnero.xbinder.runtime.XBQualifiedName.namesMatch((QName) particleInfo[i], uri, name)) {
                    XMLStreamHelper.decodeSchemaLocations(parser, xmlCtx);
                    {
                        student = com.solnero.xbinder.runtime.XBSimpleType.parseBoolean(com.solnero.xbinder.runtime.XBSimpleType
                            .whitespaceCollapse(parser.nextText()));
                    }
                } else {
                    throw new com.solnero.xbinder.runtime.XBUnexpectedElementException(uri, name);
                }
            } else {
                throw new com.solnero.xbinder.runtime.XBOccurrencesException(0, "student");
            }
            i++;
            movedToNext = XMLStreamHelper.moveToContentElement(parser);
            if (movedToNext) {
                name = parser.getName();
                uri = parser.getNamespace();
                if (uri == null) {
                    uri = "";
                }
            }
            if (movedToNext) {
                if (com.solnero.xbinder.runtime.XBQualifiedName.namesMatch((QName) particleInfo[i], uri, name)) {
                    XMLStreamHelper.decodeSchemaLocations(parser, xmlCtx);
                    {
                        guardian = com.solnero.xbinder.runtime.XBSimpleType.parseBoolean(com.solnero.xbinder.runtime.XBSimpleType
                            .whitespaceCollapse(parser.nextText()));
                    }
                } else {
                    throw new com.solnero.xbinder.runtime.XBUnexpectedElementException(uri, name);
                }
            } else {
                throw new com.solnero.xbinder.runtime.XBOccurrencesException(0, "guardian");
            }
            i++;
            movedToNext = XMLStreamHelper.moveToContentElement(parser);
            if (movedToNext) {
                name = parser.getName();
                uri = parser.getNamespace();
                if (uri == null) {
                    uri = "";
                }
            }
            if (movedToNext) {
                if (com.solnero.xbinder.runtime.XBQualifiedName.namesMatch((QName) particleInfo[i], uri, name)) {
                    XMLStreamHelper.decodeSchemaLocations(parser, xmlCtx);
                    {
                        multipleSchools = com.solnero.xbinder.runtime.XBSimpleType.parseBoolean(com.solnero.xbinder.runtime.XBSimpleType
                            .whitespaceCollapse(parser.nextText()));
                    }
                } else {
                    throw new com.solnero.xbinder.runtime.XBUnexpectedElementException(uri, name);
                }
            } else {
                throw new com.solnero.xbinder.runtime.XBOccurrencesException(0, "multipleSchools");
            }
            i++;
            movedToNext = XMLStreamHelper.moveToContentElement(parser);
            if (movedToNext) {
                name = parser.getName();
                uri = parser.getNamespace();
                if (uri == null) {
                    uri = "";
                }
            }
            // Always replaces the list, so children from an earlier decode are discarded, and
            // isSetChild becomes true even when no Child element follows.
            child = new ArrayList<ChildInfo>();
            if (movedToNext) {
                // Each matching element is decoded into a new ChildInfo and appended. The loop
                // ends at the end of content or at the first element with another name; in that
                // second case movedToNext stays true.
                for (;; ) {
                    if (com.solnero.xbinder.runtime.XBQualifiedName.namesMatch((QName) particleInfo[i], uri, name)) {
                        ChildInfo x = new ChildInfo();
                        XMLStreamHelper.decodeSchemaLocations(parser, xmlCtx);
                        {
                            x.decode(parser, xmlCtx, false, false);
                        }
                        child.add(x);
                        movedToNext = XMLStreamHelper.moveToContentElement(parser);
                        if (!movedToNext) {
                            break;
                        }
                        name = parser.getName();
                        uri = parser.getNamespace();
                        if (uri == null) {
                            uri = "";
                        }
                        continue;
                    }
                    break;
                }
            }
            // Called from decode with notNil true, so any element left after the Child run is
            // rejected; for example, an unknown element after MultipleSchools throws here.
            if (notNil && movedToNext) {
                throw new com.solnero.xbinder.runtime.XBUnexpectedElementException(parser.getNamespace(), parser.getName());
            }
            return movedToNext;
        } catch (Exception x) {
            if (x instanceof RuntimeException) {
                throw (RuntimeException) x;
            } else {
                throw new com.solnero.xbinder.runtime.XBException(x);
            }
        }
    }

    /**
     * With startTagProcessed true the element must have no content, which assertEmptyElement
     * checks. Otherwise the children are read by decodeContent, which rejects trailing elements.
     */
    public void decode(XmlPullParser parser, XBContext xmlCtx, boolean startTagProcessed, boolean isNil) {
        XMLStreamHelper.decodeNamespaces(parser, this);
        // Must run before decodeContent, which reads elementEmpty to decide whether to advance at
        // all.
        elementEmpty = XMLStreamHelper.checkEmptyElement(parser);
        boolean[] schemaTypeInfo = null;
        String attrValue = null;
        String attrUri = null;
        String attrLocalName = null;
        String attrPrefix = null;
        int attrCount = parser.getAttributeCount();
        for (int i = 0; i < attrCount; ++i) {
            attrValue = parser.getAttributeValue(i);
            attrUri = parser.getAttributeNamespace(i);
            if (attrUri == null) {
                attrUri = "";
            }
            attrLocalName = parser.getAttributeName(i);
            attrPrefix = parser.getAttributePrefix(i);
            // Namespace declarations and xsi attributes are skipped before decodeAttr sees the
            // rest.
            if ((attrUri.compareTo("http://www.w3.org/2001/XMLSchema-instance") == 0) || (attrUri.compareTo("http://www.w3.org/2000/xmlns/") == 0)) {
                continue;
            }
            decodeAttr(attrLocalName, attrUri, attrPrefix, attrValue, schemaTypeInfo, xmlCtx);
        }
        validateAttrs(schemaTypeInfo);
        if (startTagProcessed) {
            XMLStreamHelper.assertEmptyElement(parser);
        } else {
            decodeContent(parser, xmlCtx, true);
        }
    }

    /**
     * Writes the elements in the order decodeContent expects, so changes must be mirrored there.
     * The int and boolean fields are always written, while a missing name throws after PersonPK
     * has already been emitted.
     */
    protected void encodeContent(com.solnero.xbinder.runtime.XBXmlEncoder enc, XBContext xmlCtx) {
        String value;
        if (true) {
            // Digits and the literals "true"/"false" contain no markup characters, so they are
            // written without escaping; the free-text name goes through encodeChars instead.
            value = Integer.toString(personPK);
            enc.encodeStartElement("PersonPK", "", "");
            {
                enc.encodeCharsNoEscaping(value);
            }
            enc.encodeEndElement();
        }
        if (name != null) {
            value = name;
            enc.encodeStartElement("Name", "", "");
            {
                enc.encodeChars(value);
            }
            enc.encodeEndElement();
        } else {
            throw new com.solnero.xbinder.runtime.XBException("field name not set");
        }
        if (true) {
            // For example, teacher set to true emits <Teacher>true</Teacher>.
            value = teacher ? "true" : "false";
            enc.encodeStartElement("Teacher", "", "");
            {
                enc.encodeCharsNoEscaping(value);
            }
            enc.encodeEndElement();
        }
        if (true) {
            value = student ? "true" : "false";
            enc.encodeStartElement("Student", "", "");
            {
                enc.encodeCharsNoEscaping(value);
            }
            enc.encodeEndElement();
        }
        if (true) {
            value = guardian ? "true" : "false";
            enc.encodeStartElement("Guardian", "", "");
            {
                enc.encodeCharsNoEscaping(value);
            }
            enc.encodeEndElement();
        }
        if (true) {
            value = multipleSchools ? "true" : "false";
            enc.encodeStartElement("MultipleSchools", "", "");
            {
                enc.encodeCharsNoEscaping(value);
            }
            enc.encodeEndElement();
        }
        // A null list writes nothing. Each entry is wrapped in its own Child start and end tags,
        // and ChildInfo.encode is given a null type name and isNil false.
        if (child != null) {
            for (ChildInfo el : child) {
                enc.encodeStartElement("Child", "", "");
                {
                    el.encode(enc, xmlCtx, null, false);
                }
                enc.encodeEndElement();
            }
        }
    }

    protected void validateAttrs(boolean[] schemaTypeInfoPtr) {
    }

    protected void encodeAttrs(com.solnero.xbinder.runtime.XBXmlEncoder enc, XBContext xmlCtx) {
    }

    /**
     * Namespaces, the optional xsi:type and attributes are written before the body. xsi:type is
     * added only when the caller passes a type name that differs from XSD_TYPE. When isNil is
     * true, xsi:nil="true" is written and no child elements follow.
     */
    public void encode(com.solnero.xbinder.runtime.XBXmlEncoder enc, XBContext xmlCtx, QName schemaTypeName, boolean isNil) {
        encodeNamespaces(enc);
        if (schemaTypeName != null && !XSD_TYPE.equals(schemaTypeName)) {
            enc.encodeXsiType(XSD_TYPE);
        }
        encodeAttrs(enc, xmlCtx);
        if (isNil) {
            enc.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
        } else {
            encodeContent(enc, xmlCtx);
        }
    }
}
