/*
 * Builds the contacts request for a planning event, named by its integer key, with a flag saying
 * whether the caller is a teacher. getProviderRequestString puts the session key, the event key
 * and the flag on a GetContactsRequest_ELEM inside GetContactsRequest_CC, then serializes it.
 * createResponse decodes the reply into a GetContactsResponse. createMockResponse builds one from
 * createMockData without reply text.
 */
package se.draravan.skola24.communication.requests;

import java.util.UUID;

import se.draravan.skola24.communication.AuthCsbRequest;
import se.draravan.skola24.communication.ErrorCodeException;
import se.draravan.skola24.communication.ResponseParseException;
import se.draravan.skola24.communication.Serialization;
import se.draravan.skola24.communication.SerializationException;
import se.draravan.skola24.communication.models.services.generated.AuthRequest;
import se.draravan.skola24.communication.models.services.generated.GetContactsRequest_CC;
import se.draravan.skola24.communication.models.services.generated.GetContactsRequest_ELEM;
import se.draravan.skola24.communication.models.services.generated.SessionKey;
import se.draravan.skola24.communication.responses.CsbResponse;
import se.draravan.skola24.communication.responses.GetContactsResponse;
import se.draravan.skola24.models.User;

public class GetContactsRequest implements AuthCsbRequest, MockServiceRequest {

    private final static String serviceId = "C20E67C2-E3C2-48D5-B73C-F0B0C83EFFEB";

    /**
     * Both provider strings parse to the same UUID, so getProviderId and getProviderInstanceId
     * return equal values.
     */
    private final static String providerId = "00000000-0000-0000-0000-000000000000";

    private final static String providerInstanceId = "00000000-0000-0000-0000-000000000000";

    private User mUser;
    private int mPlanningEventPk;
    /**
     * All three fields are set once in the constructor and there are no setters, so a different
     * event or flag needs a new request.
     */
    private boolean mIsTeacher;

    public GetContactsRequest(User mUser, int planningEventPk, boolean isTeacher) {

        this.mUser = mUser;
        this.mPlanningEventPk = planningEventPk;
        this.mIsTeacher = isTeacher;
    }

    @Override
    public UUID getServiceId() {
        return UUID.fromString(GetContactsRequest.serviceId);
    }

    @Override
    public UUID getProviderId() {
        return UUID.fromString(GetContactsRequest.providerId);
    }

    @Override
    public UUID getProviderInstanceId() {
        return UUID.fromString(GetContactsRequest.providerInstanceId);
    }

    @Override
    public String getProviderRequestString() throws SerializationException {
        AuthRequest auth = new AuthRequest();

        SessionKey sessionKey = new SessionKey();
        // This line throws NullPointerException if the User or its session key is null.
        sessionKey.setId(this.mUser.getSessionKey().getId().toString());
        auth.setSessionKey(sessionKey);

        GetContactsRequest_ELEM elem = new GetContactsRequest_ELEM();
        elem.setAuthentication(auth);
        elem.setPlanningEventPK(mPlanningEventPk);
        // The boolean is passed to the element unchanged, whether true or false.
        elem.setIsTeacher(mIsTeacher);

        GetContactsRequest_CC outer = new GetContactsRequest_CC();
        outer.setGetContactsRequest(elem);

        return Serialization.serialize(outer);
    }

    @Override
    public CsbResponse createResponse(String serializedData)
            throws ResponseParseException, ErrorCodeException {
        CsbResponse response = new GetContactsResponse();
        // Decoding errors reach the caller as ResponseParseException or ErrorCodeException.
        response.decodeServiceData(serializedData);
        return response;
    }

    @Override
    public CsbResponse createMockResponse() {
        GetContactsResponse response = new GetContactsResponse();
        // The mock is built without reply text and without any of this request's fields.
        response.createMockData();
        return response;
    }

    @Override
    public User getUser() {
        return this.mUser;
    }
}
