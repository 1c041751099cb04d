/*
 * Builds an authenticated request for the planning subject titles of one person and maps the reply
 * to a GetPlanningSubjectTitlesResponse. The user and person key are fixed at construction.
 * getProviderRequestString wraps the user's session key and the person key in the generated
 * element, places that in its container and serializes the container. createResponse decodes a
 * service reply, and createMockResponse produces sample data for use without the service.
 */
package se.draravan.skola24.communication.requests;

import java.util.UUID;

import se.draravan.skola24.communication.AuthCsbRequest;
import se.draravan.skola24.communication.ErrorCodeException;
import se.draravan.skola24.communication.ResponseParseException;
import se.draravan.skola24.communication.Serialization;
import se.draravan.skola24.communication.SerializationException;
import se.draravan.skola24.communication.models.services.generated.AuthRequest;
import se.draravan.skola24.communication.models.services.generated.GetPlanningSubjectTitlesRequest_CC;
import se.draravan.skola24.communication.models.services.generated.GetPlanningSubjectTitlesRequest_ELEM;
import se.draravan.skola24.communication.models.services.generated.SessionKey;
import se.draravan.skola24.communication.responses.CsbResponse;
import se.draravan.skola24.communication.responses.GetPlanningSubjectTitlesResponse;
import se.draravan.skola24.models.User;

public class GetPlanningSubjectTitlesRequest implements AuthCsbRequest, MockServiceRequest {

    /**
     * All three strings are parsed again on each getter call, so any edit must keep them valid
     * UUID text or UUID.fromString throws.
     */
    private final static String serviceId = "00000000-0000-0000-0000-000000000000";
    private final static String providerId = "00000000-0000-0000-0000-000000000000";
    private final static String providerInstanceId = "00000000-0000-0000-0000-000000000000";

    private User mUser;
    /**
     * Sent as PersonPK without validation, so whatever int the caller passes, including 0, goes to
     * the service.
     */
    private int mPersonPk;

    public GetPlanningSubjectTitlesRequest(User user, int personPk) {

        mUser = user;
        mPersonPk = personPk;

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
        // The key is read from the user only when the string is built. If getSessionKey() returns
        // null, the chained getId() call throws NullPointerException.
        sessionKey.setId(mUser.getSessionKey().getId().toString());
        authRequest.setSessionKey(sessionKey);

        GetPlanningSubjectTitlesRequest_ELEM mReqElem = new GetPlanningSubjectTitlesRequest_ELEM();
        mReqElem.setAuthentication(authRequest);
        mReqElem.setPersonPK(mPersonPk);

        GetPlanningSubjectTitlesRequest_CC mReqCC = new GetPlanningSubjectTitlesRequest_CC();
        // serialize receives only the container, so the element is included only because it is
        // attached here.
        mReqCC.setGetPlanningSubjectTitlesRequest(mReqElem);

        return Serialization.serialize(mReqCC);
    }

    @Override
    public CsbResponse createResponse(String responseData) throws ResponseParseException, ErrorCodeException {
        GetPlanningSubjectTitlesResponse resp = new GetPlanningSubjectTitlesResponse();
        // If decodeServiceData throws ResponseParseException or ErrorCodeException, the exception
        // propagates and no response object is returned.
        resp.decodeServiceData(responseData);
        return resp;
    }

    @Override
    public CsbResponse createMockResponse() {
        GetPlanningSubjectTitlesResponse resp = new GetPlanningSubjectTitlesResponse();
        // Sample data comes from the response class, so this path skips serialization and the
        // user's session key entirely.
        resp.createMockData();
        return resp;
    }

    @Override
    public User getUser() {
        return mUser;
    }
}
