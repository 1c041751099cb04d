/*
 * Maps an XML response element with an optional Error child followed by an optional Data child,
 * both in no namespace, onto two nullable fields and back. decode reads namespace declarations,
 * records whether the element is empty and passes ordinary attributes to decodeAttr. It then
 * either asserts emptiness for xsi:nil or hands over to decodeContent, which reads the children in
 * schema order and rejects anything left over. encode writes namespaces, an xsi:type when asked
 * for a different type name, then either xsi:nil or the children through encodeContent. The
 * getters throw when a field is unset, so isSetError and isSetData are the checks that do not
 * throw.
 */
package se.draravan.skola24.communication.models.services.generated;

import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBComplexType;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBQualifiedName;
import com.solnero.xbinder.runtime.XBUnexpectedElementException;
import com.solnero.xbinder.runtime.XBXmlEncoder;
import com.solnero.xbinder.xpp.XMLStreamHelper;

import org.xmlpull.v1.XmlPullParser;

public class GetContactsResponse_ELEM extends XBComplexType
{
    // Predefined QName for this complexType
    public static final QName XSD_TYPE =
            new QName ("http://draravan.se/School24/services/contracts",
                    "GetContactsResponse_ELEM");

    // List of QNames in this type's particle (used by code generation)
    protected static Object[] particleInfo = {
            new QName ("",
                    "Error"),
            new QName ("",
                    "Data")
    };

// --------------------------------------------------------------------------
    // Error contains error details if an error has occurred.

    public Error getError ()
    {
        // Throws instead of returning null, so code handling a response without an Error element
        // must test isSetError first.
        if (error == null)
            throw new XBException ("field error not set");
        return error;
    }

    public boolean isSetError ()
    {
        return error != null;
    }

    /**
     * Passing null unsets the field: isSetError then returns false and encodeContent leaves the
     * Error element out.
     */
    public void setError (Error error)
    {
        this.error = error;
    }

    protected Error error;

// --------------------------------------------------------------------------
    // Data contains the data.

    public GetContactsResponse_ELEM_Data getData ()
    {
        if (data == null)
            throw new XBException ("field data not set");
        return data;
    }

    public boolean isSetData ()
    {
        return data != null;
    }

    public void setData (GetContactsResponse_ELEM_Data data)
    {
        this.data = data;
    }

    protected GetContactsResponse_ELEM_Data data;

// --------------------------------------------------------------------------
    // Content decoder

    protected boolean decodeContent (XmlPullParser                  _xbParser,
                                     com.solnero.xbinder.runtime.XBContext _xbContext,
                                     boolean                        _xbMustBeContentElement)
    {
        // Ends true only if a content element was reached but not consumed; because decode passes
        // true for _xbMustBeContentElement, that case throws there instead of being returned.
        boolean _xbDecodedElement;

        try {
            // An empty element has no content elements to move to.
            if (elementEmpty)
                _xbDecodedElement = false;
            else
                _xbDecodedElement = XMLStreamHelper.moveToContentElement (_xbParser);

            if (_xbDecodedElement) {
                String _xbElementName = _xbParser.getName ();
                String _xbElementUri = _xbParser.getNamespace ();
                // XmlPullParser may report no namespace as null; mapping it to the empty string
                // lets namesMatch compare it with the no-namespace names in particleInfo.
                if (_xbElementUri == null) _xbElementUri = "";

                // Error is optional, so when the first child is not Error this step is skipped and
                // the same element is tried as Data below. A field whose element is absent keeps
                // any value the object already held.
                if (_xbDecodedElement && XBQualifiedName.namesMatch ((QName) particleInfo[0], _xbElementUri, _xbElementName)) {
                    error = new Error ();
                    XMLStreamHelper.decodeSchemaLocations (_xbParser, _xbContext);
                    error.decode (_xbParser, _xbContext, false, false);
                    // Advances past the decoded child to the next sibling element, if any; name
                    // and namespace are refreshed only when one exists, since the Data test below
                    // needs them.
                    _xbDecodedElement = XMLStreamHelper.moveToContentElement (_xbParser);
                    if (_xbDecodedElement) {
                        _xbElementName = _xbParser.getName ();
                        _xbElementUri = _xbParser.getNamespace ();
                        if (_xbElementUri == null) _xbElementUri = "";
                    }
                }

                // Data is only accepted after Error. If a Data child comes before an Error child,
                // Data is decoded, the Error element is then left over and the check below throws
                // for it.
                if (_xbDecodedElement && XBQualifiedName.namesMatch ((QName) particleInfo[1], _xbElementUri, _xbElementName)) {
                    data = new GetContactsResponse_ELEM_Data ();
                    XMLStreamHelper.decodeSchemaLocations (_xbParser, _xbContext);
                    data.decode (_xbParser, _xbContext, false, false);
                    _xbDecodedElement = XMLStreamHelper.moveToContentElement (_xbParser);
                }

                // Any element still pending is outside the schema; if the first child is named
                // Foo, neither test matches and an XBUnexpectedElementException names Foo.
                if (_xbMustBeContentElement && _xbDecodedElement)
                    throw new XBUnexpectedElementException (
                            _xbParser.getNamespace (),
                            _xbParser.getName ());
            }
        } catch (Exception e) {
            // Unchecked exceptions such as XBException pass through as they are; checked ones from
            // the pull parser are wrapped in XBException, so callers only deal with unchecked
            // exceptions.
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new XBException (e);
        }
        return _xbDecodedElement;
    }

