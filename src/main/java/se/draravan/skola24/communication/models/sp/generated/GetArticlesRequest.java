/*
 * Binds a request type whose only content is one required AuthRequest child, a nested complex type
 * that decodes and encodes its own content. decode reads the wrapper's start tag and calls
 * decodeContent. decodeContent creates a fresh AuthRequest and hands the child element to it.
 * encode opens the child element and lets the nested object fill it before closing it.
 * elementEmpty carries the empty-tag check from decode to decodeContent.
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

public class GetArticlesRequest extends XBComplexType
{
    /**
     * Null means unset; the getter and encodeContent both throw in that case.
     */
    protected AuthRequest authRequest;
    /**
     * Written by decode and read by decodeContent, so it reflects the most recently decoded start
     * tag.
     */
    protected boolean elementEmpty = false;
  
    public static final QName XSD_TYPE = new QName( "http://draravan.se/School24/IntegrationStartPageProvider", "GetArticlesRequest");
    protected static Object[] particleInfo = { new QName("", "AuthRequest") };

    public AuthRequest getAuthRequest()
    {
        if (isSetAuthRequest())
        {
            return this.authRequest;
        }

        throw new XBException("field authRequest not set");        
    } 

    public boolean isSetAuthRequest()
    {
        return null != this.authRequest;
    }

    public void setAuthRequest( AuthRequest value )
    {
        this.authRequest = value;
    }

    protected boolean decodeContent(XmlPullParser reader, XBContext context, boolean validate)
    {
        String namespace;
        String localName_debug;
        boolean next = true;

        try
        {
              // An empty request element cannot hold an AuthRequest, so control falls through to
              // the occurrences error.
              next = true && !elementEmpty;
              
              if (next) {
                next = XMLStreamHelper.moveToContentElement(reader);
              }
              if (!next) {
                throw new XBOccurrencesException(0);
              }
              
              localName_debug = reader.getName( );
              namespace = reader.getNamespace();
              // A null namespace becomes "" so it can match the unqualified AuthRequest name.
              if (namespace == null) namespace = "";

              if ( next && XBQualifiedName.namesMatch(((QName) particleInfo[0]), namespace, localName_debug))
              {
                // A new instance is created on every decode, so an earlier AuthRequest is replaced
                // rather than merged into.
                this.authRequest = new AuthRequest();
                XMLStreamHelper.decodeSchemaLocations( reader, context );
                // The nested object reads its own start tag, attributes and content before the
                // reader moves on below.
                this.authRequest.decode( reader, context, false, false );

                // Then checks whether any sibling element follows AuthRequest.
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
                    // Any other first child is rejected, because AuthRequest is not optional.
                    throw new XBUnexpectedElementException( namespace, localName_debug );
                } 
                else 
                {
                    throw new XBOccurrencesException( 0, "authRequest" );
                }            
              }              
              // The strict mode that decode asks for rejects a second child element.
              if (validate && next) 
              {
                  throw new XBUnexpectedElementException( reader.getNamespace(), reader.getName());
              }
        }
        catch (Exception e)
        {
            // Unchecked exceptions pass through, while checked parser and I/O exceptions are
            // wrapped in XBException.
            if ( e instanceof RuntimeException) 
            {
                throw (RuntimeException) e;
            }             
            throw new XBException( e );
        }

        return next;
    }

    protected void encodeContent(XBXmlEncoder writer, XBContext context)
    {
        String localName_debug;
        String namespace;

        AuthRequest item;
        item = this.authRequest;
    
        // An unset AuthRequest stops encoding before the child tag is opened.
        if ( null == item)
        {
            throw new XBException("field authRequest not set");          
        }

        localName_debug = "AuthRequest";
        namespace = "";
        // The child start tag stays open while item.encode adds its namespaces, attributes and
        // content, and it is closed only afterwards. Closing it first would leave the nested
        // encode no start tag to put attributes on.
        writer.encodeStartElement(localName_debug, namespace, "");
        // A null type name makes the nested object write no xsi:type, and false makes it write
        // content instead of xsi:nil.
        item.encode(writer, context, null, false);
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

      // Schema-instance and namespace-declaration attributes are skipped. The others reach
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
      
    // A nil element must be empty, so authRequest is left as it was.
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

        // xsi:type is written only for a non-null expected type name that differs from this type.
        if (null != typeName && !XSD_TYPE.equals(typeName))
        {
            writer.encodeXsiType(XSD_TYPE);
        }

        // Attributes, xsi:nil included, must be written while the start tag is still open.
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
     * This type declares no attributes, so each one is ignored with false returned.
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
