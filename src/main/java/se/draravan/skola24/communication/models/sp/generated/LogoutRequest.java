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

/**
 * Request object for logout.
 *
 */
public class LogoutRequest extends XBComplexType {

    /**
     * The only child element, which is required.
     */
    protected static Object particleInfo[] = {
        new QName("","AuthRequest"),	// 0
    };


    public static final QName XSD_TYPE = new QName("http://draravan.se/School24/IntegrationStartPageProvider","LogoutRequest");

    protected boolean elementEmpty =  false;

//
// particles' fields
//

	protected AuthRequest authRequest;	// 0

//
// Accessor methods
//

	/**	Obtains the value of the 'authRequest' element field
	 * @return The current value of 'authRequest'
	 */
	public AuthRequest getAuthRequest() {
		if (authRequest == null) {
			throw new XBException("field authRequest not set");
		}
		return authRequest;
	}

	/**	Tests if the 'authRequest' element field has been set
	 * @return true  -- the field is set;
	 *         false -- the field is not set
	 */
	public boolean isSetAuthRequest() {
		return authRequest != null;
	}

	/**	Sets the value of the 'authRequest' element field
	 * @param value The new value for the 'authRequest'
	 */
	public void setAuthRequest(AuthRequest value) {
		authRequest = value;
	}


//
// Default constructor
//

	public LogoutRequest() {
	}

//
// Decoding methods
//

	protected boolean decodeContent(XmlPullParser reader, XBContext _xbContext, boolean checkEnd) {
		boolean cont;
		try {
			cont = this.elementEmpty ? false : XMLStreamHelper.moveToContentElement(reader);
			// An empty LogoutRequest fails, because AuthRequest must be present.
			if ( !cont ) throw new XBOccurrencesException(0);
			String eln = reader.getName();
			String uri = reader.getNamespace();
			if (uri == null) uri = "";
			QName pin = (QName)particleInfo[0];
			// particle 0 present
			if (cont && XBQualifiedName.namesMatch(pin, uri, eln)) {
				// A new AuthRequest is created for each decode. It consumes its own content, and
				// the reader then moves to the next element, if any.
				authRequest = new AuthRequest();
				XMLStreamHelper.decodeSchemaLocations(reader, _xbContext);
				authRequest.decode(reader, _xbContext, false, false);
				cont = XMLStreamHelper.moveToContentElement(reader);
			} else {
				// Any element other than AuthRequest is rejected. End of content counts as a
				// missing occurrence.
				if (cont) throw new XBUnexpectedElementException(uri, eln);
				else throw new XBOccurrencesException(0, "authRequest");
			}
			// When checkEnd is true, a second child after AuthRequest is rejected.
			if (checkEnd && cont) throw new XBUnexpectedElementException(reader.getNamespace(), reader.getName());
			return cont;
		} catch(Exception ex) {
			// Unchecked exceptions propagate unchanged, and checked ones are wrapped in
			// XBException.
			if (ex instanceof RuntimeException) throw (RuntimeException)ex;
			throw new XBException(ex);
		}
	}

//
// Encoding methods
//

	protected void encodeContent(XBXmlEncoder _xbEncoder, XBContext _xbContext) {

		// element 'authRequest'
		{
			// authRequest must be set before encoding, unless the element is encoded as nil.
			if (authRequest == null) {
				throw new XBException("field authRequest not set");
			}
			_xbEncoder.encodeStartElement("AuthRequest","","");
			// A null typeName means the nested element carries no xsi:type.
			authRequest.encode(_xbEncoder, _xbContext, null, false);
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

			// xsi and xmlns attributes are skipped before decodeAttr, which ignores all others.
			if (uri.compareTo("http://www.w3.org/2001/XMLSchema-instance") == 0 || uri.compareTo("http://www.w3.org/2000/xmlns/") == 0) continue;
			decodeAttr(lName, uri, prefix, attrVal, _attrValsPresent, _xbContext);
		}
		validateAttrs(_attrValsPresent);

//
// decode the content
//
		if (nil) {
			// A nil element must be empty, and authRequest stays null.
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
			// xsi:type is added only for a non-null typeName that differs from XSD_TYPE.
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
