/*
 * Binds a complex type whose content is one choice group, held as a CreateSecurityContextResult_1
 * carrying either a securityContextId or an error. decodeContent asks the choice class whether the
 * first child belongs to the group, lets it decode that element, then checks whether anything
 * follows. encodeContent passes the whole job to the choice object. decode and encode handle
 * namespaces, attributes, xsi:nil and xsi:type around that, and elementEmpty carries the start
 * tag's emptiness from decode to decodeContent.
 */
package se.draravan.skola24.communication.models.csb.generated;

import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBComplexType;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBOccurrencesException;
import com.solnero.xbinder.runtime.XBUnexpectedElementException;
import com.solnero.xbinder.runtime.XBXmlEncoder;
import com.solnero.xbinder.xpp.XMLStreamHelper;

import org.xmlpull.v1.XmlPullParser;

/**
 * Class for ""CreateSecurityContextResult"" XML Schema complexType definition.
 *
 */
public class CreateSecurityContextResult extends XBComplexType {
    public static final QName XSD_TYPE = new QName("http://draravan.se/csb/2011-09", "CreateSecurityContextResult");

    /**
     * Empty because the child names are checked by CreateSecurityContextResult_1.acceptsElem, not
     * matched here.
     */
    protected static java.lang.Object[] particleInfo = { };

    /**
     * The choice holder; null means unset, and encoding then throws.
     */
    protected CreateSecurityContextResult_1 createSecurityContextResult_1;

    /**
     * Set by decode; when true, decodeContent skips advancing and fails because the choice
     * requires one element.
     */
    protected boolean elementEmpty = false;

    /**
     * Returns the value of the <code><b>createSecurityContextResult_1</b></code> child.
     * <pre>&lt;element ref="createSecurityContextResult_1"/&gt;</pre>
     */
    public CreateSecurityContextResult_1 getCreateSecurityContextResult_1() {
        // Throws rather than returning null, so test isSetCreateSecurityContextResult_1 first when
        // unsure.
        if (createSecurityContextResult_1 != null) {
            return createSecurityContextResult_1;
        }
        throw new XBException("field createSecurityContextResult_1 not set");
    }

    /**
     * Returns <b>true</b> if <code><b>createSecurityContextResult_1</b></code> has been set.
     * @see #getCreateSecurityContextResult_1
     */
    public boolean isSetCreateSecurityContextResult_1() {
        return createSecurityContextResult_1 != null;
    }

    /**
     * Sets the value of the <code><b>createSecurityContextResult_1</b></code> child.
     * @see #getCreateSecurityContextResult_1
     */
    public void setCreateSecurityContextResult_1(final CreateSecurityContextResult_1 createSecurityContextResult_1_) {
        createSecurityContextResult_1 = createSecurityContextResult_1_;
        return;
    }

    /**
     * Returns true when another element follows the choice and false when this element's content
     * ended; with _docRoot true, a following element is an error instead.
     */
    protected boolean decodeContent(final XmlPullParser xsrc, final XBContext _xbCtx, final boolean _docRoot) {
        try {
            boolean _advanced = false;
            if (!elementEmpty) {
                _advanced = XMLStreamHelper.moveToContentElement(xsrc);
            }

            // Without a child element the required choice has no alternative, so decoding stops
            // with a zero-occurrence error.
            if (!_advanced) throw new XBOccurrencesException(0);

            final java.lang.String __xmlName = xsrc.getName();
            java.lang.String __xmlNameSpace = xsrc.getNamespace();
            if (__xmlNameSpace == null) __xmlNameSpace = "";

            // acceptsElem matches either alternative's name; for example a first child named error
            // builds the choice object and lets its decode take the error branch.
            if (_advanced && CreateSecurityContextResult_1.acceptsElem(__xmlNameSpace, __xmlName)) {
                createSecurityContextResult_1 = new CreateSecurityContextResult_1();
                // The choice decode reads the chosen element and leaves the parser on whatever
                // comes after it.
                createSecurityContextResult_1.decode(xsrc, _xbCtx);
                // isEndContent is true at the end of this element's content; negating it gives
                // _advanced the same meaning as elsewhere, namely that another element follows.
                _advanced = XMLStreamHelper.isEndContent(xsrc);
                _advanced = !_advanced;
            } else {
                if (_advanced) {
                    throw new XBUnexpectedElementException(__xmlNameSpace, __xmlName);
                }
                throw new XBOccurrencesException(0, "createSecurityContextResult_1");
            }

            // Only when decode calls this for its own element: the choice is the only child, so a
            // second element is rejected.
            if (_docRoot && _advanced) {
                // We expected end of this element but found another element
                throw new XBUnexpectedElementException(xsrc.getNamespace(), xsrc.getName());
            }

            return _advanced;

        } catch (final Exception _x) {
            // Runtime exceptions pass through and checked ones are wrapped in XBException.
            if (_x instanceof RuntimeException) throw(RuntimeException) _x;
            else throw new XBException(_x);
        }
    }

