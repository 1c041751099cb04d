package se.draravan.skola24.communication.models.services.generated;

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
 * Document-level codec for the EditLessonEventResponse root element. Unlike its children, this
 * root element is in the contracts namespace.
 */
public class EditLessonEventResponse_CC implements XBDocumentCodec
{

    protected EditLessonEventResponse_ELEM editLessonEventResponse;

    /**
     * One context per codec, created in the constructor and used by decodeDocument and
     * encodeDocument.
     */
    public XBContext _xbContext;
    protected static Object[] particleInfo = {
        new QName("http://draravan.se/School24/services/contracts", "EditLessonEventResponse")
    }
    ;

    public EditLessonEventResponse_CC() {
        this._xbContext = new XBContext();
    }

    /**
     * Get a value for the editLessonEventResponse property.
     * 
     * @return 
     *     the value of the editLessonEventResponse property.
     */
    public EditLessonEventResponse_ELEM getEditLessonEventResponse() {
        if (editLessonEventResponse != null) {
            return editLessonEventResponse;
        }
        throw new XBException("field editLessonEventResponse not set");
    }

    /**
     * Tell if the editLessonEventResponse property has a value.
     * 
     * @return 
     *     true if the editLessonEventResponse property has a value.
     */
    public boolean isSetEditLessonEventResponse() {
        return (editLessonEventResponse!= null);
    }

    /**
     * Set the value for the editLessonEventResponse property.
     * 
     * @param value
     *     the new value of the editLessonEventResponse property.
     */
    public void setEditLessonEventResponse(EditLessonEventResponse_ELEM value) {
        this.editLessonEventResponse = value;
    }

    protected boolean elementEmpty = false;

    public void decode(XmlPullParser xpp, XBContext context)
    {
        // A reused context must not carry schema location attributes from a previous document into
        // this one or into the next encode.
        context.clearSchemaLocationAttrs();

        try {
            // Decode content
            String startName = xpp.getName();
            String startURI = xpp.getNamespace();
            if (startURI == null) {
                startURI = "";
            }
            // The root must be exactly EditLessonEventResponse in the contracts namespace. Any
            // other root is rejected before any field is set.
            if (!XBQualifiedName.namesMatch((QName) particleInfo[0], startURI, startName)) {
                throw new XBUnexpectedElementException(startURI, startName);
            }
            this.editLessonEventResponse = new EditLessonEventResponse_ELEM();

            XMLStreamHelper.decodeSchemaLocations(xpp, context);
            this.editLessonEventResponse.decode(xpp, context, false, false);

            // Nothing may follow the root element. A second top-level element is rejected.
            if (XMLStreamHelper.moveToContentElement(xpp)) {
                throw new XBUnexpectedElementException(xpp.getNamespace(), xpp.getName());
            }
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw ((RuntimeException)e);
            }
            throw new XBException(e);
        }

    }


    /**
     * Put out this object as an element document.
     * 
     * @param xbe
     *     a reference to the encoder writing the document.
     * @param context
     *     a reference to the object marshalling context.
     */
    public void encode(XBXmlEncoder xbe, XBContext context) {

        if (this.editLessonEventResponse == null) {
            throw new XBException("field editLessonEventResponse not set");
        }
        xbe.encodeStartElement("EditLessonEventResponse", "http://draravan.se/School24/services/contracts", "");
        // Schema location attributes collected during decode are written back on the root start
        // tag.
        context.encodeSchemaLocationAttrs(xbe);
        this.editLessonEventResponse.encode(xbe, context, null, false);
        xbe.encodeEndElement();
    }
    @Override
    public void decodeDocument(XmlPullParser xpp) {
	// decode reads the current element's name, so the parser must first be moved onto the root
	// start tag.
	XMLStreamHelper.beginDocumentDecode(xpp);
	decode(xpp, _xbContext);
    }
    @Override
    public void encodeDocument(XBXmlEncoder xbe) {
	xbe.encodeStartDocument();
        encode(xbe, _xbContext);
    }
}
