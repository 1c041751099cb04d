/*
 * Converts the data part of a delete-lesson-event response to and from XML. It has one required
 * unqualified child, Success, which holds a boolean. decode skips the xsi and xmlns attributes,
 * passes any others to decodeAttr, which ignores them, sets elementEmpty and calls decodeContent.
 * decodeContent requires Success and rejects anything after it. encode writes xsi:nil or the
 * Success element.
 */
package se.draravan.skola24.communication.models.services.generated;

import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBComplexType;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBOccurrencesException;
import com.solnero.xbinder.runtime.XBQualifiedName;
import com.solnero.xbinder.runtime.XBSimpleType;
import com.solnero.xbinder.runtime.XBUnexpectedElementException;
import com.solnero.xbinder.runtime.XBXmlEncoder;
import com.solnero.xbinder.xpp.XMLStreamHelper;

import org.xmlpull.v1.XmlPullParser;

/**
 * Represents the type DeleteLessonEventResponse_ELEM_Data defined in XML Schema.
 */
public class DeleteLessonEventResponse_ELEM_Data extends XBComplexType
{
    public static final com.solnero.javax.xml.namespace.QName XSD_TYPE;

    /**
     * This array has a single entry, so particleIdx only ever reads index 0.
     */
    protected static Object[] particleInfo = {
        new QName("", "Success")
    };

    /**
     * A primitive with no isSet method: an unset value reads as false and is always encoded.
     */
    protected boolean success;

    public boolean getSuccess()
    {
        return success;
    }

    public void setSuccess(boolean theSuccess)
    {
        success = theSuccess;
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
            // If elementEmpty is set, the parser is not advanced and the required Success check
            // fails.
            boolean b = !elementEmpty && XMLStreamHelper.moveToContentElement(xsrc);

            // Particle #0 - <Success>
            if (! b) {
                // A Data element with no children fails here because Success is required.
                throw new XBOccurrencesException(0);
            }
            xpptext = xsrc.getName();
            xppns = xsrc.getNamespace();
            if (xppns == null) xppns = "";
            // If the first child has a different name, the error reports the found name instead of
            // a missing Success.
            if (! b || ! XBQualifiedName.namesMatch((QName) particleInfo[particleIdx+0], xppns, xpptext)) 
            {
                if (b) 
                {
                    throw new XBUnexpectedElementException(xppns, xpptext);
                }
                throw new XBOccurrencesException(0, "success");
            }

            // No more occurrences allowed
            XMLStreamHelper.decodeSchemaLocations(xsrc,xbContext);
            // The text is collapsed before it is parsed. For example, " true " becomes "true",
            // which gives true.
            this.success = XBSimpleType.parseBoolean(XBSimpleType.whitespaceCollapse(xsrc.nextText()));
            particleIdx++;
            b = XMLStreamHelper.moveToContentElement(xsrc);
            // With contentOnly set, a second child after Success is rejected. Otherwise b reports
            // whether more elements follow.
            if (contentOnly && b) 
            {
                throw new XBUnexpectedElementException(xsrc.getNamespace(), xsrc.getName());
            }
            return b;
        } catch (Exception ex) {
            // Runtime exceptions pass through unchanged; checked parser exceptions from nextText
            // are wrapped in XBException.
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
        String thevalue;

        // Encode child element particle #0 called Success.
        thevalue = this.success ? "true" : "false";
        xsink.encodeStartElement("Success", "", "");
        xsink.encodeCharsNoEscaping(thevalue);
        xsink.encodeEndElement();
    }

    protected boolean decodeAttr(
        String xpptext,
        String xppns,
        String xppprefix,
        String value,
        boolean[] attrUsed,
        XBContext xbContext)
    {
        // No attributes are declared, so every attribute reaching here is ignored.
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
        // This flag must be set before decodeContent reads it. A self-closing Data element then
        // fails because Success is missing.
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
            // A parser that is already positioned must be on an empty element. Otherwise Success
            // is read, and trailing elements are rejected.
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
        
        // xsi:type is added only when the given name differs from XSD_TYPE. A null name, as
        // DeleteLessonEventResponse_ELEM passes, adds nothing.
        if (elementName != null && ! DeleteLessonEventResponse_ELEM_Data.XSD_TYPE.equals(elementName)) 
        {
            xsink.encodeXsiType(DeleteLessonEventResponse_ELEM_Data.XSD_TYPE);
        }
        
        encodeAttrs(xsink, xbContext);
        if (isNilled) 
        {
            // When nilled, no Success element is written, so the value of success is not encoded.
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
        XSD_TYPE = new QName("http://draravan.se/School24/services/contracts", "DeleteLessonEventResponse_ELEM_Data");
    }
}
