/*
 * Builds the absence request for one lesson event, named by its integer key, on behalf of a User.
 * getProviderRequestString sets the session key and the event key on a GetAbsence2Request_ELEM
 * inside GetAbsence2Request_CC, then serializes it. createResponse decodes the reply into a
 * GetAbsenceResponse. createMockResponse, from MockServiceRequest, builds one with createMockData
 * instead of reply text.
 */
package se.draravan.skola24.communication.requests;

import java.util.UUID;

import se.draravan.skola24.communication.AuthCsbRequest;
import se.draravan.skola24.communication.ErrorCodeException;
import se.draravan.skola24.communication.ResponseParseException;
import se.draravan.skola24.communication.Serialization;
import se.draravan.skola24.communication.SerializationException;
import se.draravan.skola24.communication.models.services.generated.AuthRequest;
import se.draravan.skola24.communication.models.services.generated.GetAbsence2Request_CC;
import se.draravan.skola24.communication.models.services.generated.GetAbsence2Request_ELEM;
import se.draravan.skola24.communication.models.services.generated.SessionKey;
import se.draravan.skola24.communication.responses.CsbResponse;
import se.draravan.skola24.communication.responses.GetAbsenceResponse;
import se.draravan.skola24.models.User;

public class GetAbsenceRequest implements AuthCsbRequest, MockServiceRequest {

    private final static String serviceId = "BAC41819-B2F4-4F89-B931-ED73BC46CDED";

    private final static String providerId = "decf6898-093a-4a9a-b4ab-e403a92a649d";

    private final static String providerInstanceId = "87D6B726-4622-482E-9195-B8679A8DB30F";

    private User mUser;
    /**
     * The key is read only when serializing, so setLessonEventPK before getProviderRequestString
     * changes which event is sent; for example, a request constructed with 12 and then set to 15
     * sends 15.
     */
    private int mLessonEventPK;

    public GetAbsenceRequest(User mUser, int lessonEventPK) {
        super();
        this.mUser = mUser;
        this.mLessonEventPK = lessonEventPK;
    }

    @Override
    public UUID getServiceId() {
        return UUID.fromString(GetAbsenceRequest.serviceId);
    }

    @Override
    public UUID getProviderId() {
        return UUID.fromString(GetAbsenceRequest.providerId);
    }

    @Override
    public UUID getProviderInstanceId() {
        return UUID.fromString(GetAbsenceRequest.providerInstanceId);
    }

    @Override
    public String getProviderRequestString() throws SerializationException {

        AuthRequest auth = new AuthRequest();

        SessionKey sessionKey = new SessionKey();
        // This line throws NullPointerException if the User or its session key is null.
        sessionKey.setId(this.mUser.getSessionKey().getId().toString());
        auth.setSessionKey(sessionKey);

        GetAbsence2Request_ELEM elem = new GetAbsence2Request_ELEM();
        elem.setAuthentication(auth);
        elem.setLessonEventPK(mLessonEventPK);

        GetAbsence2Request_CC outer = new GetAbsence2Request_CC();
        outer.setGetAbsence2Request(elem);

        return Serialization.serialize(outer);
    }

    @Override
    public CsbResponse createResponse(String serializedData)
            throws ResponseParseException, ErrorCodeException {
        CsbResponse response = new GetAbsenceResponse();
        // Decoding errors reach the caller as ResponseParseException or ErrorCodeException, and no
        // response is returned then.
        response.decodeServiceData(serializedData);
        return response;
    }

    @Override
    public CsbResponse createMockResponse() {
        GetAbsenceResponse response = new GetAbsenceResponse();
        // No reply is read and the event key is not used; the content is whatever createMockData
        // sets.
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
}
