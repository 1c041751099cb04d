/*
 * Reads and writes a whole XML document whose root is the GetLessonEvents4Request element in the
 * contracts namespace, holding its content as a GetLessonEvents4Request_ELEM. decodeDocument
 * prepares the parser and calls decode, which checks the root name, lets the element object decode
 * its content and rejects any element after it. encodeDocument starts the document and calls
 * encode, which writes the root element around the element object's own encoding. Both paths use
 * this instance's _xbContext, where schema-location attributes found while decoding are recorded
 * and from which encode writes them.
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

public class GetLessonEvents4Request_CC implements XBDocumentCodec
{
    protected static Object[] particleInfo = {
            new QName ("http://draravan.se/School24/services/contracts",
                    "GetLessonEvents4Request")
    };

// --------------------------------------------------------------------------
    // GetLessonEvents4Request.

    public GetLessonEvents4Request_ELEM getGetLessonEvents4Request ()
    {
        // Throws when unset; isSetGetLessonEvents4Request is the check that does not throw.
        if (getLessonEvents4Request == null)
            throw new XBException ("field getLessonEvents4Request not set");
        return getLessonEvents4Request;
    }

    public boolean isSetGetLessonEvents4Request ()
    {
        return getLessonEvents4Request != null;
    }

    public void setGetLessonEvents4Request (GetLessonEvents4Request_ELEM getLessonEvents4Request)
    {
        this.getLessonEvents4Request = getLessonEvents4Request;
    }

    protected GetLessonEvents4Request_ELEM getLessonEvents4Request;

// --------------------------------------------------------------------------
    // Document decoder

    @Override
    public void decodeDocument (XmlPullParser _xbParser)
    {
        XMLStreamHelper.beginDocumentDecode (_xbParser);
        decode (_xbParser, _xbContext);
    }

// --------------------------------------------------------------------------
    // Document encoder

    @Override
    public void encodeDocument (XBXmlEncoder _xbEncoder)
    {
        _xbEncoder.encodeStartDocument ();
        encode (_xbEncoder, _xbContext);
    }

// --------------------------------------------------------------------------
    // *** code generation internal use ***
    // Super-internal decode/encode.

    public void decode (
            XmlPullParser                  _xbParser,
            XBContext              _xbContext)
    {
        // Clears schema-location attributes left from an earlier decode with the same context
        // before this document's are recorded.
        _xbContext.clearSchemaLocationAttrs();
        try {
            String _xbElementName = _xbParser.getName();
            String _xbElementUri =  _xbParser.getNamespace();
            // A null namespace becomes the empty string, which never matches the contracts
            // namespace, so an unqualified root is rejected.
            if (_xbElementUri == null) _xbElementUri = "";
            if (XBQualifiedName.namesMatch ((QName) particleInfo[0], _xbElementUri, _xbElementName)) {
                getLessonEvents4Request = new GetLessonEvents4Request_ELEM ();
                XMLStreamHelper.decodeSchemaLocations (_xbParser, _xbContext);
                getLessonEvents4Request.decode (_xbParser, _xbContext, false, false);
            }
            else {
                // Any other root name or namespace fails at once and the field is not assigned.
                throw new XBUnexpectedElementException (_xbElementUri, _xbElementName);
            }
            // Only one root element is allowed; any further element reached after it is reported
            // as unexpected.
            if (XMLStreamHelper.moveToContentElement (_xbParser)) {
                throw new XBUnexpectedElementException (
                        _xbParser.getNamespace (),
                        _xbParser.getName ());
            }
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new XBException (e);
        }
    }

    public void encode (
            XBXmlEncoder _xbEncoder,
            XBContext                       _xbContext)
    {
        String _xbElementName = "GetLessonEvents4Request";
        String _xbElementUri = "http://draravan.se/School24/services/contracts";
        // Checked before anything is written, so a missing request leaves the encoder untouched.
        if (getLessonEvents4Request == null)
            throw new XBException ("field getLessonEvents4Request not set");
        _xbEncoder.encodeStartElement (_xbElementName, _xbElementUri, "");
        // Writes the schema-location attributes held in the context onto the root element, before
        // its content.
        _xbContext.encodeSchemaLocationAttrs (_xbEncoder);
        getLessonEvents4Request.encode (_xbEncoder, _xbContext, null, false);
        _xbEncoder.encodeEndElement ();
    }

// --------------------------------------------------------------------------
    // context

    public XBContext _xbContext = new XBContext ();

// --------------------------------------------------------------------------
    // *** code generation internal use ***
    // empty-element flag

    protected boolean elementEmpty = false;
}
