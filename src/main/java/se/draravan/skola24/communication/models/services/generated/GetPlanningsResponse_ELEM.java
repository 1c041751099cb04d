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
 * Codec class for the GetPlanningsResponse_ELEM complex type.
 */
public class GetPlanningsResponse_ELEM extends XBComplexType
{
    /**
     * Compared with the name passed to encode to decide whether an xsi:type attribute is needed.
     */
    public static final QName XSD_TYPE = new QName("http://draravan.se/School24/services/contracts", "GetPlanningsResponse_ELEM");

    // Array of information about the complex types child particles
    protected static Object[] particleInfo = {
            new QName("", "Error"),
            new QName("", "Data")
    };

    // Fields that are elements
    protected Error error;
    protected GetPlanningsResponse_ELEM_Data data;
    // Set when the current element is empty, so no child content is read
    protected boolean elementEmpty = false;

    /**
     * Returns the value of the Error element.
     */
    public Error getError()
{
        if (error == null)
            throw new XBException("field error not set");
        return error;
    }

    /**
     * Checks whether the error element is set or not.
     */
    public boolean isSetError()
{
        return error != null;
    }

    /**
     * Sets the error element to the specified value.
     */
    public void setError(Error value)
{
        error = value;
    }

    /**
     * Returns the value of the Data element.
     */
    public GetPlanningsResponse_ELEM_Data getData()
{
        if (data == null)
            throw new XBException("field data not set");
        return data;
    }

    /**
     * Checks whether the data element is set or not.
     */
    public boolean isSetData()
{
        return data != null;
    }

    /**
     * Sets the data element to the specified value.
     */
    public void setData(GetPlanningsResponse_ELEM_Data value)
{
        data = value;
    }

    // Decodes the child elements; returns whether the parser stopped on a further element
    protected boolean decodeContent(XmlPullParser pullParser, XBContext _xbContext, boolean mustEnd)
{
        try
{
            boolean continueMove = true;
            // A self-closing element has no children to read, so both fields keep their prior
            // values, which are null on a fresh instance.
            if (elementEmpty)
            {
                continueMove = false;
            } else
{
                continueMove = XMLStreamHelper.moveToContentElement(pullParser);
            }

            String name = ""; 
            String ns = "";

            String currentNamespace = ""; 
            if (continueMove == true)
            {
                name = pullParser.getName();
                currentNamespace = pullParser.getNamespace();
                if (currentNamespace != null)
                    ns = currentNamespace;
            }
            
            // Error is optional. If the first child has another name, the same name is tried
            // against Data below.
            if (continueMove && XBQualifiedName.namesMatch((QName)particleInfo[0], ns, name))
            {
                error = new Error();
                XMLStreamHelper.decodeSchemaLocations(pullParser, _xbContext);
                error.decode(pullParser, _xbContext, false, false);
                continueMove = XMLStreamHelper.moveToContentElement(pullParser);
                // After Error, name and ns are refreshed for the Data check. If nothing follows,
                // the Data check is skipped.
                if (continueMove)
                {
                    name = pullParser.getName();
                    currentNamespace = pullParser.getNamespace();
                    // This resets to "" rather than keeping the namespace of the previous element.
                    if (currentNamespace != null)
                        ns = currentNamespace;
                    else
                        ns = "";
                }
            }

            // Children are only accepted in the order Error then Data. With Data first, a
            // following Error is left over and is rejected when mustEnd is set.
            if (continueMove && XBQualifiedName.namesMatch((QName)particleInfo[1], ns, name))
            {
                data = new GetPlanningsResponse_ELEM_Data();
                XMLStreamHelper.decodeSchemaLocations(pullParser, _xbContext);
                data.decode(pullParser, _xbContext, false, false);
                continueMove = XMLStreamHelper.moveToContentElement(pullParser);
            }

            // With mustEnd, any leftover element is an error, whether unknown, repeated or out of
            // order. Otherwise true is returned so the caller can go on matching.
            if (mustEnd && continueMove)
            {
                throw new XBUnexpectedElementException(pullParser.getNamespace(), pullParser.getName());
            }
            return continueMove;
        }
        catch (Exception exp)
{
            // Checked exceptions are wrapped so callers only see unchecked XBException or other
            // runtime errors.
            if (exp instanceof RuntimeException)
                throw (RuntimeException)exp;
            else
                throw new XBException(exp);
        }
    }

