/*
 * Maps one XML complex type with four child elements in fixed order, an integer key, a text name
 * and two boolean flags, onto Java fields and back. decode reads the start tag, skipping xsi and
 * xmlns attributes, and records whether the element is empty. It then calls decodeContent, which
 * walks the children with a pull parser and fails on a missing, misplaced or extra element. encode
 * writes an optional xsi:type and then either xsi:nil or the four children through encodeContent,
 * in the same order decodeContent expects. decode must start with the parser on this element's
 * start tag, because it reads attributes there and sets elementEmpty before decodeContent uses it.
 */
package se.draravan.skola24.communication.models.services.generated;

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

public class ChildInfo2 extends XBComplexType {

	/**
	 * Compared with the target name in encode; when a caller encodes under a different type name,
	 * an xsi:type attribute naming this type is added.
	 */
	public static final QName XSD_TYPE = new QName("http://draravan.se/School24/services/contracts", "ChildInfo2");

	/**
	 * Expected child names in schema order, indexed 0 to 3 by decodeContent; every name has an
	 * empty namespace, so only unqualified children match.
	 */
	protected static Object[] particleInfo = {
			new QName("", "ChildPK"),
			new QName("", "ChildName"),
			new QName("", "MultipleSchools"),
			new QName("", "MayUpdatePlannedAbsenceForChild")
	};

	/**
	 * Set by decode; when true, decodeContent never looks for children and throws an occurrences
	 * error at once, because ChildPK is required.
	 */
	protected boolean elementEmpty = false;
	/**
	 * The primitive fields default to 0 and false, so unlike childName they can never be reported
	 * as unset, and encodeContent writes those defaults.
	 */
	protected int childPK;
	protected java.lang.String childName;
	protected boolean multipleSchools;
	protected boolean mayUpdatePlannedAbsenceForChild;

	/**
	 * The type declares no attributes, so every ordinary attribute passed here is ignored and
	 * false is returned.
	 */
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

	public int getChildPK() {
		return (this.childPK);
	}

	public void setChildPK(int _value) {
		this.childPK = _value;
	}

	/**
	 * Throws instead of returning null; call isSetChildName first when the name may be absent.
	 */
	public java.lang.String getChildName() {
		if (this.childName == null)
			throw new XBException("field childName not set");
		return (this.childName);
	}

	public boolean isSetChildName() {
		return (this.childName != null);
	}

	/**
	 * Passing null leaves the field unset, and a later encodeContent then throws.
	 */
	public void setChildName(java.lang.String _value) {
		this.childName = _value;
	}

	public boolean getMultipleSchools() {
		return (this.multipleSchools);
	}

	public void setMultipleSchools(boolean _value) {
		this.multipleSchools = _value;
	}

	public boolean getMayUpdatePlannedAbsenceForChild() {
		return (this.mayUpdatePlannedAbsenceForChild);
	}

	public void setMayUpdatePlannedAbsenceForChild(boolean _value) {
		this.mayUpdatePlannedAbsenceForChild = _value;
	}

