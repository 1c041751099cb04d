/*
 * Models the body of the GetLessonEvents4Response element: an optional Error followed by an
 * optional Data, each held as a nested object. decode reads the element's attributes, records
 * whether the element is empty and then calls decodeContent. decodeContent walks the children in
 * that fixed order and delegates each one to its own type's decode. encode writes namespaces, an
 * optional xsi:type, and then either xsi:nil or the children through encodeContent. The getters
 * throw when a child is absent, so use isSetError and isSetData to test for a response that
 * carried only one of the two.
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

public class GetLessonEvents4Response_ELEM extends XBComplexType {
    protected Error error; /* element */

    /**
     * Getter for error
     */
    public Error getError() {
        if (error == null) {
            throw new XBException("field error not set");
        }
        return error;
    }

    /**
     * Check whether error is set
     */
    public boolean isSetError() {
        return (error != null) ? true : false;
    }
    
    /**
     * Setter for error
     */
    public void setError(Error value) {
        error = value;
    }

    protected GetLessonEvents4Response_ELEM_Data data; /* element */

    /**
     * Getter for data
     */
    public GetLessonEvents4Response_ELEM_Data getData() {
        if (data == null) {
            throw new XBException("field data not set");
        }
        return data;
    }

    /**
     * Check whether data is set
     */
    public boolean isSetData() {
        return (data != null) ? true : false;
    }
    
    /**
     * Setter for data
     */
    public void setData(GetLessonEvents4Response_ELEM_Data value) {
        data = value;
    }

    /**
     * Compared in encode against the type name the caller expects; when the two differ, an
     * xsi:type attribute is written.
     */
    public static final QName XSD_TYPE = new QName("http://draravan.se/School24/services/contracts", "GetLessonEvents4Response_ELEM");

    /**
     * Expected child names in schema order; both have an empty namespace, so they match only
     * unqualified children.
     */
    protected static Object[] particleInfo = new Object[] {
        new QName("", "Error"),
        new QName("", "Data")
    };
    
    /**
     * Set by decode before decodeContent runs; when true the element has no children and the
     * content walk is skipped.
     */
    protected boolean elementEmpty = false;
       
    protected boolean decodeContent(XmlPullParser parser, XBContext _ctx, boolean _strictMode)
    {
        try
        {
            // Leaves the parser on the start tag of the first child, or sets moved to false when
            // the end tag comes immediately.
            boolean moved = (elementEmpty) ? false : XMLStreamHelper.moveToContentElement(parser);
            String name = null;
            String nsURI = null;
            if (moved) {
                name = parser.getName();
                nsURI = parser.getNamespace();
                if (nsURI==null) nsURI = "";
            }
            // optional Error, then optional Data
            if (moved && XBQualifiedName.namesMatch((QName)particleInfo[0], nsURI, name )) {
                error = new Error();
                XMLStreamHelper.decodeSchemaLocations(parser, _ctx);
                error.decode(parser, _ctx, false, false);
                // Advances past the decoded Error and refreshes name and namespace, so the Data
                // test sees the next sibling instead of Error again.
                moved = XMLStreamHelper.moveToContentElement(parser);
                if (moved) {
                    name = parser.getName();
                    nsURI = parser.getNamespace();
                    if (nsURI==null) nsURI = "";
                }
            }
            if (moved && XBQualifiedName.namesMatch((QName)particleInfo[1], nsURI, name )) {
                data = new GetLessonEvents4Response_ELEM_Data();
                XMLStreamHelper.decodeSchemaLocations(parser, _ctx);
                data.decode(parser, _ctx, false, false);
                moved = XMLStreamHelper.moveToContentElement(parser);
            }
            // A child named Other, or a second Data, leaves moved true and is reported as
            // unexpected in strict mode; in lenient mode the caller gets true back and the parser
            // stays on that child.
            if (_strictMode && moved) { // if end element not reached
                throw new XBUnexpectedElementException(parser.getNamespace(), parser.getName());
            }
            return moved;
        }
        catch (Exception ex)
        {
            if (ex instanceof RuntimeException)
            {
                throw ((RuntimeException)ex);
            }
            throw new XBException(ex);
        }
    }
    
    protected void encodeContent(XBXmlEncoder encoder, XBContext _ctx)
    {
        // Encode elements
        if (error != null) {
            encoder.encodeStartElement( "Error", "", "" );
            error.encode(encoder, _ctx, null, false);
            encoder.encodeEndElement();
        }
        if (data != null) {
            encoder.encodeStartElement( "Data", "", "" );
            data.encode(encoder, _ctx, null, false);
            encoder.encodeEndElement();
        }
    }
    
    public void decode(XmlPullParser parser, XBContext _ctx, boolean _isNil, boolean _strictMode)
    {
        // Decode attributes
        XMLStreamHelper.decodeNamespaces(parser, this);
        elementEmpty = XMLStreamHelper.checkEmptyElement(parser);
        {
            int i = 0;
            int count = parser.getAttributeCount();
            while (i < count)
            {
                String value = parser.getAttributeValue(i);
                String uri = parser.getAttributeNamespace(i);
                if (uri==null) uri = "";
                String name = parser.getAttributeName(i);
                String prefix = parser.getAttributePrefix(i);

                // Schema-instance and namespace-declaration attributes are skipped. Every other
                // attribute goes to decodeAttr, which accepts none, and its result is ignored, so
                // unknown attributes are dropped.
                if ((uri.compareTo("http://www.w3.org/2001/XMLSchema-instance")==0) || (uri.compareTo("http://www.w3.org/2000/xmlns/")==0)) {
                    // skip xsi and xmlns attributes
                }
                else if (!decodeAttr(name, uri, prefix, value, null, _ctx))
                {}
                i++;
            }
        }
        // Validate attribute values before continuing
        validateAttrs(null);
        // Decode content (element value)
        if (_isNil == true) {
            // A nil element must have no content; the children are not read and both fields keep
            // their current values.
            XMLStreamHelper.assertEmptyElement(parser);
            return;
        }
        // Strict mode is always passed here, so trailing unknown children fail the decode even
        // when the caller's _strictMode is false.
        decodeContent(parser, _ctx, true);
    }

    public void encode(XBXmlEncoder encoder, XBContext _ctx, QName typeName, boolean _isNil)
    {
        encodeNamespaces(encoder);
        if (typeName != null && !XSD_TYPE.equals(typeName)) {
            encoder.encodeXsiType(XSD_TYPE);
        }
        encodeAttrs(encoder, _ctx);
        if (_isNil == true) {
            encoder.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
        } else {
            // Encode value (element content)
            encodeContent(encoder, _ctx);
        }
    }
    protected boolean decodeAttr(String name, String uri, String prefix, String value, boolean []attributesFound, XBContext _ctx)
    {
        return false;
    }
    protected void validateAttrs(boolean []attributesFound)
    {
    }
    protected void encodeAttrs(XBXmlEncoder encoder, XBContext _ctx)
    {
    }
}
