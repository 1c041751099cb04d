/*
 * Document-level codec for a response whose root element must be GetPlanningSubjectTitlesResponse
 * in the contracts namespace. decodeDocument prepares the parser, and decode checks the root name
 * before passing the body to GetPlanningSubjectTitlesResponse_ELEM. encodeDocument writes the
 * document start, then the root element with schema locations from _xbContext, then the body. The
 * single _xbContext instance links the schema locations read on decode to those written on encode.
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

public class GetPlanningSubjectTitlesResponse_CC implements XBDocumentCodec {

    /**
     * A public field, so callers can read or replace the context between calls.
     */
    public XBContext _xbContext = new XBContext();
    protected boolean elementEmpty = false;
    /**
     * The single accepted root name, with its namespace.
     */
    protected static Object[] particleInfo = new Object[]{
            new QName("http://draravan.se/School24/services/contracts", "GetPlanningSubjectTitlesResponse"),
    };
    protected GetPlanningSubjectTitlesResponse_ELEM getPlanningSubjectTitlesResponse;



    public GetPlanningSubjectTitlesResponse_ELEM getGetPlanningSubjectTitlesResponse() {
        if (getPlanningSubjectTitlesResponse == null) {
            throw new XBException("field getPlanningSubjectTitlesResponse not set");
        }
        return this.getPlanningSubjectTitlesResponse;
    }

    public boolean isSetGetPlanningSubjectTitlesResponse() {
        return getPlanningSubjectTitlesResponse != null;
    }

    public void setGetPlanningSubjectTitlesResponse(GetPlanningSubjectTitlesResponse_ELEM value) {
        this.getPlanningSubjectTitlesResponse = value;
    }

    @Override
    public void decodeDocument(XmlPullParser in) {
        // Puts the parser on the root element before its name is read.
        XMLStreamHelper.beginDocumentDecode(in);
        decode(in, _xbContext);
    }

    @Override
    public void encodeDocument(XBXmlEncoder out) {
        out.encodeStartDocument();
        encode(out, _xbContext);
    }

    public void decode(XmlPullParser in, XBContext _xbContext) {
        // Resets schema locations so a reused codec does not keep those of a previous document.
        _xbContext.clearSchemaLocationAttrs(); // clear schemaLocations at the root element

        try {
            String _xbCurrentElement = in.getName();
            String _xbNamespaceURI = in.getNamespace();
            if (_xbNamespaceURI == null) {
                _xbNamespaceURI = "";
            }
            if (XBQualifiedName.namesMatch((QName) GetPlanningSubjectTitlesResponse_CC.particleInfo[0], _xbNamespaceURI, _xbCurrentElement)) {
                this.getPlanningSubjectTitlesResponse = new GetPlanningSubjectTitlesResponse_ELEM();
                XMLStreamHelper.decodeSchemaLocations(in, _xbContext);
                this.getPlanningSubjectTitlesResponse.decode(in, _xbContext, false, false);
                // No further element is accepted after the body.
                if (XMLStreamHelper.moveToContentElement(in)) {
                    throw new XBUnexpectedElementException(in.getNamespace(), in
                            .getName());
                }
                return;
            }
            // Any other root element fails and reports the name found.
            throw new XBUnexpectedElementException(_xbNamespaceURI, _xbCurrentElement);
        } catch (Exception _xbException) {
            if(_xbException instanceof RuntimeException) {
                throw (RuntimeException)_xbException;
            }
            throw new XBException(_xbException);
        }
    }

    public void encode(XBXmlEncoder out, XBContext _xbContext) {
        // The response body must be set before encoding; otherwise nothing is written.
        if (this.getPlanningSubjectTitlesResponse == null) {
            throw new XBException("field getPlanningSubjectTitlesResponse not set");
        }
        String _xbPrefix;
        String _xbMapping;

        _xbPrefix = "";
        // The root carries the contracts namespace as its default, while nested children are
        // written without one.
        _xbMapping = "http://draravan.se/School24/services/contracts";
        out.encodeStartElement("GetPlanningSubjectTitlesResponse", _xbMapping, _xbPrefix);
        _xbContext.encodeSchemaLocationAttrs(out); // schemalocations at the root
        this.getPlanningSubjectTitlesResponse.encode(out, _xbContext, null, false);
        out.encodeEndElement();
    }


}
