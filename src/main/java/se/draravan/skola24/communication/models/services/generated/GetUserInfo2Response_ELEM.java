/*
 * Holds the two optional children of the response element, an Error and a Data block, and maps
 * them to and from XML. decode reads the start tag's namespace declarations and attributes, then
 * decodeContent reads at most one Error followed by at most one Data and hands each to its own
 * class. encode writes an optional xsi:type and, unless the element is nil, calls encodeContent,
 * which emits only the children that are set. A response with neither child decodes into an object
 * whose isSetError and isSetData both return false.
 */
package se.draravan.skola24.communication.models.services.generated;

import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBComplexType;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBQualifiedName;
import com.solnero.xbinder.runtime.XBUnexpectedElementException;
import com.solnero.xbinder.runtime.XBXmlEncoder;

import org.xmlpull.v1.XmlPullParser;

// This class corresponds to a global element in the schema document.	 

public class GetUserInfo2Response_ELEM  extends XBComplexType
{
    /**
     * Written as xsi:type when encode is asked for a type name different from this one.
     */
    public static final QName XSD_TYPE = new QName ("http://draravan.se/School24/services/contracts", "GetUserInfo2Response_ELEM");

    /**
     * The element declares no attributes, so there is nothing to check.
     */
    protected void 	validateAttrs (boolean[] mask) 
    {
    }

    /**
     * Returning false marks every attribute as not belonging to this type; decode does not act on
     * the result, so such attributes pass without error.
     */
    protected boolean 	decodeAttr(String localName, String namespace, String prefix, String value, boolean[] mask, XBContext _xbContext) 
    {
        return false;
    }

    /**
     * Expected child names in schema order. Both have an empty namespace, so a namespaced Error or
     * Data does not match.
     */
    protected static Object [] particleInfo = new Object[] { 
        new QName ("", "Error"), 
        new QName ("", "Data") 
    };

    /**
     * Throws XBException instead of returning null; call isSetError first when a response may lack
     * an Error.
     */
    public Error 	getError() 
    {
        if(this.error == null) 
        {
            throw new XBException ("field error not set");
        }
        return this.error;
    }

    public boolean	isSetError() 
    {
        return (this.error != null);
    }

    public void setError(Error error) 
    {
        this.error = error;
    }

    public GetUserInfo2Response_ELEM_Data 	getData() 
    {
        if(this.data == null) 
        {
            throw new XBException ("field data not set");
        }
        return this.data;
    }

    public boolean	isSetData() 
    {
        return (this.data != null);
    }

    public void setData(GetUserInfo2Response_ELEM_Data data) 
    {
        this.data = data;
    }

    protected Error error;
    protected GetUserInfo2Response_ELEM_Data data;
    /**
     * Set by decode when the start tag is self-closing, so that decodeContent reads no children.
     */
    protected boolean  elementEmpty = false;

    protected  boolean 	decodeContent(XmlPullParser xpp, XBContext _xbContext, boolean lastIsRequired) 
    { 
        try
        {
            boolean more = false;
            String localName = "";
            String nsURI = "";
            if(this.elementEmpty)
            {
                more = false;
            }
            else
            {
                // False means the response's end tag came before any child element, so both slots
                // stay unset.
                more = com.solnero.xbinder.xpp.XMLStreamHelper.moveToContentElement(xpp);
            }
            if(more)
            {
                localName = xpp.getName();
                nsURI = xpp.getNamespace();

                if (nsURI == null) nsURI = "";
            }
            if(more)
            {
                // Error is optional: if the first child is not Error, the same name is tried
                // against Data below.
                if(XBQualifiedName.namesMatch((QName)particleInfo[0], nsURI, localName))
                {
                    // Create class to contain the complex child element.
                    error = new Error (); 

                    com.solnero.xbinder.xpp.XMLStreamHelper.decodeSchemaLocations(xpp, _xbContext);

                    // now, decode
                    error.decode(xpp, _xbContext, false, false);

                    // More particle(s), check for next element
                    more = com.solnero.xbinder.xpp.XMLStreamHelper.moveToContentElement(xpp);

                    if(more)
                    {
                        localName = xpp.getName();
                        nsURI = xpp.getNamespace();
                        if (nsURI == null) nsURI = "";
                    }
                }
            }
            if(more)
            {
                // Data must be first or come right after Error. For <Data/><Error/>, the first
                // check fails, Data matches, and the trailing Error is rejected below.
                if(XBQualifiedName.namesMatch((QName)particleInfo[1], nsURI, localName))
                {
                    // Create class to contain the complex child element.
                    data = new GetUserInfo2Response_ELEM_Data (); 

                    com.solnero.xbinder.xpp.XMLStreamHelper.decodeSchemaLocations(xpp, _xbContext);

                    // now, decode
                    data.decode(xpp, _xbContext, false, false);

                    // More particle(s), check for next element
                    more = com.solnero.xbinder.xpp.XMLStreamHelper.moveToContentElement(xpp);

                }
            }
            // With lastIsRequired set, any element still pending after both optional slots is an
            // error; for example a first child <Other/> matches neither name and is reported here.
            if (lastIsRequired && more)
            {
                throw new XBUnexpectedElementException (xpp.getNamespace(), xpp.getName());
            }
            // True only when an unconsumed element remains and the caller allowed it by passing
            // lastIsRequired false.
            return more;
        }
        catch(Exception e)
        {
            if(e instanceof RuntimeException) 
            {
                throw (RuntimeException)e;
            }
            else
            {
                throw new XBException (e);
            }
        }
    }

