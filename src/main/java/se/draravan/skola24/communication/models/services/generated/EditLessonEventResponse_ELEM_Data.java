package se.draravan.skola24.communication.models.services.generated;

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

import org.xmlpull.v1.XmlPullParser;

/**
 * Payload holding one required boolean child, Success, with no namespace.
 */
public class EditLessonEventResponse_ELEM_Data
    extends XBComplexType
{

    /**
     * Defaults to false and has no isSet method. A Data that was never decoded is
     * indistinguishable from one reporting false.
     */
    protected boolean success;

    public final static QName XSD_TYPE = new QName("http://draravan.se/School24/services/contracts", "EditLessonEventResponse_ELEM_Data");
    protected static Object[] particleInfo = {
        new QName("", "Success")
    }
    ;

    /**
     * Get a value for the success property.
     * 
     * @return 
     *     the value of the success property.
     */
    public boolean getSuccess() {
        return success;
    }

    /**
     * Set the value for the success property.
     * 
     * @param value
     *     the new value of the success property.
     */
    public void setSuccess(boolean value) {
        this.success = value;
    }

    /**
     * Set by decode from the start tag. Because Success is required, an empty Data element always
     * fails in decodeContent.
     */
    protected boolean elementEmpty = false;

    /**
     * Reads exactly one Success child. Another first element throws XBUnexpectedElementException,
     * and no child throws XBOccurrencesException. With chkEndElement, anything after Success is
     * rejected.
     */
    protected boolean decodeContent(XmlPullParser xpp, XBContext context, boolean chkEndElement)
    {
        boolean foundElement = false;
        String objURI;
        String objName;

        try {
            // Check for an empty element
            foundElement = (this.elementEmpty)? false : XMLStreamHelper.moveToContentElement(xpp);
            if (!foundElement) {
                // There are no children, so the required Success particle is missing.
                throw new XBOccurrencesException(0);
            }

            // Try the success particle
            objName = xpp.getName();
            objURI = xpp.getNamespace();
            if (objURI == null) {
                objURI = "";
            }
            if (foundElement && XBQualifiedName.namesMatch((QName) particleInfo[0], objURI, objName)) {

                XMLStreamHelper.decodeSchemaLocations(xpp, context);
                // Decode a leaf element that contains a non-string
                {
                    String leafValue = xpp.nextText();
                    // Text is whitespace-collapsed before parsing, so surrounding spaces or line
                    // breaks around the value are accepted.
                    leafValue = XBSimpleType.whitespaceCollapse(leafValue);
                    this.success = XBSimpleType.parseBoolean(leafValue);
                }

                // After Success, no further child may follow when the end check is on.
                foundElement = XMLStreamHelper.moveToContentElement(xpp);
            }
            else {
                if (foundElement) {
                    throw new XBUnexpectedElementException(objURI, objName);
                } else {
                    throw new XBOccurrencesException(0, "success");
                }
            }

            if (chkEndElement) {
                if (foundElement) {
                    throw new XBUnexpectedElementException(xpp.getNamespace(), xpp.getName());
                }
            }
        }
        catch (Exception e) {
            // Runtime exceptions propagate unchanged. Anything else is wrapped in XBException, so
            // callers only see unchecked exceptions.
            if (e instanceof RuntimeException) {
                throw ((RuntimeException)e);
            }
            throw new XBException(e);
        }
        return foundElement;
    }


    /**
     * Put out the content of a complex type.
     * 
     * @param xbe
     *     a reference to the encoder writing the document.
     * @param context
     *     a reference to the object marshalling context.
     */
    protected void encodeContent(XBXmlEncoder xbe, XBContext context) {

        // Process the success particle
        {
            // convert the primitive to its String lexical form
            String leafValue = (this.success)? "true" : "false";

            xbe.encodeStartElement("Success", "", "");
            // The literals true and false need no XML escaping.
            xbe.encodeCharsNoEscaping(leafValue);
            xbe.encodeEndElement();
        }

    }

    protected void validateAttrs(boolean[] attrsSet)
    {
    }


    public void decode(XmlPullParser xpp, XBContext context, boolean xbEmptyTag, boolean chkNullTag)
    {
        XMLStreamHelper.decodeNamespaces(xpp, this);

        // Decode Attributes
        this.elementEmpty = XMLStreamHelper.checkEmptyElement(xpp);
        for (int aix = 0, size = xpp.getAttributeCount() ; aix < size ; ++aix) {
            String attrValue = xpp.getAttributeValue(aix);
            String attrURI = xpp.getAttributeNamespace(aix);
            if (attrURI == null) {
                attrURI = "";
            }
            String attrName = xpp.getAttributeName(aix);
            String attrPrefix = xpp.getAttributePrefix(aix);

            if ((attrURI.compareTo("http://www.w3.org/2001/XMLSchema-instance") != 0) &&
                (attrURI.compareTo("http://www.w3.org/2000/xmlns/") != 0))
             {
                decodeAttr(attrName, attrURI, attrPrefix, attrValue, null, context);
            }
        } // End of For Loop
        validateAttrs(null);
        // Decode Content
        if (xbEmptyTag) {
            // The caller expects no content. The element is only checked to be empty, and success
            // keeps its current value.
            XMLStreamHelper.assertEmptyElement(xpp);
        }
        else {
            decodeContent(xpp, context, true);
        }

    }


    /**
     * Put out this object as a complex type.
     * 
     * @param xbe
     *     a reference to the encoder writing the document.
     * @param context
     *     a reference to the object marshalling context.
     * @param forceType
     *     a qualified name used to force the element to also contain an xsi:type attribute.
     * @param emitNull
     *     a flag that indicates whether the xsi:nil='true' attribute should be added to the start tag.
     */
    public void encode(XBXmlEncoder xbe, XBContext context, QName forceType, boolean emitNull) {

        encodeNamespaces(xbe);
        if (forceType != null) {
            // xsi:type is written only when the requested type differs from XSD_TYPE.
            if (!(XSD_TYPE.equals(forceType))) {
                xbe.encodeXsiType(XSD_TYPE);
            }
        }
        encodeAttrs(xbe, context);

        if (emitNull) {
            // With emitNull the Success child is not written, even though it is otherwise always
            // present.
            xbe.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
        } else {
            encodeContent(xbe, context);
        }
    }

    protected boolean decodeAttr(String name, String uri, String prefix, String value, boolean[] before, XBContext ctx) {
        return false;
    }

    protected void encodeAttrs(XBXmlEncoder xbe, XBContext context) {
    }
}
