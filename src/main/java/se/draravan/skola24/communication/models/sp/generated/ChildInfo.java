/*
 * Binds one XML complex type holding a child's numeric key, a name and a multiple-schools flag to
 * Java fields. It reads them from a pull parser and writes them through the binding runtime's
 * encoder. decode handles the element's own start tag (namespaces, attributes, nil) and then calls
 * decodeContent, which walks the three child elements in a fixed order. encode mirrors this: it
 * writes an optional xsi:type or xsi:nil and then lets encodeContent emit the children. The
 * elementEmpty flag is state set by decode and read by decodeContent, so decodeContent depends on
 * decode having run on the same start tag.
 */
package se.draravan.skola24.communication.models.sp.generated;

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

public class ChildInfo extends XBComplexType
{
    /**
     * A primitive with no set-tracking, so it defaults to 0 and encodeContent always writes it,
     * even if it was never assigned.
     */
    protected int childPK;
    protected String childName;
    /**
     * Likewise defaults to false and is always written.
     */
    protected boolean multipleSchools;
    /**
     * Set by decode from the current start tag. When true, decodeContent fails at once, because
     * every child element here is required.
     */
    protected boolean elementEmpty = false;
  
    public static final QName XSD_TYPE = new QName( "http://draravan.se/School24/IntegrationStartPageProvider", "ChildInfo");
    /**
     * Expected child element names, with no namespace, in schema order; decodeContent checks index
     * 0, then 1, then 2.
     */
    protected static Object[] particleInfo = { new QName("", "ChildPK"), new QName("", "ChildName"), new QName("", "MultipleSchools") };

    public int getChildPK()
    {
        return this.childPK;
    }

    public void setChildPK( int value )
    {
        this.childPK = value;
    }

    /**
     * Unlike the primitive fields, the name uses null to mean unset, so reading it before it is
     * set or decoded throws XBException instead of returning null.
     */
    public String getChildName()
    {
        if (isSetChildName())
        {
            return this.childName;
        }

        throw new XBException( "field childName not set");
    } 

    public boolean isSetChildName()
    {
        return null != this.childName;
    }

    public void setChildName( String value )
    {
        this.childName = value;
    }

    public boolean getMultipleSchools()
    {
        return this.multipleSchools;
    }

    public void setMultipleSchools( boolean value )
    {
        this.multipleSchools = value;
    }

    //  Decodes content of the element
    protected boolean decodeContent(XmlPullParser reader, XBContext context, boolean validate)
  {
    boolean next = true;

    try
    {
      // An empty element has no children to read, so the move is skipped and control goes straight
      // to the occurrences error below.
      next = true && !elementEmpty;
      
      if (next) 
      {
          // Positions the reader on the next child start tag; a false result is treated as no
          // child being left.
          next = XMLStreamHelper.moveToContentElement(reader);
      }
      if (!next) 
      {
          throw new XBOccurrencesException(0);
      }    

      String localName_debug = reader.getName();
      String namespace = reader.getNamespace();
      // A null namespace is treated as the empty one, so it can match the unqualified names in
      // particleInfo.
      if (namespace == null) namespace = "";

      if ( next && XBQualifiedName.namesMatch(((QName) particleInfo[0]), namespace, localName_debug))
      {
        XMLStreamHelper.decodeSchemaLocations(reader, context);

        // The text is whitespace-collapsed before parsing, so " 42 " becomes "42" and then the int
        // 42.
        int item = XBSimpleType.parseInteger(XBSimpleType.whitespaceCollapse( reader.nextText() ));

        this.childPK = item;

        // Each matching branch ends by advancing and refreshing the name and namespace, so the
        // next check sees the following sibling. When next turns false, the next required child
        // falls into its occurrences error.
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
            // Wrong element in this position. The order is ChildPK, ChildName, MultipleSchools,
            // and none is optional, so a document starting with ChildName throws here.
            throw new XBUnexpectedElementException( namespace, localName_debug );
        } 
        else 
        {
            throw new XBOccurrencesException( 0, "childPK" );
        }            
      }      

      if ( next && XBQualifiedName.namesMatch(((QName) particleInfo[1]), namespace, localName_debug))
      {
        XMLStreamHelper.decodeSchemaLocations(reader, context);

        // The raw text is kept as read, without the whitespace collapse used for the numeric and
        // boolean children.
        String item = reader.nextText();

        this.childName = item;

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
            throw new XBUnexpectedElementException( namespace, localName_debug );
        } 
        else 
        {
            // Reached when the element ends right after ChildPK, which reports childName as the
            // missing occurrence.
            throw new XBOccurrencesException( 0, "childName" );
        }            
      }      

