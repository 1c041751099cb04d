/*
 * Builds the call that changes a lesson event's start time and length, for the event named by its
 * integer key. The three fields and the User's session key go into an EditLessonEventRequest_ELEM,
 * which is wrapped in EditLessonEventRequest_CC and serialized by getProviderRequestString.
 * createResponse decodes the reply into an EditLessonEventResponse. createMockResponse, from
 * MockServiceRequest, builds one from createMockData without a reply. The fields are read only at
 * serialization, so any setter called before that shapes the request that is sent.
 */
package se.draravan.skola24.communication.requests;

import java.util.Date;
import java.util.UUID;

import se.draravan.skola24.communication.AuthCsbRequest;
import se.draravan.skola24.communication.ErrorCodeException;
import se.draravan.skola24.communication.ResponseParseException;
import se.draravan.skola24.communication.Serialization;
import se.draravan.skola24.communication.SerializationException;
import se.draravan.skola24.communication.models.services.generated.AuthRequest;
import se.draravan.skola24.communication.models.services.generated.EditLessonEventRequest_CC;
import se.draravan.skola24.communication.models.services.generated.EditLessonEventRequest_ELEM;
import se.draravan.skola24.communication.models.services.generated.SessionKey;
import se.draravan.skola24.communication.responses.CsbResponse;
import se.draravan.skola24.communication.responses.EditLessonEventResponse;
import se.draravan.skola24.models.User;

public class EditLessonEventRequest implements AuthCsbRequest, MockServiceRequest {

    private final static String serviceId = "B644635C-E684-4C3F-9477-4FD7AADDFD1D";

    private final static String providerId = "decf6898-093a-4a9a-b4ab-e403a92a649d";

    private final static String providerInstanceId = "87D6B726-4622-482E-9195-B8679A8DB30F";

    private User mUser;
    private int mLessonEventPK;
    /**
     * This value is passed to setLengthMinutes, so it is given in minutes; for example, 90 sends a
     * 90-minute length.
     */
    private int mLessonEventLength;
    /**
     * The Date is held by reference, not copied, so changing that same Date object before
     * serialization changes the start time that is sent.
     */
    private Date mDatetimeStart;

    public EditLessonEventRequest(User mUser, int lessonEventPK, int lessonEventLength,
                                  Date datetimeStart) {
        super();
        this.mUser = mUser;
        this.mLessonEventPK = lessonEventPK;
        this.mLessonEventLength = lessonEventLength;
        this.mDatetimeStart = datetimeStart;
    }

    @Override
    public UUID getServiceId() {
        return UUID.fromString(EditLessonEventRequest.serviceId);
    }

    @Override
    public UUID getProviderId() {
        return UUID.fromString(EditLessonEventRequest.providerId);
    }

    @Override
    public UUID getProviderInstanceId() {
        return UUID.fromString(EditLessonEventRequest.providerInstanceId);
    }

    @Override
    public String getProviderRequestString() throws SerializationException {

        AuthRequest auth = new AuthRequest();

        SessionKey sessionKey = new SessionKey();
        // The session key id is sent as a string; this line throws NullPointerException if the
        // User or its session key is null.
        sessionKey.setId(this.mUser.getSessionKey().getId().toString());
        auth.setSessionKey(sessionKey);

        EditLessonEventRequest_ELEM elem = new EditLessonEventRequest_ELEM();
        elem.setAuthentication(auth);
        elem.setLessonEventPK(mLessonEventPK);
        elem.setLengthMinutes(mLessonEventLength);
        // The element's start is set from the calendar value that Serialization derives from the
        // Date, not from the Date itself.
        elem.setDatetimeStart(Serialization.getXBXmlGregorianCalendarFromDate(this.mDatetimeStart));

        EditLessonEventRequest_CC outer = new EditLessonEventRequest_CC();
        outer.setEditLessonEventRequest(elem);

        return Serialization.serialize(outer);
    }

    @Override
    public CsbResponse createResponse(String serializedData)
            throws ResponseParseException, ErrorCodeException {
        CsbResponse response = new EditLessonEventResponse();
        // Decoding failures reach the caller as ResponseParseException or ErrorCodeException.
        response.decodeServiceData(serializedData);
        return response;
    }

    @Override
    public CsbResponse createMockResponse() {
        EditLessonEventResponse response = new EditLessonEventResponse();
        // The mock is filled by createMockData rather than decoded, and nothing in it depends on
        // this request's fields.
        response.createMockData();
        return response;
    }

    @Override
    public User getUser() {
        return this.mUser;
    }

    public int getLessonEventPK() {
        return mLessonEventPK;
    }

    public void setLessonEventPK(int mLessonEventPK) {
        this.mLessonEventPK = mLessonEventPK;
    }

    public int getLessonEventLength() {
        return mLessonEventLength;
    }

    public void setLessonEventLength(int mLessonEventLength) {
        this.mLessonEventLength = mLessonEventLength;
    }

    public Date getDatetimeStart() {
        return mDatetimeStart;
    }

    public void setDatetimeStart(Date mDatetimeStart) {
        this.mDatetimeStart = mDatetimeStart;
    }

}
