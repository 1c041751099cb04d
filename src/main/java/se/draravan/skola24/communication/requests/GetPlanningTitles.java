/*
 * Builds an authenticated request for one person's planning titles and converts the reply into a
 * GetPlanningTitlesResponse. The constructor stores the user and person key.
 * getProviderRequestString copies the user's session key into an AuthRequest, puts it with the
 * person key into the generated element, wraps that in its container and serializes the container.
 * createResponse handles a real reply, and createMockResponse builds sample data instead.
 */
package se.draravan.skola24.communication.requests;

import java.util.UUID;

import se.draravan.skola24.communication.AuthCsbRequest;
import se.draravan.skola24.communication.ErrorCodeException;
import se.draravan.skola24.communication.ResponseParseException;
import se.draravan.skola24.communication.Serialization;
import se.draravan.skola24.communication.SerializationException;
import se.draravan.skola24.communication.models.services.generated.AuthRequest;
import se.draravan.skola24.communication.models.services.generated.GetPlanningTitlesRequest_CC;
import se.draravan.skola24.communication.models.services.generated.GetPlanningTitlesRequest_ELEM;
import se.draravan.skola24.communication.models.services.generated.SessionKey;
import se.draravan.skola24.communication.responses.CsbResponse;
import se.draravan.skola24.communication.responses.GetPlanningTitlesResponse;
import se.draravan.skola24.models.User;

public class GetPlanningTitles implements AuthCsbRequest, MockServiceRequest {

    /**
     * These strings are turned into UUIDs on every getter call, so they must remain parseable or
     * UUID.fromString throws IllegalArgumentException.
     */
    private final static String serviceId = "00000000-0000-0000-0000-000000000000";
    private final static String providerId = "00000000-0000-0000-0000-000000000000";
    private final static String providerInstanceId = "00000000-0000-0000-0000-000000000000";

    private User mUser;
    /**
     * Passed through unchanged as PersonPK, with no check on its range.
     */
    private int mPersonPk;

    public GetPlanningTitles(User user, int personPk) {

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
        // The session key is taken at serialization time rather than in the constructor. A null
        // key on the user makes this line throw NullPointerException.
        sessionKey.setId(mUser.getSessionKey().getId().toString());
        authRequest.setSessionKey(sessionKey);

        GetPlanningTitlesRequest_ELEM mReqElem = new GetPlanningTitlesRequest_ELEM();
        mReqElem.setAuthentication(authRequest);
        mReqElem.setPersonPK(mPersonPk);

        GetPlanningTitlesRequest_CC mReqCC = new GetPlanningTitlesRequest_CC();
        // The element is reachable from the serialized output only through the container set here.
        mReqCC.setGetPlanningTitlesRequest(mReqElem);

        return Serialization.serialize(mReqCC);
    }

    @Override
    public CsbResponse createResponse(String responseData) throws ResponseParseException, ErrorCodeException {
        GetPlanningTitlesResponse resp = new GetPlanningTitlesResponse();
        // Parse or error-code failures from decoding propagate to the caller as checked
        // exceptions.
        resp.decodeServiceData(responseData);
        return resp;
    }

    @Override
    public CsbResponse createMockResponse() {
        GetPlanningTitlesResponse resp = new GetPlanningTitlesResponse();
        // The mock response needs no reply string, so this path never calls
        // getProviderRequestString.
        resp.createMockData();
        return resp;
    }

    @Override
    public User getUser() {
        return mUser;
    }
}