      if ( next && XBQualifiedName.namesMatch(((QName) particleInfo[2]), namespace, localName_debug))
      {
        XMLStreamHelper.decodeSchemaLocations(reader, context);

        boolean item = XBSimpleType.parseBoolean(XBSimpleType.whitespaceCollapse( reader.nextText() ));

        this.multipleSchools = item;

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
            throw new XBUnexpectedElementException( namespace, localName_debug );
        } 
        else 
        {
            throw new XBOccurrencesException( 0, "multipleSchools" );
        }            
      }      

      // In strict mode any fourth child element is rejected; decode always passes true.
      if (validate && next) 
      {
          throw new XBUnexpectedElementException( reader.getNamespace(), reader.getName());
      }      
    }
    catch (Exception e)
    {
        // Unchecked exceptions propagate unchanged, while checked parser and I/O exceptions are
        // wrapped in XBException, so callers only see unchecked types.
        if ( e instanceof RuntimeException) 
        {
          throw (RuntimeException) e;
        }             
      throw new XBException( e );
    }

    // True only when validate is false and another sibling element follows.
    return next;
  }

  // Encodes content of the element
  protected void encodeContent(XBXmlEncoder writer, XBContext context)
  {
    String attrValueCharacters_debug;
    String namespace;

    // Decimal digits with an optional minus sign need no XML escaping, so the no-escaping write
    // below is used.
    attrValueCharacters_debug= Integer.toString(this.childPK);

    String localName_debug = "ChildPK";
    namespace = "";
    writer.encodeStartElement(localName_debug, namespace, "");
    writer.encodeCharsNoEscaping(attrValueCharacters_debug);
    writer.encodeEndElement();

    String item;
    item = this.childName;
    
    // The name is required, so encoding fails here, after ChildPK has already gone to the writer.
    if ( null == item)
    {
        throw new XBException("field childName not set");          
    }

    localName_debug = "ChildName";
    namespace = "";
    writer.encodeStartElement(localName_debug, namespace, "");
    // Escaped write, since a name may contain characters such as & or <.
    writer.encodeChars(item);
    writer.encodeEndElement();

    // Booleans are written as the words true and false, never as 1 or 0.
    attrValueCharacters_debug = this.multipleSchools ? "true" : "false";

    localName_debug = "MultipleSchools";
    namespace = "";
    writer.encodeStartElement(localName_debug, namespace, "");
    writer.encodeCharsNoEscaping(attrValueCharacters_debug);
    writer.encodeEndElement();
  }

  // Decodes current element
  public void decode(XmlPullParser reader, XBContext context, boolean nil, boolean skipDocumentEnd)
  {
    String name, ns, value;

    XMLStreamHelper.decodeNamespaces( reader, this );
    this.elementEmpty = XMLStreamHelper.checkEmptyElement( reader );
    int attrCount = reader.getAttributeCount( );

    boolean[] valueSet = null;                

    for (int i = 0; i < attrCount; i++)
    {
        value = reader.getAttributeValue( i );
        ns = reader.getAttributeNamespace( i );
        if (ns == null) ns = "";            

        // Schema-instance attributes and namespace declarations are skipped, so only ordinary
        // attributes reach decodeAttr, which ignores them for this type.
        if ( (0 == ns.compareTo("http://www.w3.org/2001/XMLSchema-instance")) || (0 == ns.compareTo("http://www.w3.org/2000/xmlns/")))
        {
            continue;
        }

        name = reader.getAttributeName( i );
        String prefix_debug = reader.getAttributePrefix( i );

        decodeAttr( name, ns, prefix_debug, value, valueSet, context);
    }
    validateAttrs( valueSet );
      
    // A nil element carries no content, so no children are decoded and the fields keep their
    // previous values.
    if ( nil )
    {
      XMLStreamHelper.assertEmptyElement( reader );
    }
    else
    {
      decodeContent( reader, context, true );
    }
  }

  // Encodes current element
  public void encode(XBXmlEncoder writer, XBContext context, QName typeName, boolean nilElement)
  {
    encodeNamespaces(writer);

    // xsi:type is written only when the caller expected another type name; a null name or this
    // type's own name writes none.
    if (null != typeName && !XSD_TYPE.equals(typeName))
    {
      writer.encodeXsiType(XSD_TYPE);
    }

    // Attributes, xsi:nil included, go out before encodeContent, because the start tag cannot take
    // more once child content is written.
    encodeAttrs(writer, context);
    if (nilElement)
    {
      writer.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true" );
    }
    else
    {
      encodeContent(writer, context);
    }
  }

  /**
   * This type declares no attributes: each one is ignored and false is returned.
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
