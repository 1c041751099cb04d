/*
 * Holds one planned-absence record and converts it to and from XML. decode reads the start tag's
 * attributes, then decodeContent walks the child elements in the fixed order listed in
 * particleInfo and stores each value in a field. encode writes an optional xsi:type, then
 * encodeContent writes the fields back in that same order. The string and calendar fields use null
 * to mean unset: their getters throw in that state and their isSet methods report it, whereas the
 * int person key has no unset state. decode records in elementEmpty whether the element is empty,
 * and decodeContent reads that flag, so decode must run first.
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
 * Info om planerat frånvaro ledighet
 *
 */
public class PlannedAbsenceInfo extends XBComplexType {
    /**
     * Schema type name of this element; encode compares the caller's expected type against it to
     * decide whether to write xsi:type.
     */
    public static final QName XSD_TYPE = new QName("http://draravan.se/School24/services/contracts",
            "PlannedAbsenceInfo");
    /**
     * Expected child element names in document order, all without a namespace. decodeContent steps
     * an index through this array, so this order must match both the decoding sequence and the
     * order encodeContent writes.
     */
    protected static Object []particleInfo = new Object[] {
            new QName("", "PersonPK"),
            new QName("", "AbsenceReason"),
            new QName("", "AbsenceComment"),
            new QName("", "Reporter"),
            new QName("", "ReportedRole"),
            new QName("", "DateTimeFrom"),
            new QName("", "DateTimeTo"),
    };

    /**
     * A primitive, so it has no unset state: an instance whose setter was never called encodes 0,
     * and decoding fails outright when the PersonPK element is missing.
     */
    protected int personPK;             // 0 required
    protected String absenceReason;     // 1 required
    protected String absenceComment;    // 2 required
    /**
     * Null means absent: encodeContent omits the element, and decodeContent does not assign the
     * field when the element is not there, so any earlier value stays.
     */
    protected String reporter;          // 3 optional
    protected String reportedRole;      // 4 optional
    /**
     * Must carry both a date and a time; decoding and encoding reject a calendar whose schema type
     * is not dateTime, such as a date-only value.
     */
    protected XMLGregorianCalendar dateTimeFrom;// 5 required, xsd:dateTime
    protected XMLGregorianCalendar dateTimeTo;  // 6 required, xsd:dateTime

    /**
     * Set by decode from the start tag and read by decodeContent; when true, decodeContent fails
     * at once because the first child is required.
     */
    protected boolean elementEmpty = false;

    //->Element name="PersonPK"
    public int getPersonPK() {
        return personPK;
    }

    //<-Element name="PersonPK"
    public void setPersonPK(int val) {
        personPK = val;
    }

    //->Element name="AbsenceReason"
    public String getAbsenceReason() {
        // Required fields are null until set or decoded, and reading one early throws instead of
        // returning null, so callers holding a partly filled object should check
        // isSetAbsenceReason first.
        if (absenceReason == null)
            throw new XBException("field absenceReason not set");
        return absenceReason;
    }

    public boolean isSetAbsenceReason() {
        return absenceReason != null;
    }

    //<-Element name="AbsenceReason"
    public void setAbsenceReason(String val) {
        // Accepts null, which makes the field unset again; encodeContent then throws for this
        // required element.
        absenceReason = val;
    }

    //->Element name="AbsenceComment"
    public String getAbsenceComment() {
        if (absenceComment == null)
            throw new XBException("field absenceComment not set");
        return absenceComment;
    }

    public boolean isSetAbsenceComment() {
        return absenceComment != null;
    }

    //<-Element name="AbsenceComment"
    public void setAbsenceComment(String val) {
        absenceComment = val;
    }

    //->Element name="Reporter"
    public String getReporter() {
        if (reporter == null)
            throw new XBException("field reporter not set");
        return reporter;
    }

    public boolean isSetReporter() {
        return reporter != null;
    }

    //<-Element name="Reporter"
    public void setReporter(String val) {
        // Passing null leaves the optional Reporter element out of the next encode.
        reporter = val;
    }

