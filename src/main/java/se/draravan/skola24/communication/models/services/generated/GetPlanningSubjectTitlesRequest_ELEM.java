/*
 * Maps the request body, which has two required children in fixed order: an Authentication element
 * decoded into AuthRequest, then a PersonPK integer. decode reads attributes, ignoring xsi and
 * xmlns ones, and calls decodeContent. decodeContent walks the children strictly in particleInfo
 * order and throws on a missing, misplaced or extra element. encodeContent writes both children in
 * the same order, so its output decodes back to equal values. elementEmpty, set in decode, tells
 * decodeContent that there are no children.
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

public class GetPlanningSubjectTitlesRequest_ELEM extends XBComplexType {

    public static final QName XSD_TYPE = new QName("http://draravan.se/School24/services/contracts", "GetPlanningSubjectTitlesRequest_ELEM");
    protected boolean elementEmpty = false;
    /**
     * Indexes 0 and 1 hold the required child names in order; both are unqualified.
     */
    protected static Object[] particleInfo = new Object[]{
            new QName("", "Authentication"),
            new QName("", "PersonPK"),
    };
    protected AuthRequest authentication;
    /**
     * A primitive with no set flag: it stays 0 until decoded or set, and encodeContent always
     * writes it, so an unset value is sent as 0.
     */
    protected int personPK;




    public AuthRequest getAuthentication() {
        if (authentication == null) {
            throw new XBException("field authentication not set");
        }
        return this.authentication;
    }

    public boolean isSetAuthentication() {
        return authentication != null;
    }

    public void setAuthentication(AuthRequest value) {
        this.authentication = value;
    }

    /**
     * Never throws, unlike getAuthentication, because 0 cannot be told apart from unset.
     */
    public int getPersonPK() {
        return this.personPK;
    }

    public void setPersonPK(int value) {
        this.personPK = value;
    }

    /**
     * Returns whether another element follows the content; when _xbLastParticle is true, such an
     * element raises an exception instead.
     */
    protected boolean decodeContent(XmlPullParser in, XBContext _xbContext, boolean _xbLastParticle) {
        boolean _xbHasNextNode;
        try {
            if (elementEmpty) {
                _xbHasNextNode = false;
            } else {
                _xbHasNextNode = XMLStreamHelper.moveToContentElement(in);
            }
            // An empty element has no Authentication, which is reported as a zero-occurrence
            // error.
            if (!_xbHasNextNode) {
                throw new XBOccurrencesException(0);
            }
            String _xbCurrentElement = in.getName();
            String _xbNamespaceURI = in.getNamespace();
            if (_xbNamespaceURI == null) {
                _xbNamespaceURI = "";
            }
            // Authentication must come first; if some other element comes first, the checks below
            // throw an unexpected-element error.
            if (_xbHasNextNode
                    && XBQualifiedName.namesMatch((QName) GetPlanningSubjectTitlesRequest_ELEM.particleInfo[0], _xbNamespaceURI, _xbCurrentElement)) {
                authentication = new AuthRequest();
                XMLStreamHelper.decodeSchemaLocations(in, _xbContext);
                authentication.decode(in, _xbContext, false, false);
                // Moves to the next sibling; if there is none, PersonPK is missing and the
                // occurrence error below is thrown.
                _xbHasNextNode = XMLStreamHelper.moveToContentElement(in);
                if (_xbHasNextNode) {
                    _xbCurrentElement = in.getName();
                    _xbNamespaceURI = in.getNamespace();
                    if (_xbNamespaceURI == null) {
                        _xbNamespaceURI = "";
                    }
                    if (_xbHasNextNode
                            && XBQualifiedName.namesMatch((QName) GetPlanningSubjectTitlesRequest_ELEM.particleInfo[1], _xbNamespaceURI, _xbCurrentElement)) {
                        XMLStreamHelper.decodeSchemaLocations(in, _xbContext);
                        // The text is whitespace-collapsed before parsing, so " 42 " becomes 42;
                        // non-numeric text fails inside parseInteger.
                        personPK = XBSimpleType.parseInteger(XBSimpleType.whitespaceCollapse(in
                                .nextText()));
                        _xbHasNextNode = XMLStreamHelper.moveToContentElement(in);
                        // Only a last-particle call rejects trailing elements; otherwise they are
                        // left for the caller.
                        if (_xbLastParticle && _xbHasNextNode) {
                            throw new XBUnexpectedElementException(in.getNamespace(), in
                                    .getName());
                        }
                        return _xbHasNextNode;
                    }
                    // Some element other than PersonPK follows Authentication.
                    throw new XBUnexpectedElementException(_xbNamespaceURI, _xbCurrentElement);
                }
                throw new XBOccurrencesException(0, "personPK");
            }
            // An element was present but it was not Authentication.
            if (_xbHasNextNode) {
                throw new XBUnexpectedElementException(_xbNamespaceURI, _xbCurrentElement);
            }
            throw new XBOccurrencesException(0, "authentication");
        } catch (Exception _xbException) {
            if(_xbException instanceof RuntimeException) {
                throw (RuntimeException)_xbException;
            }
            throw new XBException(_xbException);
        }
    }



    protected void encodeContent(XBXmlEncoder out, XBContext _xbContext) {
        String _xbPrefix;
        String _xbMapping;
        // Required child: encoding fails before any child of this element is written.
        if (authentication == null) {
            throw new XBException("field authentication not set");
        }
        _xbPrefix = "";
        _xbMapping = "";
        out.encodeStartElement("Authentication", _xbMapping, _xbPrefix);
        authentication.encode(out, _xbContext, null, false);
        out.encodeEndElement();
        String _xbLexValue;
        // Decimal form, so 42 becomes "42" and -7 becomes "-7"; digits and a minus sign need no
        // escaping, which lets the unescaped writer be used.
        _xbLexValue = Integer.toString(personPK);
        _xbPrefix = "";
        _xbMapping = "";
        out.encodeStartElement("PersonPK", _xbMapping, _xbPrefix);
        out.encodeCharsNoEscaping(_xbLexValue);
        out.encodeEndElement();
    }


    /**
     * decodeAttr() should return true if attribute was decoded.
     **/
    protected boolean decodeAttr(String localName, String namespaceURI, String prefix,
                                 String value, boolean _xbWildcard[], XBContext _xbContext) {
        // No attributes are modeled, so every attribute is dropped.
        return false;
    }

    protected void encodeAttrs(XBXmlEncoder out, XBContext _xbContext) {
    }

    protected void validateAttrs(boolean _xbWildcard[]) {
    }

    public void decode(XmlPullParser in, XBContext _xbContext, boolean _xbNillable,
                       boolean _xbOccurrencesChecked) {
        XMLStreamHelper.decodeNamespaces(in, this);
        elementEmpty = XMLStreamHelper.checkEmptyElement(in);
        int _xbAttrCount = in.getAttributeCount();
        for (int _xbIndex = 0; _xbIndex < _xbAttrCount; ++_xbIndex) {
            String value = in.getAttributeValue(_xbIndex);
            String namespaceURI = in.getAttributeNamespace(_xbIndex);
            if (namespaceURI == null) {
                namespaceURI = "";
            }
            String localName = in.getAttributeName(_xbIndex);
            String prefix = in.getAttributePrefix(_xbIndex);
            if (namespaceURI.compareTo("http://www.w3.org/2001/XMLSchema-instance") == 0
                    || namespaceURI.compareTo("http://www.w3.org/2000/xmlns/") == 0) continue;
            decodeAttr(localName, namespaceURI, prefix, value, null, _xbContext);
        }
        validateAttrs(null);
        // When nillable, the content must be empty, authentication stays null and personPK keeps
        // its value.
        if (_xbNillable) {
            XMLStreamHelper.assertEmptyElement(in);
            return;
        }
        // Decoded as the last particle, so extra children fail.
        decodeContent(in, _xbContext, true);
    }

    public void encode(XBXmlEncoder out, XBContext _xbContext, QName _xbXsiType, boolean _xbNillable) {
        encodeNamespaces(out);
        // xsi:type is written only when a different type was requested.
        if (_xbXsiType != null && !XSD_TYPE.equals(_xbXsiType)) {
            out.encodeXsiType(XSD_TYPE);
        }
        encodeAttrs(out, _xbContext);
        // Writing nil omits both children, even though both are required.
        if (_xbNillable) {
            out.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
            return;
        }
        encodeContent(out, _xbContext);
    }

}
