/*
 * Binds StudentAbsenceInput, a sequence of StudentPK, AbsenceMinutes and Absent, all required and
 * in that order, followed by an optional ReasonPK. decodeContent walks the children with nested
 * matches: each level parses one value and loads the next element's name before the deeper level
 * tests it. encode writes the fields back in the same order. The three required fields are
 * primitives with no unset state, while reasonPK is paired with _set_reasonPK so that zero can be
 * told apart from absent.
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

public class StudentAbsenceInput extends XBComplexType {

    public static final QName XSD_TYPE = new QName("http://draravan.se/School24/services/contracts", "StudentAbsenceInput");
    /**
     * Indexes 0 to 3 match the nesting depth in decodeContent, so reordering this array changes
     * which element each level expects.
     */
    static protected Object[] particleInfo = new Object[] {
        new QName("", "StudentPK"),
        new QName("", "AbsenceMinutes"),
        new QName("", "Absent"),
        new QName("", "ReasonPK")
    };

    protected int studentPK;
    public int getStudentPK() {
        return studentPK;
    }
    public void setStudentPK(int studentPK) {
        this.studentPK = studentPK;
    }

    protected int absenceMinutes;
    public int getAbsenceMinutes() {
        return absenceMinutes;
    }
    public void setAbsenceMinutes(int absenceMinutes) {
        this.absenceMinutes = absenceMinutes;
    }

    protected boolean absent;
    public boolean getAbsent() {
        return absent;
    }
    public void setAbsent(boolean absent) {
        this.absent = absent;
    }

    protected int reasonPK;
    /**
     * Records whether reasonPK is present, since an int cannot be null. encodeContent writes
     * ReasonPK only when this flag is true.
     */
    protected boolean _set_reasonPK = false;
    public int getReasonPK() {
        // Throws until a value is set, either by setReasonPK(int) or by decoding a ReasonPK child.
        if (!_set_reasonPK) throw new XBException("field reasonPK not set");
        return reasonPK;
    }
    public boolean isSetReasonPK() { return _set_reasonPK; }
    public void setReasonPK(int reasonPK) {
        this.reasonPK = reasonPK;
        _set_reasonPK = true;
    }
    // Marks reasonPK as unset
    public void setReasonPK() {
        // The stored number is left in place, but the getter and encodeContent ignore it until a
        // value is set again.
        _set_reasonPK = false;
    }

    protected boolean elementEmpty = false;

    /**
     * Example: StudentPK 12, AbsenceMinutes 45 and Absent true, with no ReasonPK, sets the three
     * fields, leaves _set_reasonPK as it was and returns false because no element follows. If only
     * StudentPK is present, the second level finds no element and fails with
     * XBOccurrencesException for absenceMinutes.
     */
    protected boolean decodeContent(XmlPullParser xpp,
                                    XBContext context,
                                    boolean notFirstElement) {
        try {
            // An empty element, or one with no child, is missing the required StudentPK.
            boolean haveElement = this.elementEmpty ? false : XMLStreamHelper.moveToContentElement(xpp);
            if (!haveElement) {
                throw new XBOccurrencesException(0);
            }

            String name = xpp.getName();
            String ns = xpp.getNamespace();
            if (ns == null) ns = "";

            if (haveElement && XBQualifiedName.namesMatch((QName) particleInfo[0], ns, name)) {
                XMLStreamHelper.decodeSchemaLocations(xpp, context);
                // Whitespace is collapsed first, so " 12 " parses as 12. nextText reads up to the
                // StudentPK end tag.
                this.studentPK = XBSimpleType.parseInteger(XBSimpleType.whitespaceCollapse(xpp.nextText()));
                haveElement = XMLStreamHelper.moveToContentElement(xpp);
                // The name and namespace are loaded again only when another element exists.
                // Otherwise the StudentPK name stays, but it is never tested because haveElement
                // is false.
                if (haveElement) {
                    name = xpp.getName();
                    ns = xpp.getNamespace();
                    if (ns == null) ns = "";
                }

                if (haveElement && XBQualifiedName.namesMatch((QName) particleInfo[1], ns, name)) {
                    XMLStreamHelper.decodeSchemaLocations(xpp, context);
                    this.absenceMinutes = XBSimpleType.parseInteger(XBSimpleType.whitespaceCollapse(xpp.nextText()));
                    haveElement = XMLStreamHelper.moveToContentElement(xpp);
                    if (haveElement) {
                        name = xpp.getName();
                        ns = xpp.getNamespace();
                        if (ns == null) ns = "";
                    }

                    if (haveElement && XBQualifiedName.namesMatch((QName) particleInfo[2], ns, name)) {
                        XMLStreamHelper.decodeSchemaLocations(xpp, context);
                        this.absent = XBSimpleType.parseBoolean(XBSimpleType.whitespaceCollapse(xpp.nextText()));
                        haveElement = XMLStreamHelper.moveToContentElement(xpp);
                        if (haveElement) {
                            name = xpp.getName();
                            ns = xpp.getNamespace();
                            if (ns == null) ns = "";
                        }

                        // ReasonPK is optional
                        if (haveElement && XBQualifiedName.namesMatch((QName) particleInfo[3], ns, name)) {
                            // Only a match here sets _set_reasonPK. If some other element follows
                            // Absent, it falls through to the check below instead.
                            XMLStreamHelper.decodeSchemaLocations(xpp, context);
                            this.reasonPK = XBSimpleType.parseInteger(XBSimpleType.whitespaceCollapse(xpp.nextText()));
                            this._set_reasonPK = true;
                            haveElement = XMLStreamHelper.moveToContentElement(xpp);
                        }

                        // Reached with or without ReasonPK. As the outer call, any remaining
                        // element, such as a second ReasonPK, is rejected.
                        if (notFirstElement && haveElement) {
                            throw new XBUnexpectedElementException(xpp.getNamespace(), xpp.getName());
                        }

                        return haveElement;
                    }

                    // The third child is present but is not Absent; for example, ReasonPK directly
                    // after AbsenceMinutes fails here.
                    if (haveElement) {
                        throw new XBUnexpectedElementException(ns, name);
                    }

                    // No element follows AbsenceMinutes, so the required Absent is missing.
                    throw new XBOccurrencesException(0, "absent");
                }

                // Example: Absent arriving where AbsenceMinutes is due fails at this level with
                // XBUnexpectedElementException naming Absent.
                if (haveElement) {
                    throw new XBUnexpectedElementException(ns, name);
                }

                throw new XBOccurrencesException(0, "absenceMinutes");
            }

            // The first child is not StudentPK; for example, a document that starts with
            // AbsenceMinutes fails here.
            if (haveElement) {
                throw new XBUnexpectedElementException(ns, name);
            }

            throw new XBOccurrencesException(0, "studentPK");
        } catch (Exception e) {
            // Checked exceptions from the parser are wrapped in XBException; runtime ones,
            // including the occurrence and unexpected-element errors above, pass through
            // unchanged.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new XBException(e);
            }
        }
    }

    protected void encodeContent(XBXmlEncoder xbe, XBContext context) {
        // Integer.toString yields only digits and an optional minus sign, so the text is written
        // without escaping. For example, -5 is written as -5.
        String value = Integer.toString(this.studentPK);
        xbe.encodeStartElement("StudentPK", "", "");
        xbe.encodeCharsNoEscaping(value);
        xbe.encodeEndElement();

        value = Integer.toString(this.absenceMinutes);
        xbe.encodeStartElement("AbsenceMinutes", "", "");
        xbe.encodeCharsNoEscaping(value);
        xbe.encodeEndElement();

        value = this.absent ? "true" : "false";
        xbe.encodeStartElement("Absent", "", "");
        xbe.encodeCharsNoEscaping(value);
        xbe.encodeEndElement();

        // Skipped when unset, so an input decoded without ReasonPK encodes back without it.
        if (this._set_reasonPK) {
            value = Integer.toString(this.reasonPK);
            xbe.encodeStartElement("ReasonPK", "", "");
            xbe.encodeCharsNoEscaping(value);
            xbe.encodeEndElement();
        }

    }

    public void decode(XmlPullParser xpp, XBContext context, boolean checkRoot, boolean emptyElement) {
        XMLStreamHelper.decodeNamespaces(xpp, this);
        // The emptyElement argument is not used; emptiness comes from the parser.
        this.elementEmpty = XMLStreamHelper.checkEmptyElement(xpp);

        int attrCount = xpp.getAttributeCount();
        for (int i = 0; i < attrCount; i++) {
            String value = xpp.getAttributeValue(i);
            String namespace = xpp.getAttributeNamespace(i);
            if (namespace == null) {
                namespace = "";
            }

            String name = xpp.getAttributeName(i);
            String prefix = xpp.getAttributePrefix(i);
            // xsi and xmlns attributes are not decoded as regular attributes
            if (namespace.compareTo("http://www.w3.org/2001/XMLSchema-instance") != 0
                && namespace.compareTo("http://www.w3.org/2000/xmlns/") != 0) {
                // decodeAttr does nothing and returns false, so any attributes outside the xsi and
                // xmlns namespaces are read and dropped.
                this.decodeAttr(name, namespace, prefix, value, null, context);
            }
        }

        boolean[] particlePresent = null;
        this.validateAttrs(particlePresent);
        // Root mode expects an empty element, which pairs with encode writing only xsi:nil when
        // rootElement is true.
        if (checkRoot) {
            XMLStreamHelper.assertEmptyElement(xpp);
            return;
        }
        this.decodeContent(xpp, context, true);
    }

    public void encode(XBXmlEncoder xbe, XBContext context, QName expType, boolean rootElement) {
        this.encodeNamespaces(xbe);
        // xsi:type is written only when the caller's expected type is non-null and differs from
        // StudentAbsenceInput.
        if (expType != null && !XSD_TYPE.equals(expType)) {
            xbe.encodeXsiType(XSD_TYPE);
        }

        this.encodeAttrs(xbe, context);
        if (rootElement) {
            xbe.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
        } else {
            this.encodeContent(xbe, context);
        }

    }

    protected void encodeAttrs(XBXmlEncoder xbe, XBContext context) {
    }

    protected boolean decodeAttr(String name, String namespace, String prefix, String value, boolean[] particlePresent, XBContext context) {
        return false;
    }

    protected void validateAttrs(boolean[] particlePresent) {
    }
}