    //->Element name="ReportedRole"
    public String getReportedRole() {
        if (reportedRole == null)
            throw new XBException("field reportedRole not set");
        return reportedRole;
    }

    public boolean isSetReportedRole() {
        return reportedRole != null;
    }

    //<-Element name="ReportedRole"
    public void setReportedRole(String val) {
        reportedRole = val;
    }

    //->Element name="DateTimeFrom"
    public XMLGregorianCalendar getDateTimeFrom() {
        if (dateTimeFrom == null)
            throw new XBException("field dateTimeFrom not set");
        return dateTimeFrom;
    }

    public boolean isSetDateTimeFrom() {
        return dateTimeFrom != null;
    }

    //<-Element name="DateTimeFrom"
    public void setDateTimeFrom(XMLGregorianCalendar val) {
        // The value is not validated here; a calendar without a time part is only rejected when
        // encodeContent runs.
        dateTimeFrom = val;
    }

    //->Element name="DateTimeTo"
    public XMLGregorianCalendar getDateTimeTo() {
        if (dateTimeTo == null)
            throw new XBException("field dateTimeTo not set");
        return dateTimeTo;
    }

    public boolean isSetDateTimeTo() {
        return dateTimeTo != null;
    }

    //<-Element name="DateTimeTo"
    public void setDateTimeTo(XMLGregorianCalendar val) {
        dateTimeTo = val;
    }

