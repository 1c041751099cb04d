/*
 * Binds an XML type whose only child is a required SessionKey element, delegating that child's
 * content to SessionKey's own decode and encode. decode reads the start tag's namespaces and
 * attributes and records in elementEmpty whether the tag is empty. It then calls decodeContent,
 * which requires exactly one SessionKey and rejects anything after it. encode writes an optional
 * xsi:type and then either xsi:nil or the wrapped SessionKey.
 */
package se.draravan.skola24.communication.models.sp.generated;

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

public class AuthRequest extends XBComplexType {
    public static final QName XSD_TYPE = new QName("http://vendor.example/School24/IntegrationStartPageProvider", "AuthRequest");
    protected static Object[] particleInfo =
    {new QName("", "SessionKey")};
    /**
     * Set by decode; an empty tag makes decodeContent fail with XBOccurrencesException(0), because
     * SessionKey is required.
     */
    protected boolean elementEmpty = false;
    protected SessionKey sessionKey;

    /**
     * Throws rather than returning null when no key was decoded or set.
     */
    public SessionKey getSessionKey()
    {
	if (sessionKey == null) {
	    throw new XBException("field sessionKey not set");
	}
	return sessionKey;
    }

    public boolean isSetSessionKey()
    {
	return (sessionKey != null);
    }

    public void setSessionKey(SessionKey value)
    {
	sessionKey = value;
    }

    protected boolean decodeContent(XmlPullParser xpp, XBContext context, boolean parseAll)
    {
	try {
	    boolean moreContent;
	    if (elementEmpty) {
		moreContent = false;
	    } else {
		moreContent = XMLStreamHelper.moveToContentElement(xpp);
	    }
	    if (!moreContent) {
		throw new XBOccurrencesException(0);
	    }
	    String elementName = xpp.getName();
	    String namespace = xpp.getNamespace();
	    if (namespace == null) {
		namespace = "";
	    }
            if (moreContent && XBQualifiedName.namesMatch((QName)particleInfo[0], namespace, elementName)) {
		// A fresh SessionKey replaces any earlier one on each decode; it is passed false for both
		// flags, so it reads its own children.
		sessionKey = new SessionKey();
		XMLStreamHelper.decodeSchemaLocations(xpp, context);
		sessionKey.decode(xpp, context, false, false);
		boolean moreElements = XMLStreamHelper.moveToContentElement(xpp);
		// parseAll is true when called from decode, so any element after SessionKey is an error.
		if (parseAll && moreElements) {
		    throw new XBUnexpectedElementException(xpp.getNamespace(), xpp.getName());
		}
		return moreElements;
	    }
	    if (!moreContent) {
		throw new XBOccurrencesException(0, "sessionKey");
	    }
	    throw new XBUnexpectedElementException(namespace, elementName);
	} catch (Exception ex) {
	    // Checked parser exceptions are wrapped in XBException; runtime exceptions pass through
	    // unchanged.
	    if (ex instanceof RuntimeException)
		throw (RuntimeException)ex;
	    throw new XBException(ex);
	}
    }

    protected void encodeContent(XBXmlEncoder encoder, XBContext context)
    {
	// The key is checked before the start tag is written, so a missing key leaves no open
	// SessionKey element.
	SessionKey elSessionKey = sessionKey;
	if (elSessionKey == null) {
	    throw new XBException("field sessionKey not set");
	}
	encoder.encodeStartElement("SessionKey", "", "");
	elSessionKey.encode(encoder, context, null, false);
	encoder.encodeEndElement();
    }

    /**
     * With nilOnly the element must be empty and SessionKey is not read; topLevelDecode is not
     * consulted.
     */
    public void decode(XmlPullParser xpp, XBContext context, boolean nilOnly, boolean topLevelDecode)
    {
	XMLStreamHelper.decodeNamespaces(xpp, this);
	elementEmpty = XMLStreamHelper.checkEmptyElement(xpp);
	int attrCount = xpp.getAttributeCount();
	for (int i = 0; i < attrCount; i++) {
	    String attrValue = xpp.getAttributeValue(i);
	    String attrNamespace = xpp.getAttributeNamespace(i);
	    if (attrNamespace == null)
		attrNamespace = "";
	    String attrName = xpp.getAttributeName(i);
	    String attrPrefix = xpp.getAttributePrefix(i);
	    if (!attrNamespace.equals("http://www.w3.org/2001/XMLSchema-instance") &&
	        !attrNamespace.equals("http://www.w3.org/2000/xmlns/"))
		decodeAttr(attrName, attrNamespace, attrPrefix, attrValue, null, context);
	}
	validateAttrs(null);
	if (nilOnly)
	    XMLStreamHelper.assertEmptyElement(xpp);
	else
	    decodeContent(xpp, context, true);
    }

    public void encode(XBXmlEncoder encoder, XBContext context, QName memberName, boolean nilOnly)
    {
	encodeNamespaces(encoder);
	if (memberName != null && !XSD_TYPE.equals(memberName))
	    encoder.encodeXsiType(XSD_TYPE);
	encodeAttrs(encoder, context);
	if (nilOnly)
	    encoder.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
	else
	    encodeContent(encoder, context);
    }

    /**
     * No attributes are declared, so decodeAttr accepts none and the two hooks below do nothing.
     */
    protected boolean decodeAttr(String attrName, String attrNamespace, String attrPrefix, String attrValue, boolean[] targetStructure, XBContext context)
    {
	return false;
    }

    protected void encodeAttrs(XBXmlEncoder encoder, XBContext context)
    {
    }

    protected void validateAttrs(boolean[] targetStructure)
    {
    }

}
