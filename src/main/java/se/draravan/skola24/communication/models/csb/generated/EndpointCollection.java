/*
 * Binds the schema type EndpointCollection to a list of EndpointBase objects, each read from or
 * written as an Endpoint child element. decode handles namespaces, the empty-element flag and
 * attributes, then decodeContent loops over consecutive Endpoint children. For each child it calls
 * createObject with the child's xsi:type, so base, consumer and provider endpoints come back as
 * their own classes. encodeContent writes each list item inside its own Endpoint element. At least
 * one endpoint is required in both directions.
 */
package se.draravan.skola24.communication.models.csb.generated;

import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBXmlEncoder;

import org.xmlpull.v1.XmlPullParser;

/**
 * Class representing a list of Endpoints.
 *
 */
public class EndpointCollection extends com.solnero.xbinder.runtime.XBComplexType {
    public static final com.solnero.javax.xml.namespace.QName XSD_TYPE = new com.solnero.javax.xml.namespace.QName(
            "http://draravan.se/csb/2011-09", "EndpointCollection");

    protected static Object[] particleInfo = {new com.solnero.javax.xml.namespace.QName(
            "http://draravan.se/csb/2011-09", "Endpoint"),};

    /**
     * Null means unset; decodeContent replaces it with a fresh list, so decoding discards any
     * items held before.
     */
    protected java.util.List<EndpointBase> endpoint;

    protected boolean elementEmpty = false;

    /**
     * Creates an empty list on first call so callers can add items directly; from then on
     * isSetEndpoint reports true even while the list is empty.
     */
    public java.util.List<EndpointBase> getEndpoint() {
        if (this.endpoint == null) {
            this.endpoint = new java.util.ArrayList<EndpointBase>();
        }
        return this.endpoint;
    }

    public boolean isSetEndpoint() {
        return (this.endpoint != null);
    }

    /**
     * Back to null, so encodeContent rejects the object until items are added again.
     */
    public void unsetEndpoint() {
        this.endpoint = null;
    }

    /**
     * Decodes fields from XML.
     */
    protected boolean decodeContent(XmlPullParser decoder, XBContext _xbContext, boolean last) {
        try {
            boolean more = false;
            // Counts decoded Endpoint children for the minimum-of-one checks after the loop.
            int nValues_1 = 0;

            // Check for the presence of the Endpoint elements.
            String xmlName;
            String xmlNS;

            if (!this.elementEmpty) {
                more = com.solnero.xbinder.xpp.XMLStreamHelper.moveToContentElement(decoder);
            }

            if (!more) {
                throw new com.solnero.xbinder.runtime.XBOccurrencesException(0);
            }

            xmlName = decoder.getName();
            xmlNS = decoder.getNamespace();

            if (xmlNS == null)
                xmlNS = "";

            this.endpoint = new java.util.ArrayList<EndpointBase>();

            // Consumes Endpoint siblings until an element with another name or the end of content;
            // for example, two Endpoint children and nothing after them leave nValues_1 at 2 and
            // more false.
            while (more && com.solnero.xbinder.runtime.XBQualifiedName.namesMatch(
                    (com.solnero.javax.xml.namespace.QName) particleInfo[0], xmlNS, xmlName)) {
                EndpointBase item;

                // The child's xsi:type picks the concrete class before decoding, and an unknown
                // type aborts the whole collection with XBValidationException.
                item = EndpointBase.createObject(com.solnero.xbinder.xpp.XMLStreamHelper.readXsiType(decoder));
                com.solnero.xbinder.xpp.XMLStreamHelper.decodeSchemaLocations(decoder, _xbContext);
                // Each child decodes its own attributes and content, with last set inside its own
                // decode.
                item.decode(decoder, _xbContext, false, false);

                endpoint.add(item);
                nValues_1++;

                // A false result ends the loop without reading a name, because there is no next
                // element.
                more = com.solnero.xbinder.xpp.XMLStreamHelper.moveToContentElement(decoder);
                if (!more) {
                    break;
                }

                xmlName = decoder.getName();
                xmlNS = decoder.getNamespace();

                if (xmlNS == null)
                    xmlNS = "";
            }

            // No Endpoint and no other content is an occurrences error carrying the count, here 0.
            if (nValues_1 < 1 && !more) {
                throw new com.solnero.xbinder.runtime.XBOccurrencesException(nValues_1, "endpoint");
            }

            // Content that does not begin with Endpoint is rejected by the name of that first
            // element.
            if (nValues_1 == 0 && more) {
                throw new com.solnero.xbinder.runtime.XBUnexpectedElementException(xmlNS, xmlName);
            }

            // Even after one or more Endpoint children, a following element with another name is
            // rejected, because this is the last content.
            if (last && more) {
                throw new com.solnero.xbinder.runtime.XBUnexpectedElementException(decoder.getNamespace(),
                        decoder.getName());
            }

            return more;
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new com.solnero.xbinder.runtime.XBException(e);
        }
    }

