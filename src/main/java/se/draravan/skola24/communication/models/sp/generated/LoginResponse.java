package se.draravan.skola24.communication.models.sp.generated;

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

/**
 * Response object for login.
 *
 */
public class LoginResponse extends XBComplexType {

    /**
     * Child element names in the order decodeContent requires. Both are mandatory.
     */
    protected static Object particleInfo[] = {
        new QName("","SessionKey"),	// 0
        new QName("","UpdateAvailable"),	// 1
    };


    public static final QName XSD_TYPE = new QName("http://draravan.se/School24/IntegrationStartPageProvider","LoginResponse");

    protected boolean elementEmpty =  false;

//
// particles' fields
//

	protected SessionKey sessionKey;	// 0

	/**
	 * A primitive field with no unset state. It is false until decoded or set and is always
	 * encoded.
	 */
	protected boolean updateAvailable;	// 1

//
// Accessor methods
//

	/**	Obtains the value of the 'sessionKey' element field
	 * @return The current value of 'sessionKey'
	 */
	public SessionKey getSessionKey() {
		if (sessionKey == null) {
			throw new XBException("field sessionKey not set");
		}
		return sessionKey;
	}

	/**	Tests if the 'sessionKey' element field has been set
	 * @return true  -- the field is set;
	 *         false -- the field is not set
	 */
	public boolean isSetSessionKey() {
		return sessionKey != null;
	}

	/**	Sets the value of the 'sessionKey' element field
	 * @param value The new value for the 'sessionKey'
	 */
	public void setSessionKey(SessionKey value) {
		sessionKey = value;
	}

	/**	Obtains the value of the 'updateAvailable' element field
	 * @return The current value of 'updateAvailable'
	 */
	public boolean getUpdateAvailable() {
		return updateAvailable;
	}

	/**	Sets the value of the 'updateAvailable' element field
	 * @param value The new value for the 'updateAvailable'
	 */
	public void setUpdateAvailable(boolean value) {
		updateAvailable = value;
	}


//
// Default constructor
//

	public LoginResponse() {
	}

//
// Decoding methods
//

	protected boolean decodeContent(XmlPullParser reader, XBContext _xbContext, boolean checkEnd) {
		boolean cont;
		try {
			cont = this.elementEmpty ? false : XMLStreamHelper.moveToContentElement(reader);
			// An empty element fails here, because SessionKey is required.
			if ( !cont ) throw new XBOccurrencesException(0);
			String eln = reader.getName();
			String uri = reader.getNamespace();
			if (uri == null) uri = "";
			QName pin = (QName)particleInfo[0];
			// particle 0 present
			if (cont && XBQualifiedName.namesMatch(pin, uri, eln)) {
				// A fresh SessionKey is created for each decode. It reads its own content and
				// leaves the reader at its end tag.
				sessionKey = new SessionKey();
				XMLStreamHelper.decodeSchemaLocations(reader, _xbContext);
				sessionKey.decode(reader, _xbContext, false, false);
				cont = XMLStreamHelper.moveToContentElement(reader);
				if (cont) {
					eln = reader.getName();
					uri = reader.getNamespace();
					if (uri == null) uri = "";
				}
			} else {
				if (cont) throw new XBUnexpectedElementException(uri, eln);
				else throw new XBOccurrencesException(0, "sessionKey");
			}
			pin = (QName)particleInfo[1];
			// particle 1 present
			if (cont && XBQualifiedName.namesMatch(pin, uri, eln)) {
				XMLStreamHelper.decodeSchemaLocations(reader, _xbContext);
				// Text is collapsed before parsing, so surrounding whitespace around "true" or
				// "false" is accepted.
				updateAvailable = XBSimpleType.parseBoolean(XBSimpleType.whitespaceCollapse(reader.nextText()));
				cont = XMLStreamHelper.moveToContentElement(reader);
			} else {
				if (cont) throw new XBUnexpectedElementException(uri, eln);
				else throw new XBOccurrencesException(0, "updateAvailable");
			}
			// Any element after UpdateAvailable is rejected when checkEnd is true.
			if (checkEnd && cont) throw new XBUnexpectedElementException(reader.getNamespace(), reader.getName());
			return cont;
		} catch(Exception ex) {
			// Unchecked exceptions propagate as they are, and checked ones are wrapped in
			// XBException.
			if (ex instanceof RuntimeException) throw (RuntimeException)ex;
			throw new XBException(ex);
		}
	}

//
// Encoding methods
//

