/*
 * Reads and writes the response element, whose two children, Error and Data, are both optional and
 * may appear in that order, alone, together or not at all. decode handles namespaces and
 * attributes as the request element does, then calls decodeContent, which fills error and data
 * from matching children. encode may add xsi:type, then writes a nil marker or encodeContent,
 * which emits each non-null field. Null marks an absent child.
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

public class UpdatePlannedStudentAbsenceResponse_ELEM extends XBComplexType {
    public static final QName XSD_TYPE     =
      new QName("http://draravan.se/School24/services/contracts","UpdatePlannedStudentAbsenceResponse_ELEM");
    /**
     * Expected child names in order, in the empty namespace; index 0 is Error and index 1 is Data.
     */
    protected static Object[] particleInfo ={
      new QName("","Error"),
      new QName("","Data")
    };
    protected Error error;
    protected UpdatePlannedStudentAbsenceResponse_ELEM_Data data;
    protected boolean elementEmpty         = false;
    public Error getError()  {
        if (error == null) throw new XBException("field error not set");
        return error;
    }
    public boolean isSetError() {
        return error != null;
    }
    public void setError(Error  value) {
        error = value;
    }
    public UpdatePlannedStudentAbsenceResponse_ELEM_Data getData()  {
        if (data == null) throw new XBException("field data not set");
        return data;
    }
    public boolean isSetData() {
        return data != null;
    }
    public void setData(UpdatePlannedStudentAbsenceResponse_ELEM_Data  value) {
        data = value;
    }
    protected boolean decodeContent(XmlPullParser pull, XBContext xTables, boolean checkEnd) {
        try {
            boolean more;
            // Unlike the request element, an empty element here is valid: more stays false, no
            // child is read and false is returned without error.
            if (elementEmpty) {
                more  = false;
            } else {
                more  = XMLStreamHelper.moveToContentElement(pull);
            }
            String uri, name;
            if (more) {
                name  = pull.getName();
                uri  = pull.getNamespace();
                if (uri  == null) uri  = "";
                // Neither child has an else branch. An unmatched element falls through to the end
                // check, so Data followed by Error reads Data and then rejects the trailing Error.
                if (more  && XBQualifiedName.namesMatch((QName) particleInfo[0],uri,name)) {
                    error = new Error();
                    XMLStreamHelper.decodeSchemaLocations(pull, xTables);
                    error.decode(pull, xTables, false, false);
                    more  = XMLStreamHelper.moveToContentElement(pull);
                    if (more) {
                        name  = pull.getName();
                        uri  = pull.getNamespace();
                        if (uri  == null) uri  = "";
                    }
                }
                if (more  && XBQualifiedName.namesMatch((QName) particleInfo[1],uri,name)) {
                    data = new UpdatePlannedStudentAbsenceResponse_ELEM_Data();
                    XMLStreamHelper.decodeSchemaLocations(pull, xTables);
                    data.decode(pull, xTables, false, false);
                    more  = XMLStreamHelper.moveToContentElement(pull);
                }
                // This check runs only inside the if (more) branch, so an element with no children
                // skips it.
                if (checkEnd && more) {
                    throw new XBUnexpectedElementException(pull.getNamespace(), pull.getName());
                }
            }
            return more ;
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new XBException(e);
        }
    }
    /**
     * If both fields are null, nothing is written and the element is encoded empty, which
     * decodeContent accepts.
     */
    protected void encodeContent(XBXmlEncoder ser, XBContext xTables) {
        if (error != null) {
            ser.encodeStartElement("Error","","");
            error.encode(ser, xTables, null, false);
            ser.encodeEndElement();
        }
        if (data != null) {
            ser.encodeStartElement("Data","","");
            data.encode(ser, xTables, null, false);
            ser.encodeEndElement();
        }
    }
    protected void validateAttrs(boolean[] seen) {
    }
    protected boolean decodeAttr(String          attrName,
                                 String          attrUri,
                                 String          attrPrefix,
                                 String          attrValue,
                                 boolean[]       seen,
                                 XBContext        xTables) {
        return false;
    }
    protected void encodeAttrs(XBXmlEncoder ser, XBContext xTables) {
    }
    /**
     * decodeType is not read. Attributes outside the XML Schema instance and xmlns namespaces are
     * passed to decodeAttr, which accepts none, and the result is ignored.
     */
    public void decode(XmlPullParser pull, XBContext xTables, boolean nil, boolean decodeType) {
        XMLStreamHelper.decodeNamespaces(pull, this);
        elementEmpty = XMLStreamHelper.checkEmptyElement(pull);
        int attrCount = pull.getAttributeCount();
        for (int i = 0; i < attrCount; ++i) {
            String attrValue = pull.getAttributeValue(i);
            String attrUri = pull.getAttributeNamespace(i);
            if (attrUri == null) attrUri = "";
            String attrName = pull.getAttributeName(i);
            String attrPrefix = pull.getAttributePrefix(i);
            if (attrUri.compareTo(
                "http://www.w3.org/2001/XMLSchema-instance") == 0) {
                continue;
            }
            if (attrUri.compareTo("http://www.w3.org/2000/xmlns/") == 0) {
                continue;
            }
            decodeAttr(attrName, attrUri, attrPrefix, attrValue , null, xTables );
        }
        validateAttrs(null);
        // A nil element must be empty; its content is not decoded and error and data keep their
        // earlier values.
        if (nil) 
            XMLStreamHelper.assertEmptyElement(pull);
        else
            decodeContent(pull, xTables, true);
    }
    public void encode(XBXmlEncoder ser, XBContext xTables, QName elemName, boolean nil) {
        encodeNamespaces(ser);
        // xsi:type is added only when the caller passes an element name other than XSD_TYPE; the
        // codec passes null, so it never gets one.
        if (elemName != null && !UpdatePlannedStudentAbsenceResponse_ELEM.XSD_TYPE.equals(elemName)) {
            ser.encodeXsiType(UpdatePlannedStudentAbsenceResponse_ELEM.XSD_TYPE);
        }
        encodeAttrs(ser, xTables);
        if (nil) {
            ser.encodeAttr("nil",
                "http://www.w3.org/2001/XMLSchema-instance",
                "xsi", "true");
        } else {
            encodeContent(ser, xTables);
        }
    }
}
