/*
 * Binds one XML request element to Java fields: an authentication block, a person key, an xs:date,
 * two week offsets and two optional integer IDs. Callers fill the fields through the setters.
 * encode then writes namespaces and attributes, and encodeContent writes the seven child elements
 * in a fixed order. decode reads attributes, records whether the element is empty and hands off to
 * decodeContent, which walks the children in the order particleInfo lists them. The required int
 * fields have no set flag, so one never set is written as 0, while the two optional IDs carry
 * _set_ flags that the encoder and the getters both consult.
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

public class GetPlanningEventHeadersRequest_ELEM extends XBComplexType {
    public static final QName XSD_TYPE = new QName("http://draravan.se/School24/services/contracts", "GetPlanningEventHeadersRequest_ELEM");
    /**
     * Set by decode from the start tag before decodeContent runs, so a self-closing element is not
     * read past; decodeContent then treats it as having no children.
     */
    protected boolean elementEmpty = false;
    /**
     * Child element names in schema order, all in the empty namespace; decodeContent matches them
     * by index, from 0 for Authentication to 6 for PlanningID, so reordering this array changes
     * which element each step accepts.
     */
    protected static Object[] particleInfo = {new QName("", "Authentication"), new QName("", "PersonPK"),
            new QName("", "Date"), new QName("", "WeekOffsetFrom"), new QName("", "WeekOffsetTo"),
            new QName("", "SubjectID"), new QName("", "PlanningID")};
    protected AuthRequest authentication;
    /**
     * Required, but an int cannot be null, so a value that was never set is encoded as 0 rather
     * than rejected.
     */
    protected int personPK;
    protected XMLGregorianCalendar date;
    protected int weekOffsetFrom;
    protected int weekOffsetTo;
    /**
     * Presence is tracked apart from the value because 0 is a usable ID; while this is false,
     * getSubjectID throws and encodeContent omits the element.
     */
    protected boolean _set_subjectID = false;
    protected int subjectID;
    protected boolean _set_planningID = false;
    protected int planningID;

    public AuthRequest getAuthentication() {
        // Null stands for absent, so reading an unset authentication fails at once instead of
        // returning null.
        if (this.authentication == null) throw new XBException("field authentication not set");
        return this.authentication;
    }

    public boolean isSetAuthentication() {
        return this.authentication != null;
    }

    public void setAuthentication(AuthRequest _authentication) {
        this.authentication = _authentication;
    }

    public int getPersonPK() {
        return this.personPK;
    }

    public void setPersonPK(int _personPK) {
        this.personPK = _personPK;
    }

    public XMLGregorianCalendar getDate() {
        if (this.date == null) throw new XBException("field date not set");
        return this.date;
    }

    public boolean isSetDate() {
        return this.date != null;
    }

    public void setDate(XMLGregorianCalendar _date) {
        this.date = _date;
    }

    public int getWeekOffsetFrom() {
        return this.weekOffsetFrom;
    }

    public void setWeekOffsetFrom(int _weekOffsetFrom) {
        this.weekOffsetFrom = _weekOffsetFrom;
    }

    public int getWeekOffsetTo() {
        return this.weekOffsetTo;
    }

    public void setWeekOffsetTo(int _weekOffsetTo) {
        this.weekOffsetTo = _weekOffsetTo;
    }

    public int getSubjectID() {
        if (!this._set_subjectID) throw new XBException("field subjectID not set");
        return this.subjectID;
    }

    public boolean isSetSubjectID() {
        return this._set_subjectID;
    }

    public void setSubjectID(int _subjectID) {
        this.subjectID = _subjectID;
        // Setting any value, 0 included, marks the ID present.
        this._set_subjectID = true;
    }

    /**
     * Marks subjectID as not set.
     */
    public void setSubjectID() {
        // Only the flag is cleared; the old value stays in the field but is no longer returned or
        // encoded.
        this._set_subjectID = false;
    }

    public int getPlanningID() {
        if (!this._set_planningID) throw new XBException("field planningID not set");
        return this.planningID;
    }

    public boolean isSetPlanningID() {
        return this._set_planningID;
    }

    public void setPlanningID(int _planningID) {
        this.planningID = _planningID;
        this._set_planningID = true;
    }

    /**
     * Marks planningID as not set.
     */
    public void setPlanningID() {
        this._set_planningID = false;
    }

    /**
     * Reads the children in strict order: each required element must be the next one found.
     * Otherwise it throws an occurrence error when the content ends early, or an
     * unexpected-element error when another name appears. Returns whether more content follows;
     * with lastElement true, any leftover element is an error instead.
     */
    protected boolean decodeContent(XmlPullParser _input, XBContext _context, boolean lastElement) {
        try {
            boolean more;
            if (this.elementEmpty)
                more = false;
            else
                more = XMLStreamHelper.moveToContentElement(_input);

            // An element with no children fails here, since Authentication is required.
            if (!more) throw new XBOccurrencesException(0);
            if (more) {
                String name = _input.getName();
                String namespace = _input.getNamespace();
                if (namespace == null) namespace = "";
                if (!more || !XBQualifiedName.namesMatch((QName) particleInfo[0], namespace, name)) {
                    if (!more) throw new XBOccurrencesException(0, "authentication");
                    throw new XBUnexpectedElementException(namespace, name);
                }
                // A fresh AuthRequest decodes its own subtree; moveToContentElement then advances
                // to the next sibling element.
                this.authentication = new AuthRequest();
                XMLStreamHelper.decodeSchemaLocations(_input, _context);
                this.authentication.decode(_input, _context, false, false);
                more = XMLStreamHelper.moveToContentElement(_input);
                if (more) {
                    name = _input.getName();
                    namespace = _input.getNamespace();
                    if (namespace == null) namespace = "";
                }
                if (!more || !XBQualifiedName.namesMatch((QName) particleInfo[1], namespace, name)) {
                    if (!more) throw new XBOccurrencesException(0, "personPK");
                    throw new XBUnexpectedElementException(namespace, name);
                }
                XMLStreamHelper.decodeSchemaLocations(_input, _context);
                // Text is whitespace-collapsed before parsing, so " 42 " becomes 42.
                this.personPK = XBSimpleType.parseInteger(XBSimpleType.whitespaceCollapse(_input.nextText()));
                more = XMLStreamHelper.moveToContentElement(_input);
                if (more) {
                    name = _input.getName();
                    namespace = _input.getNamespace();
                    if (namespace == null) namespace = "";
                }
                if (!more || !XBQualifiedName.namesMatch((QName) particleInfo[2], namespace, name)) {
                    if (!more) throw new XBOccurrencesException(0, "date");
                    throw new XBUnexpectedElementException(namespace, name);
                }
                XMLStreamHelper.decodeSchemaLocations(_input, _context);
                this.date = XBGCalHelper.parseXML(XBSimpleType.whitespaceCollapse(_input.nextText()));
                // Only a value of the xs:date kind is kept: year, month and day, with or without a
                // zone, passes, while a value that also has a time of day has another schema type
                // and is rejected.
                if (this.date.getXMLSchemaType() != DatatypeConstants.DATE)
                    throw new XBValidationException("XMLGregorianCalendar instance is invalid for this type");
                more = XMLStreamHelper.moveToContentElement(_input);
                if (more) {
                    name = _input.getName();
                    namespace = _input.getNamespace();
                    if (namespace == null) namespace = "";
                }
                if (!more || !XBQualifiedName.namesMatch((QName) particleInfo[3], namespace, name)) {
                    if (!more) throw new XBOccurrencesException(0, "weekOffsetFrom");
                    throw new XBUnexpectedElementException(namespace, name);
                }
                XMLStreamHelper.decodeSchemaLocations(_input, _context);
                this.weekOffsetFrom = XBSimpleType.parseInteger(XBSimpleType.whitespaceCollapse(_input.nextText()));
                more = XMLStreamHelper.moveToContentElement(_input);
                if (more) {
                    name = _input.getName();
                    namespace = _input.getNamespace();
                    if (namespace == null) namespace = "";
                }
                if (!more || !XBQualifiedName.namesMatch((QName) particleInfo[4], namespace, name)) {
                    if (!more) throw new XBOccurrencesException(0, "weekOffsetTo");
                    throw new XBUnexpectedElementException(namespace, name);
                }
                XMLStreamHelper.decodeSchemaLocations(_input, _context);
                this.weekOffsetTo = XBSimpleType.parseInteger(XBSimpleType.whitespaceCollapse(_input.nextText()));
                more = XMLStreamHelper.moveToContentElement(_input);
                if (more) {
                    name = _input.getName();
                    namespace = _input.getNamespace();
                    if (namespace == null) namespace = "";
                }
                // SubjectID and PlanningID are optional
                if (more && XBQualifiedName.namesMatch((QName) particleInfo[5], namespace, name)) {
                    XMLStreamHelper.decodeSchemaLocations(_input, _context);
                    this.subjectID = XBSimpleType.parseInteger(XBSimpleType.whitespaceCollapse(_input.nextText()));
                    this._set_subjectID = true;
                    more = XMLStreamHelper.moveToContentElement(_input);
                    if (more) {
                        name = _input.getName();
                        namespace = _input.getNamespace();
                        if (namespace == null) namespace = "";
                    }
                }
                // SubjectID must come before PlanningID: if PlanningID comes first it is taken
                // here, and the SubjectID after it is left over for the lastElement check to
                // reject.
                if (more && XBQualifiedName.namesMatch((QName) particleInfo[6], namespace, name)) {
                    XMLStreamHelper.decodeSchemaLocations(_input, _context);
                    this.planningID = XBSimpleType.parseInteger(XBSimpleType.whitespaceCollapse(_input.nextText()));
                    this._set_planningID = true;
                    more = XMLStreamHelper.moveToContentElement(_input);
                }
            }
            // Anything after the last known child, such as a repeated or unknown element, is
            // rejected when this is the element's final content.
            if (lastElement && more)
                throw new XBUnexpectedElementException(_input.getNamespace(), _input.getName());
            return more;
        } catch (Exception _ex) {
            if (_ex instanceof RuntimeException)
                throw ((RuntimeException) _ex);
            throw new XBException(_ex);
        }
    }

    /**
     * Writes the children in the same order decodeContent expects. Authentication and date are
     * each checked just before their own element, so a missing date throws after Authentication
     * and PersonPK are already in the output.
     */
    protected void encodeContent(XBXmlEncoder _output, XBContext _context) {
        if (this.authentication == null) throw new XBException("field authentication not set");
        _output.encodeStartElement("Authentication", "", "");
        this.authentication.encode(_output, _context, null, false);
        _output.encodeEndElement();
        // Integer.toString yields only digits and an optional minus sign, so the text is written
        // without escaping.
        String _val = Integer.toString(this.personPK);
        _output.encodeStartElement("PersonPK", "", "");
        _output.encodeCharsNoEscaping(_val);
        _output.encodeEndElement();
        if (this.date == null) throw new XBException("field date not set");
        // The same xs:date rule as on decode, so an instance carrying a time of day cannot be
        // written either.
        if (this.date.getXMLSchemaType() != DatatypeConstants.DATE)
            throw new XBValidationException("XMLGregorianCalendar instance is invalid for this type");
        _val = this.date.toXMLFormat();
        _output.encodeStartElement("Date", "", "");
        _output.encodeCharsNoEscaping(_val);
        _output.encodeEndElement();
        // For example, weekOffsetFrom -2 is written as <WeekOffsetFrom>-2</WeekOffsetFrom>.
        _val = Integer.toString(this.weekOffsetFrom);
        _output.encodeStartElement("WeekOffsetFrom", "", "");
        _output.encodeCharsNoEscaping(_val);
        _output.encodeEndElement();
        _val = Integer.toString(this.weekOffsetTo);
        _output.encodeStartElement("WeekOffsetTo", "", "");
        _output.encodeCharsNoEscaping(_val);
        _output.encodeEndElement();
        // Optional IDs are written only when their flag is set, so 0 appears in the output only if
        // it was set on purpose.
        if (this._set_subjectID) {
            _val = Integer.toString(this.subjectID);
            _output.encodeStartElement("SubjectID", "", "");
            _output.encodeCharsNoEscaping(_val);
            _output.encodeEndElement();
        }
        if (this._set_planningID) {
            _val = Integer.toString(this.planningID);
            _output.encodeStartElement("PlanningID", "", "");
            _output.encodeCharsNoEscaping(_val);
            _output.encodeEndElement();
        }
    }

    /**
     * Expects the parser to be on this element's start tag. It reads namespace declarations, notes
     * emptiness and passes each ordinary attribute to decodeAttr. It then decodes the children
     * with lastElement true, so trailing elements fail. When nillable is true, the element must be
     * empty, no children are read and all fields stay unset.
     */
    public void decode(XmlPullParser _input, XBContext _context, boolean nillable, boolean anyAttr) {
        boolean[] _foundAttrs = null;
        String _name;
        String _val;
        String _uri;
        String _qname;
        XMLStreamHelper.decodeNamespaces(_input, this);
        // Must run before decodeContent, which relies on elementEmpty.
        this.elementEmpty = XMLStreamHelper.checkEmptyElement(_input);
        for (int i = 0; i < _input.getAttributeCount(); i++) {
            _val = _input.getAttributeValue(i);
            _uri = _input.getAttributeNamespace(i);
            if (_uri == null) {
                _uri = "";
            }
            _name = _input.getAttributeName(i);
            _qname = _input.getAttributePrefix(i);
            // Attributes in the XML Schema instance and xmlns namespaces, such as xsi:type or
            // namespace declarations, are not treated as data.
            if (_uri.compareTo("http://www.w3.org/2001/XMLSchema-instance") == 0 || _uri.compareTo("http://www.w3.org/2000/xmlns/") == 0) {
                // Skip these attributes.
            } else {
                // This type declares no attributes: decodeAttr returns false and drops the value,
                // and _foundAttrs can stay null because validateAttrs checks nothing.
                decodeAttr(_name, _uri, _qname, _val, _foundAttrs, _context);
            }
        }
        validateAttrs(_foundAttrs);
        if (nillable) {
            XMLStreamHelper.assertEmptyElement(_input);
        } else
            this.decodeContent(_input, _context, true);
    }

    /**
     * Writes namespaces and attributes onto an element the caller has already started, then writes
     * either xsi:nil="true" with no children or the full content.
     */
    public void encode(XBXmlEncoder _output, XBContext _context, QName _schemaType, boolean nillable) {
        encodeNamespaces(_output);
        // xsi:type is added only when the caller names an expected schema type that differs from
        // this one; callers that pass null, as the other classes here do, never add it.
        if (_schemaType != null && !XSD_TYPE.equals(_schemaType))
            _output.encodeXsiType(XSD_TYPE);
        encodeAttrs(_output, _context);
        if (nillable) {
            _output.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
        } else
            this.encodeContent(_output, _context);
    }

    protected boolean decodeAttr(String _name, String _uri, String _qname, String _val, boolean[] _foundAttrs, XBContext _context) {
        return false;
    }

    protected void validateAttrs(boolean[] _foundAttrs) {
    }

    protected void encodeAttrs(XBXmlEncoder _output, XBContext _context) {
    }

}
