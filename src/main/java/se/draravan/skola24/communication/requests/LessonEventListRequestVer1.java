/*
 * Builds the XML body for a lesson-event lookup covering one person and a date range, and turns
 * the service's reply into a response object. The caller addresses the service through the three
 * UUID getters and calls getProviderRequestString for the body. That body wraps the user's session
 * key, both dates and the person key in a GetLessonEventsRequest, inside its _CC envelope. The raw
 * reply then goes to createResponse. The fields are set only in the constructors, so each call to
 * getProviderRequestString builds the same body again from the same state.
 */
package se.draravan.skola24.communication.requests;

import com.solnero.javax.xml.datatype.XMLGregorianCalendar;

import java.util.Date;
import java.util.UUID;

import se.draravan.skola24.communication.AuthCsbRequest;
import se.draravan.skola24.communication.ErrorCodeException;
import se.draravan.skola24.communication.ResponseParseException;
import se.draravan.skola24.communication.Serialization;
import se.draravan.skola24.communication.SerializationException;
import se.draravan.skola24.communication.models.sp.generated.AuthRequest;
import se.draravan.skola24.communication.models.sp.generated.GetLessonEventsRequest;
import se.draravan.skola24.communication.models.sp.generated.GetLessonEventsRequest_CC;
import se.draravan.skola24.communication.models.sp.generated.SessionKey;
import se.draravan.skola24.communication.responses.CsbResponse;
import se.draravan.skola24.communication.responses.LessonEventListResponseVer1;
import se.draravan.skola24.models.User;

public class LessonEventListRequestVer1 implements AuthCsbRequest {
    private final static String providerId = "decf6898-093a-4a9a-b4ab-e403a92a649d";
    private final static String providerInstanceId = "87D6B726-4622-482E-9195-B8679A8DB30F";
    private final static String serviceId = "13574289-d730-416b-8f70-0182971e74d0";
    private int personPk;
    private Date dateFrom;
    private Date dateTo;
    private User user;

    /**
     * Single-day form: the same Date reference is stored as both bounds, so the range starts and
     * ends at that instant, and mutating that Date changes both fields at once.
     */
    public LessonEventListRequestVer1(int personPk, Date date, User user) {
        this(personPk, date, date, user);
    }
    public LessonEventListRequestVer1(int personPk, Date dateFrom, Date dateTo, User user) {
        this.personPk = personPk;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.user = user;
    }

    @Override
    public UUID getServiceId() {
        return UUID.fromString(serviceId);
    }

    @Override
    public UUID getProviderId() {
        return UUID.fromString(providerId);
    }

    @Override
    public UUID getProviderInstanceId() {
        return UUID.fromString(providerInstanceId);
    }

    @Override
    public String getProviderRequestString() throws SerializationException {
        GetLessonEventsRequest lerReq = new GetLessonEventsRequest();
        AuthRequest authReq = new AuthRequest();
        SessionKey sessionKeyReq = new SessionKey();
        // The user must already hold a session key with a non-null id at this point; otherwise
        // this chain of calls throws a NullPointerException.
        sessionKeyReq.setId(this.user.getSessionKey().getId().toString());
        authReq.setSessionKey(sessionKeyReq);
        lerReq.setAuthRequest(authReq);
        // Each Date goes through the shared Serialization helper. The offset change below alters
        // only these converted calendars, never the stored Date fields.
        XMLGregorianCalendar xmlDateFrom = Serialization.getXBXmlGregorianCalendarFromDate(this.dateFrom);
        XMLGregorianCalendar xmlDateTo = Serialization.getXBXmlGregorianCalendarFromDate(this.dateTo);
        // Send both dates with a UTC timezone offset
        xmlDateFrom.setTimezone(0);
        // setTimezone takes minutes and only rewrites the offset field, without shifting the hour
        // or minute fields, so the helper's clock values are sent labelled as offset zero.
        xmlDateTo.setTimezone(0);
        lerReq.setDateFrom(xmlDateFrom);
        lerReq.setDateTo(xmlDateTo);
        lerReq.setPersonPK(personPk);
        GetLessonEventsRequest_CC lerReqCC = new GetLessonEventsRequest_CC();
        lerReqCC.setGetLessonEventsRequest(lerReq);
        String xml = Serialization.serialize(lerReqCC);
        return xml;
    }

    @Override
    public CsbResponse createResponse(String response) throws ResponseParseException, ErrorCodeException {
        // If decodeServiceData throws ResponseParseException or ErrorCodeException, the exception
        // propagates and no response object reaches the caller.
        CsbResponse res = new LessonEventListResponseVer1();
        ((LessonEventListResponseVer1) res).decodeServiceData(response);
        return res;
    }

    @Override
    public User getUser() {
        return user;
    }

    public Date getDateFrom() { return dateFrom; }
    public Date getDateTo() { return dateTo; }
    public int getPersonPk() { return personPk; }
}
