/*
 * Reads and writes a whole XML document whose root is the GetUserInfo2Request element, and holds
 * its content as a GetUserInfo2Request object. decodeDocument prepares the parser and calls
 * decode, which matches the root's qualified name, lets the content object read the attributes and
 * the required Authentication child, and rejects any element left after the root. encodeDocument
 * starts the document before encode writes the root in the contract namespace with the context's
 * schema-location attributes. The public context field is shared by both directions.
 */
package se.draravan.skola24.communication.models.services.generated;

import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBQualifiedName;
import com.solnero.xbinder.runtime.XBUnexpectedElementException;
import com.solnero.xbinder.runtime.XBXmlEncoder;
import com.solnero.xbinder.xpp.XBDocumentCodec;
import com.solnero.xbinder.xpp.XMLStreamHelper;

import org.xmlpull.v1.XmlPullParser;

/**
 * Codec class for the GetUserInfo2Request element.
 */
public class GetUserInfo2Request_CC implements XBDocumentCodec
{
  protected static Object[] particleInfo =
  {
    new QName("http://draravan.se/School24/services/contracts","GetUserInfo2Request")
  };

  /**
   * decodeDocument and encodeDocument always pass this context, and decode and encode accept
   * another one.
   */
  public XBContext _xbContext = new XBContext();

  protected GetUserInfo2Request getUserInfo2Request;

  protected boolean elementEmpty = false;

  /**
   * Returns the value of the getUserInfo2Request element.
   */
  public GetUserInfo2Request getGetUserInfo2Request()
  {
    if (getUserInfo2Request == null)
      throw new XBException("field getUserInfo2Request not set");
    return getUserInfo2Request;
  }

  /**
   * Checks whether the getUserInfo2Request element is set or not.
   */
  public boolean isSetGetUserInfo2Request()
  {
    return getUserInfo2Request != null;
  }

  /**
   * Sets the getUserInfo2Request element to the specified value.
   */
  public void setGetUserInfo2Request(GetUserInfo2Request value)
  {
    getUserInfo2Request = value;
  }

  // Implementation of XBDocumentCodec.decodeDocument
  @Override
  public void decodeDocument(XmlPullParser pullParser)
  {
    XMLStreamHelper.beginDocumentDecode(pullParser);
    decode(pullParser, _xbContext);
  }

  // Implementation of XBDocumentCodec.encodeDocument
  @Override
  public void encodeDocument(XBXmlEncoder xbEncoder)
  {
    xbEncoder.encodeStartDocument();
    encode(xbEncoder, _xbContext);
  }

  // Decodes the root element; no further element may follow it
  public void decode(XmlPullParser pullParser, XBContext _xbContext)
  {
    // Clears schema-location attributes left by an earlier decode, so that a later encode writes
    // only those recorded now.
    _xbContext.clearSchemaLocationAttrs();
    try
    {
      String name = pullParser.getName();
      String ns = pullParser.getNamespace();
      if (ns == null)
        ns = "";

      // A null namespace was replaced with "", so an unqualified root does not match.
      if (XBQualifiedName.namesMatch((QName)particleInfo[0], ns, name))
      {
        getUserInfo2Request = new GetUserInfo2Request();
        XMLStreamHelper.decodeSchemaLocations(pullParser, _xbContext);
        // With nillable false, the content object reads the children, and a missing Authentication
        // throws from there.
        getUserInfo2Request.decode(pullParser, _xbContext, false, false);
      }
      else
        throw new XBUnexpectedElementException(ns, name);
      
      // Any further start element means a second top-level element, which is rejected.
      if (XMLStreamHelper.moveToContentElement(pullParser) == true)
      {
        throw new XBUnexpectedElementException(pullParser.getNamespace(), pullParser.getName());
      }
    }
    catch (Exception exp)
    {
      if (exp instanceof RuntimeException)
        throw (RuntimeException)exp;
      else
        throw new XBException(exp);
    }
  }

  // Encodes the root element
  public void encode(XBXmlEncoder xbEncoder, XBContext _xbContext)
  {
    // Encoding with no content fails before any tag is written.
    if (getUserInfo2Request == null)
      throw new XBException("field getUserInfo2Request not set");
    // Only the root is written in the contract namespace, and its children are unqualified.
    xbEncoder.encodeStartElement("GetUserInfo2Request", "http://draravan.se/School24/services/contracts", "");
    _xbContext.encodeSchemaLocationAttrs(xbEncoder);
    getUserInfo2Request.encode(xbEncoder, _xbContext, null, false);
    xbEncoder.encodeEndElement();
  }

}
