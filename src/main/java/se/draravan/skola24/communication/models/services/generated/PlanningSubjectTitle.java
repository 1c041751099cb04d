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

/**
 * Binding for the PlanningSubjectTitle schema type: SubjectName followed by SubjectID, both
 * required, in that order. subjectID has no unset state, so it encodes as 0 unless set.
 */
public class PlanningSubjectTitle extends XBComplexType
{
    /**
     * XSD QName of class schema type definition.
     */
    public static final QName XSD_TYPE 
        = new QName(
            "http://draravan.se/School24/services/contracts", 
            "PlanningSubjectTitle"
        );
    
    /**
     * Class schema particle infos.
     */
    protected static Object [] particleInfo = {
        new QName(
            "", 
            "SubjectName"
        ), 

        new QName(
            "", 
            "SubjectID"
        )
    };
    
    protected String subjectName;
    
    /**
     * Throws XBException when unset instead of returning null, so check isSetSubjectName first.
     */
    public String getSubjectName()
    {
        if (subjectName == null)
        {
            throw new XBException("field subjectName not set");
        }
        return subjectName;
    }
    
    public boolean isSetSubjectName()
    {
        return (subjectName != null);
    }
    
    public void setSubjectName(String val)
    {
        this.subjectName = val;
    }
    
    protected int subjectID;
    
    public int getSubjectID()
    {
        return subjectID;
    }
    
    public void setSubjectID(int val)
    {
        this.subjectID = val;
    }

    /**
     * Set by decode from the start tag. When true, decodeContent reads nothing and fails, because
     * SubjectName is required.
     */
    protected boolean elementEmpty;

    /**
     * Constructs a new instance of PlanningSubjectTitle.
     */
    public PlanningSubjectTitle()
    {
        elementEmpty = false;
    }

    /**
     * Decodes the child elements of this class from an XML stream.
     * <p/>
     * @param parser XML source where start tag for this class is the
     *  current tag.
     * @param context Context of current decoding process.
     * @param mustBeLast whether an element following the content is an error.
     * @return <code>true</code> if another element follows the decoded
     *  content.
     */
    protected boolean decodeContent(
        XmlPullParser parser, 
        XBContext context,
        boolean mustBeLast)
    {
        try
        {
            boolean startOccured;
            if (elementEmpty)
            {
                startOccured = false;
            }
            else
            {
                startOccured = XMLStreamHelper.moveToContentElement(
                    parser);
            }

            // Content ending before SubjectName is an error, since both children are required.
            if (!startOccured)
            {
                throw new XBOccurrencesException(
                    0);
            }
            String eName = parser.getName();
            String eNS = parser.getNamespace();
            // The children are unqualified, so a missing namespace is normalised to "" to match
            // particleInfo.
            if (eNS == null) eNS = "";
            
            if (startOccured && 
                XBQualifiedName.namesMatch(
                    (QName) particleInfo[0], eNS, eName))
            {
                XMLStreamHelper.decodeSchemaLocations(
                    parser, context);
                
                // The text is kept exactly as read, with no whitespace collapsing.
                subjectName 
                    = parser.nextText();
                
                // False here means SubjectID is missing, which the next check reports.
                startOccured = XMLStreamHelper.moveToContentElement(
                    parser);
                if (startOccured)
                {
                    eName = parser.getName();
                    eNS = parser.getNamespace();
                    if (eNS == null) eNS = "";
                }
            }
            else
            {
                // An unknown element, or SubjectID before SubjectName, is rejected, since the
                // order is fixed.
                if (startOccured)
                {
                    throw new XBUnexpectedElementException(
                        eNS,
                        eName);
                }
                else
                {
                    throw new XBOccurrencesException(
                        0,
                        "subjectName");
                }
            }
            
            if (startOccured && 
                XBQualifiedName.namesMatch(
                    (QName) particleInfo[1], eNS, eName))
            {
                XMLStreamHelper.decodeSchemaLocations(
                    parser, context);
                
                
                // Whitespace is collapsed before parsing, so " 12 " yields 12.
                String itemStringValue = 
                     XBSimpleType.whitespaceCollapse(parser.nextText());
                subjectID = XBSimpleType.parseInteger(itemStringValue);
                
                // After the last child, true means a further element follows this content.
                startOccured = XMLStreamHelper.moveToContentElement(
                    parser);
            }
            else
            {
                if (startOccured)
                {
                    throw new XBUnexpectedElementException(
                        eNS,
                        eName);
                }
                else
                {
                    throw new XBOccurrencesException(
                        0,
                        "subjectID");
                }
            }
            
            // When nothing may follow, an extra element is an error. Otherwise true is returned to
            // the caller.
            if (mustBeLast && startOccured)
            {
                throw new XBUnexpectedElementException(
                    parser.getNamespace(), parser.getName());
            }
            return startOccured;
        }
        catch (Exception e)
        {
            // Runtime exceptions pass through unchanged. Checked parser and I/O exceptions are
            // wrapped in XBException.
            if (e instanceof RuntimeException)
            {
                throw (RuntimeException)e;
            }
            else
            {
                throw new XBException(e);
            }
        }
    }
    
