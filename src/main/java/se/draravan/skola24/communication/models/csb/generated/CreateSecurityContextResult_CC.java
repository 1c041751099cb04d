/*
 * Wraps a createSecurityContextResult root element as a whole XML document. decodeDocument
 * positions the pull parser at the document start and hands off to decode, which checks the root
 * name, builds a CreateSecurityContextResult and lets it read its own content. encodeDocument
 * writes the document start and then encode, which emits the root element and delegates the body
 * to the held value. Both paths share the context made in the constructor, so schema-location
 * attributes read by decodeDocument are the ones a later encodeDocument on the same instance
 * writes back.
 */
package se.draravan.skola24.communication.models.csb.generated;

import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBQualifiedName;
import com.solnero.xbinder.runtime.XBUnexpectedElementException;
import com.solnero.xbinder.runtime.XBXmlEncoder;
import com.solnero.xbinder.xpp.XBDocumentCodec;
import com.solnero.xbinder.xpp.XMLStreamHelper;

import org.xmlpull.v1.XmlPullParser;

public class CreateSecurityContextResult_CC implements XBDocumentCodec {

    public XBContext _xbContext;
    /**
     * Holds the one allowed root name; decode compares the parser's current element against index
     * 0.
     */
    protected static Object[] particleInfo = { new QName("http://draravan.se/csb/2011-09", "createSecurityContextResult") };

    protected CreateSecurityContextResult createSecurityContextResult;
    protected boolean elementEmpty = false;

    
    
    /**
     * Throws rather than returning null, so check isSetCreateSecurityContextResult first when
     * nothing may have been decoded or set.
     */
    public CreateSecurityContextResult getCreateSecurityContextResult() {
        if (createSecurityContextResult == null) {
            throw new XBException("field createSecurityContextResult not set");
        }

        return createSecurityContextResult;
    }

    public boolean isSetCreateSecurityContextResult() {
        return (createSecurityContextResult != null);
    }

    public void setCreateSecurityContextResult(CreateSecurityContextResult createSecurityContextResult) {
        this.createSecurityContextResult = createSecurityContextResult;
    }


    public CreateSecurityContextResult_CC() {
        _xbContext = new XBContext();
    }
    
    public void decodeDocument(XmlPullParser xpp) {
        XMLStreamHelper.beginDocumentDecode(xpp);
        decode(xpp, _xbContext);
    }

    public void encodeDocument(XBXmlEncoder encoder) {
        encoder.encodeStartDocument();
        encode(encoder, _xbContext);
    }

    public void decode(XmlPullParser xpp, XBContext xbContext) {
        // Drops schema-location attributes left from an earlier decode, so only this document's
        // ones are kept and later re-encoded.
        xbContext.clearSchemaLocationAttrs();

        try {
            String localName = xpp.getName();
            // The parser reports a missing namespace as null; mapping it to an empty string lets
            // namesMatch compare an unqualified root.
            String nsName = xpp.getNamespace(); if (nsName==null) nsName = "";

            if (!XBQualifiedName.namesMatch((QName)particleInfo[0], nsName, localName)) {
                throw new XBUnexpectedElementException(nsName, localName);
            }

            createSecurityContextResult = new CreateSecurityContextResult();
            XMLStreamHelper.decodeSchemaLocations(xpp, xbContext);
            createSecurityContextResult.decode(xpp, xbContext, false, false);

            // Once the body is read, any further content element would be a second root-level
            // element, so it is rejected.
            if (XMLStreamHelper.moveToContentElement( xpp )) {
                throw new XBUnexpectedElementException(xpp.getNamespace(), xpp.getName());
            }
        }
        catch (Exception e) {
            // Runtime exceptions pass through unchanged, while checked ones from the parser are
            // wrapped, so callers only see unchecked errors.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new XBException(e);
        }
    }

    public void encode(XBXmlEncoder encoder, XBContext xbContext) {
        if (createSecurityContextResult == null) {
            throw new XBException("field createSecurityContextResult not set");
        }

        encoder.encodeStartElement("createSecurityContextResult", "http://draravan.se/csb/2011-09", "");
        // Written right after the start tag so that schema-location attributes land on the root
        // element, ahead of any child content.
        xbContext.encodeSchemaLocationAttrs(encoder);
        // A null element name means no xsi:type is added, and false means the body is encoded as
        // content rather than as nil.
        createSecurityContextResult.encode(encoder, xbContext, null, false);
        encoder.encodeEndElement();
    }
}
