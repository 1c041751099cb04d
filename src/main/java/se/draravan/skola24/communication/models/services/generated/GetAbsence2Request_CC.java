/*
 * Wraps a GetAbsence2Request_ELEM as the single root element of an XML document in the contracts
 * namespace. decodeDocument positions the parser, and decode checks the root name, creates a new
 * element object and lets it read its own content. encodeDocument and encode write the root start
 * and end tags around the element's encode. The XBContext created in the constructor serves both
 * directions.
 */
package se.draravan.skola24.communication.models.services.generated;

public class GetAbsence2Request_CC implements com.solnero.xbinder.xpp.XBDocumentCodec {
	/**
	 * Shared by decodeDocument and encodeDocument; decode clears its schema-location attributes at
	 * the start of each run.
	 */
	public com.solnero.xbinder.runtime.XBContext _xbContext;
	public GetAbsence2Request_ELEM getGetAbsence2Request () {
		if (getAbsence2Request != null) return getAbsence2Request;
		throw new com.solnero.xbinder.runtime.XBException("field getAbsence2Request not set");
	}
	public boolean isSetGetAbsence2Request () {
		return getAbsence2Request != null;
	}
	public void setGetAbsence2Request (GetAbsence2Request_ELEM getAbsence2Request) {
		this.getAbsence2Request = getAbsence2Request;
	}
	protected GetAbsence2Request_ELEM getAbsence2Request;
	protected static Object[] particleInfo = new Object[] {new com.solnero.javax.xml.namespace.QName("http://draravan.se/School24/services/contracts", "GetAbsence2Request")};
	public GetAbsence2Request_CC ( ) {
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
		// Clears the schema-location attributes so those from an earlier document do not carry
		// into this one.
		context.clearSchemaLocationAttrs();
		try {
			java.lang.String namespace;
			java.lang.String name = parser.getName();
			namespace = parser.getNamespace();
			if (namespace == null) namespace = "";
			// The root must match both the contracts namespace and the local name, otherwise an
			// unexpected-element exception is thrown.
			if (com.solnero.xbinder.runtime.XBQualifiedName.namesMatch((com.solnero.javax.xml.namespace.QName)particleInfo[0], namespace, name)) {
				// A fresh object on every decode replaces any request set before.
				getAbsence2Request = new GetAbsence2Request_ELEM();
				com.solnero.xbinder.xpp.XMLStreamHelper.decodeSchemaLocations(parser, context);
				// Not nilled, and although strict is passed as false, the element decodes its own
				// content strictly anyway.
				getAbsence2Request.decode(parser, context, false, false);
				boolean ret = com.solnero.xbinder.xpp.XMLStreamHelper.moveToContentElement(parser);
				// Anything after the root that counts as another content element fails the whole
				// decode.
				if (ret) throw new com.solnero.xbinder.runtime.XBUnexpectedElementException(parser.getNamespace(), parser.getName());
		} else {
			throw new com.solnero.xbinder.runtime.XBUnexpectedElementException(namespace, name);
		}
	} catch (Exception e1) {
		if (e1 instanceof RuntimeException) throw (RuntimeException) e1;
		throw new com.solnero.xbinder.runtime.XBException(e1);
	}
}
public void encode (com.solnero.xbinder.runtime.XBXmlEncoder encoder, com.solnero.xbinder.runtime.XBContext context) {
	// Checked before the root start tag is written, though encodeDocument has already started the
	// document by then.
	if (getAbsence2Request == null) {
		throw new com.solnero.xbinder.runtime.XBException("field getAbsence2Request not set");
	}
	encoder.encodeStartElement("GetAbsence2Request", "http://draravan.se/School24/services/contracts", "");
	context.encodeSchemaLocationAttrs(encoder);
	// A null xsiType means no xsi:type attribute is added to the root.
	getAbsence2Request.encode(encoder, context, null, false);
	encoder.encodeEndElement();
}
}
