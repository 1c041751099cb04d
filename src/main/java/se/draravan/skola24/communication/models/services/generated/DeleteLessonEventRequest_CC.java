/*
 * Reads and writes a whole XML document whose root must be the namespace-qualified
 * DeleteLessonEventRequest element, and passes the root's content to a
 * DeleteLessonEventRequest_ELEM. decodeDocument prepares the parser, and decode checks the root
 * name, decodes a new element object and rejects anything after it. encodeDocument starts the
 * document, and encode writes the root with the context's schema-location attributes. The public
 * context is shared by both directions of one codec instance.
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

public class DeleteLessonEventRequest_CC implements XBDocumentCodec {

	/**
	 * One context per codec instance. decode clears its schema-location attributes before reading,
	 * and encode writes whatever the context holds at that time.
	 */
	public XBContext _xbContext = new XBContext();

	/**
	 * Unlike the child names in the generated types, the root name carries the service namespace
	 * and must match it exactly.
	 */
	protected static Object[] particleInfo = {
			new QName("http://draravan.se/School24/services/contracts", "DeleteLessonEventRequest")
	};

	protected DeleteLessonEventRequest_ELEM deleteLessonEventRequest;
	protected boolean elementEmpty = false;

	public DeleteLessonEventRequest_ELEM getDeleteLessonEventRequest() {
		if (this.deleteLessonEventRequest == null)
			throw new XBException("field deleteLessonEventRequest not set");
		return (this.deleteLessonEventRequest);
	}

	public boolean isSetDeleteLessonEventRequest() {
		return (this.deleteLessonEventRequest != null);
	}

	public void setDeleteLessonEventRequest(DeleteLessonEventRequest_ELEM _value) {
		this.deleteLessonEventRequest = _value;
	}

	@Override
	public void decodeDocument(XmlPullParser _xpp) {
		XMLStreamHelper.beginDocumentDecode(_xpp);
		decode(_xpp, _xbContext);
	}

	@Override
	public void encodeDocument(XBXmlEncoder _xbEncoder) {
		_xbEncoder.encodeStartDocument();
		encode(_xbEncoder, _xbContext);
	}

	public void decode(XmlPullParser _xpp, final XBContext _xbContext) {
		boolean _elementsPresent = false;
		_xbContext.clearSchemaLocationAttrs();
		try {
			{
				{
					String _childLocalName = _xpp.getName();
					String _childNamespaceURI = _xpp.getNamespace();
					if (_childNamespaceURI == null)
						_childNamespaceURI = "";
					// decode expects the parser on the root start tag; any other name or namespace
					// throws before anything is decoded.
					if (!XBQualifiedName.namesMatch((QName) particleInfo[0], _childNamespaceURI, _childLocalName))
						throw new XBUnexpectedElementException(_childNamespaceURI, _childLocalName);
				}
				// The field is replaced before decoding, so if decoding fails it keeps a partly
				// filled object rather than the earlier value.
				deleteLessonEventRequest = new DeleteLessonEventRequest_ELEM();
				XMLStreamHelper.decodeSchemaLocations(_xpp, _xbContext);
				deleteLessonEventRequest.decode(_xpp, _xbContext, false, false);
				{
					// The root must be the only element in the document; any later start element
					// throws.
					_elementsPresent = XMLStreamHelper.moveToContentElement(_xpp);
					if (_elementsPresent)
						throw new XBUnexpectedElementException(_xpp.getNamespace(), _xpp.getName());
				}
			}
		} catch (Exception _ex) {
			if (_ex instanceof RuntimeException)
				throw (RuntimeException) _ex;
			throw new XBException(_ex);
		}
	}

	public void encode(XBXmlEncoder _xbEncoder, final XBContext _xbContext) {
		// Throws before anything is written, so an unset request leaves the encoder untouched.
		if (this.deleteLessonEventRequest == null)
			throw new XBException("field deleteLessonEventRequest not set");
		_xbEncoder.encodeStartElement("DeleteLessonEventRequest", "http://draravan.se/School24/services/contracts", "");
		_xbContext.encodeSchemaLocationAttrs(_xbEncoder);
		deleteLessonEventRequest.encode(_xbEncoder, _xbContext, null, false);
		_xbEncoder.encodeEndElement();
	}
}
