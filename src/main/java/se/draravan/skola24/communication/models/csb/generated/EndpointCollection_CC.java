/*
 * Reads and writes a whole XML document whose root is an endpointCollection element, and passes
 * the element's content to EndpointCollection. decodeDocument positions the parser at the root and
 * calls decode. decode checks the root name, builds and decodes a new EndpointCollection, then
 * rejects any element left after it. encodeDocument starts the document and calls encode, which
 * requires a collection to be set and writes it inside the root element together with the schema
 * location attributes held in the context.
 */
package se.draravan.skola24.communication.models.csb.generated;

import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBXmlEncoder;

import org.xmlpull.v1.XmlPullParser;

/**
 * Class representing a root element of type EndpointCollection.
 *
 */
public class EndpointCollection_CC implements com.solnero.xbinder.xpp.XBDocumentCodec {
    /**
     * The only root element name accepted; decode compares the parser's current element against
     * it.
     */
    protected static Object[] particleInfo = {new com.solnero.javax.xml.namespace.QName(
            "http://draravan.se/csb/2011-09", "endpointCollection"),};
    protected se.draravan.skola24.communication.models.csb.generated.EndpointCollection endpointCollection;

    /**
     * decode clears the schema location attributes this context holds before reading, and encode
     * writes whatever it holds onto the root element.
     */
    public XBContext _xbContext = new XBContext();

    protected boolean elementEmpty = false;

    public se.draravan.skola24.communication.models.csb.generated.EndpointCollection getEndpointCollection() {
        if (this.endpointCollection == null) {
            throw new com.solnero.xbinder.runtime.XBException("field endpointCollection not set");
        }
        return this.endpointCollection;
    }

    public boolean isSetEndpointCollection() {
        return (this.endpointCollection != null);
    }

    public void setEndpointCollection(
            se.draravan.skola24.communication.models.csb.generated.EndpointCollection value) {
        this.endpointCollection = value;
    }

    @Override
    public void decodeDocument(XmlPullParser decoder) {

        com.solnero.xbinder.xpp.XMLStreamHelper.beginDocumentDecode(decoder);
        decode(decoder, _xbContext);
    }

    @Override
    public void encodeDocument(XBXmlEncoder _xbEncoder) {

        _xbEncoder.encodeStartDocument();
        encode(_xbEncoder, _xbContext);
    }

    public void decode(XmlPullParser decoder, XBContext _xbContext) {
        // Clearing first keeps schema locations from an earlier document out of this one.
        _xbContext.clearSchemaLocationAttrs();
        try {
            // Check for the presence of the element endpointCollection
            String xmlName;
            String xmlNS;

            xmlName = decoder.getName();
            xmlNS = decoder.getNamespace();

            if (xmlNS == null)
                xmlNS = "";

            if (com.solnero.xbinder.runtime.XBQualifiedName.namesMatch(
                    (com.solnero.javax.xml.namespace.QName) particleInfo[0], xmlNS, xmlName)) {
                // The field is assigned before decoding, so if decoding throws it still refers to
                // the partly filled collection.
                this.endpointCollection = new se.draravan.skola24.communication.models.csb.generated.EndpointCollection();
                com.solnero.xbinder.xpp.XMLStreamHelper.decodeSchemaLocations(decoder, _xbContext);
                endpointCollection.decode(decoder, _xbContext, false, false);
            } else {
                throw new com.solnero.xbinder.runtime.XBUnexpectedElementException(xmlNS, xmlName);
            }

            // Check that that's all the elements remaining.
            if (com.solnero.xbinder.xpp.XMLStreamHelper.moveToContentElement(decoder)) {
                // Any further content element after the collection is rejected by its namespace
                // and name.
                throw new com.solnero.xbinder.runtime.XBUnexpectedElementException(decoder.getNamespace(),
                        decoder.getName());
            }
        } catch (Exception e) {
            // Checked parser exceptions are wrapped in XBException; runtime exceptions are
            // rethrown as they are.
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new com.solnero.xbinder.runtime.XBException(e);
        }
    }

    public void encode(XBXmlEncoder _xbEncoder, XBContext _xbContext) {

        if (this.endpointCollection == null) {
            throw new com.solnero.xbinder.runtime.XBException("field endpointCollection not set");
        }
        _xbEncoder.encodeStartElement("endpointCollection", "http://draravan.se/csb/2011-09", "");
        // Schema location attributes are written right after the start tag so they land on the
        // root element.
        _xbContext.encodeSchemaLocationAttrs(_xbEncoder);
        // A null expected type means the collection writes no xsi:type on the root.
        this.endpointCollection.encode(_xbEncoder, _xbContext, null, false);
        _xbEncoder.encodeEndElement();
    }
}
