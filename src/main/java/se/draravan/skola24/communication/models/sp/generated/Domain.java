/*
 * Binds a complex type with one required DomainName text child. decode reads the start tag's
 * namespaces and attributes and, unless the element is nil, calls decodeContent for the child.
 * encode writes namespaces, an optional xsi:type, and then either xsi:nil or the child through
 * encodeContent. elementEmpty is the state decode passes on to decodeContent.
 */
package se.draravan.skola24.communication.models.sp.generated;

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

public class Domain extends XBComplexType
{
    protected String domainName;
    /**
     * Becomes true when decode sees an empty start tag. decodeContent then throws at once, since
     * DomainName is required.
     */
    protected boolean elementEmpty = false;
  
    public static final QName XSD_TYPE = new QName( "http://draravan.se/School24/IntegrationStartPageProvider", "Domain");
    protected static Object[] particleInfo = { new QName("", "DomainName") };

    public String getDomainName()
    {
        if (isSetDomainName())
        {
            return this.domainName;
        }

        // Null stands for unset, so reading before a set or decode throws instead of returning
        // null.
        throw new XBException("field domainName not set");         
    } 

    public boolean isSetDomainName()
    {
        return null != this.domainName;
    }

    public void setDomainName( String value )
    {
        this.domainName = value;
    }

    protected boolean decodeContent(XmlPullParser reader, XBContext context, boolean validate)
    {
        String namespace;
        String localName_debug;
        boolean next = true;

        try
        {
            // An empty element has nothing to move to, so this skips straight to the occurrences
            // error below.
            next = true && !elementEmpty;
      
            if (next) {
              next = XMLStreamHelper.moveToContentElement(reader);
            }
            if (!next) {
                throw new XBOccurrencesException(0);
            }

            localName_debug = reader.getName();
            namespace = reader.getNamespace();
            // A null namespace becomes "" so it can be compared with the unqualified DomainName
            // entry in particleInfo.
            if (namespace == null) namespace = "";

            if ( next && XBQualifiedName.namesMatch(((QName) particleInfo[0]), namespace, localName_debug))
            {
                XMLStreamHelper.decodeSchemaLocations(reader, context);

                // The text is stored exactly as read, including any surrounding whitespace.
                String item = reader.nextText();

                this.domainName = item;          

                // The name and namespace are refreshed only when another element follows, for the
                // trailing check below.
                next = XMLStreamHelper.moveToContentElement( reader );
                
                if (next) 
                {
                    localName_debug = reader.getName( );
                    namespace = reader.getNamespace();
                    if (namespace == null) namespace = "";
                }            
            }
            else
            {
                if ( next ) 
                {
                    // A first child with any other name, for example Other, throws here instead of
                    // being skipped.
                    throw new XBUnexpectedElementException( namespace, localName_debug );
                } 
                else 
                {
                    throw new XBOccurrencesException( 0, "domainName" );
                }            
            }            
            // decode always passes true, so a second child element is always an error there.
            if (validate && next) 
            {
                throw new XBUnexpectedElementException( reader.getNamespace(), reader.getName());
            }
        }
        catch (Exception e)
        {      
            // Unchecked exceptions propagate as they are, while checked parser and I/O exceptions
            // are wrapped in XBException.
            if ( e instanceof RuntimeException) 
            {
                throw (RuntimeException) e;
            }             
            throw new XBException( e );
        }

        // True only when validate is false and a further sibling is waiting.
        return next;
    }

    protected void encodeContent(XBXmlEncoder writer, XBContext context)
    {
        String localName_debug;
        String namespace;

        String item;
        item = this.domainName;
    
        // Encoding with an unset name fails before any output is written.
        if ( null == item)
        {
            throw new XBException("field domainName not set");          
        }

        localName_debug = "DomainName";
        namespace = "";
        writer.encodeStartElement(localName_debug, namespace, "");
        // Escaped write, so characters such as & or < in the name are written as entities.
        writer.encodeChars(item);
        writer.encodeEndElement();
    }

    public void decode(XmlPullParser reader, XBContext context, boolean nil, boolean skipDocumentEnd)
    {
        String name, ns, value;

        XMLStreamHelper.decodeNamespaces( reader, this );
        // Must run before decodeContent, which reads this flag.
        this.elementEmpty = XMLStreamHelper.checkEmptyElement( reader );
        int attrCount = reader.getAttributeCount( );

        boolean[] valueSet = null;
            
    for (int i = 0; i < attrCount; i++)
    {
      value = reader.getAttributeValue( i);
      ns = reader.getAttributeNamespace( i );
    if (ns == null) ns = "";            

      // Schema-instance and namespace-declaration attributes are skipped. The rest go to
      // decodeAttr, which ignores them for this type.
      if ( (0 == ns.compareTo("http://www.w3.org/2001/XMLSchema-instance")) || (0 == ns.compareTo("http://www.w3.org/2000/xmlns/")))
      {
        continue;
      }

      name = reader.getAttributeName( i );
      String prefix_debug = reader.getAttributePrefix( i );

      this.decodeAttr( name, ns, prefix_debug, value, valueSet, context);
    }
    
    this.validateAttrs( valueSet );
      
    // A nil element allows no content, so domainName keeps whatever it already held.
    if ( nil )
    {
      XMLStreamHelper.assertEmptyElement( reader );
    }
    else
    {
      this.decodeContent( reader, context, true );
    }
  }

    public void encode(XBXmlEncoder writer, XBContext context, QName typeName, boolean nilElement)
  {
    this.encodeNamespaces(writer);

    // A null typeName, or one equal to this type's name, means no xsi:type is written.
    if (null != typeName && !XSD_TYPE.equals(typeName))
    {
      writer.encodeXsiType(XSD_TYPE);
    }

    // Start-tag attributes, xsi:nil included, must come before any child content.
    this.encodeAttrs(writer, context);
    if (nilElement)
    {
      writer.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true" );
    }
    else
    {
      this.encodeContent(writer, context);
    }
  }

    /**
     * Domain declares no attributes, so each one is ignored and false is returned.
     */
    protected boolean decodeAttr( String name, String ns, String prefix, String value, boolean[] valueSet, XBContext context)
    {
        return false;
    }

    protected void encodeAttrs(XBXmlEncoder writer, XBContext context)
    {
    }

    protected void validateAttrs(boolean[] valueSet)
    {
    }
}
