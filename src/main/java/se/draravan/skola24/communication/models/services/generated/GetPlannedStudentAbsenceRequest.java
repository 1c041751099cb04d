/*
 * Models a planned student absence request whose content is exactly one required Authentication
 * child holding an AuthRequest. decode reads the attributes, notes whether the element is empty
 * and calls decodeContent. decodeContent insists that the first and only child is Authentication
 * and delegates it to AuthRequest.decode. encode writes namespaces, an optional xsi:type, and then
 * either xsi:nil or the Authentication child. encodeContent refuses to write a request whose
 * authentication is unset, mirroring the decode rule.
 */
package se.draravan.skola24.communication.models.services.generated;

import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBComplexType;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBOccurrencesException;
import com.solnero.xbinder.runtime.XBQualifiedName;
import com.solnero.xbinder.runtime.XBUnexpectedElementException;
import com.solnero.xbinder.runtime.XBXmlEncoder;
import com.solnero.xbinder.xpp.XMLStreamHelper;

import org.xmlpull.v1.XmlPullParser;

public class GetPlannedStudentAbsenceRequest extends XBComplexType {
    protected AuthRequest authentication; /* element */

    /**
     * Getter for authentication
     */
    public AuthRequest getAuthentication() {
        // Throws instead of returning null; isSetAuthentication tests for presence without the
        // exception.
        if (authentication == null) {
            throw new XBException("field authentication not set");
        }
        return authentication;
    }

    /**
     * Check whether authentication is set
     */
    public boolean isSetAuthentication() {
        return (authentication != null) ? true : false;
    }
    
    /**
     * Setter for authentication
     */
    public void setAuthentication(AuthRequest value) {
        authentication = value;
    }

    public static final QName XSD_TYPE = new QName("http://draravan.se/School24/services/contracts", "GetPlannedStudentAbsenceRequest");

    /**
     * The single expected child, with an empty namespace, so it matches only an unqualified
     * Authentication element.
     */
    protected static Object[] particleInfo = new Object[] {
        new QName("", "Authentication")
    };
    
    protected boolean elementEmpty = false;
       
    protected boolean decodeContent(XmlPullParser parser, XBContext _ctx, boolean _strictMode)
    {
        try
        {
            // An empty element, or an end tag that comes straight away, means the required child
            // is missing, and decoding fails with an occurrences error.
            boolean moved = (elementEmpty) ? false : XMLStreamHelper.moveToContentElement(parser);
            if (!moved) {
              throw new XBOccurrencesException(0);
            }
            String name = null;
            String nsURI = null;
            name = parser.getName();
            nsURI = parser.getNamespace();
            if (nsURI==null) nsURI = "";
            // If the first child has any other name, the request is rejected as unexpected; the
            // code does not skip ahead to look for Authentication later.
            if (moved && XBQualifiedName.namesMatch((QName)particleInfo[0], nsURI, name )) {
                authentication = new AuthRequest();
                XMLStreamHelper.decodeSchemaLocations(parser, _ctx);
                authentication.decode(parser, _ctx, false, false);
                // Steps past the Authentication element; moved stays true only if a further
                // sibling follows.
                moved = XMLStreamHelper.moveToContentElement(parser);
            } else {
                if (moved) {
                    throw new XBUnexpectedElementException(nsURI, name);
                }
                throw new XBOccurrencesException(0, "authentication");
            }
            // A second Authentication or any other trailing child fails in strict mode, which
            // decode always passes.
            if (_strictMode && moved) { // if end element not reached
                throw new XBUnexpectedElementException(parser.getNamespace(), parser.getName());
            }
            return moved;
        }
        catch (Exception ex)
        {
            if (ex instanceof RuntimeException)
            {
                throw ((RuntimeException)ex);
            }
            throw new XBException(ex);
        }
    }
    
    protected void encodeContent(XBXmlEncoder encoder, XBContext _ctx)
    {
        // Encode elements
        if (authentication == null) {
            // The required child is checked before its start tag is written, so an unset request
            // produces no partial Authentication element.
            throw new XBException("field authentication not set"); 
        }
        encoder.encodeStartElement( "Authentication", "", "" );
        authentication.encode(encoder, _ctx, null, false);
        encoder.encodeEndElement();
    }
    
    public void decode(XmlPullParser parser, XBContext _ctx, boolean _isNil, boolean _strictMode)
    {
        // Decode attributes
        XMLStreamHelper.decodeNamespaces(parser, this);
        elementEmpty = XMLStreamHelper.checkEmptyElement(parser);
        {
            int i = 0;
            int count = parser.getAttributeCount();
            while (i < count)
            {
                String value = parser.getAttributeValue(i);
                String uri = parser.getAttributeNamespace(i);
                if (uri==null) uri = "";
                String name = parser.getAttributeName(i);
                String prefix = parser.getAttributePrefix(i);

                // xsi and xmlns attributes are skipped; all others go to decodeAttr, which
                // recognises none, so they are dropped silently.
                if ((uri.compareTo("http://www.w3.org/2001/XMLSchema-instance")==0) || (uri.compareTo("http://www.w3.org/2000/xmlns/")==0)) {
                    // skip xsi and xmlns attributes
                }
                else if (!decodeAttr(name, uri, prefix, value, null, _ctx))
                {}
                i++;
            }
        }
        // Validate attribute values before continuing
        validateAttrs(null);
        // Decode content (element value)
        if (_isNil == true) {
            // With nil set, the element must be empty and decodeContent is never reached, so
            // authentication can stay unset after a successful decode.
            XMLStreamHelper.assertEmptyElement(parser);
            return;
        }
        decodeContent(parser, _ctx, true);
    }

    public void encode(XBXmlEncoder encoder, XBContext _ctx, QName typeName, boolean _isNil)
    {
        encodeNamespaces(encoder);
        // A null typeName adds no type hint; a name other than XSD_TYPE makes the encoder write
        // xsi:type naming this type.
        if (typeName != null && !XSD_TYPE.equals(typeName)) {
            encoder.encodeXsiType(XSD_TYPE);
        }
        encodeAttrs(encoder, _ctx);
        if (_isNil == true) {
            encoder.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
        } else {
            // Encode value (element content)
            encodeContent(encoder, _ctx);
        }
    }
    protected boolean decodeAttr(String name, String uri, String prefix, String value, boolean []attributesFound, XBContext _ctx)
    {
        return false;
    }
    protected void validateAttrs(boolean []attributesFound)
    {
    }
    protected void encodeAttrs(XBXmlEncoder encoder, XBContext _ctx)
    {
    }
}
