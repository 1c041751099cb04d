/*
 * Withdraws the absence report for one lesson event. The body holds only the session key and the
 * lesson event key, in an UnreportAbsenceRequest_ELEM inside its _CC envelope. createResponse
 * decodes a real reply into an UnreportAbsenceResponse, and createMockResponse supplies a canned
 * one filled by createMockData. The lesson key is read when getProviderRequestString runs, not at
 * construction, so setLessonEventPK can retarget the request before its body is built.
 */
package se.draravan.skola24.communication.requests;

import java.util.UUID;

import se.draravan.skola24.communication.AuthCsbRequest;
import se.draravan.skola24.communication.ErrorCodeException;
import se.draravan.skola24.communication.ResponseParseException;
import se.draravan.skola24.communication.Serialization;
import se.draravan.skola24.communication.SerializationException;
import se.draravan.skola24.communication.models.services.generated.AuthRequest;
import se.draravan.skola24.communication.models.services.generated.SessionKey;
import se.draravan.skola24.communication.models.services.generated.UnreportAbsenceRequest_CC;
import se.draravan.skola24.communication.models.services.generated.UnreportAbsenceRequest_ELEM;
import se.draravan.skola24.communication.responses.CsbResponse;
import se.draravan.skola24.communication.responses.UnreportAbsenceResponse;
import se.draravan.skola24.models.User;

public class UnreportAbsenceRequest implements AuthCsbRequest, MockServiceRequest {
    private final static String providerId = "decf6898-093a-4a9a-b4ab-e403a92a649d";
    private final static String providerInstanceId = "87D6B726-4622-482E-9195-B8679A8DB30F";
    private final static String serviceId = "4538C187-EAD0-4CB7-913F-EC30C5CF9C98";

    private User mUser;
    /**
     * The only field with a setter, so it can differ between the constructor call and the moment
     * the body is built.
     */
    private int mLessonEventPK;

    public UnreportAbsenceRequest(User mUser, int mLessonEventPK) {
        this.mUser = mUser;
        this.mLessonEventPK = mLessonEventPK;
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
        AuthRequest authRequest = new AuthRequest();
        SessionKey sessionKey = new SessionKey();
        // The user must hold a session key with a non-null id here; otherwise this chain throws a
        // NullPointerException.
        sessionKey.setId(mUser.getSessionKey().getId().toString());
        authRequest.setSessionKey(sessionKey);

        UnreportAbsenceRequest_ELEM content = new UnreportAbsenceRequest_ELEM();
        content.setAuthentication(authRequest);
        content.setLessonEventPK(mLessonEventPK);

        UnreportAbsenceRequest_CC cc = new UnreportAbsenceRequest_CC();
        cc.setUnreportAbsenceRequest(content);

        return Serialization.serialize(cc);
    }

    @Override
    public CsbResponse createResponse(String response) throws ResponseParseException, ErrorCodeException {
        UnreportAbsenceResponse rs = new UnreportAbsenceResponse();
        rs.decodeServiceData(response);
        // Any exception from decodeServiceData propagates instead of producing a half-filled
        // response.
        return rs;
    }

    /**
     * Returns a response filled by createMockData without decoding any reply text.
     */
    public CsbResponse createMockResponse() {
        UnreportAbsenceResponse rs = new UnreportAbsenceResponse();
        rs.createMockData();
        return rs;
    }

    public User getUser() {
        return mUser;
    }

    public int getLessonEventPK() {
        return mLessonEventPK;
    }

    /**
     * The new key affects only bodies built after this call; a body that was already serialized
     * keeps the old key.
     */
    public void setLessonEventPK(int mLessonEventPK) {
        this.mLessonEventPK = mLessonEventPK;
    }
}