    /**
     * Reads the children of the current element strictly in particleInfo order and returns whether
     * the parser stopped on a further element, which is an error when isLast is set. After each
     * child, the name and namespace of the next start tag are cached for the following check.
     */
    protected boolean decodeContent(XmlPullParser parser, XBContext context, boolean isLast) {
        String localName;
        String namespaceUri;
        boolean moreContent;
        try {
            int index = 0;
            // An empty element has no children, so the parser is not advanced and the missing
            // required first child is reported just below.
            if (elementEmpty)
                moreContent = false;
            else
                moreContent = XMLStreamHelper.moveToContentElement(parser);

            if (!moreContent)
                    throw new XBOccurrencesException(0);

            localName = parser.getName();
            namespaceUri = parser.getNamespace();

            // Unqualified elements report a null namespace; mapping it to the empty string lets it
            // match the empty namespace of the particleInfo names.
            if (namespaceUri == null) {
                namespaceUri = "";
            }

// -------------------------------------------------------------------
            // Parse int personPK
            // Element name="PersonPK", required
            if (!moreContent
                    || !XBQualifiedName.namesMatch((QName) particleInfo[index],
                            namespaceUri, localName)) {
                // A different element in this slot is reported by its name; running out of
                // elements is reported as a missing occurrence of the field.
                if (moreContent)
                    throw new XBUnexpectedElementException(namespaceUri, localName);
                throw new XBOccurrencesException(0, "personPK");
            }

            XMLStreamHelper.decodeSchemaLocations(parser, context);

            // Whitespace is collapsed before parsing, so digits with padding around them are still
            // accepted.
            personPK = XBSimpleType.parseInteger(
                    XBSimpleType.whitespaceCollapse(parser.nextText()));
            // nextText leaves the parser on this child's end tag; the move that follows looks for
            // the next child, and moreContent is false when none follows.
            moreContent = XMLStreamHelper.moveToContentElement(parser);
            if (moreContent) {
                localName = parser.getName();
                namespaceUri = parser.getNamespace();
                if (namespaceUri == null) {
                    namespaceUri = "";
                }
            }
            index++;
// -------------------------------------------------------------------
            // Parse String absenceReason
            // Element name="AbsenceReason", required
            if (!moreContent
                    || !XBQualifiedName.namesMatch((QName) particleInfo[index],
                            namespaceUri, localName)) {
                if (moreContent)
                    throw new XBUnexpectedElementException(namespaceUri, localName);
                throw new XBOccurrencesException(0, "absenceReason");
            }

            XMLStreamHelper.decodeSchemaLocations(parser, context);

            // String content is stored as read, without whitespace collapsing, so leading and
            // trailing spaces are kept.
            absenceReason = parser.nextText();
            moreContent = XMLStreamHelper.moveToContentElement(parser);
            if (moreContent) {
                localName = parser.getName();
                namespaceUri = parser.getNamespace();
                if (namespaceUri == null) {
                    namespaceUri = "";
                }
            }
            index++;
// -------------------------------------------------------------------
            // Parse String absenceComment
            // Element name="AbsenceComment", required
            if (!moreContent
                    || !XBQualifiedName.namesMatch((QName) particleInfo[index],
                            namespaceUri, localName)) {
                if (moreContent)
                    throw new XBUnexpectedElementException(namespaceUri, localName);
                throw new XBOccurrencesException(0, "absenceComment");
            }

            XMLStreamHelper.decodeSchemaLocations(parser, context);

            absenceComment = parser.nextText();
            moreContent = XMLStreamHelper.moveToContentElement(parser);
            if (moreContent) {
                localName = parser.getName();
                namespaceUri = parser.getNamespace();
                if (namespaceUri == null) {
                    namespaceUri = "";
                }
            }
            index++;
// -------------------------------------------------------------------
            // Parse String reporter
            // Element name="Reporter", optional
            if (moreContent
                    && XBQualifiedName.namesMatch((QName) particleInfo[index],
                            namespaceUri, localName)) {
                // Reached only when the current element is Reporter; otherwise the same cached
                // element is tested against ReportedRole next.
                XMLStreamHelper.decodeSchemaLocations(parser, context);

                reporter = parser.nextText();
                moreContent = XMLStreamHelper.moveToContentElement(parser);
                if (moreContent) {
                    localName = parser.getName();
                    namespaceUri = parser.getNamespace();
                    if (namespaceUri == null) {
                        namespaceUri = "";
                    }
                }
            }
            // index advances whether or not Reporter was present, so the next check always targets
            // ReportedRole.
            index++;
// -------------------------------------------------------------------
            // Parse String reportedRole
            // Element name="ReportedRole", optional
            if (moreContent
                    && XBQualifiedName.namesMatch((QName) particleInfo[index],
                            namespaceUri, localName)) {
                XMLStreamHelper.decodeSchemaLocations(parser, context);

                // If neither optional element appears, the element still cached at this point must
                // be DateTimeFrom.
                reportedRole = parser.nextText();
                moreContent = XMLStreamHelper.moveToContentElement(parser);
                if (moreContent) {
                    localName = parser.getName();
                    namespaceUri = parser.getNamespace();
                    if (namespaceUri == null) {
                        namespaceUri = "";
                    }
                }
            }
            index++;
// -------------------------------------------------------------------
            // Parse XMLGregorianCalendar dateTimeFrom
            // Element name="DateTimeFrom", required
            if (!moreContent
                    || !XBQualifiedName.namesMatch((QName) particleInfo[index],
                            namespaceUri, localName)) {
                if (moreContent)
                    throw new XBUnexpectedElementException(namespaceUri, localName);
                throw new XBOccurrencesException(0, "dateTimeFrom");
            }

            XMLStreamHelper.decodeSchemaLocations(parser, context);

            // Parsed from collapsed text; the schema type check after it rejects a value without a
            // time part, because such a value parses as a date alone.
            dateTimeFrom = XBGCalHelper.parseXML(
                    XBSimpleType.whitespaceCollapse(parser.nextText()));
            if (dateTimeFrom.getXMLSchemaType() != DatatypeConstants.DATETIME) {
                throw new XBValidationException(
                        "XMLGregorianCalendar instance is invalid for this type");
            }
            moreContent = XMLStreamHelper.moveToContentElement(parser);
            if (moreContent) {
                localName = parser.getName();
                namespaceUri = parser.getNamespace();
                if (namespaceUri == null) {
                    namespaceUri = "";
                }
            }
            index++;
// -------------------------------------------------------------------
            // Parse XMLGregorianCalendar dateTimeTo
            // Element name="DateTimeTo", required
            if (!moreContent
                    || !XBQualifiedName.namesMatch((QName) particleInfo[index],
                            namespaceUri, localName)) {
                if (moreContent)
                    throw new XBUnexpectedElementException(namespaceUri, localName);
                throw new XBOccurrencesException(0, "dateTimeTo");
            }

            XMLStreamHelper.decodeSchemaLocations(parser, context);

            dateTimeTo = XBGCalHelper.parseXML(
                    XBSimpleType.whitespaceCollapse(parser.nextText()));
            if (dateTimeTo.getXMLSchemaType() != DatatypeConstants.DATETIME) {
                throw new XBValidationException(
                        "XMLGregorianCalendar instance is invalid for this type");
            }
            // No name is cached after the last field; any element found here is judged only by the
            // isLast check below.
            moreContent = XMLStreamHelper.moveToContentElement(parser);
            index++;

        }
        catch (Exception xe) {
            // Runtime exceptions, including the binding errors thrown above, pass through
            // unchanged; checked ones from the pull parser or I/O are wrapped in XBException, so
            // callers see a single unchecked type.
            if (xe instanceof RuntimeException) {
                throw (RuntimeException)xe;
            }
            else {
                throw new XBException(xe);
            }
        }

        // With isLast set, any element after DateTimeTo is an error; otherwise the caller gets
        // true with the parser positioned on that element.
        if (isLast && moreContent)
            throw new XBUnexpectedElementException(parser.getNamespace(),
                    parser.getName());

        return moreContent;
    }

