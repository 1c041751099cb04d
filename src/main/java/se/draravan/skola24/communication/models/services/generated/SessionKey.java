/*
 * Binds the SessionKey element, which holds one required Id child whose text the Guid type
 * converts in both directions. decode handles the attributes and the empty-element check, then
 * decodeContent reads Id into the id string. encode writes it back through encodeContent. An unset
 * id is null, and both the getter and encodeContent throw XBException for it, so setId must be
 * called before encoding.
 */
package se.draravan.skola24.communication.models.services.generated;

import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBComplexType;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBOccurrencesException;
import com.solnero.xbinder.runtime.XBQualifiedName;
import com.solnero.xbinder.runtime.XBUnexpectedElementException;
import com.solnero.xbinder.runtime.XBXmlEncoder;
import com.solnero.xbinder.xpp.XMLStreamHelper;

import org.xmlpull.v1.XmlPullParser;

public class SessionKey extends XBComplexType {

    public static final QName XSD_TYPE = new QName("http://draravan.se/School24/services/contracts", "SessionKey");
    static protected Object[] particleInfo = new Object[] {
        new QName("", "Id")
    };

    protected String id;
    public String getId() {
        if (id == null) throw new XBException("field id not set");
        return id;
    }
    public boolean isSetId() { return (id != null); }
    public void setId(String id) {
        this.id = id;
    }

    protected boolean elementEmpty = false;

    protected boolean decodeContent(XmlPullParser xpp,
                                    XBContext context,
                                    boolean notFirstElement) {
        try {
            // An empty element, or one with no child, means the required Id is absent, which
            // raises XBOccurrencesException.
            boolean haveElement = this.elementEmpty ? false : XMLStreamHelper.moveToContentElement(xpp);
            if (!haveElement) {
                throw new XBOccurrencesException(0);
            }

            String name = xpp.getName();
            String ns = xpp.getNamespace();
            if (ns == null) ns = "";

            if (haveElement && XBQualifiedName.namesMatch((QName) particleInfo[0], ns, name)) {
                XMLStreamHelper.decodeSchemaLocations(xpp, context);
                // Guid.decode receives the raw text from nextText, which reads up to the Id end
                // tag. Unlike the boolean and integer fields elsewhere, no whitespace collapse is
                // applied first.
                this.id = Guid.decode(xpp.nextText(), context);
                haveElement = XMLStreamHelper.moveToContentElement(xpp);
                // As the outer call, any element still following Id is an error; otherwise true is
                // returned so the caller can go on reading.
                if (notFirstElement && haveElement) {
                    throw new XBUnexpectedElementException(xpp.getNamespace(), xpp.getName());
                }
                return haveElement;
            }

            // A first child with another name or namespace is rejected.
            if (haveElement) {
                throw new XBUnexpectedElementException(ns, name);
            }

            throw new XBOccurrencesException(0, "id");
        } catch (Exception e) {
            // Checked parser exceptions are wrapped in XBException; runtime exceptions are
            // rethrown as they are.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new XBException(e);
            }
        }
    }

    protected void encodeContent(XBXmlEncoder xbe, XBContext context) {
        // Checked first, so a missing required Id fails here instead of producing a SessionKey
        // without it.
        if (this.id == null) {
            throw new XBException("field id not set");
        } else {
            String value = Guid.encode(this.id, context);
            xbe.encodeStartElement("Id", "", "");
            xbe.encodeChars(value);
            xbe.encodeEndElement();
        }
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
                // decodeAttr does nothing here, so such attributes are read and dropped.
                this.decodeAttr(name, namespace, prefix, value, null, context);
            }
        }

        boolean[] particlePresent = null;
        this.validateAttrs(particlePresent);
        // Root mode expects an empty element, matching the xsi:nil-only output that encode writes
        // when rootElement is true.
        if (checkRoot) {
            XMLStreamHelper.assertEmptyElement(xpp);
            return;
        }
        this.decodeContent(xpp, context, true);
    }

    public void encode(XBXmlEncoder xbe, XBContext context, QName expType, boolean rootElement) {
        this.encodeNamespaces(xbe);
        // xsi:type is added only when a non-null expected type differs from SessionKey.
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
