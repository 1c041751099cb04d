package se.draravan.skola24.communication.models.services.generated;

import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBComplexType;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBQualifiedName;
import com.solnero.xbinder.runtime.XBUnexpectedElementException;
import com.solnero.xbinder.runtime.XBXmlEncoder;
import com.solnero.xbinder.xpp.XMLStreamHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

/**
 * Holds a repeating PlanningTitles child that occurs zero or more times, with each occurrence
 * decoded into its own PlanningTitle.
 */
public class GetPlanningTitlesResponse_ELEM_Data extends XBComplexType {
    public static final QName XSD_TYPE = new QName("http://draravan.se/School24/services/contracts", "GetPlanningTitlesResponse_ELEM_Data");
    protected static Object[] particleInfo = { new QName("", "PlanningTitles") };
    
    protected boolean elementEmpty = false;
    
    /**
     * Null and an empty list both encode as no children, but isSetPlanningTitles tells them apart.
     */
    protected List<PlanningTitle> planningTitles;
    
    
    /**
     * Creates the list on first use, so after this call isSetPlanningTitles returns true even if
     * nothing is added.
     */
    public List<PlanningTitle> getPlanningTitles() {
        if (planningTitles == null) {
            planningTitles = new ArrayList<>();
        }
        return planningTitles;
    }
    public boolean isSetPlanningTitles() {
        return planningTitles != null;
    }
    /**
     * Resets to null. The next getPlanningTitles call starts a new empty list.
     */
    public void unsetPlanningTitles() {
        planningTitles = null;
    }
    
    
    protected boolean decodeContent(XmlPullParser parser, XBContext P_xbContext, 
                                    boolean endElementExpected)
    {
        try {
            String elemName = null, elemNS = null;
            boolean moreElements = !elementEmpty;
            
            // planningTitles: zero or more elements
            if (moreElements) {
                moreElements = XMLStreamHelper.moveToContentElement(parser);
            }
            if (moreElements) {
                elemName = parser.getName();
                elemNS = parser.getNamespace();
                if (elemNS == null) elemNS = "";
                // Decoding replaces any earlier list rather than appending to it. The new list
                // exists as soon as any child is present, even when that child is not
                // PlanningTitles.
                planningTitles = new ArrayList<>();
            }
            // Consumes consecutive PlanningTitles siblings, and the first child with another name
            // ends the loop. For example, three PlanningTitles children give a list of size three
            // in document order.
            while (moreElements && XBQualifiedName.namesMatch((QName)particleInfo[0],
                                                              elemNS, elemName)) {
                PlanningTitle planningTitlesItem = new PlanningTitle();
                XMLStreamHelper.decodeSchemaLocations(parser, P_xbContext);
                planningTitlesItem.decode(parser, P_xbContext, false, false);
                planningTitles.add(planningTitlesItem);
                // False here means the Data end tag has been reached, which leaves the loop.
                moreElements = XMLStreamHelper.moveToContentElement(parser);
                if (moreElements) {
                    elemName = parser.getName();
                    elemNS = parser.getNamespace();
                    if (elemNS == null) elemNS = "";
                }
            }
            
            // A child that did not match is rejected when endElementExpected is true.
            if (endElementExpected && moreElements) {
                throw new XBUnexpectedElementException(parser.getNamespace(), 
                                                       parser.getName());
            }
            
            return moreElements;
        }
        catch (Exception e) {
            // Checked parser exceptions are wrapped, and runtime exceptions are rethrown as they
            // are.
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new XBException(e);
        }
    }
    
    
    protected void encodeContent(XBXmlEncoder P_xbEncoder, XBContext P_xbContext)
    {
        // Each entry becomes its own PlanningTitles element, in list order. Entries must not be
        // null, since encode is called on each one.
        if (planningTitles != null) {
            Iterator<PlanningTitle> iter = planningTitles.iterator();
            while (iter.hasNext()) {
                P_xbEncoder.encodeStartElement("PlanningTitles", "", "");
                iter.next().encode(P_xbEncoder, P_xbContext, null, false);
                
                P_xbEncoder.encodeEndElement();
            }
        }
    }
    
    
    /** Attempts to decode XML instance variables from the given XmlPullParser.
      * @param parser XmlPullParser to read the variables from.
      * @param P_xbContext XBContext.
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
            if (attrNS.compareTo("http://www.w3.org/2001/XMLSchema-instance") == 0) {
                // ignore
            }
            else if (attrNS.compareTo("http://www.w3.org/2000/xmlns/") != 0) {
                decodeAttr(attrName, attrNS, attrPrefix, attrValue, 
                           filledAttrCheckList, P_xbContext);
            }
        }
        
        validateAttrs(filledAttrCheckList);
        
        // A nil element must be empty. The list keeps whatever it held before.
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
        
        if ((P_xsiType != null) && !XSD_TYPE.equals(P_xsiType)) {
            P_xbEncoder.encodeXsiType(XSD_TYPE);
        }
        
        encodeAttrs(P_xbEncoder, P_xbContext);
        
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
      * @param P_filledAttrValueArray Boolean array that is true for indexes 
      *                               corresponding to attributes already filled.
      * @param P_xbContext The current context.
      */
    protected boolean decodeAttr(String P_attrName, String P_attrNS, String P_prefix,
                                 String P_attrValue, boolean[] P_filledAttrValueArray,
                                 XBContext P_xbContext)
    {
        // No attributes are declared, so any that are present are dropped.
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
