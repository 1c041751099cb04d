/*
 * Binds a response element that may hold an Error child, a Data child, both, or neither. decode
 * reads namespaces and attributes, records whether the element is empty and calls decodeContent.
 * decodeContent accepts Error only before Data and rejects any other leftover child. encodeContent
 * writes whichever children are set, Error first. decodeContent needs the elementEmpty flag to
 * have been set by decode.
 */
package se.draravan.skola24.communication.models.services.generated;

import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBComplexType;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBQualifiedName;
import com.solnero.xbinder.runtime.XBUnexpectedElementException;
import com.solnero.xbinder.runtime.XBXmlEncoder;
import com.solnero.xbinder.xpp.XMLStreamHelper;

import org.xmlpull.v1.XmlPullParser;

public class GetPlanningEventResponse_ELEM extends XBComplexType {

	public static final QName XSD_TYPE = new QName(
			"http://draravan.se/School24/services/contracts",
			"GetPlanningEventResponse_ELEM");

	/**
	 * Error here is a type in this package, not java.lang.Error, since it is constructed and given
	 * decode and encode calls that java.lang.Error does not have.
	 */
	protected Error error;

	/**
	 * Both getters throw when their child is absent; a response may lack either one, so test with
	 * isSetError or isSetData first.
	 */
	public Error getError() {
		if (error == null)
			throw new XBException(
					"field error not set");
		return error;
	}

	public boolean isSetError() {
		return error != null;
	}

	public void setError(Error error) {
		this.error = error;
	}

	protected GetPlanningEventResponse_ELEM_Data data;

	public GetPlanningEventResponse_ELEM_Data getData() {
		if (data == null)
			throw new XBException(
					"field data not set");
		return data;
	}

	public boolean isSetData() {
		return data != null;
	}

	public void setData(GetPlanningEventResponse_ELEM_Data data) {
		this.data = data;
	}

	/**
	 * The allowed children in their required order; both are unqualified.
	 */
	protected static Object[] particleInfo = {
			new QName("", "Error"),
			new QName("", "Data"), };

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
			// An empty element, or one with no child elements, leaves both fields as they were and
			// returns false.
			if (_more) {
				String _name = parser.getName();
				String _namespace = parser.getNamespace();
				if (_namespace == null)
					_namespace = "";
				// If the first child is not Error, its name carries over unchanged to the Data
				// check below, so a response holding only Data still decodes.
				if (XBQualifiedName.namesMatch((QName) particleInfo[0],
						_namespace, _name)) {
					this.error = new Error();
					XMLStreamHelper.decodeSchemaLocations(parser, _xbContext);
					this.error.decode(parser, _xbContext, false, false);
					_more = XMLStreamHelper.moveToContentElement(parser);
					if (_more) {
						_name = parser.getName();
						_namespace = parser.getNamespace();
						if (_namespace == null)
							_namespace = "";
					}
				}
				// Data is tested against whatever child is current: the one after Error, or the
				// first child when Error was absent.
				if (_more && XBQualifiedName.namesMatch(
						(QName) particleInfo[1], _namespace, _name)) {
					this.data = new GetPlanningEventResponse_ELEM_Data();
					XMLStreamHelper.decodeSchemaLocations(parser, _xbContext);
					this.data.decode(parser, _xbContext, false, false);
					_more = XMLStreamHelper.moveToContentElement(parser);
				}
				// Leftovers are rejected; for example, Data followed by Error decodes Data, then
				// finds Error still current and throws.
				if (_match && _more) {
					throw new XBUnexpectedElementException(
							parser.getNamespace(), parser.getName());
				}
			}
			return _more;
		} catch (Exception ex) {
			if (ex instanceof RuntimeException)
				throw (RuntimeException) ex;
			throw new XBException(ex);
		}
	}

	protected void encodeContent(XBXmlEncoder _xbEncoder,
			XBContext _xbContext) {
		// Absent children are simply left out, matching their optional handling in decodeContent.
		if (error != null) {
			_xbEncoder.encodeStartElement("Error", "", "");
			this.error.encode(_xbEncoder, _xbContext, null, false);
			_xbEncoder.encodeEndElement();
		}
		if (data != null) {
			_xbEncoder.encodeStartElement("Data", "", "");
			this.data.encode(_xbEncoder, _xbContext, null, false);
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
			// A nil element must carry no content, so decodeContent is skipped.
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
		// True here means the element is written as xsi:nil with neither child.
		if (_match) {
			_xbEncoder.encodeAttr("nil",
					"http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
		} else {
			encodeContent(_xbEncoder, _xbContext);
		}
	}
}
