/*
 * Binds the XML schema type EndpointBase to a Java object that holds one required processId
 * string, read from an XmlPullParser and written through an XBXmlEncoder. A caller first picks the
 * concrete class with createObject from the element's xsi:type, then calls decode. decode records
 * namespaces and whether the element is empty, passes ordinary attributes to decodeAttr, calls
 * validateAttrs, and then calls decodeContent to read the processId child. encode mirrors this
 * order: namespaces, an optional xsi:type, attributes, then encodeContent. The three attribute
 * hooks do nothing here, so this type reads and writes no attributes of its own.
 */
package se.draravan.skola24.communication.models.csb.generated;

import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBXmlEncoder;

import org.xmlpull.v1.XmlPullParser;

/**
 * Class representing the endpoint type.
 *
 */
public class EndpointBase extends com.solnero.xbinder.runtime.XBComplexType
{
    /**
     * Qualified schema type name, compared with an incoming xsi:type in createObject and with the
     * expected type in encode.
     */
    public static final com.solnero.javax.xml.namespace.QName XSD_TYPE =
        new com.solnero.javax.xml.namespace.QName("http://draravan.se/csb/2011-09", "EndpointBase");

    /**
     * Expected child element names in schema order; index 0 is the processId element that
     * decodeContent matches against.
     */
    protected static Object[] particleInfo =
    {
        new com.solnero.javax.xml.namespace.QName("http://draravan.se/csb/2011-09", "processId"),
    };

    /**
     * Null means not set, and both getProcessId and encodeContent throw XBException in that state.
     */
    protected java.lang.String processId;

    /**
     * Set by decode from checkEmptyElement; when true, decodeContent never advances the parser, so
     * more stays false and the missing processId is reported as an occurrences error.
     */
    protected boolean elementEmpty = false;

    /**
     * A null xsi:type falls back to the base type; for example, an element typed as
     * ProviderEndpoint yields a ProviderEndpoint instance, and any other unmatched name throws
     * XBValidationException.
     */
    public static EndpointBase createObject(com.solnero.javax.xml.namespace.QName xsiType)
    {
        if (xsiType==null || xsiType.equals(XSD_TYPE))
        {
            return new EndpointBase();
        }
        else if (xsiType.equals(se.draravan.skola24.communication.models.csb.generated.ConsumerEndpoint.XSD_TYPE))
        {
            return new se.draravan.skola24.communication.models.csb.generated.ConsumerEndpoint();
        }
        else if (xsiType.equals(se.draravan.skola24.communication.models.csb.generated.ProviderEndpoint.XSD_TYPE))
        {
            return new se.draravan.skola24.communication.models.csb.generated.ProviderEndpoint();
        }
        throw new com.solnero.xbinder.runtime.XBValidationException("unknown type:"+xsiType);
    }

    public String getProcessId()
    {
        if (processId==null)
        {
            throw new com.solnero.xbinder.runtime.XBException("field processId not set");
        }
        return this.processId;
    }

    /**
     * Lets callers test for a value without triggering the exception that getProcessId throws on
     * null.
     */
    public boolean isSetProcessId()
    {
        return (processId!=null);
    }

    /**
     * Accepts null, which puts the object back in the unset state.
     */
    public void setProcessId(String value)
    {
        this.processId = value;
    }

    /**
     * Decodes fields from XML.
     */
    protected boolean decodeContent(XmlPullParser decoder, XBContext _xbContext, boolean last) {
        try {
            // Reads exactly one processId child and returns whether another content element
            // follows; when last is true, such a trailing element is rejected instead of returned.
            boolean more = false;

            // Check for the presence of the processId element.
            String xmlName;
            String xmlNS;

            if (!this.elementEmpty) {
                // Advances to the next start tag inside the element; false means the element
                // closed with no children.
                more = com.solnero.xbinder.xpp.XMLStreamHelper.moveToContentElement(decoder);
            }

            if (!more) {
                // processId is required, so finding no child at all is reported as zero
                // occurrences.
                throw new com.solnero.xbinder.runtime.XBOccurrencesException(0);
            }

            xmlName = decoder.getName();
            xmlNS = decoder.getNamespace();

            // Unqualified elements get an empty namespace so the name match below always compares
            // strings.
            if (xmlNS == null)
                xmlNS = "";

            if (more && com.solnero.xbinder.runtime.XBQualifiedName.namesMatch(
                    (com.solnero.javax.xml.namespace.QName) particleInfo[0],
                    xmlNS, xmlName)) {
                // Records any schema location attributes on the processId element into the context
                // before its text is consumed.
                com.solnero.xbinder.xpp.XMLStreamHelper.decodeSchemaLocations(decoder,
                        _xbContext);
                String str = decoder.nextText();
                // Id.decode turns the element text into the stored string using the context.
                this.processId = se.draravan.skola24.communication.models.csb.generated.Id
                        .decode(str, _xbContext);
                // Steps past processId; the result tells the caller whether sibling elements
                // remain.
                more = com.solnero.xbinder.xpp.XMLStreamHelper
                        .moveToContentElement(decoder);
            } else {
                // A first child with another name is rejected by its namespace and name.
                if (more)
                    throw new com.solnero.xbinder.runtime.XBUnexpectedElementException(
                            xmlNS, xmlName);
                throw new com.solnero.xbinder.runtime.XBOccurrencesException(0,
                        "processId");
            }

            // When this is the last content of the element, any remaining sibling means unexpected
            // extra content.
            if (last && more) {
                throw new com.solnero.xbinder.runtime.XBUnexpectedElementException(
                        decoder.getNamespace(), decoder.getName());
            }

            return more;
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged, while checked parser or IO exceptions are
            // wrapped in XBException so the method declares none.
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new com.solnero.xbinder.runtime.XBException(e);
        }
    }

