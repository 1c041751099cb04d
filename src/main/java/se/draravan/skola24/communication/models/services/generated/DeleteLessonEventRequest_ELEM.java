/*
 * Converts a delete-lesson-event request element to and from XML: it holds an authentication block
 * followed by a required integer key. decode skips the xsi and xmlns attributes, passes any others
 * to decodeAttr, which ignores them, and then calls decodeContent. decodeContent requires exactly
 * two unqualified children in a fixed order, Authentication and then LessonEventPK. encode can
 * write an xsi:type, and then writes either xsi:nil or both children through encodeContent. decode
 * sets elementEmpty before decodeContent reads it, so decodeContent depends on decode running
 * first.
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
 * Represents the type DeleteLessonEventRequest_ELEM defined in XML Schema.
 */
public class DeleteLessonEventRequest_ELEM extends XBComplexType
{
    /**
     * Assigned in the static block at the end of the class. encode compares the requested element
     * name with it to decide whether an xsi:type attribute is needed.
     */
    public static final com.solnero.javax.xml.namespace.QName XSD_TYPE;

    /**
     * decodeContent reads these names through particleIdx, so their order must match the order of
     * the checks there. Both names have an empty namespace, so the children are unqualified.
     */
    protected static Object[] particleInfo = {
        new QName("", "Authentication"),
        new QName("", "LessonEventPK")
    };

    protected AuthRequest authentication;
    /**
     * Because this is a primitive with no isSet method, an unset key reads as 0, and encodeContent
     * always writes it.
     */
    protected int lessonEventPK;

    public AuthRequest getAuthentication()
    {
        // The getter throws instead of returning null. Call isSetAuthentication first when the
        // field may be unset.
        if (authentication == null) 
        {
            throw new XBException("field authentication not set");
        }
        return authentication;
    }

    public boolean isSetAuthentication()
    {
        return (authentication != null);
    }

    public void setAuthentication(AuthRequest theAuthentication)
    {
        authentication = theAuthentication;
    }

    public int getLessonEventPK()
    {
        return lessonEventPK;
    }

    public void setLessonEventPK(int theLessonEventPK)
    {
        lessonEventPK = theLessonEventPK;
    }

    /**
     * decode sets this flag. When it is true, decodeContent does not look for children, so a
     * self-closing request fails because Authentication is required.
     */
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
            // The && short-circuit means an empty element never moves the parser. Otherwise b is
            // true only when moveToContentElement reports a child element.
            boolean b = !elementEmpty && XMLStreamHelper.moveToContentElement(xsrc);

            // Particle #0 - <Authentication>
            if (! b) {
                // Authentication is required, so an element with no children throws before any
                // name is read.
                throw new XBOccurrencesException(0);
            }
            xpptext = xsrc.getName();
            xppns = xsrc.getNamespace();
            if (xppns == null) xppns = "";
            // If a child is present but has another name, such as LessonEventPK coming first, the
            // error reports the name and namespace that were actually found.
            if (! b || ! XBQualifiedName.namesMatch((QName) particleInfo[particleIdx+0], xppns, xpptext)) 
            {
                if (b) 
                {
                    throw new XBUnexpectedElementException(xppns, xpptext);
                }
                throw new XBOccurrencesException(0, "authentication");
            }

            // Each decode creates a new AuthRequest and replaces any earlier value. Schema
            // locations are recorded into the context before the child decodes its own content.
            this.authentication = new AuthRequest();
            // No more occurrences allowed
            XMLStreamHelper.decodeSchemaLocations(xsrc,xbContext);
            this.authentication.decode(xsrc, xbContext, false, false);
            particleIdx++;
            // The name and namespace are refreshed only when another element exists, so the
            // LessonEventPK check below sees the current sibling.
            b = XMLStreamHelper.moveToContentElement(xsrc);
            if (b)
            {
                xpptext = xsrc.getName();
                xppns = xsrc.getNamespace();
                if (xppns == null) xppns = "";
            }

            // Particle #1 - <LessonEventPK>
            if (! b || ! XBQualifiedName.namesMatch((QName) particleInfo[particleIdx+0], xppns, xpptext)) 
            {
                if (b) 
                {
                    throw new XBUnexpectedElementException(xppns, xpptext);
                }
                throw new XBOccurrencesException(0, "lessonEventPK");
            }

            // No more occurrences allowed
            XMLStreamHelper.decodeSchemaLocations(xsrc,xbContext);
            // The text is whitespace-collapsed before it is parsed. For example, " 42 " becomes
            // "42", which gives 42.
            this.lessonEventPK = XBSimpleType.parseInteger(XBSimpleType.whitespaceCollapse(xsrc.nextText()));
            particleIdx++;
            b = XMLStreamHelper.moveToContentElement(xsrc);
            // contentOnly is true when decode is the caller, so any third child is an error.
            // Otherwise b tells the caller whether more elements follow.
            if (contentOnly && b) 
            {
                throw new XBUnexpectedElementException(xsrc.getNamespace(), xsrc.getName());
            }
            return b;
        } catch (Exception ex) {
            // Unchecked exceptions, including the XB exceptions thrown above, pass through
            // unchanged. Checked ones, such as parser I/O errors from nextText, are wrapped in
            // XBException.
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
        // The check runs before anything is written, so a missing authentication does not leave a
        // half-written element.
        if (authentication == null) 
        {
            throw new XBException("field authentication not set");
        }
        String thevalue;

        // Encode child element particle #0 called Authentication.
        xsname = "Authentication";
        xsink.encodeStartElement(xsname, "", "");
        // Passing a null element name means the child writes no xsi:type.
        authentication.encode(xsink, xbContext, null, false);
        xsink.encodeEndElement();

        // Encode child element particle #1 called LessonEventPK.
        thevalue = Integer.toString(lessonEventPK);
        xsink.encodeStartElement("LessonEventPK", "", "");
        // Integer.toString gives only digits and an optional minus sign, so the text needs no
        // escaping.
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
        // The type declares no attributes. Returning false leaves each attribute unused and raises
        // no error.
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
        // This must be set before decodeContent runs, because decodeContent reads the flag to
        // decide whether to look for children.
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
        
        // xsi:type is written only when a name is given and it differs from XSD_TYPE. The child
        // calls shown here pass null, so they never write it.
        if (elementName != null && ! DeleteLessonEventRequest_ELEM.XSD_TYPE.equals(elementName)) 
        {
            xsink.encodeXsiType(DeleteLessonEventRequest_ELEM.XSD_TYPE);
        }
        
        encodeAttrs(xsink, xbContext);
        // A nilled element writes xsi:nil="true" and no children. In that case the authentication
        // check in encodeContent is never reached.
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
        XSD_TYPE = new QName("http://draravan.se/School24/services/contracts", "DeleteLessonEventRequest_ELEM");
    }
}
