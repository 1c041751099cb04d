/*
 * Reads and writes a whole document whose single root element is serviceResponse and hands the
 * element body to ServiceResponse. decodeDocument and encodeDocument first begin the document and
 * then use the shared _xbContext. Decoding rejects any other root name and any element left after
 * the root, and encoding requires serviceResponse to be set first.
 */
package se.draravan.skola24.communication.models.csb.generated;

import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBQualifiedName;
import com.solnero.xbinder.runtime.XBUnexpectedElementException;
import com.solnero.xbinder.runtime.XBXmlEncoder;
import com.solnero.xbinder.xpp.XBDocumentCodec;
import com.solnero.xbinder.xpp.XMLStreamHelper;

import org.xmlpull.v1.XmlPullParser;

public class ServiceResponse_CC  implements XBDocumentCodec {

	protected ServiceResponse serviceResponse;

	protected static Object[] particleInfo = {
	  new QName("http://draravan.se/csb/2011-09", "serviceResponse")
	};

	protected boolean elementEmpty = false;

	/**
	 * Shared by both document-level methods: decode clears its schema-location attributes on each
	 * run, and encode writes them onto the root.
	 */
	public XBContext _xbContext = new XBContext();

	public ServiceResponse getServiceResponse() {
		if (serviceResponse == null) {
			throw new XBException ("field serviceResponse not set");
		}
		return serviceResponse;
	}

	public boolean isSetServiceResponse() {
		return (serviceResponse != null);
	}

	public void setServiceResponse(ServiceResponse serviceResponse) {

		this.serviceResponse = serviceResponse;

	}

	public void decodeDocument(XmlPullParser xpp) {
		XMLStreamHelper.beginDocumentDecode(xpp);
		decode(xpp, _xbContext);
	}

	public void encodeDocument (XBXmlEncoder xee) {
		xee.encodeStartDocument();
		encode(xee, _xbContext);
	}

	public void decode(XmlPullParser xpp, XBContext context) {

		// Drops schema locations left over from an earlier decode, so only this document's
		// locations are kept.
		context.clearSchemaLocationAttrs();
		try {
			String name = xpp.getName();
			String ns = xpp.getNamespace();
			if (ns == null) {
				ns = "";
			}
			boolean more;
			if (XBQualifiedName.namesMatch((QName)particleInfo[0], ns, name)) {
				// A new object is made for each decode, so fields from an earlier document do not
				// carry over.
				serviceResponse = new ServiceResponse();
				XMLStreamHelper.decodeSchemaLocations(xpp, context);
				// nil is false, so the root must carry the required serviceRequestId child.
				serviceResponse.decode(xpp, context, false, false);
				more = XMLStreamHelper.moveToContentElement(xpp);
			}
			else {
				throw new XBUnexpectedElementException(ns, name);
			}
			// Anything after the root element, such as a second root, is rejected with its own
			// name.
			if (more) {
				throw new XBUnexpectedElementException(
					xpp.getNamespace(), xpp.getName());
			}

		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new XBException (e);
		}

	}

	public void encode(XBXmlEncoder xee, XBContext context) {

		if (serviceResponse == null) {
			throw new XBException ("field serviceResponse not set");
		}
		xee.encodeStartElement("serviceResponse",
			"http://draravan.se/csb/2011-09","");
		// Written right after the start tag, so these attributes land on the root before any child
		// is written.
		context.encodeSchemaLocationAttrs(xee);
		// The null super type keeps ServiceResponse from writing xsi:type on the root.
		serviceResponse.encode(xee, context, null, false);
		xee.encodeEndElement();

	}

}