    /**
     * Encodes fields to XML.
     */
    protected void encodeContent(XBXmlEncoder _xbEncoder, XBContext _xbContext) {

        // Encode field processId.
        java.lang.String xmlValue;

        if (this.processId == null) {
            throw new com.solnero.xbinder.runtime.XBException(
                    "field processId not set");
        }

        // The processId child is written in the schema namespace with no prefix, its text produced
        // by Id.encode.
        xmlValue = se.draravan.skola24.communication.models.csb.generated.Id
                .encode(processId, _xbContext);
        _xbEncoder.encodeStartElement("processId",
                "http://draravan.se/csb/2011-09", "");
        _xbEncoder.encodeChars(xmlValue);
        _xbEncoder.encodeEndElement();
    }

    public void decode(XmlPullParser decoder, XBContext _xbContext,
                       boolean valueOnly, boolean noAttributes) {
        com.solnero.xbinder.xpp.XMLStreamHelper.decodeNamespaces(decoder, this);
        // Must be set before decodeContent runs, because decodeContent relies on it to decide
        // whether there is any content to move to.
        this.elementEmpty = com.solnero.xbinder.xpp.XMLStreamHelper
                .checkEmptyElement(decoder);

        int nAttrs = decoder.getAttributeCount();

        for (int i = 0; i < nAttrs; i++) {
            String attrValue = decoder.getAttributeValue(i);
            String attrUri = decoder.getAttributeNamespace(i);

            if (attrUri == null)
                attrUri = "";

            String attrName = decoder.getAttributeName(i);
            String attrPrefix = decoder.getAttributePrefix(i);

            // Attributes in the XML Schema instance namespace and namespace declarations are
            // skipped, so only ordinary attributes reach decodeAttr.
            if (attrUri.compareTo("http://www.w3.org/2001/XMLSchema-instance") != 0
                    && attrUri
                    .compareTo("http://www.w3.org/2000/xmlns/") != 0) {
                decodeAttr(attrName, attrUri, attrPrefix, attrValue,
                        null, _xbContext);
            }
        }

        // Ensure that we only contain expected attributes.
        validateAttrs(null);

        // With valueOnly, the element must have no content; otherwise processId is decoded with
        // last set to true, so trailing elements fail.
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

        // An xsi:type is written only when the caller names an expected type that differs from
        // this type; a null expected type writes none.
        if (curType != null) {
            if (!XSD_TYPE.equals(curType)) {
                _xbEncoder.encodeXsiType(XSD_TYPE);
            }
        }

        encodeAttrs(_xbEncoder, _xbContext);

        // attributeOnly writes xsi:nil="true" in place of the processId content.
        if (attributeOnly) {
            _xbEncoder.encodeAttr("nil",
                    "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
        } else {
            encodeContent(_xbEncoder, _xbContext);
        }
    }

    protected boolean decodeAttr(String attrName, String attrUri,
                                 String attrPrefix, String attrValue, boolean[] attrPresence,
                                 XBContext _xbContext) {
        // Returns false, meaning the attribute was not consumed, because this type defines no
        // attributes of its own.
        boolean ret = false;

        return ret;
    }

    protected void validateAttrs(boolean[] attrPresence) {

    }

    protected void encodeAttrs(XBXmlEncoder _xbEncoder, XBContext _xbContext) {

    }
}