	/**
	 * Each child is handled the same way: move to the next start element, match its name against
	 * particleInfo, then read its text with nextText. A wrong name gives an unexpected-element
	 * error and running out of elements gives an occurrences error. The return value tells whether
	 * another element follows the fourth child.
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
			// For an empty element, or for no child element at all, the required first child is
			// missing and an error with count 0 is thrown.
			if (!_elementsPresent)
				throw new XBOccurrencesException(0);
			String _childLocalName = _xpp.getName();
			String _childNamespaceURI = _xpp.getNamespace();
			if (_childNamespaceURI == null)
				_childNamespaceURI = "";
			// Only ChildPK is accepted first; if ChildName came first, the error would name
			// ChildName.
			if (!_elementsPresent || !XBQualifiedName.namesMatch((QName) particleInfo[0], _childNamespaceURI, _childLocalName))
				throw new XBUnexpectedElementException(_childNamespaceURI, _childLocalName);
			XMLStreamHelper.decodeSchemaLocations(_xpp, _xbContext);
			// Whitespace is collapsed before parsing, so text " 42 " yields 42; if parsing fails,
			// the exception leaves through the catch below.
			childPK = XBSimpleType.parseInteger(XBSimpleType.whitespaceCollapse(_xpp.nextText()));
			_elementsPresent = XMLStreamHelper.moveToContentElement(_xpp);
			if (_elementsPresent) {
				_childLocalName = _xpp.getName();
				_childNamespaceURI = _xpp.getNamespace();
				if (_childNamespaceURI == null)
					_childNamespaceURI = "";
			}
			// Two failures are kept apart: a different element here is reported by its own name,
			// while the end of children is reported as a missing childName.
			if (!_elementsPresent
					|| !XBQualifiedName.namesMatch((QName) particleInfo[1], _childNamespaceURI, _childLocalName)) {
				if (_elementsPresent)
					throw new XBUnexpectedElementException(_childNamespaceURI, _childLocalName);
				else
					throw new XBOccurrencesException(0, "childName");
			}
			XMLStreamHelper.decodeSchemaLocations(_xpp, _xbContext);
			// The name text is kept exactly as read, with no whitespace collapsing, unlike the
			// integer and boolean children.
			childName = _xpp.nextText();
			_elementsPresent = XMLStreamHelper.moveToContentElement(_xpp);
			if (_elementsPresent) {
				_childLocalName = _xpp.getName();
				_childNamespaceURI = _xpp.getNamespace();
				if (_childNamespaceURI == null)
					_childNamespaceURI = "";
			}
			if (!_elementsPresent
					|| !XBQualifiedName.namesMatch((QName) particleInfo[2], _childNamespaceURI, _childLocalName)) {
				if (_elementsPresent)
					throw new XBUnexpectedElementException(_childNamespaceURI, _childLocalName);
				else
					throw new XBOccurrencesException(0, "multipleSchools");
			}
			XMLStreamHelper.decodeSchemaLocations(_xpp, _xbContext);
			multipleSchools = XBSimpleType.parseBoolean(XBSimpleType.whitespaceCollapse(_xpp.nextText()));
			_elementsPresent = XMLStreamHelper.moveToContentElement(_xpp);
			if (_elementsPresent) {
				_childLocalName = _xpp.getName();
				_childNamespaceURI = _xpp.getNamespace();
				if (_childNamespaceURI == null)
					_childNamespaceURI = "";
			}
			if (!_elementsPresent
					|| !XBQualifiedName.namesMatch((QName) particleInfo[3], _childNamespaceURI, _childLocalName)) {
				if (_elementsPresent)
					throw new XBUnexpectedElementException(_childNamespaceURI, _childLocalName);
				else
					throw new XBOccurrencesException(0, "mayUpdatePlannedAbsenceForChild");
			}
			XMLStreamHelper.decodeSchemaLocations(_xpp, _xbContext);
			mayUpdatePlannedAbsenceForChild = XBSimpleType.parseBoolean(XBSimpleType.whitespaceCollapse(_xpp.nextText()));
			_elementsPresent = XMLStreamHelper.moveToContentElement(_xpp);
			// Any start element after the fourth child is extra content; it is rejected only when
			// the caller asks for trailing checks, as decode does.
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

	/**
	 * Writes the four unqualified children in the same order that decodeContent reads them.
	 */
	protected void encodeContent(
			XBXmlEncoder _xbEncoder,
			final XBContext _xbContext
	) {
		String _value = Integer.toString(this.childPK);
		_xbEncoder.encodeStartElement("ChildPK", "", "");
		// Digits and "true"/"false" contain no markup characters, so they are written unescaped;
		// the free-text name below uses encodeChars.
		_xbEncoder.encodeCharsNoEscaping(_value);
		_xbEncoder.encodeEndElement();
		// When this throws, the ChildPK element has already been written to the encoder, so the
		// output is left partial.
		if (this.childName == null)
			throw new XBException("field childName not set");
		_xbEncoder.encodeStartElement("ChildName", "", "");
		_xbEncoder.encodeChars(this.childName);
		_xbEncoder.encodeEndElement();
		_value = (this.multipleSchools) ? "true" : "false";
		_xbEncoder.encodeStartElement("MultipleSchools", "", "");
		_xbEncoder.encodeCharsNoEscaping(_value);
		_xbEncoder.encodeEndElement();
		_value = (this.mayUpdatePlannedAbsenceForChild) ? "true" : "false";
		_xbEncoder.encodeStartElement("MayUpdatePlannedAbsenceForChild", "", "");
		_xbEncoder.encodeCharsNoEscaping(_value);
		_xbEncoder.encodeEndElement();
	}

	/**
	 * _isNil means the element carried xsi:nil: it must then be empty, and the fields keep their
	 * current values. doNotReadTrailingElements is not read here, and decodeContent always runs
	 * with the trailing check on.
	 */
	public void decode(XmlPullParser _xpp, final XBContext _xbContext, boolean _isNil, boolean doNotReadTrailingElements) {
		XMLStreamHelper.decodeNamespaces(_xpp, this);
		// Must run before decodeContent, which reads elementEmpty to decide whether to look for
		// children at all.
		this.elementEmpty = XMLStreamHelper.checkEmptyElement(_xpp);
		boolean[] _attrsReq = null;
		final int _count = _xpp.getAttributeCount();
		for (int _i = 0; _i < _count; _i++) {
			final String _value = _xpp.getAttributeValue(_i);
			String _ns = _xpp.getAttributeNamespace(_i);
			if (_ns == null)
				_ns = "";
			final String _name = _xpp.getAttributeName(_i);
			// Namespace declarations were already taken by decodeNamespaces and xsi:nil reaches
			// here as _isNil, so these attributes are not passed to decodeAttr.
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
		// A null target or one equal to XSD_TYPE writes no xsi:type; any other target name adds
		// xsi:type naming this type.
		if (_xbTargetName != null && !XSD_TYPE.equals(_xbTargetName))
			_xbEncoder.encodeXsiType(XSD_TYPE);
		encodeAttrs(_xbEncoder, _xbContext);
		// With _isNil, only xsi:nil="true" is written and no fields are encoded, so
		// childName need not be set.
		if (_isNil)
			_xbEncoder.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
		else
			encodeContent(_xbEncoder, _xbContext);
	}
}
