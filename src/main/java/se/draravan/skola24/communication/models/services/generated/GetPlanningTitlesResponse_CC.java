/*
 * Reads and writes a whole XML document whose root is GetPlanningTitlesResponse in the contracts
 * namespace, holding one GetPlanningTitlesResponse_ELEM body. Decoding starts the parser, checks
 * the root name, lets the body type consume the content, and then rejects anything further.
 * Encoding writes the document start, a namespaced root element carrying the context's schema
 * location attributes, and the body. The public _xbContext is the context passed on both paths.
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

public class GetPlanningTitlesResponse_CC implements XBDocumentCodec {
	protected static Object[] particleInfo = {
		new QName("http://draravan.se/School24/services/contracts", "GetPlanningTitlesResponse")
	};

	protected GetPlanningTitlesResponse_ELEM getPlanningTitlesResponse;

	public XBContext _xbContext = new XBContext();
	protected boolean elementEmpty = false;

	public GetPlanningTitlesResponse_ELEM getGetPlanningTitlesResponse() {
		// Throws when no body is held; isSetGetPlanningTitlesResponse lets callers test first.
		if (getPlanningTitlesResponse == null) throw new XBException("field getPlanningTitlesResponse not set");
		return getPlanningTitlesResponse;
	}

	public boolean isSetGetPlanningTitlesResponse() {
		return getPlanningTitlesResponse != null;
	}

  public void setGetPlanningTitlesResponse(GetPlanningTitlesResponse_ELEM getPlanningTitlesResponse) {
    this.getPlanningTitlesResponse = getPlanningTitlesResponse;
  }


	@Override
	public void decodeDocument(XmlPullParser parser) {
		 XMLStreamHelper.beginDocumentDecode(parser);
		 decode(parser, _xbContext); 
	}

	@Override
	public void encodeDocument(XBXmlEncoder encoder) {
		 encoder.encodeStartDocument(); 
		 encode(encoder, _xbContext); 
	}

	public void decode(XmlPullParser parser, XBContext context) {
		// Prevents schema location attributes from a previous decode on this context from being
		// kept.
		context.clearSchemaLocationAttrs();
		try {
			String elementName = parser.getName();
			String elementNamespace = parser.getNamespace();
			if (elementNamespace == null) elementNamespace = "";
			{
				// A root with any other local name or namespace raises an unexpected-element
				// error, and the body field stays unchanged.
				if (XBQualifiedName.namesMatch((QName) particleInfo[0], elementNamespace, elementName)) {
				} else {
					throw new XBUnexpectedElementException(elementNamespace, elementName);
				}

				// Process element
				 getPlanningTitlesResponse = new GetPlanningTitlesResponse_ELEM();
				 XMLStreamHelper.decodeSchemaLocations(parser, context); 
				 getPlanningTitlesResponse.decode(parser, context, false, false); 
			}

			// Fetch next element
			if (XMLStreamHelper.moveToContentElement(parser)) {
				throw new XBUnexpectedElementException(parser.getNamespace(), parser.getName());
			}
		} catch (Exception e) {
		 	// Checked parser exceptions become XBException, and runtime exceptions propagate
		 	// unchanged.
		 	if (e instanceof RuntimeException) throw (RuntimeException) e;
		  	throw new XBException(e);
		}
	}

	public void encode(XBXmlEncoder encoder, XBContext context) {

		 // Encoding requires a body and throws before writing the root start element when it is
		 // missing.
		 if (getPlanningTitlesResponse == null) throw new XBException("field getPlanningTitlesResponse not set");
		 encoder.encodeStartElement("GetPlanningTitlesResponse", "http://draravan.se/School24/services/contracts","");
		// Writes the context's stored schema location attributes onto the root element before the
		// body's own namespaces and content.
		context.encodeSchemaLocationAttrs(encoder);
		getPlanningTitlesResponse.encode(encoder, context, null, false); 
		 encoder.encodeEndElement(); 
	}
}
