/*
 * Binds a request element with four required children in fixed order (AuthRequest, PersonPK,
 * DateFrom, DateTo) to fields, reading them from a pull parser and writing them back through an
 * encoder. decode handles the enclosing element's namespaces and attributes, records whether it is
 * empty, then hands off to decodeContent, which walks the children one by one and throws on any
 * missing, extra or out-of-order element. encode writes an xsi type or nil marker when asked and
 * otherwise calls encodeContent, which refuses to write while a reference field is unset and
 * requires both dates to carry the dateTime schema type. The nested AuthRequest decodes and
 * encodes itself through the same parser, encoder and context.
 */
package se.draravan.skola24.communication.models.sp.generated;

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

public class GetLessonEventsRequest extends XBComplexType {
    /**
     * Schema type name, compared in encode against the type the caller passes to decide whether an
     * xsi:type attribute is written.
     */
    public static final QName XSD_TYPE = new QName("http://draravan.se/School24/IntegrationStartPageProvider", "GetLessonEventsRequest");
    /**
     * Expected child names in document order, all without namespace; decodeContent indexes this
     * array 0 to 3, so reordering it changes which element each field accepts.
     */
    protected static Object[] particleInfo = new Object[]{new QName("", "AuthRequest"), new QName("", "PersonPK"), new QName("", "DateFrom"), new QName("", "DateTo")};

    /**
     * Set by decode before the children are read; when true, decodeContent does not move the
     * parser and treats the children as absent, which fails because AuthRequest is required.
     */
    protected boolean elementEmpty;
    protected AuthRequest authRequest;
    /**
     * Primitive, so it has no unset state: a value never set encodes as 0, and there is no isSet
     * method for it.
     */
    protected int personPK;
    protected XMLGregorianCalendar dateFrom;
    protected XMLGregorianCalendar dateTo;

    public GetLessonEventsRequest() {
        super();

        this.elementEmpty = false;
    }

    /**
     * Throws instead of returning null, so code that may see an unset field should call
     * isSetAuthRequest first.
     */
    public AuthRequest getAuthRequest() {
        if (this.authRequest == null) throw new XBException("field authRequest not set");
        return this.authRequest;
    }

    public boolean isSetAuthRequest() {
        return this.authRequest != null;
    }

    public void setAuthRequest(AuthRequest authRequest) {
        this.authRequest = authRequest;
    }

    public int getPersonPK() {
        return this.personPK;
    }

    public void setPersonPK(int personPK) {
        this.personPK = personPK;
    }

    public XMLGregorianCalendar getDateFrom() {
        if (this.dateFrom == null) throw new XBException("field dateFrom not set");
        return this.dateFrom;
    }

    public boolean isSetDateFrom() {
        return this.dateFrom != null;
    }

    public void setDateFrom(XMLGregorianCalendar dateFrom) {
        this.dateFrom = dateFrom;
    }

    public XMLGregorianCalendar getDateTo() {
        if (this.dateTo == null) throw new XBException("field dateTo not set");
        return this.dateTo;
    }

    public boolean isSetDateTo() {
        return this.dateTo != null;
    }

    public void setDateTo(XMLGregorianCalendar dateTo) {
        this.dateTo = dateTo;
    }

