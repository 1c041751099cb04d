/*
 * Maps an XML type with three ordered children onto fields: two identifiers and an optional data
 * text. decode and decodeContent read them, and encode and encodeContent write them back in the
 * same order. Both identifiers pass through Id.decode and Id.encode. Data is optional both ways:
 * decode leaves it null when it is absent, and encodeContent skips it when it is null. As with the
 * other types, decode sets elementEmpty for decodeContent, and both identifiers must be set before
 * encoding.
 */
package se.draravan.skola24.communication.models.csb.generated;

import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBComplexType;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBOccurrencesException;
import com.solnero.xbinder.runtime.XBQualifiedName;
import com.solnero.xbinder.runtime.XBUnexpectedElementException;
import com.solnero.xbinder.runtime.XBXmlEncoder;
import com.solnero.xbinder.xpp.XMLStreamHelper;

import org.xmlpull.v1.XmlPullParser;

/**
 * Represents a service request inside CSB.
 */
public class ServiceRequest extends XBComplexType {

    public static final QName XSD_TYPE = new QName("http://draravan.se/csb/2011-09","ServiceRequest");

    /**
     * decodeContent reads these by position; the third one, data, may be missing.
     */
    protected static Object[] particleInfo = {
         new QName("http://draravan.se/csb/2011-09","serviceRequestId")
        ,new QName("http://draravan.se/csb/2011-09","serviceId") 
        ,new QName("http://draravan.se/csb/2011-09","data") 
    };

    protected String serviceRequestId;
    protected String serviceId;
    /**
     * Null means the element was absent; getData then throws, so check isSetData first.
     */
    protected String data;

    /**
     * When decode sees a self-closing tag it sets this, and decodeContent then fails at once for
     * the missing serviceRequestId.
     */
    protected boolean elementEmpty = false;

    public String getServiceRequestId() {
        if (serviceRequestId == null) throw new XBException("field serviceRequestId not set");
        return this.serviceRequestId;
    }
    public boolean isSetServiceRequestId() {
        return (serviceRequestId != null);
    }
    public void setServiceRequestId(String val) {
        this.serviceRequestId = val;
    }

    public String getServiceId() {
        if (serviceId == null) throw new XBException("field serviceId not set");
        return this.serviceId;
    }
    public boolean isSetServiceId() {
        return (serviceId != null);
    }
    public void setServiceId(String val) {
        this.serviceId = val;
    }

    public String getData() {
        if (data == null) throw new XBException("field data not set");
        return this.data;
    }
    public boolean isSetData() {
        return (data != null);
    }
    public void setData(String val) {
        this.data = val;
    }

    protected boolean decodeAttr(
         String localName
        ,String namespaceUri
        ,String qname
        ,String value
        ,boolean[] seenAttrs
        ,XBContext xbContext) {
        return false;
    }

    protected void validateAttrs(boolean[] seenAttrs) {
    }

    protected void encodeAttrs(
         XBXmlEncoder xbEncoder
        ,XBContext xbContext) {
    }

    /**
     * The two identifiers are required in order and reported like the other required fields. For
     * example, <serviceRequestId>a</serviceRequestId><serviceId>b</serviceId> followed by the end
     * tag leaves nextEvent false after serviceId, skips data, returns false and leaves data null.
     */
    protected boolean decodeContent(
         XmlPullParser xmlEventReader
        ,XBContext xbContext
        ,boolean seekEnd) {
        try {
            String namespaceUri;
            String localName;
            boolean nextEvent;

            if (!elementEmpty) nextEvent = XMLStreamHelper.moveToContentElement(xmlEventReader);
            else nextEvent = false;
            if (!nextEvent) throw new XBOccurrencesException(0);
            localName = xmlEventReader.getName();
            namespaceUri = xmlEventReader.getNamespace();
            if (namespaceUri == null) namespaceUri = "";

            if (nextEvent && XBQualifiedName.namesMatch((QName) particleInfo[0], namespaceUri, localName)) {
                XMLStreamHelper.decodeSchemaLocations(xmlEventReader, xbContext);
                // The raw text goes to Id.decode without whitespace collapse here.
                serviceRequestId = Id.decode(
                     xmlEventReader.nextText()
                    ,xbContext);
                nextEvent = XMLStreamHelper.moveToContentElement(xmlEventReader);
                if (nextEvent) {
                    localName = xmlEventReader.getName();
                    namespaceUri = xmlEventReader.getNamespace();
                    if (namespaceUri == null) namespaceUri = "";
                }
            }
            else {
                if (nextEvent) throw new XBUnexpectedElementException(namespaceUri, localName);
                throw new XBOccurrencesException(0, "serviceRequestId");
            }

            if (nextEvent && XBQualifiedName.namesMatch((QName) particleInfo[1], namespaceUri, localName)) {
                XMLStreamHelper.decodeSchemaLocations(xmlEventReader, xbContext);
                serviceId = Id.decode(
                     xmlEventReader.nextText()
                    ,xbContext);
                nextEvent = XMLStreamHelper.moveToContentElement(xmlEventReader);
                if (nextEvent) {
                    localName = xmlEventReader.getName();
                    namespaceUri = xmlEventReader.getNamespace();
                    if (namespaceUri == null) namespaceUri = "";
                }
            }
            else {
                if (nextEvent) throw new XBUnexpectedElementException(namespaceUri, localName);
                throw new XBOccurrencesException(0, "serviceId");
            }

            // data is optional
            if (nextEvent && XBQualifiedName.namesMatch((QName) particleInfo[2], namespaceUri, localName)) {
                XMLStreamHelper.decodeSchemaLocations(xmlEventReader, xbContext);
                data = xmlEventReader.nextText();
                // Names are not refreshed because no particle follows; the check below reads the
                // names straight from the parser.
                nextEvent = XMLStreamHelper.moveToContentElement(xmlEventReader);
            }
            // With seekEnd true, any leftover element, whether after data or in place of it, is
            // rejected; with seekEnd false, true is returned without an error.
            if (seekEnd && nextEvent) throw new XBUnexpectedElementException(xmlEventReader.getNamespace(), xmlEventReader.getName());
            return nextEvent;
        }
        catch (Exception ex) {
            // Checked parser exceptions are wrapped in XBException, while runtime ones pass
            // through unchanged.
            if (ex instanceof RuntimeException) throw (RuntimeException)ex;
            else throw new XBException(ex);
        }
    }

