/*
 * Holds exactly one of six response alternatives as a choice group and converts it to and from
 * unqualified XML elements. particleInfo lists the accepted element names in the same order as the
 * Choice constants, and _whichField records which alternative is set. Each getter checks that tag,
 * and each setter assigns its field and moves the tag. decode picks the alternative whose name
 * matches the parser's current element, lets that type decode it and advances the parser. encode
 * wraps the chosen alternative in start and end elements of the same name.
 */
package se.draravan.skola24.communication.models.sp.generated;

import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBQualifiedName;
import com.solnero.xbinder.runtime.XBXmlEncoder;
import com.solnero.xbinder.xpp.XMLStreamHelper;

import org.xmlpull.v1.XmlPullParser;

public class IntegrationStartPageProviderSuccessResponse_1 {

    public final static QName XSD_TYPE = new QName("http://draravan.se/School24/IntegrationStartPageProvider", "IntegrationStartPageProviderSuccessResponse_1");

    /**
     * Entry i pairs with Choice constant i and with the i-th test in acceptsElem and decode; for
     * example, index 4 is LoginResponse. Reordering one without the others would put an element
     * into the wrong alternative. Every name has an empty namespace.
     */
    protected static Object[] particleInfo = new Object[] { new QName("","GetDomainsResponse"),new QName("","GetUserInfoResponse"),new QName("","GetArticlesResponse"),new QName("","GetLessonEventsResponse"),new QName("","LoginResponse"),new QName("","LogoutResponse") };
    public static enum Choice {
        getDomainsResponse, getUserInfoResponse, getArticlesResponse, getLessonEventsResponse, loginResponse, logoutResponse, 
    }
    /**
     * Null until a setter or a successful decode; only the field it names counts, and the other
     * five fields may still hold earlier objects.
     */
    protected Choice _whichField;
    protected GetDomainsResponse getDomainsResponse;
    protected GetUserInfoResponse getUserInfoResponse;
    protected GetArticlesResponse getArticlesResponse;
    protected GetLessonEventsResponse getLessonEventsResponse;
    protected LoginResponse loginResponse;
    protected LogoutResponse logoutResponse;

    protected boolean elementEmpty = false;

    /**
     * Static so the enclosing response's decodeContent can test an element before constructing
     * this group. Example: namespace "" and name "LogoutResponse" matches entry 5 and returns
     * true, while a name outside the six returns false.
     */
    public static boolean acceptsElem (String nsURI, String name) {
        if (XBQualifiedName.namesMatch((QName)particleInfo[0], nsURI, name)) return true;
        if (XBQualifiedName.namesMatch((QName)particleInfo[1], nsURI, name)) return true;
        if (XBQualifiedName.namesMatch((QName)particleInfo[2], nsURI, name)) return true;
        if (XBQualifiedName.namesMatch((QName)particleInfo[3], nsURI, name)) return true;
        if (XBQualifiedName.namesMatch((QName)particleInfo[4], nsURI, name)) return true;
        if (XBQualifiedName.namesMatch((QName)particleInfo[5], nsURI, name)) return true;
        return false;
    }
    public IntegrationStartPageProviderSuccessResponse_1 () {
    }

    public GetDomainsResponse getGetDomainsResponse () {
        // The check uses the tag, not null, so after another alternative is set this throws even
        // if the field still holds a value.
        if (_whichField != Choice .getDomainsResponse) throw new XBException("field getDomainsResponse not set");
        return getDomainsResponse;
    }
    public boolean isSetGetDomainsResponse () {
        return _whichField == Choice.getDomainsResponse;
    }
    /**
     * A setter overwrites the tag, so after two setter calls only the last alternative is chosen;
     * a null val is still marked as chosen.
     */
    public void setGetDomainsResponse (GetDomainsResponse val) {
        getDomainsResponse = val;
        _whichField = Choice.getDomainsResponse;
    }