	protected void encodeContent(XBXmlEncoder _xbEncoder, XBContext _xbContext) {
		String s;

		// element 'sessionKey'
		{
			// Encoding fails unless a SessionKey has been set. It is written first, as decoding
			// expects.
			if (sessionKey == null) {
				throw new XBException("field sessionKey not set");
			}
			_xbEncoder.encodeStartElement("SessionKey","","");
			// A null typeName keeps xsi:type off the nested element.
			sessionKey.encode(_xbEncoder, _xbContext, null, false);
			_xbEncoder.encodeEndElement();
		}

		// element 'updateAvailable'
		{
			boolean b = updateAvailable;
			// Written as the lowercase literal, which needs no escaping.
			s = b ? "true" : "false";
			_xbEncoder.encodeStartElement("UpdateAvailable","","");
			_xbEncoder.encodeCharsNoEscaping(s);
			_xbEncoder.encodeEndElement();
		}

	}

//
// Generic xbinder methods
//

	protected void validateAttrs(boolean _attrValsPresent[]) {
	}

	protected boolean decodeAttr(String _name, String _uri, String _prefix, String _value, boolean _attrValsPresent[], XBContext _context) {
		return false;
	}

	protected void encodeAttrs(XBXmlEncoder _xbEncoder, XBContext _xbContext) {
	}

	public void decode(XmlPullParser reader, XBContext _xbContext, boolean nil, boolean ignored) {
		String attrVal;
		boolean _attrValsPresent[] = null;
		int attrCount = 0;

		XMLStreamHelper.decodeNamespaces(reader, this);

		elementEmpty = XMLStreamHelper.checkEmptyElement(reader);

//
// decode all of the attributes
//
		attrCount = reader.getAttributeCount();
		for (int i = 0; i < attrCount; i++) {
			attrVal = reader.getAttributeValue(i);
			String uri = reader.getAttributeNamespace(i);
			if (uri == null) uri = "";
			String lName = reader.getAttributeName(i);
			String prefix = reader.getAttributePrefix(i);

			// xsi and namespace-declaration attributes are skipped, and every other attribute is
			// ignored by decodeAttr.
			if (uri.compareTo("http://www.w3.org/2001/XMLSchema-instance") == 0 || uri.compareTo("http://www.w3.org/2000/xmlns/") == 0) continue;
			decodeAttr(lName, uri, prefix, attrVal, _attrValsPresent, _xbContext);
		}
		validateAttrs(_attrValsPresent);

//
// decode the content
//
		if (nil) {
			// A nil response must be empty, and sessionKey stays unset.
			XMLStreamHelper.assertEmptyElement(reader);
		} else {
		  decodeContent(reader, _xbContext, true);
 		}

	}

	public void encode(XBXmlEncoder _xbEncoder, XBContext _xbContext, QName typeName, boolean nil) {
//
// Add the namespace prefixes (if any) defined in the schema
//
		encodeNamespaces(_xbEncoder);

//
// Add the xsi:type attribute if necessary
//
		if (typeName != null && !XSD_TYPE.equals(typeName)) {
			_xbEncoder.encodeXsiType(XSD_TYPE);
		}

//
// Add other attributes
//
		encodeAttrs(_xbEncoder, _xbContext);

		if (nil) {
			_xbEncoder.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
		} else {
//
// Encode the content
//
			encodeContent(_xbEncoder, _xbContext);
		}

	}

}
