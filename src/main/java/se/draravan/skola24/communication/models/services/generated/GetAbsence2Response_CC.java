/*
 * Wraps a GetAbsence2Response_ELEM as the sole root element of an XML document in the contracts
 * namespace. decodeDocument prepares the parser, and decode checks the root's qualified name,
 * builds a fresh response object and has it decode itself. encodeDocument starts the document, and
 * encode writes the root tags around the response's own output. The constructor creates one
 * XBContext that both directions use.
 */
package se.draravan.skola24.communication.models.services.generated;

public class GetAbsence2Response_CC implements com.solnero.xbinder.xpp.XBDocumentCodec {
	/**
	 * Created by the constructor and passed by decodeDocument and encodeDocument to decode and
	 * encode.
	 */
	public com.solnero.xbinder.runtime.XBContext _xbContext;
	public GetAbsence2Response_ELEM getGetAbsence2Response () {
		if (getAbsence2Response != null) return getAbsence2Response;
		throw new com.solnero.xbinder.runtime.XBException("field getAbsence2Response not set");
	}
	public boolean isSetGetAbsence2Response () {
		return getAbsence2Response != null;
	}
	public void setGetAbsence2Response (GetAbsence2Response_ELEM getAbsence2Response) {
		this.getAbsence2Response = getAbsence2Response;
	}
	protected GetAbsence2Response_ELEM getAbsence2Response;
	protected static Object[] particleInfo = new Object[] {new com.solnero.javax.xml.namespace.QName("http://draravan.se/School24/services/contracts", "GetAbsence2Response")};
	public GetAbsence2Response_CC ( ) {
		_xbContext = new com.solnero.xbinder.runtime.XBContext();
	}
	protected boolean elementEmpty = false;
	public void decodeDocument (org.xmlpull.v1.XmlPullParser parser) {
		com.solnero.xbinder.xpp.XMLStreamHelper.beginDocumentDecode(parser);
		decode(parser, _xbContext);
	}
	public void encodeDocument (com.solnero.xbinder.runtime.XBXmlEncoder encoder) {
		encoder.encodeStartDocument();
		encode(encoder, _xbContext);
	}
	public void decode (org.xmlpull.v1.XmlPullParser parser, com.solnero.xbinder.runtime.XBContext context) {
		// Forgets schema-location attributes from any earlier decode before reading this document.
		context.clearSchemaLocationAttrs();
		try {
			java.lang.String namespace;
			java.lang.String name = parser.getName();
			namespace = parser.getNamespace();
			if (namespace == null) namespace = "";
			// The root must be GetAbsence2Response in the contracts namespace, otherwise the
			// decode throws.
			if (com.solnero.xbinder.runtime.XBQualifiedName.namesMatch((com.solnero.javax.xml.namespace.QName)particleInfo[0], namespace, name)) {
				// Replaces whatever response was stored before.
				getAbsence2Response = new GetAbsence2Response_ELEM();
				com.solnero.xbinder.xpp.XMLStreamHelper.decodeSchemaLocations(parser, context);
				// Passes strict false, but the response's decode reads its children strictly
				// regardless.
				getAbsence2Response.decode(parser, context, false, false);
				boolean ret = com.solnero.xbinder.xpp.XMLStreamHelper.moveToContentElement(parser);
				// More content after the root element is treated as an error.
				if (ret) throw new com.solnero.xbinder.runtime.XBUnexpectedElementException(parser.getNamespace(), parser.getName());
		} else {
			throw new com.solnero.xbinder.runtime.XBUnexpectedElementException(namespace, name);
		}
	} catch (Exception e1) {
		// Checked exceptions are wrapped in XBException, and runtime ones are rethrown as is.
		if (e1 instanceof RuntimeException) throw (RuntimeException) e1;
		throw new com.solnero.xbinder.runtime.XBException(e1);
	}
}
public void encode (com.solnero.xbinder.runtime.XBXmlEncoder encoder, com.solnero.xbinder.runtime.XBContext context) {
	// Fails before the root tag is written when no response has been set.
	if (getAbsence2Response == null) {
		throw new com.solnero.xbinder.runtime.XBException("field getAbsence2Response not set");
	}
	encoder.encodeStartElement("GetAbsence2Response", "http://draravan.se/School24/services/contracts", "");
	context.encodeSchemaLocationAttrs(encoder);
	// No xsi:type is written, because xsiType is null.
	getAbsence2Response.encode(encoder, context, null, false);
	encoder.encodeEndElement();
}
}
