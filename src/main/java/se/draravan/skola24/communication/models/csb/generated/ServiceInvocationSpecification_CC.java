/*
 * Reads and writes a whole XML document whose root is one serviceInvocationSpecification element,
 * handing the element's content to ServiceInvocationSpecification. decodeDocument and
 * encodeDocument start the document, then call decode or encode with the shared _xbContext. decode
 * clears that context and fills it through decodeSchemaLocations, and encode writes its
 * schema-location attributes back onto the root.
 */
package se.draravan.skola24.communication.models.csb.generated;

import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBQualifiedName;
import com.solnero.xbinder.runtime.XBUnexpectedElementException;
import com.solnero.xbinder.runtime.XBXmlEncoder;
import com.solnero.xbinder.xpp.XBDocumentCodec;
import com.solnero.xbinder.xpp.XMLStreamHelper;

import org.xmlpull.v1.XmlPullParser;

/**
 * Document codec for the serviceInvocationSpecification element.
 */
public class ServiceInvocationSpecification_CC implements XBDocumentCodec {

    /**
     * One context is reused by every decode and encode call on this instance.
     */
    public XBContext _xbContext = new XBContext();

    protected static Object[] particleInfo = {
        new QName("http://draravan.se/csb/2011-09","serviceInvocationSpecification")
    };
    protected ServiceInvocationSpecification serviceInvocationSpecification;

    protected boolean elementEmpty = false;

    public ServiceInvocationSpecification getServiceInvocationSpecification() {
        if (serviceInvocationSpecification == null) throw new XBException("field serviceInvocationSpecification not set");
        return this.serviceInvocationSpecification;
    }
    public boolean isSetServiceInvocationSpecification() {
        return (serviceInvocationSpecification != null);
    }
    public void setServiceInvocationSpecification(ServiceInvocationSpecification val) {
        this.serviceInvocationSpecification = val;
    }

    public void decodeDocument(
         XmlPullParser xmlEventReader) {
        XMLStreamHelper.beginDocumentDecode(xmlEventReader);
        decode(xmlEventReader, _xbContext);
    }

    public void encodeDocument(
         XBXmlEncoder xbEncoder) {
        xbEncoder.encodeStartDocument();
        encode(xbEncoder, _xbContext);
    }

    public void decode(
         XmlPullParser xmlEventReader
        ,XBContext xbContext) {
        // Clearing first keeps schema locations from a previous document out of this one.
        xbContext.clearSchemaLocationAttrs();

        try {
            String localName    = xmlEventReader.getName();
            String namespaceUri = xmlEventReader.getNamespace();
            if (namespaceUri == null) namespaceUri = "";

            if (XBQualifiedName.namesMatch((QName) particleInfo[0], namespaceUri, localName)) {
                serviceInvocationSpecification = new ServiceInvocationSpecification();
                XMLStreamHelper.decodeSchemaLocations(xmlEventReader, xbContext);
                serviceInvocationSpecification.decode(xmlEventReader, xbContext, false, false);
                // After the root element, any further element is rejected.
                if (XMLStreamHelper.moveToContentElement(xmlEventReader)) {
                    throw new XBUnexpectedElementException(xmlEventReader.getNamespace(),
                     xmlEventReader.getName());
                }
            }
            else throw new XBUnexpectedElementException(namespaceUri, localName);
        }
        catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException)ex;
            else throw new XBException(ex);
        }
    }

    public void encode(
         XBXmlEncoder xbEncoder
        ,XBContext xbContext) {

        // The check comes before the start tag is written, so nothing is output when the root
        // object is unset.
        if (serviceInvocationSpecification == null) throw new XBException("field serviceInvocationSpecification not set");
        xbEncoder.encodeStartElement("serviceInvocationSpecification", "http://draravan.se/csb/2011-09","");
        // Schema-location attributes go on the root start tag before the child's encode adds its
        // namespaces and attributes.
        xbContext.encodeSchemaLocationAttrs(xbEncoder);
        serviceInvocationSpecification.encode(xbEncoder, xbContext, null, false);
        xbEncoder.encodeEndElement();
    }

}
