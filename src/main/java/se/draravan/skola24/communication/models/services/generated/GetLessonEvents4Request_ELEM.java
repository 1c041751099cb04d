/*
 * Maps the lesson-events request element, whose four children Authentication, PersonPK, DateFrom
 * and DateTo are all required and must appear in that order, onto an AuthRequest, an int and two
 * XMLGregorianCalendar fields. decode handles namespaces, attributes and xsi:nil, then
 * decodeContent reads each child in turn, parsing PersonPK as an integer and both dates as
 * xsd:dateTime values. encodeContent writes the same four children and throws when a required
 * object field is null. Getters for the object fields throw when unset; personPK is a primitive
 * with no unset state.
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

public class GetLessonEvents4Request_ELEM extends XBComplexType
{
    // Predefined QName for this complexType
    public static final QName XSD_TYPE =
            new QName ("http://draravan.se/School24/services/contracts",
                    "GetLessonEvents4Request_ELEM");

    // List of QNames in this type's particle (used by code generation)
    protected static Object[] particleInfo = {
            new QName ("",
                    "Authentication"),
            new QName ("",
                    "PersonPK"),
            new QName ("",
                    "DateFrom"),
            new QName ("",
                    "DateTo")
    };

// --------------------------------------------------------------------------
    // Authentication contains Authentication request information.

    public AuthRequest getAuthentication ()
    {
        // Throws instead of returning null; isSetAuthentication tests without throwing.
        if (authentication == null)
            throw new XBException ("field authentication not set");
        return authentication;
    }

    public boolean isSetAuthentication ()
    {
        return authentication != null;
    }

    public void setAuthentication (AuthRequest authentication)
    {
        this.authentication = authentication;
    }

    protected AuthRequest authentication;

// --------------------------------------------------------------------------
    // PersonPK is the primary key of the person

    public int getPersonPK ()
    {
        // Returns 0 if nothing was set or decoded, which cannot be told apart from a real key of
        // 0.
        return personPK;
    }

    public void setPersonPK (int personPK)
    {
        this.personPK = personPK;
    }

    /**
     * Primitive field, so unlike the object fields it has no isSet method and is always encoded.
     */
    protected int personPK;

// --------------------------------------------------------------------------
    // DateFrom is the starting date of the period that should be returned

    public XMLGregorianCalendar getDateFrom ()
    {
        // Throws until a value is set or decoded; isSetDateFrom is the non-throwing check.
        if (dateFrom == null)
            throw new XBException ("field dateFrom not set");
        return dateFrom;
    }

    public boolean isSetDateFrom ()
    {
        return dateFrom != null;
    }

    /**
     * Not validated here; a value that is not an xsd:dateTime fails only when encodeContent checks
     * its schema type.
     */
    public void setDateFrom (XMLGregorianCalendar dateFrom)
    {
        this.dateFrom = dateFrom;
    }

    protected XMLGregorianCalendar dateFrom;

// --------------------------------------------------------------------------
    // DateTo is the ending date for the period that should be returned

    public XMLGregorianCalendar getDateTo ()
    {
        if (dateTo == null)
            throw new XBException ("field dateTo not set");
        return dateTo;
    }

    public boolean isSetDateTo ()
    {
        return dateTo != null;
    }

    public void setDateTo (XMLGregorianCalendar dateTo)
    {
        this.dateTo = dateTo;
    }

    protected XMLGregorianCalendar dateTo;