    /**
     * Writes the children in particleInfo order, the only order decodeContent accepts; a required
     * string or calendar that is null throws when its turn comes.
     */
    protected void encodeContent(XBXmlEncoder encoder, XBContext context) {
        // Content is String
        String valStr;
        // Content is String
        String val;

// ------------------------------------------------------------------
        // Encode field personPK
        // Element name="PersonPK"
          valStr = Integer.toString(personPK);
          // Integer.toString yields only digits and possibly a minus sign, so no escaping is
          // needed.
          encoder.encodeStartElement( "PersonPK" , "" , "" ); 
          encoder.encodeCharsNoEscaping( valStr ); 
          encoder.encodeEndElement(); 
// ------------------------------------------------------------------
        // Encode field absenceReason
        // Element name="AbsenceReason"
        val = absenceReason;
        if (val == null)
            throw new XBException("field absenceReason not set");

          encoder.encodeStartElement( "AbsenceReason" , "" , "" ); 
          encoder.encodeChars( val);  // Escape String
          encoder.encodeEndElement(); 
// ------------------------------------------------------------------
        // Encode field absenceComment
        // Element name="AbsenceComment"
        val = absenceComment;
        if (val == null)
            throw new XBException("field absenceComment not set");

          encoder.encodeStartElement( "AbsenceComment" , "" , "" ); 
          encoder.encodeChars( val);  // Escape String
          encoder.encodeEndElement(); 
// ------------------------------------------------------------------
        // Encode field reporter
        // Element name="Reporter"
        val = reporter;
        // Optional strings are written only when set; a null value leaves the element out entirely
        // rather than writing it empty.
        if (val != null) {
          encoder.encodeStartElement( "Reporter" , "" , "" ); 
          encoder.encodeChars( val);  // Escape String
          encoder.encodeEndElement(); 
        }
// ------------------------------------------------------------------
        // Encode field reportedRole
        // Element name="ReportedRole"
        val = reportedRole;
        if (val != null) {
          encoder.encodeStartElement( "ReportedRole" , "" , "" ); 
          encoder.encodeChars( val);  // Escape String
          encoder.encodeEndElement(); 
        }
// ------------------------------------------------------------------
        // Encode field dateTimeFrom
        // Element name="DateTimeFrom"
        XMLGregorianCalendar val2 = dateTimeFrom;
        if (val2 == null)
            throw new XBException("field dateTimeFrom not set");

        // Checked again here because setDateTimeFrom accepts any calendar, so a date-only value
        // set in code fails at this point.
        if (val2.getXMLSchemaType() != DatatypeConstants.DATETIME) {
            throw new XBValidationException(
                    "XMLGregorianCalendar instance is invalid for this type");
        }

        // Content is XMLGregorianCalendar
        valStr = dateTimeFrom.toXMLFormat();
        // toXMLFormat gives the lexical dateTime form, which contains no characters that need XML
        // escaping.
        encoder.encodeStartElement( "DateTimeFrom" , "" , "" ); 
        encoder.encodeCharsNoEscaping( valStr ); 
        encoder.encodeEndElement(); 
// ------------------------------------------------------------------
        // Encode field dateTimeTo
        // Element name="DateTimeTo"
        val2 = dateTimeTo;
        if (val2 == null)
            throw new XBException("field dateTimeTo not set");

        if (val2.getXMLSchemaType() != DatatypeConstants.DATETIME) {
            throw new XBValidationException(
                    "XMLGregorianCalendar instance is invalid for this type");
        }

        // Content is XMLGregorianCalendar
        valStr = dateTimeTo.toXMLFormat();
        encoder.encodeStartElement( "DateTimeTo" , "" , "" ); 
        encoder.encodeCharsNoEscaping( valStr ); 
        encoder.encodeEndElement(); 
// ------------------------------------------------------------------

    }