    /**
     * Reads the four children strictly in order; each step either consumes the expected element
     * and advances to the next content element, or throws. Returns whether content was seen after
     * DateTo, which can only be true when _required is false.
     */
    protected boolean decodeContent(XmlPullParser parser, XBContext _xbContext, boolean _required) {
        boolean _moreEvents = true;
        try {
            // An empty element such as <X/> has no children, so the check below throws at once
            // without touching the parser.
            if (this.elementEmpty) _moreEvents = false;
            else _moreEvents = XMLStreamHelper.moveToContentElement(parser);
            if (!_moreEvents) {
                // Element is required with minOccurs > 0.
                throw new XBOccurrencesException(0);
            }
            String _name = parser.getName();
            String _uri = parser.getNamespace();
            // A null namespace is normalised to the empty string so it compares equal to the
            // unqualified names in particleInfo.
            if (_uri == null) _uri = "";

            if (_moreEvents && XBQualifiedName.namesMatch((QName) particleInfo[0], _uri, _name)) {
                // A fresh AuthRequest is created on each decode, so decoding into a reused
                // instance replaces the earlier value rather than merging into it.
                this.authRequest = new AuthRequest();
                XMLStreamHelper.decodeSchemaLocations(parser, _xbContext);
                this.authRequest.decode(parser, _xbContext, false, false);
                // After each child the parser is advanced and the current name and namespace
                // refreshed; when no content remains they keep stale values, but _moreEvents being
                // false stops later matches from using them.
                _moreEvents = XMLStreamHelper.moveToContentElement(parser);
                if (_moreEvents) {
                    _name = parser.getName();
                    _uri = parser.getNamespace();
                    if (_uri == null) _uri = "";
                }
            } else {
                // A present element with another name is reported as unexpected; only when nothing
                // is left is the missing child reported by field name.
                if (_moreEvents) {
                    // Found unexpected element.
                    throw new XBUnexpectedElementException(_uri, _name);
                }
                throw new XBOccurrencesException(0, "authRequest");
            }
            if (_moreEvents && XBQualifiedName.namesMatch((QName) particleInfo[1], _uri, _name)) {
                XMLStreamHelper.decodeSchemaLocations(parser, _xbContext);
                // Element text is whitespace-collapsed before integer parsing, so a value written
                // as " 42 " gives 42; any checked exception raised here is wrapped by the catch
                // below.
                this.personPK = XBSimpleType.parseInteger(XBSimpleType.whitespaceCollapse(parser.nextText()));
                _moreEvents = XMLStreamHelper.moveToContentElement(parser);
                if (_moreEvents) {
                    _name = parser.getName();
                    _uri = parser.getNamespace();
                    if (_uri == null) _uri = "";
                }
            } else {
                if (_moreEvents) {
                    // Found unexpected element.
                    throw new XBUnexpectedElementException(_uri, _name);
                }
                throw new XBOccurrencesException(0, "personPK");
            }
            if (_moreEvents && XBQualifiedName.namesMatch((QName) particleInfo[2], _uri, _name)) {
                XMLStreamHelper.decodeSchemaLocations(parser, _xbContext);
                this.dateFrom = XBGCalHelper.parseXML(XBSimpleType.whitespaceCollapse(parser.nextText()));
                // Only a full date-time value is accepted: a calendar parsed from a value with
                // date fields only reports a different schema type and is rejected.
                if (this.dateFrom.getXMLSchemaType() != DatatypeConstants.DATETIME)
                    throw new XBValidationException("XMLGregorianCalendar instance is invalid for this type");
                _moreEvents = XMLStreamHelper.moveToContentElement(parser);
                if (_moreEvents) {
                    _name = parser.getName();
                    _uri = parser.getNamespace();
                    if (_uri == null) _uri = "";
                }
            } else {
                if (_moreEvents) {
                    // Found unexpected element.
                    throw new XBUnexpectedElementException(_uri, _name);
                }
                throw new XBOccurrencesException(0, "dateFrom");
            }
            if (_moreEvents && XBQualifiedName.namesMatch((QName) particleInfo[3], _uri, _name)) {
                XMLStreamHelper.decodeSchemaLocations(parser, _xbContext);
                this.dateTo = XBGCalHelper.parseXML(XBSimpleType.whitespaceCollapse(parser.nextText()));
                if (this.dateTo.getXMLSchemaType() != DatatypeConstants.DATETIME)
                    throw new XBValidationException("XMLGregorianCalendar instance is invalid for this type");
                // No name refresh here because no further child is expected; any element that
                // follows is caught by the _required check.
                _moreEvents = XMLStreamHelper.moveToContentElement(parser);
            } else {
                if (_moreEvents) {
                    // Found unexpected element.
                    throw new XBUnexpectedElementException(_uri, _name);
                }
                throw new XBOccurrencesException(0, "dateTo");
            }
            // decode always passes true, so content after DateTo is an error there.
            if (_required) {
                // Should be at end of enclosing element.
                if (_moreEvents) {
                    // Found unexpected element.
                    throw new XBUnexpectedElementException(parser.getNamespace(), parser.getName());
                }
            }
        } catch (Exception _t) {
            // Runtime exceptions pass through unchanged; checked ones, such as pull-parser or I/O
            // errors, are wrapped in XBException so the method declares none.
            if (_t instanceof RuntimeException) throw (RuntimeException) _t;
            else throw new XBException(_t);
        }
        return _moreEvents;
    }

