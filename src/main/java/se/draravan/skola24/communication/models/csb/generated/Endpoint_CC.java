/*
 * Reads and writes a whole XML document whose root is an endpoint element, backed by an Endpoint
 * object. decodeDocument positions the parser and calls decode. decode matches the root name,
 * creates a new Endpoint, records schema locations into the context and lets the Endpoint decode
 * its own content, then rejects any further element. encodeDocument starts the document and calls
 * encode, which needs the endpoint to be set and writes it wrapped in the root tag along with the
 * context's schema location attributes.
 */
package se.draravan.skola24.communication.models.csb.generated;

import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBXmlEncoder;

import org.xmlpull.v1.XmlPullParser;

/**
 * Class representing a root element of type Endpoint.
 *
 */
public class Endpoint_CC implements com.solnero.xbinder.xpp.XBDocumentCodec
{
    /**
     * The only root element name accepted, matched against the parser's current element in decode.
     */
    protected static Object[] particleInfo =
    {
        new com.solnero.javax.xml.namespace.QName("http://draravan.se/csb/2011-09", "endpoint"),
    };
    protected se.draravan.skola24.communication.models.csb.generated.Endpoint endpoint;

    /**
     * Shared by decodeDocument and encodeDocument, so schema locations recorded while decoding are
     * the ones encode writes back.
     */
    public XBContext _xbContext = new XBContext();

    protected boolean elementEmpty = false;

    public se.draravan.skola24.communication.models.csb.generated.Endpoint getEndpoint()
    {
        if (this.endpoint==null)
        {
            throw new com.solnero.xbinder.runtime.XBException("field endpoint not set");
        }
        return this.endpoint;
    }

    public boolean isSetEndpoint()
    {
        return (this.endpoint!=null);
    }

    public void setEndpoint(se.draravan.skola24.communication.models.csb.generated.Endpoint value)
    {
        this.endpoint = value;
    }

    @Override
    public void decodeDocument(XmlPullParser decoder)
    {

        com.solnero.xbinder.xpp.XMLStreamHelper.beginDocumentDecode(decoder);
        decode(decoder,_xbContext);
    }

    @Override
    public void encodeDocument(XBXmlEncoder _xbEncoder)
    {

        _xbEncoder.encodeStartDocument();
        encode(_xbEncoder, _xbContext);
    }

    public void decode(XmlPullParser decoder, XBContext _xbContext)
    {      _xbContext.clearSchemaLocationAttrs();
        try
        {

            // Check for the presence of the element endpoint
            String xmlName;
            String xmlNS;

            xmlName = decoder.getName();
            xmlNS = decoder.getNamespace();

            if (xmlNS == null)
                xmlNS = "";
      

            // A root element with another namespace or name is rejected outright, without creating
            // an Endpoint.
            if (com.solnero.xbinder.runtime.XBQualifiedName.namesMatch((com.solnero.javax.xml.namespace.QName)particleInfo[0], xmlNS, xmlName))
            {
                // Assigned before decoding, so a decode that throws leaves the field pointing at a
                // partly filled object.
                this.endpoint = new se.draravan.skola24.communication.models.csb.generated.Endpoint();
                com.solnero.xbinder.xpp.XMLStreamHelper.decodeSchemaLocations(decoder,_xbContext);
                endpoint.decode(decoder, _xbContext, false, false);
            }
            else
            {
                throw new com.solnero.xbinder.runtime.XBUnexpectedElementException(xmlNS, xmlName);
            }

            // Check that that's all the elements remaining.
            if (com.solnero.xbinder.xpp.XMLStreamHelper.moveToContentElement(decoder))
            {
                // Anything after the endpoint element means the document has unexpected extra
                // content.
                throw new com.solnero.xbinder.runtime.XBUnexpectedElementException(decoder.getNamespace(),decoder.getName());
            }

        }
        catch (Exception e)
        {
            // Runtime exceptions pass through; checked ones are wrapped so callers only see
            // unchecked errors.
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new com.solnero.xbinder.runtime.XBException(e);
        }
    }

    public void encode(XBXmlEncoder _xbEncoder, XBContext _xbContext)
    {

        // Writing a document with no endpoint set fails before any output is produced.
        if (this.endpoint==null)
        {
            throw new com.solnero.xbinder.runtime.XBException("field endpoint not set");
        }
        // The root is written in the schema namespace with no prefix, followed by the context's
        // schema location attributes and a null expected type, so no xsi:type is written.
        _xbEncoder.encodeStartElement("endpoint", "http://draravan.se/csb/2011-09","");
        _xbContext.encodeSchemaLocationAttrs(_xbEncoder);
        this.endpoint.encode(_xbEncoder, _xbContext, null, false);
        _xbEncoder.encodeEndElement();
    }
}
