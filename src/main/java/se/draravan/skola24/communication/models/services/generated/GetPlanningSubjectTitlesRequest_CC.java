/*
 * Document-level codec for a request whose root element must be GetPlanningSubjectTitlesRequest in
 * the contracts namespace. decodeDocument starts the parse, and decode checks the root name before
 * passing the body to GetPlanningSubjectTitlesRequest_ELEM. encodeDocument writes the document
 * start, then the root element with any schema locations held in _xbContext, then the body. The
 * one context object carries schema-location state between the root and the nested elements.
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

public class GetPlanningSubjectTitlesRequest_CC implements XBDocumentCodec {

    /**
     * Used by both decodeDocument and encodeDocument; schema locations collected during decode are
     * written back on encode.
     */
    public XBContext _xbContext = new XBContext();
    protected boolean elementEmpty = false;
    /**
     * The only root element name accepted.
     */
    protected static Object[] particleInfo = new Object[]{
            new QName("http://draravan.se/School24/services/contracts", "GetPlanningSubjectTitlesRequest"),
    };
    protected GetPlanningSubjectTitlesRequest_ELEM getPlanningSubjectTitlesRequest;



    public GetPlanningSubjectTitlesRequest_ELEM getGetPlanningSubjectTitlesRequest() {
        if (getPlanningSubjectTitlesRequest == null) {
            throw new XBException("field getPlanningSubjectTitlesRequest not set");
        }
        return this.getPlanningSubjectTitlesRequest;
    }

    public boolean isSetGetPlanningSubjectTitlesRequest() {
        return getPlanningSubjectTitlesRequest != null;
    }

    public void setGetPlanningSubjectTitlesRequest(GetPlanningSubjectTitlesRequest_ELEM value) {
        this.getPlanningSubjectTitlesRequest = value;
    }

    @Override
    public void decodeDocument(XmlPullParser in) {
        // Must come before decode so the parser is on the root element whose name is read next.
        XMLStreamHelper.beginDocumentDecode(in);
        decode(in, _xbContext);
    }

    @Override
    public void encodeDocument(XBXmlEncoder out) {
        out.encodeStartDocument();
        encode(out, _xbContext);
    }

    public void decode(XmlPullParser in, XBContext _xbContext) {
        // Keeps schema locations from an earlier document from carrying over when the codec is
        // reused.
        _xbContext.clearSchemaLocationAttrs(); // clear schemaLocations at the root element

        try {
            String _xbCurrentElement = in.getName();
            String _xbNamespaceURI = in.getNamespace();
            if (_xbNamespaceURI == null) {
                _xbNamespaceURI = "";
            }
            if (XBQualifiedName.namesMatch((QName) GetPlanningSubjectTitlesRequest_CC.particleInfo[0], _xbNamespaceURI, _xbCurrentElement)) {
                this.getPlanningSubjectTitlesRequest = new GetPlanningSubjectTitlesRequest_ELEM();
                XMLStreamHelper.decodeSchemaLocations(in, _xbContext);
                this.getPlanningSubjectTitlesRequest.decode(in, _xbContext, false, false);
                // Any element after the root's body is rejected.
                if (XMLStreamHelper.moveToContentElement(in)) {
                    throw new XBUnexpectedElementException(in.getNamespace(), in
                            .getName());
                }
                return;
            }
            // A wrong root name or namespace fails and reports the name found.
            throw new XBUnexpectedElementException(_xbNamespaceURI, _xbCurrentElement);
        } catch (Exception _xbException) {
            if(_xbException instanceof RuntimeException) {
                throw (RuntimeException)_xbException;
            }
            throw new XBException(_xbException);
        }
    }

    public void encode(XBXmlEncoder out, XBContext _xbContext) {
        // The body is required, so encoding fails here instead of writing an empty root.
        if (this.getPlanningSubjectTitlesRequest == null) {
            throw new XBException("field getPlanningSubjectTitlesRequest not set");
        }
        String _xbPrefix;
        String _xbMapping;

        _xbPrefix = "";
        // The root is written in the contracts namespace with the default prefix, while nested
        // children use no namespace.
        _xbMapping = "http://draravan.se/School24/services/contracts";
        out.encodeStartElement("GetPlanningSubjectTitlesRequest", _xbMapping, _xbPrefix);
        _xbContext.encodeSchemaLocationAttrs(out); // schemalocations at the root
        this.getPlanningSubjectTitlesRequest.encode(out, _xbContext, null, false);
        out.encodeEndElement();
    }


}
