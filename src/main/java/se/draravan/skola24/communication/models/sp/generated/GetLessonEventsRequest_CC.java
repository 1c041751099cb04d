/*
 * Wraps a GetLessonEventsRequest as the root of a whole XML document in the service namespace and
 * implements the document codec interface. decodeDocument prepares the parser, and decode checks
 * the root element's name and namespace before delegating to the request's own decode, then
 * requires the document to end. encodeDocument starts a document and writes the root start tag,
 * schema-location attributes and the request body. One XBContext is created per codec and passed
 * to every call.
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

public class GetLessonEventsRequest_CC implements XBDocumentCodec {
    /**
     * Created in the constructor and used in both directions; decode clears its schema-location
     * attributes before reading a document.
     */
    public XBContext _xbContext;

    /**
     * Root element name; unlike the child names inside the request it is namespace-qualified.
     */
    protected static Object[] particleInfo = new Object[]{new QName("http://draravan.se/School24/IntegrationStartPageProvider", "GetLessonEventsRequest")};

    protected boolean elementEmpty;
    protected GetLessonEventsRequest getLessonEventsRequest;

    public GetLessonEventsRequest_CC() {
        super();

        this._xbContext = new XBContext();
        this.elementEmpty = false;
    }

    public GetLessonEventsRequest getGetLessonEventsRequest() {
        if (this.getLessonEventsRequest == null)
            throw new XBException("field getLessonEventsRequest not set");
        return this.getLessonEventsRequest;
    }

    public boolean isSetGetLessonEventsRequest() {
        return this.getLessonEventsRequest != null;
    }

    public void setGetLessonEventsRequest(GetLessonEventsRequest getLessonEventsRequest) {
        this.getLessonEventsRequest = getLessonEventsRequest;
    }

    @Override
    public void decodeDocument(XmlPullParser xmlParser) {
        // Must run before decode, which reads the current name straight from the parser and
        // expects it on the root element.
        XMLStreamHelper.beginDocumentDecode(xmlParser);
        decode(xmlParser, this._xbContext);
    }

    @Override
    public void encodeDocument(XBXmlEncoder xbEncoder) {
        xbEncoder.encodeStartDocument();
        encode(xbEncoder, this._xbContext);
    }

    public void decode(XmlPullParser parser, XBContext _xbContext) {
        boolean _moreEvents = true;
        _xbContext.clearSchemaLocationAttrs();
        try {
            String _name = parser.getName();
            String _uri = parser.getNamespace();
            if (_uri == null) _uri = "";
            if (XBQualifiedName.namesMatch((QName) particleInfo[0], _uri, _name)) {
                this.getLessonEventsRequest = new GetLessonEventsRequest();
                XMLStreamHelper.decodeSchemaLocations(parser, _xbContext);
                this.getLessonEventsRequest.decode(parser, _xbContext, false, false);
                // Any content element after the root is an error, so a document holds exactly one
                // request.
                _moreEvents = XMLStreamHelper.moveToContentElement(parser);
                if (_moreEvents) {
                    // Found unexpected element.
                    throw new XBUnexpectedElementException(parser.getNamespace(), parser.getName());
                }
            } else {
                // Found unexpected element.
                throw new XBUnexpectedElementException(_uri, _name);
            }
        } catch (Exception _t) {
            // Checked exceptions are wrapped in XBException; runtime ones, including the
            // unexpected-element errors above, pass through as thrown.
            if (_t instanceof RuntimeException) throw (RuntimeException) _t;
            else throw new XBException(_t);
        }
    }

    public void encode(XBXmlEncoder _xbEncoder, XBContext _xbContext) {
        if (this.getLessonEventsRequest == null)
            throw new XBException("field getLessonEventsRequest not set");
        // The root is written in the service namespace with the empty string as prefix.
        _xbEncoder.encodeStartElement("GetLessonEventsRequest", "http://draravan.se/School24/IntegrationStartPageProvider", "");
        // Schema-location attributes belong on the root start tag, so this must follow
        // encodeStartElement and precede the body.
        _xbContext.encodeSchemaLocationAttrs(_xbEncoder);
        this.getLessonEventsRequest.encode(_xbEncoder, _xbContext, (QName) null, false);
        _xbEncoder.encodeEndElement();
    }
}
