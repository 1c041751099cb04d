/*
 * Binds the ReportAbsenceResponse_ELEM element to Java. decode reads the element's attributes from
 * a pull parser, then decodeContent reads an optional Error child followed by an optional Data
 * child, handing each to that child type's own decode. encode writes the same children back in the
 * same order through encodeContent. A child that is not present stays null, which the isSet
 * methods report and the getters turn into an XBException. decode sets the elementEmpty flag that
 * decodeContent reads, so decode must run first.
 */
package se.draravan.skola24.communication.models.services.generated;

import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBComplexType;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBQualifiedName;
import com.solnero.xbinder.runtime.XBUnexpectedElementException;
import com.solnero.xbinder.runtime.XBXmlEncoder;
import com.solnero.xbinder.xpp.XMLStreamHelper;

import org.xmlpull.v1.XmlPullParser;

public class ReportAbsenceResponse_ELEM extends XBComplexType {

    /**
     * Schema type name; encode compares it with the expected type to decide whether to write an
     * xsi:type attribute.
     */
    public static final QName XSD_TYPE = new QName("http://draravan.se/School24/services/contracts", "ReportAbsenceResponse_ELEM");
    /**
     * Child element names in schema order. Both are unqualified, so the parser namespace is
     * changed from null to the empty string before matching.
     */
    static protected Object[] particleInfo = new Object[] {
        new QName("", "Error"),
        new QName("", "Data")
    };

    protected Error error;
    public Error getError() {
        // Throws instead of returning null, so call isSetError first when a response may carry no
        // Error.
        if (error == null) throw new XBException("field error not set");
        return error;
    }
    public boolean isSetError() { return (error != null); }
    public void setError(Error error) {
        this.error = error;
    }

    protected ReportAbsenceResponse_ELEM_Data data;
    public ReportAbsenceResponse_ELEM_Data getData() {
        if (data == null) throw new XBException("field data not set");
        return data;
    }
    public boolean isSetData() { return (data != null); }
    public void setData(ReportAbsenceResponse_ELEM_Data data) {
        this.data = data;
    }

    /**
     * Set by decode when the element has no content, so that decodeContent returns false without
     * moving the parser.
     */
    protected boolean elementEmpty = false;

    /**
     * Returns whether the parser rests on an element that is still unread. When notFirstElement is
     * true, any such leftover raises XBUnexpectedElementException, including a first child that is
     * neither Error nor Data. When it is false, the leftover is left for the caller.
     */
    protected boolean decodeContent(XmlPullParser xpp,
                                    XBContext context,
                                    boolean notFirstElement) {
        try {
            boolean haveElement = elementEmpty ? false : XMLStreamHelper.moveToContentElement(xpp);
            if (haveElement) {
                String name = xpp.getName();
                String ns = xpp.getNamespace();
                if (ns == null) ns = "";

                // Both particles are optional
                if (XBQualifiedName.namesMatch((QName) particleInfo[0], ns, name)) {
                    error = new Error();
                    XMLStreamHelper.decodeSchemaLocations(xpp, context);
                    error.decode(xpp, context, false, false);
                    // After Error decodes, the next element's name is loaded again, so the Data
                    // test compares against that element and not against Error.
                    haveElement = XMLStreamHelper.moveToContentElement(xpp);
                    if (haveElement) {
                        name = xpp.getName();
                        ns = xpp.getNamespace();
                        if (ns == null) ns = "";
                    }
                }

                if (haveElement && XBQualifiedName.namesMatch((QName) particleInfo[1], ns, name)) {
                    data = new ReportAbsenceResponse_ELEM_Data();
                    XMLStreamHelper.decodeSchemaLocations(xpp, context);
                    data.decode(xpp, context, false, false);
                    haveElement = XMLStreamHelper.moveToContentElement(xpp);
                }

                if (notFirstElement && haveElement) {
                    throw new XBUnexpectedElementException(xpp.getNamespace(), xpp.getName());
                }
            }

            return haveElement;
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new XBException(e);
            }
        }
    }

    /**
     * Each child is written only when set, keeping the Error-then-Data order that decodeContent
     * expects. A response with neither set encodes as an empty element.
     */
    protected void encodeContent(XBXmlEncoder xbe, XBContext context) {
        if (this.error != null) {
            xbe.encodeStartElement("Error", "", "");
            this.error.encode(xbe, context, null, false);
            xbe.encodeEndElement();
        }

        if (this.data != null) {
            xbe.encodeStartElement("Data", "", "");
            this.data.encode(xbe, context, null, false);
            xbe.encodeEndElement();
        }
    }

    public void decode(XmlPullParser xpp, XBContext context, boolean checkRoot, boolean emptyElement) {
        XMLStreamHelper.decodeNamespaces(xpp, this);
        // The emptyElement argument is not used; emptiness is read from the parser instead.
        elementEmpty = XMLStreamHelper.checkEmptyElement(xpp);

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
            if (namespace.compareTo("http://www.w3.org/2001/XMLSchema-instance") == 0)
                continue;

            if (namespace.compareTo("http://www.w3.org/2000/xmlns/") == 0)
                continue;

            // decodeAttr here does nothing and returns false, so any other attributes are read and
            // dropped.
            decodeAttr(name, namespace, prefix, value, null, context);
        }

        boolean[] particlePresent = null;
        validateAttrs(particlePresent);
        // In root mode the element must be empty. This matches encode, which writes only xsi:nil
        // when rootElement is true.
        if (checkRoot) {
            XMLStreamHelper.assertEmptyElement(xpp);
            return;
        }
        decodeContent(xpp, context, true);
    }

    public void encode(XBXmlEncoder xbe, XBContext context, QName expType, boolean rootElement) {
        encodeNamespaces(xbe);
        // xsi:type is written only when the caller expects a different type. A null or equal QName
        // writes none.
        if (expType != null && !XSD_TYPE.equals(expType)) {
            xbe.encodeXsiType(XSD_TYPE);
        }

        encodeAttrs(xbe, context);
        if (rootElement) {
            xbe.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
        } else {
            encodeContent(xbe, context);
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
