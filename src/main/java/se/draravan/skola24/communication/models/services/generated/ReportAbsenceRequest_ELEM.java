/*
 * Maps the body of an absence report to and from XML: an authentication block, a lesson event
 * number, a fetch stamp string and any number of student entries. decode handles attributes and
 * nil, then decodeContent reads the children strictly in that order and builds AuthRequest and
 * StudentAbsenceInput objects by calling their own decode. encodeContent writes the children back
 * in the same order and hands nested objects to their encode methods. decodeContent reads the
 * elementEmpty flag that decode sets, so the two must run in that order.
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

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class ReportAbsenceRequest_ELEM extends XBComplexType {
    /**
     * Child names in schema order, each with an empty namespace; decodeContent uses indexes 0 to
     * 3, so this order must not change.
     */
    protected static Object[] particleInfo = new Object[] { new QName("", "Authentication"),
            new QName("", "LessonEventPK"), new QName("", "FetchStamp"), new QName("", "Students")};
    protected AuthRequest authentication;
    /**
     * No set flag; an unset value stays 0 and is encoded as 0.
     */
    protected int lessonEventPK;
    protected String fetchStamp;
    protected List<StudentAbsenceInput> students;

    public AuthRequest getAuthentication() {
        if (authentication == null)
            throw new XBException("field authentication not set");
        return authentication;
    }

    public boolean isSetAuthentication() {
        return authentication != null;
    }

    public void setAuthentication(AuthRequest authentication) {
        this.authentication = authentication;
    }

    public int getLessonEventPK() {
        return lessonEventPK;
    }

    public void setLessonEventPK(int lessonEventPK) {
        this.lessonEventPK = lessonEventPK;
    }

    public String getFetchStamp() {
        if (fetchStamp == null)
            throw new XBException("field fetchStamp not set");
        return fetchStamp;
    }

    public boolean isSetFetchStamp() {
        return fetchStamp != null;
    }

    public void setFetchStamp(String fetchStamp) {
        this.fetchStamp = fetchStamp;
    }

    /**
     * Creates the list on the first call, so isSetStudents returns true after this even when the
     * list is empty.
     */
    public List<StudentAbsenceInput> getStudents() {
        if (students == null)
            students = new ArrayList<StudentAbsenceInput>();
        return students;
    }

    public boolean isSetStudents() {
        return students != null;
    }

    /**
     * After this call, encodeContent writes no Students elements.
     */
    public void unsetStudents() {
        this.students = null;
    }

    protected boolean elementEmpty = false;
    public static final QName XSD_TYPE = new QName("http://draravan.se/School24/services/contracts",
            "ReportAbsenceRequest_ELEM");

    /**
     * Requires Authentication, LessonEventPK and FetchStamp in that order, then accepts zero or
     * more Students. A wrong element where a required one belongs raises an unexpected-element
     * error carrying its name; running out of content raises an occurrences error naming the
     * missing field. It returns whether an element follows; decode passes lastParticle as true, so
     * a trailing element throws instead.
     */
    protected boolean decodeContent(XmlPullParser p, XBContext ctx, boolean lastParticle) {
        try {
            boolean have = elementEmpty ? false : XMLStreamHelper.moveToContentElement(p);
            if (!have)
                throw new XBOccurrencesException(0);
            String name = p.getName();
            String ns = p.getNamespace();
            if (ns == null)
                ns = "";
            if (have && XBQualifiedName.namesMatch((QName) particleInfo[0], ns, name)) {
                authentication = new AuthRequest();
                XMLStreamHelper.decodeSchemaLocations(p, ctx);
                // The nested decode consumes the whole Authentication element, and the next
                // content element is looked up only afterwards.
                authentication.decode(p, ctx, false, false);
                have = XMLStreamHelper.moveToContentElement(p);
                if (have) {
                    name = p.getName();
                    ns = p.getNamespace();
                    if (ns == null)
                        ns = "";
                }
                if (have && XBQualifiedName.namesMatch((QName) particleInfo[1], ns, name)) {
                    XMLStreamHelper.decodeSchemaLocations(p, ctx);
                    // Whitespace is collapsed before parsing, so padded text such as " 7 " parses
                    // to 7.
                    lessonEventPK = XBSimpleType.parseInteger(XBSimpleType.whitespaceCollapse(p.nextText()));
                    have = XMLStreamHelper.moveToContentElement(p);
                    if (have) {
                        name = p.getName();
                        ns = p.getNamespace();
                        if (ns == null)
                            ns = "";
                    }
                    if (have && XBQualifiedName.namesMatch((QName) particleInfo[2], ns, name)) {
                        XMLStreamHelper.decodeSchemaLocations(p, ctx);
                        fetchStamp = p.nextText();
                        have = XMLStreamHelper.moveToContentElement(p);
                        if (have) {
                            name = p.getName();
                            ns = p.getNamespace();
                            if (ns == null)
                                ns = "";
                        }
                        // A fresh list replaces any earlier one even when no Students follow, so
                        // isSetStudents is always true after a successful decode.
                        students = new ArrayList<StudentAbsenceInput>();
                        // Each repeated Students element becomes one StudentAbsenceInput; three
                        // Students elements give a list of three entries in document order. The
                        // loop stops at the first element with another name or at the end of
                        // content.
                        while (have && XBQualifiedName.namesMatch((QName) particleInfo[3], ns, name)) {
                            StudentAbsenceInput student = new StudentAbsenceInput();
                            XMLStreamHelper.decodeSchemaLocations(p, ctx);
                            student.decode(p, ctx, false, false);
                            this.students.add(student);
                            have = XMLStreamHelper.moveToContentElement(p);
                            // Stops without reading a name when no element is left.
                            if (!have)
                                break;
                            name = p.getName();
                            ns = p.getNamespace();
                            if (ns == null)
                                ns = "";
                        }
                        if (lastParticle && have)
                            throw new XBUnexpectedElementException(p.getNamespace(), p.getName());
                        return have;
                    } else {
                        if (have)
                            throw new XBUnexpectedElementException(ns, name);
                        throw new XBOccurrencesException(0, "fetchStamp");
                    }
                } else {
                    if (have)
                        throw new XBUnexpectedElementException(ns, name);
                    throw new XBOccurrencesException(0, "lessonEventPK");
                }
            } else {
                if (have)
                    throw new XBUnexpectedElementException(ns, name);
                throw new XBOccurrencesException(0, "authentication");
            }
        } catch (Exception ex) {
            if (ex instanceof RuntimeException)
                throw (RuntimeException) ex;
            throw new XBException(ex);
        }
    }

    /**
     * Each required field is checked just before it is written, so a null fetchStamp throws after
     * Authentication and LessonEventPK have already gone to the encoder.
     */
    protected void encodeContent(XBXmlEncoder enc, XBContext ctx) {
        if (this.authentication == null)
            throw new XBException("field authentication not set");
        enc.encodeStartElement("Authentication", "", "");
        this.authentication.encode(enc, ctx, null, false);
        enc.encodeEndElement();
        String lessonEventPkText = Integer.toString(this.lessonEventPK);
        enc.encodeStartElement("LessonEventPK", "", "");
        // The decimal text of an int holds only digits and a minus sign, so it needs no escaping.
        enc.encodeCharsNoEscaping(lessonEventPkText);
        enc.encodeEndElement();
        if (this.fetchStamp == null)
            throw new XBException("field fetchStamp not set");
        enc.encodeStartElement("FetchStamp", "", "");
        enc.encodeChars(this.fetchStamp);
        enc.encodeEndElement();
        // A null list and an empty list both produce no Students elements; each entry gets its own
        // Students wrapper.
        if (this.students != null)
            for (StudentAbsenceInput student : students) {
                enc.encodeStartElement("Students", "", "");
                student.encode(enc, ctx, null, false);
                enc.encodeEndElement();
            }
    }

    public void decode(XmlPullParser p, XBContext ctx, boolean nil, boolean nillable) {
        XMLStreamHelper.decodeNamespaces(p, this);
        this.elementEmpty = XMLStreamHelper.checkEmptyElement(p);
        boolean[] attrs = null;
        int attrCount = p.getAttributeCount();
        // Attributes in the XML Schema instance and xmlns namespaces are skipped; decodeAttr
        // accepts none, so every other attribute is ignored too.
        for (int count = 0; count < attrCount; count++) {
            String attrVal = p.getAttributeValue(count);
            String attrUri = p.getAttributeNamespace(count);
            if (attrUri == null)
                attrUri = "";
            String attrName = p.getAttributeName(count);
            String attrPrefix = p.getAttributePrefix(count);
            if (attrUri.compareTo("http://www.w3.org/2001/XMLSchema-instance") == 0)
                continue;
            if (attrUri.compareTo("http://www.w3.org/2000/xmlns/") == 0)
                continue;
            if (this.decodeAttr(attrName, attrUri, attrPrefix, attrVal, attrs, ctx))
                continue;
        }
        this.validateAttrs(attrs);
        // A nil element must be empty, and it leaves every field as it was.
        if (nil) {
            XMLStreamHelper.assertEmptyElement(p);
            return;
        } else {
            this.decodeContent(p, ctx, true);
            return;
        }
    }

    public void encode(XBXmlEncoder enc, XBContext ctx, QName elemName, boolean fromRef) {
        this.encodeNamespaces(enc);
        // xsi:type is added only when a non-null element name differs from this type's name.
        if (elemName != null && !XSD_TYPE.equals(elemName))
            enc.encodeXsiType(XSD_TYPE);
        this.encodeAttrs(enc, ctx);
        // fromRef writes xsi:nil="true" in place of the children.
        if (fromRef) {
            enc.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
            return;
        } else {
            this.encodeContent(enc, ctx);
            return;
        }
    }

    protected void encodeAttrs(XBXmlEncoder enc, XBContext ctx) {
    }

    protected boolean decodeAttr(String attrName, String attrUri, String attrPrefix, String attrVal, boolean[] attrs,
            XBContext ctx) {
        return false;
    }

    protected void validateAttrs(boolean[] attrs) {
    }
}
