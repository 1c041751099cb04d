/*
 * Binds a request element with exactly one required AuthRequest child, read from a pull parser and
 * written through an encoder. decode handles the enclosing element's namespaces and attributes and
 * then calls decodeContent, which accepts only that child and throws on an empty element, a
 * differently named child or any trailing content. encode writes an xsi type or nil marker when
 * asked and otherwise calls encodeContent, which throws while authRequest is unset.
 */
package se.draravan.skola24.communication.models.sp.generated;

import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBComplexType;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBOccurrencesException;
import com.solnero.xbinder.runtime.XBQualifiedName;
import com.solnero.xbinder.runtime.XBUnexpectedElementException;
import com.solnero.xbinder.runtime.XBXmlEncoder;
import com.solnero.xbinder.xpp.XMLStreamHelper;

import org.xmlpull.v1.XmlPullParser;

public class GetUserInfoRequest extends XBComplexType {
    /**
     * Schema type name, compared in encode against the caller's type to decide whether xsi:type is
     * written.
     */
    public static final QName XSD_TYPE = new QName("http://draravan.se/School24/IntegrationStartPageProvider", "GetUserInfoRequest");
    /**
     * The only expected child, unqualified; decodeContent matches against index 0.
     */
    protected static Object[] particleInfo = new Object[]{new QName("", "AuthRequest")};

    protected boolean elementEmpty;
    /**
     * Null until set or decoded; the getter and encodeContent both throw while it is null.
     */
    protected AuthRequest authRequest;

    public GetUserInfoRequest() {
        super();

        this.elementEmpty = false;
    }

    /**
     * Throws rather than returning null; use isSetAuthRequest to test first.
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

    /**
     * Reads the single child: for an element containing one AuthRequest it decodes that child,
     * finds no more content and returns false.
     */
    protected boolean decodeContent(XmlPullParser parser, XBContext _xbContext, boolean _required) {
        boolean _moreEvents = true;
        try {
            // An empty element has no child, so the occurrence check below throws at once.
            if (this.elementEmpty) _moreEvents = false;
            else _moreEvents = XMLStreamHelper.moveToContentElement(parser);
            if (!_moreEvents) {
                // Element is required with minOccurs > 0.
                throw new XBOccurrencesException(0);
            }
            String _name = parser.getName();
            String _uri = parser.getNamespace();
            if (_uri == null) _uri = "";

            // A child with any other name is reported as an unexpected element.
            if (_moreEvents && XBQualifiedName.namesMatch((QName) particleInfo[0], _uri, _name)) {
                // A new AuthRequest replaces any earlier one on each decode.
                this.authRequest = new AuthRequest();
                XMLStreamHelper.decodeSchemaLocations(parser, _xbContext);
                this.authRequest.decode(parser, _xbContext, false, false);
                _moreEvents = XMLStreamHelper.moveToContentElement(parser);
            } else {
                if (_moreEvents) {
                    // Found unexpected element.
                    throw new XBUnexpectedElementException(_uri, _name);
                }
                throw new XBOccurrencesException(0, "authRequest");
            }
            // decode passes true, so a second child after AuthRequest is an error.
            if (_required) {
                // Should be at end of enclosing element.
                if (_moreEvents) {
                    // Found unexpected element.
                    throw new XBUnexpectedElementException(parser.getNamespace(), parser.getName());
                }
            }
        } catch (Exception _t) {
            // Checked exceptions, such as pull-parser or I/O errors, are wrapped in XBException;
            // runtime ones pass through unchanged.
            if (_t instanceof RuntimeException) throw (RuntimeException) _t;
            else throw new XBException(_t);
        }
        return _moreEvents;
    }

    protected void encodeContent(XBXmlEncoder _xbEncoder, XBContext _xbContext) {
        // Checked before any output, so nothing is written for an unset request.
        if (this.authRequest == null) throw new XBException("field authRequest not set");
        _xbEncoder.encodeStartElement("AuthRequest", "", "");
        this.authRequest.encode(_xbEncoder, _xbContext, (QName) null, false);
        _xbEncoder.encodeEndElement();
    }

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
            // Schema-instance and namespace-declaration attributes are skipped; others go to
            // decodeAttr, which recognises none here.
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
     * A type other than XSD_TYPE makes the encoder write xsi:type for this type; a null or equal
     * type writes none.
     */
    public void encode(XBXmlEncoder _xbEncoder, XBContext _xbContext, QName _xbType, boolean _xbNilled) {
        encodeNamespaces(_xbEncoder);
        if (_xbType != null && !GetUserInfoRequest.XSD_TYPE.equals(_xbType)) {
            _xbEncoder.encodeXsiType(GetUserInfoRequest.XSD_TYPE);
        }
        encodeAttrs(_xbEncoder, _xbContext);
        // A nilled element gets xsi:nil and no children, so the unset check in encodeContent is
        // skipped.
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
