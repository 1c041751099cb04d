/*
 * Binds a complex type that extends EndpointBase with one more required child, consumerId, kept as
 * the string form given by Id. decodeContent first lets the base class read its own children with
 * _docRoot false, then expects consumerId as the next element. encodeContent writes the base
 * children before consumerId, matching that order. All attribute handling is passed to
 * EndpointBase. decode and encode follow the usual sequence: namespaces, attributes, then either
 * the xsi:nil check or the content.
 */
package se.draravan.skola24.communication.models.csb.generated;

import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBOccurrencesException;
import com.solnero.xbinder.runtime.XBQualifiedName;
import com.solnero.xbinder.runtime.XBUnexpectedElementException;
import com.solnero.xbinder.runtime.XBXmlEncoder;
import com.solnero.xbinder.xpp.XMLStreamHelper;

import org.xmlpull.v1.XmlPullParser;

/**
 * Class for ""ConsumerEndpoint"" XML Schema complexType definition.
 *
 */
public class ConsumerEndpoint extends EndpointBase {
    public static final QName XSD_TYPE = new QName("http://draravan.se/csb/2011-09", "ConsumerEndpoint");

    protected static java.lang.Object[] particleInfo = {
            new QName("http://draravan.se/csb/2011-09", "consumerId"),
    };

    /**
     * Holds the value from Id.decode; null means unset, and getConsumerId throws in that state.
     */
    protected java.lang.String consumerId;

    /**
     * Returns the value of the <code><b>consumerId</b></code> child.
     * <pre>&lt;element ref="consumerId"/&gt;</pre>
     */
    public java.lang.String getConsumerId() {
        if (consumerId != null) {
            return consumerId;
        }
        throw new XBException("field consumerId not set");
    }

    /**
     * Returns <b>true</b> if <code><b>consumerId</b></code> has been set.
     * @see #getConsumerId
     */
    public boolean isSetConsumerId() {
        return consumerId != null;
    }

    /**
     * Sets the value of the <code><b>consumerId</b></code> child.
     * @see #getConsumerId
     */
    public void setConsumerId(final java.lang.String consumerId_) {
        consumerId = consumerId_;
        return;
    }

    @Override
    protected void validateAttrs(boolean[] _validator) {
        // This type adds no attributes, so validation is whatever EndpointBase does.
        super.validateAttrs(_validator);
    }

    @Override
    protected boolean decodeAttr(java.lang.String _xmlName, java.lang.String _xmlNamespace, java.lang.String _xmlQname, java.lang.String _xmlValue, boolean[] _validator, XBContext _xbCtx) {
        // Returns true only when the base claimed the attribute; this type declares none of its
        // own, so anything else is reported false, and decode does not act on the result.
        if (super.decodeAttr(_xmlName, _xmlNamespace, _xmlQname, _xmlValue, _validator, _xbCtx)) return true;
        else return false;
    }

    @Override
    protected void encodeAttrs(final XBXmlEncoder _xbe, final XBContext _xbCtx) {
        super.encodeAttrs(_xbe, _xbCtx);
    }

