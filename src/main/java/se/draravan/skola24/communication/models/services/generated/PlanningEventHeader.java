/*
 * Turns one PlanningEventHeader XML element into a Java object and back; the element holds seven
 * children: two strings, a dateTime calendar, three ints and a boolean. Decoding starts in decode,
 * which records namespaces, notes whether the element is empty and hands attributes to decodeAttr.
 * It then either requires an empty nil element or calls decodeContent, which reads the children
 * strictly in particleInfo order. Encoding starts in encode, which may add an xsi:type, then
 * writes either xsi:nil or the children through encodeContent in that same order. Both directions
 * work on the same fields, and decode must set elementEmpty before decodeContent reads it.
 */
package se.draravan.skola24.communication.models.services.generated;

import com.solnero.javax.xml.datatype.DatatypeConstants;
import com.solnero.javax.xml.datatype.XMLGregorianCalendar;
import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBComplexType;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBGCalHelper;
import com.solnero.xbinder.runtime.XBOccurrencesException;
import com.solnero.xbinder.runtime.XBQualifiedName;
import com.solnero.xbinder.runtime.XBSimpleType;
import com.solnero.xbinder.runtime.XBUnexpectedElementException;
import com.solnero.xbinder.runtime.XBValidationException;
import com.solnero.xbinder.runtime.XBXmlEncoder;
import com.solnero.xbinder.xpp.XMLStreamHelper;

import org.xmlpull.v1.XmlPullParser;

/**
 * Every child element is required: decodeContent throws when any one is absent, and encodeContent
 * throws while name, date or courseSubject is null.
 */
public class PlanningEventHeader extends XBComplexType
{
    /**
     * XSD QName of class schema type definition.
     */
    public static final QName XSD_TYPE 
        = new QName(
            "http://draravan.se/School24/services/contracts", 
            "PlanningEventHeader"
        );
    
    /**
     * Class schema particle infos.
     */
    protected static Object [] particleInfo = {
        new QName(
            "", 
            "Name"
        ), 

        new QName(
            "", 
            "Category"
        ), 

        new QName(
            "", 
            "SubjectID"
        ), 

        new QName(
            "", 
            "Date"
        ), 

        new QName(
            "", 
            "IsWeekPlanning"
        ), 

        new QName(
            "", 
            "PlanningEventID"
        ), 

        new QName(
            "", 
            "CourseSubject"
        )
    };
    
    /**
     * Null means unset, and getName and encodeContent both throw XBException in that state.
     * Decoding stores the raw element text, so an empty Name element gives an empty string, not
     * null.
     */
    protected String name;
    
    /**
     * Throws rather than returning null, so callers who are unsure whether Name was decoded or set
     * should check isSetName first.
     */
    public String getName()
    {
        if (name == null)
        {
            throw new XBException("field name not set");
        }
        return name;
    }
    
    /**
     * Lets callers test for a value without the exception that getName raises on null.
     */
    public boolean isSetName()
    {
        return (name != null);
    }
    
    /**
     * Passing null puts the field back into the unset state, which makes a later encodeContent
     * fail.
     */
    public void setName(String val)
    {
        this.name = val;
    }
    
    /**
     * Primitive, so it has no unset state: a fresh instance holds 0 and encodes as Category with
     * text 0.
     */
    protected int category;
    
    public int getCategory()
    {
        return category;
    }
    
    public void setCategory(int val)
    {
        this.category = val;
    }
    
    /**
     * Like category, defaults to 0 and is always encoded, set or not.
     */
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
     * Must hold an xsd:dateTime value: decodeContent and encodeContent both reject a calendar
     * whose getXMLSchemaType is not DATETIME, so a calendar without time fields is refused.
     */
    protected XMLGregorianCalendar date;
    
    /**
     * Throws while unset, the same rule as getName.
     */
    public XMLGregorianCalendar getDate()
    {
        if (date == null)
        {
            throw new XBException("field date not set");
        }
        return date;
    }
    
    public boolean isSetDate()
    {
        return (date != null);
    }
    
    /**
     * Accepts any calendar without checking its schema type; a value that is not a dateTime is
     * refused only when encodeContent runs.
     */
    public void setDate(XMLGregorianCalendar val)
    {
        this.date = val;
    }
    
    /**
     * Defaults to false and is always encoded.
     */
    protected boolean isWeekPlanning;
    
    public boolean getIsWeekPlanning()
    {
        return isWeekPlanning;
    }
    