    protected  void 	encodeContent(XBXmlEncoder encoder, XBContext _xbContext) 
    { 
        // Children are written in schema order, Error before Data, each unqualified and wrapped in
        // its own start and end tag.
        if(error != null) 
        {
            encoder.encodeStartElement("Error", "", "");
            error.encode(encoder, _xbContext, null, false);
            encoder.encodeEndElement();
        }

        if(data != null) 
        {
            encoder.encodeStartElement("Data", "", "");
            data.encode(encoder, _xbContext, null, false);
            encoder.encodeEndElement();
        }
    }

    protected  void 	encodeAttrs(XBXmlEncoder encoder, XBContext _xbContext) 
    { 
    }

    /**
     * Reads the start tag, then the children. The parser must be positioned on this element's
     * start tag.
     */
    public void decode(XmlPullParser xpp, XBContext _xbContext, boolean inLiteralMode, boolean isNil)
    {
        String value;
        String namespace;
        String prefix;

        com.solnero.xbinder.xpp.XMLStreamHelper.decodeNamespaces(xpp, this);
        // Must run before decodeContent, which uses elementEmpty to skip the child scan.
        this.elementEmpty = com.solnero.xbinder.xpp.XMLStreamHelper.checkEmptyElement(xpp);

        int attrCount = xpp.getAttributeCount();
        for (int i=0;i<attrCount;i++)
        {
            value = xpp.getAttributeValue(i);
            namespace = xpp.getAttributeNamespace(i);

            // A missing namespace becomes "" so the comparisons below need no null check.
            if (namespace == null) namespace = "";

            String localName = xpp.getAttributeName(i);
            prefix = xpp.getAttributePrefix(i);

            // skip the xsi and xmlns attributes
            if ((namespace.compareTo("http://www.w3.org/2001/XMLSchema-instance")) != 0 
                && (namespace.compareTo("http://www.w3.org/2000/xmlns/") != 0))
            {
                // Only attributes outside the xsi and xmlns namespaces reach decodeAttr.
                decodeAttr (localName, namespace, prefix, value, null, _xbContext);
            }
        }

        validateAttrs(null);

        // In literal mode the element must have no content, so no children are read.
        if(inLiteralMode)
        {
            com.solnero.xbinder.xpp.XMLStreamHelper.assertEmptyElement(xpp);
        }
        else
        {
            // Passing true makes decodeContent reject any trailing unknown child instead of
            // returning it to this caller.
            decodeContent(xpp, _xbContext, true);
        }
    }

    public  void 	encode(XBXmlEncoder encoder, XBContext _xbContext, QName xsiType, boolean isNil) 
    { 
        encodeNamespaces(encoder);

        // xsi:type is written only when a type was requested and it differs from this class's own
        // type.
        if (xsiType != null)
        {
            if (!XSD_TYPE .equals (xsiType))
            {
                encoder.encodeXsiType(XSD_TYPE);
            }
        }

        // Attributes are written before the nil marker or any child content is started.
        encodeAttrs(encoder, _xbContext);

        // A nil element gets xsi:nil="true" and none of its children, even when Error or Data is
        // set.
        if (isNil)	
        {
            encoder.encodeAttr ("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
        }
        else
        {
            encodeContent (encoder, _xbContext);
        }
    }
}
