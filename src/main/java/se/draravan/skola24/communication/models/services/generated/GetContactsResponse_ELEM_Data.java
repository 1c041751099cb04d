/*
 * Maps the Data element of the contacts response: a sequence of zero or more child elements named
 * Contacts, each decoded into a Contact and collected in one list. decode follows the same
 * attribute, xsi:nil and empty-element steps as the enclosing response element, then decodeContent
 * walks the children in a loop, appending each matching one, and rejects the first element of
 * another name. encodeContent writes one Contacts element per list item. The list field stays null
 * until decoding finds a child or getContacts is called.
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

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class GetContactsResponse_ELEM_Data extends XBComplexType
{
    // Predefined QName for this complexType
    public static final QName XSD_TYPE =
            new QName ("http://draravan.se/School24/services/contracts",
                    "GetContactsResponse_ELEM_Data");

    // List of QNames in this type's particle (used by code generation)
    protected static Object[] particleInfo = {
            new QName ("",
                    "Contacts")
    };

// --------------------------------------------------------------------------
    // Contacts contains a list of all Contacts

    public List<Contact> getContacts ()
    {
        // Creates the list on first call, so merely reading it makes isSetContacts return true;
        // callers add to the returned list directly, as this class has no setter for it.
        if (contacts == null)
            contacts = new ArrayList<Contact>();
        return contacts;
    }

    public boolean isSetContacts ()
    {
        return contacts != null;
    }

    /**
     * After this, encodeContent writes nothing and isSetContacts returns false.
     */
    public void unsetContacts ()
    {
        contacts = null;
    }

    protected List<Contact> contacts;

// --------------------------------------------------------------------------
    // Content decoder

    protected boolean decodeContent (XmlPullParser                  _xbParser,
                                     XBContext _xbContext,
                                     boolean                        _xbMustBeContentElement)
    {
        // Ends true only when an element of another name is left unread; decode passes true for
        // _xbMustBeContentElement, so that case throws instead.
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
                if (_xbElementUri == null) _xbElementUri = "";

                // A new list replaces any earlier one as soon as the element has at least one
                // child, even if that child turns out not to be Contacts. An empty element leaves
                // the field untouched, which is null on a fresh object.
                contacts = new ArrayList<Contact>();

                if (_xbDecodedElement) {
                    // Decodes consecutive Contacts children until the children run out or one has
                    // another name. For three Contacts children followed by the end tag, the list
                    // holds three items and _xbDecodedElement ends false.
                    do {
                        if (XBQualifiedName.namesMatch ((QName) particleInfo[0], _xbElementUri, _xbElementName)) {
                            Contact contact = new Contact ();
                            XMLStreamHelper.decodeSchemaLocations (_xbParser, _xbContext);
                            contact.decode (_xbParser, _xbContext, false, false);
                            contacts.add (contact);
                            _xbDecodedElement = XMLStreamHelper.moveToContentElement (_xbParser);
                        }
                        else
                            break;
                        // Stops at the end of the children; otherwise the next sibling's name and
                        // namespace are read for the next pass.
                        if (!_xbDecodedElement)
                            break;
                        _xbElementName = _xbParser.getName ();
                        _xbElementUri = _xbParser.getNamespace ();
                        if (_xbElementUri == null) _xbElementUri = "";
                    } while (true);
                }

                // For one Contacts child followed by an element named Other, one contact is added,
                // Other is still pending and this throws XBUnexpectedElementException for it.
                if (_xbMustBeContentElement && _xbDecodedElement)
                    throw new XBUnexpectedElementException (
                            _xbParser.getNamespace (),
                            _xbParser.getName ());
            }
        } catch (Exception e) {
            // RuntimeExceptions pass through unchanged; checked parser exceptions are wrapped in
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
        // Each item gets its own Contacts element, in list order. An empty list writes nothing,
        // the same as null, so after decoding that output the field stays unset.
        if (contacts != null) {
            for (Contact _xbItem : contacts) {
                _xbEncoder.encodeStartElement ("Contacts", "", "");
                _xbItem.encode (_xbEncoder, _xbContext, null, false);
                _xbEncoder.encodeEndElement ();
            }
        }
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
        // Read by decodeContent, so it must be set here before that call.
        elementEmpty = XMLStreamHelper.checkEmptyElement (_xbParser);

        int _xbAttrCount = _xbParser.getAttributeCount();
        for (int _xbAttrIx = 0; _xbAttrIx < _xbAttrCount; ++_xbAttrIx) {
            String _xbAttrValue = _xbParser.getAttributeValue (_xbAttrIx);
            String _xbAttrUri   = _xbParser.getAttributeNamespace (_xbAttrIx);
            if (_xbAttrUri == null) _xbAttrUri = "";
            String _xbAttrName  = _xbParser.getAttributeName (_xbAttrIx);
            String _xbAttrPrefix = _xbParser.getAttributePrefix(_xbAttrIx);
            // Attributes outside the XML Schema instance and xmlns namespaces go to decodeAttr,
            // which accepts none and returns false; the result is ignored, so such attributes are
            // dropped.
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
            // For xsi:nil the element must be empty and the contacts list is left as it was.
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
        // xsi:type is added only when the caller's type name is non-null and differs from
        // XSD_TYPE.
        if (_xbTypeName != null && !XSD_TYPE.equals (_xbTypeName))
            _xbEncoder.encodeXsiType (XSD_TYPE);

        encodeAttrs (_xbEncoder, _xbContext);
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
            XBContext _xbContext)
    {
        return false;
    }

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
