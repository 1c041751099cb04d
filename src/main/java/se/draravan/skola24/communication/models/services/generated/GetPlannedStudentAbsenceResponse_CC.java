/*
 * Reads and writes the GetPlannedStudentAbsenceResponse root element of a document in the
 * contracts namespace, holding its content as a GetPlannedStudentAbsenceResponse_ELEM. decode
 * matches the root name, creates a new ELEM and delegates attribute and child parsing to it, then
 * rejects anything that follows. encode writes the root start tag, the schema-location attributes
 * from the context, the ELEM's content and the end tag. decodeDocument and encodeDocument are the
 * entry points and supply the instance's own _xbContext.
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

public class GetPlannedStudentAbsenceResponse_CC implements XBDocumentCodec {
    /**
     * Root name checked by decode; the response element is in the contracts namespace, while its
     * Error and Data children are unqualified.
     */
    protected static java.lang.Object[] particleInfo = { new QName("http://draravan.se/School24/services/contracts", "GetPlannedStudentAbsenceResponse") };
    public XBContext _xbContext = new XBContext();
    protected GetPlannedStudentAbsenceResponse_ELEM getPlannedStudentAbsenceResponse;


    /**
     * Throws XBException when no response has been decoded or set, so callers that may see an
     * empty instance should check isSetGetPlannedStudentAbsenceResponse.
     */
    public GetPlannedStudentAbsenceResponse_ELEM getGetPlannedStudentAbsenceResponse()
    {
        if (getPlannedStudentAbsenceResponse == null)
            throw new XBException("field getPlannedStudentAbsenceResponse not set");
        return getPlannedStudentAbsenceResponse;
    }

    public boolean isSetGetPlannedStudentAbsenceResponse()
    {
        return getPlannedStudentAbsenceResponse != null;
    }

    public void setGetPlannedStudentAbsenceResponse( GetPlannedStudentAbsenceResponse_ELEM value )
    {
        getPlannedStudentAbsenceResponse = value;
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
        xbContext.clearSchemaLocationAttrs();

        try
        {
            String localName = xpp.getName();
            String elemNS = xpp.getNamespace();
            if( elemNS == null )
                elemNS = "";
            if( !XBQualifiedName.namesMatch(((QName)particleInfo[0]), elemNS, localName) )
                throw new XBUnexpectedElementException( elemNS, localName );

            // A new ELEM replaces any previous one, so decoding twice with this instance keeps
            // only the latest response.
            getPlannedStudentAbsenceResponse = new GetPlannedStudentAbsenceResponse_ELEM();

            XMLStreamHelper.decodeSchemaLocations( xpp, xbContext );

            getPlannedStudentAbsenceResponse.decode( xpp, xbContext, false, false );

            // True here means another element follows the response, which the document does not
            // allow.
            if( XMLStreamHelper.moveToContentElement( xpp ) )
                throw new XBUnexpectedElementException( xpp.getNamespace(), xpp.getName() );

        }
        catch( Exception e )
        {
            if( e instanceof RuntimeException )
                throw (RuntimeException)e;
            throw new XBException( e );
        }
    }

    public void encode(XBXmlEncoder xbxe, XBContext xbContext) {
        if (getPlannedStudentAbsenceResponse == null) {
            throw new XBException("field getPlannedStudentAbsenceResponse not set");
        }
        xbxe.encodeStartElement("GetPlannedStudentAbsenceResponse", "http://draravan.se/School24/services/contracts", "");
        xbContext.encodeSchemaLocationAttrs( xbxe);
        getPlannedStudentAbsenceResponse.encode(xbxe, xbContext, null, false);
        xbxe.encodeEndElement();
    }
}
