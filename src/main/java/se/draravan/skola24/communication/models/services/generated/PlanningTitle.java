/*
 * Maps an XML complex type holding a name and a numeric ID to and from a Java object, reading with
 * an XmlPullParser and writing through an XBXmlEncoder. decode handles the element's own
 * attributes and nil flag, then passes the children to decodeContent, which expects exactly
 * PlanningName followed by PlanningID, both with no namespace. encode writes namespace
 * declarations, an optional xsi:type and then either xsi:nil or the two children through
 * encodeContent. decodeContent reads the elementEmpty flag that decode sets, so decode must run
 * first on each parse.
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

public class PlanningTitle extends XBComplexType {
    /**
     * Child element names in schema order, each with an empty namespace; decodeContent matches
     * them by index, 0 for the name and 1 for the ID, so this order must match the checks there.
     */
    protected static Object[] particleInfo = new Object[] { new QName("", "PlanningName"),
            new QName("", "PlanningID")};
    protected String planningName;
    /**
     * A plain int with no set flag: if never set it stays 0, and encode still writes it as 0.
     */
    protected int planningID;

    public String getPlanningName() {
        if (planningName == null)
            throw new XBException("field planningName not set");
        return planningName;
    }

    public boolean isSetPlanningName() {
        return planningName != null;
    }

    public void setPlanningName(String planningName) {
        this.planningName = planningName;
    }

    public int getPlanningID() {
        return planningID;
    }

    public void setPlanningID(int planningID) {
        this.planningID = planningID;
    }

    /**
     * Set by decode when the start tag has no content; decodeContent then reads nothing and fails
     * at once, because PlanningName is required.
     */
    protected boolean elementEmpty = false;
    public static final QName XSD_TYPE = new QName("http://draravan.se/School24/services/contracts",
            "PlanningTitle");

    /**
     * Reads the children in order. It throws an unexpected-element error when a different element
     * sits where a required one belongs, and an occurrences error naming the field when the
     * content ends early. It returns whether another element follows; with lastParticle true, such
     * an element is an error instead.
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
                XMLStreamHelper.decodeSchemaLocations(p, ctx);
                this.planningName = p.nextText();
                have = XMLStreamHelper.moveToContentElement(p);
                if (have) {
                    name = p.getName();
                    ns = p.getNamespace();
                    if (ns == null)
                        ns = "";
                }
                if (have && XBQualifiedName.namesMatch((QName) particleInfo[1], ns, name)) {
                    XMLStreamHelper.decodeSchemaLocations(p, ctx);
                    // Whitespace is collapsed before parsing, so the content " 42 " becomes "42"
                    // and then the int 42.
                    this.planningID = XBSimpleType.parseInteger(XBSimpleType.whitespaceCollapse(p.nextText()));
                    have = XMLStreamHelper.moveToContentElement(p);
                    if (lastParticle && have)
                        throw new XBUnexpectedElementException(p.getNamespace(), p.getName());
                    return have;
                } else {
                    if (have)
                        throw new XBUnexpectedElementException(ns, name);
                    throw new XBOccurrencesException(0, "planningID");
                }
            } else {
                if (have)
                    throw new XBUnexpectedElementException(ns, name);
                throw new XBOccurrencesException(0, "planningName");
            }
        } catch (Exception ex) {
            if (ex instanceof RuntimeException)
                throw (RuntimeException) ex;
            throw new XBException(ex);
        }
    }

    /**
     * Throws before writing anything when planningName is null, so no half-written element reaches
     * the encoder.
     */
    protected void encodeContent(XBXmlEncoder enc, XBContext ctx) {
        if (this.planningName == null)
            throw new XBException("field planningName not set");
        enc.encodeStartElement("PlanningName", "", "");
        enc.encodeChars(this.planningName);
        enc.encodeEndElement();
        String planningIdText = Integer.toString(this.planningID);
        enc.encodeStartElement("PlanningID", "", "");
        // Integer.toString yields only digits and a minus sign, so the text needs no escaping.
        enc.encodeCharsNoEscaping(planningIdText);
        enc.encodeEndElement();
    }

    public void decode(XmlPullParser p, XBContext ctx, boolean nil, boolean nillable) {
        XMLStreamHelper.decodeNamespaces(p, this);
        this.elementEmpty = XMLStreamHelper.checkEmptyElement(p);
        boolean[] attrs = null;
        int attrCount = p.getAttributeCount();
        // Attributes in the XML Schema instance and xmlns namespaces are skipped. The rest go to
        // decodeAttr, which accepts none here, so they are ignored and attrs stays null.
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
        // A nil element must be empty, and it leaves both fields untouched.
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
        // xsi:type is written only when the caller passes a non-null element name that differs
        // from this type's name.
        if (elemName != null && !XSD_TYPE.equals(elemName))
            enc.encodeXsiType(XSD_TYPE);
        this.encodeAttrs(enc, ctx);
        // fromRef writes xsi:nil="true" and no children.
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