// --------------------------------------------------------------------------
    // Content decoder

    protected boolean decodeContent (XmlPullParser                  _xbParser,
                                     XBContext _xbContext,
                                     boolean                        _xbMustBeContentElement)
    {
        // Ends false after a full decode unless another element follows DateTo; that leftover
        // throws when _xbMustBeContentElement is set and is otherwise reported by returning true.
        boolean _xbDecodedElement;

        try {
            // An empty element has no content elements to move to.
            if (elementEmpty)
                _xbDecodedElement = false;
            else
                _xbDecodedElement = XMLStreamHelper.moveToContentElement (_xbParser);

            // all content elements are required
            if (!_xbDecodedElement)
                throw new XBOccurrencesException (0);

            // Reached only when a child element exists, since the empty case has already thrown,
            // so reading the current element's name is meaningful.
            String _xbElementName = _xbParser.getName ();
            String _xbElementUri = _xbParser.getNamespace ();
            if (_xbElementUri == null) _xbElementUri = "";

            // Each required child follows one pattern: a matching name is decoded, a present
            // element with another name throws XBUnexpectedElementException, and running out of
            // children throws XBOccurrencesException naming the missing field. If the first child
            // is PersonPK, this step throws the unexpected-element exception because
            // Authentication is missing.
            if (_xbDecodedElement && XBQualifiedName.namesMatch ((QName) particleInfo[0], _xbElementUri, _xbElementName)) {
                authentication = new AuthRequest ();
                XMLStreamHelper.decodeSchemaLocations (_xbParser, _xbContext);
                authentication.decode (_xbParser, _xbContext, false, false);
                _xbDecodedElement = XMLStreamHelper.moveToContentElement (_xbParser);
                if (_xbDecodedElement) {
                    _xbElementName = _xbParser.getName ();
                    _xbElementUri = _xbParser.getNamespace ();
                    if (_xbElementUri == null) _xbElementUri = "";
                }
            }
            else if (_xbDecodedElement)
                throw new XBUnexpectedElementException (_xbElementUri, _xbElementName);
            else
                throw new XBOccurrencesException (0, "authentication");

            if (_xbDecodedElement && XBQualifiedName.namesMatch ((QName) particleInfo[1], _xbElementUri, _xbElementName)) {
                XMLStreamHelper.decodeSchemaLocations (_xbParser, _xbContext);
                // nextText reads the element's text content; whitespace is collapsed before
                // parsing, so " 42 " decodes to 42.
                personPK = XBSimpleType.parseInteger (
                        XBSimpleType.whitespaceCollapse (_xbParser.nextText ())
                );
                // Moves to the sibling after PersonPK; name and namespace are refreshed only when
                // another element exists.
                _xbDecodedElement = XMLStreamHelper.moveToContentElement (_xbParser);
                if (_xbDecodedElement) {
                    _xbElementName = _xbParser.getName ();
                    _xbElementUri = _xbParser.getNamespace ();
                    if (_xbElementUri == null) _xbElementUri = "";
                }
            }
            else if (_xbDecodedElement)
                throw new XBUnexpectedElementException (_xbElementUri, _xbElementName);
            else
                throw new XBOccurrencesException (0, "personPK");

            if (_xbDecodedElement && XBQualifiedName.namesMatch ((QName) particleInfo[2], _xbElementUri, _xbElementName)) {
                XMLStreamHelper.decodeSchemaLocations (_xbParser, _xbContext);
                dateFrom = XBGCalHelper.parseXML (
                        XBSimpleType.whitespaceCollapse (_xbParser.nextText ())
                );
                // Only a full date-time value is accepted; a value with date fields but no time
                // fields has schema type DATE and is rejected with XBValidationException.
                if (dateFrom.getXMLSchemaType () != DatatypeConstants.DATETIME)
                    throw new XBValidationException ("XMLGregorianCalendar instance is invalid for this type");
                _xbDecodedElement = XMLStreamHelper.moveToContentElement (_xbParser);
                if (_xbDecodedElement) {
                    _xbElementName = _xbParser.getName ();
                    _xbElementUri = _xbParser.getNamespace ();
                    if (_xbElementUri == null) _xbElementUri = "";
                }
            }
            else if (_xbDecodedElement)
                throw new XBUnexpectedElementException (_xbElementUri, _xbElementName);
            else
                throw new XBOccurrencesException (0, "dateFrom");

            // DateTo is the last child, so name and namespace are not refreshed after it; the
            // check below reads them straight from the parser.
            if (_xbDecodedElement && XBQualifiedName.namesMatch ((QName) particleInfo[3], _xbElementUri, _xbElementName)) {
                XMLStreamHelper.decodeSchemaLocations (_xbParser, _xbContext);
                dateTo = XBGCalHelper.parseXML (
                        XBSimpleType.whitespaceCollapse (_xbParser.nextText ())
                );
                if (dateTo.getXMLSchemaType () != DatatypeConstants.DATETIME)
                    throw new XBValidationException ("XMLGregorianCalendar instance is invalid for this type");
                _xbDecodedElement = XMLStreamHelper.moveToContentElement (_xbParser);
            }
            else if (_xbDecodedElement)
                throw new XBUnexpectedElementException (_xbElementUri, _xbElementName);
            else
                throw new XBOccurrencesException (0, "dateTo");

            // An element after DateTo is outside the schema and throws here when
            // _xbMustBeContentElement is true, as it is when called from decode.
            if (_xbMustBeContentElement && _xbDecodedElement)
                throw new XBUnexpectedElementException (
                        _xbParser.getNamespace (),
                        _xbParser.getName ());
        } catch (Exception e) {
            // Unchecked exceptions pass through; checked ones from the parser are wrapped in
            // XBException.
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new XBException (e);
        }
        return _xbDecodedElement;
    }

    protected void encodeContent (
            XBXmlEncoder                       _xbEncoder,
            XBContext _xbContext)
    {
        // Children are written in the same order decodeContent requires. A null field throws
        // XBException, but any children before it have already been written to the encoder.
        if (authentication != null) {
            _xbEncoder.encodeStartElement ("Authentication", "", "");
            authentication.encode (_xbEncoder, _xbContext, null, false);
            _xbEncoder.encodeEndElement ();
        }
        else
            throw new XBException ("field authentication not set");

        // personPK is always written since an int cannot be absent; Integer.toString gives plain
        // decimal such as "-5" or "0", which contains no characters needing escape.
        String _xbpersonPK = Integer.toString (personPK);
        _xbEncoder.encodeStartElement ("PersonPK", "", "");
        _xbEncoder.encodeCharsNoEscaping (_xbpersonPK);
        _xbEncoder.encodeEndElement ();

        if (dateFrom != null) {
            // The same DATETIME check as decoding, so a date-only calendar passed to setDateFrom
            // fails here rather than producing a value decoding would reject.
            if (dateFrom.getXMLSchemaType () != DatatypeConstants.DATETIME)
                throw new XBValidationException ("XMLGregorianCalendar instance is invalid for this type");
            // toXMLFormat yields the lexical xsd:dateTime form, made of digits and separator
            // characters only, so it is written without escaping.
            String _xbdateFrom = dateFrom.toXMLFormat ();
            _xbEncoder.encodeStartElement ("DateFrom", "", "");
            _xbEncoder.encodeCharsNoEscaping (_xbdateFrom);
            _xbEncoder.encodeEndElement ();
        }
        else
            throw new XBException ("field dateFrom not set");

        if (dateTo != null) {
            if (dateTo.getXMLSchemaType () != DatatypeConstants.DATETIME)
                throw new XBValidationException ("XMLGregorianCalendar instance is invalid for this type");
            String _xbdateTo = dateTo.toXMLFormat ();
            _xbEncoder.encodeStartElement ("DateTo", "", "");
            _xbEncoder.encodeCharsNoEscaping (_xbdateTo);
            _xbEncoder.encodeEndElement ();
        }
        else
            throw new XBException ("field dateTo not set");
    }

