/*
 * Maps an XML failure response holding a required integer ErrorCode child followed by an optional
 * ErrorMessage child, both without a namespace. decode handles attributes like the other complex
 * types here, then calls decodeContent. decodeContent reads the children in schema order, parses
 * the code after collapsing whitespace, and records each child it sees as a bit in a mask.
 * encodeContent writes the children back in the same order, always emitting ErrorCode and emitting
 * ErrorMessage only when it is set. Because errorCode is a primitive, an unset code reads and
 * encodes as 0.
 */
package se.draravan.skola24.communication.models.sp.generated;

import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBComplexType;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBOccurrencesException;
import com.solnero.xbinder.runtime.XBQualifiedName;
import com.solnero.xbinder.runtime.XBSimpleType;
import com.solnero.xbinder.runtime.XBUnexpectedElementException;
import com.solnero.xbinder.runtime.XBXmlEncoder;
import com.solnero.xbinder.xpp.XMLStreamHelper;

import org.xmlpull.v1.XmlPullParser;

public class ProviderFailedResponse extends XBComplexType {

    public static final QName XSD_TYPE = new QName("http://draravan.se/School24/IntegrationStartPageProvider", "ProviderFailedResponse");
    /**
     * Entry 0 names the ErrorCode child and entry 1 the ErrorMessage child; decodeContent matches
     * them in that order, so the children must appear in it.
     */
    protected static Object[] particleInfo = { new QName("", "ErrorCode") , new QName("", "ErrorMessage") };


    /**
     * A primitive with no presence flag, so unlike errorMessage it has no isSet method and
     * defaults to 0.
     */
    protected int errorCode;

    protected String errorMessage;

    protected boolean elementEmpty = false;

    public int getErrorCode(){

        return errorCode;

    }

    

    public void setErrorCode(int arg_ ){

        errorCode = arg_;

    }

    /**
     * A response without the optional ErrorMessage leaves this null and makes the getter throw, so
     * check isSetErrorMessage first.
     */
    public String getErrorMessage(){
        if (errorMessage == null) {
            throw new XBException("field errorMessage not set");
        }

        return errorMessage;
    }


    public boolean isSetErrorMessage(){
        return errorMessage != null;
    }


    public void setErrorMessage(String arg_ ){

        errorMessage = arg_;

    }

    protected boolean decodeContent(XmlPullParser parser,XBContext context,boolean endExpectedFlag)  {
        try {
            boolean nextExists;
            String nm;
            int processedElements = 0;
            String ns;

            if (elementEmpty)
                nextExists = false;
            else
                nextExists = XMLStreamHelper.moveToContentElement(parser);

            // An element with no children fails at once, because ErrorCode must occur.
            if (!nextExists)
			    throw new XBOccurrencesException(0);
            nm = parser.getName();
            ns = parser.getNamespace();
            if (ns==null) ns = "";

            if (nextExists ) {
                processedElements = 0;
                if (XBQualifiedName.namesMatch((QName)particleInfo[0],ns ,nm)) {
            
                    XMLStreamHelper.decodeSchemaLocations(parser,context);

                        // Whitespace is collapsed before parsing, so text such as " 42 " yields
                        // 42; text that is not an integer makes parseInteger fail, and the failure
                        // surfaces from decode.
                        errorCode = XBSimpleType.parseInteger(XBSimpleType.whitespaceCollapse( parser.nextText() ));

                    // Bit 0 marks ErrorCode as read, and bit 1 below marks ErrorMessage.
                    processedElements |= 1 << 0;

                    nextExists = XMLStreamHelper.moveToContentElement(parser);
                    if (nextExists) {
                        nm = parser.getName();
                        ns = parser.getNamespace();
                        if (ns==null) ns = "";
                    } else {
                        // Clearing the names when no element follows keeps the optional check
                        // below from matching stale values.
                        nm = "";
                        ns = "";
                    }
                    
                } else {
                    // Any first child other than ErrorCode is rejected, including an ErrorMessage
                    // that comes before it.
                    throw new XBUnexpectedElementException(ns,nm);
                }

                // ErrorMessage is optional
                if (nextExists ) {
                    // A non-matching element here is not consumed; it is left for the end check
                    // below, which rejects it.
                    if (XBQualifiedName.namesMatch((QName)particleInfo[1],ns ,nm)) {
                    
                        XMLStreamHelper.decodeSchemaLocations(parser,context);

                            errorMessage = parser.nextText();

                        processedElements |= 1 << 1;

                        nextExists = XMLStreamHelper.moveToContentElement(parser);
                        if (nextExists) {
                            nm = parser.getName();
                            ns = parser.getNamespace();
                            if (ns==null) ns = "";
                        } else {
                            nm = "";
                            ns = "";
                        }
                    }

                }

            }

            // Only a mask without bit 0 fails here; 0x1 (code only) and 0x3 (code and message)
            // both pass.
            if (processedElements != 0x1)
                if ((processedElements & (1 << 0)) == 0)
                    throw new XBOccurrencesException(0, "errorCode");

            // decode passes true, so any leftover element, such as a second ErrorCode or an
            // unknown child, is rejected.
            if (endExpectedFlag && nextExists)
                throw new XBUnexpectedElementException(parser.getNamespace(),parser.getName());

            return nextExists;
        } catch(Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new XBException(e);
        }
    }

    public void decode(XmlPullParser parser,XBContext context,boolean emptyContent,boolean endExpected) {

        boolean[] decodedAttrs = null;
        String attrValue,ns,nm,prefix;

        XMLStreamHelper.decodeNamespaces(parser,this);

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

        // The int's decimal text holds only digits and an optional leading minus sign, so it is
        // written without escaping.
        String msg = Integer.toString( errorCode);
        encoder.encodeStartElement("ErrorCode","","" );
        encoder.encodeCharsNoEscaping(msg);
        encoder.encodeEndElement();

        }

        // A null message is left out entirely, as the child is optional; unlike the code, the
        // message text is escaped.
        if (errorMessage != null) {

        String msg = errorMessage;
        encoder.encodeStartElement("ErrorMessage","","" );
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
