/*
 * Holds the body of a GetPlanningsRequest: a required Authentication child and three optional
 * integer children, PersonPK, SubjectID and PlanningID. Each int is paired with a _set_ flag
 * because a primitive cannot be null. decode reads the start tag's namespaces and attributes, then
 * decodeContent checks the children once each in fixed order, so a repeated or out-of-order child
 * ends in an unexpected-element error. encodeContent writes the set fields back in that same order
 * and fails if Authentication is missing.
 */
package se.draravan.skola24.communication.models.services.generated;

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

public class GetPlanningsRequest_ELEM extends XBComplexType {
    public static final QName XSD_TYPE = new QName("http://draravan.se/School24/services/contracts", "GetPlanningsRequest_ELEM");
    /**
     * Child names in the order decodeContent expects them. Indexes 0 to 3 map to authentication,
     * personPK, subjectID and planningID, and the empty namespace means the children are
     * unqualified.
     */
    protected static Object[] particleInfo = { new QName("", "Authentication"), new QName("", "PersonPK"), new QName("", "SubjectID"), new QName("", "PlanningID") };
    
    /**
     * Set by decode from the start tag. When true, decodeContent finds no children and fails at
     * once on the missing Authentication.
     */
    protected boolean elementEmpty = false;
    
    protected AuthRequest authentication;
    /**
     * Holds a real value only while _set_personPK is true. Otherwise the default 0 means nothing.
     */
    protected int personPK;
    protected boolean _set_personPK = false;
    protected int subjectID;
    protected boolean _set_subjectID = false;
    protected int planningID;
    protected boolean _set_planningID = false;
    
    
    public AuthRequest getAuthentication() {
        if (authentication == null) {
            throw new XBException("field authentication not set");
        }
        return authentication;
    }
    public boolean isSetAuthentication() {
        return authentication != null;
    }
    public void setAuthentication(AuthRequest value) {
        authentication = value;
    }
    
    /**
     * Throws rather than returning 0 when unset, so an absent PersonPK stays distinct from an
     * explicit 0.
     */
    public int getPersonPK() {
        if (!_set_personPK) {
            throw new XBException("field personPK not set");
        }
        return personPK;
    }
    public boolean isSetPersonPK() {
        return _set_personPK;
    }
    public void setPersonPK(int value) {
        personPK = value;
        _set_personPK = true;
    }
    /**
     * This no-argument overload only clears the flag. The old number stays in personPK but is
     * neither returned by the getter nor encoded.
     */
    public void setPersonPK() {
        _set_personPK = false;
    }
    
    public int getSubjectID() {
        if (!_set_subjectID) {
            throw new XBException("field subjectID not set");
        }
        return subjectID;
    }
    public boolean isSetSubjectID() {
        return _set_subjectID;
    }
    public void setSubjectID(int value) {
        subjectID = value;
        _set_subjectID = true;
    }
    /**
     * Clears only the flag, leaving subjectID's last value in place but hidden from the getter and
     * encoder.
     */
    public void setSubjectID() {
        _set_subjectID = false;
    }
    
