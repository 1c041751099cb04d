/*
 * Maps a GetUserInfo2Response XML document to a GetUserInfo2Response_ELEM and back. decodeDocument
 * prepares the pull parser and calls decode. decode checks the root element's name, builds a new
 * element object, lets it read the content, and then requires that nothing follows the root.
 * encodeDocument starts the document and calls encode, which writes the root start tag, the
 * schema-location attributes held in the context, the element's content and the end tag. Both
 * directions share _xbContext, so a decode and a later encode on one instance use the same
 * context.
 */
package se.draravan.skola24.communication.models.services.generated;

import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBQualifiedName;
import com.solnero.xbinder.runtime.XBUnexpectedElementException;
import com.solnero.xbinder.runtime.XBXmlEncoder;
import com.solnero.xbinder.xpp.XBDocumentCodec;

import org.xmlpull.v1.XmlPullParser;

// This is the distinguished root class type for this document schema	 

public class GetUserInfo2Response_CC 
    implements XBDocumentCodec
{
    /**
     * Context used by decodeDocument and encodeDocument. decode records schema-location attributes
     * in it, and encode writes them on the root start tag.
     */
    public XBContext _xbContext = new XBContext ();
    protected static Object [] particleInfo = new Object[] { 
        new QName ("http://draravan.se/School24/services/contracts", "GetUserInfo2Response") 
    };

    /**
     * Throws XBException instead of returning null when nothing has been decoded or set; call
     * isSetGetUserInfo2Response first.
     */
    public GetUserInfo2Response_ELEM 	getGetUserInfo2Response() 
    {
        if(this.getUserInfo2Response == null) 
        {
            throw new XBException ("field getUserInfo2Response not set");
        }
        return this.getUserInfo2Response;
    }

    public boolean	isSetGetUserInfo2Response() 
    {
        return (this.getUserInfo2Response != null);
    }

    public void setGetUserInfo2Response(GetUserInfo2Response_ELEM getUserInfo2Response) 
    {
        this.getUserInfo2Response = getUserInfo2Response;
    }

    protected GetUserInfo2Response_ELEM getUserInfo2Response;
    protected boolean  elementEmpty = false;

    // Prepares the parser for a new document, then decodes the root element.
    public void 	decodeDocument(org.xmlpull.v1.XmlPullParser xpp)
    {
        com.solnero.xbinder.xpp.XMLStreamHelper.beginDocumentDecode(xpp);

        decode(xpp, _xbContext);
    }

    // Starts the document, then encodes the root element.
    public void 	encodeDocument(XBXmlEncoder encoder)
    {
        encoder.encodeStartDocument();

        encode(encoder, _xbContext);
    }

    public  void 	decode(XmlPullParser xpp, XBContext _xbContext) 
    { 
        // clear schema location attributes left from earlier use
        _xbContext.clearSchemaLocationAttrs();

        try
        {
            // check the _name_
            String localName = xpp.getName();
            String nsURI = xpp.getNamespace();

            // A missing namespace becomes "" so the name comparison always gets a string.
            if (nsURI == null) nsURI = "";

            boolean namesMatch = XBQualifiedName.namesMatch((QName)particleInfo[0], nsURI, localName);
            if (!namesMatch)
            {
                throw new XBUnexpectedElementException (nsURI, localName);
            }
            // make an instance of the class to decode into.
            getUserInfo2Response = new GetUserInfo2Response_ELEM();

            // decode any schemaLocations
            com.solnero.xbinder.xpp.XMLStreamHelper.decodeSchemaLocations(xpp, _xbContext);

            // The field already holds the new object, so a failure here leaves it partly filled.
            getUserInfo2Response.decode(xpp, _xbContext, false, false);

            // Next element following root element must be an END_DOCUMENT.
            if (com.solnero.xbinder.xpp.XMLStreamHelper.moveToContentElement(xpp))
            {
                // True means another element follows the root, such as a second root-level
                // sibling; it is reported by its own name.
                throw new XBUnexpectedElementException (xpp.getNamespace(), xpp.getName());
            }
        }
        catch(Exception e)
        {
            // Runtime exceptions pass through unchanged, and checked parser exceptions are wrapped
            // in XBException.
            if(e instanceof RuntimeException) 
            {
                throw (RuntimeException)e;
            }
            else
            {
                throw new XBException (e);
            }
        }
    }

    public  void 	encode(XBXmlEncoder encoder, XBContext _xbContext) 
    { 
        if(getUserInfo2Response == null)
        {
            throw new XBException ("field getUserInfo2Response not set");
        }

        // The root is qualified with the contracts namespace and has no prefix, unlike its
        // unqualified children.
        encoder.encodeStartElement("GetUserInfo2Response", "http://draravan.se/School24/services/contracts", "");

        _xbContext.encodeSchemaLocationAttrs(encoder);


        getUserInfo2Response.encode(encoder, _xbContext, null, false);

        encoder.encodeEndElement();
    }
}
