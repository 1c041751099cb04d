/*
 * Holds a two-way choice between a securityContextId string and an Error element, with _whichField
 * recording which alternative is current. Setters store the value and switch _whichField, and
 * getters throw unless their alternative is the selected one. acceptsElem lets an enclosing type
 * test an element name before calling decode, which reads one alternative and advances the parser.
 * encode writes the selected alternative as its own element.
 */
package se.draravan.skola24.communication.models.csb.generated;

import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBQualifiedName;
import com.solnero.xbinder.runtime.XBXmlEncoder;
import com.solnero.xbinder.xpp.XMLStreamHelper;

import org.xmlpull.v1.XmlPullParser;

/**
 * Class for ""CreateSecurityContextResult_1"" XML Schema anonymous complexType definition.
 *
 */
public class CreateSecurityContextResult_1 {
    public static final QName XSD_TYPE = new QName("http://draravan.se/csb/2011-09", "CreateSecurityContextResult_1");

    /**
     * Index 0 is securityContextId and index 1 is error, the same order as the Choice constants
     * and the branches in decode.
     */
    protected static java.lang.Object[] particleInfo = {
            new QName("http://draravan.se/csb/2011-09", "securityContextId"),
            new QName("http://draravan.se/csb/2011-09", "error"),
    };

    public enum Choice {
        securityContextId,
        error
    }

    /**
     * Null until a setter or decode selects an alternative; encode refuses to write in that state.
     */
    protected Choice _whichField;

    protected java.lang.String securityContextId;

    protected Error error;

    protected boolean elementEmpty = false;

    /**
     * Static so an enclosing decoder can test the current element before creating an instance.
     */
    public static boolean acceptsElem(String _xmlNs, String _xmlName) {
        if ((XBQualifiedName.namesMatch((QName) particleInfo[0], _xmlNs, _xmlName))
            || (XBQualifiedName.namesMatch((QName) particleInfo[1], _xmlNs, _xmlName))) {
            return true;
        }
        return false;
    }

    /**
     * Returns the value of the <code><b>securityContextId</b></code> child.
     * <pre>&lt;element ref="securityContextId"/&gt;</pre>
     */
    public java.lang.String getSecurityContextId() {
        // Tests the selector, not the field, so a value left over from an earlier selection is not
        // returned.
        if (_whichField == Choice.securityContextId) {
            return securityContextId;
        }
        throw new XBException("field securityContextId not set");
    }

    /**
     * Returns <b>true</b> if <code><b>securityContextId</b></code> has been set.
     * @see #getSecurityContextId
     */
    public boolean isSetSecurityContextId() {
        return _whichField == Choice.securityContextId;
    }

    /**
     * Sets the value of the <code><b>securityContextId</b></code> child.
     * @see #getSecurityContextId
     */
    public void setSecurityContextId(final java.lang.String securityContextId_) {
        // The other field is not cleared; after setError then setSecurityContextId, error still
        // holds its object, but getError throws because _whichField now names securityContextId.
        securityContextId = securityContextId_;
        _whichField = Choice.securityContextId;
        return;
    }

    /**
     * Returns the value of the <code><b>error</b></code> child.
     * <pre>&lt;element ref="error"/&gt;</pre>
     */
    public Error getError() {
        if (_whichField == Choice.error) {
            return error;
        }
        throw new XBException("field error not set");
    }

    /**
     * Returns <b>true</b> if <code><b>error</b></code> has been set.
     * @see #getError
     */
    public boolean isSetError() {
        return _whichField == Choice.error;
    }

    /**
     * Sets the value of the <code><b>error</b></code> child.
     * @see #getError
     */
    public void setError(final Error error_) {
        error = error_;
        _whichField = Choice.error;
        return;
    }

    public Choice getWhichField() {
        return _whichField;
    }

    public void decode(final XmlPullParser _xsr, final XBContext _xbContext) {
        try {
            java.lang.String __xmlName = _xsr.getName();
            java.lang.String __xmlNameSpace = _xsr.getNamespace();
            if (__xmlNameSpace == null) __xmlNameSpace = "";

            if (XBQualifiedName.namesMatch((QName) particleInfo[0], __xmlNameSpace, __xmlName)) {
                XMLStreamHelper.decodeSchemaLocations(_xsr, _xbContext);
                // nextText reads the element's text up to its end tag, and Id.decode converts it
                // to the stored string.
                java.lang.String _strValue = _xsr.nextText();
                securityContextId = Id.decode(_strValue, _xbContext);
                _whichField = Choice.securityContextId;
                // Leaves the parser on the next element or at the end; the enclosing decoder reads
                // that position with isEndContent.
                XMLStreamHelper.moveToContentElement(_xsr);
            } else if (XBQualifiedName.namesMatch((QName) particleInfo[1], __xmlNameSpace, __xmlName)) {
                error = new Error();
                XMLStreamHelper.decodeSchemaLocations(_xsr, _xbContext);
                // Both flags are false, so Error decodes as plain content with no xsi:nil or
                // xsi:type handling.
                error.decode(_xsr, _xbContext, false, false);
                _whichField = Choice.error;
                XMLStreamHelper.moveToContentElement(_xsr);
            } else {
                // Any element other than the two alternatives fails here, naming the element by
                // namespace and local name.
                throw new XBException("Unexpected element: " + XBQualifiedName.toString(__xmlNameSpace, __xmlName));
            }
        } catch (final Exception _x) {
            if (_x instanceof RuntimeException) throw(RuntimeException) _x;
            else throw new XBException(_x);
        }
    }

    public void encode(final XBXmlEncoder _xbe, final XBContext _xbContext) {
        if (_whichField == null) {
            throw new XBException("no field set in choice group");
        }

        switch(_whichField) {
            case securityContextId:
                // Id.encode turns the stored string back into element text.
                java.lang.String _strValue = Id.encode(securityContextId, _xbContext);
                _xbe.encodeStartElement("securityContextId", "http://draravan.se/csb/2011-09", "");
                _xbe.encodeChars(_strValue);
                _xbe.encodeEndElement();
                break;
            case error:
                _xbe.encodeStartElement("error", "http://draravan.se/csb/2011-09", "");
                // A null type name keeps Error from writing xsi:type, and false writes content
                // instead of xsi:nil.
                error.encode(_xbe, _xbContext, (QName) null, false);
                _xbe.encodeEndElement();
                break;
            // Covers any Choice value with no case above.
            default:
                throw new XBException("no field set for choice group");
        }
    }
}
