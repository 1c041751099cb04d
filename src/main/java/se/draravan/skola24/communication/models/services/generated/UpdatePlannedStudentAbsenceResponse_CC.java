/*
 * Reads and writes a whole response document whose root must be the
 * UpdatePlannedStudentAbsenceResponse element in the contracts namespace. decodeDocument readies
 * the parser, and decode matches the root, hands its content to an
 * UpdatePlannedStudentAbsenceResponse_ELEM and rejects any element after it. encodeDocument starts
 * the document, then encode writes the namespaced root, schema-location attributes from the
 * context and the element's content. decode and encode both use the instance's _xbContext.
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

public class UpdatePlannedStudentAbsenceResponse_CC implements XBDocumentCodec {
    protected static Object[] particleInfo ={
      new QName("http://draravan.se/School24/services/contracts","UpdatePlannedStudentAbsenceResponse")
    };
    /**
     * One context per codec instance, used by both decode and encode.
     */
    public XBContext _xbContext = new XBContext();
    protected UpdatePlannedStudentAbsenceResponse_ELEM updatePlannedStudentAbsenceResponse;
    protected boolean elementEmpty         = false;
    public UpdatePlannedStudentAbsenceResponse_ELEM getUpdatePlannedStudentAbsenceResponse()  {
        if (updatePlannedStudentAbsenceResponse == null) throw new XBException("field updatePlannedStudentAbsenceResponse not set");
        return updatePlannedStudentAbsenceResponse;
    }
    public boolean isSetUpdatePlannedStudentAbsenceResponse() {
        return updatePlannedStudentAbsenceResponse != null;
    }
    public void setUpdatePlannedStudentAbsenceResponse(UpdatePlannedStudentAbsenceResponse_ELEM  value) {
        updatePlannedStudentAbsenceResponse = value;
    }
    @Override
    public void decodeDocument(XmlPullParser pull) {
        XMLStreamHelper.beginDocumentDecode(pull);
        decode(pull, _xbContext);
    }
    @Override
    public void encodeDocument(XBXmlEncoder ser) {
        ser.encodeStartDocument();
        encode(ser, _xbContext);
    }
    public void decode(XmlPullParser pull, XBContext xTables) {
        String uri, name;
        // Cleared first so schema-location attributes recorded while decoding an earlier document
        // are not carried into this one.
        xTables.clearSchemaLocationAttrs();
        try {
            name  = pull.getName();
            uri  = pull.getNamespace();
            if (uri  == null) uri  = "";
            if (XBQualifiedName.namesMatch((QName) particleInfo[0],uri,name)) {
                updatePlannedStudentAbsenceResponse = new UpdatePlannedStudentAbsenceResponse_ELEM();
                XMLStreamHelper.decodeSchemaLocations(pull, xTables);
                updatePlannedStudentAbsenceResponse.decode(pull, xTables, false, false);
                // A root element must be the only element; any further element is rejected.
                if (XMLStreamHelper.moveToContentElement(pull)) {
                    throw new XBUnexpectedElementException(pull.getNamespace(), pull.getName());
                }
            } else {
                throw new XBUnexpectedElementException(uri, name);
            }
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new XBException(e);
        }
    }
    public void encode(XBXmlEncoder ser, XBContext xTables) {
        // Encoding needs the response element set, whether by decode or by the setter; otherwise
        // it throws before anything is written.
        if (updatePlannedStudentAbsenceResponse == null) throw new XBException("field updatePlannedStudentAbsenceResponse not set");
        ser.encodeStartElement("UpdatePlannedStudentAbsenceResponse","http://draravan.se/School24/services/contracts","");
        xTables.encodeSchemaLocationAttrs(ser);
        updatePlannedStudentAbsenceResponse.encode(ser, xTables, null, false);
        ser.encodeEndElement();
    }
}
