/*
 * Reads and writes a whole XML document whose root is ReportAbsenceResponse in the contracts
 * namespace, with the root's content handled by ReportAbsenceResponse_ELEM. Both document methods
 * use this instance's _xbContext, which holds schema-location attributes between decoding and
 * encoding.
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

public class ReportAbsenceResponse_CC implements XBDocumentCodec {
    protected static Object[] particleInfo = new Object[] {
            new QName("http://draravan.se/School24/services/contracts", "ReportAbsenceResponse")};
    protected ReportAbsenceResponse_ELEM reportAbsenceResponse;

    /**
     * Throws rather than returning null when nothing has been decoded or set.
     */
    public ReportAbsenceResponse_ELEM getReportAbsenceResponse() {
        if (this.reportAbsenceResponse == null)
            throw new XBException("field reportAbsenceResponse not set");
        return this.reportAbsenceResponse;
    }

    public boolean isSetReportAbsenceResponse() {
        return this.reportAbsenceResponse != null;
    }

    public void setReportAbsenceResponse(ReportAbsenceResponse_ELEM reportAbsenceResponse) {
        this.reportAbsenceResponse = reportAbsenceResponse;
    }

    protected boolean elementEmpty = false;
    /**
     * Reused by every document call on this instance; decode clears its schema locations before
     * reading.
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
     * The parser must already be on the root start tag, since the name is read without advancing.
     * A root with another name or namespace, or any element after the root's content, throws
     * XBUnexpectedElementException.
     */
    public void decode(XmlPullParser p, XBContext ctx) {
        ctx.clearSchemaLocationAttrs();
        try {
            String name = p.getName();
            String ns = p.getNamespace();
            if (ns == null)
                ns = "";
            if (XBQualifiedName.namesMatch((QName) particleInfo[0], ns, name)) {
                this.reportAbsenceResponse = new ReportAbsenceResponse_ELEM();
                XMLStreamHelper.decodeSchemaLocations(p, ctx);
                this.reportAbsenceResponse.decode(p, ctx, false, false);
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

    /**
     * Throws before writing anything when no response is set. Otherwise it writes the root with an
     * empty prefix and the stored schema locations, then the content with no xsi:type or xsi:nil.
     */
    public void encode(XBXmlEncoder enc, XBContext ctx) {
        if (this.reportAbsenceResponse == null)
            throw new XBException("field reportAbsenceResponse not set");
        enc.encodeStartElement("ReportAbsenceResponse", "http://draravan.se/School24/services/contracts", "");
        ctx.encodeSchemaLocationAttrs(enc);
        this.reportAbsenceResponse.encode(enc, ctx, null, false);
        enc.encodeEndElement();
    }
}
