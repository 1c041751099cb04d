/*
 * Maps the GetUserInfo2Request complex type to and from XML, and requires its single child,
 * Authentication, in both directions. decode reads the namespace declarations, records whether the
 * element is empty, and passes each ordinary attribute to decodeAttr, which accepts none. It then
 * calls decodeContent with mustEnd true, so the element must hold exactly one Authentication child
 * and nothing after it. encode writes the namespaces, an xsi:type when the caller expects another
 * type, and then either an xsi:nil attribute or the Authentication child. decodeContent reads the
 * elementEmpty flag that decode sets, so decode must run first.
 */
package se.draravan.skola24.communication.models.services.generated;

import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBComplexType;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBOccurrencesException;
import com.solnero.xbinder.runtime.XBQualifiedName;
import com.solnero.xbinder.runtime.XBUnexpectedElementException;
import com.solnero.xbinder.runtime.XBXmlEncoder;
import com.solnero.xbinder.xpp.XMLStreamHelper;

import org.xmlpull.v1.XmlPullParser;

/**
 * Codec class for the GetUserInfo2Request complex type.
 */
public class GetUserInfo2Request extends XBComplexType
{
    /**
     * encode compares this with the type name it is given, and writes it as xsi:type when that
     * name is non-null and different.
     */
    public static final QName XSD_TYPE = new QName("http://draravan.se/School24/services/contracts", "GetUserInfo2Request");

    // Array of information about the complex types child particles
    protected static Object[] particleInfo = {
            new QName("", "Authentication")
    };

    // Fields that are elements
    protected AuthRequest authentication;
    // Set when the current element is empty, so no child content is read
    protected boolean elementEmpty = false;

    /**
     * Returns the value of the Authentication element.
     */
    public AuthRequest getAuthentication()
{
        // Throws rather than returning null, so callers check isSetAuthentication first.
        if (authentication == null)
            throw new XBException("field authentication not set");
        return authentication;
    }

    /**
     * Checks whether the authentication element is set or not.
     */
    public boolean isSetAuthentication()
{
        return authentication != null;
    }

    /**
     * Sets the authentication element to the specified value.
     */
    public void setAuthentication(AuthRequest value)
{
        authentication = value;
    }

    // Decodes the required Authentication element; returns whether the parser stopped on a further element
    protected boolean decodeContent(XmlPullParser pullParser, XBContext _xbContext, boolean mustEnd)
{
        try
{
            boolean continueMove = true;
            // An empty element has no children, so the parser is not advanced, and the check below
            // then reports zero occurrences.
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
            boolean matchFound = false;
            // No child element at all means the required Authentication is missing.
            if (continueMove == false)
            {
                throw new XBOccurrencesException(0);
            }
            name = pullParser.getName();
            currentNamespace = pullParser.getNamespace();
            // A null namespace stays "", so only an unqualified child can match the particle's
            // empty namespace.
            if (currentNamespace != null)
                ns = currentNamespace;

            // Only an unqualified element named Authentication matches; for example, one in the
            // contract namespace does not.
            if (continueMove && XBQualifiedName.namesMatch((QName)particleInfo[0], ns, name))
            {
                matchFound = true;
                authentication = new AuthRequest();
                XMLStreamHelper.decodeSchemaLocations(pullParser, _xbContext);
                authentication.decode(pullParser, _xbContext, false, false);
                // Moves past the child to learn whether another element follows.
                continueMove = XMLStreamHelper.moveToContentElement(pullParser);
            }

            // A first child with any other name is reported by its own namespace and name.
            if (matchFound == false)
            {
                if (continueMove == true)
                {
                    throw new XBUnexpectedElementException(ns, name);
                }
                else
                {
                    throw new XBOccurrencesException(0, "authentication");
                }
            }

            // With mustEnd, a second child such as a repeated Authentication is rejected. Without
            // it, the method returns true and leaves the parser on that element for the caller.
            if (mustEnd && continueMove)
            {
                throw new XBUnexpectedElementException(pullParser.getNamespace(), pullParser.getName());
            }
            return continueMove;
        }
        catch (Exception exp)
{
            // Unchecked exceptions pass unchanged, and checked parser exceptions are wrapped in
            // XBException.
            if (exp instanceof RuntimeException)
                throw (RuntimeException)exp;
            else
                throw new XBException(exp);
        }
    }

    // Encodes the Authentication element
    protected void encodeContent(XBXmlEncoder xbEncoder, XBContext _xbContext)
{
        // The element is required, so encoding without it fails before any child tag is written.
        if (authentication == null)
            throw new XBException("field authentication not set");
        // The child is written with an empty namespace, which is the unqualified form that
        // decodeContent expects.
        xbEncoder.encodeStartElement("Authentication", "", "");
        authentication.encode(xbEncoder, _xbContext, null, false);
        xbEncoder.encodeEndElement();
    } 


    // Decodes the attributes and content of the current element
    public void decode(XmlPullParser pullParser, XBContext _xbContext, boolean nillable, boolean decodeElement)
{
            // Decode namespace attributes
            XMLStreamHelper.decodeNamespaces(pullParser, this);

            // This must be set before decodeContent runs, because that method reads it to decide
            // whether to advance the parser.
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
                // Schema-instance and xmlns attributes are skipped. All others go to decodeAttr,
                // which ignores them, so an unknown attribute does not fail decoding.
                if ((namespace.compareTo("http://www.w3.org/2001/XMLSchema-instance") == 0) || (namespace.compareTo("http://www.w3.org/2000/xmlns/") == 0))
                    continue;
                decodeAttr(name, namespace, prefix, value, _xbAttrFlags, _xbContext);
            }

            // Check for missing required attributes
            validateAttrs(_xbAttrFlags);

            // When nillable is true, the element must have no content, and Authentication is not
            // read.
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
        // For example, a null name or a name equal to XSD_TYPE writes no xsi:type.
        if (name != null && !XSD_TYPE.equals(name))
            xbEncoder.encodeXsiType(XSD_TYPE);

        encodeAttrs(xbEncoder, _xbContext);
        // A nil element gets only this attribute, so Authentication does not need to be set.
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
        // Returns false for every attribute, so none is consumed.
        return false;
    } // decodeAttr

    protected void encodeAttrs(XBXmlEncoder xbEncoder, XBContext _xbContext)
{
    }

    // Validate required attributes
    protected void validateAttrs(boolean[] _xbAttrFlags)
{
    }
} // GetUserInfo2Request