    /**
     * Encodes the child elements of this class to an XML stream.
     * <p/>
     * @param enc XML encoder in which the content of this class is to be
     *  written into.
     * @param context Context of current encoding process.
     */
    protected void encodeContent(XBXmlEncoder enc, XBContext context)
    {
        // Children are written unqualified, matching particleInfo.
        final String fNamespaceURI = ""; 
        final String fPrefix = "";
        
                if (subjectName == null)
                {
                    throw new XBException("field subjectName not set");
                }
                enc.encodeStartElement(
                    "SubjectName",
                    fNamespaceURI,
                    fPrefix);
                
                // Free text is escaped. The integer below is written unescaped, because
                // Integer.toString yields only digits and a minus sign.
                enc.encodeChars(subjectName);
                
                enc.encodeEndElement();
                
                enc.encodeStartElement(
                    "SubjectID",
                    fNamespaceURI,
                    fPrefix);
                
                String str_subjectID = Integer.toString(subjectID);
                enc.encodeCharsNoEscaping(str_subjectID);
                
                enc.encodeEndElement();
    }

    /**
     * Decodes the XML stream to the content of this class.
     *
     * @param parser XML source where start tag for this class is the
     *  current tag.
     * @param context Context of current deserialization.
     */
    public void decode(
        XmlPullParser parser, XBContext context, boolean nil, 
        boolean mustBeLast)
    {
        XMLStreamHelper.decodeNamespaces(parser, this);
        
        // Must be read while the parser is on the start tag, since decodeContent depends on it.
        elementEmpty = XMLStreamHelper.checkEmptyElement(parser);
        
        {
            boolean[] attrProcessed = null;

            for (int i = 0, attrCount = parser.getAttributeCount();
                    i < attrCount; i++)
            {
                // attrNS holds the attribute's value and is passed on as attrStringValue.
                final String attrNS = parser.getAttributeValue(i);
                final String eNS = parser.getAttributeNamespace(i);
                final String attrTargetNS = ((eNS == null) ? "" : eNS);
                final String attrName = parser.getAttributeName(i);
                final String attrPrefix = parser.getAttributePrefix(i);

                // xsi and xmlns attributes are not passed to decodeAttr. Any others are ignored
                // without error, since decodeAttr consumes none.
                if ((!attrTargetNS.equals(
                        "http://www.w3.org/2001/XMLSchema-instance")) && 
                    (!attrTargetNS.equals(
                            "http://www.w3.org/2000/xmlns/")))
                {
                    decodeAttr(attrName, attrTargetNS, attrPrefix, 
                        attrNS, attrProcessed, context);
                }
            }

            validateAttrs(attrProcessed);
        }
        
        // With nil set, the element must be empty. Otherwise both children are decoded and
        // nothing may follow.
        if (nil)
        {
            XMLStreamHelper.assertEmptyElement(
                parser);
        }
        else
        {
            decodeContent(parser, context, true);
        }
    }

    /**
     * Encodes this class to an XML stream.
     *
     * @param enc XML stream in which the content of this class is to be
     *  written into.
     * @param context Context of current encoding process.
     */
    public void encode(
        XBXmlEncoder enc, XBContext context, QName 
        contentType, boolean nillable)
    {
        encodeNamespaces(enc);
        
        // xsi:type is written only when the expected type differs from this one.
        if ((contentType != null) 
            && (!XSD_TYPE.equals(contentType)))
        {
            enc.encodeXsiType(XSD_TYPE);
        }
        
        encodeAttrs(enc, context);
        // A nil element carries xsi:nil="true" and no children, even if fields are set.
        if (nillable)
        {
            enc.encodeAttr(
                "nil",
                "http://www.w3.org/2001/XMLSchema-instance",
                "xsi",
                "true");
        }
        else
        {
            encodeContent(enc, context);
        }
    }
    /**
     * Decodes an attribute of this class.
     * <p/>
     * @param attrName Name of attribute being decoded.
     * @param attrTargetNS Namespace of attribute being decoded.
     * @param attrPrefix Prefix of attribute being decoded.
     * @param attrStringValue string value of attribute being decoded.
     * @param attrProcessed Internal code.
     * @param context internal code.
     */
    protected boolean decodeAttr(
        String attrName, 
        String attrTargetNS,
        String attrPrefix,
        String attrStringValue, 
        boolean[] attrProcessed, 
        XBContext context)
    {
        return false;
    }
    
    /**
     * Encodes the attributes of this class into an XML stream.
     * <p/>
     * @param enc XML encoder in which the content of this class is to be
     *  written into.
     * @param context Context of current encoding process.
     */
    protected void encodeAttrs(XBXmlEncoder enc, XBContext context)
    {
    }
        
    /**
     * Checks the decoded attributes; this class has none.
     * <p/>
     * @param attrProcessed Internal coding. Currently not used.
     */
    protected void validateAttrs(boolean[] attrProcessed)
    {
    }
    
}
