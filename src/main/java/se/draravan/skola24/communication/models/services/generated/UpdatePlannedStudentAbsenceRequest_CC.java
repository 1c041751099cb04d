/*
 * Reads and writes a whole document whose root is UpdatePlannedStudentAbsenceRequest in the
 * contract namespace, passing the root's content to UpdatePlannedStudentAbsenceRequest_ELEM.
 * decodeDocument positions the parser and calls decode, and encodeDocument starts the document and
 * calls encode. Both use the public _xbContext, so schema-location state in that context is shared
 * between decoding and encoding.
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

public class UpdatePlannedStudentAbsenceRequest_CC implements XBDocumentCodec {
    protected static Object[] particleInfo = {
        new QName(
            "http://draravan.se/School24/services/contracts",
            "UpdatePlannedStudentAbsenceRequest")
    };
    /**
     * Shared by both document methods; swapping it between a decode and an encode changes which
     * schema-location state encode writes on the root.
     */
    public XBContext _xbContext = new XBContext();
    protected UpdatePlannedStudentAbsenceRequest_ELEM updatePlannedStudentAbsenceRequest;
    protected boolean elementEmpty = false;

    /**
     * Throws XBException when nothing has been decoded or set; test
     * isSetUpdatePlannedStudentAbsenceRequest first.
     */
    public UpdatePlannedStudentAbsenceRequest_ELEM getUpdatePlannedStudentAbsenceRequest() {
        if (updatePlannedStudentAbsenceRequest == null)
          throw new XBException("field updatePlannedStudentAbsenceRequest not set");
        return updatePlannedStudentAbsenceRequest;
    }

    public boolean isSetUpdatePlannedStudentAbsenceRequest() {
        return updatePlannedStudentAbsenceRequest != null;
    }

  
    public void setUpdatePlannedStudentAbsenceRequest(UpdatePlannedStudentAbsenceRequest_ELEM value) {
        updatePlannedStudentAbsenceRequest = value;
    }
  
  
    /**
     * beginDocumentDecode must run first, because decode reads the name at the parser's current
     * position and expects the root start tag there.
     */
    @Override
    public void decodeDocument(XmlPullParser _parser) {
        XMLStreamHelper.beginDocumentDecode(_parser);
        decode(_parser, _xbContext);
    }

    @Override
    public void encodeDocument(XBXmlEncoder _enc) {
        _enc.encodeStartDocument();
        encode(_enc, _xbContext);
    }

    public void decode(XmlPullParser _parser, XBContext context) {
        // Cleared before reading so schema-location attributes from an earlier document decoded
        // through this context do not leak into this one.
        context.clearSchemaLocationAttrs();
        try {
            String name , nsUri;
            name = _parser.getName();
            nsUri = _parser.getNamespace();
            if (nsUri == null)
                nsUri = "";
            // Only the namespace-qualified root is accepted; any other name or namespace throws
            // XBUnexpectedElementException before any content is read.
            if (XBQualifiedName.namesMatch((QName) particleInfo[0], nsUri, name)) {
                updatePlannedStudentAbsenceRequest = new UpdatePlannedStudentAbsenceRequest_ELEM();
                XMLStreamHelper.decodeSchemaLocations(_parser, context);
                updatePlannedStudentAbsenceRequest.decode(_parser, context, false, false);
            } else
                throw new XBUnexpectedElementException(nsUri, name);

            // An element still present after the root's content would be a second top-level
            // element, so decoding fails.
            if (XMLStreamHelper.moveToContentElement(_parser))
                throw new XBUnexpectedElementException(_parser.getNamespace(), _parser.getName());
        } catch (Exception ex) {
            // Runtime exceptions propagate unchanged; checked exceptions are wrapped in
            // XBException.
            if (ex instanceof RuntimeException)
                throw (RuntimeException) ex;
            throw new XBException(ex);
        }
    }

    /**
     * Refuses to write the root start tag when no value is set. Otherwise the root is written in
     * the contract namespace, followed by the context's schema-location attributes and then the
     * content without xsi:type or xsi:nil.
     */
    public void encode(XBXmlEncoder _enc, XBContext context) {
        if (updatePlannedStudentAbsenceRequest == null)
            throw new XBException("field updatePlannedStudentAbsenceRequest not set");
        _enc.encodeStartElement(
            "UpdatePlannedStudentAbsenceRequest",
            "http://draravan.se/School24/services/contracts", "");
        context.encodeSchemaLocationAttrs(_enc);
        updatePlannedStudentAbsenceRequest.encode(_enc, context, null, false);
        _enc.encodeEndElement();
    }
}
