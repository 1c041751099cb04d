/*
 * Holds one planning event (a header, several text fields, a week number and a flag) and converts
 * it to and from XML. decode reads the start tag's namespaces and attributes, then hands off to
 * decodeContent. decodeContent walks the child elements in one fixed order and fills the fields as
 * it matches them. encode writes namespaces and an optional xsi:type, then either xsi:nil or the
 * same seven children through encodeContent. The reference fields count as unset while null, so
 * their getters throw and the encoder refuses to write them. The int and boolean fields have no
 * such state.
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

public class PlanningEvent
extends XBComplexType {
    /**
     * Qualified schema type name; encode compares the caller's tag with it to decide whether an
     * xsi:type attribute is needed.
     */
    public static final QName XSD_TYPE = new QName("http://draravan.se/School24/services/contracts", "PlanningEvent");
    /**
     * Expected child element names, in the exact order decodeContent matches them: index 0 is
     * Header through index 6 UserIsTeacherOnPlanning. All use the empty namespace, so the children
     * are unqualified. encodeContent writes the same names as literals, so renaming one means
     * changing both places.
     */
    protected static Object[] particleInfo = new Object[]{new QName("", "Header"), new QName("", "Content"), new QName("", "Teachers"), new QName("", "Groups"), new QName("", "Week"), new QName("", "PlanningName"), new QName("", "UserIsTeacherOnPlanning")};
    protected String content;
    protected String groups;
    protected PlanningEventHeader header;
    protected String planningName;
    protected String teachers;
    /**
     * Primitive fields have no isSet method and no unset state: they stay false and 0 until set or
     * decoded, and encodeContent always writes them.
     */
    protected boolean userIsTeacherOnPlanning;
    protected int week;
    /**
     * Set by decode before decodeContent runs; when true, decodeContent reads nothing and fails
     * with an occurrences error.
     */
    protected boolean elementEmpty = false;

    /**
     * Throws XBException instead of returning null when unset; call isSetHeader first to test. The
     * other String getters follow the same pattern.
     */
    public PlanningEventHeader getHeader() {
        if (this.header == null) {
            throw new XBException("field header not set");
        }
        return this.header;
    }

    public boolean isSetHeader() {
        return this.header != null;
    }

    public void setHeader(PlanningEventHeader header) {
        this.header = header;
    }

    public String getContent() {
        if (this.content == null) {
            throw new XBException("field content not set");
        }
        return this.content;
    }

    public boolean isSetContent() {
        return this.content != null;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTeachers() {
        if (this.teachers == null) {
            throw new XBException("field teachers not set");
        }
        return this.teachers;
    }

    public boolean isSetTeachers() {
        return this.teachers != null;
    }

    public void setTeachers(String teachers) {
        this.teachers = teachers;
    }

    public String getGroups() {
        if (this.groups == null) {
            throw new XBException("field groups not set");
        }
        return this.groups;
    }

    public boolean isSetGroups() {
        return this.groups != null;
    }

    public void setGroups(String groups) {
        this.groups = groups;
    }

    /**
     * No unset check here: returns 0 if the week was never set or decoded.
     */
    public int getWeek() {
        return this.week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public String getPlanningName() {
        if (this.planningName == null) {
            throw new XBException("field planningName not set");
        }
        return this.planningName;
    }

    public boolean isSetPlanningName() {
        return this.planningName != null;
    }

    public void setPlanningName(String planningName) {
        this.planningName = planningName;
    }

    public boolean getUserIsTeacherOnPlanning() {
        return this.userIsTeacherOnPlanning;
    }

    public void setUserIsTeacherOnPlanning(boolean userIsTeacherOnPlanning) {
        this.userIsTeacherOnPlanning = userIsTeacherOnPlanning;
    }

    /**
     * Each step moves to the next child element, normalises a null namespace to "", and compares
     * it with the matching particleInfo entry. A match reads the value and advances. A mismatch
     * throws XBUnexpectedElementException if an element is present, or XBOccurrencesException
     * naming the missing field if the children ran out. So all seven children are required, in
     * order. Example: Header, Content, Groups gives XBUnexpectedElementException with Groups'
     * name, because index 2 expects Teachers.
     */
    protected boolean decodeContent(XmlPullParser pp, XBContext context, boolean lastPart) {
        try {
            boolean more = this.elementEmpty ? false : XMLStreamHelper.moveToContentElement(pp);
            if (more) {
                String name = pp.getName();
                String ns = pp.getNamespace();
                if (ns == null) {
                    ns = "";
                }
                if (more && XBQualifiedName.namesMatch((QName)particleInfo[0], ns, name)) {
                    // Fields are assigned as each element is read, so a failure further on leaves
                    // this object partly filled, with earlier fields already replaced.
                    this.header = new PlanningEventHeader();
                    XMLStreamHelper.decodeSchemaLocations(pp, context);
                    this.header.decode(pp, context, false, false);
                    more = XMLStreamHelper.moveToContentElement(pp);
                    if (more) {
                        name = pp.getName();
                        ns = pp.getNamespace();
                        if (ns == null) {
                            ns = "";
                        }
                    }
                    if (more && XBQualifiedName.namesMatch((QName)particleInfo[1], ns, name)) {
                        XMLStreamHelper.decodeSchemaLocations(pp, context);
                        // nextText returns the element's text and leaves the parser on its end
                        // tag; Content is stored as read, without the whitespace collapse applied
                        // to Week and the flag.
                        this.content = pp.nextText();
                        more = XMLStreamHelper.moveToContentElement(pp);
                        if (more) {
                            name = pp.getName();
                            ns = pp.getNamespace();
                            if (ns == null) {
                                ns = "";
                            }
                        }
                        if (more && XBQualifiedName.namesMatch((QName)particleInfo[2], ns, name)) {
                            XMLStreamHelper.decodeSchemaLocations(pp, context);
                            this.teachers = pp.nextText();
                            more = XMLStreamHelper.moveToContentElement(pp);
                            if (more) {
                                name = pp.getName();
                                ns = pp.getNamespace();
                                if (ns == null) {
                                    ns = "";
                                }
                            }
                            if (more && XBQualifiedName.namesMatch((QName)particleInfo[3], ns, name)) {
                                XMLStreamHelper.decodeSchemaLocations(pp, context);
                                this.groups = pp.nextText();
                                more = XMLStreamHelper.moveToContentElement(pp);
                                if (more) {
                                    name = pp.getName();
                                    ns = pp.getNamespace();
                                    if (ns == null) {
                                        ns = "";
                                    }
                                }
                                if (more && XBQualifiedName.namesMatch((QName)particleInfo[4], ns, name)) {
                                    XMLStreamHelper.decodeSchemaLocations(pp, context);
                                    // The text is collapsed before parsing, so a value such as "\n
                                    // 37 \n" becomes "37" and then the int 37.
                                    this.week = XBSimpleType.parseInteger(XBSimpleType.whitespaceCollapse(pp.nextText()));
                                    more = XMLStreamHelper.moveToContentElement(pp);
                                    if (more) {
                                        name = pp.getName();
                                        ns = pp.getNamespace();
                                        if (ns == null) {
                                            ns = "";
                                        }
                                    }
                                    if (more && XBQualifiedName.namesMatch((QName)particleInfo[5], ns, name)) {
                                        XMLStreamHelper.decodeSchemaLocations(pp, context);
                                        this.planningName = pp.nextText();
                                        more = XMLStreamHelper.moveToContentElement(pp);
                                        if (more) {
                                            name = pp.getName();
                                            ns = pp.getNamespace();
                                            if (ns == null) {
                                                ns = "";
                                            }
                                        }
                                        if (more && XBQualifiedName.namesMatch((QName)particleInfo[6], ns, name)) {
                                            XMLStreamHelper.decodeSchemaLocations(pp, context);
                                            // Parsed from the collapsed text in the same way as
                                            // Week.
                                            this.userIsTeacherOnPlanning = XBSimpleType.parseBoolean(XBSimpleType.whitespaceCollapse(pp.nextText()));
                                            more = XMLStreamHelper.moveToContentElement(pp);
                                            // decode passes lastPart as true, so any further
                                            // element after UserIsTeacherOnPlanning is rejected.
                                            // With false, the method returns whether more siblings
                                            // follow, so a caller can keep reading.
                                            if (lastPart && more) {
                                                throw new XBUnexpectedElementException(pp.getNamespace(), pp.getName());
                                            }
                                            return more;
                                        }
                                        if (more) {
                                            throw new XBUnexpectedElementException(ns, name);
                                        }
                                        throw new XBOccurrencesException(0, "userIsTeacherOnPlanning");
                                    }
                                    if (more) {
                                        throw new XBUnexpectedElementException(ns, name);
                                    }
                                    throw new XBOccurrencesException(0, "planningName");
                                }
                                if (more) {
                                    throw new XBUnexpectedElementException(ns, name);
                                }
                                throw new XBOccurrencesException(0, "week");
                            }
                            if (more) {
                                throw new XBUnexpectedElementException(ns, name);
                            }
                            throw new XBOccurrencesException(0, "groups");
                        }
                        if (more) {
                            throw new XBUnexpectedElementException(ns, name);
                        }
                        throw new XBOccurrencesException(0, "teachers");
                    }
                    if (more) {
                        throw new XBUnexpectedElementException(ns, name);
                    }
                    throw new XBOccurrencesException(0, "content");
                }
                if (more) {
                    throw new XBUnexpectedElementException(ns, name);
                }
                throw new XBOccurrencesException(0, "header");
            }
            // Reached when the element is empty or has no child element at all; no field name is
            // given here.
            throw new XBOccurrencesException(0);
        }
        catch (Exception e) {
            // The XB exceptions thrown above pass through unchanged. Checked exceptions, such as
            // XmlPullParserException or IOException from the parser, are wrapped in XBException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new XBException(e);
        }
    }

    /**
     * Writes the seven children in particleInfo's order. Each reference field is checked just
     * before its element, so a null later field throws after the earlier elements have already
     * gone to the encoder.
     */
    protected void encodeContent(XBXmlEncoder encoder, XBContext context) {
        if (this.header == null) {
            throw new XBException("field header not set");
        }
        encoder.encodeStartElement("Header", "", "");
        this.header.encode(encoder, context, null, false);
        encoder.encodeEndElement();
        if (this.content == null) {
            throw new XBException("field content not set");
        }
        encoder.encodeStartElement("Content", "", "");
        encoder.encodeChars(this.content);
        encoder.encodeEndElement();
        if (this.teachers == null) {
            throw new XBException("field teachers not set");
        }
        encoder.encodeStartElement("Teachers", "", "");
        encoder.encodeChars(this.teachers);
        encoder.encodeEndElement();
        if (this.groups == null) {
            throw new XBException("field groups not set");
        }
        encoder.encodeStartElement("Groups", "", "");
        encoder.encodeChars(this.groups);
        encoder.encodeEndElement();
        // Digits and the words true and false contain no markup characters, so these values are
        // written without escaping; for example, week 7 becomes <Week>7</Week>.
        String val = Integer.toString(this.week);
        encoder.encodeStartElement("Week", "", "");
        encoder.encodeCharsNoEscaping(val);
        encoder.encodeEndElement();
        if (this.planningName == null) {
            throw new XBException("field planningName not set");
        }
        encoder.encodeStartElement("PlanningName", "", "");
        encoder.encodeChars(this.planningName);
        encoder.encodeEndElement();
        val = this.userIsTeacherOnPlanning ? "true" : "false";
        encoder.encodeStartElement("UserIsTeacherOnPlanning", "", "");
        encoder.encodeCharsNoEscaping(val);
        encoder.encodeEndElement();
    }

    /**
     * Attributes are handled before the content because decodeAttr and validateAttrs work on the
     * start tag. When nullable is true, the element must be empty and no fields are read, so
     * existing values are kept.
     */
    public void decode(XmlPullParser pp, XBContext context, boolean nullable, boolean isNil) {
        XMLStreamHelper.decodeNamespaces(pp, this);
        // Must run before decodeContent, which reads elementEmpty to decide whether to look for
        // children at all.
        this.elementEmpty = XMLStreamHelper.checkEmptyElement(pp);
        int count = pp.getAttributeCount();
        for (int i = 0; i < count; ++i) {
            String value = pp.getAttributeValue(i);
            String namespace = pp.getAttributeNamespace(i);
            // Normalised to "" so the compareTo calls below never run on null.
            if (namespace == null) {
                namespace = "";
            }
            String rawName = pp.getAttributeName(i);
            String prefix = pp.getAttributePrefix(i);
            // xsi and xmlns attributes are not handed to decodeAttr
            if (namespace.compareTo("http://www.w3.org/2001/XMLSchema-instance") != 0 && namespace.compareTo("http://www.w3.org/2000/xmlns/") != 0) {
                this.decodeAttr(rawName, namespace, prefix, value, null, context);
            }
        }
        // Called with null because this type defines no attributes to track; the override below
        // does nothing.
        this.validateAttrs(null);
        if (nullable) {
            XMLStreamHelper.assertEmptyElement(pp);
        } else {
            this.decodeContent(pp, context, true);
        }
    }

    /**
     * A null tag, as passed when Header is encoded from encodeContent, never produces xsi:type;
     * nor does a tag equal to XSD_TYPE. With isNil set, xsi:nil="true" is written and no child
     * elements follow.
     */
    public void encode(XBXmlEncoder encoder, XBContext context, QName tag, boolean isNil) {
        this.encodeNamespaces(encoder);
        if (tag != null && !XSD_TYPE.equals(tag)) {
            encoder.encodeXsiType(XSD_TYPE);
        }
        // Attributes go out before any child element, while the encoder is still in the start tag.
        this.encodeAttrs(encoder, context);
        if (isNil) {
            encoder.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
        } else {
            this.encodeContent(encoder, context);
        }
    }

    /**
     * Returns false for every attribute and records nothing; decode ignores the result, so extra
     * attributes leave this object unchanged.
     */
    protected boolean decodeAttr(String rawName, String namespace, String prefix, String value, boolean[] ok2, XBContext context) {
        return false;
    }

    /**
     * No attributes exist to validate, so nothing is checked.
     */
    protected void validateAttrs(boolean[] ok2) {
    }

    /**
     * No attributes are written for this type.
     */
    protected void encodeAttrs(XBXmlEncoder encoder, XBContext context) {
    }
}
