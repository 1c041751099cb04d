/*
 * Maps an element with two optional, unqualified children, Error followed by Data, to fields that
 * stay null when absent. decode reads attributes and emptiness from the start tag, then calls
 * decodeContent. decodeContent consumes each child only if it appears in that order and rejects
 * anything left over. encode writes namespaces, xsi:type and attributes, then encodeContent emits
 * whichever children are non-null. Neither child is required, so an empty element decodes with
 * both isSet methods returning false.
 */
package se.draravan.skola24.communication.models.services.generated;

import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBComplexType;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBQualifiedName;
import com.solnero.xbinder.runtime.XBUnexpectedElementException;
import com.solnero.xbinder.runtime.XBXmlEncoder;
import com.solnero.xbinder.xpp.XMLStreamHelper;

import org.xmlpull.v1.XmlPullParser;

public class UnreportAbsenceResponse_ELEM extends XBComplexType {
    public static final QName XSD_TYPE = new QName(
        "http://draravan.se/School24/services/contracts",
        "UnreportAbsenceResponse_ELEM");
    /**
     * Matched by position: index 0 is tested first and index 1 second, which fixes the document
     * order as Error then Data.
     */
    protected static Object[] particleInfo = {
        new QName("", "Error"),
        new QName("", "Data")
    };
    protected Error error;
    protected UnreportAbsenceResponse_ELEM_Data data;
    /**
     * Set by decode before decodeContent runs; when true, decodeContent returns at once with both
     * children left null.
     */
    protected boolean elementEmpty = false;


    /**
     * Throws when unset; a response may carry only Data or nothing, so test isSetError before
     * calling.
     */
    public Error getError() {
        if (error == null)
            throw new XBException("field error not set");
        return error;
    }

    public boolean isSetError() {
        return error != null;
    }


    public void setError(Error value) {
        error = value;
    }


    /**
     * Throws when unset, like getError; test isSetData first.
     */
    public UnreportAbsenceResponse_ELEM_Data getData() {
        if (data == null)
            throw new XBException("field data not set");
        return data;
    }

    public boolean isSetData() {
        return data != null;
    }


    public void setData(UnreportAbsenceResponse_ELEM_Data value) {
        data = value;
    }


    protected void encodeAttrs(XBXmlEncoder _enc, XBContext context) {
    }

    /**
     * Accepts no attributes; any attribute outside the xsi and xmlns namespaces is dropped here
     * without error.
     */
    protected boolean decodeAttr(String name,
                                 String nsUri,
                                 String prefix,
                                 String value,
                                 boolean[] readMarks,
                                 XBContext context) {
        return false;
    }

    protected void validateAttrs(boolean[] readMarks) {
    }

    protected boolean decodeContent(XmlPullParser _parser,
                                    XBContext context,
                                    boolean isExternal) {
        try { 
            boolean more;
            if (elementEmpty)
                more = false;
            else
                more = XMLStreamHelper.moveToContentElement(_parser);
            // No child element is not an error here, because both children are optional; the
            // fields simply stay null.
            if (!more)
                return false;

            String name , nsUri, content;
            name = _parser.getName();
            nsUri = _parser.getNamespace();
            if (nsUri == null)
                    nsUri = "";
            // No else branch: a first child other than Error is not rejected but stays the
            // candidate for the Data test below.
            if (more && XBQualifiedName.namesMatch((QName) particleInfo[0], nsUri, name)) {
                error = new Error();
                XMLStreamHelper.decodeSchemaLocations(_parser, context);
                error.decode(_parser, context, false, false);
                more = XMLStreamHelper.moveToContentElement(_parser);
                name =  more ? _parser.getName() : "";
                nsUri = more ? _parser.getNamespace() : "";
                if (nsUri == null)
                    nsUri = "";
            }
            // For example, content with Data before Error decodes Data here and leaves the parser
            // on Error with more true, so the isExternal check below throws for Error.
            if (more && XBQualifiedName.namesMatch((QName) particleInfo[1], nsUri,  name)) {
                data = new UnreportAbsenceResponse_ELEM_Data();
                XMLStreamHelper.decodeSchemaLocations(_parser, context);
                data.decode(_parser, context, false, false);
                more = XMLStreamHelper.moveToContentElement(_parser);
            }

            // Catches an out-of-order or unknown element left after the optional children.
            if (isExternal && more)
                throw new XBUnexpectedElementException(_parser.getNamespace(), _parser.getName());
            return more;
        } catch (Exception ex) {
            if (ex instanceof RuntimeException)
                throw (RuntimeException) ex;
            throw new XBException(ex);
        }
    }

    /**
     * Writes only non-null children, always Error before Data, so a decoded value encodes back
     * with the same children in the order decodeContent accepts.
     */
    protected void encodeContent(XBXmlEncoder _enc, XBContext context) {
        if (error != null) {
            _enc.encodeStartElement("Error", "", "");
            error.encode(_enc, context, null, false);
            _enc.encodeEndElement();
        }

        if (data != null) {
            _enc.encodeStartElement("Data", "", "");
            data.encode(_enc, context, null, false);
            _enc.encodeEndElement();
        }
    }

    public void decode(XmlPullParser _parser, XBContext context, boolean isExternal, boolean isInline)
    {
        XMLStreamHelper.decodeNamespaces(_parser, this);

        boolean[] readMarks = null;
        int count = 0;
        elementEmpty = XMLStreamHelper.checkEmptyElement(_parser);
        count = _parser.getAttributeCount();
        for (int i = 0; i < count; i++) {
            String value = _parser.getAttributeValue(i);
            String nsUri = _parser.getAttributeNamespace(i);
            if (nsUri == null)
                nsUri = "";
            String name = _parser.getAttributeName(i);
            String prefix = _parser.getAttributePrefix(i);

            // Attributes in the XML Schema instance and xmlns namespaces are skipped; all others
            // go to decodeAttr.
            if (nsUri.compareTo("http://www.w3.org/2001/XMLSchema-instance") != 0 &&
                    nsUri.compareTo("http://www.w3.org/2000/xmlns/") != 0)
            {
                decodeAttr(name, nsUri, prefix, value, readMarks, context);
            }
        }
        validateAttrs(readMarks);

        // With isExternal true the element must be empty; otherwise decodeContent runs with true,
        // so a trailing element throws.
        if (isExternal)
            XMLStreamHelper.assertEmptyElement(_parser);
        else {
            decodeContent(_parser, context, true);
        }
    }

    /**
     * Namespaces, xsi:type and attributes come before child content. With useXsiNil,
     * xsi:nil="true" replaces the content and neither child is written.
     */
    public void encode(XBXmlEncoder _enc,
                       XBContext context,
                       QName xsiType,
                       boolean useXsiNil)
    {
        encodeNamespaces(_enc);
        if (xsiType != null && !XSD_TYPE.equals(xsiType))
            _enc.encodeXsiType(XSD_TYPE);

        encodeAttrs(_enc, context);
        if (useXsiNil) 
        {
            _enc.encodeAttr("nil",
                           "http://www.w3.org/2001/XMLSchema-instance",
                           "xsi", "true");
        } else {
            encodeContent(_enc, context);
        }
    }
}
