/*
 * Binds the Endpoint complex type, a choice that holds either a consumerEndpoint or a
 * providerEndpoint child. _whichField records which branch is active: the setters and
 * decodeContent set it, the getters and isSet methods read it, and encodeContent switches on it to
 * write only that branch. decode reads attributes and the nil flag, then decodeContent picks the
 * branch from the first child's qualified name and delegates to that child's decode. encode
 * mirrors this, writing type and nil markers before the chosen element.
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

public class Endpoint extends XBComplexType {

    public static final QName XSD_TYPE = new QName("http://draravan.se/csb/2011-09", "Endpoint");
    /**
     * Index 0 names the consumer branch and index 1 the provider branch; decodeContent tests them
     * in that order.
     */
    protected static Object[] particleInfo = { new QName("http://draravan.se/csb/2011-09", "consumerEndpoint") , new QName("http://draravan.se/csb/2011-09", "providerEndpoint") };

    /**
     * The values match the child element names and mark the active branch.
     */
    public enum Choice {
        consumerEndpoint,
        providerEndpoint
    }

    protected ConsumerEndpoint consumerEndpoint;
    protected ProviderEndpoint providerEndpoint;
    /**
     * Null until a setter or decode picks a branch; encodeContent throws while it is null.
     */
    protected Choice _whichField;
    protected boolean elementEmpty = false;

    
    
    /**
     * Checks the active branch, not the field: after setProviderEndpoint this throws even if a
     * consumer endpoint was stored earlier.
     */
    public ConsumerEndpoint getConsumerEndpoint() {
        if (_whichField != Choice.consumerEndpoint) {
            throw new XBException("field consumerEndpoint not set");
        }

        return consumerEndpoint;
    }

    public boolean isSetConsumerEndpoint() {
        return (_whichField == Choice.consumerEndpoint);
    }

    /**
     * Also makes the consumer branch active, so a later getProviderEndpoint throws.
     */
    public void setConsumerEndpoint(ConsumerEndpoint consumerEndpoint) {
        this.consumerEndpoint = consumerEndpoint;
        this._whichField = Choice.consumerEndpoint;
    }

    public ProviderEndpoint getProviderEndpoint() {
        if (_whichField != Choice.providerEndpoint) {
            throw new XBException("field providerEndpoint not set");
        }

        return providerEndpoint;
    }

    public boolean isSetProviderEndpoint() {
        return (_whichField == Choice.providerEndpoint);
    }

    /**
     * Also makes the provider branch active, so a later getConsumerEndpoint throws.
     */
    public void setProviderEndpoint(ProviderEndpoint providerEndpoint) {
        this.providerEndpoint = providerEndpoint;
        this._whichField = Choice.providerEndpoint;
    }


    /**
     * Null when no branch is set, so callers switching on the result must handle null first.
     */
    public Choice getWhichField()
    {
        return _whichField;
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
     * Returns whether another content element follows the chosen child; when checkIfMore is set,
     * that case throws instead.
     */
    protected boolean decodeContent(XmlPullParser xppThis, XBContext xbContext, boolean checkIfMore) {
        boolean moreChildren = false;

        try {
            // An empty element has no child to choose from, so the required choice is reported
            // with zero occurrences.
            if (!elementEmpty && XMLStreamHelper.moveToContentElement( xppThis )) {
                moreChildren = true;
            }
            
            if (!moreChildren) {
                throw new XBOccurrencesException(0);
            }

            String localName = xppThis.getName();
            String nsName = xppThis.getNamespace(); if (nsName==null) nsName = "";

            // The first child's name selects the branch; for example, a providerEndpoint element
            // fails the index 0 test and matches index 1.
            if (XBQualifiedName.namesMatch((QName)particleInfo[0], nsName, localName)) {
                consumerEndpoint = new ConsumerEndpoint();
                XMLStreamHelper.decodeSchemaLocations(xppThis, xbContext);
                consumerEndpoint.decode(xppThis, xbContext, false, false);
                // The marker is set only after the child has decoded without error.
                _whichField = Choice.consumerEndpoint;
                moreChildren = XMLStreamHelper.moveToContentElement( xppThis );
            }
            else if (XBQualifiedName.namesMatch((QName)particleInfo[1], nsName, localName)) {
                providerEndpoint = new ProviderEndpoint();
                XMLStreamHelper.decodeSchemaLocations(xppThis, xbContext);
                providerEndpoint.decode(xppThis, xbContext, false, false);
                _whichField = Choice.providerEndpoint;
                moreChildren = XMLStreamHelper.moveToContentElement( xppThis );
            }
            else {
                // A name that matches neither branch stops decoding, and the message gives both
                // the namespace and the local name.
                throw new XBException("Unexpected element: " + XBQualifiedName.toString(nsName, localName));
            }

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
        // Checked before the switch, because switching on a null enum would throw a
        // NullPointerException.
        if (_whichField == null) {
            throw new XBException("no field set in choice group");
        }

        switch (_whichField) {

        case consumerEndpoint:
            encoder.encodeStartElement("consumerEndpoint", "http://draravan.se/csb/2011-09", "");
            // A null element name means the child writes no xsi:type, and false means it is
            // written with content rather than as nil.
            consumerEndpoint.encode(encoder, xbContext, null, false);
            encoder.encodeEndElement();
            break;

        case providerEndpoint:
            encoder.encodeStartElement("providerEndpoint", "http://draravan.se/csb/2011-09", "");
            providerEndpoint.encode(encoder, xbContext, null, false);
            encoder.encodeEndElement();
            break;

        default:
            throw new XBException("no field set for choice group");
        }

    }

    public void decode(XmlPullParser xppThis, XBContext xbContext, boolean nil, boolean skipDecodeContent) {
        XMLStreamHelper.decodeNamespaces(xppThis, this);
        // Recorded at the start tag, so decodeContent knows whether a child can exist.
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

            // xsi and xmlns attributes are skipped; nil arrives as the parameter instead.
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

        // true: exactly one child element is allowed.
        decodeContent(xppThis, xbContext, true);
    }

    public void encode(XBXmlEncoder encoder, XBContext xbContext, QName elementName, boolean nilValue) {

        encodeNamespaces(encoder);
        if (elementName != null) {
            // xsi:type is written only when a caller names an element that differs from this
            // type's name.
            if (!XSD_TYPE.equals(elementName)) {
                encoder.encodeXsiType(XSD_TYPE);
            }
        }
        encodeAttrs(encoder, xbContext);

        // Nil writes xsi:nil="true" and stops, so no branch needs to be set.
        if (nilValue) {
            encoder.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
            return;
        }

        encodeContent(encoder, xbContext);
    }
}
