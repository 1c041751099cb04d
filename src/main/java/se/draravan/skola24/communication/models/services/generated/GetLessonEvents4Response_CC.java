/*
 * Binds a whole XML document whose single root element is GetLessonEvents4Response in the
 * contracts namespace to a GetLessonEvents4Response_ELEM, and writes it back. decodeDocument
 * positions the parser at the document start. decode then checks the root name, builds the element
 * object and hands it the parser. encodeDocument writes the document start, and encode wraps the
 * element's content in the root tag. Both paths use the shared _xbContext, so schema location
 * attributes captured while decoding are passed back to the encoder on the same instance.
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

/**
 * Document-type class
 */
public class GetLessonEvents4Response_CC implements XBDocumentCodec {
    protected GetLessonEvents4Response_ELEM getLessonEvents4Response; /* element */

    /**
     * Getter for getLessonEvents4Response
     */
    public GetLessonEvents4Response_ELEM getGetLessonEvents4Response() {
        // Throws rather than returning null, so callers must check isSetGetLessonEvents4Response
        // first when the document may not have been decoded or set.
        if (getLessonEvents4Response == null) {
            throw new XBException("field getLessonEvents4Response not set");
        }
        return getLessonEvents4Response;
    }

    /**
     * Check whether getLessonEvents4Response is set
     */
    public boolean isSetGetLessonEvents4Response() {
        return (getLessonEvents4Response != null) ? true : false;
    }
    
    /**
     * Setter for getLessonEvents4Response
     */
    public void setGetLessonEvents4Response(GetLessonEvents4Response_ELEM value) {
        getLessonEvents4Response = value;
    }

    /**
     * Holds the only root name that decode accepts, compared by both namespace and local name.
     */
    protected static Object[] particleInfo = new Object[] {
        new QName("http://draravan.se/School24/services/contracts", "GetLessonEvents4Response")
    };
    public XBContext _xbContext = new XBContext();
    
    protected boolean elementEmpty = false;
       
    @Override
    public void decodeDocument(XmlPullParser parser) {
        XMLStreamHelper.beginDocumentDecode(parser);
        this.decode(parser, _xbContext);
    }

    @Override
    public void encodeDocument(XBXmlEncoder encoder) {
        encoder.encodeStartDocument();
        this.encode (encoder, _xbContext);
    }

    public void decode(XmlPullParser parser, XBContext _ctx) {
        // Clears schema locations left from an earlier decode on the same context, so they are not
        // mixed into this document's set.
        _ctx.clearSchemaLocationAttrs();
        try {
            String name = parser.getName();
            String nsURI = parser.getNamespace();
            // Treats a missing namespace as the empty string, so the name comparison below never
            // sees null.
            if (nsURI==null) nsURI = "";
            boolean match = true;

            if (!XBQualifiedName.namesMatch((QName)particleInfo[0], nsURI, name )) {
                match = false;
            }
            if (match) {
                getLessonEvents4Response = new GetLessonEvents4Response_ELEM();
                XMLStreamHelper.decodeSchemaLocations(parser, _ctx);
                getLessonEvents4Response.decode(parser, _ctx, false, false);
            } else {
                throw new XBUnexpectedElementException (nsURI, name);
            }

            // Once the root element is consumed nothing else may follow, and any further element
            // found here is reported as unexpected.
            if (XMLStreamHelper.moveToContentElement(parser)) // if end element not reached
            {
                throw new XBUnexpectedElementException(parser.getNamespace(), parser.getName());
            }
        }
        catch (Exception ex)
        {
            // Runtime exceptions, such as the unexpected-element errors, pass through unchanged;
            // only checked exceptions from the parser are wrapped in XBException.
            if (ex instanceof RuntimeException)
            {
                throw ((RuntimeException)ex);
            }
            throw new XBException(ex);
        }
    }
    
    public void encode(XBXmlEncoder encoder, XBContext _ctx)
    {
        // Encode elements
        if (getLessonEvents4Response == null) {
            // A document cannot be written without its root content, so encoding fails before any
            // start tag is emitted.
            throw new XBException("field getLessonEvents4Response not set"); 
        }
        encoder.encodeStartElement( "GetLessonEvents4Response", "http://draravan.se/School24/services/contracts", "" );
        _ctx.encodeSchemaLocationAttrs(encoder);
        getLessonEvents4Response.encode(encoder, _ctx, null, false);
        encoder.encodeEndElement();
    }
}
