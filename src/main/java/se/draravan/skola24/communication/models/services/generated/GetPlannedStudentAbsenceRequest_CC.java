/*
 * Reads and writes a GetPlannedStudentAbsenceRequest as the root element of an XML document in the
 * contracts namespace. decodeDocument positions the parser at the document start and calls decode,
 * which checks the root name and lets a fresh request object read its own attributes and children.
 * encodeDocument writes the document start and then calls encode. Both go through the instance's
 * shared _xbContext.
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

public class GetPlannedStudentAbsenceRequest_CC implements XBDocumentCodec {
    protected static java.lang.Object[] particleInfo = { new QName("http://draravan.se/School24/services/contracts", "GetPlannedStudentAbsenceRequest") };
    public XBContext _xbContext = new XBContext();
    protected GetPlannedStudentAbsenceRequest getPlannedStudentAbsenceRequest;


    /**
     * Throws XBException instead of returning null when nothing has been decoded or set;
     * isSetGetPlannedStudentAbsenceRequest tests this first.
     */
    public GetPlannedStudentAbsenceRequest getGetPlannedStudentAbsenceRequest()
    {
        if (getPlannedStudentAbsenceRequest == null)
            throw new XBException("field getPlannedStudentAbsenceRequest not set");
        return getPlannedStudentAbsenceRequest;
    }

    public boolean isSetGetPlannedStudentAbsenceRequest()
    {
        return getPlannedStudentAbsenceRequest != null;
    }

    public void setGetPlannedStudentAbsenceRequest( GetPlannedStudentAbsenceRequest value )
    {
        getPlannedStudentAbsenceRequest = value;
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
        // Clearing first keeps schema-location attributes from an earlier decode with this context
        // from carrying over.
        xbContext.clearSchemaLocationAttrs();

        try
        {
            String localName = xpp.getName();
            String elemNS = xpp.getNamespace();
            if( elemNS == null )
                elemNS = "";
            if( !XBQualifiedName.namesMatch(((QName)particleInfo[0]), elemNS, localName) )
                throw new XBUnexpectedElementException( elemNS, localName );

            getPlannedStudentAbsenceRequest = new GetPlannedStudentAbsenceRequest();

            XMLStreamHelper.decodeSchemaLocations( xpp, xbContext );

            getPlannedStudentAbsenceRequest.decode( xpp, xbContext, false, false );

            // Once the request element is consumed, any further element at this level is rejected,
            // so the document holds exactly one request.
            if( XMLStreamHelper.moveToContentElement( xpp ) )
                throw new XBUnexpectedElementException( xpp.getNamespace(), xpp.getName() );

        }
        catch( Exception e )
        {
            // Unchecked exceptions pass through as they are; checked ones from the parser are
            // wrapped in XBException.
            if( e instanceof RuntimeException )
                throw (RuntimeException)e;
            throw new XBException( e );
        }
    }

    public void encode(XBXmlEncoder xbxe, XBContext xbContext) {
        // Fails before the root start tag is written when no request has been set.
        if (getPlannedStudentAbsenceRequest == null) {
            throw new XBException("field getPlannedStudentAbsenceRequest not set");
        }
        xbxe.encodeStartElement("GetPlannedStudentAbsenceRequest", "http://draravan.se/School24/services/contracts", "");
        xbContext.encodeSchemaLocationAttrs( xbxe);
        getPlannedStudentAbsenceRequest.encode(xbxe, xbContext, null, false);
        xbxe.encodeEndElement();
    }
}
