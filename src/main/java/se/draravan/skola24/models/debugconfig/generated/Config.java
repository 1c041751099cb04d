/*
 * Maps one configuration element to a debug flag, a server address string and an email string, and
 * converts it to and from XML. decode first reads attributes, skipping those in the
 * schema-instance and xmlns namespaces, then calls decodeContent, which requires the Debug, CsbUrl
 * and Email children exactly once each and in that order. encode writes an xsi:type only when
 * asked for a different type, then either a nil marker or the same three children. The two strings
 * count as unset while null: their getters and encodeContent throw, so both must be set before
 * encoding.
 */
package se.draravan.skola24.models.debugconfig.generated;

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

public class Config extends XBComplexType {
	/**
	 * A primitive with no unset state; it reads false until decoded or set.
	 */
	protected boolean debug;
	public boolean getDebug() {
		return debug;
	}
	public void setDebug(boolean debug) {
		this.debug = debug;
	}

	protected String csbUrl;
	public String getCsbUrl() {
		if (csbUrl == null) throw new XBException("field csbUrl not set");
		return csbUrl;
	}
	public boolean isSetCsbUrl() {
		return csbUrl != null;
	}
	public void setCsbUrl(String csbUrl) {
		this.csbUrl = csbUrl;
	}

	protected String email;
	public String getEmail() {
		if (email == null) throw new XBException("field email not set");
		return email;
	}
	public boolean isSetEmail() {
		return email != null;
	}
	public void setEmail(String email) {
		this.email = email;
	}

