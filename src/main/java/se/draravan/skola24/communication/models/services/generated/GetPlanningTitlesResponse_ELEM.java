package se.draravan.skola24.communication.models.services.generated;

import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBComplexType;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBQualifiedName;
import com.solnero.xbinder.runtime.XBUnexpectedElementException;
import com.solnero.xbinder.runtime.XBXmlEncoder;
import com.solnero.xbinder.xpp.XMLStreamHelper;

import org.xmlpull.v1.XmlPullParser;

/**
 * Content is a sequence of two optional, unqualified children, Error then Data. Decoding and
 * encoding both keep that order.
 */
public class GetPlanningTitlesResponse_ELEM extends XBComplexType {
    public static final QName XSD_TYPE = new QName("http://draravan.se/School24/services/contracts", "GetPlanningTitlesResponse_ELEM");
    /**
     * Index 0 must be Error and index 1 must be Data, because decodeContent matches children by
     * these positions.
     */
    protected static Object[] particleInfo = { new QName("", "Error"), new QName("", "Data") };
    
    /**
     * Set by decode from checkEmptyElement. When true, decodeContent reads no children and both
     * fields stay unset.
     */
    protected boolean elementEmpty = false;
    
    protected Error error;
    protected GetPlanningTitlesResponse_ELEM_Data data;
    
    
    /**
     * Throws rather than returning null, so call isSetError first when a response may carry no
     * Error.
     */
    public Error getError() {
        if (error == null) {
            throw new XBException("field error not set");
        }
        return error;
    }
    public boolean isSetError() {
        return error != null;
    }
    public void setError(Error value) {
        error = value;
    }
    