    @Override
    protected boolean decodeContent(final XmlPullParser xsrc, final XBContext _xbCtx, final boolean _docRoot) {
        try {
            // The base decodes with _docRoot false so it does not treat the following consumerId
            // as an unexpected extra element; it returns true only if an element follows the base
            // children.
            boolean _advanced = super.decodeContent(xsrc, _xbCtx, false);

            // If the base children ran to the end of this element, the required consumerId is
            // missing.
            if (!_advanced) throw new XBOccurrencesException(0);

            final java.lang.String __xmlName = xsrc.getName();
            java.lang.String __xmlNameSpace = xsrc.getNamespace();
            if (__xmlNameSpace == null) __xmlNameSpace = "";

            if (_advanced && XBQualifiedName.namesMatch((QName) particleInfo[0], __xmlNameSpace, __xmlName)) {
                XMLStreamHelper.decodeSchemaLocations(xsrc, _xbCtx);
                // nextText reads consumerId's text up to its end tag, and Id.decode turns it into
                // the stored string.
                java.lang.String _t = xsrc.nextText();
                consumerId = Id.decode(_t, _xbCtx);
                // Advances past consumerId; true here means some element follows the last declared
                // child.
                _advanced = XMLStreamHelper.moveToContentElement(xsrc);
            } else {
                if (_advanced) {
                    throw new XBUnexpectedElementException(__xmlNameSpace, __xmlName);
                }
                throw new XBOccurrencesException(0, "consumerId");
            }

            // Only when decode calls this for its own element: consumerId is the last child, so
            // another element violates the content model.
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

    @Override
    protected void encodeContent(final XBXmlEncoder _xbe, final XBContext _xbCtx) {
        // Base children are written first to keep the order that decodeContent expects; writing
        // consumerId first would produce content this class rejects on decode.
        super.encodeContent(_xbe, _xbCtx);

        java.lang.String _tmpStr;

        // Encode simple element definition
        if (consumerId != null) {
            _tmpStr = Id.encode(consumerId, _xbCtx);
        } else {
            throw new XBException("field consumerId not set");
        }
        _xbe.encodeStartElement("consumerId", "http://draravan.se/csb/2011-09", "");
        _xbe.encodeChars(_tmpStr);
        _xbe.encodeEndElement();

        return;
    }

    @Override
    public void decode(final org.xmlpull.v1.XmlPullParser _xsr, final com.solnero.xbinder.runtime.XBContext _xbCtx, final boolean _isXsiNil, final boolean _hasXsiType) {
        XMLStreamHelper.decodeNamespaces(_xsr, this);

        java.lang.String _xmlName;
        java.lang.String _xmlNameSpace;
        java.lang.String _xmlValue;
        java.lang.String _xmlQname;
        int _i;
        boolean[] _validator = null;

        // The inherited elementEmpty flag is recorded before decodeContent, whose first step runs
        // in the base class.
        elementEmpty = XMLStreamHelper.checkEmptyElement(_xsr);

        // Scan element and process (qualified?) attributes
        int _attrCount = _xsr.getAttributeCount();
        for (_i = 0; _i < _attrCount; _i++) {
            _xmlValue = _xsr.getAttributeValue(_i);
            _xmlNameSpace = _xsr.getAttributeNamespace(_i);
            if (_xmlNameSpace == null) _xmlNameSpace = "";
            _xmlName = _xsr.getAttributeName(_i);
            _xmlQname = _xsr.getAttributePrefix(_i);

            // Schema-instance attributes and namespace declarations are skipped; everything else
            // goes to decodeAttr and so to EndpointBase.
            if (_xmlNameSpace.compareTo("http://www.w3.org/2001/XMLSchema-instance") == 0) {
                continue;
            } else if (_xmlNameSpace.compareTo("http://www.w3.org/2000/xmlns/") == 0) {
                continue;
            } else {
                decodeAttr(_xmlName, _xmlNameSpace, _xmlQname, _xmlValue, _validator, _xbCtx);
            }
        }
        validateAttrs(_validator);

        if (_isXsiNil) {
            // Element should be empty
            XMLStreamHelper.assertEmptyElement(_xsr);
        } else {
            decodeContent(_xsr, _xbCtx, true);
        }
    }

    @Override
    public void encode(final com.solnero.xbinder.runtime.XBXmlEncoder _xbe, final com.solnero.xbinder.runtime.XBContext _xbCtx, final QName _nm, final boolean _isXsiNil) {
        // Encode namespaces
        encodeNamespaces(_xbe);

        // Encode xsi:type
        if (_nm != null) {
            // When the caller expects another type name, such as a base type, xsi:type names
            // ConsumerEndpoint so a reader can choose this subclass; with a null name nothing is
            // written.
            if (!XSD_TYPE.equals(_nm)) {
                _xbe.encodeXsiType(XSD_TYPE);
            }
        }

        // Encode attributes
        encodeAttrs(_xbe, _xbCtx);

        if (_isXsiNil) {
            // Encode xsi:nil attribute
            _xbe.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
        } else {
            // Encode children
            encodeContent(_xbe, _xbCtx);
        }
    }
}
