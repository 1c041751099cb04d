/*
 * Reads and writes a whole document whose root is UnreportAbsenceRequest. decodeDocument and
 * encodeDocument pass this instance's own _xbContext to decode and encode. decode checks the root
 * name, builds a fresh UnreportAbsenceRequest_ELEM to read the content, and then rejects any
 * element that follows. encode requires the element to be set and wraps its output in the
 * namespaced root tags together with the context's schema-location attributes.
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

public class UnreportAbsenceRequest_CC implements XBDocumentCodec {
	protected static Object [] particleInfo = {
		new QName("http://draravan.se/School24/services/contracts", "UnreportAbsenceRequest")
	};

	protected UnreportAbsenceRequest_ELEM unreportAbsenceRequest;

	protected boolean elementEmpty = false;

	public UnreportAbsenceRequest_ELEM getUnreportAbsenceRequest() {
		if ( unreportAbsenceRequest != null ) return unreportAbsenceRequest;
		throw new XBException("field unreportAbsenceRequest not set");
	}

	public boolean isSetUnreportAbsenceRequest() {
		return unreportAbsenceRequest != null;
	}

	public void setUnreportAbsenceRequest(UnreportAbsenceRequest_ELEM unreportAbsenceRequest) {
		this.unreportAbsenceRequest = unreportAbsenceRequest;
	}

	/**
	 * One context serves both directions. The schema-location attributes gathered by decode stay
	 * here and are what encode later writes on the root.
	 */
	public XBContext _xbContext = new XBContext();
	@Override
	public void decodeDocument(XmlPullParser xmlp) {
		XMLStreamHelper.beginDocumentDecode(xmlp);
		// decode reads the current element name directly, so the parser must already be positioned
		// on the root start tag.
		decode(xmlp, _xbContext);
	}

	@Override
	public void encodeDocument(XBXmlEncoder xbEncoder) {
		xbEncoder.encodeStartDocument();
		encode(xbEncoder, _xbContext);
	}

	public void decode(XmlPullParser xmlp, XBContext xbContext) {
		// clear schema location attributes for new decode
		xbContext.clearSchemaLocationAttrs();
		try
		{
			java.lang.String ename;
			java.lang.String ns;

    		int index = 0;

			ename = xmlp.getName();
			ns = xmlp.getNamespace();
			if (ns == null) ns = "";
			if( !XBQualifiedName.namesMatch((QName) particleInfo[index++], ns, ename)) throw new XBUnexpectedElementException (ns, ename);
			// Each decode builds a new element object and replaces any earlier one instead of
			// filling it in again.
			unreportAbsenceRequest = new UnreportAbsenceRequest_ELEM();
			XMLStreamHelper.decodeSchemaLocations(xmlp, xbContext);
			unreportAbsenceRequest.decode(xmlp, xbContext, false, false);

			// Any further element after the root content is rejected rather than silently ignored.
			if (XMLStreamHelper.moveToContentElement (xmlp))
				throw new XBUnexpectedElementException (xmlp.getNamespace (), xmlp.getName ());
			return;
		}
		catch( Exception $e) {
			if ($e instanceof RuntimeException)
				throw (RuntimeException)$e;
			else
				throw new XBException($e);
		}

	}

	public void encode(XBXmlEncoder xbEncoder, XBContext xbContext) {
		// The check runs before any output, so a missing element leaves no half-written root tag.
		if ( unreportAbsenceRequest == null ) throw new XBException("field unreportAbsenceRequest not set");
		xbEncoder.encodeStartElement("UnreportAbsenceRequest", "http://draravan.se/School24/services/contracts", "");
		xbContext.encodeSchemaLocationAttrs(xbEncoder);
		// Passes a null type and non-nil, so the child encodes its own content with no type
		// override.
		unreportAbsenceRequest.encode(xbEncoder, xbContext, null, false);
		xbEncoder.encodeEndElement();

	}
}