    public GetUserInfoResponse getGetUserInfoResponse () {
        if (_whichField != Choice .getUserInfoResponse) throw new XBException("field getUserInfoResponse not set");
        return getUserInfoResponse;
    }
    public boolean isSetGetUserInfoResponse () {
        return _whichField == Choice.getUserInfoResponse;
    }
    public void setGetUserInfoResponse (GetUserInfoResponse val) {
        getUserInfoResponse = val;
        _whichField = Choice.getUserInfoResponse;
    }

    public GetArticlesResponse getGetArticlesResponse () {
        if (_whichField != Choice .getArticlesResponse) throw new XBException("field getArticlesResponse not set");
        return getArticlesResponse;
    }
    public boolean isSetGetArticlesResponse () {
        return _whichField == Choice.getArticlesResponse;
    }
    public void setGetArticlesResponse (GetArticlesResponse val) {
        getArticlesResponse = val;
        _whichField = Choice.getArticlesResponse;
    }

    public GetLessonEventsResponse getGetLessonEventsResponse () {
        if (_whichField != Choice .getLessonEventsResponse) throw new XBException("field getLessonEventsResponse not set");
        return getLessonEventsResponse;
    }
    public boolean isSetGetLessonEventsResponse () {
        return _whichField == Choice.getLessonEventsResponse;
    }
    public void setGetLessonEventsResponse (GetLessonEventsResponse val) {
        getLessonEventsResponse = val;
        _whichField = Choice.getLessonEventsResponse;
    }

    public LoginResponse getLoginResponse () {
        if (_whichField != Choice .loginResponse) throw new XBException("field loginResponse not set");
        return loginResponse;
    }
    public boolean isSetLoginResponse () {
        return _whichField == Choice.loginResponse;
    }
    public void setLoginResponse (LoginResponse val) {
        loginResponse = val;
        _whichField = Choice.loginResponse;
    }

    public LogoutResponse getLogoutResponse () {
        if (_whichField != Choice .logoutResponse) throw new XBException("field logoutResponse not set");
        return logoutResponse;
    }
    public boolean isSetLogoutResponse () {
        return _whichField == Choice.logoutResponse;
    }
    public void setLogoutResponse (LogoutResponse val) {
        logoutResponse = val;
        _whichField = Choice.logoutResponse;
    }

    /**
     * Returns null when nothing has been set or decoded, the state in which encode throws.
     */
    public Choice getWhichField () { return _whichField; }