    /**
     * Writes children in the same order decodeContent reads them, as unqualified names. Each field
     * is checked just before it is written, so a failure on dateFrom leaves AuthRequest and
     * PersonPK already sent to the encoder.
     */
    protected void encodeContent(XBXmlEncoder _xbEncoder, XBContext _xbContext) {
        if (this.authRequest == null) throw new XBException("field authRequest not set");
        _xbEncoder.encodeStartElement("AuthRequest", "", "");
        this.authRequest.encode(_xbEncoder, _xbContext, (QName) null, false);
        _xbEncoder.encodeEndElement();
        {
            // Integer.toString yields only digits and an optional minus sign, so the text needs no
            // escaping.
            String _xbStr = Integer.toString(this.personPK);
            _xbEncoder.encodeStartElement("PersonPK", "", "");
            _xbEncoder.encodeCharsNoEscaping(_xbStr);
            _xbEncoder.encodeEndElement();
        }
        if (this.dateFrom == null) throw new XBException("field dateFrom not set");
        // Mirrors the decode check, so a calendar holding only date fields cannot be written.
        if (this.dateFrom.getXMLSchemaType() != DatatypeConstants.DATETIME)
            throw new XBValidationException("XMLGregorianCalendar instance is invalid for this type");
        {
            // toXMLFormat yields digits, signs, separators and a zone marker only, so no escaping
            // is applied.
            String _xbStr = this.dateFrom.toXMLFormat();
            _xbEncoder.encodeStartElement("DateFrom", "", "");
            _xbEncoder.encodeCharsNoEscaping(_xbStr);
            _xbEncoder.encodeEndElement();
        }
        if (this.dateTo == null) throw new XBException("field dateTo not set");
        if (this.dateTo.getXMLSchemaType() != DatatypeConstants.DATETIME)
            throw new XBValidationException("XMLGregorianCalendar instance is invalid for this type");
        {
            String _xbStr = this.dateTo.toXMLFormat();
            _xbEncoder.encodeStartElement("DateTo", "", "");
            _xbEncoder.encodeCharsNoEscaping(_xbStr);
            _xbEncoder.encodeEndElement();
        }
    }

    /**
     * Expects the parser on this element's start tag: gathers namespace declarations, notes
     * emptiness, passes ordinary attributes to decodeAttr, then either asserts emptiness for a
     * nilled element or decodes the children with _required set. The _nillable flag is not read.
     */
    public void decode(XmlPullParser parser, XBContext _xbContext, boolean _nilled, boolean _nillable) {
        boolean[] _xbSetAttrs = null;

        XMLStreamHelper.decodeNamespaces(parser, this);
        // Must run before decodeContent, which relies on elementEmpty to avoid advancing past an
        // empty element.
        this.elementEmpty = XMLStreamHelper.checkEmptyElement(parser);
        for (int i = parser.getAttributeCount(), _xbIdx = 0; _xbIdx < i; ++_xbIdx) {
            String _xbAttrValue = parser.getAttributeValue(_xbIdx);
            String _xbAttrURI = parser.getAttributeNamespace(_xbIdx);
            if (_xbAttrURI == null) _xbAttrURI = "";

            String _xbAttrName = parser.getAttributeName(_xbIdx);
            String _xbAttrPrefix = parser.getAttributePrefix(_xbIdx);
            // Schema-instance and namespace-declaration attributes are skipped; the rest go to
            // decodeAttr, which for this type recognises none.
            if (_xbAttrURI.compareTo("http://www.w3.org/2001/XMLSchema-instance") == 0) {

            } else if (_xbAttrURI.compareTo("http://www.w3.org/2000/xmlns/") == 0) {

            } else {
                decodeAttr(_xbAttrName, _xbAttrURI, _xbAttrPrefix, _xbAttrValue, _xbSetAttrs, _xbContext);
            }
        }
        validateAttrs(_xbSetAttrs);
        if (_nilled) {
            // Element is empty.
            XMLStreamHelper.assertEmptyElement(parser);
        } else {
            // Decode children.
            decodeContent(parser, _xbContext, true);
        }
    }

    /**
     * When the caller passes a type other than XSD_TYPE, an xsi:type naming this type is written;
     * a null or equal type writes none.
     */
    public void encode(XBXmlEncoder _xbEncoder, XBContext _xbContext, QName _xbType, boolean _xbNilled) {
        encodeNamespaces(_xbEncoder);
        if (_xbType != null && !GetLessonEventsRequest.XSD_TYPE.equals(_xbType)) {
            _xbEncoder.encodeXsiType(GetLessonEventsRequest.XSD_TYPE);
        }
        encodeAttrs(_xbEncoder, _xbContext);
        // A nilled element gets xsi:nil and no children, so the unset-field checks in
        // encodeContent never run.
        if (_xbNilled) {
            _xbEncoder.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
        } else {
            encodeContent(_xbEncoder, _xbContext);
        }
    }

    /**
     * No attributes are defined for this type, so this reports none found; decode ignores the
     * result.
     */
    protected boolean decodeAttr(String _xbAttrName, String _xbAttrURI, String _xbAttrPrefix, String _xbAttrValue, boolean[] _xbSetAttrs, XBContext _xbContext) {
        boolean _found = false;
        return _found;
    }

    protected void encodeAttrs(XBXmlEncoder _xbEncoder, XBContext _xbContext) {
    }

    protected void validateAttrs(boolean[] _xbSetAttrs) {
    }
}
