/*
 * Wraps one LogoutRequest value as the root of an XML document, reading it from a pull parser or
 * writing it to an encoder. decodeDocument positions the parser and calls decode, which checks the
 * root element's namespace and local name against the stored qualified name before a fresh
 * LogoutRequest reads the element. encodeDocument writes the start-document event, then encode
 * emits the root element around the held value. Both document methods pass the instance's own
 * context object, so the schema locations decoded from one document sit in the context that a
 * later encode on the same instance uses.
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

public class LogoutRequest_CC implements XBDocumentCodec {
    /**
     * Holds the only qualified name the root element may have; decode compares the parsed name
     * against entry 0.
     */
    protected static Object[] particleInfo = { new QName("http://draravan.se/School24/IntegrationStartPageProvider", "LogoutRequest") };


    protected LogoutRequest logoutRequest;

    public XBContext _xbContext = new XBContext();

    protected boolean elementEmpty = false;

    /**
     * Throws rather than returning null, so callers that may meet an unset value should check
     * isSetLogoutRequest first.
     */
    public LogoutRequest getLogoutRequest(){
        if (logoutRequest == null) {
            throw new XBException("field logoutRequest not set");
        }

        return logoutRequest;
    }


    public boolean isSetLogoutRequest(){
        return logoutRequest != null;
    }


    public void setLogoutRequest(LogoutRequest arg_ ){

        logoutRequest = arg_;

    }

    /**
     * Decodes document using specified parser.
     * @param parser parser for XML stream
     */
    @Override
    public void decodeDocument(XmlPullParser parser) {
        XMLStreamHelper.beginDocumentDecode(parser);
        decode(parser, _xbContext);
    }

    /**
     * Encodes document using specified encoder. The document is started with
     * a start document event.
     * @param encoder destination encoder
     */
    @Override
    public void encodeDocument(XBXmlEncoder encoder) {
        encoder.encodeStartDocument();
        encode(encoder, _xbContext);
    }

    public void decode(XmlPullParser parser,XBContext context) {

        // Clearing first keeps schema locations from an earlier decode on the same context from
        // carrying over into this one.
        context.clearSchemaLocationAttrs();
        try{
            String nm = parser.getName();
            String ns = parser.getNamespace();
            // A null namespace becomes the empty string so the name comparison treats unqualified
            // elements the same way every time.
            if (ns==null) ns = "";
            if (!XBQualifiedName.namesMatch((QName)particleInfo[0], ns, nm))
                throw new XBUnexpectedElementException(ns,nm);
            // A new object is created on every decode, so any value set earlier is replaced rather
            // than merged.
            logoutRequest = new LogoutRequest();

            XMLStreamHelper.decodeSchemaLocations(parser,context);

                logoutRequest.decode( parser,context,false,false);

            // Any element still found after the request's content has been read is rejected as
            // unexpected.
            if (XMLStreamHelper.moveToContentElement(parser))
                    throw new XBUnexpectedElementException(parser.getNamespace(),parser.getName());
        }catch(Exception e){
            // Runtime exceptions pass through unchanged, and checked ones such as parser I/O
            // errors are wrapped in XBException, so callers only see unchecked exceptions.
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new XBException(e);
        }

    }

    public void encode(XBXmlEncoder encoder,XBContext context) {

        // Encoding without a value fails before anything is written, so no partial start element
        // reaches the encoder.
        if (logoutRequest == null) {
            throw new XBException("field logoutRequest not set");
        }

        encoder.encodeStartElement("LogoutRequest","http://draravan.se/School24/IntegrationStartPageProvider","" );
        context.encodeSchemaLocationAttrs(encoder);
        logoutRequest.encode(encoder,context,null,false );

        encoder.encodeEndElement();
    }

}
