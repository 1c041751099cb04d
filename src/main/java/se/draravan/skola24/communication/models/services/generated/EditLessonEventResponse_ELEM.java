package se.draravan.skola24.communication.models.services.generated;

import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBComplexType;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBQualifiedName;
import com.solnero.xbinder.runtime.XBUnexpectedElementException;
import com.solnero.xbinder.runtime.XBXmlEncoder;
import com.solnero.xbinder.xpp.XMLStreamHelper;

import org.xmlpull.v1.XmlPullParser;

/**
 * Response body: an optional Error followed by an optional Data, in that order. Either, both or
 * neither may appear.
 */
public class EditLessonEventResponse_ELEM
    extends XBComplexType
{

    protected Error error;
    protected EditLessonEventResponse_ELEM_Data data;

    public final static QName XSD_TYPE = new QName("http://draravan.se/School24/services/contracts", "EditLessonEventResponse_ELEM");
    /**
     * Position in this array is the required order. For example, Data followed by Error is
     * rejected on decode.
     */
    protected static Object[] particleInfo = {
        new QName("", "Error"), 
        new QName("", "Data")
    }
    ;

    /**
     * Get a value for the error property.
     * 
     * @return 
     *     the value of the error property.
     */
    public Error getError() {
        if (error != null) {
            return error;
        }
        // Error is optional in the document, so check isSetError before reading; an absent Error
        // makes this throw.
        throw new XBException("field error not set");
    }

    /**
     * Tell if the error property has a value.
     * 
     * @return 
     *     true if the error property has a value.
     */
    public boolean isSetError() {
        return (error!= null);
    }

    /**
     * Set the value for the error property.
     * 
     * @param value
     *     the new value of the error property.
     */
    public void setError(Error value) {
        this.error = value;
    }

    /**
     * Get a value for the data property.
     * 
     * @return 
     *     the value of the data property.
     */
    public EditLessonEventResponse_ELEM_Data getData() {
        if (data != null) {
            return data;
        }
        throw new XBException("field data not set");
    }

    /**
     * Tell if the data property has a value.
     * 
     * @return 
     *     true if the data property has a value.
     */
    public boolean isSetData() {
        return (data!= null);
    }

    /**
     * Set the value for the data property.
     * 
     * @param value
     *     the new value of the data property.
     */
    public void setData(EditLessonEventResponse_ELEM_Data value) {
        this.data = value;
    }

    protected boolean elementEmpty = false;

    protected boolean decodeContent(XmlPullParser xpp, XBContext context, boolean chkEndElement)
    {
        boolean foundElement = false;
        // These defaults let an empty element reach the end of decodeContent without reading names
        // from the parser.
        String objURI = "";
        String objName = null;

        try {
            foundElement = (this.elementEmpty)? false : XMLStreamHelper.moveToContentElement(xpp);
            if (foundElement) {
                objName = xpp.getName();
                objURI = xpp.getNamespace();
                if (objURI == null) {
                    objURI = "";
                }
            }

            // Try the optional error particle
            if (foundElement && XBQualifiedName.namesMatch((QName) particleInfo[0], objURI, objName)) {
                this.error = new Error();

                XMLStreamHelper.decodeSchemaLocations(xpp, context);
                this.error.decode(xpp, context, false, false);

                foundElement = XMLStreamHelper.moveToContentElement(xpp);
                if (foundElement) {
                    objName = xpp.getName();
                    objURI = xpp.getNamespace();
                    if (objURI == null) {
                        objURI = "";
                    }
                }
            }

            // Process the data particle
            if (foundElement && XBQualifiedName.namesMatch((QName) particleInfo[1], objURI, objName)) {
                this.data = new EditLessonEventResponse_ELEM_Data();

                XMLStreamHelper.decodeSchemaLocations(xpp, context);
                this.data.decode(xpp, context, false, false);

                foundElement = XMLStreamHelper.moveToContentElement(xpp);
            }

            // Any element still pending is out of order or unknown. For example, Error after Data
            // reaches here and throws.
            if (chkEndElement) {
                if (foundElement) {
                    throw new XBUnexpectedElementException(xpp.getNamespace(), xpp.getName());
                }
            }
        }
        catch (Exception e) {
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

        // Unset particles are omitted, so a response with neither field set encodes as an empty
        // element.
        if (this.error != null) {
            xbe.encodeStartElement("Error", "", "");
            this.error.encode(xbe, context, null, false);
            xbe.encodeEndElement();
        }

        // Process the data particle
        if (this.data != null) {
            xbe.encodeStartElement("Data", "", "");
            this.data.encode(xbe, context, null, false);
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
            if (!(XSD_TYPE.equals(forceType))) {
                xbe.encodeXsiType(XSD_TYPE);
            }
        }
        encodeAttrs(xbe, context);

        if (emitNull) {
            // Content is omitted entirely when emitNull is set, even if error or data are set.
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
