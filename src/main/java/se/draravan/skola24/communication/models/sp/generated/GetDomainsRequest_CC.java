/*
 * Reads and writes a whole XML document whose root is a single GetDomainsRequest element in the
 * start-page provider namespace. decodeDocument and encodeDocument begin the document and then
 * call decode or encode with the instance's own _xbContext.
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

public class GetDomainsRequest_CC implements XBDocumentCodec {
    protected GetDomainsRequest getDomainsRequest;
    /**
     * Unlike the list getters of the content types, this creates no value; it throws XBException
     * until a request has been decoded or set.
     */
    public GetDomainsRequest getGetDomainsRequest() {
        if (getDomainsRequest != null) {
            return getDomainsRequest;
        }
        throw new com.solnero.xbinder.runtime.XBException("field getDomainsRequest not set");
    }
    public boolean isSetGetDomainsRequest() {
        return (getDomainsRequest != null);
    }
    public void setGetDomainsRequest(GetDomainsRequest src) {
        getDomainsRequest = src;
    }

    /**
     * Shared by decodeDocument and encodeDocument; decode clears its schema-location attributes at
     * the start of each call.
     */
    public XBContext _xbContext = new XBContext();

    protected static Object[] particleInfo= {
        new QName("http://draravan.se/School24/IntegrationStartPageProvider", "GetDomainsRequest")
    };

    protected boolean elementEmpty = false;

    public void decodeDocument(XmlPullParser input) {
        XMLStreamHelper.beginDocumentDecode(input);
        decode(input, _xbContext);
    }

    public void encodeDocument(XBXmlEncoder output) {
        output.encodeStartDocument();
        encode(output, _xbContext);
    }

    public void decode(XmlPullParser input, XBContext context) {
        context.clearSchemaLocationAttrs();
        try {
            String startElementName = input.getName();
            String namespaceURI = input.getNamespace();
            if (namespaceURI == null)
                namespaceURI = "";

// Runs at most once, because the body always returns or throws; a root element with any other name
// falls through to the exception below.
while (XBQualifiedName.namesMatch((QName)particleInfo[0],
                        namespaceURI,
                        startElementName)) {
{
    getDomainsRequest = new GetDomainsRequest();
    XMLStreamHelper.decodeSchemaLocations(input, context);
    getDomainsRequest.decode(input, context, false, false);
}
            // Any further element after the root request is rejected.
            if (XMLStreamHelper.moveToContentElement(input)) {
                throw new XBUnexpectedElementException(input.getNamespace(),
                                                         input.getName());
            }
return;
        }

throw new XBUnexpectedElementException(namespaceURI, startElementName);
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw ((RuntimeException)e);
            else
                throw new XBException(e);
        }
    }

    public void encode(XBXmlEncoder output, XBContext context) {
        // The root is written qualified in the provider namespace, and the context's
        // schema-location attributes are emitted on it before its content.
        if (getDomainsRequest != null) {
{
    output.encodeStartElement("GetDomainsRequest", "http://draravan.se/School24/IntegrationStartPageProvider", "");
    context.encodeSchemaLocationAttrs(output);
    getDomainsRequest.encode(output, context, null, false);
    output.encodeEndElement();
}
return;
        }

// Encoding with no request set fails, after encodeDocument has already started the document.
throw new com.solnero.xbinder.runtime.XBException("field getDomainsRequest not set");
    }
}
