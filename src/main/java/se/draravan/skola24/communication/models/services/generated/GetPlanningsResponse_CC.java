/*
 * Reads and writes a whole XML document whose root is the GetPlanningsResponse element, and holds
 * the root's content as a GetPlanningsResponse_ELEM. decodeDocument prepares the pull parser.
 * decode then checks the root's qualified name, hands the root's attributes and children to a new
 * content object, and rejects any element that follows. encodeDocument starts the document, and
 * encode writes the root start tag, the schema-location attributes kept in the context, the
 * content and the end tag. Both directions share the one context field, and decode clears its
 * schema-location attributes before reading.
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
 * Codec class for the GetPlanningsResponse element.
 */
public class GetPlanningsResponse_CC implements XBDocumentCodec
{
  /**
   * The root must match this qualified name, both namespace and local name.
   */
  protected static Object[] particleInfo =
  {
    new QName("http://draravan.se/School24/services/contracts","GetPlanningsResponse")
  };

  /**
   * This context is public and belongs to the codec, so decodeDocument and encodeDocument always
   * use it, while decode and encode can be given another one.
   */
  public XBContext _xbContext = new XBContext();

  protected GetPlanningsResponse_ELEM getPlanningsResponse;

  protected boolean elementEmpty = false;

  /**
   * Returns the value of the getPlanningsResponse element.
   */
  public GetPlanningsResponse_ELEM getGetPlanningsResponse()
  {
    // Throws rather than returning null, so callers check isSetGetPlanningsResponse first.
    if (getPlanningsResponse == null)
      throw new XBException("field getPlanningsResponse not set");
    return getPlanningsResponse;
  }

  /**
   * Checks whether the getPlanningsResponse element is set or not.
   */
  public boolean isSetGetPlanningsResponse()
  {
    return getPlanningsResponse != null;
  }

  /**
   * Sets the getPlanningsResponse element to the specified value.
   */
  public void setGetPlanningsResponse(GetPlanningsResponse_ELEM value)
  {
    getPlanningsResponse = value;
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
    _xbContext.clearSchemaLocationAttrs();
    try
    {
      String name = pullParser.getName();
      String ns = pullParser.getNamespace();
      if (ns == null)
        ns = "";

      // A null namespace became "" above, so an unqualified root is compared with an empty
      // namespace and fails against this name.
      if (XBQualifiedName.namesMatch((QName)particleInfo[0], ns, name))
      {
        // Each decode builds a new object, replacing any value set before.
        getPlanningsResponse = new GetPlanningsResponse_ELEM();
        XMLStreamHelper.decodeSchemaLocations(pullParser, _xbContext);
        getPlanningsResponse.decode(pullParser, _xbContext, false, false);
      }
      else
        throw new XBUnexpectedElementException(ns, name);
      
      // Any start element after the root's content means a second top-level element, which is
      // rejected.
      if (XMLStreamHelper.moveToContentElement(pullParser) == true)
      {
        throw new XBUnexpectedElementException(pullParser.getNamespace(), pullParser.getName());
      }
    }
    catch (Exception exp)
    {
      // Unchecked exceptions pass unchanged, and checked ones from the parser are wrapped in
      // XBException.
      if (exp instanceof RuntimeException)
        throw (RuntimeException)exp;
      else
        throw new XBException(exp);
    }
  }

  // Encodes the root element
  public void encode(XBXmlEncoder xbEncoder, XBContext _xbContext)
  {
    // Encoding with no content fails before anything is written.
    if (getPlanningsResponse == null)
      throw new XBException("field getPlanningsResponse not set");
    xbEncoder.encodeStartElement("GetPlanningsResponse", "http://draravan.se/School24/services/contracts", "");
    _xbContext.encodeSchemaLocationAttrs(xbEncoder);
    getPlanningsResponse.encode(xbEncoder, _xbContext, null, false);
    xbEncoder.encodeEndElement();
  }

}
