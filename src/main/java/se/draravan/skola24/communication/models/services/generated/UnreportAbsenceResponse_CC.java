/*
 * Reads and writes a whole document whose root is UnreportAbsenceResponse in the contract
 * namespace, passing the root's content to UnreportAbsenceResponse_ELEM. decodeDocument and
 * encodeDocument both work through the public _xbContext, so any schema-location state held there
 * is shared between the two directions.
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

public class UnreportAbsenceResponse_CC implements XBDocumentCodec {
    protected static Object[] particleInfo = {
        new QName(
            "http://draravan.se/School24/services/contracts",
            "UnreportAbsenceResponse")
    };
    /**
     * Shared by decodeDocument and encodeDocument; replacing it between calls changes which
     * schema-location state encode writes on the root.
     */
    public XBContext _xbContext = new XBContext();
    protected UnreportAbsenceResponse_ELEM unreportAbsenceResponse;
    protected boolean elementEmpty = false;

    public UnreportAbsenceResponse_ELEM getUnreportAbsenceResponse() {
        if (unreportAbsenceResponse == null)
          throw new XBException("field unreportAbsenceResponse not set");
        return unreportAbsenceResponse;
    }

    public boolean isSetUnreportAbsenceResponse() {
        return unreportAbsenceResponse != null;
    }

  
    public void setUnreportAbsenceResponse(UnreportAbsenceResponse_ELEM value) {
        unreportAbsenceResponse = value;
    }
  
  
    /**
     * beginDocumentDecode runs first because decode reads the element name at the parser's current
     * position, which must be the root start tag.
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
        // Cleared first so schema-location attributes left by an earlier document decoded through
        // this context do not carry over.
        context.clearSchemaLocationAttrs();
        try {
            String name , nsUri;
            name = _parser.getName();
            nsUri = _parser.getNamespace();
            if (nsUri == null)
                nsUri = "";
            // Only the namespace-qualified root is accepted; the same local name in another
            // namespace, or in none, throws XBUnexpectedElementException.
            if (XBQualifiedName.namesMatch((QName) particleInfo[0], nsUri, name)) {
                unreportAbsenceResponse = new UnreportAbsenceResponse_ELEM();
                XMLStreamHelper.decodeSchemaLocations(_parser, context);
                unreportAbsenceResponse.decode(_parser, context, false, false);
            } else
                throw new XBUnexpectedElementException(nsUri, name);

            // An element still found after the root's content would be a second top-level element,
            // which is rejected.
            if (XMLStreamHelper.moveToContentElement(_parser))
                throw new XBUnexpectedElementException(_parser.getNamespace(), _parser.getName());
        } catch (Exception ex) {
            if (ex instanceof RuntimeException)
                throw (RuntimeException) ex;
            throw new XBException(ex);
        }
    }

    /**
     * Throws before the root start tag is written if no root value has been set.
     */
    public void encode(XBXmlEncoder _enc, XBContext context) {
        if (unreportAbsenceResponse == null)
            throw new XBException("field unreportAbsenceResponse not set");
        _enc.encodeStartElement(
            "UnreportAbsenceResponse",
            "http://draravan.se/School24/services/contracts", "");
        context.encodeSchemaLocationAttrs(_enc);
        unreportAbsenceResponse.encode(_enc, context, null, false);
        _enc.encodeEndElement();
    }
}
