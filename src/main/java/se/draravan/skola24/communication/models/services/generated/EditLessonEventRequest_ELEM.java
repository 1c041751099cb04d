package se.draravan.skola24.communication.models.services.generated;

import com.solnero.javax.xml.datatype.DatatypeConstants;
import com.solnero.javax.xml.datatype.XMLGregorianCalendar;
import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBComplexType;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBGCalHelper;
import com.solnero.xbinder.runtime.XBOccurrencesException;
import com.solnero.xbinder.runtime.XBQualifiedName;
import com.solnero.xbinder.runtime.XBSimpleType;
import com.solnero.xbinder.runtime.XBUnexpectedElementException;
import com.solnero.xbinder.runtime.XBValidationException;
import com.solnero.xbinder.runtime.XBXmlEncoder;
import com.solnero.xbinder.xpp.XMLStreamHelper;

import org.xmlpull.v1.XmlPullParser;

/**
 * Request body for editing a lesson event. It has four child elements, and all of them are
 * required. They must appear in the order Authentication, LessonEventPK, LengthMinutes,
 * DatetimeStart, each with no namespace.
 */
public class EditLessonEventRequest_ELEM
    extends XBComplexType
{

    protected AuthRequest authentication;
    /**
     * These primitive ints have no unset state. They default to 0, are always written on encode,
     * and have no isSet method.
     */
    protected int lessonEventPK;
    protected int lengthMinutes;
    protected XMLGregorianCalendar datetimeStart;

    public final static QName XSD_TYPE = new QName("http://draravan.se/School24/services/contracts", "EditLessonEventRequest_ELEM");
    /**
     * Expected child names, indexed by position. decodeContent checks particle i against entry i,
     * so this array's order is the required document order.
     */
    protected static Object[] particleInfo = {
        new QName("", "Authentication"), 
        new QName("", "LessonEventPK"), 
        new QName("", "LengthMinutes"), 
        new QName("", "DatetimeStart")
    }
    ;

    /**
     * Get a value for the authentication property.
     * 
     * @return 
     *     the value of the authentication property.
     */
    public AuthRequest getAuthentication() {
        if (authentication != null) {
            return authentication;
        }
        // Reading an unset value throws instead of returning null. Call isSetAuthentication first
        // when the value may be absent.
        throw new XBException("field authentication not set");
    }

    /**
     * Tell if the authentication property has a value.
     * 
     * @return 
     *     true if the authentication property has a value.
     */
    public boolean isSetAuthentication() {
        return (authentication!= null);
    }

    /**
     * Set the value for the authentication property.
     * 
     * @param value
     *     the new value of the authentication property.
     */
    public void setAuthentication(AuthRequest value) {
        this.authentication = value;
    }

    /**
     * Get a value for the lessonEventPK property.
     * 
     * @return 
     *     the value of the lessonEventPK property.
     */
    public int getLessonEventPK() {
        return lessonEventPK;
    }

    /**
     * Set the value for the lessonEventPK property.
     * 
     * @param value
     *     the new value of the lessonEventPK property.
     */
    public void setLessonEventPK(int value) {
        this.lessonEventPK = value;
    }

    /**
     * Get a value for the lengthMinutes property.
     * 
     * @return 
     *     the value of the lengthMinutes property.
     */
    public int getLengthMinutes() {
        return lengthMinutes;
    }

    /**
     * Set the value for the lengthMinutes property.
     * 
     * @param value
     *     the new value of the lengthMinutes property.
     */
    public void setLengthMinutes(int value) {
        this.lengthMinutes = value;
    }

    /**
     * Get a value for the datetimeStart property.
     * 
     * @return 
     *     the value of the datetimeStart property.
     */
    public XMLGregorianCalendar getDatetimeStart() {
        if (datetimeStart != null) {
            return datetimeStart;
        }
        throw new XBException("field datetimeStart not set");
    }

    /**
     * Tell if the datetimeStart property has a value.
     * 
     * @return 
     *     true if the datetimeStart property has a value.
     */
    public boolean isSetDatetimeStart() {
        return (datetimeStart!= null);
    }

    /**
     * Set the value for the datetimeStart property.
     * 
     * @param value
     *     the new value of the datetimeStart property.
     */
    public void setDatetimeStart(XMLGregorianCalendar value) {
        this.datetimeStart = value;
    }

    /**
     * Set by decode from the start tag. When true, decodeContent looks for no children, and
     * because every particle is required, an empty element always fails.
     */
    protected boolean elementEmpty = false;

    /**
     * Reads the four children strictly in sequence. Another element in a required position throws
     * XBUnexpectedElementException. Content that ends early throws XBOccurrencesException. Returns
     * whether an element is still pending after the last particle.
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
                // There is no child at all, so the first required particle is missing.
                throw new XBOccurrencesException(0);
            }

            // Try the authentication particle
            objName = xpp.getName();
            objURI = xpp.getNamespace();
            if (objURI == null) {
                // The parser may report "no namespace" as null, while the particle names use "".
                // Normalising first keeps namesMatch comparing like with like.
                objURI = "";
            }
            if (foundElement && XBQualifiedName.namesMatch((QName) particleInfo[0], objURI, objName)) {
                // A new instance replaces any earlier value, so decoding into a reused object
                // never merges with old data.
                this.authentication = new AuthRequest();

                XMLStreamHelper.decodeSchemaLocations(xpp, context);
                this.authentication.decode(xpp, context, false, false);

                foundElement = XMLStreamHelper.moveToContentElement(xpp);
                if (foundElement) {
                    objName = xpp.getName();
                    objURI = xpp.getNamespace();
                    if (objURI == null) {
                        objURI = "";
                    }
                }
            }
            else {
                if (foundElement) {
                    throw new XBUnexpectedElementException(objURI, objName);
                } else {
                    throw new XBOccurrencesException(0, "authentication");
                }
            }

            // Process the lessonEventPK particle
            if (foundElement && XBQualifiedName.namesMatch((QName) particleInfo[1], objURI, objName)) {

                XMLStreamHelper.decodeSchemaLocations(xpp, context);
                // Decode a leaf element that contains a non-string
                {
                    String leafValue = xpp.nextText();
                    // Text is whitespace-collapsed before parsing, so surrounding spaces or line
                    // breaks around the number are accepted.
                    leafValue = XBSimpleType.whitespaceCollapse(leafValue);
                    this.lessonEventPK = XBSimpleType.parseInteger(leafValue);
                }

                foundElement = XMLStreamHelper.moveToContentElement(xpp);
                if (foundElement) {
                    objName = xpp.getName();
                    objURI = xpp.getNamespace();
                    if (objURI == null) {
                        objURI = "";
                    }
                }
            }
            else {
                if (foundElement) {
                    throw new XBUnexpectedElementException(objURI, objName);
                } else {
                    throw new XBOccurrencesException(0, "lessonEventPK");
                }
            }

            // Process the lengthMinutes particle
            if (foundElement && XBQualifiedName.namesMatch((QName) particleInfo[2], objURI, objName)) {

                XMLStreamHelper.decodeSchemaLocations(xpp, context);
                // Decode a leaf element that contains a non-string
                {
                    String leafValue = xpp.nextText();
                    leafValue = XBSimpleType.whitespaceCollapse(leafValue);
                    this.lengthMinutes = XBSimpleType.parseInteger(leafValue);
                }

                foundElement = XMLStreamHelper.moveToContentElement(xpp);
                if (foundElement) {
                    objName = xpp.getName();
                    objURI = xpp.getNamespace();
                    if (objURI == null) {
                        objURI = "";
                    }
                }
            }
            else {
                if (foundElement) {
                    throw new XBUnexpectedElementException(objURI, objName);
                } else {
                    throw new XBOccurrencesException(0, "lengthMinutes");
                }
            }

            // Process the datetimeStart particle
            if (foundElement && XBQualifiedName.namesMatch((QName) particleInfo[3], objURI, objName)) {

                XMLStreamHelper.decodeSchemaLocations(xpp, context);
                // Decode a leaf element that contains an XMLGregorianCalendar
                {
                    String leafValue = xpp.nextText();
                    this.datetimeStart = XBGCalHelper.parseXML(XBSimpleType.whitespaceCollapse(leafValue));
                    // Only a full xs:dateTime is accepted. A value with just a date part, or just
                    // a time, can parse but is rejected here.
                    if (this.datetimeStart.getXMLSchemaType() != DatatypeConstants.DATETIME) {
                        throw new XBValidationException("XMLGregorianCalendar instance is invalid for this type"); 
                    }
                }

                foundElement = XMLStreamHelper.moveToContentElement(xpp);
                if (foundElement) {
                    objName = xpp.getName();
                    objURI = xpp.getNamespace();
                }
            }
            else {
                if (foundElement) {
                    throw new XBUnexpectedElementException(objURI, objName);
                } else {
                    throw new XBOccurrencesException(0, "datetimeStart");
                }
            }

            // With chkEndElement, a fifth child is an error rather than being left for the caller
            // to handle.
            if (chkEndElement) {
                if (foundElement) {
                    throw new XBUnexpectedElementException(xpp.getNamespace(), xpp.getName());
                }
            }
        }
        catch (Exception e) {
            // Runtime exceptions propagate unchanged. Anything else is wrapped in XBException, so
            // callers only ever see unchecked exceptions.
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

        // Content is written in the same fixed order that decode requires. The unset checks throw
        // XBException rather than writing an incomplete element.
        if (this.authentication == null) {
            throw new XBException("field authentication not set");
        }
        xbe.encodeStartElement("Authentication", "", "");
        this.authentication.encode(xbe, context, null, false);
        xbe.encodeEndElement();

        // Process the lessonEventPK particle
        {
            // convert the primitive to its String lexical form
            String leafValue = Integer.toString(this.lessonEventPK);

            xbe.encodeStartElement("LessonEventPK", "", "");
            // The decimal digits and minus sign of an int need no XML escaping.
            xbe.encodeCharsNoEscaping(leafValue);
            xbe.encodeEndElement();
        }

        // Process the lengthMinutes particle
        {
            // convert the primitive to its String lexical form
            String leafValue = Integer.toString(this.lengthMinutes);

            xbe.encodeStartElement("LengthMinutes", "", "");
            xbe.encodeCharsNoEscaping(leafValue);
            xbe.encodeEndElement();
        }

        // Process the datetimeStart particle
        if (this.datetimeStart == null) {
            // By this point Authentication, LessonEventPK and LengthMinutes have already been sent
            // to the encoder. A failure here leaves partial output.
            throw new XBException("field datetimeStart not set");
        }
        else {
            // This is the same schema-type check as decode, so a value that would fail to decode
            // is never written.
            if (this.datetimeStart.getXMLSchemaType() != DatatypeConstants.DATETIME) {
                throw new XBValidationException("XMLGregorianCalendar instance is invalid for this type"); 
            }
            String leafValue = this.datetimeStart.toXMLFormat();
            xbe.encodeStartElement("DatetimeStart", "", "");
            xbe.encodeCharsNoEscaping(leafValue);
            xbe.encodeEndElement();
        }

    }

    protected void validateAttrs(boolean[] attrsSet)
    {
    }


    /**
     * Decodes the element whose start tag the parser is positioned on. Attributes in the xsi and
     * xmlns namespaces are skipped. All others are handed to decodeAttr, which accepts none.
     */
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
            // The caller expects no content here. The element is only checked to be empty, and all
            // fields keep their current values.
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
        // xsi:type is written only when the requested type differs from XSD_TYPE. A null
        // forceType, or one equal to XSD_TYPE, emits none.
        if (forceType != null) {
            if (!(XSD_TYPE.equals(forceType))) {
                xbe.encodeXsiType(XSD_TYPE);
            }
        }
        encodeAttrs(xbe, context);

        // With emitNull all content is omitted, even required fields, so the unset checks in
        // encodeContent do not run.
        if (emitNull) {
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
