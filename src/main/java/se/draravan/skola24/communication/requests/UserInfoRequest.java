/*
 * Fetches information about the logged-in user. The session key goes into a GetUserInfo2Request
 * inside its _CC envelope, which is serialized, and the reply is decoded as a UserInfoResponse.
 * Unlike the other session-based requests here, it reads the key through getSessionKeyId, which
 * tolerates a user with no key.
 */
package se.draravan.skola24.communication.requests;

import java.util.UUID;

import se.draravan.skola24.communication.AuthCsbRequest;
import se.draravan.skola24.communication.ErrorCodeException;
import se.draravan.skola24.communication.ResponseParseException;
import se.draravan.skola24.communication.Serialization;
import se.draravan.skola24.communication.SerializationException;
import se.draravan.skola24.communication.models.services.generated.AuthRequest;
import se.draravan.skola24.communication.models.services.generated.GetUserInfo2Request;
import se.draravan.skola24.communication.models.services.generated.GetUserInfo2Request_CC;
import se.draravan.skola24.communication.models.services.generated.SessionKey;
import se.draravan.skola24.communication.responses.CsbResponse;
import se.draravan.skola24.communication.responses.UserInfoResponse;
import se.draravan.skola24.models.User;

public class UserInfoRequest implements AuthCsbRequest {
    private final static String providerId = "decf6898-093a-4a9a-b4ab-e403a92a649d";
    private final static String providerInstanceId = "87D6B726-4622-482E-9195-B8679A8DB30F";
    private final static String serviceId = "4AF53EEA-ABC5-4F97-9E94-7D55F9E17772";

    private User user;

    public UserInfoRequest(User user) {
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
        GetUserInfo2Request request = new GetUserInfo2Request();
        AuthRequest authRequest = new AuthRequest();
        SessionKey sessionKeyReq = new SessionKey();
        // When getSessionKeyId returns null, the SessionKey is given a null id and building the
        // body continues with it.
        sessionKeyReq.setId(getSessionKeyId());
        authRequest.setSessionKey(sessionKeyReq);
        request.setAuthentication(authRequest);
        GetUserInfo2Request_CC reqCC = new GetUserInfo2Request_CC();
        reqCC.setGetUserInfo2Request(request);
        String xml = Serialization.serialize(reqCC);
        return xml;
    }

    /**
     * Returns the key's id as text only when both the session key and its id are present. For
     * example, a user whose key exists but has a null id gets null back, and so does a user with
     * no key. A null user itself is not guarded.
     */
    private String getSessionKeyId() {
        if (this.user.getSessionKey() != null) {
            if (this.user.getSessionKey().getId() != null) {
                return this.user.getSessionKey().getId().toString();
            }
        }
        return null;
    }

    @Override
    public CsbResponse createResponse(String response) throws ResponseParseException, ErrorCodeException {
        // Decoding errors from decodeServiceData propagate as ResponseParseException or
        // ErrorCodeException, so the caller gets no response object in that case.
        CsbResponse res = new UserInfoResponse();
        ((UserInfoResponse) res).decodeServiceData(response);
        return res;
    }

    @Override
    public User getUser() {
        return this.user;
    }
}
