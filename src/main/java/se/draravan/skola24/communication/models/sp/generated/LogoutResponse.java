/*
 * Maps an XML element of type LogoutResponse that has no attributes or child elements of its own.
 * decode skips xsi and xmlns attributes and offers every other attribute to decodeAttr, whose
 * result is ignored. It then either asserts that the element is empty or lets decodeContent reject
 * any child element. encode writes namespaces, adds an xsi type only when a given element name
 * differs from the type name, and then writes either an xsi nil marker or the empty content.
 */
package se.draravan.skola24.communication.models.sp.generated;

import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBComplexType;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBUnexpectedElementException;
import com.solnero.xbinder.runtime.XBXmlEncoder;
import com.solnero.xbinder.xpp.XMLStreamHelper;

import org.xmlpull.v1.XmlPullParser;

public class LogoutResponse extends XBComplexType {

    public static final QName XSD_TYPE = new QName("http://draravan.se/School24/IntegrationStartPageProvider", "LogoutResponse");
    /**
     * Set by decode while the parser is still on the start tag, so decodeContent can avoid
     * advancing past a self-closing element.
     */
    protected boolean elementEmpty = false;

    protected boolean decodeContent(XmlPullParser parser,XBContext context,boolean endExpectedFlag)  {
        try {
            boolean nextExists;

            // A self-closing element has nothing to read, so the parser is not advanced.
            if (elementEmpty)
                nextExists = false;
            else
                nextExists = XMLStreamHelper.moveToContentElement(parser);

            // decode passes true here, so any child element is an error because the type defines
            // no content.
            if (endExpectedFlag && nextExists)
                throw new XBUnexpectedElementException(parser.getNamespace(),parser.getName());

            // The result tells the caller whether the parser now sits on a further element.
            return nextExists;
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new XBException(e);
        }
    }

    public void decode(XmlPullParser parser,XBContext context,boolean emptyContent,boolean endExpected) {

        // Stays null because the type declares no attributes; it is only passed on to decodeAttr
        // and validateAttrs.
        boolean[] decodedAttrs = null;
        String attrValue,ns,nm,prefix;

        XMLStreamHelper.decodeNamespaces(parser,this);

        // Recorded before decodeContent moves the parser, because afterwards the start tag can no
        // longer be inspected.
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
        // With a null name or one equal to the type name, no xsi type is written; for example,
        // encode(enc, ctx, null, false) emits only namespaces and the empty content.
        if (name!=null && !XSD_TYPE.equals(name))
            encoder.encodeXsiType(XSD_TYPE);

        encodeAttrs(encoder,context);

        // A nil element gets the xsi nil attribute in place of content, which is empty here in
        // either case.
        if (encodeNil)
            encoder.encodeAttr("nil","http://www.w3.org/2001/XMLSchema-instance","xsi","true");
        else
            encodeContent(encoder,context);

    }

    
    protected void encodeAttrs(XBXmlEncoder encoder,XBContext context) {
        return;
    }

    protected void encodeContent(XBXmlEncoder encoder,XBContext context) {
    }

    protected void validateAttrs(boolean[] decodedAttrs) {
    }

    /**
     * Returning false marks the attribute as not recognised, but decode ignores the result, so
     * unknown attributes are dropped without error.
     */
    protected boolean decodeAttr(String nm,String ns,String prefix,String attrValue,boolean[] decodedAttrs,XBContext context) {
        return false;
    }
    
}