    protected void encodeContent(final XBXmlEncoder _xbe, final XBContext _xbCtx) {
        // Encode complex element definition
        if (createSecurityContextResult_1 != null) {
            // The choice object writes its own start and end tags for whichever alternative is
            // selected, and throws if none is.
            createSecurityContextResult_1.encode(_xbe, _xbCtx);
        } else {
            throw new XBException("field createSecurityContextResult_1 not set");
        }

        return;
    }

    protected boolean decodeAttr(java.lang.String _xmlName, java.lang.String _xmlNamespace, java.lang.String _xmlQname, java.lang.String _xmlValue, boolean[] _validator, XBContext _xbCtx) {
        return false; // no attributes declared or inherited
    }

    protected void validateAttrs(boolean[] _validator) {
        // no attributes declared or inherited
    }

    protected void encodeAttrs(final XBXmlEncoder _xbe, final XBContext _xbCtx) {
        // no attributes declared or inherited
    }

    /**
     * _isXsiNil tells whether xsi:nil was found on this element; _hasXsiType is not read here.
     */
    public void decode(final XmlPullParser _xsr, final XBContext _xbCtx, final boolean _isXsiNil, final boolean _hasXsiType) {
        XMLStreamHelper.decodeNamespaces(_xsr, this);
        java.lang.String _xmlName;
        java.lang.String _xmlNameSpace;
        java.lang.String _xmlValue;
        java.lang.String _xmlQname;
        int _i;
        boolean[] validator = null;

        // Must precede decodeContent, which reads elementEmpty.
        elementEmpty = XMLStreamHelper.checkEmptyElement(_xsr);

        // Scan element and process (qualified?) attributes
        int _attrCount = _xsr.getAttributeCount();
        for (_i = 0; _i < _attrCount; _i++) {
            _xmlValue = _xsr.getAttributeValue(_i);
            _xmlNameSpace = _xsr.getAttributeNamespace(_i);
            if (_xmlNameSpace == null) _xmlNameSpace = "";
            _xmlName = _xsr.getAttributeName(_i);
            _xmlQname = _xsr.getAttributePrefix(_i);
            // Schema-instance attributes and namespace declarations are skipped; other attributes
            // go to decodeAttr, which accepts none for this type.
            if (_xmlNameSpace.compareTo("http://www.w3.org/2001/XMLSchema-instance") == 0) {
                continue;
            }
            if (_xmlNameSpace.compareTo("http://www.w3.org/2000/xmlns/") == 0) {
                continue;
            }
            decodeAttr(_xmlName, _xmlNameSpace, _xmlQname, _xmlValue, validator, _xbCtx);
        }

        validateAttrs(validator);
        if (_isXsiNil) {
            XMLStreamHelper.assertEmptyElement(_xsr);
        } else {
            decodeContent(_xsr, _xbCtx, true);
        }
    }

    public void encode(final XBXmlEncoder _xbe, final XBContext _xbCtx, final QName _nm, final boolean _isXsiNil) {
        encodeNamespaces(_xbe);

        // Encode xsi:type
        if (_nm != null) {
            // xsi:type is written only when the caller names a different expected type; null or
            // this type's own name writes none.
            QName _xsdnm = XSD_TYPE;

            if (!_xsdnm.equals(_nm)) {
                _xbe.encodeXsiType(_xsdnm);
            }
        }

        encodeAttrs(_xbe, _xbCtx);

        if (_isXsiNil) {
            _xbe.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
        } else {
            encodeContent(_xbe, _xbCtx);
        }
    }
}
