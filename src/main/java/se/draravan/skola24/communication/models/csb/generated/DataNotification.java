/*
 * Binds the DataNotification complex type, whose content is exactly one endpoint child element.
 * decode reads the element's attributes, honours a nil request, then calls decodeContent, which
 * requires the endpoint child and hands it to Endpoint.decode. encode writes type and nil markers,
 * and encodeContent then emits the child. elementEmpty is set at the start of decode and tells
 * decodeContent whether there is any content to look for.
 */
package se.draravan.skola24.communication.models.csb.generated;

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

public class DataNotification extends XBComplexType {

    public static final QName XSD_TYPE = new QName("http://draravan.se/csb/2011-09", "DataNotification");
    /**
     * Expected child names; index 0 is the only particle, the endpoint element.
     */
    protected static Object[] particleInfo = { new QName("http://draravan.se/csb/2011-09", "endpoint") };

    protected Endpoint endpoint;
    /**
     * Set by decode when the element is empty; decodeContent then does not move the parser and
     * reports the child as missing.
     */
    protected boolean elementEmpty = false;

    
    
    /**
     * Throws when no endpoint was set or decoded, because the element is required.
     */
    public Endpoint getEndpoint() {
        if (endpoint == null) {
            throw new XBException("field endpoint not set");
        }

        return endpoint;
    }

    public boolean isSetEndpoint() {
        return (endpoint != null);
    }

    public void setEndpoint(Endpoint endpoint) {
        this.endpoint = endpoint;
    }


    
    /**
     * The type declares no attributes of its own, so nothing is stored for any attribute passed
     * here.
     */
    protected boolean decodeAttr(
        String localName, 
        String nsName,
        String nsPrefix,
        String attrText,
        boolean[] attrValidationMap,
        com.solnero.xbinder.runtime.XBContext xbContext) {

        return false;
    }

    protected void validateAttrs(boolean[] attrValidationMap) {
    }

    protected void encodeAttrs(com.solnero.xbinder.runtime.XBXmlEncoder encoder, com.solnero.xbinder.runtime.XBContext xbContext) {
    }

    /**
     * Returns whether a further content element follows the endpoint; when checkIfMore is set,
     * such an element is an error instead.
     */
    protected boolean decodeContent(XmlPullParser xppThis, XBContext xbContext, boolean checkIfMore) {
        boolean moreChildren = false;

        try {
            // An empty element has no child to move to, so moreChildren stays false and the
            // required endpoint is reported with a zero occurrence count.
            if (!elementEmpty && XMLStreamHelper.moveToContentElement(xppThis))
                moreChildren = true;
            if (!moreChildren) {
                throw new XBOccurrencesException(0);
            }

            String localName = xppThis.getName();
            String nsName = xppThis.getNamespace(); if (nsName==null) nsName = "";

            // Any other name for the first child fails here, before an Endpoint is created.
            if (moreChildren && !XBQualifiedName.namesMatch((QName)particleInfo[0], nsName, localName)) {
                if (moreChildren) {
                    throw new XBUnexpectedElementException(nsName, localName);
                }
                else {
                    throw new XBOccurrencesException(0, "endpoint");
                }
            }

            // A new Endpoint is built on each decode, so no earlier choice survives.
            endpoint = new Endpoint();
            XMLStreamHelper.decodeSchemaLocations(xppThis, xbContext);
            endpoint.decode(xppThis, xbContext, false, false);

            // Moves past the endpoint to the next content element, if any, which the
            // single-particle content model does not allow.
            moreChildren = XMLStreamHelper.moveToContentElement( xppThis );
            if (checkIfMore && moreChildren) {
            	throw new XBUnexpectedElementException(xppThis.getNamespace(), xppThis.getName());
            }

            return moreChildren;
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new XBException(e);
        }
    }

    protected void encodeContent(XBXmlEncoder encoder, XBContext xbContext) {
        if (endpoint == null) {
            throw new XBException("field endpoint not set");
        }

        // The child start tag is written in the type's namespace, and Endpoint then writes its
        // chosen element inside it.
        encoder.encodeStartElement("endpoint", "http://draravan.se/csb/2011-09", "");
        endpoint.encode(encoder, xbContext, null, false);
        encoder.encodeEndElement();
    }

    public void decode(XmlPullParser xppThis, XBContext xbContext, boolean nil, boolean skipDecodeContent) {
        XMLStreamHelper.decodeNamespaces(xppThis, this);
        // Recorded at the start tag, so decodeContent later knows whether any child can follow.
        elementEmpty = XMLStreamHelper.checkEmptyElement(xppThis);
        String localName;
        String nsName;
        String nsPrefix;
        String attrText;

        for (int i = 0, j = xppThis.getAttributeCount();  i < j;  ++i ) {
            attrText = xppThis.getAttributeValue(i);
            nsName = xppThis.getAttributeNamespace(i); if (nsName==null) nsName = "";
            localName = xppThis.getAttributeName(i);
            nsPrefix = xppThis.getAttributePrefix(i);

            // Attributes in the XML Schema instance and xmlns namespaces, such as xsi:nil and
            // namespace declarations, are not attributes of this type and are skipped.
            if (nsName.compareTo("http://www.w3.org/2001/XMLSchema-instance")==0 ||
                nsName.compareTo("http://www.w3.org/2000/xmlns/")==0) {
                continue;
            }

            decodeAttr(localName, nsName, nsPrefix, attrText, null, xbContext);
        }

        validateAttrs(null);

        // when set, the element must carry no content
        if (nil) {
            XMLStreamHelper.assertEmptyElement(xppThis);
            return;
        }

        // true: the endpoint must be the last child of this element.
        decodeContent(xppThis, xbContext, true);
    }

    public void encode(XBXmlEncoder encoder, XBContext xbContext, QName elementName, boolean nilValue) {

        encodeNamespaces(encoder);
        // xsi:type is written only when the caller names an element whose name differs from this
        // type's name.
        if (elementName != null) {
            if (!XSD_TYPE.equals(elementName)) {
                encoder.encodeXsiType(XSD_TYPE);
            }
        }
        encodeAttrs(encoder, xbContext);

        // A nil value gets xsi:nil="true" and no content, so the endpoint does not need to be set.
        if (nilValue) {
            encoder.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
            return;
        }

        encodeContent(encoder, xbContext);
    }
}
