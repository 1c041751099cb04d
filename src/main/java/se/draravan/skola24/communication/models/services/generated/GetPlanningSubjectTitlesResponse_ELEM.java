/*
 * Maps a response body that holds an optional Error child followed by an optional Data child, both
 * unqualified. decode reads and ignores attributes, then decodeContent tries Error and then Data,
 * in schema order, taking each only if the current element matches. It hands each child's content
 * to Error.decode or GetPlanningSubjectTitlesResponse_ELEM_Data.decode. encodeContent writes
 * whichever of the two are set, in the same order. Both, one or neither child may be present; the
 * code requires neither.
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

public class GetPlanningSubjectTitlesResponse_ELEM extends XBComplexType {

    public static final QName XSD_TYPE = new QName("http://draravan.se/School24/services/contracts", "GetPlanningSubjectTitlesResponse_ELEM");
    protected boolean elementEmpty = false;
    /**
     * Child names in schema order: Error, then Data.
     */
    protected static Object[] particleInfo = new Object[]{
            new QName("", "Error"),
            new QName("", "Data"),
    };
    /**
     * Null when the decoded element had no Error child.
     */
    protected Error error;
    /**
     * Null when the decoded element had no Data child.
     */
    protected GetPlanningSubjectTitlesResponse_ELEM_Data data;



    /**
     * Throws when unset, so check isSetError first.
     */
    public Error getError() {
        if (error == null) {
            throw new XBException("field error not set");
        }
        return this.error;
    }

    public boolean isSetError() {
        return error != null;
    }

    public void setError(Error value) {
        this.error = value;
    }

    public GetPlanningSubjectTitlesResponse_ELEM_Data getData() {
        if (data == null) {
            throw new XBException("field data not set");
        }
        return this.data;
    }

    public boolean isSetData() {
        return data != null;
    }

    public void setData(GetPlanningSubjectTitlesResponse_ELEM_Data value) {
        this.data = value;
    }

    /**
     * Returns whether an element remains after the content; when this is the last particle, that
     * is an error. Example: Error then Data fills both fields, while Data then Error fills data
     * and then fails on Error.
     */
    protected boolean decodeContent(XmlPullParser in, XBContext _xbContext, boolean _xbLastParticle) {
        boolean _xbHasNextNode;
        try {
            if (elementEmpty) {
                _xbHasNextNode = false;
            } else {
                _xbHasNextNode = XMLStreamHelper.moveToContentElement(in);
            }
            if (_xbHasNextNode) {
                String _xbCurrentElement = in.getName();
                String _xbNamespaceURI = in.getNamespace();
                if (_xbNamespaceURI == null) {
                    _xbNamespaceURI = "";
                }
                if (_xbHasNextNode
                        && XBQualifiedName.namesMatch((QName) GetPlanningSubjectTitlesResponse_ELEM.particleInfo[0], _xbNamespaceURI, _xbCurrentElement)) {
                    error = new Error();
                    XMLStreamHelper.decodeSchemaLocations(in, _xbContext);
                    error.decode(in, _xbContext, false, false);
                    _xbHasNextNode = XMLStreamHelper.moveToContentElement(in);
                    // Refreshes the name and namespace so the Data check sees the element after
                    // Error, not Error itself.
                    if (_xbHasNextNode) {
                        _xbCurrentElement = in.getName();
                        _xbNamespaceURI = in.getNamespace();
                        if (_xbNamespaceURI == null) {
                            _xbNamespaceURI = "";
                        }
                    }
                }
                // Reached whether or not Error matched, so a lone Data is accepted.
                if (_xbHasNextNode
                        && XBQualifiedName.namesMatch((QName) GetPlanningSubjectTitlesResponse_ELEM.particleInfo[1], _xbNamespaceURI, _xbCurrentElement)) {
                    data = new GetPlanningSubjectTitlesResponse_ELEM_Data();
                    XMLStreamHelper.decodeSchemaLocations(in, _xbContext);
                    data.decode(in, _xbContext, false, false);
                    _xbHasNextNode = XMLStreamHelper.moveToContentElement(in);
                }
                // Rejects unknown children and children that are out of order.
                if (_xbLastParticle && _xbHasNextNode) {
                    throw new XBUnexpectedElementException(in.getNamespace(), in.getName());
                }
            }
            return _xbHasNextNode;
        } catch (Exception _xbException) {
            if(_xbException instanceof RuntimeException) {
                throw (RuntimeException)_xbException;
            }
            throw new XBException(_xbException);
        }
    }



    protected void encodeContent(XBXmlEncoder out, XBContext _xbContext) {
        String _xbPrefix;
        String _xbMapping;
        // Absent children are skipped, so an object with neither child set encodes as an empty
        // element.
        if (error != null) {
            _xbPrefix = "";
            _xbMapping = "";
            out.encodeStartElement("Error", _xbMapping, _xbPrefix);
            error.encode(out, _xbContext, null, false);
            out.encodeEndElement();
        }
        if (data != null) {
            _xbPrefix = "";
            _xbMapping = "";
            out.encodeStartElement("Data", _xbMapping, _xbPrefix);
            data.encode(out, _xbContext, null, false);
            out.encodeEndElement();
        }
    }


    /**
     * decodeAttr() should return true if attribute was decoded.
     **/
    protected boolean decodeAttr(String localName, String namespaceURI, String prefix,
                                 String value, boolean _xbWildcard[], XBContext _xbContext) {
        // No attributes are modeled, so every attribute is dropped.
        return false;
    }

    protected void encodeAttrs(XBXmlEncoder out, XBContext _xbContext) {
    }

    protected void validateAttrs(boolean _xbWildcard[]) {
    }

    public void decode(XmlPullParser in, XBContext _xbContext, boolean _xbNillable,
                       boolean _xbOccurrencesChecked) {
        XMLStreamHelper.decodeNamespaces(in, this);
        elementEmpty = XMLStreamHelper.checkEmptyElement(in);
        int _xbAttrCount = in.getAttributeCount();
        for (int _xbIndex = 0; _xbIndex < _xbAttrCount; ++_xbIndex) {
            String value = in.getAttributeValue(_xbIndex);
            String namespaceURI = in.getAttributeNamespace(_xbIndex);
            if (namespaceURI == null) {
                namespaceURI = "";
            }
            String localName = in.getAttributeName(_xbIndex);
            String prefix = in.getAttributePrefix(_xbIndex);
            // xsi and xmlns attributes are never passed to decodeAttr.
            if (namespaceURI.compareTo("http://www.w3.org/2001/XMLSchema-instance") == 0
                    || namespaceURI.compareTo("http://www.w3.org/2000/xmlns/") == 0) continue;
            decodeAttr(localName, namespaceURI, prefix, value, null, _xbContext);
        }
        validateAttrs(null);
        // A nillable element must be empty, and both fields stay null.
        if (_xbNillable) {
            XMLStreamHelper.assertEmptyElement(in);
            return;
        }
        // Decoded as the last particle, so leftover children fail.
        decodeContent(in, _xbContext, true);
    }

    public void encode(XBXmlEncoder out, XBContext _xbContext, QName _xbXsiType, boolean _xbNillable) {
        encodeNamespaces(out);
        // xsi:type is written only when a different type was requested.
        if (_xbXsiType != null && !XSD_TYPE.equals(_xbXsiType)) {
            out.encodeXsiType(XSD_TYPE);
        }
        encodeAttrs(out, _xbContext);
        // Writing nil skips both children even if they are set.
        if (_xbNillable) {
            out.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
            return;
        }
        encodeContent(out, _xbContext);
    }

}
