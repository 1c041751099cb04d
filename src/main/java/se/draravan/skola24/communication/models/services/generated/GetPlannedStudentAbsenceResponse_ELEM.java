/*
 * Holds the content of a planned-student-absence response: an optional Error child followed by an
 * optional Data child, both unqualified. decode reads the current element's namespaces and
 * attributes and then calls decodeContent to walk the children in that order. encode writes the
 * namespaces, an optional xsi:type, and then either xsi:nil or the children through encodeContent.
 * The elementEmpty flag set by decode tells decodeContent whether there are children to read, so
 * it must be set before decodeContent runs.
 */
package se.draravan.skola24.communication.models.services.generated;

import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBComplexType;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBQualifiedName;
import com.solnero.xbinder.runtime.XBUnexpectedElementException;
import com.solnero.xbinder.runtime.XBXmlEncoder;
import com.solnero.xbinder.xpp.XMLStreamHelper;

import org.xmlpull.v1.XmlPullParser;

public class GetPlannedStudentAbsenceResponse_ELEM extends XBComplexType {
    public static final QName XSD_TYPE = new QName("http://draravan.se/School24/services/contracts", "GetPlannedStudentAbsenceResponse_ELEM");
    // Particle declarations
    protected static java.lang.Object[] particleInfo = { new QName("", "Error"), new QName("", "Data") };
    protected Error error;
    protected GetPlannedStudentAbsenceResponse_ELEM_Data data;


    /**
     * Throws XBException when the response carried no Error element; use isSetError to test first.
     */
    public Error getError()
    {
        if (error == null)
            throw new XBException("field error not set");
        return error;
    }

    public boolean isSetError()
    {
        return error != null;
    }

    public void setError( Error value )
    {
        error = value;
    }

    public GetPlannedStudentAbsenceResponse_ELEM_Data getData()
    {
        if (data == null)
            throw new XBException("field data not set");
        return data;
    }

    public boolean isSetData()
    {
        return data != null;
    }

    public void setData( GetPlannedStudentAbsenceResponse_ELEM_Data value )
    {
        data = value;
    }

    protected boolean elementEmpty = false;

    /**
     * Returns true when an element is left unread after the known children; with moveSource set,
     * that case becomes an XBUnexpectedElementException instead.
     */
    protected boolean decodeContent( XmlPullParser xpp, XBContext xbContext, boolean moveSource )
    {
        try
        {
            boolean result;
            // For a self-closing element the parser is not advanced at all, so there are no
            // children to look for.
            if( elementEmpty )
                result = false;
            else
                result = XMLStreamHelper.moveToContentElement( xpp );
            String localPart;
            String namespaceURI;

            if( result  )
            {
                localPart = xpp.getName();
                namespaceURI = xpp.getNamespace();
                if( namespaceURI == null )
                    namespaceURI = "";

                // Error is optional: when the first child is not Error, localPart and namespaceURI
                // still hold that child's name, so the Data test below can match it.
                if( result && XBQualifiedName.namesMatch(((QName)particleInfo[0]), namespaceURI, localPart) )
                {

                    error = new Error();
                    XMLStreamHelper.decodeSchemaLocations( xpp, xbContext );
                    error.decode( xpp, xbContext, false, false );

                    // After Error, the next child's name is loaded so Data can follow; if none
                    // follows, result is false and Data is skipped.
                    result = XMLStreamHelper.moveToContentElement( xpp );
                    if( result )
                    {
                        localPart = xpp.getName();
                        namespaceURI = xpp.getNamespace();
                        if( namespaceURI == null )
                            namespaceURI = "";
                    }
                }
            }
            else
            {
                localPart = "";
                namespaceURI = "";
            }

            // Order matters: in a Data-then-Error sequence, Error is not checked again, so it
            // stays unread and is rejected under moveSource.
            if( result && XBQualifiedName.namesMatch(((QName)particleInfo[1]), namespaceURI, localPart) )
            {

                data = new GetPlannedStudentAbsenceResponse_ELEM_Data();
                XMLStreamHelper.decodeSchemaLocations( xpp, xbContext );
                data.decode( xpp, xbContext, false, false );

                result = XMLStreamHelper.moveToContentElement( xpp );
            }


            if( moveSource && result )
                throw new XBUnexpectedElementException( xpp.getNamespace(), xpp.getName() );

            return result;
        }
        catch( Exception e )
        {
            if( e instanceof RuntimeException )
                throw (RuntimeException)e;
            throw new XBException( e );
        }
    }

    protected void encodeContent( XBXmlEncoder xbxe, XBContext xbContext )
    {
        // Each child is written only when set, in the same Error-then-Data order decode expects,
        // so an empty instance encodes as an element with no children.
        if( error != null )
        {
            xbxe.encodeStartElement( "Error", "", "");
            error.encode( xbxe, xbContext, null, false);
            xbxe.encodeEndElement();
        }

        if( data != null )
        {
            xbxe.encodeStartElement( "Data", "", "");
            data.encode( xbxe, xbContext, null, false);
            xbxe.encodeEndElement();
        }
    }

    public void decode( XmlPullParser xpp, XBContext xbContext, boolean bContentMode, boolean bXsiNil )
    {
        XMLStreamHelper.decodeNamespaces( xpp, this );

        // Must run before decodeContent, which reads this flag to avoid stepping past a
        // self-closing element.
        elementEmpty = XMLStreamHelper.checkEmptyElement( xpp );

        String Value;
        String uri;
        String localName;
        String prefix;

        int attrCount = xpp.getAttributeCount();

        for (int i = 0; i < attrCount; i++)
        {
            Value = xpp.getAttributeValue(i);
            uri = xpp.getAttributeNamespace(i);
            if (uri == null )
                uri = "";
            localName = xpp.getAttributeName(i);
            prefix = xpp.getAttributePrefix(i);

            // Schema-instance and namespace-declaration attributes are skipped; every other
            // attribute goes to decodeAttr, which returns false for all of them here.
            if( (uri.compareTo("http://www.w3.org/2001/XMLSchema-instance") != 0)
                    &&(uri.compareTo("http://www.w3.org/2000/xmlns/") != 0)  )
            {
                decodeAttr( localName, uri, prefix, Value, null, xbContext );
            }
        }

        validateAttrs( null );

        // In content mode the element must be empty; otherwise its children are read with
        // moveSource true, so stray trailing elements throw.
        if( bContentMode )
            XMLStreamHelper.assertEmptyElement( xpp );
        else
            decodeContent( xpp, xbContext, true );

    }

    public void encode( XBXmlEncoder xbxe, XBContext xbContext, QName xsiTypeQName, boolean bXsiNil )
    {
        encodeNamespaces( xbxe );

        if( xsiTypeQName != null && !XSD_TYPE.equals( xsiTypeQName ))
            xbxe.encodeXsiType( XSD_TYPE );

        encodeAttrs( xbxe, xbContext );

        // A nil element gets xsi:nil="true" and none of its children, even when error or data is
        // set.
        if( bXsiNil == true  )
            xbxe.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true"  );

        else
        {
            encodeContent( xbxe, xbContext );
        }
    }



    protected boolean decodeAttr(String localName, String uri, String prefix, String Value,
                                 boolean[] decodedAttrs, XBContext xbContext)
    {
        return false;
    }

    protected void validateAttrs( boolean[] decodedAttrs )
    {

    }


    protected void encodeAttrs(XBXmlEncoder xbxe, XBContext xbContext)
    {

    }


}