    /**
     * Expects the parser to sit on the start tag of one alternative, since it reads the current
     * name without moving first.
     */
    public void decode (XmlPullParser xmlParser, XBContext context) {
        try {

            String elemName = xmlParser.getName ();
            String elemNS  = xmlParser.getNamespace ();

            // Turning null into "" lets an unqualified element match the empty-namespace entries
            // of particleInfo.
            if (elemNS == null) elemNS = "";

            if (XBQualifiedName.namesMatch((QName)particleInfo[0], elemNS, elemName)) {
                getDomainsResponse = new GetDomainsResponse ();
                XMLStreamHelper.decodeSchemaLocations(xmlParser, context);
                getDomainsResponse.decode (xmlParser, context, false, false);
                // The tag is set only after the child decoded without throwing; if the child
                // fails, the field has already been replaced but _whichField keeps its previous
                // value.
                _whichField = Choice.getDomainsResponse;
                // Moves the parser past the finished child to the next content, where the
                // enclosing response uses isEndContent to detect trailing elements.
                XMLStreamHelper.moveToContentElement(xmlParser);
                return;
            }
            if (XBQualifiedName.namesMatch((QName)particleInfo[1], elemNS, elemName)) {
                getUserInfoResponse = new GetUserInfoResponse ();
                XMLStreamHelper.decodeSchemaLocations(xmlParser, context);
                getUserInfoResponse.decode (xmlParser, context, false, false);
                _whichField = Choice.getUserInfoResponse;
                XMLStreamHelper.moveToContentElement(xmlParser);
                return;
            }
            if (XBQualifiedName.namesMatch((QName)particleInfo[2], elemNS, elemName)) {
                getArticlesResponse = new GetArticlesResponse ();
                XMLStreamHelper.decodeSchemaLocations(xmlParser, context);
                getArticlesResponse.decode (xmlParser, context, false, false);
                _whichField = Choice.getArticlesResponse;
                XMLStreamHelper.moveToContentElement(xmlParser);
                return;
            }
            if (XBQualifiedName.namesMatch((QName)particleInfo[3], elemNS, elemName)) {
                getLessonEventsResponse = new GetLessonEventsResponse ();
                XMLStreamHelper.decodeSchemaLocations(xmlParser, context);
                getLessonEventsResponse.decode (xmlParser, context, false, false);
                _whichField = Choice.getLessonEventsResponse;
                XMLStreamHelper.moveToContentElement(xmlParser);
                return;
            }
            if (XBQualifiedName.namesMatch((QName)particleInfo[4], elemNS, elemName)) {
                loginResponse = new LoginResponse ();
                XMLStreamHelper.decodeSchemaLocations(xmlParser, context);
                loginResponse.decode (xmlParser, context, false, false);
                _whichField = Choice.loginResponse;
                XMLStreamHelper.moveToContentElement(xmlParser);
                return;
            }
            if (XBQualifiedName.namesMatch((QName)particleInfo[5], elemNS, elemName)) {
                logoutResponse = new LogoutResponse ();
                XMLStreamHelper.decodeSchemaLocations(xmlParser, context);
                logoutResponse.decode (xmlParser, context, false, false);
                _whichField = Choice.logoutResponse;
                XMLStreamHelper.moveToContentElement(xmlParser);
                return;
            }

            // Reached when the element matches none of the six names; the message gives its
            // qualified name.
            throw new XBException("Unexpected element: " + XBQualifiedName.toString(elemNS, elemName));
        } catch (Exception e) {
            // Unchecked exceptions pass through as thrown, and checked ones are wrapped in
            // XBException.
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new XBException (e);
        }
    }
    public void encode (XBXmlEncoder xmlEncoder, XBContext context) {
        // An unset group is reported as an error rather than writing nothing.
        if (_whichField == null)
            throw new XBException("no field set in choice group");

        switch (_whichField) {

        case getDomainsResponse:
            // Written with an empty namespace and prefix, matching the unqualified names in
            // particleInfo that decode accepts.
            xmlEncoder.encodeStartElement("GetDomainsResponse", "", "");
            // The child gets type null and encodeElementTag false, which in the enclosing
            // response's own encode mean no xsi:type and full content rather than xsi:nil.
            getDomainsResponse.encode (xmlEncoder, context, null, false);
            xmlEncoder.encodeEndElement();
            return;
        case getUserInfoResponse:
            xmlEncoder.encodeStartElement("GetUserInfoResponse", "", "");
            getUserInfoResponse.encode (xmlEncoder, context, null, false);
            xmlEncoder.encodeEndElement();
            return;
        case getArticlesResponse:
            xmlEncoder.encodeStartElement("GetArticlesResponse", "", "");
            getArticlesResponse.encode (xmlEncoder, context, null, false);
            xmlEncoder.encodeEndElement();
            return;
        case getLessonEventsResponse:
            xmlEncoder.encodeStartElement("GetLessonEventsResponse", "", "");
            getLessonEventsResponse.encode (xmlEncoder, context, null, false);
            xmlEncoder.encodeEndElement();
            return;
        case loginResponse:
            xmlEncoder.encodeStartElement("LoginResponse", "", "");
            loginResponse.encode (xmlEncoder, context, null, false);
            xmlEncoder.encodeEndElement();
            return;
        case logoutResponse:
            xmlEncoder.encodeStartElement("LogoutResponse", "", "");
            logoutResponse.encode (xmlEncoder, context, null, false);
            xmlEncoder.encodeEndElement();
            return;
        default:

            // With a case for each of the six Choice constants, this is reached only by a constant
            // that has no case above.
            throw new XBException("no field set for choice group");
        }
    }

}
