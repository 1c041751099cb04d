/*
 * Binds the Encryption complex type, whose content is a single key element holding base64-encoded
 * bytes. decode reads attributes and the nil flag, then decodeContent finds the key child,
 * collapses whitespace in its text and parses it into an XBByteArray. encode writes type and nil
 * markers, and encodeContent formats the bytes back to base64 text. The key is a simple value that
 * is read and written in place, not through a nested decode or encode call.
 */
package se.draravan.skola24.communication.models.csb.generated;

import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBByteArray;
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

public class Encryption extends XBComplexType {

    public static final QName XSD_TYPE = new QName("http://draravan.se/csb/2011-09", "Encryption");
    /**
     * Index 0 holds the only expected child name, key.
     */
    protected static Object[] particleInfo = { new QName("http://draravan.se/csb/2011-09", "key") };

    /**
     * Decoded key bytes; null until set or decoded, and required for encoding.
     */
    protected XBByteArray key;
    protected boolean elementEmpty = false;

    
    
    /**
     * Throws instead of returning null when no key is present.
     */
    public XBByteArray getKey() {
        if (key == null) {
            throw new XBException("field key not set");
        }

        return key;
    }

    public boolean isSetKey() {
        return (key != null);
    }

    public void setKey(XBByteArray key) {
        this.key = key;
    }


    
    /**
     * No attributes are defined for this type, so nothing is stored.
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
     * Returns true when another content element follows key; when checkIfMore is set, that case
     * throws instead.
     */
    protected boolean decodeContent(XmlPullParser xppThis, XBContext xbContext, boolean checkIfMore) {
        boolean moreChildren = false;

        try {
            // With an empty element there is no key child, which fails the required single
            // occurrence.
            if (!elementEmpty && XMLStreamHelper.moveToContentElement(xppThis))
                moreChildren = true;
            if (!moreChildren) {
                throw new XBOccurrencesException(0);
            }

            String localName = xppThis.getName();
            String nsName = xppThis.getNamespace(); if (nsName==null) nsName = "";

            // A first child other than key is rejected before any text is read.
            if (moreChildren && !XBQualifiedName.namesMatch((QName)particleInfo[0], nsName, localName)) {
                if (moreChildren) {
                    throw new XBUnexpectedElementException(nsName, localName);
                }
                else {
                    throw new XBOccurrencesException(0, "key");
                }
            }

            XMLStreamHelper.decodeSchemaLocations(xppThis, xbContext);
// nextText reads the key element's text. Leading, trailing and repeated whitespace is collapsed
// before base64 parsing; for example, four base64 characters give three bytes.
key =XBSimpleType.parseBase64Binary(XBSimpleType.whitespaceCollapse(xppThis.nextText()), key);
            // Steps to the next content element after key, to detect extra children.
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
        if (key == null) {
            throw new XBException("field key not set");
        }

        // The bytes are converted before the start tag is written, so a formatting failure leaves
        // no half-open element.
        String stringValue = XBSimpleType.formatBase64BinaryToString(key);
        encoder.encodeStartElement("key", "http://draravan.se/csb/2011-09", "");
        // Base64 text uses only letters, digits, plus, slash and equals, none of which need XML
        // escaping.
        encoder.encodeCharsNoEscaping( stringValue );
        encoder.encodeEndElement();

    }

    public void decode(XmlPullParser xppThis, XBContext xbContext, boolean nil, boolean skipDecodeContent) {
        XMLStreamHelper.decodeNamespaces(xppThis, this);
        // Recorded at the start tag, so decodeContent knows whether a key child can exist.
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

            // xsi and xmlns attributes are skipped; the nil flag arrives as a parameter instead.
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

        // true: key must be the only child.
        decodeContent(xppThis, xbContext, true);
    }

    public void encode(XBXmlEncoder encoder, XBContext xbContext, QName elementName, boolean nilValue) {

        encodeNamespaces(encoder);
        if (elementName != null) {
            // xsi:type is added only when the caller supplies an element name that differs from
            // this type's name.
            if (!XSD_TYPE.equals(elementName)) {
                encoder.encodeXsiType(XSD_TYPE);
            }
        }
        encodeAttrs(encoder, xbContext);

        // Nil is encoded as xsi:nil="true" with no key, so key may be unset.
        if (nilValue) {
            encoder.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
            return;
        }

        encodeContent(encoder, xbContext);
    }
}