    /**
     * Both identifiers are written first and throw if they are null; data comes last and only when
     * it is set.
     */
    protected void encodeContent(
         XBXmlEncoder xbEncoder
        ,XBContext xbContext) {

        {
            String _val = this.serviceRequestId;
            if (_val == null)  throw new XBException("field serviceRequestId not set");
            String s_out = Id.encode(_val, xbContext);
            xbEncoder.encodeStartElement("serviceRequestId","http://draravan.se/csb/2011-09", "");
            xbEncoder.encodeChars(s_out);
            xbEncoder.encodeEndElement();
        }


        {
            String _val = this.serviceId;
            if (_val == null)  throw new XBException("field serviceId not set");
            String s_out = Id.encode(_val, xbContext);
            xbEncoder.encodeStartElement("serviceId","http://draravan.se/csb/2011-09", "");
            xbEncoder.encodeChars(s_out);
            xbEncoder.encodeEndElement();
        }


        // An empty string still writes an empty data element, which decodes back as an empty
        // string rather than null.
        if (data != null) {
            String _val = this.data;
            xbEncoder.encodeStartElement("data","http://draravan.se/csb/2011-09","");
            xbEncoder.encodeChars(_val);
            xbEncoder.encodeEndElement();
        }

    }

    /**
     * The parser must be on this element's start tag. elementEmpty is set before decodeContent
     * runs, and with isSimple true the children are not read.
     */
    public void decode(
         XmlPullParser xmlEventReader
        ,XBContext xbContext
        ,boolean isSimple
        ,boolean checkType) {
        XMLStreamHelper.decodeNamespaces(xmlEventReader, this);
        elementEmpty = XMLStreamHelper.checkEmptyElement(xmlEventReader);

        for (int ndx=0, n=xmlEventReader.getAttributeCount(); ndx < n; ++ndx) {
            String attrVal  = xmlEventReader.getAttributeValue(ndx);
            String attrUri  = xmlEventReader.getAttributeNamespace(ndx);
            if (attrUri == null) attrUri = "";
            String attrName = xmlEventReader.getAttributeName(ndx);
            String qname    = xmlEventReader.getAttributePrefix(ndx);

            // skip xsi and xmlns attributes
            if ((attrUri.compareTo("http://www.w3.org/2001/XMLSchema-instance") == 0) ||
                (attrUri.compareTo("http://www.w3.org/2000/xmlns/") == 0)) continue;
            // The result is ignored, and decodeAttr here takes no attribute, so non-xsi, non-xmlns
            // attributes are dropped.
            decodeAttr(attrName, attrUri, qname, attrVal, null, xbContext);
        }

        validateAttrs(null);
        if (isSimple) {
            XMLStreamHelper.assertEmptyElement(xmlEventReader);
            return;
        }
        decodeContent(xmlEventReader, xbContext, true);
    }

    /**
     * This adds namespaces, an optional xsi:type and attributes to an already opened start tag.
     * With nilValue true it writes xsi:nil="true" and skips the content, including the identifier
     * checks.
     */
    public void encode(
         XBXmlEncoder xbEncoder
        ,XBContext xbContext
        ,QName xmlTypeName
        ,boolean nilValue) {
        encodeNamespaces(xbEncoder);
        if ((xmlTypeName != null) && !XSD_TYPE.equals(xmlTypeName)) {
            xbEncoder.encodeXsiType(XSD_TYPE);
        }
        encodeAttrs(xbEncoder, xbContext);
        if (nilValue) {
            xbEncoder.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance",
                "xsi", "true");
            return;
        }
        encodeContent(xbEncoder, xbContext);
    }

}
