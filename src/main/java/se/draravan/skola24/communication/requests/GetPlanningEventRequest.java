/*
 * Builds an authenticated request for a single planning event, identified by its key, and maps the
 * reply to a GetPlanningEventResponse. The constructor fixes the user and the event key.
 * getProviderRequestString puts the user's session key and the event key into the generated
 * request element, wraps the element in its container and serializes it. createResponse decodes a
 * real service reply, and createMockResponse yields sample data without contacting the service.
 */
package se.draravan.skola24.communication.requests;

import java.util.UUID;

import se.draravan.skola24.communication.AuthCsbRequest;
import se.draravan.skola24.communication.ErrorCodeException;
import se.draravan.skola24.communication.ResponseParseException;
import se.draravan.skola24.communication.Serialization;
import se.draravan.skola24.communication.SerializationException;
import se.draravan.skola24.communication.models.services.generated.AuthRequest;
import se.draravan.skola24.communication.models.services.generated.GetPlanningEventRequest_CC;
import se.draravan.skola24.communication.models.services.generated.GetPlanningEventRequest_ELEM;
import se.draravan.skola24.communication.models.services.generated.SessionKey;
import se.draravan.skola24.communication.responses.CsbResponse;
import se.draravan.skola24.communication.responses.GetPlanningEventResponse;
import se.draravan.skola24.models.User;

public class GetPlanningEventRequest implements AuthCsbRequest, MockServiceRequest {

    /**
     * getServiceId parses this string on every call, so it must remain valid UUID text or
     * UUID.fromString throws IllegalArgumentException.
     */
    private final static String serviceId = "00465A2C-6295-4648-ABDF-1A258B7DC79C";
    private final static String providerId = "00000000-0000-0000-0000-000000000000";
    private final static String providerInstanceId = "00000000-0000-0000-0000-000000000000";

    /**
     * Sent unchanged as PlanningEventID. There is no range check, so 0 or a negative key is passed
     * through as is.
     */
    private int mPlanningEventPk;
    private User mUser;

    public GetPlanningEventRequest(User user, int planningEventPk) {

        mUser = user;
        mPlanningEventPk = planningEventPk;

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
        // The session key is fetched at serialization time, so a key replaced on the user after
        // construction is still picked up. A null from getSessionKey() makes this line throw
        // NullPointerException.
        sessionKey.setId(mUser.getSessionKey().getId().toString());
        authRequest.setSessionKey(sessionKey);

        GetPlanningEventRequest_ELEM mReqElem = new GetPlanningEventRequest_ELEM();
        mReqElem.setAuthentication(authRequest);
        mReqElem.setPlanningEventID(mPlanningEventPk);

        GetPlanningEventRequest_CC mReqCC = new GetPlanningEventRequest_CC();
        // Only the container is passed to serialize, so the element reaches the output through
        // this setter.
        mReqCC.setGetPlanningEventRequest(mReqElem);

        return Serialization.serialize(mReqCC);
    }

    @Override
    public CsbResponse createResponse(String responseData) throws ResponseParseException, ErrorCodeException {
        GetPlanningEventResponse resp = new GetPlanningEventResponse();
        // Decoding errors surface to the caller as ResponseParseException or ErrorCodeException,
        // and no response is returned.
        resp.decodeServiceData(responseData);
        return resp;
    }

    @Override
    public CsbResponse createMockResponse() {
        GetPlanningEventResponse resp = new GetPlanningEventResponse();
        // The mock response is filled by the response class itself, so no request string or reply
        // is needed.
        resp.createMockData();
        return resp;
    }

    @Override
    public User getUser() {
        return mUser;
    }
}
