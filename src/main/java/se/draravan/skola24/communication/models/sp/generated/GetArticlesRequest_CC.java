/*
 * Document-level codec for a GetArticlesRequest message. Its root element is qualified with the
 * service namespace, while the elements below it are unqualified. decodeDocument and
 * encodeDocument are the entry points, and both use the shared _xbContext. decode clears that
 * context's schema-location attributes before reading, and encode writes them onto the root start
 * tag.
 */
package se.draravan.skola24.communication.models.sp.generated;

import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBQualifiedName;
import com.solnero.xbinder.runtime.XBUnexpectedElementException;
import com.solnero.xbinder.runtime.XBXmlEncoder;
import com.solnero.xbinder.xpp.XBDocumentCodec;
import com.solnero.xbinder.xpp.XMLStreamHelper;

import org.xmlpull.v1.XmlPullParser;

public class GetArticlesRequest_CC implements XBDocumentCodec
{
    protected GetArticlesRequest getArticlesRequest;
    /**
     * One context per codec instance, shared by decoding and encoding, so state gathered by a
     * decode can be written out by a later encode.
     */
    public XBContext _xbContext = new XBContext();
    protected boolean elementEmpty = false;

    protected static Object[] particleInfo = { new QName("http://draravan.se/School24/IntegrationStartPageProvider", "GetArticlesRequest" )           
    };

    public GetArticlesRequest getGetArticlesRequest()
    {
        if (isSetGetArticlesRequest())
        {
            return this.getArticlesRequest;
        }

        throw new XBException("field getArticlesRequest not set");        
    } 

    public boolean isSetGetArticlesRequest()
    {
        return null != this.getArticlesRequest;
    }

    public void setGetArticlesRequest( GetArticlesRequest value )
    {
        this.getArticlesRequest = value;
    }

    @Override
    public void decodeDocument( XmlPullParser reader)
    {
        // Must come before decode, which expects the reader to be on the root start tag.
        XMLStreamHelper.beginDocumentDecode( reader );

        decode( reader, this._xbContext);
    }

    @Override
    public void encodeDocument( XBXmlEncoder writer )
    {
        writer.encodeStartDocument();

        encode( writer, this._xbContext );
    }

    public void decode(XmlPullParser reader, XBContext context )
    {
        // Each decode starts with no schema-location attributes left over from an earlier
        // document.
        context.clearSchemaLocationAttrs();
        
        String localName_debug;
        String namespace;

        try
        {  
            localName_debug = reader.getName( );
            namespace = reader.getNamespace();
            if (namespace == null) namespace = "";
        
            // The root must be GetArticlesRequest in the service namespace; an unqualified root
            // with the same local name does not match.
            if (!XBQualifiedName.namesMatch(((QName) particleInfo[0]), namespace, localName_debug ))
            {
                throw new XBUnexpectedElementException( namespace, localName_debug );
            }   

            this.getArticlesRequest = new GetArticlesRequest();
            XMLStreamHelper.decodeSchemaLocations( reader, context );
            this.getArticlesRequest.decode( reader, context, false, false );

            // After the root, any further element start is an error, so a document holds exactly
            // one request.
            if (XMLStreamHelper.moveToContentElement( reader )) 
            {
                throw new XBUnexpectedElementException( reader.getNamespace(), reader.getName());
            }
      }
      catch (Exception e)
      {
          if ( e instanceof RuntimeException) 
          {
            throw (RuntimeException) e;
          }             
        throw new XBException( e );
      }
    }

    public void encode(XBXmlEncoder writer, XBContext context )
    {
        String localName_debug;
        String namespace;
        GetArticlesRequest item;

        item = this.getArticlesRequest;
    
        if ( null == item)
        {
            throw new XBException("field getArticlesRequest not set");          
        }

        localName_debug = "GetArticlesRequest";
        namespace = "http://draravan.se/School24/IntegrationStartPageProvider";
        writer.encodeStartElement(localName_debug, namespace, "");
        // Schema-location attributes from the context go on the root start tag, before the nested
        // encode writes content.
        context.encodeSchemaLocationAttrs(writer);
        // A null type name means no xsi:type is written on the root.
        item.encode(writer, context, null, false);
        writer.encodeEndElement();
    }
}