    protected void encodeContent (
            XBXmlEncoder                       _xbEncoder,
            com.solnero.xbinder.runtime.XBContext _xbContext)
    {
        // Unset fields are not written, matching the optional elements that decodeContent accepts;
        // children go out in the same Error-then-Data order that decoding requires.
        if (error != null) {
            _xbEncoder.encodeStartElement ("Error", "", "");
            error.encode (_xbEncoder, _xbContext, null, false);
            _xbEncoder.encodeEndElement ();
        }

        if (data != null) {
            _xbEncoder.encodeStartElement ("Data", "", "");
            data.encode (_xbEncoder, _xbContext, null, false);
            _xbEncoder.encodeEndElement ();
        }
    }

// --------------------------------------------------------------------------
    // Full decoder, begins decoding at the element.

    public void decode (
            XmlPullParser                  _xbParser,
            com.solnero.xbinder.runtime.XBContext _xbContext,
            boolean                        _xbNilAttrValue,
            boolean                        _xbMustBeDocElement)
    {
    // decode namespace declarations, then check for empty elements
        XMLStreamHelper.decodeNamespaces (_xbParser, this);
        // Must run before decodeContent, which reads elementEmpty to avoid moving into an element
        // that has no children.
        elementEmpty = XMLStreamHelper.checkEmptyElement (_xbParser);

        int _xbAttrCount = _xbParser.getAttributeCount();
        for (int _xbAttrIx = 0; _xbAttrIx < _xbAttrCount; ++_xbAttrIx) {
            String _xbAttrValue = _xbParser.getAttributeValue (_xbAttrIx);
            String _xbAttrUri   = _xbParser.getAttributeNamespace (_xbAttrIx);
            if (_xbAttrUri == null) _xbAttrUri = "";
            String _xbAttrName  = _xbParser.getAttributeName (_xbAttrIx);
            String _xbAttrPrefix = _xbParser.getAttributePrefix(_xbAttrIx);
            // Attributes in the XML Schema instance and xmlns namespaces are skipped here; every
            // other attribute goes to decodeAttr, whose false result is ignored, so it is dropped
            // without error.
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
            // With xsi:nil true the element must have no content and no field is assigned.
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
        // xsi:type is written only when the caller names a type other than this one; passing null
        // or XSD_TYPE itself writes none.
        if (_xbTypeName != null && !XSD_TYPE.equals (_xbTypeName))
            _xbEncoder.encodeXsiType (XSD_TYPE);

        encodeAttrs (_xbEncoder, _xbContext);
        // A nil element gets xsi:nil="true" and no children, whatever the fields hold.
        if (_xbNilAttrValue) {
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
            com.solnero.xbinder.runtime.XBContext _xbContext)
    {
        return false;
    }

    protected void validateAttrs (
            boolean []                         attrFlags)
    {
    }

    protected void encodeAttrs (
            XBXmlEncoder                       _xbEncoder,
            com.solnero.xbinder.runtime.XBContext _xbContext)
    {
    }

// --------------------------------------------------------------------------
    // *** code generation internal use ***
    // Empty-element flag

    protected boolean elementEmpty = false;
}
