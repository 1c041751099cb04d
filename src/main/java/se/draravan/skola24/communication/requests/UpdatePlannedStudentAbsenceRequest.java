/*
 * Sends a planned absence period for one person. The from and to Dates become XML calendars
 * carrying an offset of zero, and the person key is read from the Person. Together with the user's
 * session key they go into an UpdatePlannedStudentAbsenceRequest_ELEM inside its _CC envelope,
 * which is then serialized. createResponse decodes the reply into an
 * UpdatePlannedStudentAbsenceResponse. Unlike the absence report requests, this class does not
 * implement MockServiceRequest, so it offers no canned response.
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
import se.draravan.skola24.communication.models.services.generated.AuthRequest;
import se.draravan.skola24.communication.models.services.generated.SessionKey;
import se.draravan.skola24.communication.models.services.generated.UpdatePlannedStudentAbsenceRequest_CC;
import se.draravan.skola24.communication.models.services.generated.UpdatePlannedStudentAbsenceRequest_ELEM;
import se.draravan.skola24.communication.responses.CsbResponse;
import se.draravan.skola24.communication.responses.UpdatePlannedStudentAbsenceResponse;
import se.draravan.skola24.models.Person;
import se.draravan.skola24.models.User;

public class UpdatePlannedStudentAbsenceRequest implements AuthCsbRequest {
    private final static String providerId = "00000000-0000-0000-0000-000000000000";
    private final static String providerInstanceId = "00000000-0000-0000-0000-000000000000";
    private final static String serviceId = "168DD852-E9C6-408B-B6A8-000F28FC25AD";

    /**
     * Both bounds are stored as given, and this class never compares them, so any ordering rule is
     * left to the caller or the service.
     */
    private Date mDateTimeFrom;
    private Date mDateTimeTo;
    private User mUser;
    private Person mPerson;

    public UpdatePlannedStudentAbsenceRequest(
            User user,
            Person person,
            Date timeDateFrom,
            Date timeDateTo) {
        mDateTimeFrom = timeDateFrom;
        mDateTimeTo = timeDateTo;
        mUser = user;
        mPerson = person;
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
        UpdatePlannedStudentAbsenceRequest_ELEM content = new UpdatePlannedStudentAbsenceRequest_ELEM();

        AuthRequest authRequest = new AuthRequest();
        SessionKey sessionKey = new SessionKey();
        // The user must hold a session key with a non-null id here; otherwise this chain throws a
        // NullPointerException.
        sessionKey.setId(mUser.getSessionKey().getId().toString());
        authRequest.setSessionKey(sessionKey);
        content.setAuthentication(authRequest);

        // Each bound is converted separately through the shared helper. The changes below touch
        // only these calendars, not the stored Dates.
        XMLGregorianCalendar xmlDateFrom = Serialization.getXBXmlGregorianCalendarFromDate(mDateTimeFrom);
        XMLGregorianCalendar xmlDateTo = Serialization.getXBXmlGregorianCalendarFromDate(mDateTimeTo);
        // setTimezone takes minutes and rewrites only the offset field, without shifting the clock
        // fields, so the helper's hour and minute values are sent labelled as offset zero.
        xmlDateFrom.setTimezone(0);
        xmlDateTo.setTimezone(0);
        content.setDateFrom(xmlDateFrom);
        content.setDateTo(xmlDateTo);

        // The person key is taken from the Person when the body is built, so mPerson must be
        // non-null at that point rather than at construction.
        content.setPersonPK(mPerson.getPersonPk());

        UpdatePlannedStudentAbsenceRequest_CC cc = new UpdatePlannedStudentAbsenceRequest_CC();
        cc.setUpdatePlannedStudentAbsenceRequest(content);

        return Serialization.serialize(cc);
    }

    @Override
    public CsbResponse createResponse(String response) throws ResponseParseException, ErrorCodeException {
        UpdatePlannedStudentAbsenceResponse rs = new UpdatePlannedStudentAbsenceResponse();
        rs.decodeServiceData(response);
        // Exceptions from decodeServiceData propagate, so no partly decoded response is returned.
        return rs;
    }

    public User getUser() {
        return mUser;
    }

}