    // Encodes the child elements that are set
    protected void encodeContent(XBXmlEncoder xbEncoder, XBContext _xbContext)
{
        // Unset fields are skipped. With neither set, the element is written with no children. The
        // write order matches the order decode expects.
        if (error != null)
{
            xbEncoder.encodeStartElement("Error", "", "");
            error.encode(xbEncoder, _xbContext, null, false);
            xbEncoder.encodeEndElement();
        }

        if (data != null)
{
            xbEncoder.encodeStartElement("Data", "", "");
            data.encode(xbEncoder, _xbContext, null, false);
            xbEncoder.encodeEndElement();
        }
    } 


    // Decodes the attributes and content of the current element
    public void decode(XmlPullParser pullParser, XBContext _xbContext, boolean nillable, boolean decodeElement)
{
            // Decode namespace attributes
            XMLStreamHelper.decodeNamespaces(pullParser, this);

            // Recorded before the attribute loop so decodeContent knows not to step into a
            // self-closing element.
            elementEmpty = XMLStreamHelper.checkEmptyElement(pullParser);

            // Decode attributes
            boolean[] _xbAttrFlags = null;
            String name, namespace, prefix;
            int attrCount = pullParser.getAttributeCount();
            for (int i = 0; i < attrCount; i++)
{
                String value = pullParser.getAttributeValue(i);
                namespace = pullParser.getAttributeNamespace(i);
                if (namespace == null)
                    namespace = "";
                name = pullParser.getAttributeName(i);
                prefix = pullParser.getAttributePrefix(i);
                // xsi and xmlns attributes are not passed to decodeAttr. Namespaces are taken by
                // decodeNamespaces, and schema locations are read by the caller.
                if ((namespace.compareTo("http://www.w3.org/2001/XMLSchema-instance") == 0) || (namespace.compareTo("http://www.w3.org/2000/xmlns/") == 0))
                    continue;
                // decodeAttr always returns false here, so other attributes are ignored rather
                // than rejected.
                decodeAttr(name, namespace, prefix, value, _xbAttrFlags, _xbContext);
            }

            // Check for missing required attributes
            validateAttrs(_xbAttrFlags);

            // A nillable decode requires an empty element and reads no children.
            if (nillable == true)
{
                XMLStreamHelper.assertEmptyElement(pullParser);
                return;
            }

            // Decode the child elements
            decodeContent(pullParser,_xbContext, true);
    }

    // Encodes this type, adding xsi:type when a different type name is expected
    public void encode(XBXmlEncoder xbEncoder, XBContext _xbContext, QName name, boolean nillable)
{
        encodeNamespaces(xbEncoder);
        // xsi:type is written only when a name is given and it differs from XSD_TYPE. A null name
        // never adds it.
        if (name != null && !XSD_TYPE.equals(name))
            xbEncoder.encodeXsiType(XSD_TYPE);

        encodeAttrs(xbEncoder, _xbContext);
        // For nil output only the xsi:nil attribute is written. Set fields are dropped.
        if (nillable == true)
{
            xbEncoder.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
            return;
        }

        encodeContent(xbEncoder, _xbContext);
    }

    // This type defines no attributes
    protected boolean decodeAttr(String name, String namespace, String prefix, String value, boolean[] _xbAttrFlags, XBContext _xbContext)
{
        return false;
    } // decodeAttr

    protected void encodeAttrs(XBXmlEncoder xbEncoder, XBContext _xbContext)
{
    }

    // Validate required attributes
    protected void validateAttrs(boolean[] _xbAttrFlags)
{
    }
} // GetPlanningsResponse_ELEM