    public int getPlanningID() {
        if (!_set_planningID) {
            throw new XBException("field planningID not set");
        }
        return planningID;
    }
    public boolean isSetPlanningID() {
        return _set_planningID;
    }
    public void setPlanningID(int value) {
        planningID = value;
        _set_planningID = true;
    }
    /**
     * Clears only the flag, leaving planningID's last value in place but hidden from the getter
     * and encoder.
     */
    public void setPlanningID() {
        _set_planningID = false;
    }
    
    
    protected boolean decodeContent(XmlPullParser parser, XBContext P_xbContext, 
                                    boolean endElementExpected)
    {
        try {
            // Counts Authentication occurrences. It can only reach 0 or 1, since the match is
            // tested once.
            int ncount = 0;
            String elemName = null, elemNS = null;
            boolean moreElements = !elementEmpty;
            
            // authentication is required
            if (moreElements) {
                // Advances to the next child start element and returns false when the parent's end
                // tag comes first.
                moreElements = XMLStreamHelper.moveToContentElement(parser);
            }
            // No child at all means Authentication is missing, so this fails at once with an
            // occurrence count of 0.
            if (!moreElements) {
                throw new XBOccurrencesException(0);
            }
            if (moreElements) {
                elemName = parser.getName();
                elemNS = parser.getNamespace();
                if (elemNS == null) elemNS = "";
            }
            if (moreElements && XBQualifiedName.namesMatch((QName)particleInfo[0],
                                                           elemNS, elemName)) { 
                ncount++;
                authentication = new AuthRequest();
                XMLStreamHelper.decodeSchemaLocations(parser, P_xbContext);
                authentication.decode(parser, P_xbContext, false, false);
                // Reads ahead to the next child and caches its name and namespace for the optional
                // checks that follow.
                moreElements = XMLStreamHelper.moveToContentElement(parser);
                if (moreElements) {
                    elemName = parser.getName();
                    elemNS = parser.getNamespace();
                    if (elemNS == null) elemNS = "";
                }
            }
            // Authentication was not first. If another child stands in its place, that element is
            // reported, e.g. a leading PersonPK gives an unexpected PersonPK. Otherwise zero
            // occurrences of authentication is reported.
            if (ncount < 1) {
                if (moreElements) {
                    throw new XBUnexpectedElementException(elemNS, elemName);
                }
                else {
                    throw new XBOccurrencesException(ncount, "authentication");
                }
            }
            
            // personPK is optional
            if (moreElements && XBQualifiedName.namesMatch((QName)particleInfo[1],
                                                           elemNS, elemName)) { 
                XMLStreamHelper.decodeSchemaLocations(parser, P_xbContext);
                // nextText returns the element's text and leaves the parser on its end tag.
                // Whitespace is collapsed first, so " 42 " becomes "42" and parses to 42. A parse
                // failure propagates through the catch below.
                personPK = XBSimpleType.parseInteger(
                                                     XBSimpleType.whitespaceCollapse(parser.nextText()));
                _set_personPK = true;
                moreElements = XMLStreamHelper.moveToContentElement(parser);
                if (moreElements) {
                    elemName = parser.getName();
                    elemNS = parser.getNamespace();
                    if (elemNS == null) elemNS = "";
                }
            }
            
            // subjectID is optional
            if (moreElements && XBQualifiedName.namesMatch((QName)particleInfo[2],
                                                           elemNS, elemName)) { 
                XMLStreamHelper.decodeSchemaLocations(parser, P_xbContext);
                // Reached only if SubjectID is the current element. If it came before PersonPK,
                // the PersonPK test above simply failed and this one matches.
                subjectID = XBSimpleType.parseInteger(
                                                      XBSimpleType.whitespaceCollapse(parser.nextText()));
                _set_subjectID = true;
                moreElements = XMLStreamHelper.moveToContentElement(parser);
                if (moreElements) {
                    elemName = parser.getName();
                    elemNS = parser.getNamespace();
                    if (elemNS == null) elemNS = "";
                }
            }
            
            // planningID is optional
            if (moreElements && XBQualifiedName.namesMatch((QName)particleInfo[3],
                                                           elemNS, elemName)) { 
                XMLStreamHelper.decodeSchemaLocations(parser, P_xbContext);
                planningID = XBSimpleType.parseInteger(
                                                       XBSimpleType.whitespaceCollapse(parser.nextText()));
                _set_planningID = true;
                // The name is not cached here because no later child is matched. Any element left
                // over is handled by the check below.
                moreElements = XMLStreamHelper.moveToContentElement(parser);
            }
            
            // A child still pending is repeated, out of order or unknown. For example, with
            // PersonPK then PersonPK, the second one fails both later checks and is rejected here.
            // With endElementExpected false, the caller gets true and deals with it.
            if (endElementExpected && moreElements) {
                throw new XBUnexpectedElementException(parser.getNamespace(), 
                                                       parser.getName());
            }
            
            return moreElements;
        }
        catch (Exception e) {
            // Unchecked exceptions pass through, while checked ones from the pull parser are
            // wrapped so callers see only unchecked types.
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new XBException(e);
        }
    }
    
    
    protected void encodeContent(XBXmlEncoder P_xbEncoder, XBContext P_xbContext)
    {
        // Checked before any child is written, so a missing Authentication stops encoding without
        // emitting child elements.
        if (authentication == null) {
            throw new XBException("field authentication not set");
        }
        {
            // Children are written without a namespace, matching the empty namespaces that
            // decoding expects.
            P_xbEncoder.encodeStartElement("Authentication", "", "");
            authentication.encode(P_xbEncoder, P_xbContext, null, false);
            
            P_xbEncoder.encodeEndElement();
        }
        if (_set_personPK) {
            // Integer.toString yields only digits and an optional minus sign, e.g. -7 becomes
            // "-7". Nothing needs escaping, so encodeCharsNoEscaping is used.
            String p = Integer.toString(personPK);
            P_xbEncoder.encodeStartElement("PersonPK", "", "");
            P_xbEncoder.encodeCharsNoEscaping(p);
            P_xbEncoder.encodeEndElement();
        }
        if (_set_subjectID) {
            String s = Integer.toString(subjectID);
            P_xbEncoder.encodeStartElement("SubjectID", "", "");
            P_xbEncoder.encodeCharsNoEscaping(s);
            P_xbEncoder.encodeEndElement();
        }
        if (_set_planningID) {
            String p = Integer.toString(planningID);
            P_xbEncoder.encodeStartElement("PlanningID", "", "");
            P_xbEncoder.encodeCharsNoEscaping(p);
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
        // Namespace declarations of this start tag are recorded on the object before its
        // attributes and content are read.
        XMLStreamHelper.decodeNamespaces(parser, this);
        // Must run while the parser is still on the start tag, since decodeContent relies on
        // elementEmpty before moving forward.
        elementEmpty = XMLStreamHelper.checkEmptyElement(parser);
        
        boolean[] filledAttrCheckList = null;
        for (int i=0; i<parser.getAttributeCount(); i++) {
            String attrValue = parser.getAttributeValue(i);
            String attrNS = parser.getAttributeNamespace(i);
            if (attrNS == null) attrNS = "";
            String attrName = parser.getAttributeName(i);
            String attrPrefix = parser.getAttributePrefix(i);
            // xsi attributes such as nil and type are skipped here. Their meaning comes through
            // the isXsiNil and isXsiType parameters instead.
            if (attrNS.compareTo("http://www.w3.org/2001/XMLSchema-instance") == 0) {
                // ignore
            }
            else if (attrNS.compareTo("http://www.w3.org/2000/xmlns/") != 0) {
                // decodeAttr here accepts no attribute and its result is ignored, so other
                // attributes are dropped without error.
                decodeAttr(attrName, attrNS, attrPrefix, attrValue, 
                           filledAttrCheckList, P_xbContext);
            }
        }
        
        validateAttrs(filledAttrCheckList);
        
        // A nil element must have no content. Otherwise content is decoded with endElementExpected
        // true, so any surplus child raises an error.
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
        // name writes none.
        if ((P_xsiType != null) && !XSD_TYPE.equals(P_xsiType)) {
            P_xbEncoder.encodeXsiType(XSD_TYPE);
        }
        
        encodeAttrs(P_xbEncoder, P_xbContext);
        
        // Nil writes only xsi:nil="true" and no children, even when fields are set.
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
        // Returns false for every attribute, since this type defines none.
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
