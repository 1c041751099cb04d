/*
 * Binds the ProviderEndpoint XML type, which extends EndpointBase with two required child
 * elements, providerId then instanceId, both in the csb namespace and both converted through Id.
 * decode reads namespaces and attributes, skipping xsi and xmlns ones, passes the rest to
 * decodeAttr, and then calls decodeContent. decodeContent lets the base consume its own children
 * first and then expects exactly these two elements in that order. encode mirrors this with
 * namespaces, an optional xsi:type, attributes, then the base content followed by the two
 * elements, and both fields must be set before encoding.
 */
package se.draravan.skola24.communication.models.csb.generated;

import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBOccurrencesException;
import com.solnero.xbinder.runtime.XBQualifiedName;
import com.solnero.xbinder.runtime.XBUnexpectedElementException;
import com.solnero.xbinder.runtime.XBXmlEncoder;
import com.solnero.xbinder.xpp.XMLStreamHelper;

import org.xmlpull.v1.XmlPullParser;

public
class ProviderEndpoint
    extends EndpointBase
{
    public static final QName
        XSD_TYPE
        = new QName(
    "http://draravan.se/csb/2011-09"
    ,"ProviderEndpoint");

    /**
     * Holds the decoded or assigned providerId text; null means unset, which isSetProviderId
     * reports and which getProviderId and encodeContent reject with an XBException.
     */
    protected String
        providerId;

    public String getProviderId() 
    {
        if(providerId == null)
        {
            throw new XBException("field providerId not set");
        }                    
        return providerId;
    }

    public boolean isSetProviderId()
    {
        return providerId != null;
    }

    public void setProviderId(String value)
    {
        providerId = value;
    }


    /**
     * Same rule as providerId: null means unset, and the getter and encodeContent throw until a
     * value is set or decoded.
     */
    protected String
        instanceId;

    public String getInstanceId() 
    {
        if(instanceId == null)
        {
            throw new XBException("field instanceId not set");
        }                    
        return instanceId;
    }

    public boolean isSetInstanceId()
    {
        return instanceId != null;
    }

    public void setInstanceId(String value)
    {
        instanceId = value;
    }

    /**
     * This type declares no attributes of its own, so attribute validation is left entirely to
     * EndpointBase.
     */
    protected void validateAttrs(boolean[] attrsPresent) {

        super.validateAttrs(attrsPresent);
    }

    protected boolean decodeAttr(
        String name
        ,String ns
        ,String prefix
        ,String chars
        ,boolean[] attrsPresent
        ,XBContext xbContext) 
    {

        // The base class gets the first chance at each attribute; since this type declares none,
        // any attribute the base does not claim is reported as unhandled by returning false.
        if(super.decodeAttr(
            name
            ,ns
            ,prefix
            ,chars
            ,attrsPresent
            ,xbContext))
        {
            return true;
        }



        return false;
    }

    protected void encodeAttrs(XBXmlEncoder xmlEncoder, XBContext xbContext) 
    {
        super.encodeAttrs(xmlEncoder, xbContext);



    }

    /**
     * Expected child element names in schema order; decodeContent matches index 0 (providerId) and
     * then index 1 (instanceId) against the parser's current element.
     */
    protected static Object[] particleInfo = {
            
            new QName(
                "http://draravan.se/csb/2011-09"
                ,"providerId")
            
        ,
            
            new QName(
                "http://draravan.se/csb/2011-09"
                ,"instanceId")
            
    };

    protected boolean decodeContent(XmlPullParser parser, XBContext xbContext, boolean forceCheck) 
    {
        try {
        
                    // The base decodes its own leading children with forceCheck false, so it stops
                    // on the first element it does not own instead of rejecting it, and reports
                    // whether the parser now sits on an element; false means providerId is
                    // missing.
                    boolean hasElement = super.decodeContent(parser, xbContext, false);

                    if(!hasElement) {
                        throw new XBOccurrencesException(0);
                    }

                    String localName = parser.getName();
                    String ns = parser.getNamespace();

                    // A null namespace is normalised to the empty string so namesMatch compares
                    // consistently against the qualified name.
                    if(ns == null) {
                        ns = "";
                    }
                    
                        if(hasElement && 
                            XBQualifiedName.namesMatch(((QName)particleInfo[0]), ns, localName)) {
                            
                            XMLStreamHelper.decodeSchemaLocations(parser, xbContext);
                        
                            // nextText reads the element's text and leaves the parser on its end
                            // tag, so moveToContentElement below advances to the following start
                            // element, if there is one.
                            providerId = Id.decode(parser.nextText(), xbContext);

                    	// hasElement, localName and ns are refreshed so the instanceId check sees
                    	// the element that comes after providerId.
                    	hasElement = XMLStreamHelper.moveToContentElement(parser);
                    	localName = parser.getName();
                        ns = parser.getNamespace();
                    	if (ns == null)
                        	ns = "";

                        }
                        else {
                            
                            // An element in the wrong place is reported by its name; running out
                            // of elements is reported as providerId occurring zero times.
                            if(hasElement) {
                                throw new XBUnexpectedElementException(ns, localName);
                            }
                            else {
                                throw new XBOccurrencesException(0, "providerId");
                            }
                        }    
                    
                    
                        if(hasElement && 
                            XBQualifiedName.namesMatch(((QName)particleInfo[1]), ns, localName)) {
                            
                            XMLStreamHelper.decodeSchemaLocations(parser, xbContext);
                        
                            instanceId = Id.decode(parser.nextText(), xbContext);

                    	hasElement = XMLStreamHelper.moveToContentElement(parser);
                    	// decode passes forceCheck true, so any element after instanceId is
                    	// rejected; a caller passing false gets true back and can go on with that
                    	// element itself.
                    	if (forceCheck && hasElement) {
                            throw new XBUnexpectedElementException(parser.getNamespace(), parser.getName());
                        }
                        return hasElement;

                        }
                        else {
                            
                            if(hasElement) {
                                throw new XBUnexpectedElementException(ns, localName);
                            }
                            else {
                                throw new XBOccurrencesException(0, "instanceId");
                            }
                        }    
                    
        
        }
        catch(Exception ex)
        {
            // Runtime exceptions, including the XB errors thrown above, pass through unchanged;
            // checked exceptions from the pull parser are wrapped in XBException.
            if(ex instanceof RuntimeException)
                throw (RuntimeException)ex;
            throw new XBException(ex);
        }
    }

    protected void encodeContent(XBXmlEncoder xmlEncoder, XBContext xbContext) 
    {
        // Base content is written first, matching the order in which decodeContent reads it back.
        super.encodeContent(xmlEncoder, xbContext);

            
            if(providerId == null)
            {
                throw new XBException("field providerId not set");
            }
            
            // The value goes through Id.encode and is written as a csb-namespace element with an
            // empty prefix; if instanceId is unset, the base content and providerId are already
            // written when the exception is thrown.
            String strValue = Id.encode(providerId, xbContext);
            xmlEncoder.encodeStartElement("providerId", "http://draravan.se/csb/2011-09", "");
            
            xmlEncoder.encodeChars(strValue);
            
            xmlEncoder.encodeEndElement();

            
            if(instanceId == null)
            {
                throw new XBException("field instanceId not set");
            }
            
            strValue = Id.encode(instanceId, xbContext);
            xmlEncoder.encodeStartElement("instanceId", "http://draravan.se/csb/2011-09", "");
            
            xmlEncoder.encodeChars(strValue);
            
            xmlEncoder.encodeEndElement();

        
    }

    public void decode(
        XmlPullParser parser, XBContext xbContext, boolean isNil, boolean forceCheck) 
    {
        XMLStreamHelper.decodeNamespaces(parser, this);
        // The inherited elementEmpty flag records whether the start tag is self-closing, for
        // content decoding to consult.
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

            // Attributes in the XML Schema instance namespace and namespace declarations are not
            // data attributes, so they are skipped; decodeAttr gets the rest with a null
            // attrsPresent, and its result is not checked.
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

        // A nil element must have no content, so content decoding is skipped and both fields stay
        // unset.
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

        // xsi:type is written only when the caller supplies a type name other than this one, such
        // as a base type name; passing null or XSD_TYPE writes none.
        if ( xsiType != null && !XSD_TYPE.equals( xsiType ) ) {
            
            xmlEncoder.encodeXsiType( XSD_TYPE );
            
        }

        encodeAttrs(xmlEncoder, xbContext);

        // For nil, xsi:nil="true" follows the attributes and no child elements are written.
        if(isNil) {

            xmlEncoder.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");

            return;
        }

        encodeContent(xmlEncoder, xbContext);
    }



}
