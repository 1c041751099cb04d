/*
 * Binds the response element, which may hold an Error child, a Data child, both or neither, always
 * in that order. decode reads attributes and emptiness and calls decodeContent, which consumes
 * each optional child only if it comes next. encodeContent writes whichever fields are non-null. A
 * null field means the child was absent, so its getter throws and callers use isSetError and
 * isSetData to see what came back.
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

public class GetPlanningEventHeadersResponse_ELEM extends XBComplexType {
    public final static QName XSD_TYPE =
            new QName("http://draravan.se/School24/services/contracts", "GetPlanningEventHeadersResponse_ELEM");
    protected boolean elementEmpty = false;
    /**
     * Index 0 is Error and index 1 is Data, both in the empty namespace; decodeContent tries them
     * in this order.
     */
    protected static Object[] particleInfo = {
            new QName("", "Error"), new QName("", "Data")
    };
    protected Error error;
    protected GetPlanningEventHeadersResponse_ELEM_Data data;

    public Error getError() {
        if (this.error == null) throw new XBException("field error not set");
        return this.error;
    }

    public boolean isSetError() {
        return this.error != null;
    }

    public void setError(Error _error) {
        this.error = _error;
    }

    public GetPlanningEventHeadersResponse_ELEM_Data getData() {
        if (this.data == null) throw new XBException("field data not set");
        return this.data;
    }

    public boolean isSetData() {
        return this.data != null;
    }

    public void setData(GetPlanningEventHeadersResponse_ELEM_Data _data) {
        this.data = _data;
    }

    /**
     * Neither child is required, so an empty element returns with both fields null and no error.
     * If the children come as Data then Error, Data is read and Error is left over, which the
     * lastElement check rejects.
     */
    protected boolean decodeContent(XmlPullParser _input, XBContext _context, boolean lastElement) {
        try {
            boolean more;
            if (this.elementEmpty)
                more = false;
            else
                more = XMLStreamHelper.moveToContentElement(_input);

            if (more) {
                String name = _input.getName();
                String namespace = _input.getNamespace();
                if (namespace == null) namespace = "";
                // On a mismatch nothing is consumed, so the same name and namespace are tested
                // against Data next.
                if (more && XBQualifiedName.namesMatch((QName) particleInfo[0], namespace, name)) {
                    this.error = new Error();
                    XMLStreamHelper.decodeSchemaLocations(_input, _context);
                    this.error.decode(_input, _context, false, false);
                    more = XMLStreamHelper.moveToContentElement(_input);
                    if (more) {
                        name = _input.getName();
                        namespace = _input.getNamespace();
                        if (namespace == null) namespace = "";
                    }
                }
                if (more && XBQualifiedName.namesMatch((QName) particleInfo[1], namespace, name)) {
                    this.data = new GetPlanningEventHeadersResponse_ELEM_Data();
                    XMLStreamHelper.decodeSchemaLocations(_input, _context);
                    this.data.decode(_input, _context, false, false);
                    more = XMLStreamHelper.moveToContentElement(_input);
                }
            }
            // Anything other than at most one Error followed by at most one Data, such as a second
            // Data, ends decoding with an unexpected-element error.
            if (lastElement && more)
                throw new XBUnexpectedElementException(_input.getNamespace(), _input.getName());
            return more;
        } catch (Exception _ex) {
            if (_ex instanceof RuntimeException)
                throw((RuntimeException)_ex);
            throw new XBException(_ex);
        }
    }

    /**
     * A null field is left out entirely rather than written as an empty element, so a response
     * with both fields unset encodes as an element with no children.
     */
    protected void encodeContent(XBXmlEncoder _output, XBContext _context) {
        if (this.error != null) {
            _output.encodeStartElement("Error", "", "");
            this.error.encode(_output, _context, null, false);
            _output.encodeEndElement();
        }
        if (this.data != null) {
            _output.encodeStartElement("Data", "", "");
            this.data.encode(_output, _context, null, false);
            _output.encodeEndElement();
        }
    }

    /**
     * Follows the same steps as the request type: namespace declarations, emptiness, attributes
     * dropped because none are declared, then content with lastElement true. When nillable is
     * true, the element must be empty and both fields stay null.
     */
    public void decode(XmlPullParser _input, XBContext _context, boolean nillable, boolean anyAttr) {
        boolean[] _foundAttrs = null;
        String _name;
        String _val;
        String _uri;
        String _qname;
        XMLStreamHelper.decodeNamespaces(_input, this);
        this.elementEmpty = XMLStreamHelper.checkEmptyElement(_input);
        for (int i = 0; i < _input.getAttributeCount(); i++) {
            _val = _input.getAttributeValue(i);
            _uri = _input.getAttributeNamespace(i);
            if (_uri == null) {
                _uri = "";
            }
            _name = _input.getAttributeName(i);
            _qname = _input.getAttributePrefix(i);
            if (_uri.compareTo("http://www.w3.org/2001/XMLSchema-instance") == 0 || _uri.compareTo("http://www.w3.org/2000/xmlns/") == 0) {
                // Skip these attributes.
            } else {
                decodeAttr(_name, _uri, _qname, _val, _foundAttrs, _context);
            }
        }
        validateAttrs(_foundAttrs);
        if (nillable) {
            XMLStreamHelper.assertEmptyElement(_input);
        } else
            this.decodeContent(_input, _context, true);
    }

    /**
     * Works on an element the caller has already started; it adds xsi:type only for a differing
     * expected type and writes xsi:nil instead of content when nillable is true.
     */
    public void encode(XBXmlEncoder _output, XBContext _context, QName _schemaType, boolean nillable) {
        encodeNamespaces(_output);
        if (_schemaType != null && !XSD_TYPE.equals(_schemaType))
            _output.encodeXsiType(XSD_TYPE);
        encodeAttrs(_output, _context);
        if (nillable) {
            _output.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
        } else
            this.encodeContent(_output, _context);
    }

    protected boolean decodeAttr(String _name, String _uri, String _qname, String _val, boolean[] _foundAttrs, XBContext _context) {
        return false;
    }

    protected void validateAttrs(boolean[] _foundAttrs) {
    }

    protected void encodeAttrs(XBXmlEncoder _output, XBContext _context) {
    }

}
