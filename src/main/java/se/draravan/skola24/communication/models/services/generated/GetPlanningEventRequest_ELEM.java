/*
 * Binds a request element that holds an Authentication child followed by a PlanningEventID
 * integer. decode reads namespaces and attributes, notes whether the element is empty, then calls
 * decodeContent. decodeContent requires both children in that order and throws if either is
 * missing or out of place. encodeContent writes them back in the same order. decodeContent depends
 * on the elementEmpty flag set by decode, so it must not be called on its own first.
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

public class GetPlanningEventRequest_ELEM extends XBComplexType {

	public static final QName XSD_TYPE = new QName(
			"http://draravan.se/School24/services/contracts",
			"GetPlanningEventRequest_ELEM");

	/**
	 * Required: decoding fails without it, and encodeContent throws if it is still null.
	 */
	protected AuthRequest authentication;

	/**
	 * Throws rather than returning null; use isSetAuthentication to test whether it is present.
	 */
	public AuthRequest getAuthentication() {
		if (authentication == null)
			throw new XBException(
					"field authentication not set");
		return authentication;
	}

	public boolean isSetAuthentication() {
		return authentication != null;
	}

	public void setAuthentication(AuthRequest authentication) {
		this.authentication = authentication;
	}

	/**
	 * A primitive with no unset state: an instance never given a value encodes 0.
	 */
	protected int planningEventID;

	public int getPlanningEventID() {
		return planningEventID;
	}

	public void setPlanningEventID(int planningEventID) {
		this.planningEventID = planningEventID;
	}

	/**
	 * Child names in the order they must appear; both are unqualified.
	 */
	protected static Object[] particleInfo = {
			new QName("", "Authentication"),
			new QName("", "PlanningEventID"), };

	protected boolean elementEmpty = false;

	protected boolean decodeContent(XmlPullParser parser,
			XBContext _xbContext, boolean _match) {
		try {
			boolean _more;
			if (elementEmpty) {
				_more = false;
			} else {
				_more = XMLStreamHelper.moveToContentElement(parser);
			}
			// An empty element, or one with no child elements, fails here because Authentication
			// is required.
			if (!_more) {
				throw new XBOccurrencesException(0);
			}
			String _name = parser.getName();
			String _namespace = parser.getNamespace();
			if (_namespace == null)
				_namespace = "";
			if (XBQualifiedName.namesMatch((QName) particleInfo[0],
					_namespace, _name)) {
				this.authentication = new AuthRequest();
				XMLStreamHelper.decodeSchemaLocations(parser, _xbContext);
				this.authentication.decode(parser, _xbContext, false,
						false);
				_more = XMLStreamHelper.moveToContentElement(parser);
				if (_more) {
					_name = parser.getName();
					_namespace = parser.getNamespace();
					if (_namespace == null)
						_namespace = "";
				}
				// PlanningEventID must directly follow Authentication; its text is
				// whitespace-collapsed and then parsed, so a PlanningEventID element containing "
				// 42 " yields 42.
				if (_more && XBQualifiedName.namesMatch(
						(QName) particleInfo[1], _namespace, _name)) {
					XMLStreamHelper.decodeSchemaLocations(parser, _xbContext);
					this.planningEventID = XBSimpleType
							.parseInteger(XBSimpleType
									.whitespaceCollapse(parser
											.nextText()));
					_more = XMLStreamHelper.moveToContentElement(parser);
					// With _match true, any element after PlanningEventID is rejected.
					if (_match && _more) {
						throw new XBUnexpectedElementException(
								parser.getNamespace(), parser
										.getName());
					}
					return _more;
				} else if (_more) {
					throw new XBUnexpectedElementException(
							_namespace, _name);
				} else {
					throw new XBOccurrencesException(0,
							"planningEventID");
				}
			} else if (_more) {
				// The first child is present but is not Authentication.
				throw new XBUnexpectedElementException(
						_namespace, _name);
			} else {
				throw new XBOccurrencesException(0,
						"authentication");
			}
		} catch (Exception ex) {
			// Checked exceptions, such as those nextText can throw, are wrapped in XBException;
			// unchecked ones propagate as they are.
			if (ex instanceof RuntimeException)
				throw (RuntimeException) ex;
			throw new XBException(ex);
		}
	}

	protected void encodeContent(XBXmlEncoder _xbEncoder,
			XBContext _xbContext) {
		// Fails before any output when authentication is missing; PlanningEventID is always
		// written because it cannot be unset.
		if (authentication == null)
			throw new XBException(
					"field authentication not set");
		{
			_xbEncoder.encodeStartElement("Authentication", "", "");
			this.authentication.encode(_xbEncoder, _xbContext, null, false);
			_xbEncoder.encodeEndElement();
		}
		{
			String tmpString = Integer.toString(this.planningEventID);
			_xbEncoder.encodeStartElement("PlanningEventID", "", "");
			// The decimal digits and optional minus sign from Integer.toString contain no
			// characters that need escaping.
			_xbEncoder.encodeCharsNoEscaping(tmpString);
			_xbEncoder.encodeEndElement();
		}
	}

	protected void encodeAttrs(XBXmlEncoder _xbEncoder,
			XBContext _xbContext) {
	}

	protected boolean decodeAttr(String localName, String nsURI,
			String prefix, String value, boolean[] isDefAttr,
			XBContext _xbContext) {
		return false;
	}

	protected void validateAttrs(boolean[] isDefAttr) {
	}

	public void decode(XmlPullParser parser,
			XBContext _xbContext, boolean _nil, boolean _match) {
		XMLStreamHelper.decodeNamespaces(parser, this);
		elementEmpty = XMLStreamHelper.checkEmptyElement(parser);

		int i = 0;
		int count = parser.getAttributeCount();
		while (i < count) {
			String value = parser.getAttributeValue(i);
			String namespaceUri = parser.getAttributeNamespace(i);
			namespaceUri = namespaceUri == null ? "" : namespaceUri;
			String localName = parser.getAttributeName(i);
			String prefix = parser.getAttributePrefix(i);
			// xsi and xmlns attributes are skipped
			if (namespaceUri
					.compareTo("http://www.w3.org/2001/XMLSchema-instance") != 0
					&& namespaceUri.compareTo("http://www.w3.org/2000/xmlns/") != 0) {
				decodeAttr(localName, namespaceUri, prefix, value,
						null, _xbContext);
			}
			i++;
		}

		validateAttrs(null);

		// Expecting content element
		if (_nil) {
			// When the caller marks the element nil, it must have no content, and decodeContent is
			// not run.
			XMLStreamHelper.assertEmptyElement(parser);
		} else {
			decodeContent(parser, _xbContext, true);
		}
	}

	public void encode(XBXmlEncoder _xbEncoder,
			XBContext _xbContext,
			QName xsiType, boolean _match) {
		encodeNamespaces(_xbEncoder);
		if (xsiType != null && !XSD_TYPE.equals(xsiType)) {
			_xbEncoder.encodeXsiType(XSD_TYPE);
		}
		encodeAttrs(_xbEncoder, _xbContext);
		// A true flag here writes xsi:nil="true" in place of both children.
		if (_match) {
			_xbEncoder.encodeAttr("nil",
					"http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
		} else {
			encodeContent(_xbEncoder, _xbContext);
		}
	}
}
