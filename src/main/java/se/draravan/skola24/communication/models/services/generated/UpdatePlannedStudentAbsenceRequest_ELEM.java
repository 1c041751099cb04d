/*
 * Reads and writes an XML request element that carries an authentication block, an optional
 * integer person key and a required from/to pair of dateTime values. decode handles namespaces,
 * records whether the element is empty and passes attributes to decodeAttr, then either asserts a
 * nil element is empty or calls decodeContent. decodeContent walks the children in fixed order:
 * Authentication, PersonPK, DateFrom, DateTo. encode may add xsi:type, then writes either a nil
 * marker or encodeContent, which emits the same children in the same order. Null marks an unset
 * object field, while the primitive personPK uses its own flag.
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

public class UpdatePlannedStudentAbsenceRequest_ELEM extends XBComplexType {
    public static final QName XSD_TYPE     =
      new QName("http://draravan.se/School24/services/contracts","UpdatePlannedStudentAbsenceRequest_ELEM");
    /**
     * Child element names in schema order, all in the empty namespace; decodeContent matches
     * against indexes 0 to 3 in sequence.
     */
    protected static Object[] particleInfo ={
      new QName("","Authentication"),
      new QName("","PersonPK"),
      new QName("","DateFrom"),
      new QName("","DateTo")
    };
    protected AuthRequest authentication;
    protected int   personPK;
    protected XMLGregorianCalendar dateFrom;
    protected XMLGregorianCalendar dateTo;
    /**
     * Set by decode before decodeContent runs; when true the parser is not advanced, so an empty
     * element fails on the required Authentication child.
     */
    protected boolean elementEmpty         = false;
    /**
     * An int cannot be null, so this flag is what tells an unset personPK apart from a stored 0,
     * both for the getter and for encodeContent.
     */
    protected boolean _set_personPK               =  false;
    public AuthRequest getAuthentication()  {
        if (authentication == null) throw new XBException("field authentication not set");
        return authentication;
    }
    public boolean isSetAuthentication() {
        return authentication != null;
    }
    public void setAuthentication(AuthRequest  value) {
        authentication = value;
    }
    public int  getPersonPK()  {
        if (!_set_personPK) throw new XBException("field personPK not set");
        return personPK;
    }
    public boolean isSetPersonPK() {
        return _set_personPK;
    }
    public void setPersonPK(int  value) {
        personPK = value;
        _set_personPK = true;
    }
    /**
     * The no-argument overload clears the flag but leaves the old number in personPK;
     * encodeContent then omits PersonPK entirely.
     */
    public void setPersonPK() {
        _set_personPK = false;
    }
    public XMLGregorianCalendar getDateFrom()  {
        if (dateFrom == null) throw new XBException("field dateFrom not set");
        return dateFrom;
    }
    public boolean isSetDateFrom() {
        return dateFrom != null;
    }
    public void setDateFrom(XMLGregorianCalendar  value) {
        dateFrom = value;
    }
    public XMLGregorianCalendar getDateTo()  {
        if (dateTo == null) throw new XBException("field dateTo not set");
        return dateTo;
    }
    public boolean isSetDateTo() {
        return dateTo != null;
    }
    public void setDateTo(XMLGregorianCalendar  value) {
        dateTo = value;
    }
    /**
     * Returns whether another element follows the last child read. With checkEnd true, any element
     * left over after DateTo is an error instead.
     */
    protected boolean decodeContent(XmlPullParser pull, XBContext xTables, boolean checkEnd) {
        try {
            boolean more;
            if (elementEmpty) {
                more  = false;
            } else {
                more  = XMLStreamHelper.moveToContentElement(pull);
            }
            // No child element at all gives an occurrence error with count 0, because
            // Authentication is required.
            if (!more) {
                throw new XBOccurrencesException(0);
            }
            String uri, name;
            name  = pull.getName();
            uri  = pull.getNamespace();
            // A null namespace from the parser is turned into "" so namesMatch can compare it with
            // the empty-namespace names in particleInfo.
            if (uri  == null) uri  = "";
            if (more  && XBQualifiedName.namesMatch((QName) particleInfo[0],uri,name)) {
                authentication = new AuthRequest();
                XMLStreamHelper.decodeSchemaLocations(pull, xTables);
                authentication.decode(pull, xTables, false, false);
                // After each child the parser moves to the next element. name and uri are
                // refreshed only when one exists; otherwise more is false and guards the later
                // checks.
                more  = XMLStreamHelper.moveToContentElement(pull);
                if (more) {
                    name  = pull.getName();
                    uri  = pull.getNamespace();
                    if (uri  == null) uri  = "";
                }
            } else if (more) {
                throw new XBUnexpectedElementException(uri, name);
            } else {
                throw new XBOccurrencesException(0, "authentication");
            }
            // PersonPK is optional, so there is no else branch. If the current element is not
            // PersonPK, the same name is tested against DateFrom next.
            if (more  && XBQualifiedName.namesMatch((QName) particleInfo[1],uri,name)) {
                XMLStreamHelper.decodeSchemaLocations(pull, xTables);
                // The text is whitespace-collapsed before parsing, so " 42 " becomes 42; the flag
                // is set only after parsing succeeds.
                personPK = XBSimpleType.parseInteger(XBSimpleType.whitespaceCollapse(pull.nextText()));
                _set_personPK = true;
                more  = XMLStreamHelper.moveToContentElement(pull);
                if (more) {
                    name  = pull.getName();
                    uri  = pull.getNamespace();
                    if (uri  == null) uri  = "";
                }
            }
            if (more  && XBQualifiedName.namesMatch((QName) particleInfo[2],uri,name)) {
                XMLStreamHelper.decodeSchemaLocations(pull, xTables);
                dateFrom = XBGCalHelper.parseXML(XBSimpleType.whitespaceCollapse(pull.nextText()));
                // Only the dateTime form is accepted. A value without a time part parses to a
                // calendar of a different schema type and is rejected here.
                if (dateFrom.getXMLSchemaType() != DatatypeConstants.DATETIME) {
                    throw new XBValidationException("XMLGregorianCalendar instance is invalid for this type");
                }
                more  = XMLStreamHelper.moveToContentElement(pull);
                if (more) {
                    name  = pull.getName();
                    uri  = pull.getNamespace();
                    if (uri  == null) uri  = "";
                }
            } else if (more) {
                throw new XBUnexpectedElementException(uri, name);
            } else {
                throw new XBOccurrencesException(0, "dateFrom");
            }
            if (more  && XBQualifiedName.namesMatch((QName) particleInfo[3],uri,name)) {
                XMLStreamHelper.decodeSchemaLocations(pull, xTables);
                dateTo = XBGCalHelper.parseXML(XBSimpleType.whitespaceCollapse(pull.nextText()));
                if (dateTo.getXMLSchemaType() != DatatypeConstants.DATETIME) {
                    throw new XBValidationException("XMLGregorianCalendar instance is invalid for this type");
                }
                more  = XMLStreamHelper.moveToContentElement(pull);
            } else if (more) {
                throw new XBUnexpectedElementException(uri, name);
            } else {
                throw new XBOccurrencesException(0, "dateTo");
            }
            // Reached only after all required children have been read; a trailing element is
            // rejected when the caller asks for an end check.
            if (checkEnd && more) {
                throw new XBUnexpectedElementException(pull.getNamespace(), pull.getName());
            }
            return more ;
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged, while checked ones, such as parser I/O
            // errors, are wrapped in XBException.
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new XBException(e);
        }
    }
    /**
     * Writes children in the order decodeContent expects. Required fields are checked only as they
     * are reached, so a missing DateTo throws after Authentication, PersonPK and DateFrom have
     * already been written to ser.
     */
    protected void encodeContent(XBXmlEncoder ser, XBContext xTables) {
        String temp;
        if (authentication == null) throw new XBException("field authentication not set");
        ser.encodeStartElement("Authentication","","");
        authentication.encode(ser, xTables, null, false);
        ser.encodeEndElement();
        if (_set_personPK) {
            temp = Integer.toString(personPK);
            ser.encodeStartElement("PersonPK","","");
            // Written without escaping because the text is only the digits and sign from
            // Integer.toString.
            ser.encodeCharsNoEscaping(temp);
            ser.encodeEndElement();
        }
        if (dateFrom == null) throw new XBException("field dateFrom not set");
        if (dateFrom.getXMLSchemaType() != DatatypeConstants.DATETIME) {
            throw new XBValidationException("XMLGregorianCalendar instance is invalid for this type");
        }
        temp = dateFrom.toXMLFormat();
        ser.encodeStartElement("DateFrom","","");
        ser.encodeCharsNoEscaping(temp);
        ser.encodeEndElement();
        if (dateTo == null) throw new XBException("field dateTo not set");
        if (dateTo.getXMLSchemaType() != DatatypeConstants.DATETIME) {
            throw new XBValidationException("XMLGregorianCalendar instance is invalid for this type");
        }
        temp = dateTo.toXMLFormat();
        ser.encodeStartElement("DateTo","","");
        ser.encodeCharsNoEscaping(temp);
        ser.encodeEndElement();
    }
    protected void validateAttrs(boolean[] seen) {
    }
    protected boolean decodeAttr(String          attrName,
                                 String          attrUri,
                                 String          attrPrefix,
                                 String          attrValue,
                                 boolean[]       seen,
                                 XBContext        xTables) {
        return false;
    }
    protected void encodeAttrs(XBXmlEncoder ser, XBContext xTables) {
    }
    /**
     * Every caller here passes decodeType as false, and the method body never reads it.
     */
    public void decode(XmlPullParser pull, XBContext xTables, boolean nil, boolean decodeType) {
        XMLStreamHelper.decodeNamespaces(pull, this);
        elementEmpty = XMLStreamHelper.checkEmptyElement(pull);
        int attrCount = pull.getAttributeCount();
        for (int i = 0; i < attrCount; ++i) {
            String attrValue = pull.getAttributeValue(i);
            String attrUri = pull.getAttributeNamespace(i);
            if (attrUri == null) attrUri = "";
            String attrName = pull.getAttributeName(i);
            String attrPrefix = pull.getAttributePrefix(i);
            // Attributes in the XML Schema instance namespace and namespace declarations are
            // skipped. The rest go to decodeAttr, which returns false for every attribute, and
            // that result is ignored, so other attributes are silently dropped.
            if (attrUri.compareTo(
                "http://www.w3.org/2001/XMLSchema-instance") == 0) {
                continue;
            }
            if (attrUri.compareTo("http://www.w3.org/2000/xmlns/") == 0) {
                continue;
            }
            decodeAttr(attrName, attrUri, attrPrefix, attrValue , null, xTables );
        }
        validateAttrs(null);
        // For a nil element the content must be empty and is not read, so the fields keep whatever
        // values they already had.
        if (nil) 
            XMLStreamHelper.assertEmptyElement(pull);
        else
            decodeContent(pull, xTables, true);
    }
    public void encode(XBXmlEncoder ser, XBContext xTables, QName elemName, boolean nil) {
        encodeNamespaces(ser);
        // xsi:type is written only when the caller names a different element; parents that pass
        // null, as the codecs here do, get no type attribute.
        if (elemName != null && !UpdatePlannedStudentAbsenceRequest_ELEM.XSD_TYPE.equals(elemName)) {
            ser.encodeXsiType(UpdatePlannedStudentAbsenceRequest_ELEM.XSD_TYPE);
        }
        encodeAttrs(ser, xTables);
        if (nil) {
            ser.encodeAttr("nil",
                "http://www.w3.org/2001/XMLSchema-instance",
                "xsi", "true");
        } else {
            encodeContent(ser, xTables);
        }
    }
}
