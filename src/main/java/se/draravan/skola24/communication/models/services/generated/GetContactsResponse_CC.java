/*
 * Reads and writes a whole GetContactsResponse document, with one GetContactsResponse_ELEM as its
 * qualified root element. The binding context created in the constructor is shared by every decode
 * and encode call made through decodeDocument and encodeDocument. decode accepts only the expected
 * root name, delegates the element body and fails if any element follows it. encode requires the
 * body to be set, then writes the root tag, the schema location attributes and the body.
 */
package se.draravan.skola24.communication.models.services.generated;

import com.solnero.javax.xml.namespace.QName;

public class GetContactsResponse_CC implements com.solnero.xbinder.xpp.XBDocumentCodec
{
	/**
	 * This context is kept between calls. Its schema locations are cleared at the start of each
	 * decode.
	 */
	public com.solnero.xbinder.runtime.XBContext _xbContext;
 
	public GetContactsResponse_CC() 
	{
		_xbContext = new com.solnero.xbinder.runtime.XBContext();
	}

	/**
	 * The root name carries the contracts namespace, so a root with the same local name in another
	 * namespace is rejected.
	 */
	protected static Object[] particleInfo = new Object[] {new QName("http://draravan.se/School24/services/contracts", "GetContactsResponse")};
	protected GetContactsResponse_ELEM getContactsResponse;

    /**
     * Returns value of {@link #getContactsResponse} property.
     */
	public GetContactsResponse_ELEM getGetContactsResponse()
	{
		if (getContactsResponse == null) 
		{
			throw new com.solnero.xbinder.runtime.XBException("field getContactsResponse not set" );
		}
		return getContactsResponse;
	}

	/**
	 * Tests if the value is set.
	 */
	public boolean isSetGetContactsResponse()
	{
		return getContactsResponse != null;
	}

	/**
	 * Sets value of {@link #getContactsResponse} property.
	 */
	public void setGetContactsResponse(GetContactsResponse_ELEM getContactsResponse)
	{
		this.getContactsResponse = getContactsResponse;
	}

	protected boolean elementEmpty = false;

    /**
     * Decodes document from specified XML pull parser
     * @param parser XMLPull parser.
     */
	public void decodeDocument(org.xmlpull.v1.XmlPullParser parser) {
        // The parser must be on the root start tag before decode reads its name.
        com.solnero.xbinder.xpp.XMLStreamHelper.beginDocumentDecode(parser);
		decode(parser, _xbContext);
	}

    /**
     * Encodes document using specified XML encoder
     * @param encoder XMLEncoder
     */
    public void encodeDocument(com.solnero.xbinder.runtime.XBXmlEncoder encoder) {
        encoder.encodeStartDocument();
        encode(encoder, _xbContext);
    }

	public void decode(org.xmlpull.v1.XmlPullParser parser, com.solnero.xbinder.runtime.XBContext xbCtx) 
	{
		// Without this, schema locations from a previous document would stay in the context and be
		// written by a later encode.
		xbCtx.clearSchemaLocationAttrs();
		try
		{ 		
			String child = parser.getName();
			String ns = parser.getNamespace();
			if (ns == null) ns = "";
			if (com.solnero.xbinder.runtime.XBQualifiedName.namesMatch((QName) particleInfo[0], ns, child))
			{
				getContactsResponse = new GetContactsResponse_ELEM();
				com.solnero.xbinder.xpp.XMLStreamHelper.decodeSchemaLocations(parser, xbCtx);
				getContactsResponse.decode(parser, xbCtx, false, false);
				// Any element found after the root's content counts as unexpected.
				if (com.solnero.xbinder.xpp.XMLStreamHelper.moveToContentElement(parser))
				{
					throw new com.solnero.xbinder.runtime.XBUnexpectedElementException(parser.getNamespace(), parser.getName());
				}
			}
			else {
				 			
				throw new com.solnero.xbinder.runtime.XBUnexpectedElementException(ns, child);
			}
		}catch(Exception e){ 			
			if(e instanceof RuntimeException) throw (RuntimeException) e;
			else throw new com.solnero.xbinder.runtime.XBException(e);
		} 		
	}

	public void encode(com.solnero.xbinder.runtime.XBXmlEncoder xmlenc, com.solnero.xbinder.runtime.XBContext xbCtx) 
	{
		// The check runs first so that a missing body writes no start tag.
		if (getContactsResponse == null) 
		{
			throw new com.solnero.xbinder.runtime.XBException("field getContactsResponse not set" );
		}
		xmlenc.encodeStartElement("GetContactsResponse", "http://draravan.se/School24/services/contracts", "");
		xbCtx.encodeSchemaLocationAttrs(xmlenc);
		getContactsResponse.encode(xmlenc, xbCtx, null, false);
 
	xmlenc.encodeEndElement();
 		
	}

 
}
