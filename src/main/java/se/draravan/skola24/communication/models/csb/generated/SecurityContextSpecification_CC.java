/*
 * Reads and writes an XML document whose root element securityContextSpecification carries a
 * SecurityContextSpecification. decodeDocument positions the parser at the root, and decode checks
 * the root name, clears and then collects schema-location attributes, and creates a new
 * SecurityContextSpecification that parses its own attributes and content. After that, nothing may
 * follow at document level. encodeDocument starts the document, and encode writes the root tag,
 * the context's schema locations, the content and the end tag, with both document methods using
 * the instance's own _xbContext.
 */
package se.draravan.skola24.communication.models.csb.generated;

import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBQualifiedName;
import com.solnero.xbinder.runtime.XBUnexpectedElementException;
import com.solnero.xbinder.runtime.XBXmlEncoder;
import com.solnero.xbinder.xpp.XBDocumentCodec;
import com.solnero.xbinder.xpp.XMLStreamHelper;

import org.xmlpull.v1.XmlPullParser;

public 
class SecurityContextSpecification_CC
    implements XBDocumentCodec
{ 
    public XBContext _xbContext = new XBContext();

    protected SecurityContextSpecification securityContextSpecification;

    public SecurityContextSpecification getSecurityContextSpecification() 
    {
        if(securityContextSpecification == null)
        {
            throw new XBException("field securityContextSpecification not set");
        }                    
        return securityContextSpecification;
    }

    public boolean isSetSecurityContextSpecification()
    {
        return securityContextSpecification != null;
    }

    public void setSecurityContextSpecification(SecurityContextSpecification value)
    {
        securityContextSpecification = value;
    }

    

    protected static Object[] particleInfo = {
            
            new QName(
                "http://draravan.se/csb/2011-09"
                ,"securityContextSpecification")
            
    };

    protected boolean elementEmpty = false;

    public void decodeDocument(
        XmlPullParser parser) 
    {
        XMLStreamHelper.beginDocumentDecode(parser);

        decode(parser, _xbContext);
    }

    public void encodeDocument(
        XBXmlEncoder xmlEncoder)
    {
        xmlEncoder.encodeStartDocument();

        encode(xmlEncoder, _xbContext);
    }

    public void decode(
        XmlPullParser parser, XBContext xbContext)
    {
        // Clearing first keeps schema locations from an earlier decode with the same context out
        // of this one.
        xbContext.clearSchemaLocationAttrs();
        String localName;
        String ns;
        try{

        localName = parser.getName();
        ns = parser.getNamespace();
    	if (ns == null)
        	ns = "";
        
            // The parser must already be on the root start tag; any other root name is rejected as
            // unexpected.
            if(XBQualifiedName.namesMatch(((QName)particleInfo[0]), ns, localName)) {
                
                securityContextSpecification = new SecurityContextSpecification();
                
        		XMLStreamHelper.decodeSchemaLocations(parser, xbContext);
        // isNil is false, so the specification is always decoded with content, and its own decode
        // always checks that nothing follows encryption inside it.
        securityContextSpecification.decode(parser, xbContext, false, false);

                // Any further element at document level is an error; otherwise decoding ends with
                // the field set.
                if(XMLStreamHelper.moveToContentElement(parser)) {
                    throw new XBUnexpectedElementException(parser.getNamespace(), parser.getName());
                }
                else {
                    return;
                }

            }
            else {
                throw new XBUnexpectedElementException(ns, localName);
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

    public void encode(XBXmlEncoder xmlEncoder
        , XBContext xbContext)
    {
            // The check comes before the start tag, so an unset field writes nothing beyond the
            // document start.
            if(securityContextSpecification == null)
            {
                throw new XBException("field securityContextSpecification not set");
            }
            
            xmlEncoder.encodeStartElement("securityContextSpecification", "http://draravan.se/csb/2011-09", "");
            
            xbContext.encodeSchemaLocationAttrs(xmlEncoder);
            
            // Written with no xsi:type and not nil, inside the root tag opened above and followed
            // by its end tag.
            securityContextSpecification.encode(xmlEncoder, xbContext, null, false);
            
            xmlEncoder.encodeEndElement();
        
    }



}
