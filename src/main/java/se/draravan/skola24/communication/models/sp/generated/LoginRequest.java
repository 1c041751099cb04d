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
 * Request object for login.
 *
 */
public class LoginRequest extends XBComplexType {

    /**
     * Child element names, in the exact order decodeContent requires them. The index in each
     * trailing comment matches the field it fills. The empty namespace means the children are
     * unqualified.
     */
    protected static Object particleInfo[] = {
        new QName("","DomainName"),	// 0
        new QName("","User"),	// 1
        new QName("","Password"),	// 2
        new QName("","AppVersion"),	// 3
    };


    public static final QName XSD_TYPE = new QName("http://draravan.se/School24/IntegrationStartPageProvider","LoginRequest");

    /**
     * Set by decode while the reader is on the start tag. When true, decodeContent fails at once,
     * because all four children are required.
     */
    protected boolean elementEmpty =  false;

//
// particles' fields
//

	protected String domainName;	// 0

	protected String user;	// 1

	protected String password;	// 2

	/**
	 * A primitive field has no unset state. It reads 0 until set, has no isSet method and is
	 * always encoded.
	 */
	protected int appVersion;	// 3

//
// Accessor methods
//

	/**	Obtains the value of the 'domainName' element field
	 * @return The current value of 'domainName'
	 */
	public String getDomainName() {
		// Getters throw instead of returning null, so callers check isSetDomainName first.
		if (domainName == null) {
			throw new XBException("field domainName not set");
		}
		return domainName;
	}

	/**	Tests if the 'domainName' element field has been set
	 * @return true  -- the field is set;
	 *         false -- the field is not set
	 */
	public boolean isSetDomainName() {
		return domainName != null;
	}

	/**	Sets the value of the 'domainName' element field
	 * @param value The new value for the 'domainName'
	 */
	public void setDomainName(String value) {
		domainName = value;
	}

	/**	Obtains the value of the 'user' element field
	 * @return The current value of 'user'
	 */
	public String getUser() {
		if (user == null) {
			throw new XBException("field user not set");
		}
		return user;
	}

	/**	Tests if the 'user' element field has been set
	 * @return true  -- the field is set;
	 *         false -- the field is not set
	 */
	public boolean isSetUser() {
		return user != null;
	}

	/**	Sets the value of the 'user' element field
	 * @param value The new value for the 'user'
	 */
	public void setUser(String value) {
		user = value;
	}

	/**	Obtains the value of the 'password' element field
	 * @return The current value of 'password'
	 */
	public String getPassword() {
		if (password == null) {
			throw new XBException("field password not set");
		}
		return password;
	}

	/**	Tests if the 'password' element field has been set
	 * @return true  -- the field is set;
	 *         false -- the field is not set
	 */
	public boolean isSetPassword() {
		return password != null;
	}

	/**	Sets the value of the 'password' element field
	 * @param value The new value for the 'password'
	 */
	public void setPassword(String value) {
		password = value;
	}

	/**	Obtains the value of the 'appVersion' element field
	 * @return The current value of 'appVersion'
	 */
	public int getAppVersion() {
		return appVersion;
	}

	/**	Sets the value of the 'appVersion' element field
	 * @param value The new value for the 'appVersion'
	 */
	public void setAppVersion(int value) {
		appVersion = value;
	}


//
// Default constructor
//

	public LoginRequest() {
	}

//
// Decoding methods
//

