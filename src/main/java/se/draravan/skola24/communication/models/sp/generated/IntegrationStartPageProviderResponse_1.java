package se.draravan.skola24.communication.models.sp.generated;

import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBQualifiedName;
import com.solnero.xbinder.runtime.XBXmlEncoder;
import com.solnero.xbinder.xpp.XMLStreamHelper;

import org.xmlpull.v1.XmlPullParser;

/**
 * Choice group with no element of its own. Its chosen child is written and read inline inside the
 * enclosing element, and exactly one of response or fault is meaningful.
 */
public class IntegrationStartPageProviderResponse_1
{
  public final static QName XSD_TYPE = new QName(
      "http://draravan.se/School24/IntegrationStartPageProvider",
      "IntegrationStartPageProviderResponse_1");

  // choice group fields
  protected IntegrationStartPageProviderSuccessResponse response;
  protected ProviderFailedResponse fault;

  protected boolean elementEmpty = false;
  /**
   * Index 0 is Response and index 1 is Fault. Both acceptsElem and decode depend on this order,
   * and both names are unqualified.
   */
  protected static Object[] particleInfo = new Object[] {
      new QName("", "Response"),
      new QName("", "Fault")};
  // This enum is to tell the choice group contained by this class which field is set in it
  public enum Choice {response, fault}
  /**
   * Null until a setter or decode picks a branch. Only this field decides which value is read or
   * encoded.
   */
  protected Choice _whichField;

  /**
   * Lets the parent test the current element before creating a group instance.
   */
  public static boolean acceptsElem(String ns, String local) {
    if (XBQualifiedName.namesMatch((QName)particleInfo[0], ns, local)) return true;
    if (XBQualifiedName.namesMatch((QName)particleInfo[1], ns, local)) return true;
    return false;
  }

  /**
   * Returns the value of field 'Response'.
   *
   * @return the value of field 'response'.
   */
  public IntegrationStartPageProviderSuccessResponse getResponse()
  {
    if (_whichField != Choice.response) {
      throw new XBException("field response not set");
    }
    return response;
  }

  /**
   * Indicates if the field is set.
   *
   * @return true if the field 'Response' has been set.
   */
  public boolean isSetResponse()
  {
    return _whichField == Choice.response;
  }

  /**
   * Sets the value of field 'Response'.
   *
   * @param response the value of field 'Response'.
   */
  public void setResponse(IntegrationStartPageProviderSuccessResponse response)
  {
    // The other branch's field is not cleared. After setFault, getResponse throws even though
    // response still holds a value.
    this.response = response;
    this._whichField = Choice.response;
  }

  /**
   * Returns the value of field 'Fault'.
   *
   * @return the value of field 'fault'.
   */
  public ProviderFailedResponse getFault()
  {
    if (_whichField != Choice.fault) {
      throw new XBException("field fault not set");
    }
    return fault;
  }

  /**
   * Indicates if the field is set.
   *
   * @return true if the field 'Fault' has been set.
   */
  public boolean isSetFault()
  {
    return _whichField == Choice.fault;
  }

  /**
   * Sets the value of field 'Fault'.
   *
   * @param fault the value of field 'Fault'.
   */
  public void setFault(ProviderFailedResponse fault)
  {
    this.fault = fault;
    this._whichField = Choice.fault;
  }

  /**
   * Returns which field of the choice group is set.
   *
   * @return the set field, or null if none is set.
   */
  public Choice getWhichField()
  {
    // Null when no branch has been chosen yet.
    return _whichField;
  }

  public void encode(XBXmlEncoder encoder, XBContext context)
  {
    // encode choice group fields
    if (_whichField == null) {
      // An empty choice cannot be encoded because exactly one child is required.
      throw new XBException("no field set in choice group");
    }
    switch (_whichField) {


      case response:
        // encode surrounding element for field response
        encoder.encodeStartElement("Response", "", "");
        response.encode(encoder, context, null, false);
        encoder.encodeEndElement();
        break;
      case fault:
        // encode surrounding element for field fault
        encoder.encodeStartElement("Fault", "", "");
        fault.encode(encoder, context, null, false);
        encoder.encodeEndElement();
        break;

      default:
        throw new XBException("no field set for choice group");
    }
  }

  public void decode(XmlPullParser parser, XBContext context)
  {
    try {
      String xbeleName = parser.getName();
      String xbeleNs = parser.getNamespace();
      
      if (xbeleNs == null) xbeleNs = "";

      if (XBQualifiedName.namesMatch((QName)particleInfo[0], xbeleNs, xbeleName)) {
        response = new IntegrationStartPageProviderSuccessResponse();
        XMLStreamHelper.decodeSchemaLocations(parser, context);
        response.decode(parser, context, false, false);
        // The branch is recorded only after the child decoded without an exception.
        _whichField = Choice.response;

        // Advances past the chosen element. The result is ignored here because the parent checks
        // for remaining content itself.
        XMLStreamHelper.moveToContentElement(parser);
      } else if (XBQualifiedName.namesMatch((QName)particleInfo[1], xbeleNs, xbeleName)) {
        fault = new ProviderFailedResponse();
        XMLStreamHelper.decodeSchemaLocations(parser, context);
        fault.decode(parser, context, false, false);
        _whichField = Choice.fault;

        XMLStreamHelper.moveToContentElement(parser);
      } else {
        // match for choice group failed
        throw new XBException("Unexpected element: " + XBQualifiedName.toString(xbeleNs, xbeleName));
      }

    } catch (Exception e) {
      if (e instanceof RuntimeException) throw (RuntimeException)e;
      else throw new XBException(e);
    }
  }

}
