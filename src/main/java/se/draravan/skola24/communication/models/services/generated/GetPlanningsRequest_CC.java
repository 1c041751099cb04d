/*
 * Wraps a GetPlanningsRequest element as a complete XML document. decodeDocument positions the
 * parser at the root and fills the held GetPlanningsRequest_ELEM, while encodeDocument writes a
 * document start and then that element. Both go through the public _xbContext, which carries
 * schemaLocation state between decoding and encoding. The root must be GetPlanningsRequest in the
 * contracts namespace with nothing after it, and encoding fails unless the element has been set.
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

public class GetPlanningsRequest_CC implements XBDocumentCodec {
    /**
     * The only accepted root name. Unlike the element's children, it is namespace-qualified, so an
     * unqualified GetPlanningsRequest root is rejected.
     */
    protected static Object[] particleInfo = { new QName("http://draravan.se/School24/services/contracts", "GetPlanningsRequest") };
    
    /**
     * Shared by decodeDocument and encodeDocument, so schemaLocation attributes gathered while
     * decoding stay in it for a later encode on the same codec.
     */
    public XBContext _xbContext = new XBContext();
    protected boolean elementEmpty = false;
    
    protected GetPlanningsRequest_ELEM getPlanningsRequest;
    
    
    /**
     * Throws instead of returning null, so call isSetGetPlanningsRequest first when the field may
     * be empty.
     */
    public GetPlanningsRequest_ELEM getGetPlanningsRequest() {
        if (getPlanningsRequest == null) {
            throw new XBException("field getPlanningsRequest not set");
        }
        return getPlanningsRequest;
    }
    public boolean isSetGetPlanningsRequest() {
        return getPlanningsRequest != null;
    }
    public void setGetPlanningsRequest(GetPlanningsRequest_ELEM value) {
        getPlanningsRequest = value;
    }
    
    
    //================================================================================
    // XBDocumentCodec Implementation
    //================================================================================
    
    @Override
    public void decodeDocument(XmlPullParser parser) 
    {
        // Must run before decode, which reads the name at the parser's current position and treats
        // it as the root start tag.
        XMLStreamHelper.beginDocumentDecode(parser);
        decode(parser, _xbContext);
    }
    
    
    @Override
    public void encodeDocument(XBXmlEncoder enc)
    {
        enc.encodeStartDocument();
        encode(enc, _xbContext);
    }
    
    
    public void decode(XmlPullParser parser, XBContext P_xbContext)
    {
        // Clear list of decoded schemaLocation attributes.
        P_xbContext.clearSchemaLocationAttrs();
        
        try {
            boolean moreElements = true;
            String elemName = parser.getName();
            String elemNS = parser.getNamespace();
            // A missing namespace becomes "" so namesMatch compares strings; such a root still
            // fails, because the expected name has a namespace.
            if (elemNS == null) elemNS = "";
            
            if (!XBQualifiedName.namesMatch((QName)particleInfo[0], elemNS, 
                                            elemName)) {
                throw new XBUnexpectedElementException(elemNS, elemName);
            }
            // A fresh object replaces any earlier one, so decoding twice keeps only the latest
            // document.
            getPlanningsRequest = new GetPlanningsRequest_ELEM();
            XMLStreamHelper.decodeSchemaLocations(parser, P_xbContext);
            getPlanningsRequest.decode(parser, P_xbContext, false, false);
            // The root's content is consumed by this point, so any further start element would be
            // a second root and is rejected below.
            moreElements = XMLStreamHelper.moveToContentElement(parser);
            
            if (moreElements) {
                throw new XBUnexpectedElementException(parser.getNamespace(), 
                                                       parser.getName());
            }
            
        }
        catch (Exception e) {
            // Unchecked exceptions pass through unchanged, and checked parser or I/O exceptions
            // are wrapped, so callers see only unchecked types.
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new XBException(e);
        }
    }
    
    
    public void encode(XBXmlEncoder P_xbEncoder, XBContext P_xbContext)
    {
        // Checked before anything is written, so a missing element leaves no half-written start
        // tag.
        if (getPlanningsRequest == null) {
            throw new XBException("field getPlanningsRequest not set");
        }
        P_xbEncoder.encodeStartElement("GetPlanningsRequest", "http://draravan.se/School24/services/contracts", "");
        // Re-emits the schemaLocation attributes held in the context on the root start tag.
        P_xbContext.encodeSchemaLocationAttrs(P_xbEncoder);
        // A null type and false nil mean no xsi:type or xsi:nil attribute is written for the root.
        getPlanningsRequest.encode(P_xbEncoder, P_xbContext, null, false);
        P_xbEncoder.encodeEndElement();
    }
}
