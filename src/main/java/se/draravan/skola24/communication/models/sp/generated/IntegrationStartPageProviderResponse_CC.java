/*
 * Wraps an IntegrationStartPageProviderResponse as the root element of an XML document, in the
 * same way the request wrapper handles GetUserInfoRequest. decodeDocument positions the parser and
 * decodes with the wrapper's own context. The root name must match exactly, the body is delegated
 * to IntegrationStartPageProviderResponse.decode, and trailing elements are rejected. encode
 * writes the root element, any schema locations held by the context, and the response body.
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

public class IntegrationStartPageProviderResponse_CC implements XBDocumentCodec
{
  /**
   * The same context is used by both document methods, so schema locations read on decode are
   * written again on encode.
   */
  public XBContext _xbContext = new XBContext();

  protected IntegrationStartPageProviderResponse integrationStartPageProviderResponse;

  protected boolean elementEmpty = false;
  /**
   * The single accepted root element name, namespace-qualified, unlike the unqualified Response
   * and Fault children.
   */
  protected static Object[] particleInfo = new Object[] {new QName(
      "http://draravan.se/School24/IntegrationStartPageProvider",
      "IntegrationStartPageProviderResponse")};

  /**
   * Returns the value of field 'IntegrationStartPageProviderResponse'.
   * 
   * @return the value of field 'integrationStartPageProviderResponse'.
   */
  public IntegrationStartPageProviderResponse getIntegrationStartPageProviderResponse()
  {
    // Throws rather than returning null; isSetIntegrationStartPageProviderResponse is the
    // non-throwing check.
    if (integrationStartPageProviderResponse == null)
      throw new XBException("field integrationStartPageProviderResponse not set");
    return integrationStartPageProviderResponse;
  }

  /**
   * Indicates if the field is set.
   * 
   * @return true if the field 'IntegrationStartPageProviderResponse' has been set.
   */
  public boolean isSetIntegrationStartPageProviderResponse()
  {
    return integrationStartPageProviderResponse != null;
  }

  /**
   * Sets the value of field 'IntegrationStartPageProviderResponse'.
   * 
   * @param integrationStartPageProviderResponse the value of field 'IntegrationStartPageProviderResponse'.
   */
  public void setIntegrationStartPageProviderResponse(IntegrationStartPageProviderResponse integrationStartPageProviderResponse)
  {
    this.integrationStartPageProviderResponse = integrationStartPageProviderResponse;
  }

  public void decodeDocument(XmlPullParser parser)
  {
    // Puts the parser on the root element before decode reads its name.
    XMLStreamHelper.beginDocumentDecode(parser);
    decode(parser, _xbContext);
  }

  public void encodeDocument(XBXmlEncoder encoder)
  {
    encoder.encodeStartDocument();
    encode(encoder, _xbContext);
  }

  public void decode(XmlPullParser parser, XBContext context)
  {
    // Without this, schema locations from an earlier document on the same context would be encoded
    // again.
    context.clearSchemaLocationAttrs();

    try {
      String eleName = parser.getName();
      String eleNs = parser.getNamespace();
      
      // A null namespace is treated as "", so an unqualified root fails the match against the
      // qualified name.
      if (eleNs == null) eleNs = "";
      if (!XBQualifiedName.namesMatch(
          (QName)particleInfo[0], eleNs, eleName)) {
        throw new XBUnexpectedElementException(eleNs, eleName);
      }

      // Replaces any earlier response; the inner decode fails if the body has neither Response nor
      // Fault.
      integrationStartPageProviderResponse = new IntegrationStartPageProviderResponse();
      XMLStreamHelper.decodeSchemaLocations(parser, context);
      // false, false: the root is not nil, so its content is always decoded.
      integrationStartPageProviderResponse.decode(parser, context, false, false);

      // if there's stuff after the root element, throw an exception
      if (XMLStreamHelper.moveToContentElement(parser)) {
        throw new XBUnexpectedElementException(
            parser.getNamespace(), parser.getName());
      }
    } catch (Exception e) {
      // Checked exceptions from the parser are wrapped in XBException, and runtime exceptions are
      // rethrown as they are.
      if (e instanceof RuntimeException) throw (RuntimeException)e;
      else throw new XBException(e);
    }
  }

  public void encode(XBXmlEncoder encoder, XBContext context)
  {
    if (integrationStartPageProviderResponse == null) {
      // Checked before any output, so a missing response writes nothing at all.
      throw new XBException("field integrationStartPageProviderResponse not set");
    }

    encoder.encodeStartElement("IntegrationStartPageProviderResponse",
        "http://draravan.se/School24/IntegrationStartPageProvider", "");
    context.encodeSchemaLocationAttrs(encoder);

    // A null tag name and false nillable mean no xsi:type or xsi:nil on the root, only its
    // attributes and choice content.
    integrationStartPageProviderResponse.encode(encoder, context, null, false);
    encoder.encodeEndElement();
  }
}
