/*
 * Reads and writes a whole document whose root is DeleteLessonEventResponse in the contracts
 * namespace. decodeDocument prepares the parser and calls decode, which checks the root name, lets
 * DeleteLessonEventResponse_ELEM read its content and rejects anything after it. encodeDocument
 * starts the document and calls encode, which writes the root with schema-location attributes and
 * then the element's content. Both directions use the shared _xbContext, which carries the
 * schema-location attributes.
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
 * Represents the type DeleteLessonEventResponse defined in XML Schema.
 */
public class DeleteLessonEventResponse_CC implements XBDocumentCodec
{
    /**
     * Unlike the unqualified child names in the element types, the root name is
     * namespace-qualified.
     */
    protected static Object[] particleInfo = {
        new QName("http://draravan.se/School24/services/contracts", "DeleteLessonEventResponse")
    };

    protected DeleteLessonEventResponse_ELEM deleteLessonEventResponse;

    public DeleteLessonEventResponse_ELEM getDeleteLessonEventResponse()
    {
        if (deleteLessonEventResponse == null) 
        {
            throw new XBException("field deleteLessonEventResponse not set");
        }
        return deleteLessonEventResponse;
    }

    public boolean isSetDeleteLessonEventResponse()
    {
        return (deleteLessonEventResponse != null);
    }

    public void setDeleteLessonEventResponse(DeleteLessonEventResponse_ELEM theDeleteLessonEventResponse)
    {
        deleteLessonEventResponse = theDeleteLessonEventResponse;
    }

    protected boolean elementEmpty = false;
    /**
     * This public field is used by decodeDocument and encodeDocument. Schema locations recorded
     * while decoding stay here until the next decode clears them.
     */
    public XBContext _xbContext = new XBContext();

    @Override
    public void decodeDocument(XmlPullParser xppsrc)
    {
        // decode reads the current element name at once, so the parser must already be on the root
        // element when it is called.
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
        // Clearing first stops schema locations from an earlier document being carried into this
        // one.
        xbContext.clearSchemaLocationAttrs();
        String xpptext;
        String xppns;

        // Particle #0 - <DeleteLessonEventResponse>
        try {
            xpptext = xsrc.getName();
            xppns = xsrc.getNamespace();
            if (xppns == null) xppns = "";
            if (! XBQualifiedName.namesMatch((QName) particleInfo[0], xppns, xpptext)) 
            {
                throw new XBUnexpectedElementException(xppns, xpptext);
            }

            // Each decode replaces any element set earlier with a new one.
            this.deleteLessonEventResponse = new DeleteLessonEventResponse_ELEM();
            // No more occurrences allowed
            XMLStreamHelper.decodeSchemaLocations(xsrc,xbContext);
            this.deleteLessonEventResponse.decode(xsrc, xbContext, false, false);

            // A document has one root, so any element found after it is an error.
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
        // This check runs before the start tag, so a missing element produces no partial output.
        if (deleteLessonEventResponse == null) 
        {
            throw new XBException("field deleteLessonEventResponse not set");
        }

        // Encode child element particle #0 called DeleteLessonEventResponse.
        xsink.encodeStartElement("DeleteLessonEventResponse", "http://draravan.se/School24/services/contracts", "");
        // The schema-location attributes must go on the root start tag before any child content is
        // written.
        xbContext.encodeSchemaLocationAttrs(xsink);
        deleteLessonEventResponse.encode(xsink, xbContext, null, false);
        xsink.encodeEndElement();
    }
}
