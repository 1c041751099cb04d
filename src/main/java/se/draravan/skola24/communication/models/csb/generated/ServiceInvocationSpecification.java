/*
 * Maps one XML complex type onto a Java object with five child elements in a fixed order: sequence
 * number, service specification, synchronous flag, data text and response receiver. decode reads
 * namespaces, detects a self-closing tag and scans attributes, then hands off to decodeContent,
 * which walks the children in that order and requires each one exactly where it belongs.
 * encodeContent writes them back in the same order, so encoded output can be read back by
 * decodeContent. The elementEmpty flag set by decode is read by decodeContent, so decode must run
 * first; before encoding, callers must set all four object fields, while the boolean always has a
 * value.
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

import java.math.BigInteger;

import org.xmlpull.v1.XmlPullParser;

/**
 * Represents a service invocation specification.
 */
public class ServiceInvocationSpecification extends XBComplexType {

    /**
     * Used when the synchronous element's text is empty after whitespace collapse, so
     * <synchronous> </synchronous> decodes as false.
     */
    public static final boolean _DEFAULT_synchronous = false;

    /**
     * encode compares a caller-requested type name against this to decide whether an xsi:type
     * attribute is needed.
     */
    public static final QName XSD_TYPE = new QName("http://draravan.se/csb/2011-09","ServiceInvocationSpecification");

    /**
     * decodeContent reads this by position, 0 through 4, and expects each child at that step;
     * reordering the array changes which element is required where.
     */
    protected static Object[] particleInfo = {
         new QName("http://draravan.se/csb/2011-09","sequenceNumber")
        ,new QName("http://draravan.se/csb/2011-09","serviceSpecification")
        ,new QName("http://draravan.se/csb/2011-09","synchronous") 
        ,new QName("http://draravan.se/csb/2011-09","data") 
        ,new QName("http://draravan.se/csb/2011-09","responseReceiver") 
    };

    protected BigInteger sequenceNumber;
    protected ServiceSpecification serviceSpecification;
    /**
     * A primitive, so it has no unset state: a new object holds false, and encodeContent always
     * writes it.
     */
    protected boolean synchronous;
    protected String data;
    protected Endpoint responseReceiver;

    /**
     * When decode finds a self-closing start tag it sets this, and decodeContent then reads no
     * children and fails at once, because sequenceNumber is required.
     */
    protected boolean elementEmpty = false;

    /**
     * The getters for object fields throw rather than return null, so call the matching isSet
     * method first when a field may be absent.
     */
    public BigInteger getSequenceNumber() {
        if (sequenceNumber == null) throw new XBException("field sequenceNumber not set");
        return this.sequenceNumber;
    }
    public boolean isSetSequenceNumber() {
        return (sequenceNumber != null);
    }
    public void setSequenceNumber(BigInteger val) {
        this.sequenceNumber = val;
    }

    public ServiceSpecification getServiceSpecification() {
        if (serviceSpecification == null) throw new XBException("field serviceSpecification not set");
        return this.serviceSpecification;
    }
    public boolean isSetServiceSpecification() {
        return (serviceSpecification != null);
    }
    public void setServiceSpecification(ServiceSpecification val) {
        this.serviceSpecification = val;
    }

