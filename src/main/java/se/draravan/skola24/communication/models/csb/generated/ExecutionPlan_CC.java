/*
 * Reads and writes a whole XML document whose root element is executionPlan, handing the element's
 * content to ExecutionPlan. decodeDocument positions the parser at the document start, then decode
 * checks the root name, builds a new ExecutionPlan and lets it consume the element. encodeDocument
 * writes the document start, then encode wraps the held ExecutionPlan in the root element.
 * _xbContext is the one context both directions use.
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

public class ExecutionPlan_CC implements XBDocumentCodec {
    /**
     * Reused by every call, so schema-location attributes recorded while decoding are the ones
     * encode writes on the root start tag.
     */
    public XBContext _xbContext = new XBContext();

    public ExecutionPlan getExecutionPlan() {
        if (executionPlan == null) {
            throw new XBException("field executionPlan not set");
        }
        return executionPlan;
    }

    public boolean isSetExecutionPlan() {
        return executionPlan != null;
    }

    public void setExecutionPlan(ExecutionPlan var) {
        executionPlan = var;
    }

    protected ExecutionPlan executionPlan;

    protected static Object[] particleInfo = {
        new QName("http://draravan.se/csb/2011-09", "executionPlan"),
     };

    protected boolean elementEmpty = false;

    public void decodeDocument(XmlPullParser parser)
    {
        XMLStreamHelper.beginDocumentDecode(parser);
        decode(parser, _xbContext);
    }

    public void encodeDocument(XBXmlEncoder encoder)
    {
        encoder.encodeStartDocument();
        encode(encoder, _xbContext);
    }

    public void decode(
        XmlPullParser parser,
        XBContext context)
    {
        String uri;
        String str;

        // Drops schema locations left from an earlier decode so only those of this document are
        // kept.
        context.clearSchemaLocationAttrs();
        try {
            str = parser.getName();
            uri = parser.getNamespace();
            if (uri == null) {
                uri = "";
            }
            if (XBQualifiedName.namesMatch(
                (QName) particleInfo[0], uri, str))
            {
                // A new ExecutionPlan is built on each decode, replacing any earlier one.
                executionPlan = new ExecutionPlan();

                XMLStreamHelper.decodeSchemaLocations(parser, context);

                // defer false makes ExecutionPlan read its children as well as its start tag.
                executionPlan.decode(parser, context, false, false);
            } else {
                throw new XBUnexpectedElementException(uri, str);
            }
            // Any element after the root is rejected.
            if (XMLStreamHelper.moveToContentElement(parser) == true) {
                throw new XBUnexpectedElementException(
                    parser.getNamespace(), parser.getName());
            }
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new XBException(e);
            }
        }
    }

    public void encode(
        XBXmlEncoder encoder,
        XBContext context)
    {

    if (executionPlan == null) {
        throw new XBException("field executionPlan not set");
    }
    encoder.encodeStartElement("executionPlan",
        "http://draravan.se/csb/2011-09", "");
    // Schema-location attributes go on the root start tag, before any ExecutionPlan content.
    context.encodeSchemaLocationAttrs(encoder);
    // A null component name means no xsi:type, and false writes the content rather than xsi:nil.
    executionPlan.encode(encoder, context, null, false);
    encoder.encodeEndElement();
    }
}