    /**
     * Encodes fields to XML.
     */
    protected void encodeContent(XBXmlEncoder _xbEncoder, XBContext _xbContext) {
        // Encode field endpoint.
        if (this.endpoint == null || this.endpoint.size() < 1) {
            // An unset or empty list cannot be written, matching the minimum of one enforced when
            // decoding; the exception carries the actual count.
            throw new com.solnero.xbinder.runtime.XBOccurrencesException((this.endpoint != null
                    ? this.endpoint.size()
                    : 0));
        }
        if (this.endpoint != null) {
            for (EndpointBase item : this.endpoint) {
                _xbEncoder.encodeStartElement("Endpoint", "http://draravan.se/csb/2011-09", "");
                // EndpointBase's type is passed as the expected type, so EndpointBase.encode
                // writes no xsi:type for its own instances.
                item.encode(_xbEncoder, _xbContext, EndpointBase.XSD_TYPE, false);
                _xbEncoder.encodeEndElement();
            }
        }
    }

    public void decode(XmlPullParser decoder, XBContext _xbContext, boolean valueOnly, boolean noAttributes) {
        com.solnero.xbinder.xpp.XMLStreamHelper.decodeNamespaces(decoder, this);
        // Must be recorded before decodeContent, which uses it to decide whether to look for
        // children at all.
        this.elementEmpty = com.solnero.xbinder.xpp.XMLStreamHelper.checkEmptyElement(decoder);

        int nAttrs = decoder.getAttributeCount();

        for (int i = 0; i < nAttrs; i++) {
            String attrValue = decoder.getAttributeValue(i);
            String attrUri = decoder.getAttributeNamespace(i);

            if (attrUri == null)
                attrUri = "";

            String attrName = decoder.getAttributeName(i);
            String attrPrefix = decoder.getAttributePrefix(i);

            // Schema-instance attributes and namespace declarations are skipped; everything else
            // goes to decodeAttr, which consumes nothing here.
            if (attrUri.compareTo("http://www.w3.org/2001/XMLSchema-instance") != 0
                    && attrUri.compareTo("http://www.w3.org/2000/xmlns/") != 0) {
                decodeAttr(attrName, attrUri, attrPrefix, attrValue, null, _xbContext);
            }
        }

        // Ensure that we only contain expected attributes.
        validateAttrs(null);

        // Apart from valueOnly, the Endpoint list is decoded with last set to true, so anything
        // after it fails.
        if (valueOnly) {
            com.solnero.xbinder.xpp.XMLStreamHelper.assertEmptyElement(decoder);
        } else {
            decodeContent(decoder, _xbContext, true);
        }
    }

    public void encode(XBXmlEncoder _xbEncoder, XBContext _xbContext,
                       com.solnero.javax.xml.namespace.QName expectedXsiType, boolean attributeOnly) {
        com.solnero.javax.xml.namespace.QName curType = expectedXsiType;

        encodeNamespaces(_xbEncoder);

        // A null expected type writes no xsi:type; a different one makes this collection name its
        // own type.
        if (curType != null) {
            if (!XSD_TYPE.equals(curType)) {
                _xbEncoder.encodeXsiType(XSD_TYPE);
            }
        }

        encodeAttrs(_xbEncoder, _xbContext);

        // attributeOnly marks the element nil instead of writing any Endpoint children.
        if (attributeOnly) {
            _xbEncoder.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
        } else {
            encodeContent(_xbEncoder, _xbContext);
        }
    }

    protected boolean decodeAttr(String attrName, String attrUri, String attrPrefix, String attrValue,
                                 boolean[] attrPresence, XBContext _xbContext) {
        boolean ret = false;

        return ret;
    }

    protected void validateAttrs(boolean[] attrPresence) {
    }

    protected void encodeAttrs(XBXmlEncoder _xbEncoder, XBContext _xbContext) {
    }
}
