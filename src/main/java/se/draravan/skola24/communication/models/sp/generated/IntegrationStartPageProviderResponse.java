/*
 * Binds the IntegrationStartPageProviderResponse complex type, whose whole content is one required
 * choice: a Response element or a Fault element. That choice lives in an
 * IntegrationStartPageProviderResponse_1 object; encodeContent and decodeContent delegate to it.
 * The attribute handling and the xsi:type and xsi:nil behaviour in encode follow the same pattern
 * as the other complex types. decode fails when the element is empty, when its first child is
 * neither Response nor Fault, or when anything follows the choice.
 */
package se.draravan.skola24.communication.models.sp.generated;

import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBComplexType;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBOccurrencesException;
import com.solnero.xbinder.runtime.XBUnexpectedElementException;
import com.solnero.xbinder.runtime.XBXmlEncoder;
import com.solnero.xbinder.xpp.XMLStreamHelper;

import org.xmlpull.v1.XmlPullParser;

public class IntegrationStartPageProviderResponse extends XBComplexType
{
  public final static QName XSD_TYPE = new QName(
      "http://draravan.se/School24/IntegrationStartPageProvider",
      "IntegrationStartPageProviderResponse");
  /**
   * Empty because the type has no named child of its own; element names are matched through
   * IntegrationStartPageProviderResponse_1.acceptsElem.
   */
  protected static Object[] particleInfo = new Object[] {};
  /**
   * Holds the decoded or assigned choice; encoding requires it to be set.
   */
  protected IntegrationStartPageProviderResponse_1 integrationStartPageProviderResponse_1;
  protected boolean elementEmpty = false;

  /**
   * Returns the value of field 'IntegrationStartPageProviderResponse_1'.
   *
   * @return the value of field 'integrationStartPageProviderResponse_1'.
   */
  public IntegrationStartPageProviderResponse_1 getIntegrationStartPageProviderResponse_1()
  {
    // The getter and encodeContent both throw on null, so a response object must be given a choice
    // before it is used.
    if (integrationStartPageProviderResponse_1 == null) {
      throw new XBException("field integrationStartPageProviderResponse_1 not set");
    }
    return integrationStartPageProviderResponse_1;
  }

  /**
   * Indicates if the field is set.
   *
   * @return true if the field 'IntegrationStartPageProviderResponse_1' has been set.
   */
  public boolean isSetIntegrationStartPageProviderResponse_1()
  {
    return integrationStartPageProviderResponse_1 != null;
  }

  /**
   * Sets the value of field 'IntegrationStartPageProviderResponse_1'.
   *
   * @param integrationStartPageProviderResponse_1 the value of field 'IntegrationStartPageProviderResponse_1'.
   */
  public void setIntegrationStartPageProviderResponse_1(IntegrationStartPageProviderResponse_1 integrationStartPageProviderResponse_1)
  {
    this.integrationStartPageProviderResponse_1 = integrationStartPageProviderResponse_1;
  }

  protected void encodeAttrs(XBXmlEncoder encoder, XBContext context)
  {
  }

  protected boolean decodeAttr(
    String attrName, String attrNs, String attrPrefix,
    String attrValue, boolean[] decodedAttrs, XBContext context)
  {
    // No attributes are recognised; decode ignores this result.
    return false;
  }

  protected void validateAttrs(boolean[] decodedAttrs)
  {
  }

  protected void encodeContent(XBXmlEncoder encoder, XBContext context)
  {
    // encode unnamed complex components
    // encoding unnamed component
    if (integrationStartPageProviderResponse_1 == null) {
      // Unlike an optional child, the choice is mandatory, so encoding stops here rather than
      // writing an empty element.
      throw new XBException("field integrationStartPageProviderResponse_1 not set");
    }
    // The choice object writes either a Response or a Fault element, depending on which setter was
    // called last.
    integrationStartPageProviderResponse_1.encode(encoder, context);
  }