	public static final QName XSD_TYPE = new QName("http://draravan.se/School24/Android", "Config");
	/**
	 * Expected child names in the empty namespace, indexed in decode order: 0 Debug, 1 CsbUrl, 2
	 * Email.
	 */
	protected static Object[] particleInfo = {new QName("", "Debug"), new QName("", "CsbUrl"), new QName("", "Email")};
	/**
	 * Set by decode before decodeContent runs; when true there is no first child, so decodeContent
	 * fails with an occurrence error at once.
	 */
	protected boolean elementEmpty = false;
	protected boolean decodeContent (XmlPullParser _reader, XBContext _context, boolean _checkEnd) {
		String _elemName, _elemNS = "";
		boolean _more = true;
		try {
			if (elementEmpty) _more = false;
			else _more = XMLStreamHelper.moveToContentElement(_reader);
			if (!_more) throw new XBOccurrencesException(0);
			_elemName = _reader.getName();
			_elemNS = _reader.getNamespace();
			if (_elemNS == null) _elemNS = "";
			if (_more && XBQualifiedName.namesMatch((QName) particleInfo[0], _elemNS, _elemName)) {
				XMLStreamHelper.decodeSchemaLocations(_reader, _context);
				// Whitespace is collapsed before parsing, so spaces around true still give true;
				// CsbUrl and Email text is kept exactly as read.
				debug = XBSimpleType.parseBoolean(XBSimpleType.whitespaceCollapse(_reader.nextText()));
			}
			else if (_more) throw new XBUnexpectedElementException(_elemNS, _elemName);
			else throw new XBOccurrencesException(0, "debug");
			_more = XMLStreamHelper.moveToContentElement(_reader);
			if (_more) {
				_elemName = _reader.getName();
				_elemNS = _reader.getNamespace();
				if (_elemNS == null) _elemNS = "";
			}
			if (_more && XBQualifiedName.namesMatch((QName) particleInfo[1], _elemNS, _elemName)) {
				XMLStreamHelper.decodeSchemaLocations(_reader, _context);
				csbUrl = _reader.nextText();
			}
			else if (_more) throw new XBUnexpectedElementException(_elemNS, _elemName);
			else throw new XBOccurrencesException(0, "csbUrl");
			_more = XMLStreamHelper.moveToContentElement(_reader);
			if (_more) {
				_elemName = _reader.getName();
				_elemNS = _reader.getNamespace();
				if (_elemNS == null) _elemNS = "";
			}
			if (_more && XBQualifiedName.namesMatch((QName) particleInfo[2], _elemNS, _elemName)) {
				XMLStreamHelper.decodeSchemaLocations(_reader, _context);
				email = _reader.nextText();
				_more = XMLStreamHelper.moveToContentElement(_reader);
			}
			else if (_more) throw new XBUnexpectedElementException(_elemNS, _elemName);
			else throw new XBOccurrencesException(0, "email");
			// With _checkEnd, any further child after Email is rejected; without it the caller
			// gets true back and handles that element.
			if (_checkEnd && _more) throw new XBUnexpectedElementException(_reader.getNamespace(), _reader.getName());
		} catch (Exception _e) {
			// Unchecked exceptions pass through unchanged; checked ones, such as parser I/O
			// errors, are wrapped in XBException.
			if (_e instanceof RuntimeException)
				throw (RuntimeException) _e;
			throw new XBException(_e);
		}
		return _more;
	}
	protected void encodeContent (XBXmlEncoder _encoder, XBContext _context) {
		String _xbVal;
		// Written without escaping because the text can only be true or false; the two strings
		// below are escaped.
		_xbVal = (debug) ? "true" : "false";
		_encoder.encodeStartElement("Debug", "", "");
		_encoder.encodeCharsNoEscaping(_xbVal);
		_encoder.encodeEndElement();
		if (csbUrl == null) throw new XBException("field csbUrl not set");
		_encoder.encodeStartElement("CsbUrl", "", "");
		_encoder.encodeChars(csbUrl);
		_encoder.encodeEndElement();
		if (email == null) throw new XBException("field email not set");
		_encoder.encodeStartElement("Email", "", "");
		_encoder.encodeChars(email);
		_encoder.encodeEndElement();
	}
	public void decode (XmlPullParser _reader, XBContext _context, boolean _isNil, boolean doInit) {
		int _numAttribs, _i;
		String _attrURI, _attrVal, _attrLocal, _attrQName;
		XMLStreamHelper.decodeNamespaces(_reader, this);
		elementEmpty = XMLStreamHelper.checkEmptyElement(_reader);
		_numAttribs = _reader.getAttributeCount();
		for (_i = 0; _i < _numAttribs; _i++) {
			_attrVal = _reader.getAttributeValue(_i);
			_attrURI = _reader.getAttributeNamespace(_i);
			if (_attrURI == null) _attrURI = "";
			_attrLocal = _reader.getAttributeName(_i);
			_attrQName = _reader.getAttributePrefix(_i);
			if (_attrURI.compareTo("http://www.w3.org/2001/XMLSchema-instance") == 0) continue;
			if (_attrURI.compareTo("http://www.w3.org/2000/xmlns/") == 0) continue;
			decodeAttr(_attrLocal, _attrURI, _attrQName, _attrVal, null, _context);
		}
		validateAttrs(null);
		// A nil element must be empty and leaves all fields as they were.
		if (_isNil) XMLStreamHelper.assertEmptyElement(_reader);
		else {
			decodeContent(_reader, _context, true);
		}
	}
	public void encode (XBXmlEncoder _encoder, XBContext _context, QName _xsdType, boolean _elemNil) {
		encodeNamespaces(_encoder);
		if (_xsdType != null && !XSD_TYPE.equals(_xsdType)) _encoder.encodeXsiType(XSD_TYPE);
		encodeAttrs(_encoder, _context);
		if (_elemNil) _encoder.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
		else {
			encodeContent(_encoder, _context);
		}
	}
	/**
	 * Returns false for every attribute, so none is recognised, and validateAttrs requires none.
	 */
	protected boolean decodeAttr(String _attrLocal, String _attrURI, String _attrQName, String _attrVal, boolean[] _foundArray, XBContext _context) {
		return false;
	}
	protected void encodeAttrs(XBXmlEncoder _encoder, XBContext _context) {
	}
	protected void validateAttrs(boolean[] _foundArray) {
	}
}
