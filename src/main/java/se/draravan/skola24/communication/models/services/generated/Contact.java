/*
 * Maps an XML complex type holding one required Name text followed by zero or more Email texts
 * onto a string and a list of strings. decodeContent reads Name, then collects each consecutive
 * Email child into a new list, and encodeContent writes them back in the same order. decode and
 * encode wrap this with the same attribute skipping, xsi:type and xsi:nil handling as the other
 * generated types. Callers add addresses through the list returned by getEmail, which creates it
 * when needed.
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

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class Contact extends XBComplexType {

	public static final QName XSD_TYPE = new QName("http://draravan.se/School24/services/contracts", "Contact");

	/**
	 * Index 0 is the required Name and index 1 the repeating Email; both are unqualified.
	 */
	protected static Object[] particleInfo = {
			new QName("", "Name"),
			new QName("", "Email")
	};

	protected boolean elementEmpty = false;
	protected java.lang.String name;
	/**
	 * Null means unset. After a successful decode it is always a list, possibly empty, so
	 * isSetEmail is then true even when no Email element was present.
	 */
	protected List<String> email;

	public java.lang.String getName() {
		if (this.name == null)
			throw new XBException("field name not set");
		return (this.name);
	}

	public boolean isSetName() {
		return (this.name != null);
	}

	public void setName(java.lang.String _value) {
		this.name = _value;
	}

	/**
	 * Returns the live list and creates an empty one on the first call. Changes to it are what
	 * encodeContent writes, and calling this alone makes isSetEmail true.
	 */
	public List<String> getEmail() {
		if (this.email == null)
			this.email = new ArrayList<String>();
		return (this.email);
	}

	public boolean isSetEmail() {
		return (this.email != null);
	}

	/**
	 * After this, encodeContent writes no Email elements, the same output as an empty list.
	 */
	public void unsetEmail() {
		this.email = null;
	}

	protected boolean decodeAttr(
			String a_localName,
			String a_namespaceURI,
			String a_namespacePrefix,
			String a_value,
			boolean[] a_attrHasRequiredArray,
			final XBContext _xbContext
	) {
		return false;
	}

	protected void encodeAttrs(
			XBXmlEncoder _xbEncoder,
			final XBContext _xbContext
	) {
	}

	protected void validateAttrs(boolean[] a_attrHasRequiredArray) {
	}

	/**
	 * Returns true only when an element follows the last Email and a_checkTrailingElements is
	 * false; with the check on, that element throws instead.
	 */
	protected boolean decodeContent(
			XmlPullParser _xpp,
			final XBContext _xbContext,
			boolean a_checkTrailingElements
	) {
		try {
			boolean _elementsPresent = false;
			if (!elementEmpty)
				_elementsPresent = XMLStreamHelper.moveToContentElement(_xpp);
			// Name is required, so an empty Contact element fails here.
			if (!_elementsPresent)
				throw new XBOccurrencesException(0);
			String _childLocalName = _xpp.getName();
			String _childNamespaceURI = _xpp.getNamespace();
			if (_childNamespaceURI == null)
				_childNamespaceURI = "";
			if (!_elementsPresent || !XBQualifiedName.namesMatch((QName) particleInfo[0], _childNamespaceURI, _childLocalName))
				throw new XBUnexpectedElementException(_childNamespaceURI, _childLocalName);
			XMLStreamHelper.decodeSchemaLocations(_xpp, _xbContext);
			// Name text is stored exactly as read, with no whitespace collapsing.
			this.name = _xpp.nextText();
			_elementsPresent = XMLStreamHelper.moveToContentElement(_xpp);
			if (_elementsPresent) {
				_childLocalName = _xpp.getName();
				_childNamespaceURI = _xpp.getNamespace();
				if (_childNamespaceURI == null)
					_childNamespaceURI = "";
			}
			// The list is replaced, not appended to, so decoding discards any addresses held
			// before. Example: Name then two Email elements gives a list of size 2; a third,
			// non-Email element ends the loop.
			this.email = new ArrayList<String>();
			while (_elementsPresent && XBQualifiedName.namesMatch((QName) particleInfo[1], _childNamespaceURI, _childLocalName))
			{
				XMLStreamHelper.decodeSchemaLocations(_xpp, _xbContext);
				java.lang.String _listItem2;
				_listItem2 = _xpp.nextText();
				this.email.add(_listItem2);
				_elementsPresent = XMLStreamHelper.moveToContentElement(_xpp);
				if (_elementsPresent) {
					_childLocalName = _xpp.getName();
					_childNamespaceURI = _xpp.getNamespace();
					if (_childNamespaceURI == null)
						_childNamespaceURI = "";
				}
			}
			// Any element left after the Email run is rejected when the caller asks for trailing
			// checks, as decode does.
			if (a_checkTrailingElements && _elementsPresent) {
				throw new XBUnexpectedElementException(_xpp.getNamespace(), _xpp.getName());
			}
			return _elementsPresent;
		} catch (Exception ex) {
			if (ex instanceof RuntimeException)
				throw (RuntimeException) ex;
			throw new XBException(ex);
		}
	}

	protected void encodeContent(
			XBXmlEncoder _xbEncoder,
			final XBContext _xbContext
	) {
		if (this.name == null)
			throw new XBException("field name not set");
		_xbEncoder.encodeStartElement("Name", "", "");
		_xbEncoder.encodeChars(this.name);
		_xbEncoder.encodeEndElement();
		// A null list and an empty list both produce no Email elements; each address goes through
		// the escaping encodeChars.
		if (this.email != null) {
			for (java.lang.String _iter : this.email) {
				_xbEncoder.encodeStartElement("Email", "", "");
				_xbEncoder.encodeChars(_iter);
				_xbEncoder.encodeEndElement();
			}
		}
	}

	/**
	 * Same contract as the other generated decode methods: attributes are read on the start tag,
	 * and elementEmpty is set before decodeContent runs.
	 */
	public void decode(XmlPullParser _xpp, final XBContext _xbContext, boolean _isNil, boolean doNotReadTrailingElements) {
		XMLStreamHelper.decodeNamespaces(_xpp, this);
		this.elementEmpty = XMLStreamHelper.checkEmptyElement(_xpp);
		boolean[] _attrsReq = null;
		final int _count = _xpp.getAttributeCount();
		for (int _i = 0; _i < _count; _i++) {
			final String _value = _xpp.getAttributeValue(_i);
			String _ns = _xpp.getAttributeNamespace(_i);
			if (_ns == null)
				_ns = "";
			final String _name = _xpp.getAttributeName(_i);
			if (_ns.compareTo("http://www.w3.org/2001/XMLSchema-instance") == 0
					|| _ns.compareTo("http://www.w3.org/2000/xmlns/") == 0)
				continue;
			decodeAttr(_name, _ns, _xpp.getAttributePrefix(_i), _value, _attrsReq, _xbContext);
		}
		validateAttrs(_attrsReq);
		if (_isNil)
			XMLStreamHelper.assertEmptyElement(_xpp);
		else
			decodeContent(_xpp, _xbContext, true);
	}

	public void encode(XBXmlEncoder _xbEncoder, final XBContext _xbContext, QName _xbTargetName, boolean _isNil) {
		encodeNamespaces(_xbEncoder);
		// A null target or one equal to XSD_TYPE writes no xsi:type.
		if (_xbTargetName != null && !XSD_TYPE.equals(_xbTargetName))
			_xbEncoder.encodeXsiType(XSD_TYPE);
		encodeAttrs(_xbEncoder, _xbContext);
		// With _isNil, only xsi:nil="true" is written, and name need not be set.
		if (_isNil)
			_xbEncoder.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
		else
			encodeContent(_xbEncoder, _xbContext);
	}
}
