/*
 * Converts a delete-lesson-event response element to and from XML. It holds two optional
 * unqualified children, Error and Data, which may appear only in that order. decodeContent accepts
 * none, either or both of them, and with contentOnly set it rejects any leftover element.
 * encodeContent writes each child only when its field is set. As in the request types, decode
 * ignores attributes and sets elementEmpty before reading content, and xsi:nil replaces the
 * content when encoding.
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

/**
 * Represents the type DeleteLessonEventResponse_ELEM defined in XML Schema.
 */
public class DeleteLessonEventResponse_ELEM extends XBComplexType
{
    public static final com.solnero.javax.xml.namespace.QName XSD_TYPE;

    /**
     * Error comes before Data, and decodeContent increments particleIdx between the two checks, so
     * this order is the order the schema accepts.
     */
    protected static Object[] particleInfo = {
        new QName("", "Error"),
        new QName("", "Data")
    };

    /**
     * Error is the package's own binding type and shadows java.lang.Error, as its decode and
     * encode calls show.
     */
    protected Error error;
    protected DeleteLessonEventResponse_ELEM_Data data;

    public Error getError()
    {
        if (error == null) 
        {
            throw new XBException("field error not set");
        }
        return error;
    }

    public boolean isSetError()
    {
        return (error != null);
    }

    public void setError(Error theError)
    {
        error = theError;
    }

    public DeleteLessonEventResponse_ELEM_Data getData()
    {
        if (data == null) 
        {
            throw new XBException("field data not set");
        }
        return data;
    }

    public boolean isSetData()
    {
        return (data != null);
    }

    public void setData(DeleteLessonEventResponse_ELEM_Data theData)
    {
        data = theData;
    }

    protected boolean elementEmpty = false;

    protected boolean decodeContent(
        XmlPullParser xsrc,
        XBContext xbContext,
        boolean contentOnly)
    {
        try
        {
            String xpptext;
            String xppns;
            int particleIdx = 0;
            // For an empty element, b is false. Both fields stay null and false is returned
            // without error, because both children are optional.
            boolean b = !elementEmpty && XMLStreamHelper.moveToContentElement(xsrc);

            if (b)
            {
                xpptext = xsrc.getName();
                xppns = xsrc.getNamespace();
                if (xppns == null) xppns = "";

                // Particle #0 - <Error> (optional)
                if (XBQualifiedName.namesMatch((QName) particleInfo[particleIdx+0], xppns, xpptext)) 
                {
                    this.error = new Error();
                    XMLStreamHelper.decodeSchemaLocations(xsrc,xbContext);
                    this.error.decode(xsrc, xbContext, false, false);
                    b = XMLStreamHelper.moveToContentElement(xsrc);
                    if (b)
                    {
                        xpptext = xsrc.getName();
                        xppns = xsrc.getNamespace();
                        if (xppns == null) xppns = "";
                    }
                }
                // particleIdx advances whether or not Error was present. For example, with <Data>
                // as the only child, the Error test fails, particleIdx becomes 1, and Data
                // matches.
                particleIdx++;

                // Particle #1 - <Data> (optional)
                if (b && XBQualifiedName.namesMatch((QName) particleInfo[particleIdx+0], xppns, xpptext)) 
                {
                    this.data = new DeleteLessonEventResponse_ELEM_Data();
                    XMLStreamHelper.decodeSchemaLocations(xsrc,xbContext);
                    this.data.decode(xsrc, xbContext, false, false);
                    b = XMLStreamHelper.moveToContentElement(xsrc);
                }
                // An unknown first child, or <Data> followed by <Error>, leaves b true here. When
                // decode is the caller, that throws.
                if (contentOnly && b) 
                {
                    throw new XBUnexpectedElementException(xsrc.getNamespace(), xsrc.getName());
                }
            }
            return b;
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) 
            {
                throw (RuntimeException) ex;
            }
            throw new XBException(ex);
        }
    }

    protected void encodeContent(
        XBXmlEncoder xsink,
        XBContext xbContext)
    {
        String xsname;

        // Encode child element particle #0 called Error.
        if (error != null) 
        {
            xsname = "Error";
            xsink.encodeStartElement(xsname, "", "");
            error.encode(xsink, xbContext, null, false);
            xsink.encodeEndElement();
        }

        // Encode child element particle #1 called Data.
        if (data != null) 
        {
            xsname = "Data";
            xsink.encodeStartElement(xsname, "", "");
            data.encode(xsink, xbContext, null, false);
            xsink.encodeEndElement();
        }
    }

    protected boolean decodeAttr(
        String xpptext,
        String xppns,
        String xppprefix,
        String value,
        boolean[] attrUsed,
        XBContext xbContext)
    {
        // There are no declared attributes, so every non-xsi, non-xmlns attribute is ignored.
        return false;
    }

    protected void encodeAttrs(
        XBXmlEncoder xsink,
        XBContext xbContext)
    {
    }

    protected void validateAttrs(boolean[] attrUsed)
    {
    }

    public void decode(
        XmlPullParser xsrc,
        XBContext xbContext,
        boolean childAlreadyPositioned,
        boolean isNilled)
    {
        int ii;
        boolean[] attrUsed = null;
        XMLStreamHelper.decodeNamespaces(xsrc, this);
        String value;
        String xppns;
        String xpptext;
        String xppprefix;
        // This must be set before decodeContent; a self-closing response decodes to an object with
        // no children.
        elementEmpty = XMLStreamHelper.checkEmptyElement(xsrc);

         // Process attribute content.
         
        for (ii = 0; ii < xsrc.getAttributeCount(); ii++) 
        {
            value = xsrc.getAttributeValue(ii);
            xppns = xsrc.getAttributeNamespace(ii);
            if (xppns == null) xppns = "";
            xpptext = xsrc.getAttributeName(ii);
            xppprefix = xsrc.getAttributePrefix(ii);
            if (xppns.compareTo("http://www.w3.org/2001/XMLSchema-instance") == 0) continue; // skip hard-coded XML Schema instance namespace
            if (xppns.compareTo("http://www.w3.org/2000/xmlns/") == 0) continue; // skip namespace mappings
            decodeAttr(xpptext, xppns, xppprefix, value, attrUsed, xbContext);
        }
        validateAttrs(attrUsed);

        // Process child content.
        
        if (childAlreadyPositioned) 
        {
            // A positioned parser requires an empty element. Otherwise the children are read, with
            // extra elements rejected.
            XMLStreamHelper.assertEmptyElement(xsrc);
        } 
        else 
        {
            decodeContent(xsrc, xbContext, true);
        }
    }

    public void encode(
        XBXmlEncoder xsink,
        XBContext xbContext,
        QName elementName,
        boolean isNilled)
    {
        encodeNamespaces(xsink);
        
        // xsi:type appears only for a non-null name that differs from XSD_TYPE. Children are
        // encoded with null, so they omit it.
        if (elementName != null && ! DeleteLessonEventResponse_ELEM.XSD_TYPE.equals(elementName)) 
        {
            xsink.encodeXsiType(DeleteLessonEventResponse_ELEM.XSD_TYPE);
        }
        
        encodeAttrs(xsink, xbContext);
        // A nil response has no Error or Data elements, even when the fields are set.
        if (isNilled) 
        {
            xsink.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
        }
        else 
        {
            encodeContent(xsink, xbContext);
        }
    }

    // Static initialization.

    static
    {
        XSD_TYPE = new QName("http://draravan.se/School24/services/contracts", "DeleteLessonEventResponse_ELEM");
    }
}
