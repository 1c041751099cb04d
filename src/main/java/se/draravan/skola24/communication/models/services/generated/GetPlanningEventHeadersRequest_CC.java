/*
 * Reads and writes a GetPlanningEventHeadersRequest document root in the contracts namespace,
 * keeping its content in a GetPlanningEventHeadersRequest_ELEM. decodeDocument prepares the parser
 * and calls decode, which checks the root name, creates the ELEM, records schema locations in the
 * context and lets the ELEM parse the rest. encodeDocument writes the document start, then encode
 * emits the root tag, the context's schema-location attributes and the ELEM. Both entry points use
 * the instance's _xbContext.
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

public class GetPlanningEventHeadersRequest_CC implements XBDocumentCodec {
    protected static java.lang.Object[] particleInfo = { new QName("http://draravan.se/School24/services/contracts", "GetPlanningEventHeadersRequest") };
    public XBContext _xbContext = new XBContext();
    protected GetPlanningEventHeadersRequest_ELEM getPlanningEventHeadersRequest;


    /**
     * Throws XBException when the request has not been decoded or set;
     * isSetGetPlanningEventHeadersRequest avoids the exception.
     */
    public GetPlanningEventHeadersRequest_ELEM getGetPlanningEventHeadersRequest()
    {
        if (getPlanningEventHeadersRequest == null)
            throw new XBException("field getPlanningEventHeadersRequest not set");
        return getPlanningEventHeadersRequest;
    }

    public boolean isSetGetPlanningEventHeadersRequest()
    {
        return getPlanningEventHeadersRequest != null;
    }

    public void setGetPlanningEventHeadersRequest( GetPlanningEventHeadersRequest_ELEM value )
    {
        getPlanningEventHeadersRequest = value;
    }

    public void decodeDocument( XmlPullParser xpp )
    {
        XMLStreamHelper.beginDocumentDecode( xpp );
        decode( xpp, _xbContext );
    }

    public void encodeDocument( XBXmlEncoder xbxe )
    {
        xbxe.encodeStartDocument();
        encode( xbxe, _xbContext );
    }

    protected boolean elementEmpty = false;

    public void decode( XmlPullParser xpp, XBContext xbContext )
    {
        // Schema-location attributes from any earlier decode are dropped, so only this document's
        // are kept for encode.
        xbContext.clearSchemaLocationAttrs();

        try
        {
            String localName = xpp.getName();
            String elemNS = xpp.getNamespace();
            if( elemNS == null )
                elemNS = "";
            // A root with another name or namespace stops decoding before any ELEM is created,
            // leaving the previous field value in place.
            if( !XBQualifiedName.namesMatch(((QName)particleInfo[0]), elemNS, localName) )
                throw new XBUnexpectedElementException( elemNS, localName );

            getPlanningEventHeadersRequest = new GetPlanningEventHeadersRequest_ELEM();

            XMLStreamHelper.decodeSchemaLocations( xpp, xbContext );

            getPlanningEventHeadersRequest.decode( xpp, xbContext, false, false );

            // Any element after the request's end makes the document invalid for this codec.
            if( XMLStreamHelper.moveToContentElement( xpp ) )
                throw new XBUnexpectedElementException( xpp.getNamespace(), xpp.getName() );

        }
        catch( Exception e )
        {
            // RuntimeExceptions are rethrown as they are; checked parser exceptions are wrapped in
            // XBException.
            if( e instanceof RuntimeException )
                throw (RuntimeException)e;
            throw new XBException( e );
        }
    }

    public void encode(XBXmlEncoder xbxe, XBContext xbContext) {
        if (getPlanningEventHeadersRequest == null) {
            throw new XBException("field getPlanningEventHeadersRequest not set");
        }
        xbxe.encodeStartElement("GetPlanningEventHeadersRequest", "http://draravan.se/School24/services/contracts", "");
        xbContext.encodeSchemaLocationAttrs( xbxe);
        getPlanningEventHeadersRequest.encode(xbxe, xbContext, null, false);
        xbxe.encodeEndElement();
    }
}