    public void setIsWeekPlanning(boolean val)
    {
        this.isWeekPlanning = val;
    }
    
    /**
     * Defaults to 0 and is always encoded.
     */
    protected int planningEventID;
    
    public int getPlanningEventID()
    {
        return planningEventID;
    }
    
    public void setPlanningEventID(int val)
    {
        this.planningEventID = val;
    }
    
    /**
     * Same null-means-unset rule as name; this is the last child in both decoding and encoding.
     */
    protected String courseSubject;
    
    public String getCourseSubject()
    {
        if (courseSubject == null)
        {
            throw new XBException("field courseSubject not set");
        }
        return courseSubject;
    }
    
    public boolean isSetCourseSubject()
    {
        return (courseSubject != null);
    }
    
    public void setCourseSubject(String val)
    {
        this.courseSubject = val;
    }

    /**
     * Set by decode from checkEmptyElement before decodeContent runs. When true, decodeContent
     * does not move the parser and fails at once, because at least Name is required.
     */
    protected boolean elementEmpty;

    /**
     * Constructs a new instance of PlanningEventHeader.
     */
    public PlanningEventHeader()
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
        // Checked exceptions from the pull parser, such as those nextText can raise, are wrapped
        // in XBException by the catch below. Runtime exceptions pass through unchanged.
        try
        {
            boolean startOccured;
            // An empty element has no children, so the parser is not advanced past its start tag.
            if (elementEmpty)
            {
                startOccured = false;
            }
            else
            {
                // A true result is taken to mean the parser now sits on a child start tag; the
                // name and namespace reads below depend on that.
                startOccured = XMLStreamHelper.moveToContentElement(
                    parser);
            }

            // Name is mandatory, so an element with no child at all is rejected here before any
            // field changes.
            if (!startOccured)
            {
                throw new XBOccurrencesException(
                    0);
            }
            // The first child's name and namespace are read once here, and each block below
            // refreshes them after advancing.
            String eName = parser.getName();
            String eNS = parser.getNamespace();
            // A missing namespace becomes the empty string so it can match the unqualified
            // particle names, whose namespace is "".
            if (eNS == null) eNS = "";
            
            // Each block follows one pattern: match the current tag against the next particle,
            // read its text, move to the following start tag and refresh eName and eNS. A mismatch
            // throws, so children out of order are rejected; for example, a Category tag arriving
            // first fails here as an unexpected element.
            if (startOccured && 
                XBQualifiedName.namesMatch(
                    (QName) particleInfo[0], eNS, eName))
            {
                XMLStreamHelper.decodeSchemaLocations(
                    parser, context);
                
                // nextText reads the text-only content and leaves the parser on the Name end tag.
                // The string is kept exactly as read, with no whitespace handling, unlike the
                // numeric and boolean fields.
                name 
                    = parser.nextText();
                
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
                        "name");
                }
            }
            
            // Category must come right after Name. Any other tag here, or no further tag at all,
            // stops decoding with an exception, and the later fields keep their earlier values.
            if (startOccured && 
                XBQualifiedName.namesMatch(
                    (QName) particleInfo[1], eNS, eName))
            {
                XMLStreamHelper.decodeSchemaLocations(
                    parser, context);
                
                
                // Whitespace is collapsed before parsing, so text such as " 12 " becomes "12" and
                // yields 12.
                String itemStringValue = 
                     XBSimpleType.whitespaceCollapse(parser.nextText());
                category = XBSimpleType.parseInteger(itemStringValue);
                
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
                        "category");
                }
            }
            
            // SubjectID must directly follow Category and is read the same way, through whitespace
            // collapsing and parseInteger.
            if (startOccured && 
                XBQualifiedName.namesMatch(
                    (QName) particleInfo[2], eNS, eName))
            {
                XMLStreamHelper.decodeSchemaLocations(
                    parser, context);
                
                
                String itemStringValue = 
                     XBSimpleType.whitespaceCollapse(parser.nextText());
                subjectID = XBSimpleType.parseInteger(itemStringValue);
                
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
            
            // The fourth required child; the same ordering rule applies.
            if (startOccured && 
                XBQualifiedName.namesMatch(
                    (QName) particleInfo[3], eNS, eName))
            {
                XMLStreamHelper.decodeSchemaLocations(
                    parser, context);
                
                
                String itemStringValue = 
                     XBSimpleType.whitespaceCollapse(parser.nextText());
                // The parsed calendar is assigned before its type is checked, so if the check
                // below fails, the field keeps the refused value while the exception propagates.
                date = XBGCalHelper.parseXML(itemStringValue);
                // Only a value with both date and time fields passes; a bare time such as 10:15:00
                // reports TIME and is refused with XBValidationException.
                if (date.getXMLSchemaType() != DatatypeConstants.DATETIME)
                {
                    throw new XBValidationException("XMLGregorianCalendar instance is invalid for this type");
                }
                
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
                        "date");
                }
            }
            
            // The boolean child must come fifth; its collapsed text goes through parseBoolean.
            if (startOccured && 
                XBQualifiedName.namesMatch(
                    (QName) particleInfo[4], eNS, eName))
            {
                XMLStreamHelper.decodeSchemaLocations(
                    parser, context);
                
                
                String itemStringValue = 
                     XBSimpleType.whitespaceCollapse(parser.nextText());
                isWeekPlanning = XBSimpleType.parseBoolean(itemStringValue);
                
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
                        "isWeekPlanning");
                }
            }
            
            // PlanningEventID must come sixth and is parsed as an integer after collapsing
            // whitespace.
            if (startOccured && 
                XBQualifiedName.namesMatch(
                    (QName) particleInfo[5], eNS, eName))
            {
                XMLStreamHelper.decodeSchemaLocations(
                    parser, context);
                
                
                String itemStringValue = 
                     XBSimpleType.whitespaceCollapse(parser.nextText());
                planningEventID = XBSimpleType.parseInteger(itemStringValue);
                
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
                        "planningEventID");
                }
            }
            
            // CourseSubject is the last expected child and, like Name, keeps its raw text.
            if (startOccured && 
                XBQualifiedName.namesMatch(
                    (QName) particleInfo[6], eNS, eName))
            {
                XMLStreamHelper.decodeSchemaLocations(
                    parser, context);
                
                courseSubject 
                    = parser.nextText();
                
                // No name refresh is needed after the last child; the flag only tells whether
                // another element follows.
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
                        "courseSubject");
                }
            }
            
            // With mustBeLast, as decode passes it, any element after CourseSubject is an error.
            // Otherwise a true result tells the caller that more content follows.
            if (mustBeLast && startOccured)
            {
                throw new XBUnexpectedElementException(
                    parser.getNamespace(), parser.getName());
            }
            return startOccured;
        }
        catch (Exception e)
        {
            // Runtime exceptions, including the XB exceptions thrown above, are rethrown as they
            // are so their type survives.
            if (e instanceof RuntimeException)
            {
                throw (RuntimeException)e;
            }
            else
            {
                // Checked exceptions are wrapped, which keeps decodeContent free of a throws
                // clause.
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
        // All children are written unqualified, with empty namespace and prefix, matching the
        // empty namespaces in particleInfo.
        final String fNamespaceURI = ""; 
        final String fPrefix = "";
        
                // Reference fields are checked just before their own start tag. A missing Name
                // fails before anything is written, while a missing CourseSubject fails only after
                // the first six children are already in the encoder.
                if (name == null)
                {
                    throw new XBException("field name not set");
                }
                enc.encodeStartElement(
                    "Name",
                    fNamespaceURI,
                    fPrefix);
                
                // String values, which may contain any characters, go through encodeChars. The
                // other values use encodeCharsNoEscaping, and their text as built here holds only
                // digits, signs, date separators or the words true and false.
                enc.encodeChars(name);
                
                enc.encodeEndElement();
                
                enc.encodeStartElement(
                    "Category",
                    fNamespaceURI,
                    fPrefix);
                
                // Integer.toString gives plain decimal text, so -5 is written as "-5".
                String str_category = Integer.toString(category);
                enc.encodeCharsNoEscaping(str_category);
                
                enc.encodeEndElement();
                
                enc.encodeStartElement(
                    "SubjectID",
                    fNamespaceURI,
                    fPrefix);
                
                String str_subjectID = Integer.toString(subjectID);
                enc.encodeCharsNoEscaping(str_subjectID);
                
                enc.encodeEndElement();
                
                if (date == null)
                {
                    throw new XBException("field date not set");
                }
                // The same dateTime check as in decoding, so a wrong calendar set through setDate
                // is refused here, after Name, Category and SubjectID have been written.
                if (date.getXMLSchemaType() != DatatypeConstants.DATETIME)
                {
                    throw new XBValidationException("XMLGregorianCalendar instance is invalid for this type");
                }
                enc.encodeStartElement(
                    "Date",
                    fNamespaceURI,
                    fPrefix);
                
                // toXMLFormat gives the calendar's XML Schema lexical form, which parseXML reads
                // when decoding.
                String str_date = date.toXMLFormat();
                enc.encodeCharsNoEscaping(str_date);
                
                enc.encodeEndElement();
                
                enc.encodeStartElement(
                    "IsWeekPlanning",
                    fNamespaceURI,
                    fPrefix);
                
                String str_isWeekPlanning;
                // Written as the lowercase words true or false.
                if (isWeekPlanning)
                {
                    str_isWeekPlanning = "true";
                }
                else
                {
                    str_isWeekPlanning = "false";
                }
                enc.encodeCharsNoEscaping(str_isWeekPlanning);
                
                enc.encodeEndElement();
                
                enc.encodeStartElement(
                    "PlanningEventID",
                    fNamespaceURI,
                    fPrefix);
                
                String str_planningEventID = Integer.toString(planningEventID);
                enc.encodeCharsNoEscaping(str_planningEventID);
                
                enc.encodeEndElement();
                
                // Checked last, so this failure leaves a partly written element in the encoder.
                if (courseSubject == null)
                {
                    throw new XBException("field courseSubject not set");
                }
                enc.encodeStartElement(
                    "CourseSubject",
                    fNamespaceURI,
                    fPrefix);
                
                enc.encodeChars(courseSubject);
                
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
        // Namespace declarations are recorded first, while the parser is still on the start tag.
        XMLStreamHelper.decodeNamespaces(parser, this);
        
        // Must be read while the parser is on the start tag; decodeContent later relies on this
        // flag instead of advancing.
        elementEmpty = XMLStreamHelper.checkEmptyElement(parser);
        
        {
            // Stays null because this type declares no attributes; it is handed to decodeAttr and
            // validateAttrs unchanged.
            boolean[] attrProcessed = null;

            for (int i = 0, attrCount = parser.getAttributeCount();
                    i < attrCount; i++)
            {
                // attrNS receives the attribute's value, which is passed on as the attrStringValue
                // argument of decodeAttr.
                final String attrNS = parser.getAttributeValue(i);
                final String eNS = parser.getAttributeNamespace(i);
                // A missing attribute namespace becomes "" so the equals checks below never see
                // null.
                final String attrTargetNS = ((eNS == null) ? "" : eNS);
                final String attrName = parser.getAttributeName(i);
                final String attrPrefix = parser.getAttributePrefix(i);

                // Attributes in the XML Schema instance namespace, such as xsi:type or xsi:nil,
                // and namespace declarations are skipped; every other attribute goes to
                // decodeAttr.
                if ((!attrTargetNS.equals(
                        "http://www.w3.org/2001/XMLSchema-instance")) && 
                    (!attrTargetNS.equals(
                            "http://www.w3.org/2000/xmlns/")))
                {
                    // The returned flag is ignored, and decodeAttr returns false without storing
                    // anything.
                    decodeAttr(attrName, attrTargetNS, attrPrefix, 
                        attrNS, attrProcessed, context);
                }
            }

            validateAttrs(attrProcessed);
        }
        
        // With nil set, only the attributes are taken and the element must have no
        // content. Otherwise the children are decoded and no element may follow them.
        if (nil)
        {
            XMLStreamHelper.assertEmptyElement(
                parser);
        }
        else
        {
            // Passing true makes any element after CourseSubject an error, so the returned flag
            // would be false and is not needed.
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
        // Namespace declarations come before any attribute, so xsi:type and xsi:nil below can rely
        // on them.
        encodeNamespaces(enc);
        
        // An xsi:type is added only when a content type is given and differs from XSD_TYPE; with
        // null or an equal QName, no type attribute is written.
        if ((contentType != null) 
            && (!XSD_TYPE.equals(contentType)))
        {
            enc.encodeXsiType(XSD_TYPE);
        }
        
        // Writes nothing for this type, but stays in the sequence so attributes would come before
        // the content.
        encodeAttrs(enc, context);
        // A nillable call writes xsi:nil="true" and no children, so field values and their null
        // checks are skipped entirely. decode with nil set expects exactly this empty form.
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
        // Returns false for every attribute without storing anything, so decode reads and drops
        // any attribute outside the xsi and xmlns namespaces.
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
