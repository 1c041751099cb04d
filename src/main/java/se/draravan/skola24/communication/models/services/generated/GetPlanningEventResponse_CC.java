/*
 * Reads and writes a whole document whose single root is GetPlanningEventResponse in the contracts
 * namespace. decodeDocument prepares the parser and calls decode, which checks the root name,
 * fills a new GetPlanningEventResponse_ELEM and fails if another element follows. encodeDocument
 * writes the document start, and encode wraps the held response in the root element. Both
 * directions go through the one public _xbContext.
 */
package se.draravan.skola24.communication.models.services.generated;

import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBQualifiedName;
import com.solnero.xbinder.runtime.XBUnexpectedElementException;
import com.solnero.xbinder.runtime.XBXmlEncoder;
import com.solnero.xbinder.xpp.XBDocumentCodec;
import com.solnero.xbinder.xpp.XMLStreamHelper;

import org.xmlpull.v1.XmlPullParser;

public class GetPlanningEventResponse_CC implements
		XBDocumentCodec {

	public XBContext _xbContext = new XBContext();
	/**
	 * Null until it is set or decoded; encode refuses to run while it is null.
	 */
	protected GetPlanningEventResponse_ELEM getPlanningEventResponse;

	/**
	 * Throws when nothing is held, so test isSetGetPlanningEventResponse when absence is possible.
	 */
	public GetPlanningEventResponse_ELEM getGetPlanningEventResponse() {
		if (getPlanningEventResponse == null)
			throw new XBException(
					"field getPlanningEventResponse not set");
		return getPlanningEventResponse;
	}

	public boolean isSetGetPlanningEventResponse() {
		return getPlanningEventResponse != null;
	}

	public void setGetPlanningEventResponse(
			GetPlanningEventResponse_ELEM getPlanningEventResponse) {
		this.getPlanningEventResponse = getPlanningEventResponse;
	}

	protected static Object[] particleInfo = {
			new QName(
					"http://draravan.se/School24/services/contracts",
					"GetPlanningEventResponse"), };

	protected boolean elementEmpty = false;

	@Override
	public void decodeDocument(XmlPullParser parser) {
		XMLStreamHelper.beginDocumentDecode(parser);
		// Passes the field context, which the decode parameter of the same name then shadows.
		decode(parser, _xbContext);
	}

	@Override
	public void encodeDocument(
			XBXmlEncoder _xbEncoder) {
		_xbEncoder.encodeStartDocument();
		encode(_xbEncoder, _xbContext);
	}

	public void decode(XmlPullParser parser,
			XBContext _xbContext) {

		// Drops schema-location attributes left on the shared context by an earlier decode.
		_xbContext.clearSchemaLocationAttrs();

		try {
			String _name = parser.getName();
			String _namespace = parser.getNamespace();
			if (_namespace == null)
				_namespace = "";
			boolean _match = XBQualifiedName.namesMatch(
					(QName) particleInfo[0], _namespace, _name);
			// A wrong root name or namespace fails before the response object is built.
			if (!_match) {
				throw new XBUnexpectedElementException(
						_namespace, _name);
			}
			this.getPlanningEventResponse = new GetPlanningEventResponse_ELEM();
			XMLStreamHelper.decodeSchemaLocations(
					parser, _xbContext);
			this.getPlanningEventResponse.decode(parser, _xbContext, false,
					false);

			// Anything after the root's content is treated as an unexpected element.
			_match = XMLStreamHelper.moveToContentElement(parser);
			if (_match) {
				throw new XBUnexpectedElementException(
						parser.getNamespace(), parser.getName());
			}

		} catch (Exception ex) {
			// Runtime exceptions propagate unchanged; others are wrapped in XBException.
			if (ex instanceof RuntimeException)
				throw (RuntimeException) ex;
			throw new XBException(ex);
		}
	}

	public void encode(XBXmlEncoder _xbEncoder,
			XBContext _xbContext) {
		if (getPlanningEventResponse == null)
			throw new XBException(
					"field getPlanningEventResponse not set");
		_xbEncoder
				.encodeStartElement(
						"GetPlanningEventResponse",
						"http://draravan.se/School24/services/contracts",
						"");
		// Schema-location attributes held in the context are written on the root element before
		// its content.
		_xbContext.encodeSchemaLocationAttrs(_xbEncoder);
		this.getPlanningEventResponse.encode(_xbEncoder, _xbContext, null,
				false);
		_xbEncoder.encodeEndElement();
	}
}
