/*
 * Holds the list of PlanningEventHeader children that is read from or written to an XML element,
 * with one PlanningEventHeaders element per entry. decode reads the element's namespaces and
 * attributes, records whether the element is empty, then hands over to decodeContent.
 * decodeContent walks the run of matching children and decodes each into a new
 * PlanningEventHeader. encode writes each list entry back as its own PlanningEventHeaders element.
 * decode must run before decodeContent, because decodeContent reads the elementEmpty flag that
 * decode sets.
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

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class GetPlanningEventHeadersResponse_ELEM_Data extends XBComplexType {

	public static final QName XSD_TYPE = new QName(
			"http://draravan.se/School24/services/contracts",
			"GetPlanningEventHeadersResponse_ELEM_Data");

	/**
	 * Stays null until it is first read through the getter or until decoding reaches a child
	 * element; isSetPlanningEventHeaders tells that null case apart from an empty list.
	 */
	protected List<PlanningEventHeader> planningEventHeaders;

	/**
	 * Creates an empty list on first use so callers can add entries directly; after this call
	 * isSetPlanningEventHeaders reports true even if nothing was added, and encodeContent then
	 * writes no elements.
	 */
	public List<PlanningEventHeader> getPlanningEventHeaders() {
		if (planningEventHeaders == null) {
			planningEventHeaders = new ArrayList<PlanningEventHeader>();
		}
		return planningEventHeaders;
	}

	public boolean isSetPlanningEventHeaders() {
		return planningEventHeaders != null;
	}

	public void unsetPlanningEventHeaders() {
		planningEventHeaders = null;
	}

	/**
	 * The one expected child name, unqualified (empty namespace), compared against each child in
	 * decodeContent.
	 */
	protected static Object[] particleInfo = {
			new QName("", "PlanningEventHeaders"), };

	/**
	 * Set by decode for each element it reads; when true, decodeContent does not look for children
	 * at all.
	 */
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
			if (_more) {
				String _name = parser.getName();
				String _namespace = parser.getNamespace();
				if (_namespace == null)
					_namespace = "";
				// A fresh list replaces any earlier entries, so decoding into a reused instance
				// does not append to old data.
				planningEventHeaders = new ArrayList<PlanningEventHeader>();
				if (_more) {
					// Repeats while the current child is named PlanningEventHeaders; three such
					// siblings give a list of three, and the loop stops at the first child with
					// another name or when no child is left.
					while (XBQualifiedName.namesMatch((QName) particleInfo[0],
							_namespace, _name)) {
						PlanningEventHeader tmp = new PlanningEventHeader();
						XMLStreamHelper.decodeSchemaLocations(parser, _xbContext);
						tmp.decode(parser, _xbContext, false, false);
						planningEventHeaders.add(tmp);
						_more = XMLStreamHelper.moveToContentElement(parser);
						if (!_more) {
							break;
						}
						_name = parser.getName();
						_namespace = parser.getNamespace();
						if (_namespace == null)
							_namespace = "";
					}
				}
				// With _match true, as decode passes it, a leftover child that did not match ends
				// decoding with an exception instead of being handed back to the caller.
				if (_match && _more) {
					throw new XBUnexpectedElementException(
							parser.getNamespace(), parser.getName());
				}
			}
			return _more;
		} catch (Exception ex) {
			// Unchecked exceptions pass through unchanged; checked ones from the parser are
			// wrapped in XBException so the method needs no throws clause.
			if (ex instanceof RuntimeException)
				throw (RuntimeException) ex;
			throw new XBException(ex);
		}
	}

	protected void encodeContent(XBXmlEncoder _xbEncoder,
			XBContext _xbContext) {
		// A null list writes nothing; each entry gets its own unqualified PlanningEventHeaders
		// wrapper element.
		if (planningEventHeaders != null)
			for (PlanningEventHeader x : planningEventHeaders) {
				_xbEncoder
						.encodeStartElement("PlanningEventHeaders", "", "");
				x.encode(_xbEncoder, _xbContext, null, false);
				_xbEncoder.encodeEndElement();
			}
	}

	protected void encodeAttrs(
			XBXmlEncoder _xbEncoder,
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
			// A null attribute namespace is treated as the empty string so the comparisons below
			// never see null.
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
			XMLStreamHelper.assertEmptyElement(parser);
		} else {
			decodeContent(parser, _xbContext, true);
		}
	}

	public void encode(XBXmlEncoder _xbEncoder,
			XBContext _xbContext,
			QName xsiType, boolean _match) {
		encodeNamespaces(_xbEncoder);
		// xsi:type is written only when the caller names a type other than this one.
		if (xsiType != null && !XSD_TYPE.equals(xsiType)) {
			_xbEncoder.encodeXsiType(XSD_TYPE);
		}
		encodeAttrs(_xbEncoder, _xbContext);
		// When this flag is true the element is marked xsi:nil and none of the list entries are
		// written.
		if (_match) {
			_xbEncoder.encodeAttr("nil",
					"http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
		} else {
			encodeContent(_xbEncoder, _xbContext);
		}
	}
}