	protected boolean decodeContent(XmlPullParser reader, XBContext _xbContext, boolean checkEnd) {
		boolean cont;
		try {
			// An empty or childless element fails here, since DomainName is required.
			cont = this.elementEmpty ? false : XMLStreamHelper.moveToContentElement(reader);
			if ( !cont ) throw new XBOccurrencesException(0);
			String eln = reader.getName();
			String uri = reader.getNamespace();
			if (uri == null) uri = "";
			QName pin = (QName)particleInfo[0];
			// particle 0 present
			if (cont && XBQualifiedName.namesMatch(pin, uri, eln)) {
				XMLStreamHelper.decodeSchemaLocations(reader, _xbContext);
				// nextText consumes the text up to this element's end tag. moveToContentElement
				// then advances to the next start tag, or returns false at the parent's end.
				domainName = reader.nextText();
				cont = XMLStreamHelper.moveToContentElement(reader);
				if (cont) {
					eln = reader.getName();
					uri = reader.getNamespace();
					// A null namespace is normalised to "" so it can match the unqualified names
					// in particleInfo.
					if (uri == null) uri = "";
				}
			} else {
				if (cont) throw new XBUnexpectedElementException(uri, eln);
				else throw new XBOccurrencesException(0, "domainName");
			}
			pin = (QName)particleInfo[1];
			// particle 1 present
			if (cont && XBQualifiedName.namesMatch(pin, uri, eln)) {
				XMLStreamHelper.decodeSchemaLocations(reader, _xbContext);
				user = reader.nextText();
				cont = XMLStreamHelper.moveToContentElement(reader);
				if (cont) {
					eln = reader.getName();
					uri = reader.getNamespace();
					if (uri == null) uri = "";
				}
			} else {
				if (cont) throw new XBUnexpectedElementException(uri, eln);
				else throw new XBOccurrencesException(0, "user");
			}
			pin = (QName)particleInfo[2];
			// particle 2 present
			if (cont && XBQualifiedName.namesMatch(pin, uri, eln)) {
				XMLStreamHelper.decodeSchemaLocations(reader, _xbContext);
				password = reader.nextText();
				cont = XMLStreamHelper.moveToContentElement(reader);
				if (cont) {
					eln = reader.getName();
					uri = reader.getNamespace();
					if (uri == null) uri = "";
				}
			} else {
				if (cont) throw new XBUnexpectedElementException(uri, eln);
				else throw new XBOccurrencesException(0, "password");
			}
			pin = (QName)particleInfo[3];
			// particle 3 present
			if (cont && XBQualifiedName.namesMatch(pin, uri, eln)) {
				XMLStreamHelper.decodeSchemaLocations(reader, _xbContext);
				// Whitespace is collapsed before parsing, so " 42 " becomes 42.
				appVersion = XBSimpleType.parseInteger(XBSimpleType.whitespaceCollapse(reader.nextText()));
				cont = XMLStreamHelper.moveToContentElement(reader);
			} else {
				if (cont) throw new XBUnexpectedElementException(uri, eln);
				else throw new XBOccurrencesException(0, "appVersion");
			}
			// With checkEnd true, any element after AppVersion is rejected rather than left for
			// the caller.
			if (checkEnd && cont) throw new XBUnexpectedElementException(reader.getNamespace(), reader.getName());
			return cont;
		} catch(Exception ex) {
			// Unchecked exceptions pass through unchanged. Checked parser or I/O exceptions are
			// wrapped in XBException.
			if (ex instanceof RuntimeException) throw (RuntimeException)ex;
			throw new XBException(ex);
		}
	}

//
// Encoding methods
//

	protected void encodeContent(XBXmlEncoder _xbEncoder, XBContext _xbContext) {
		String s;

		// element 'domainName'
		{
			s = domainName;
			// The three string fields must be set before encoding. If a later one is null, earlier
			// elements have already been written to the encoder when this throws.
			if (s == null) {
				throw new XBException("field domainName not set");
			}
			_xbEncoder.encodeStartElement("DomainName","","");
			_xbEncoder.encodeChars(s);
			_xbEncoder.encodeEndElement();
		}

		// element 'user'
		{
			s = user;
			if (s == null) {
				throw new XBException("field user not set");
			}
			_xbEncoder.encodeStartElement("User","","");
			_xbEncoder.encodeChars(s);
			_xbEncoder.encodeEndElement();
		}

		// element 'password'
		{
			s = password;
			if (s == null) {
				throw new XBException("field password not set");
			}
			_xbEncoder.encodeStartElement("Password","","");
			_xbEncoder.encodeChars(s);
			_xbEncoder.encodeEndElement();
		}

		// element 'appVersion'
		{
			int n = appVersion;
			s = Integer.toString(n);
			_xbEncoder.encodeStartElement("AppVersion","","");
			// Integer.toString yields only digits and '-', so escaping is not needed.
			_xbEncoder.encodeCharsNoEscaping(s);
			_xbEncoder.encodeEndElement();
		}

	}

//
// Generic xbinder methods
//

	protected void validateAttrs(boolean _attrValsPresent[]) {
	}

	/**
	 * This type declares no attributes, so every remaining attribute is ignored.
	 */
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

			// xsi attributes (type, nil) and namespace declarations are handled elsewhere and are
			// not passed to decodeAttr.
			if (uri.compareTo("http://www.w3.org/2001/XMLSchema-instance") == 0 || uri.compareTo("http://www.w3.org/2000/xmlns/") == 0) continue;
			decodeAttr(lName, uri, prefix, attrVal, _attrValsPresent, _xbContext);
		}
		validateAttrs(_attrValsPresent);

//
// decode the content
//
		if (nil) {
			// A nil element must have no content, and all fields stay unset.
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
			// xsi:type is written only when the caller expects a different type. A null typeName
			// never adds it.
			_xbEncoder.encodeXsiType(XSD_TYPE);
		}

//
// Add other attributes
//
		encodeAttrs(_xbEncoder, _xbContext);

		if (nil) {
			// A nil element gets xsi:nil="true" and no children, so the required-field checks in
			// encodeContent are skipped.
			_xbEncoder.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
		} else {
//
// Encode the content
//
			encodeContent(_xbEncoder, _xbContext);
		}

	}

}
