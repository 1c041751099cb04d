/*
 * Decodes and encodes a whole XML document whose root is the namespaced
 * GetPlanningEventHeadersResponse element, holding its body as one
 * GetPlanningEventHeadersResponse_ELEM. decodeDocument positions the parser, then decode checks
 * the root name, delegates the body and rejects any further element. encodeDocument starts the
 * document, then encode writes the root start tag, the schema-location attributes and the body.
 * Both paths use the same _xbContext instance.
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

public class GetPlanningEventHeadersResponse_CC implements XBDocumentCodec {
    protected boolean elementEmpty = false;
    protected static Object[] particleInfo = {
            new QName("http://draravan.se/School24/services/contracts", "GetPlanningEventHeadersResponse")
    };
    /**
     * Null until decoded or set; encode refuses to run while it is null.
     */
    protected GetPlanningEventHeadersResponse_ELEM getPlanningEventHeadersResponse;
    /**
     * Document context for codec.
     */
    public XBContext _xbContext = new XBContext();

    public GetPlanningEventHeadersResponse_ELEM getGetPlanningEventHeadersResponse() {
        if (this.getPlanningEventHeadersResponse == null)
            throw new XBException("field getPlanningEventHeadersResponse not set");
        return this.getPlanningEventHeadersResponse;
    }

    public boolean isSetGetPlanningEventHeadersResponse() {
        return this.getPlanningEventHeadersResponse != null;
    }

    public void setGetPlanningEventHeadersResponse(GetPlanningEventHeadersResponse_ELEM _getPlanningEventHeadersResponse) {
        this.getPlanningEventHeadersResponse = _getPlanningEventHeadersResponse;
    }

    @Override
    public void decodeDocument(XmlPullParser _input) {
        XMLStreamHelper.beginDocumentDecode(_input);
        decode(_input, _xbContext);
    }

    @Override
    public void encodeDocument(XBXmlEncoder _output) {
        _output.encodeStartDocument();
        encode(_output, _xbContext);
    }

    public void decode(XmlPullParser _input, XBContext _context) {
        String _name;
        String _uri;
        // Cleared first so schema locations gathered for an earlier document on this context do
        // not mix with this one.
        _context.clearSchemaLocationAttrs();
        try {
            _name = _input.getName();
            _uri = _input.getNamespace();
            if (_uri == null) _uri = "";
            // Unlike the children, the root must be in the contracts namespace, so a root element
            // without that namespace is rejected.
            if (!XBQualifiedName.namesMatch((QName) particleInfo[0], _uri, _name))
                throw new XBUnexpectedElementException(_uri, _name);
            this.getPlanningEventHeadersResponse = new GetPlanningEventHeadersResponse_ELEM();
            XMLStreamHelper.decodeSchemaLocations(_input, _context);
            this.getPlanningEventHeadersResponse.decode(_input, _context, false, false);
            // Only one root element is allowed; any content element after it throws.
            if (XMLStreamHelper.moveToContentElement(_input))
                throw new XBUnexpectedElementException(_input.getNamespace(), _input.getName());
        } catch (Exception _ex) {
            if (_ex instanceof RuntimeException)
                throw((RuntimeException)_ex);
            throw new XBException(_ex);
        }
    }

    public void encode(XBXmlEncoder _output, XBContext _context) {
        if (this.getPlanningEventHeadersResponse == null)
            throw new XBException("field getPlanningEventHeadersResponse not set");
        // The root is written in the contracts namespace with an empty prefix, while the inner
        // elements write their children in no namespace.
        _output.encodeStartElement("GetPlanningEventHeadersResponse", "http://draravan.se/School24/services/contracts", "");
        _context.encodeSchemaLocationAttrs(_output);
        this.getPlanningEventHeadersResponse.encode(_output, _context, null, false);
        _output.encodeEndElement();
    }
}
