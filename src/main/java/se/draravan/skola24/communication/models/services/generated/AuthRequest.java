/*
 * Binds the AuthRequest XML type, which holds one required SessionKey child. decode records
 * whether the element is empty and passes attributes to a hook that ignores them, then calls
 * decodeContent. decodeContent checks that the first child is SessionKey and hands it to a new
 * SessionKey's own decode. encode writes either xsi:nil or the SessionKey tags around that
 * object's encode.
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

public class AuthRequest extends XBComplexType {
	public static final QName XSD_TYPE = new QName("http://draravan.se/School24/services/contracts","AuthRequest"); 
	protected boolean elementEmpty = false;

	/**
	 * The only entry, index 0, is the expected name of the single child.
	 */
	protected static Object[] particleInfo = new Object[] 
	{
		new QName("","SessionKey")
	};

	protected SessionKey sessionKey;

	// sessionKey (se.draravan.skola24.communication.models.services.generated.SessionKey) is an XML element. 
	public SessionKey getSessionKey() {
		// Throws rather than returning null, so check isSetSessionKey first when the field may be
		// unset.
		if (!isSetSessionKey()) {
			throw new XBException("field sessionKey not set");
		}

		return sessionKey;
	}

	public boolean isSetSessionKey() {
		return (sessionKey != null);
	}

	public void setSessionKey(SessionKey theSessionKey) {
		sessionKey = theSessionKey;
	}

	protected boolean decodeContent(XmlPullParser pullParser, XBContext context, boolean exitLeave) {
		try {
			boolean flag = false;
			if (!this.elementEmpty) {
				flag = XMLStreamHelper.moveToContentElement(pullParser);
			}
			if (!flag) {
				// An empty AuthRequest element is rejected here because SessionKey must be
				// present.
				throw new XBOccurrencesException(0);
			}
			String name = pullParser.getName();
			String namespaceURI = pullParser.getNamespace();
			if (namespaceURI == null) {
				namespaceURI = "";
			}
			// Any other first child throws XBUnexpectedElementException, carrying that child's
			// namespace and name.
			if (!flag ||
				!XBQualifiedName.namesMatch((QName) particleInfo[0], namespaceURI, name)) {
				if (flag) {
					throw new XBUnexpectedElementException(namespaceURI, name);
				}
				throw new XBOccurrencesException(0, "sessionKey");
			}

			// A fresh SessionKey replaces any earlier one, so decoding twice into the same object
			// keeps only the last key.
			sessionKey = new SessionKey();
			XMLStreamHelper.decodeSchemaLocations(pullParser, context);
			// Passing onlyAttrs as false makes the nested decode read content as well as
			// attributes. The next line then looks for a following child.
			sessionKey.decode(pullParser, context, false, false);
			flag = XMLStreamHelper.moveToContentElement(pullParser);
			// A second child after SessionKey is an error when exitLeave is true, which is the
			// value decode passes.
			if (exitLeave && flag) {
				throw new XBUnexpectedElementException(pullParser.getNamespace(), pullParser.getName());
			}
			return flag;
		} catch (Exception e) {
			// Runtime exceptions are rethrown as they are. Checked ones are wrapped in
			// XBException.
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new XBException(e);
		}
	}

	protected void encodeContent(XBXmlEncoder encoder, XBContext context) {
		// begin encoding element SessionKey
		if (sessionKey == null) {
			throw new XBException("field sessionKey not set");
		}
		encoder.encodeStartElement("SessionKey", "", "");
		sessionKey.encode(encoder, context, null, false);
		encoder.encodeEndElement();
	}

	public void decode(XmlPullParser pullParser, XBContext context, boolean onlyAttrs, boolean onlyElements) {
		XMLStreamHelper.decodeNamespaces(pullParser, this);
		// Must be set before decodeContent runs, because decodeContent reads elementEmpty.
		elementEmpty = XMLStreamHelper.checkEmptyElement(pullParser);
		int attrCount = pullParser.getAttributeCount();
		if (attrCount > 0) {
			for (int i = 0; i < attrCount; i++) {
				String value = pullParser.getAttributeValue(i);
				String namespace = pullParser.getAttributeNamespace(i);
				if (namespace == null) {
					namespace = "";
				}
				String name = pullParser.getAttributeName(i);
				String prefix = pullParser.getAttributePrefix(i);
				// xsi and xmlns attributes are skipped
				if (namespace.compareTo("http://www.w3.org/2001/XMLSchema-instance") == 0) {
				} else if (namespace.compareTo("http://www.w3.org/2000/xmlns/") == 0) {
				} else {
					// Attributes outside the skipped namespaces reach decodeAttr, which returns
					// false and stores nothing.
					decodeAttr(name, namespace, prefix, value, (boolean[]) null, context);
				}

			}
		}
		validateAttrs((boolean[]) null);
		// With onlyAttrs the element must be empty. Otherwise decodeContent runs with exitLeave
		// true.
		if (onlyAttrs) {
			XMLStreamHelper.assertEmptyElement(pullParser);
		} else {
			decodeContent(pullParser, context, true);
		}
	}

	public void encode(XBXmlEncoder encoder, XBContext context, QName type, boolean nillable) {
		encodeNamespaces(encoder);
		// xsi:type is added only when a non-null type other than XSD_TYPE is passed in.
		if (type != null && !XSD_TYPE.equals(type)) {
			encoder.encodeXsiType(XSD_TYPE);
		}
		encodeAttrs(encoder, context);
		// Nil output writes xsi:nil="true" and skips encodeContent, so no SessionKey child
		// appears.
		if (nillable) {
			encoder.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
		} else {
			encodeContent(encoder, context);
		}
	}

	protected boolean decodeAttr(String name, String namespace, String prefix, String value, boolean[] decoded, XBContext context) {
		return false;
	}

	protected void encodeAttrs(XBXmlEncoder encoder, XBContext context) {
	}

	protected void validateAttrs(boolean[] decodedFlag) {
	}

}
