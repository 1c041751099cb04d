/*
 * Binds the BusMessage complex type, a sequence of an optional messageId element followed by a
 * required content element in the same namespace. decode handles namespaces, the empty-element
 * check, attributes and xsi:nil, then calls decodeContent, which walks the child elements in the
 * order given by particleInfo. encode mirrors this, writing messageId only when set and always
 * writing content. Getters throw XBException for unset fields, so callers test with the isSet
 * methods first.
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

public class BusMessage extends XBComplexType {

    /**
     * messageId is optional in the schema, so this getter can throw on a valid decoded message.
     * Check isSetMessageId first.
     */
    public String getMessageId() {
        if (messageId == null)
            throw new XBException("field messageId not set");
        return messageId;
    }

    public boolean isSetMessageId() {
        return messageId != null;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public BusMessageContent getContent() {
        if (content == null)
            throw new XBException("field content not set");
        return content;
    }

    public boolean isSetContent() {
        return content != null;
    }

    public void setContent(BusMessageContent content) {
        this.content = content;
    }

    /**
     * The type declares no attributes. decode ignores this false result, so any non-xsi attribute
     * is silently skipped.
     */
    protected boolean decodeAttr(String localName, String namespaceURI, String prefix, String text, boolean[] valid, XBContext context) {
        return false;
    }

    protected void encodeAttrs(XBXmlEncoder encoder, XBContext context) {
    }

    protected void validateAttrs(boolean[] valid) {
    }

    protected boolean decodeContent(XmlPullParser xpp, XBContext context, boolean checkLast) {
        try {
            // An empty element has no children, and because content is required this throws an
            // occurrences error at once.
            boolean moreParticles = elementEmpty ? false : XMLStreamHelper.moveToContentElement(xpp);
            if (!moreParticles)
                throw new XBOccurrencesException(0);
            String elementName = xpp.getName();
            String elementNamespace = xpp.getNamespace();
            if (elementNamespace == null)
                elementNamespace = "";
            // optional messageId element
            if (moreParticles && XBQualifiedName.namesMatch((QName)particleInfo[0], elementNamespace, elementName))
            {
                // Once the messageId text is read, the parser moves to the next child, and the
                // name and namespace are refreshed only if one exists.
                XMLStreamHelper.decodeSchemaLocations(xpp, context);
                messageId = Id.decode(xpp.nextText(), context);
                moreParticles = XMLStreamHelper.moveToContentElement(xpp);
                if (moreParticles) {
                    elementName = xpp.getName();
                    elementNamespace = xpp.getNamespace();
                    if (elementNamespace == null)
                        elementNamespace = "";
                }
            }

            // required content element
            if (moreParticles && XBQualifiedName.namesMatch((QName)particleInfo[1], elementNamespace, elementName))
            {
                content = new BusMessageContent();
                XMLStreamHelper.decodeSchemaLocations(xpp, context);
                // The content child is decoded as not nil and without namespace redefinition.
                content.decode(xpp, context, false, false);
                moreParticles = XMLStreamHelper.moveToContentElement(xpp);
                // When checkLast is true, which it is when called from decode, any element after
                // content is an error. A caller passing false gets true back and can keep reading
                // further elements.
                if (checkLast && moreParticles)
                    throw new XBUnexpectedElementException(xpp.getNamespace(), xpp.getName());
                return moreParticles;
            }

            // Example: children messageId then other fail here as unexpected element other. A
            // message with only messageId reaches the occurrences error naming content.
            if (moreParticles)
                throw new XBUnexpectedElementException(elementNamespace, elementName);
            throw new XBOccurrencesException(0, "content");
        } catch(Exception ex) {
            // Checked exceptions such as parser errors are wrapped in XBException, and runtime
            // exceptions are rethrown unchanged.
            if (ex instanceof RuntimeException)
                throw (RuntimeException)ex;
            throw new XBException(ex);
        }
    }

    protected void encodeContent(XBXmlEncoder encoder, XBContext context) {
        // messageId is encoded through Id and written in the csb namespace with an empty prefix.
        // It is omitted entirely when null.
        if (messageId != null) {
            String encodedMessageId = Id.encode(messageId, context);
            encoder.encodeStartElement("messageId", "http://draravan.se/csb/2011-09", "");
            encoder.encodeChars(encodedMessageId);
            encoder.encodeEndElement();
        }
        // A missing content throws only after any messageId element has already been written to
        // the encoder.
        if (content == null)
            throw new XBException("field content not set");
        encoder.encodeStartElement("content", "http://draravan.se/csb/2011-09", "");
        content.encode(encoder, context, null, false);
        encoder.encodeEndElement();
    }

    protected String messageId;
    protected BusMessageContent content;
    protected boolean elementEmpty = false;
    /**
     * The index order matters: decodeContent matches entry 0 for messageId and entry 1 for
     * content.
     */
    protected static Object[] particleInfo = {
            new QName("http://draravan.se/csb/2011-09", "messageId"),
            new QName("http://draravan.se/csb/2011-09", "content"),
    };

    public void decode(XmlPullParser xpp, XBContext context, boolean nilPresent, boolean canRedefineNamespace) {
        XMLStreamHelper.decodeNamespaces(xpp, this);
        elementEmpty = XMLStreamHelper.checkEmptyElement(xpp);

        int attrCount = xpp.getAttributeCount();
        for (int i = 0; i < attrCount; i++) {
            String attrValue = xpp.getAttributeValue(i);
            String attrNamespace = xpp.getAttributeNamespace(i);
            if (attrNamespace == null)
                attrNamespace = "";
            String attrName = xpp.getAttributeName(i);
            String attrPrefix = xpp.getAttributePrefix(i);
            // xsi and xmlns attributes are not part of the content model
            if (attrNamespace.compareTo("http://www.w3.org/2001/XMLSchema-instance") == 0 || attrNamespace.compareTo("http://www.w3.org/2000/xmlns/") == 0)
                continue;
            decodeAttr(attrName, attrNamespace, attrPrefix, attrValue, null, context);
        }
        validateAttrs(null);
        // For a nil element the body must be empty, and content stays null, so getContent will
        // throw afterwards.
        if (nilPresent)
        {
            XMLStreamHelper.assertEmptyElement(xpp);
            return;
        }
        decodeContent(xpp, context, true);
    }

    public void encode(XBXmlEncoder encoder, XBContext context, QName elementName, boolean nil) {
        encodeNamespaces(encoder);
        // An xsi:type of BusMessage is written only when an element name is given and differs from
        // this type's QName.
        if (elementName != null && !XSD_TYPE.equals(elementName))
            encoder.encodeXsiType(XSD_TYPE);
        encodeAttrs(encoder, context);
        if (nil)
        {
            encoder.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
            return;
        }
        encodeContent(encoder, context);
    }

    public static final QName XSD_TYPE = new QName("http://draravan.se/csb/2011-09", "BusMessage");
}