    /**
     * Same contract as getError: throws when no Data child was decoded or set.
     */
    public GetPlanningTitlesResponse_ELEM_Data getData() {
        if (data == null) {
            throw new XBException("field data not set");
        }
        return data;
    }
    public boolean isSetData() {
        return data != null;
    }
    public void setData(GetPlanningTitlesResponse_ELEM_Data value) {
        data = value;
    }
    
    
    protected boolean decodeContent(XmlPullParser parser, XBContext P_xbContext, 
                                    boolean endElementExpected)
    {
        try {
            String elemName = null, elemNS = null;
            // moreElements records whether the parser sits on a child start tag. Every later step
            // checks it first.
            boolean moreElements = !elementEmpty;
            
            // error is optional
            if (moreElements) {
                moreElements = XMLStreamHelper.moveToContentElement(parser);
            }
            if (moreElements) {
                elemName = parser.getName();
                elemNS = parser.getNamespace();
                // Unqualified children can report a null namespace. Normalising it to "" lets
                // namesMatch compare against QName("", ...).
                if (elemNS == null) elemNS = "";
            }
            // If the first child is not Error, the name already read is reused for the Data check
            // below without moving the parser.
            if (moreElements && XBQualifiedName.namesMatch((QName)particleInfo[0],
                                                           elemNS, elemName)) { 
                error = new Error();
                XMLStreamHelper.decodeSchemaLocations(parser, P_xbContext);
                error.decode(parser, P_xbContext, false, false);
                // Step past Error and read the next sibling's name so that the Data check sees it.
                moreElements = XMLStreamHelper.moveToContentElement(parser);
                if (moreElements) {
                    elemName = parser.getName();
                    elemNS = parser.getNamespace();
                    if (elemNS == null) elemNS = "";
                }
            }
            
            // data is optional
            if (moreElements && XBQualifiedName.namesMatch((QName)particleInfo[1],
                                                           elemNS, elemName)) { 
                data = new GetPlanningTitlesResponse_ELEM_Data();
                XMLStreamHelper.decodeSchemaLocations(parser, P_xbContext);
                data.decode(parser, P_xbContext, false, false);
                moreElements = XMLStreamHelper.moveToContentElement(parser);
            }
            
            // When endElementExpected is true, any child left over is rejected instead of skipped,
            // such as an unknown element or an Error placed after Data.
            if (endElementExpected && moreElements) {
                throw new XBUnexpectedElementException(parser.getNamespace(), 
                                                       parser.getName());
            }
            
            return moreElements;
        }
        catch (Exception e) {
            // Runtime exceptions pass through unchanged. Checked ones from the pull parser are
            // wrapped, so callers only handle unchecked exceptions.
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new XBException(e);
        }
    }
    
    
    /**
     * Unset fields are omitted, so an object with neither field encodes as an element with no
     * children.
     */
    protected void encodeContent(XBXmlEncoder P_xbEncoder, XBContext P_xbContext)
    {
        if (error != null) {
            P_xbEncoder.encodeStartElement("Error", "", "");
            error.encode(P_xbEncoder, P_xbContext, null, false);
            
            P_xbEncoder.encodeEndElement();
        }
        if (data != null) {
            P_xbEncoder.encodeStartElement("Data", "", "");
            data.encode(P_xbEncoder, P_xbContext, null, false);
            
            P_xbEncoder.encodeEndElement();
        }
    }
    
    
    /** Attempts to decode XML instance variables from the given XmlPullParser.
      * @param parser XmlPullParser to read the variables from.
      * @param P_xbContext Context.
      * @param isXsiNil Whether the element is nil; its content must then be empty.
      * @throws XBException if an error occurs.
      */
    public void decode(XmlPullParser parser, XBContext P_xbContext, 
                       boolean isXsiNil, boolean isXsiType)
    {
        XMLStreamHelper.decodeNamespaces(parser, this);
        elementEmpty = XMLStreamHelper.checkEmptyElement(parser);
        
        boolean[] filledAttrCheckList = null;
        for (int i=0; i<parser.getAttributeCount(); i++) {
            String attrValue = parser.getAttributeValue(i);
            String attrNS = parser.getAttributeNamespace(i);
            if (attrNS == null) attrNS = "";
            String attrName = parser.getAttributeName(i);
            String attrPrefix = parser.getAttributePrefix(i);
            // xsi attributes are dropped here. This type learns about nil and type only through
            // isXsiNil and isXsiType.
            if (attrNS.compareTo("http://www.w3.org/2001/XMLSchema-instance") == 0) {
                // ignore
            }
            else if (attrNS.compareTo("http://www.w3.org/2000/xmlns/") != 0) {
                decodeAttr(attrName, attrNS, attrPrefix, attrValue, 
                           filledAttrCheckList, P_xbContext);
            }
        }
        
        validateAttrs(filledAttrCheckList);
        
        // A nil element must have no content. Decoding is skipped and both fields keep their
        // previous values.
        if (isXsiNil) {
            XMLStreamHelper.assertEmptyElement(parser);
        }
        else {
            decodeContent(parser, P_xbContext, true);
        }
    }         
    
    
    /** Write contents of this object into XML using the passed XBXmlEncoder.
      * @param P_xbEncoder XBXmlEncoder to write into.
      * @param P_xbContext Context.
      * @param P_xsiType Type name expected by the caller, or null.
      * @param P_xsiNil Whether to encode the element as nil.
      * @throws XBException if an error occurs.
      */
    public void encode(XBXmlEncoder P_xbEncoder, XBContext P_xbContext,
                       QName P_xsiType, boolean P_xsiNil)
    {
        encodeNamespaces(P_xbEncoder);
        
        // xsi:type is written only when the caller expects a different type name. A null or equal
        // name writes nothing.
        if ((P_xsiType != null) && !XSD_TYPE.equals(P_xsiType)) {
            P_xbEncoder.encodeXsiType(XSD_TYPE);
        }
        
        encodeAttrs(P_xbEncoder, P_xbContext);
        
        // With nil, no children are written even if fields are set.
        if (P_xsiNil) {
            P_xbEncoder.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance",
                                   "xsi", "true");
        }
        else {
            encodeContent(P_xbEncoder, P_xbContext);
        }
    }
    
    
    /** Decodes an attribute into this object.
      * @param P_attrName Name of the attribute.
      * @param P_attrNS Namespace of the attribute.
      * @param P_prefix Attribute prefix.
      * @param P_attrValue String representation of the attribute value.
      * @param P_filledAttrValueArray Boolean array that is true for 
      *                               indexes corresponding to attributes 
      *                               already filled.
      * @param P_xbContext The current context.
      */
    protected boolean decodeAttr(String P_attrName, String P_attrNS, String P_prefix,
                                 String P_attrValue, boolean[] P_filledAttrValueArray,
                                 XBContext P_xbContext)
    {
        // No attributes are declared, so every other attribute is accepted and discarded.
        return false;
    }
    
    /** Hook for validating definitions against what was actually in attributes.
      * @param P_filledAttrValueArray Boolean array that is true for each attribute value
      *                               that was set when decoding an object.
      * @throws XBException if there is a validation failure.
      */
    protected void validateAttrs(boolean[] P_filledAttrValueArray)
    {
    }
    
    /** Hook for emitting attributes.
      * @param P_xbEncoder XBXmlEncoder to write into.
      * @param P_xbContext Context.
      * @throws XBException if an error occurs.
      */
    protected void encodeAttrs(XBXmlEncoder P_xbEncoder, XBContext P_xbContext)
    {
    }
}