    /**
     * There is no isSet counterpart; this always returns a value, false until it is set or
     * decoded.
     */
    public boolean getSynchronous() {
        return this.synchronous;
    }
    public void setSynchronous(boolean val) {
        this.synchronous = val;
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

    public Endpoint getResponseReceiver() {
        if (responseReceiver == null) throw new XBException("field responseReceiver not set");
        return this.responseReceiver;
    }
    public boolean isSetResponseReceiver() {
        return (responseReceiver != null);
    }
    public void setResponseReceiver(Endpoint val) {
        this.responseReceiver = val;
    }

    /**
     * No attributes are defined for this type, so this returns false for every attribute that
     * decode passes in.
     */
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
     * Each step checks the current element against particleInfo, decodes it, advances the parser
     * and refreshes localName and namespaceUri for the next check. A present but wrong element
     * raises an unexpected-element error naming it; running out of elements raises an occurrences
     * error naming the missing field. It returns whether another element follows responseReceiver.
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
            // This covers both a self-closing tag and a start tag whose content holds no child
            // element.
            if (!nextEvent) throw new XBOccurrencesException(0);
            localName = xmlEventReader.getName();
            namespaceUri = xmlEventReader.getNamespace();
            // The parser can report no namespace as null; each step swaps that for an empty string
            // before name matching.
            if (namespaceUri == null) namespaceUri = "";

            if (nextEvent && XBQualifiedName.namesMatch((QName) particleInfo[0], namespaceUri, localName)) {
                XMLStreamHelper.decodeSchemaLocations(xmlEventReader, xbContext);
                // The text is whitespace-collapsed before decoding, so " 42 " with line breaks
                // around it is read as 42.
                sequenceNumber = SequenceNumber.decode(
                     XBSimpleType.whitespaceCollapse(
                        xmlEventReader.nextText())
                    ,xbContext);
                // At the parent's end tag nextEvent becomes false and the name variables go stale,
                // but every later step tests nextEvent before using them.
                nextEvent = XMLStreamHelper.moveToContentElement(xmlEventReader);
                if (nextEvent) {
                    localName = xmlEventReader.getName();
                    namespaceUri = xmlEventReader.getNamespace();
                    if (namespaceUri == null) namespaceUri = "";
                }
            }
            else {
                // This separates a wrong element, which is reported by name, from a missing one,
                // which is reported as an occurrence count.
                if (nextEvent) throw new XBUnexpectedElementException(namespaceUri, localName);
                throw new XBOccurrencesException(0, "sequenceNumber");
            }

            if (nextEvent && XBQualifiedName.namesMatch((QName) particleInfo[1], namespaceUri, localName)) {
                serviceSpecification = new ServiceSpecification();
                XMLStreamHelper.decodeSchemaLocations(xmlEventReader, xbContext);
                // The nested decode consumes the child's own content before the parser moves on to
                // the next sibling.
                serviceSpecification.decode(xmlEventReader, xbContext, false, false);
                nextEvent = XMLStreamHelper.moveToContentElement(xmlEventReader);
                if (nextEvent) {
                    localName = xmlEventReader.getName();
                    namespaceUri = xmlEventReader.getNamespace();
                    if (namespaceUri == null) namespaceUri = "";
                }
            }
            else {
                if (nextEvent) throw new XBUnexpectedElementException(namespaceUri, localName);
                throw new XBOccurrencesException(0, "serviceSpecification");
            }

            if (nextEvent && XBQualifiedName.namesMatch((QName) particleInfo[2], namespaceUri, localName)) {
                XMLStreamHelper.decodeSchemaLocations(xmlEventReader, xbContext);
                String value_synchronous = XBSimpleType.whitespaceCollapse(xmlEventReader.nextText());
                // Empty text falls back to the default; any other text goes to parseBoolean.
                if (value_synchronous.length() == 0) synchronous = _DEFAULT_synchronous;
                else synchronous = XBSimpleType.parseBoolean(value_synchronous);
                nextEvent = XMLStreamHelper.moveToContentElement(xmlEventReader);
                if (nextEvent) {
                    localName = xmlEventReader.getName();
                    namespaceUri = xmlEventReader.getNamespace();
                    if (namespaceUri == null) namespaceUri = "";
                }
            }
            else {
                if (nextEvent) throw new XBUnexpectedElementException(namespaceUri, localName);
                throw new XBOccurrencesException(0, "synchronous");
            }

            if (nextEvent && XBQualifiedName.namesMatch((QName) particleInfo[3], namespaceUri, localName)) {
                XMLStreamHelper.decodeSchemaLocations(xmlEventReader, xbContext);
                // Unlike the other text fields, data is not whitespace-collapsed, so surrounding
                // spaces and line breaks are kept as read.
                data = xmlEventReader.nextText();
                nextEvent = XMLStreamHelper.moveToContentElement(xmlEventReader);
                if (nextEvent) {
                    localName = xmlEventReader.getName();
                    namespaceUri = xmlEventReader.getNamespace();
                    if (namespaceUri == null) namespaceUri = "";
                }
            }
            else {
                if (nextEvent) throw new XBUnexpectedElementException(namespaceUri, localName);
                throw new XBOccurrencesException(0, "data");
            }

            if (nextEvent && XBQualifiedName.namesMatch((QName) particleInfo[4], namespaceUri, localName)) {
                responseReceiver = new Endpoint();
                XMLStreamHelper.decodeSchemaLocations(xmlEventReader, xbContext);
                responseReceiver.decode(xmlEventReader, xbContext, false, false);
                nextEvent = XMLStreamHelper.moveToContentElement(xmlEventReader);
                // When seekEnd is true, any element after responseReceiver is an error; when it is
                // false, the method returns true and the caller must deal with that element.
                if (seekEnd && nextEvent) throw new XBUnexpectedElementException(xmlEventReader.getNamespace(), xmlEventReader.getName());
                return nextEvent;
            }
            // This is reached when data is followed by a non-matching element or by nothing at
            // all.
            if (nextEvent) throw new XBUnexpectedElementException(namespaceUri, localName);
            if (!nextEvent) throw new XBOccurrencesException(0, "responseReceiver");
        }
        catch (Exception ex) {
            // Checked exceptions from the parser are wrapped in XBException, while runtime
            // exceptions, including the binding errors above, are rethrown unchanged so they keep
            // their type.
            if (ex instanceof RuntimeException) throw (RuntimeException)ex;
            else throw new XBException(ex);
        }
        return false;  // we should never get here!
    }

    /**
     * Children are written in the order decodeContent expects. The first null object field throws,
     * and any elements already written stay in the encoder output.
     */
    protected void encodeContent(
         XBXmlEncoder xbEncoder
        ,XBContext xbContext) {

        {
            BigInteger _val = this.sequenceNumber;
            if (_val == null)  throw new XBException("field sequenceNumber not set");
            String s_out = SequenceNumber.encode(_val, xbContext);
            xbEncoder.encodeStartElement("sequenceNumber","http://draravan.se/csb/2011-09", "");
            xbEncoder.encodeCharsNoEscaping(s_out);
            xbEncoder.encodeEndElement();
        }


        {
            ServiceSpecification _val = this.serviceSpecification;
            if (_val == null)  throw new XBException("field serviceSpecification not set");
            xbEncoder.encodeStartElement("serviceSpecification","http://draravan.se/csb/2011-09","");
            _val.encode(xbEncoder, xbContext, null, false);
            xbEncoder.encodeEndElement();
        }

        {
            boolean _val = this.synchronous;
            // Written as the literal text true or false.
            String s_out = _val ? "true" : "false";
            xbEncoder.encodeStartElement("synchronous","http://draravan.se/csb/2011-09", "");
            xbEncoder.encodeCharsNoEscaping(s_out);
            xbEncoder.encodeEndElement();
        }


        {
            String _val = this.data;
            if (_val == null)  throw new XBException("field data not set");
            xbEncoder.encodeStartElement("data","http://draravan.se/csb/2011-09","");
            xbEncoder.encodeChars(_val);
            xbEncoder.encodeEndElement();
        }


        {
            Endpoint _val = this.responseReceiver;
            if (_val == null)  throw new XBException("field responseReceiver not set");
            xbEncoder.encodeStartElement("responseReceiver","http://draravan.se/csb/2011-09","");
            _val.encode(xbEncoder, xbContext, null, false);
            xbEncoder.encodeEndElement();
        }

    }

    /**
     * The parser must be on this element's start tag. The empty-element flag is set before
     * decodeContent reads it. With isSimple true the element must have no content, children are
     * not read and every field stays unset.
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
            // The return value is ignored, so attributes that decodeAttr does not take are
            // dropped.
            decodeAttr(attrName, attrUri, qname, attrVal, null, xbContext);
        }

        // Passed null because this type tracks no attributes.
        validateAttrs(null);
        if (isSimple) {
            XMLStreamHelper.assertEmptyElement(xmlEventReader);
            return;
        }
        decodeContent(xmlEventReader, xbContext, true);
    }

    /**
     * The caller has already opened the element's start tag; this adds namespaces, an optional
     * xsi:type and attributes to it, then the content. xsi:type is written only when the caller
     * names a different type, so passing null or XSD_TYPE writes none. With nilValue true it
     * writes xsi:nil="true" and no children, so the required-field checks are skipped.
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
