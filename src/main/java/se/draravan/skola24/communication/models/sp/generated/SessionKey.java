/*
 * Maps an XML element holding exactly one Id child without a namespace, whose text is converted
 * through Guid in both directions. decode skips xsi and xmlns attributes and passes the rest to
 * decodeAttr, which ignores them. decodeContent then requires Id as the first and only child and
 * stores its decoded string. encodeContent refuses to write without an id; otherwise it emits the
 * Id element with the Guid-encoded, escaped text.
 */
package se.draravan.skola24.communication.models.sp.generated;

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

public class SessionKey extends XBComplexType {

    public static final QName XSD_TYPE = new QName("http://draravan.se/School24/IntegrationStartPageProvider", "SessionKey");
    /**
     * The single entry is the Id child, which decodeContent requires to come first.
     */
    protected static Object[] particleInfo = { new QName("", "Id") };


    /**
     * Null means unset: decode fills it, and encodeContent refuses to run while it is null.
     */
    protected String id;

    protected boolean elementEmpty = false;

    /**
     * Throws instead of returning null, so use isSetId to test whether an id is present.
     */
    public String getId(){
        if (id == null) {
            throw new XBException("field id not set");
        }

        return id;
    }


    public boolean isSetId(){
        return id != null;
    }


    public void setId(String arg_ ){

        id = arg_;

    }

    protected boolean decodeContent(XmlPullParser parser,XBContext context,boolean endExpectedFlag)  {
        try {
            boolean nextExists;
            String nm;
            int processedElements = 0;
            String ns;

            // A self-closing element has nothing to read, so the parser stays put and the check
            // below reports the missing Id.
            if (elementEmpty)
                nextExists = false;
            else
                nextExists = XMLStreamHelper.moveToContentElement(parser);

            // Id is required, so an element without children fails here.
            if (!nextExists)
			    throw new XBOccurrencesException(0);
            nm = parser.getName();
            ns = parser.getNamespace();
            if (ns==null) ns = "";

            if (nextExists ) {
                processedElements = 0;
                if (XBQualifiedName.namesMatch((QName)particleInfo[0],ns ,nm)) {
            
                    XMLStreamHelper.decodeSchemaLocations(parser,context);

                        // The raw text goes through Guid.decode with the context; a conversion
                        // failure leaves decode either unchanged as a runtime exception or wrapped
                        // in XBException.
                        id = Guid.decode( parser.nextText(),context);

                    processedElements |= 1 << 0;

                    nextExists = XMLStreamHelper.moveToContentElement(parser);
                    if (nextExists) {
                        nm = parser.getName();
                        ns = parser.getNamespace();
                        if (ns==null) ns = "";
                    } else {
                        // Empty names stand for no next element, so later code never reads a stale
                        // name.
                        nm = "";
                        ns = "";
                    }
                    
                } else {
                    // A first child that is not Id is rejected rather than skipped.
                    throw new XBUnexpectedElementException(ns,nm);
                }

            }

            // Only bit 0 is defined, so a successful read leaves the mask at 0x1; a mask without
            // bit 0 reports id as missing.
            if (processedElements != 0x1)
                if ((processedElements & (1 << 0)) == 0)
                    throw new XBOccurrencesException(0, "id");

            // decode passes true, so a second Id or any other trailing child is rejected.
            if (endExpectedFlag && nextExists)
                throw new XBUnexpectedElementException(parser.getNamespace(),parser.getName());

            return nextExists;
        } catch(Exception e) {
            // Runtime exceptions are rethrown unchanged, and checked parser exceptions are wrapped
            // in XBException.
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new XBException(e);
        }
    }

    public void decode(XmlPullParser parser,XBContext context,boolean emptyContent,boolean endExpected) {

        boolean[] decodedAttrs = null;
        String attrValue,ns,nm,prefix;

        XMLStreamHelper.decodeNamespaces(parser,this);

        // Taken while the parser is still on the start tag, before decodeContent advances it.
        elementEmpty = XMLStreamHelper.checkEmptyElement(parser);

        for(int i=0,n=parser.getAttributeCount();i<n;i++){
            attrValue = parser.getAttributeValue(i);
            ns = parser.getAttributeNamespace(i);
            if (ns==null)
                ns = "";

            // xsi and xmlns attributes are not passed on
            if (ns.compareTo("http://www.w3.org/2001/XMLSchema-instance")!=0 &&
				ns.compareTo("http://www.w3.org/2000/xmlns/")!=0) {
                    nm = parser.getAttributeName(i);
                    prefix = parser.getAttributePrefix(i);

                    decodeAttr(nm,ns,prefix,attrValue,decodedAttrs,context);
            }
			
        }

        validateAttrs(decodedAttrs);
        

        if (emptyContent) {
            XMLStreamHelper.assertEmptyElement(parser);
        } else {
            decodeContent(parser,context,true);
        }

    }

    public void encode(XBXmlEncoder encoder,XBContext context,QName name,boolean encodeNil) {
        
        encodeNamespaces(encoder);
        if (name!=null && !XSD_TYPE.equals(name))
            encoder.encodeXsiType(XSD_TYPE);

        encodeAttrs(encoder,context);

        if (encodeNil)
            encoder.encodeAttr("nil","http://www.w3.org/2001/XMLSchema-instance","xsi","true");
        else
            encodeContent(encoder,context);

    }

    
    protected void encodeAttrs(XBXmlEncoder encoder,XBContext context) {
        return;
    }

    protected void encodeContent(XBXmlEncoder encoder,XBContext context) {

        {

        // Checked before the Id start tag is written, so a missing id leaves no half-written child
        // element.
        if (id == null) {
            throw new XBException("field id not set");
        }

        // The stored string is converted back through Guid.encode, mirroring the Guid.decode step
        // used when reading.
        String msg = Guid.encode(id,context);
        encoder.encodeStartElement("Id","","" );
        encoder.encodeChars(msg);
        encoder.encodeEndElement();

        }

    }

    protected void validateAttrs(boolean[] decodedAttrs) {
    }

    protected boolean decodeAttr(String nm,String ns,String prefix,String attrValue,boolean[] decodedAttrs,XBContext context) {
        return false;
    }
    
}
