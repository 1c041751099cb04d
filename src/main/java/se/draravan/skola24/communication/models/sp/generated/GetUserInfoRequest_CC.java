/*
 * Wraps a GetUserInfoRequest as the root element of a whole XML document, in the start-page
 * provider namespace. decodeDocument and encodeDocument prepare the parser or encoder and then
 * call decode or encode with the codec's own context. decode accepts only that root element, hands
 * its body to GetUserInfoRequest.decode and rejects anything after it. encode refuses to run until
 * the request field has been set.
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

public class GetUserInfoRequest_CC implements XBDocumentCodec
{
  /**
   * Shared by decodeDocument and encodeDocument, so schema-location attributes recorded while
   * decoding are still in this context and are written back out on a later encode.
   */
  public XBContext _xbContext = new XBContext();

  protected GetUserInfoRequest getUserInfoRequest;

  protected boolean elementEmpty = false;
  /**
   * Slot 0 holds the only accepted root name; decode compares the parser's current element against
   * it.
   */
  protected static Object[] particleInfo = new Object[] {new QName(
      "http://draravan.se/School24/IntegrationStartPageProvider",
      "GetUserInfoRequest")};

  /**
   * Returns the value of field 'GetUserInfoRequest'.
   * 
   * @return the value of field 'getUserInfoRequest'.
   */
  public GetUserInfoRequest getGetUserInfoRequest()
  {
    // An unset field fails loudly instead of returning null, so callers that are unsure should
    // check isSetGetUserInfoRequest first.
    if (getUserInfoRequest == null)
      throw new XBException("field getUserInfoRequest not set");
    return getUserInfoRequest;
  }

  /**
   * Indicates if the field is set.
   * 
   * @return true if the field 'GetUserInfoRequest' has been set.
   */
  public boolean isSetGetUserInfoRequest()
  {
    return getUserInfoRequest != null;
  }

  /**
   * Sets the value of field 'GetUserInfoRequest'.
   * 
   * @param getUserInfoRequest the value of field 'GetUserInfoRequest'.
   */
  public void setGetUserInfoRequest(GetUserInfoRequest getUserInfoRequest)
  {
    this.getUserInfoRequest = getUserInfoRequest;
  }

  public void decodeDocument(XmlPullParser parser)
  {
    XMLStreamHelper.beginDocumentDecode(parser);
    // beginDocumentDecode must run first so the parser sits on the root element that decode reads
    // by name.
    decode(parser, _xbContext);
  }

  public void encodeDocument(XBXmlEncoder encoder)
  {
    encoder.encodeStartDocument();
    encode(encoder, _xbContext);
  }

  public void decode(XmlPullParser parser, XBContext context)
  {
    // Clearing first keeps schema locations from an earlier document on a reused context out of
    // this one.
    context.clearSchemaLocationAttrs();

    try {
      String eleName = parser.getName();
      String eleNs = parser.getNamespace();
      
      // The parser may report no namespace as null; using "" lets the match run against the
      // QName's namespace string.
      if (eleNs == null) eleNs = "";
      if (!XBQualifiedName.namesMatch(
          (QName)particleInfo[0], eleNs, eleName)) {
        throw new XBUnexpectedElementException(eleNs, eleName);
      }

      // A fresh object is built on every decode, so any request set earlier is replaced.
      getUserInfoRequest = new GetUserInfoRequest();
      XMLStreamHelper.decodeSchemaLocations(parser, context);
      getUserInfoRequest.decode(parser, context, false, false);

      // if there's stuff after the root element, throw an exception
      if (XMLStreamHelper.moveToContentElement(parser)) {
        throw new XBUnexpectedElementException(
            parser.getNamespace(), parser.getName());
      }
    } catch (Exception e) {
      // Runtime exceptions pass through unchanged, and checked parser or I/O exceptions are
      // wrapped in XBException, so callers only ever see unchecked errors.
      if (e instanceof RuntimeException) throw (RuntimeException)e;
      else throw new XBException(e);
    }
  }

  public void encode(XBXmlEncoder encoder, XBContext context)
  {
    if (getUserInfoRequest == null) {
      throw new XBException("field getUserInfoRequest not set");
    }

    encoder.encodeStartElement("GetUserInfoRequest",
        "http://draravan.se/School24/IntegrationStartPageProvider", "");
    // Writes the schema locations collected during decode, or none if the context was just
    // cleared.
    context.encodeSchemaLocationAttrs(encoder);

    getUserInfoRequest.encode(encoder, context, null, false);
    encoder.encodeEndElement();
  }
}
