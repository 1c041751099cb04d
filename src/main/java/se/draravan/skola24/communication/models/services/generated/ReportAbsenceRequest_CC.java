/*
 * Reads and writes a whole XML document whose root is ReportAbsenceRequest in the contracts
 * namespace, and hands the root's content to ReportAbsenceRequest_ELEM. decodeDocument and
 * encodeDocument both use this instance's own _xbContext, which carries schema-location attributes
 * between the root tag and the encoder.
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

public class ReportAbsenceRequest_CC implements XBDocumentCodec {
    protected static Object[] particleInfo = new Object[] {
            new QName("http://draravan.se/School24/services/contracts", "ReportAbsenceRequest")};
    protected ReportAbsenceRequest_ELEM reportAbsenceRequest;

    public ReportAbsenceRequest_ELEM getReportAbsenceRequest() {
        if (this.reportAbsenceRequest == null)
            throw new XBException("field reportAbsenceRequest not set");
        return this.reportAbsenceRequest;
    }

    public boolean isSetReportAbsenceRequest() {
        return this.reportAbsenceRequest != null;
    }

    public void setReportAbsenceRequest(ReportAbsenceRequest_ELEM reportAbsenceRequest) {
        this.reportAbsenceRequest = reportAbsenceRequest;
    }

    protected boolean elementEmpty = false;
    /**
     * Shared by every decodeDocument and encodeDocument call on this instance. decode clears its
     * schema locations first, so values from an earlier document do not carry into the next.
     */
    public XBContext _xbContext = new XBContext();

    @Override
    public void decodeDocument(XmlPullParser p) {
        XMLStreamHelper.beginDocumentDecode(p);
        this.decode(p, this._xbContext);
    }

    @Override
    public void encodeDocument(XBXmlEncoder enc) {
        enc.encodeStartDocument();
        this.encode(enc, this._xbContext);
    }

    /**
     * Reads the current element's name without advancing, so the parser must already sit on the
     * root start tag. A root with any other name or namespace throws, and so does any element
     * found after the root's content.
     */
    public void decode(XmlPullParser p, XBContext ctx) {
        ctx.clearSchemaLocationAttrs();
        try {
            String name = p.getName();
            String ns = p.getNamespace();
            if (ns == null)
                ns = "";
            if (XBQualifiedName.namesMatch((QName) particleInfo[0], ns, name)) {
                this.reportAbsenceRequest = new ReportAbsenceRequest_ELEM();
                XMLStreamHelper.decodeSchemaLocations(p, ctx);
                // Passes false for nil and nillable, so the root is always decoded as content.
                this.reportAbsenceRequest.decode(p, ctx, false, false);
                boolean have = XMLStreamHelper.moveToContentElement(p);
                if (have)
                    throw new XBUnexpectedElementException(p.getNamespace(), p.getName());
            } else {
                throw new XBUnexpectedElementException(ns, name);
            }
        } catch (Exception ex) {
            if (ex instanceof RuntimeException)
                throw (RuntimeException) ex;
            throw new XBException(ex);
        }
    }

    public void encode(XBXmlEncoder enc, XBContext ctx) {
        if (this.reportAbsenceRequest == null)
            throw new XBException("field reportAbsenceRequest not set");
        // Written with an empty prefix; the schema-location attributes kept in the context are
        // emitted on this start tag.
        enc.encodeStartElement("ReportAbsenceRequest", "http://draravan.se/School24/services/contracts", "");
        ctx.encodeSchemaLocationAttrs(enc);
        // A null element name and fromRef set to false mean no xsi:type and no xsi:nil are
        // written, only the children.
        this.reportAbsenceRequest.encode(enc, ctx, null, false);
        enc.encodeEndElement();
    }
}
