/*
 * Binds the GetUserInfoResponse complex type, whose only content is an optional UserInfo element
 * with no namespace. decode reads the namespaces, checks whether the element is empty and passes
 * each attribute that is not xsi or xmlns to decodeAttr, which accepts none. It then calls
 * decodeContent with emptyParticle true, so an element left over after the optional UserInfo
 * raises an error. encode writes xsi:type or xsi:nil when asked, and otherwise the UserInfo
 * content.
 */
package se.draravan.skola24.communication.models.sp.generated;

import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBComplexType;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBQualifiedName;
import com.solnero.xbinder.runtime.XBUnexpectedElementException;
import com.solnero.xbinder.runtime.XBXmlEncoder;
import com.solnero.xbinder.xpp.XMLStreamHelper;

import org.xmlpull.v1.XmlPullParser;

public class GetUserInfoResponse extends XBComplexType
{
  /**
   * encode compares a supplied tag name against this one to decide whether an xsi:type attribute
   * is needed.
   */
  public final static QName XSD_TYPE = new QName(
      "http://draravan.se/School24/IntegrationStartPageProvider",
      "GetUserInfoResponse");
  /**
   * The UserInfo child element is unqualified, so its namespace is "".
   */
  protected static Object[] particleInfo = new Object[] {new QName("", "UserInfo")};
  protected UserInfo userInfo;
  /**
   * Set by decode and read by decodeContent, which skips the move to content when the element had
   * no body.
   */
  protected boolean elementEmpty = false;

  /**
   * Returns the value of field 'UserInfo'.
   *
   * @return the value of field 'userInfo'.
   */
  public UserInfo getUserInfo()
  {
    if (userInfo == null) {
      throw new XBException("field userInfo not set");
    }
    return userInfo;
  }

  /**
   * Indicates if the field is set.
   *
   * @return true if the field 'UserInfo' has been set.
   */
  public boolean isSetUserInfo()
  {
    return userInfo != null;
  }

  /**
   * Sets the value of field 'UserInfo'.
   *
   * @param userInfo the value of field 'UserInfo'.
   */
  public void setUserInfo(UserInfo userInfo)
  {
    this.userInfo = userInfo;
  }

  /**
   * The type declares no attributes, so there is nothing to write.
   */
  protected void encodeAttrs(XBXmlEncoder encoder, XBContext context)
  {
  }

  protected boolean decodeAttr(
    String attrName, String attrNs, String attrPrefix,
    String attrValue, boolean[] decodedAttrs, XBContext context)
  {
    // Returning false marks every attribute as not recognised; decode ignores the result, so
    // unknown attributes are dropped without error.
    return false;
  }

  protected void validateAttrs(boolean[] decodedAttrs)
  {
  }

  protected void encodeContent(XBXmlEncoder encoder, XBContext context)
  {
    // encode surrounding element for field userInfo
    if (userInfo != null) {
      encoder.encodeStartElement("UserInfo", "", "");
      userInfo.encode(encoder, context, null, false);
      encoder.encodeEndElement();
    }
  }

  protected boolean decodeContent(XmlPullParser parser, XBContext context, boolean emptyParticle)
  {
    boolean nextEvent = false;
    try {
      // an empty element has no content to move to
      if (elementEmpty) {
        nextEvent = false;
      } else {
        nextEvent = XMLStreamHelper.moveToContentElement(parser);
      }

      if (nextEvent) {

        String eleName = parser.getName();
        String eleNs = parser.getNamespace();
        if (eleNs == null) eleNs = "";
        // If the next element is not UserInfo, userInfo stays null and nextEvent stays true, so
        // the emptyParticle check below rejects that element.
        if (nextEvent && XBQualifiedName.namesMatch(
            (QName)particleInfo[0], eleNs, eleName)) {

          userInfo = new UserInfo();
          XMLStreamHelper.decodeSchemaLocations(parser, context);
          userInfo.decode(parser, context, false, false);
          // After the child is decoded, nextEvent records whether yet another element follows.
          nextEvent = XMLStreamHelper.moveToContentElement(parser);
        }

        if (emptyParticle && nextEvent) {
          throw new XBUnexpectedElementException(parser.getNamespace(), parser.getName());
        }
      }
    } catch (Exception e) {
      if (e instanceof RuntimeException) throw (RuntimeException)e;
      else throw new XBException(e);
    }
    // true means the parser is left on an element this type did not consume.
    return nextEvent;
  }

  public void encode(XBXmlEncoder encoder, XBContext context,
      QName tagName, boolean nillable)
  {
    encodeNamespaces(encoder);

    // No xsi:type is written when tagName is null, as on the calls made from the document
    // wrappers; it is written only for a differing tag name.
    if (tagName != null) {
      if (!XSD_TYPE.equals(tagName)) {
        encoder.encodeXsiType(XSD_TYPE);
      }
    }
    encodeAttrs(encoder, context);

    // A nil element carries only xsi:nil="true", and its UserInfo content is skipped even when it
    // is set.
    if (nillable) {
      encoder.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
      return;
    }
    encodeContent(encoder, context);
  }

  public void decode(XmlPullParser parser, XBContext context,
                     boolean nil, boolean skipEncodeChildren)
  {
    XMLStreamHelper.decodeNamespaces(parser, this);
    // Must be read before the attributes and content, because decodeContent relies on it.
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
    // Passing null is fine here because validateAttrs has no required attributes to check.
    validateAttrs(null);

    if (nil) {
      // A nil element must have no content, so the content is not decoded.
      XMLStreamHelper.assertEmptyElement(parser);
    } else {
      // emptyParticle true makes this element's content end after the optional UserInfo.
      decodeContent(parser, context, true);
    }
  }
}
