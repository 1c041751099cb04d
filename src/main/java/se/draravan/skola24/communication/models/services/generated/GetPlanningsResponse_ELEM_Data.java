package se.draravan.skola24.communication.models.services.generated;

import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBComplexType;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBQualifiedName;
import com.solnero.xbinder.runtime.XBUnexpectedElementException;
import com.solnero.xbinder.runtime.XBXmlEncoder;
import com.solnero.xbinder.xpp.XMLStreamHelper;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

/**
 * Codec class for the GetPlanningsResponse_ELEM_Data complex type.
 */
public class GetPlanningsResponse_ELEM_Data extends XBComplexType
{
    public static final QName XSD_TYPE = new QName("http://draravan.se/School24/services/contracts", "GetPlanningsResponse_ELEM_Data");

    // Array of information about the complex types child particles
    protected static Object[] particleInfo = {
            new QName("", "Plannings")
    };

    // Fields that are repeating elements
    protected List<Planning> plannings;
    // Set when the current element is empty, so no child content is read
    protected boolean elementEmpty = false;

    /**
     * Returns a reference to the list of planning given support for lazy
     * initialization. If no values are added to the list or the list is not
     * initialized it will not be serialized.
     */
    public List<Planning> getPlannings()
{
        // Calling this getter makes isSetPlannings return true even if nothing is added. An empty
        // list still encodes as no Plannings elements.
        if (plannings == null)
            plannings = new ArrayList<Planning>();
        return plannings;
    }

    /**
     * Checks whether the planning array is set or not.
     */
    public boolean isSetPlannings()
{
        return plannings != null;
    }

    /**
     * Sets the planning element to the null value.
     */
    public void unsetPlannings()
{
        // After this, the getter creates a new empty list on its next call.
        plannings = null;
    }

    // Decodes the child elements; returns whether the parser stopped on a further element
    protected boolean decodeContent(XmlPullParser pullParser, XBContext _xbContext, boolean mustEnd)
{
        try
{
            boolean continueMove = true;
            // For a self-closing Data element the list is not touched, so it stays null on a fresh
            // instance.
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
            if (continueMove)
{
                name = pullParser.getName();
                currentNamespace = pullParser.getNamespace();
                if (currentNamespace != null)
                    ns = currentNamespace;
            }

            // Repeated matches on this particle
            if (continueMove == true)
{
                // The list is replaced on every non-empty decode, even when no Plannings element
                // matches. In that case it ends up empty but set.
                plannings = new ArrayList<Planning>();
                // Any number of Plannings elements, including zero, are collected in document
                // order.
                while (XBQualifiedName.namesMatch((QName)particleInfo[0], ns, name))
{
                    Planning element = new Planning();
                    XMLStreamHelper.decodeSchemaLocations(pullParser, _xbContext);
                    element.decode(pullParser, _xbContext, false, false);
                    plannings.add(element);
                    // The parser moves past each entry. The loop ends when no element follows or
                    // the next one has another name.
                    continueMove = XMLStreamHelper.moveToContentElement(pullParser);
                    if (continueMove == true)
{
                        name = pullParser.getName();
                        currentNamespace = pullParser.getNamespace();
                        if (currentNamespace != null)
                            ns = currentNamespace;
                        else
                            ns = "";
                    }
                    else
                        break;
                }
            }

            // A non-Plannings element after the entries, or in their place, is rejected when
            // mustEnd is set.
            if (mustEnd && continueMove)
            {
                throw new XBUnexpectedElementException(pullParser.getNamespace(), pullParser.getName());
            }
            return continueMove;
        }
        catch (Exception exp)
{
            if (exp instanceof RuntimeException)
                throw (RuntimeException)exp;
            else
                throw new XBException(exp);
        }
    }

    // Encodes one Plannings element per list entry
    protected void encodeContent(XBXmlEncoder xbEncoder, XBContext _xbContext)
{
        // A null list and an empty list both produce no output.
        if (plannings != null)
{
            // One Plannings element is written per entry, in list order. Entries must be non-null,
            // since each one is encoded directly.
            for (Planning tempPlanning : plannings)
{
                xbEncoder.encodeStartElement("Plannings", "", "");
                tempPlanning.encode(xbEncoder, _xbContext, null, false);
                xbEncoder.encodeEndElement();
            }
        }
    } 


    // Decodes the attributes and content of the current element
    public void decode(XmlPullParser pullParser, XBContext _xbContext, boolean nillable, boolean decodeElement)
{
            // Decode namespace attributes
            XMLStreamHelper.decodeNamespaces(pullParser, this);

            // Recorded before the attribute loop so decodeContent does not step into a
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
                // xsi and xmlns attributes are handled elsewhere. decodeAttr returns false, so
                // other attributes are ignored.
                if ((namespace.compareTo("http://www.w3.org/2001/XMLSchema-instance") == 0) || (namespace.compareTo("http://www.w3.org/2000/xmlns/") == 0))
                    continue;
                decodeAttr(name, namespace, prefix, value, _xbAttrFlags, _xbContext);
            }

            // Check for missing required attributes
            validateAttrs(_xbAttrFlags);

            // A nillable decode requires an empty element and leaves the list untouched.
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
        // xsi:type is added only for a non-null name that differs from XSD_TYPE.
        if (name != null && !XSD_TYPE.equals(name))
            xbEncoder.encodeXsiType(XSD_TYPE);

        encodeAttrs(xbEncoder, _xbContext);
        // Nil output carries only xsi:nil, and list entries are dropped.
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
} // GetPlanningsResponse_ELEM_Data
