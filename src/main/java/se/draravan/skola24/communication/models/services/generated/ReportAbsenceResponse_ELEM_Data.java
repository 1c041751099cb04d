/*
 * Binds the ReportAbsenceResponse_ELEM_Data element, whose single required child, Success, carries
 * a boolean. decode reads the attributes and records whether the element is empty, then
 * decodeContent reads Success into the success field. encode writes the value back through
 * encodeContent. Because success is a primitive it has no unset state, so a new instance encodes
 * Success as false.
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

public class ReportAbsenceResponse_ELEM_Data extends XBComplexType {

    public static final QName XSD_TYPE = new QName("http://draravan.se/School24/services/contracts", "ReportAbsenceResponse_ELEM_Data");
    static protected Object[] particleInfo = new Object[] {
        new QName("", "Success")
    };

    protected boolean success;
    public boolean getSuccess() {
        return success;
    }
    public void setSuccess(boolean success) {
        this.success = success;
    }

    protected boolean elementEmpty = false;

    /**
     * Returns true only when notFirstElement is false and another element follows Success; the
     * caller then reads that element.
     */
    protected boolean decodeContent(XmlPullParser xpp,
                                    XBContext context,
                                    boolean notFirstElement) {
        try {
            // An empty element, or one with no child at all, fails with XBOccurrencesException
            // because Success must occur once.
            boolean haveElement = this.elementEmpty ? false : XMLStreamHelper.moveToContentElement(xpp);
            if (!haveElement) {
                throw new XBOccurrencesException(0);
            }

            String name = xpp.getName();
            String ns = xpp.getNamespace();
            if (ns == null) ns = "";

            if (haveElement && XBQualifiedName.namesMatch((QName) particleInfo[0], ns, name)) {
                XMLStreamHelper.decodeSchemaLocations(xpp, context);
                // Whitespace is collapsed before parsing, so text such as " true " still parses.
                // nextText consumes the text through the Success end tag.
                this.success = XBSimpleType.parseBoolean(XBSimpleType.whitespaceCollapse(xpp.nextText()));
                haveElement = XMLStreamHelper.moveToContentElement(xpp);
                // As the outer call, any element left after Success is rejected.
                if (notFirstElement && haveElement) {
                    throw new XBUnexpectedElementException(xpp.getNamespace(), xpp.getName());
                }
                return haveElement;
            }

            // A first child with any other name or namespace is rejected by name.
            if (haveElement) {
                throw new XBUnexpectedElementException(ns, name);
            }

            throw new XBOccurrencesException(0, "success");
        } catch (Exception e) {
            // Checked exceptions from nextText or moving the parser are wrapped in XBException;
            // runtime exceptions are rethrown unchanged.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new XBException(e);
            }
        }
    }

    protected void encodeContent(XBXmlEncoder xbe, XBContext context) {
        // Only the literals true or false are written, so no escaping is needed. Every encode
        // emits Success, including for a value that was never set.
        String value = this.success ? "true" : "false";
        xbe.encodeStartElement("Success", "", "");
        xbe.encodeCharsNoEscaping(value);
        xbe.encodeEndElement();
    }

    public void decode(XmlPullParser xpp, XBContext context, boolean checkRoot, boolean emptyElement) {
        XMLStreamHelper.decodeNamespaces(xpp, this);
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
                // decodeAttr here does nothing, so any attribute outside the xsi and xmlns
                // namespaces is read and dropped.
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
        // xsi:type is added only when a non-null expected type differs from this type.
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
