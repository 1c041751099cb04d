/*
 * Wraps a LoginRequest as the root element of an XML document, reading it from a pull parser and
 * writing it through an XBXmlEncoder. decodeDocument and encodeDocument start the document, then
 * call decode or encode with the shared _xbContext. decode collects schema-location attributes
 * into that context, and encode writes them back out. decode requires the root name to match the
 * single qualified name in particleInfo, and encode throws unless loginRequest has been set.
 */
package se.draravan.skola24.communication.models.sp.generated;

import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBQualifiedName;
import com.solnero.xbinder.runtime.XBUnexpectedElementException;
import com.solnero.xbinder.runtime.XBXmlEncoder;
import com.solnero.xbinder.xpp.XBDocumentCodec;
import com.solnero.xbinder.xpp.XMLStreamHelper;

import org.xmlpull.v1.XmlPullParser;

/**
 *
 * XBinder-generated codec class for document class "LoginRequest".
 *
 */
public class LoginRequest_CC implements XBDocumentCodec {

  protected LoginRequest loginRequest;

  protected static Object particleInfo[] = {
    new QName("http://draravan.se/School24/IntegrationStartPageProvider","LoginRequest"),
  };

	//
	// Context of objects associated with the document instance
	//

	public XBContext _xbContext = new XBContext();

  protected boolean elementEmpty = false;

	//
	// Element accessor methods
	//

	public LoginRequest getLoginRequest() {

		if (loginRequest == null) {
			throw new XBException("field loginRequest not set");
		}
		return loginRequest;

	}

	public boolean isSetLoginRequest() {
		return loginRequest != null;
	}

	public void setLoginRequest(LoginRequest value) {
		loginRequest = value;
	}

	//
	// Document codec methods
	//

	@Override
	public void decodeDocument(XmlPullParser reader) {
		XMLStreamHelper.beginDocumentDecode(reader);
		decode(reader, _xbContext);
	}

	@Override
	public void encodeDocument(XBXmlEncoder xmlWriter) {
		xmlWriter.encodeStartDocument();
		encode(xmlWriter, _xbContext);
	}

	//
	// Document decode & encode methods
	//

	public void decode(XmlPullParser reader, XBContext _xbContext) {

    String eln;

		// Clearing first stops schema-location attributes from an earlier decode with the same
		// context from carrying over.
		_xbContext.clearSchemaLocationAttrs();
		try {

			eln = reader.getName();
			String uri = reader.getNamespace();
			if (uri == null) { uri = ""; }
			// The root must match both namespace and local name; a null namespace counts as the
			// empty string.
			if (!XBQualifiedName.namesMatch((QName)particleInfo[0], uri, eln)) {
				throw new XBUnexpectedElementException(uri, eln);
			}
			// A fresh object replaces any earlier value, so decoding twice keeps only the last
			// document.
			loginRequest = new LoginRequest();

			XMLStreamHelper.decodeSchemaLocations(reader, _xbContext);
			loginRequest.decode(reader, _xbContext, false, false);

			// Any further content element after the root is an error.
			if (XMLStreamHelper.moveToContentElement(reader)) {
				throw new XBUnexpectedElementException(reader.getNamespace(), reader.getName());
			}
		} catch(Exception ex) {
			// Runtime exceptions pass through unchanged; checked ones are wrapped in XBException.
			if (ex instanceof RuntimeException) throw (RuntimeException)ex;
			throw new XBException(ex);
		}
	}


	public void encode(XBXmlEncoder _xbEncoder, XBContext _xbContext) {

    if (loginRequest == null) {
			throw new XBException("field loginRequest not set");
		}
		_xbEncoder.encodeStartElement("LoginRequest","http://draravan.se/School24/IntegrationStartPageProvider","");
		// Writes the schema-location attributes held in the context, such as those gathered by an
		// earlier decode.
		_xbContext.encodeSchemaLocationAttrs(_xbEncoder);
    // A null type name means no xsi:type attribute is written.
    loginRequest.encode(_xbEncoder, _xbContext, null, false);
		_xbEncoder.encodeEndElement();

	}

}
