/*
 * Binds an XML complex type whose only content is one required reason element, held as a Reason
 * value. decode skips the start tag's xsi and xmlns attributes, records whether the element is
 * empty, then either checks that an xsi:nil element has no content or hands over to decodeContent.
 * decodeContent reads the reason text, collapses its whitespace and converts it with
 * Reason.decode. encode writes namespaces, an xsi:type when needed, then either xsi:nil or the
 * reason child through encodeContent. decodeContent reads the elementEmpty flag that decode sets,
 * so decode must run first on the same element.
 */
package se.draravan.skola24.communication.models.csb.generated;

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

/**
 * Class for ""ChannelClosed"" XML Schema complexType definition.
 *
 */
public class ChannelClosed extends XBComplexType {
    public static final QName XSD_TYPE = new QName("http://draravan.se/csb/2011-09", "ChannelClosed");

    /**
     * Expected child element names in content order; the single entry is reason, compared by
     * namespace and local name in decodeContent.
     */
    protected static java.lang.Object[] particleInfo = {
            new QName("http://draravan.se/csb/2011-09", "reason"),
    };

    protected Reason reason;

    /**
     * Set by decode from the current start tag; when true, decodeContent does not advance into
     * content, so an empty element fails with a zero-occurrence error because reason is required.
     */
    protected boolean elementEmpty = false;

    /**
     * Returns the value of the <code><b>reason</b></code> child.
     * <pre>&lt;element ref="reason"/&gt;</pre>
     */
    public Reason getReason() {
        // The getter throws instead of returning null, so callers that cannot be sure reason was
        // decoded or set should test isSetReason first.
        if (reason != null) {
            return reason;
        }
        throw new XBException("field reason not set");
    }

    /**
     * Returns <b>true</b> if <code><b>reason</b></code> has been set.
     * @see #getReason
     */
    public boolean isSetReason() {
        return reason != null;
    }

    /**
     * Sets the value of the <code><b>reason</b></code> child.
     * @see #getReason
     */
    public void setReason(final Reason reason_) {
        reason = reason_;
        return;
    }

    /**
     * Returns true when the parser stopped on a further element after reason and false when this
     * element's content ended; with _docRoot true, a further element is an error instead of a
     * result.
     */
    protected boolean decodeContent(final XmlPullParser xsrc, final XBContext _xbCtx, final boolean _docRoot) {
        try {
            boolean _advanced = false;
            if (!elementEmpty) {
                _advanced = XMLStreamHelper.moveToContentElement(xsrc);
            }

            // An empty element, or one whose content ends without any child, cannot supply the
            // required reason, so decoding stops here with a zero-occurrence error.
            if (!_advanced) throw new XBOccurrencesException(0);

            final java.lang.String __xmlName = xsrc.getName();
            java.lang.String __xmlNameSpace = xsrc.getNamespace();
            // A null namespace becomes the empty string so namesMatch compares unqualified names
            // the same way every time.
            if (__xmlNameSpace == null) __xmlNameSpace = "";

            if (_advanced && XBQualifiedName.namesMatch((QName) particleInfo[0], __xmlNameSpace, __xmlName)) {
                XMLStreamHelper.decodeSchemaLocations(xsrc, _xbCtx);
                // nextText consumes the text up to reason's end tag; whitespace collapse then
                // trims the ends and folds inner runs, so "  link   lost " reaches Reason.decode
                // as "link lost".
                java.lang.String _t = xsrc.nextText();
                _t = XBSimpleType.whitespaceCollapse(_t);
                reason = Reason.decode(_t, _xbCtx);
                // Moves past reason to the next child element or to this element's end, and the
                // result becomes the method's return value.
                _advanced = XMLStreamHelper.moveToContentElement(xsrc);
            } else {
                if (_advanced) {
                    throw new XBUnexpectedElementException(__xmlNameSpace, __xmlName);
                }
                throw new XBOccurrencesException(0, "reason");
            }

            // Only when decode calls this for its own element: reason is the last allowed child,
            // so any element after it breaks the content model.
            if (_docRoot && _advanced) {
                // We expected end of this element but found another element
                throw new XBUnexpectedElementException(xsrc.getNamespace(), xsrc.getName());
            }

            return _advanced;

        } catch (final Exception _x) {
            // Runtime exceptions pass through unchanged and checked ones, such as parser or I/O
            // errors, are wrapped in XBException, so callers see only unchecked exceptions.
            if (_x instanceof RuntimeException) throw(RuntimeException) _x;
            else throw new XBException(_x);
        }
    }

    /**
     * The unset check comes before any output, so a missing reason throws without leaving a
     * half-written reason element in the encoder.
     */
    protected void encodeContent(final XBXmlEncoder _xbe, final XBContext _xbCtx) {
        java.lang.String _tmpStr;

        // Encode simple element definition
        if (reason != null) {
            _tmpStr = Reason.encode(reason, _xbCtx);
        } else {
            throw new XBException("field reason not set");
        }
        _xbe.encodeStartElement("reason", "http://draravan.se/csb/2011-09", "");
        _xbe.encodeChars(_tmpStr);
        _xbe.encodeEndElement();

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
     * _isXsiNil tells whether the caller found xsi:nil on this element; _hasXsiType is not read
     * here.
     */
    public void decode(final XmlPullParser _xsr, final XBContext _xbCtx, final boolean _isXsiNil, final boolean _hasXsiType) {
        XMLStreamHelper.decodeNamespaces(_xsr, this);
        java.lang.String _xmlName;
        java.lang.String _xmlNameSpace;
        java.lang.String _xmlValue;
        java.lang.String _xmlQname;
        int _i;
        boolean[] validator = null;

        // Must run before decodeContent, which reads elementEmpty to decide whether to step into
        // content.
        elementEmpty = XMLStreamHelper.checkEmptyElement(_xsr);

        // Scan element and process (qualified?) attributes
        int _attrCount = _xsr.getAttributeCount();
        for (_i = 0; _i < _attrCount; _i++) {
            _xmlValue = _xsr.getAttributeValue(_i);
            _xmlNameSpace = _xsr.getAttributeNamespace(_i);
            if (_xmlNameSpace == null) _xmlNameSpace = "";
            _xmlName = _xsr.getAttributeName(_i);
            _xmlQname = _xsr.getAttributePrefix(_i);
            // Attributes in the XML Schema instance namespace and namespace declarations are
            // skipped, so neither reaches decodeAttr, which accepts nothing for this type.
            if (_xmlNameSpace.compareTo("http://www.w3.org/2001/XMLSchema-instance") == 0) {
                continue;
            }
            if (_xmlNameSpace.compareTo("http://www.w3.org/2000/xmlns/") == 0) {
                continue;
            }
            decodeAttr(_xmlName, _xmlNameSpace, _xmlQname, _xmlValue, validator, _xbCtx);
        }

        // The validator stays null because this type declares no attributes to track.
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
            // xsi:type is written only when the caller names an expected type that differs from
            // this one; a null name or this type's own name writes none.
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
