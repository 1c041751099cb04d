/*
 * Binds the SecurityContextSpecification type, whose content is one required encryption child held
 * as an Encryption object. decode handles namespaces and attributes, of which this type declares
 * none, and then calls decodeContent unless the element is nil. decodeContent uses the
 * elementEmpty flag that decode sets to fail at once on a self-closing tag, and it hands the
 * child's own parsing to Encryption.decode. encode writes an optional xsi:type and the attributes,
 * then wraps Encryption.encode in an encryption start and end tag.
 */
package se.draravan.skola24.communication.models.csb.generated;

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

public
class SecurityContextSpecification
    extends XBComplexType
{
    public static final QName
        XSD_TYPE
        = new QName(
    "http://draravan.se/csb/2011-09"
    ,"SecurityContextSpecification");

    /**
     * Required child; null means unset, so getEncryption and encodeContent throw XBException until
     * a value is set or decoded.
     */
    protected Encryption
        encryption;

    /**
     * Set by decode from checkEmptyElement; true means the start tag has no content, which
     * decodeContent treats as a missing encryption child.
     */
    protected boolean elementEmpty = false;

    public Encryption getEncryption() 
    {
        if(encryption == null)
        {
            throw new XBException("field encryption not set");
        }                    
        return encryption;
    }

    public boolean isSetEncryption()
    {
        return encryption != null;
    }

    public void setEncryption(Encryption value)
    {
        encryption = value;
    }

    /**
     * No attributes are declared, so there is nothing to validate and decodeAttr claims none.
     */
    protected void validateAttrs(boolean[] attrsPresent) {

    }

    protected boolean decodeAttr(
        String name
        ,String ns
        ,String prefix
        ,String chars
        ,boolean[] attrsPresent
        ,XBContext xbContext) 
    {

        return false;
    }

    protected void encodeAttrs(XBXmlEncoder xmlEncoder, XBContext xbContext) 
    {



    }

    protected static Object[] particleInfo = {
            
            new QName(
                "http://draravan.se/csb/2011-09"
                ,"encryption")
            
    };

    protected boolean decodeContent(XmlPullParser parser, XBContext xbContext, boolean forceCheck) 
    {
        try {
        
                    // A self-closing tag yields false without moving the parser; otherwise
                    // moveToContentElement steps to the first child start tag and reports whether
                    // one exists.
                    boolean hasElement = !elementEmpty && XMLStreamHelper.moveToContentElement(parser);

                    // No child at all means encryption occurred zero times.
                    if(!hasElement) {
                        throw new XBOccurrencesException(0);
                    }

                    String localName = parser.getName();
                    String ns = parser.getNamespace();
                    if(ns == null) {
                        ns = "";
                    }

                    
                        if(hasElement && 
                            XBQualifiedName.namesMatch(((QName)particleInfo[0]), ns, localName)) {
                            
                            // A new Encryption is created on each decode, so a value from an
                            // earlier decode is replaced, not merged.
                            encryption = new Encryption();
                            
                    		XMLStreamHelper.decodeSchemaLocations(parser, xbContext);
                    // Encryption.decode is called with isNil and forceCheck false; this method
                    // then moves on itself and decides whether an element after encryption is
                    // acceptable.
                    encryption.decode(parser, xbContext, false, false);

                            hasElement = XMLStreamHelper.moveToContentElement(parser);
                            // decode passes forceCheck true, so a second child after encryption is
                            // rejected; with false the caller gets true back and the parser stays
                            // on that element.
                            if(forceCheck && hasElement) {
                                throw new XBUnexpectedElementException(parser.getNamespace(), parser.getName());
                            }
                            return hasElement;

                        }
                        else {
                            if(hasElement) {
                                throw new XBUnexpectedElementException(ns, localName);
                            }
                            else {
                                throw new XBOccurrencesException(0, "encryption");
                            }
                        }
                    
        
        }
        catch(Exception ex)
        {
            // Checked parser exceptions are wrapped in XBException, while runtime errors propagate
            // unchanged.
            if(ex instanceof RuntimeException)
                throw (RuntimeException)ex;
            throw new XBException(ex);
        }
    }

    protected void encodeContent(XBXmlEncoder xmlEncoder, XBContext xbContext) 
    {

            
            if(encryption == null)
            {
                throw new XBException("field encryption not set");
            }
            
            // The encryption start tag is written here, so Encryption.encode is asked for no
            // xsi:type (null) and not nil, and supplies only what goes inside.
            xmlEncoder.encodeStartElement("encryption", "http://draravan.se/csb/2011-09", "");
            
            encryption.encode(xmlEncoder, xbContext, null, false);
            
            xmlEncoder.encodeEndElement();

        
    }

    public void decode(
        XmlPullParser parser, XBContext xbContext, boolean isNil, boolean forceCheck) 
    {
        XMLStreamHelper.decodeNamespaces(parser, this);
        elementEmpty = XMLStreamHelper.checkEmptyElement(parser);

        String value;
        String ns;
        String localName;
        String prefix;
        
        int count = parser.getAttributeCount();
        for(int i = 0; i < count; i++) {
            value = parser.getAttributeValue(i);

            ns = parser.getAttributeNamespace(i);
            
            if(ns == null)
                ns = "";
            localName = parser.getAttributeName(i);
            prefix = parser.getAttributePrefix(i);

            // xsi attributes and namespace declarations are skipped; the rest reach decodeAttr,
            // which claims none of them here.
            if(ns.compareTo("http://www.w3.org/2001/XMLSchema-instance") == 0) {
                continue;
            }

            if(ns.compareTo("http://www.w3.org/2000/xmlns/") == 0)
            {
                continue;
            }

            decodeAttr(localName, ns, prefix, value, null, xbContext);
        }
        

        validateAttrs(null);

        // A nil element must be empty, so content is not decoded and encryption stays unset.
        if(isNil) {

            XMLStreamHelper.assertEmptyElement(parser);

            return;
        }

        decodeContent(parser, xbContext, true);
    }

    public void encode(XBXmlEncoder xmlEncoder
        , XBContext xbContext
        , QName xsiType
        , boolean isNil)
    {
        encodeNamespaces(xmlEncoder);

        // xsi:type is written only for a caller-supplied type name other than this one; null or
        // XSD_TYPE writes none.
        if ( xsiType != null && !XSD_TYPE.equals( xsiType ) ) {
            
            xmlEncoder.encodeXsiType( XSD_TYPE );
            
        }

        encodeAttrs(xmlEncoder, xbContext);

        // For nil, xsi:nil="true" is written and the required encryption child is left out.
        if(isNil) {

            xmlEncoder.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");

            return;
        }

        encodeContent(xmlEncoder, xbContext);
    }



}