    /**
     * Reads namespace declarations and the empty flag before the attributes, because decodeContent
     * depends on elementEmpty being set for this element.
     */
    public void decode(XmlPullParser parser, XBContext context, boolean isNil, boolean isRoot) {
        XMLStreamHelper.decodeNamespaces(parser, this);

        elementEmpty = XMLStreamHelper.checkEmptyElement(parser);

        String valueUri;
        String nameUri;
        String localName;

        // Every attribute outside the skipped schema-instance and namespace-declaration namespaces
        // goes to decodeAttr, whose false result is ignored, so unknown attributes are dropped
        // without error.
        int attrCount = parser.getAttributeCount();
        for (int i = 0; i < attrCount; i++) {
            // Iterate over attributes
            valueUri = parser.getAttributeValue(i);
            nameUri = parser.getAttributeNamespace(i);
            if (nameUri == null) // convert nulls to empty strings
                nameUri = "";
            localName = parser.getAttributeName(i);
            String prefix = parser.getAttributePrefix(i);
            if (nameUri.compareTo(
                    "http://www.w3.org/2001/XMLSchema-instance") == 0) {
                continue; // Skip xsi attributes
            }
            else if (nameUri.compareTo("http://www.w3.org/2000/xmlns/") == 0) {
                continue; // Skip xmlns Attribute
            }
            else {
                this.decodeAttr(localName, nameUri, prefix, valueUri, null,
                        context);
            }
        }

        validateAttrs(null);

        // A nil element must have no content, so the required children are not demanded; otherwise
        // decodeContent runs with isLast true, which makes any extra trailing child an error.
        if (isNil)
            XMLStreamHelper.assertEmptyElement(parser);
        else
            decodeContent(parser, context, true);
    }

    public void encode(XBXmlEncoder encoder, XBContext context,
                       QName xsdType,
                       boolean nill) {
        encodeNamespaces(encoder);

        // xsi:type is written only when the caller passed an expected type different from this
        // one; a null or equal xsdType adds nothing.
        if (xsdType != null && (!XSD_TYPE.equals(xsdType))) {
            encoder.encodeXsiType(XSD_TYPE);
        }
        /* encodeAttrs encodes all attributes */
        encodeAttrs(encoder, context);

        // With nill set no children are written, so required fields may be null without error.
        if (nill)
            encoder.encodeAttr("nil",
                    "http://www.w3.org/2001/XMLSchema-instance", "xsi",
                    "true");
        else
            encodeContent(encoder, context);
    }

    /**
     * This type defines no attributes, so this method and the two after it do nothing.
     */
    protected void encodeAttrs(XBXmlEncoder encoder,
                                           XBContext context) {
    }

    /**
     * Returns false for every attribute, so none is recognized.
     */
    protected boolean decodeAttr(String localName, //local part of the attribute
                                          String namespaceUri, //namespace of the attribute
                                          String prefix, //namespace prefix of the attribute
                                          String value, //value of the attribute
                                          boolean []attrRead,
                                          XBContext context) { // Decoding context
        return false;
    }

    protected void validateAttrs(boolean []attrRead) {
    }
}
