/*
 * Reads and writes a whole XML document whose root is the securityContextId element, which holds
 * one Id-encoded string. decodeDocument positions the parser with beginDocumentDecode, and decode
 * then checks the root name, collects schema-location attributes into the context, reads the text
 * and requires that no further element follows. encodeDocument starts the document, and encode
 * writes the single element with the context's schema locations. Both document methods use the
 * instance's own _xbContext.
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
class SecurityContextId_CC
    implements XBDocumentCodec
{ 
    public XBContext _xbContext = new XBContext();

    protected String securityContextId;

    public String getSecurityContextId() 
    {
        if(securityContextId == null)
        {
            throw new XBException("field securityContextId not set");
        }                    
        return securityContextId;
    }

    public boolean isSetSecurityContextId()
    {
        return securityContextId != null;
    }

    public void setSecurityContextId(String value)
    {
        securityContextId = value;
    }

    

    protected static Object[] particleInfo = {
            
            new QName(
                "http://draravan.se/csb/2011-09"
                ,"securityContextId")
            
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
                
                XMLStreamHelper.decodeSchemaLocations(parser, xbContext);
            
                securityContextId = Id.decode(parser.nextText(), xbContext);

                // A second element after the text is an error; reaching the end returns with the
                // field set.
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
        String  strValue;


            
            // The check comes before any output, so an unset field writes nothing beyond the
            // document start.
            if(securityContextId == null)
            {
                throw new XBException("field securityContextId not set");
            }
            
            strValue = Id.encode(securityContextId, xbContext);
            xmlEncoder.encodeStartElement("securityContextId", "http://draravan.se/csb/2011-09", "");
            
            // Schema-location attributes go on the root start tag, before its text content.
            xbContext.encodeSchemaLocationAttrs(xmlEncoder);
            
            xmlEncoder.encodeChars(strValue);
            
            xmlEncoder.encodeEndElement();
        
    }



}