// --------------------------------------------------------------------------
    // Full decoder, begins decoding at the element.

    public void decode (
            XmlPullParser                  _xbParser,
            XBContext _xbContext,
            boolean                        _xbNilAttrValue,
            boolean                        _xbMustBeDocElement)
    {
    // decode namespace declarations, then check for empty elements
        XMLStreamHelper.decodeNamespaces (_xbParser, this);
        // Set before decodeContent reads it; an empty element then fails there with
        // XBOccurrencesException(0), since all children are required.
        elementEmpty = XMLStreamHelper.checkEmptyElement (_xbParser);

        int _xbAttrCount = _xbParser.getAttributeCount();
        for (int _xbAttrIx = 0; _xbAttrIx < _xbAttrCount; ++_xbAttrIx) {
            String _xbAttrValue = _xbParser.getAttributeValue (_xbAttrIx);
            String _xbAttrUri   = _xbParser.getAttributeNamespace (_xbAttrIx);
            if (_xbAttrUri == null) _xbAttrUri = "";
            String _xbAttrName  = _xbParser.getAttributeName (_xbAttrIx);
            String _xbAttrPrefix = _xbParser.getAttributePrefix(_xbAttrIx);
            // xsi and xmlns attributes are skipped; others reach decodeAttr, which returns false
            // for each, and are dropped.
            if (_xbAttrUri.compareTo ("http://www.w3.org/2001/XMLSchema-instance") != 0
                    && _xbAttrUri.compareTo ("http://www.w3.org/2000/xmlns/") != 0) {
                decodeAttr (_xbAttrName,
                        _xbAttrUri,
                        _xbAttrPrefix,
                        _xbAttrValue,
                        null,
                        _xbContext);
            }
        }

        validateAttrs (null);

        // if xsi:nil then make sure the element is empty
        if (_xbNilAttrValue) {
            // A nil element must be empty; none of the required fields is assigned in that case.
            XMLStreamHelper.assertEmptyElement (_xbParser);
            return;
        }

        // if xsi:nil not true then decode the content (subelements)
        decodeContent (_xbParser, _xbContext, true);
    }

// --------------------------------------------------------------------------
    // Full encoder, encodes the element and namespace/xsi attributes.

    public void encode (
            XBXmlEncoder                       _xbEncoder,
            XBContext _xbContext,
            QName                              _xbTypeName,
            boolean                            _xbNilAttrValue)
    {
        encodeNamespaces (_xbEncoder);
        // xsi:type goes out only when a non-null caller type name differs from XSD_TYPE.
        if (_xbTypeName != null && !XSD_TYPE.equals (_xbTypeName))
            _xbEncoder.encodeXsiType (XSD_TYPE);

        encodeAttrs (_xbEncoder, _xbContext);
        if (_xbNilAttrValue) {
            // With nil set, xsi:nil="true" replaces the content, so the required fields are not
            // checked.
            _xbEncoder.encodeAttr ("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
        }
        else {
            encodeContent (_xbEncoder, _xbContext);
        }
    }

// --------------------------------------------------------------------------
    // *** code generation internal use ***
    // Attribute decoding methods

    protected boolean decodeAttr (
            String                             _xbAttrName,
            String                             _xbAttrUri,
            String                             _xbAttrPrefix,
            String                             _xbAttrValue,
            boolean []                         _xbAttrFlags,
            XBContext _xbContext)
    {
        // Returns false for every attribute; decode ignores the result, so no attribute is stored.
        return false;
    }

    /**
     * Empty body: no attribute is required, so decode's call with null flags does nothing.
     */
    protected void validateAttrs (
            boolean []                         attrFlags)
    {
    }

    protected void encodeAttrs (
            XBXmlEncoder                       _xbEncoder,
            XBContext _xbContext)
    {
    }

// --------------------------------------------------------------------------
    // *** code generation internal use ***
    // Empty-element flag

    protected boolean elementEmpty = false;
}
