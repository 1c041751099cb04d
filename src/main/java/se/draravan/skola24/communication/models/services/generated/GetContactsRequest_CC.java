/*
 * Reads and writes a whole GetContactsRequest document. The document wraps one
 * GetContactsRequest_ELEM as its namespace-qualified root element. The codec owns the binding
 * context that decodeDocument and encodeDocument pass down. Decoding checks the root name, hands
 * the root to GetContactsRequest_ELEM.decode, and rejects any element after it. Encoding writes
 * the root start tag, the context's schema location attributes, the element content and the end
 * tag.
 */
package se.draravan.skola24.communication.models.services.generated;

import com.solnero.javax.xml.namespace.QName;

public class GetContactsRequest_CC implements com.solnero.xbinder.xpp.XBDocumentCodec
{
	/**
	 * One context is created per codec and reused across calls. decode clears its schema locations
	 * each time.
	 */
	public com.solnero.xbinder.runtime.XBContext _xbContext;
 
	public GetContactsRequest_CC() 
	{
		_xbContext = new com.solnero.xbinder.runtime.XBContext();
	}

	/**
	 * Unlike its unqualified children, the root is qualified with the contracts namespace.
	 */
	protected static Object[] particleInfo = new Object[] {new QName("http://draravan.se/School24/services/contracts", "GetContactsRequest")};
	protected GetContactsRequest_ELEM getContactsRequest;

    /**
     * Returns value of {@link #getContactsRequest} property.
     */
	public GetContactsRequest_ELEM getGetContactsRequest()
	{
		if (getContactsRequest == null) 
		{
			throw new com.solnero.xbinder.runtime.XBException("field getContactsRequest not set" );
		}
		return getContactsRequest;
	}

	/**
	 * Tests if the value is set.
	 */
	public boolean isSetGetContactsRequest()
	{
		return getContactsRequest != null;
	}

	/**
	 * Sets value of {@link #getContactsRequest} property.
	 */
	public void setGetContactsRequest(GetContactsRequest_ELEM getContactsRequest)
	{
		this.getContactsRequest = getContactsRequest;
	}

	protected boolean elementEmpty = false;

    /**
     * Decodes document from specified XML pull parser
     * @param parser XMLPull parser.
     */
	public void decodeDocument(org.xmlpull.v1.XmlPullParser parser) {
        // This positions the parser on the root element, which decode reads with getName.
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
		// Clearing first keeps schema locations from an earlier document from being carried over
		// or written out again.
		xbCtx.clearSchemaLocationAttrs();
		try
		{ 		
			String child = parser.getName();
			String ns = parser.getNamespace();
			if (ns == null) ns = "";
			if (com.solnero.xbinder.runtime.XBQualifiedName.namesMatch((QName) particleInfo[0], ns, child))
			{
				getContactsRequest = new GetContactsRequest_ELEM();
				com.solnero.xbinder.xpp.XMLStreamHelper.decodeSchemaLocations(parser, xbCtx);
				getContactsRequest.decode(parser, xbCtx, false, false);
				// The root must be the only element, so finding another one afterwards is an
				// error.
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
		// The null check runs before the start tag, so an unset body produces no output at all.
		if (getContactsRequest == null) 
		{
			throw new com.solnero.xbinder.runtime.XBException("field getContactsRequest not set" );
		}
		xmlenc.encodeStartElement("GetContactsRequest", "http://draravan.se/School24/services/contracts", "");
		// Schema locations collected during a decode with the same context are written on the root
		// element.
		xbCtx.encodeSchemaLocationAttrs(xmlenc);
		getContactsRequest.encode(xmlenc, xbCtx, null, false);
 
	xmlenc.encodeEndElement();
 		
	}

 
}