  protected boolean decodeContent(XmlPullParser parser, XBContext context, boolean emptyParticle)
  {
    boolean nextEvent = false;
    try {
      // an empty element has no content to move to
      if (elementEmpty) {
        nextEvent = false;
      } else {
        // nextEvent is true only when the parser reached a child element.
        nextEvent = XMLStreamHelper.moveToContentElement(parser);
      }

      // the unnamed component is required
      if (!nextEvent) {
        // An empty element or one without children fails with an occurrence count of 0.
        throw new XBOccurrencesException(0);
      }

      String eleName = parser.getName();
      String eleNs = parser.getNamespace();
      if (eleNs == null) eleNs = "";
      // decoding unnamed component
      if (nextEvent && IntegrationStartPageProviderResponse_1.acceptsElem(eleNs, eleName)) {
        integrationStartPageProviderResponse_1 = new IntegrationStartPageProviderResponse_1();
        // The choice decoder picks the branch by element name, decodes it and advances the parser
        // past it.
        integrationStartPageProviderResponse_1.decode(parser, context);
        // true when more content remains inside this element after the chosen branch.
        nextEvent = !XMLStreamHelper.isEndContent(parser);
      } else if (nextEvent) {
        // A child with any other name is reported by its namespace and local name.
        throw new XBUnexpectedElementException(eleNs, eleName);
      } else {
        throw new XBOccurrencesException(0, "integrationStartPageProviderResponse_1");
      }

      // emptyParticle is true on the decode path, so any element after Response or Fault fails.
      if (emptyParticle && nextEvent) {
        throw new XBUnexpectedElementException(parser.getNamespace(), parser.getName());
      }
    } catch (Exception e) {
      if (e instanceof RuntimeException) throw (RuntimeException)e;
      else throw new XBException(e);
    }
    // Tells the caller whether the parser is left on an element that was not consumed.
    return nextEvent;
  }

  public void encode(XBXmlEncoder encoder, XBContext context,
      QName tagName, boolean nillable)
  {
    encodeNamespaces(encoder);

    // The tag-name and xsi:type handling matches GetUserInfoResponse.encode; a null tagName from
    // the document wrapper adds no xsi:type.
    if (tagName != null) {
      if (!XSD_TYPE.equals(tagName)) {
        encoder.encodeXsiType(XSD_TYPE);
      }
    }
    encodeAttrs(encoder, context);

    if (nillable) {
      // Writing xsi:nil returns before encodeContent, so no choice is needed to encode a nil
      // element.
      encoder.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
      return;
    }
    encodeContent(encoder, context);
  }

  public void decode(XmlPullParser parser, XBContext context,
                     boolean nil, boolean skipEncodeChildren)
  {
    XMLStreamHelper.decodeNamespaces(parser, this);
    // Recorded before the content is decoded so that decodeContent can raise the occurrence error
    // for an empty element.
    elementEmpty = XMLStreamHelper.checkEmptyElement(parser);
    int attrCount = parser.getAttributeCount();

    // read attribute content into variables
    for (int i = 0; i < attrCount; ++i) {
      String attrValue = parser.getAttributeValue(i);
      String attrNs = parser.getAttributeNamespace(i);
      if (attrNs == null) attrNs = "";
      String attrLocalName = parser.getAttributeName(i);
      String attrPrefix = parser.getAttributePrefix(i);

      // Ignore xsi:type and xsi:nil, which can always be on any complex element
      if ((attrNs.compareTo("http://www.w3.org/2001/XMLSchema-instance") != 0) && 
          (attrNs.compareTo("http://www.w3.org/2000/xmlns/") != 0)) {
        decodeAttr(attrLocalName, attrNs, attrPrefix, attrValue, null, context);
      }
    }
    validateAttrs(null);

    if (nil) {
      // A nil element must be empty, so the required-choice check never runs for it.
      XMLStreamHelper.assertEmptyElement(parser);
    } else {
      decodeContent(parser, context, true);
    }
  }
}
