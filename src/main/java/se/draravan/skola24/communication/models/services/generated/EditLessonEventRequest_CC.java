/*
 * Reads and writes a whole document whose root is EditLessonEventRequest in the contracts
 * namespace. decodeDocument prepares the parser and calls decode, which checks the root name,
 * passes the element to EditLessonEventRequest_ELEM and rejects any element after it.
 * encodeDocument starts the document and calls encode, which writes the root with the context's
 * schema-location attributes and then the wrapped content. The public _xbContext is shared by both
 * directions.
 */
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
 * Represents the type EditLessonEventRequest defined in XML Schema.
 */
public class EditLessonEventRequest_CC implements XBDocumentCodec
{
    /**
     * The root name is namespace-qualified, and decode compares the parser's current element with
     * it before reading anything.
     */
    protected static Object[] particleInfo = {
        new QName("http://draravan.se/School24/services/contracts", "EditLessonEventRequest")
    };

    protected EditLessonEventRequest_ELEM editLessonEventRequest;

    public EditLessonEventRequest_ELEM getEditLessonEventRequest()
    {
        if (editLessonEventRequest == null) 
        {
            throw new XBException("field editLessonEventRequest not set");
        }
        return editLessonEventRequest;
    }

    public boolean isSetEditLessonEventRequest()
    {
        return (editLessonEventRequest != null);
    }

    public void setEditLessonEventRequest(EditLessonEventRequest_ELEM theEditLessonEventRequest)
    {
        editLessonEventRequest = theEditLessonEventRequest;
    }

    protected boolean elementEmpty = false;
    /**
     * This is the context used by decodeDocument and encodeDocument. It keeps the schema locations
     * recorded by decode until the next decode clears them.
     */
    public XBContext _xbContext = new XBContext();

    @Override
    public void decodeDocument(XmlPullParser xppsrc)
    {
        // The parser must be on the root element, because decode reads its name immediately.
        XMLStreamHelper.beginDocumentDecode(xppsrc);
        decode(xppsrc, _xbContext);
    }

    @Override
    public void encodeDocument(XBXmlEncoder xsink)
    {
        xsink.encodeStartDocument();
        encode(xsink, _xbContext);
    }

    public void decode(
        XmlPullParser xsrc,
        XBContext xbContext)
    {
        // Clearing first stops schema locations left from an earlier document from being written
        // again.
        xbContext.clearSchemaLocationAttrs();
        String xpptext;
        String xppns;

        // Particle #0 - <EditLessonEventRequest>
        try {
            xpptext = xsrc.getName();
            xppns = xsrc.getNamespace();
            if (xppns == null) xppns = "";
            if (! XBQualifiedName.namesMatch((QName) particleInfo[0], xppns, xpptext)) 
            {
                throw new XBUnexpectedElementException(xppns, xpptext);
            }

            // A new element object replaces any earlier one, and schema locations are recorded
            // before its content is read.
            this.editLessonEventRequest = new EditLessonEventRequest_ELEM();
            // No more occurrences allowed
            XMLStreamHelper.decodeSchemaLocations(xsrc,xbContext);
            this.editLessonEventRequest.decode(xsrc, xbContext, false, false);

            // Only one root element is allowed, so any following element throws.
            if (XMLStreamHelper.moveToContentElement(xsrc)) {
                throw new XBUnexpectedElementException(xsrc.getNamespace(), xsrc.getName());
            }
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) 
            {
                throw (RuntimeException) ex;
            }
            throw new XBException(ex);
        }
    }

    public void encode(
        XBXmlEncoder xsink,
        XBContext xbContext)
    {
        // The check comes before the start tag, so a missing request writes nothing.
        if (editLessonEventRequest == null) 
        {
            throw new XBException("field editLessonEventRequest not set");
        }

        // Encode child element particle #0 called EditLessonEventRequest.
        xsink.encodeStartElement("EditLessonEventRequest", "http://draravan.se/School24/services/contracts", "");
        // Schema-location attributes go on the root start tag, before the child writes its
        // content.
        xbContext.encodeSchemaLocationAttrs(xsink);
        editLessonEventRequest.encode(xsink, xbContext, null, false);
        xsink.encodeEndElement();
    }
}
