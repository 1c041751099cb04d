/*
 * Logs a user in. The user's name, password and domain, plus the app version, go into a
 * LoginRequest inside its _CC envelope, and the reply is decoded as a SessionKeyResponse. Unlike
 * the other requests here, it implements CsbRequest and never reads a session key, so it can be
 * built for a user who has none yet.
 */
package se.draravan.skola24.communication.requests;

import java.util.UUID;

import se.draravan.skola24.communication.ErrorCodeException;
import se.draravan.skola24.communication.ResponseParseException;
import se.draravan.skola24.communication.Serialization;
import se.draravan.skola24.communication.SerializationException;
import se.draravan.skola24.communication.models.sp.generated.LoginRequest;
import se.draravan.skola24.communication.models.sp.generated.LoginRequest_CC;
import se.draravan.skola24.communication.responses.CsbResponse;
import se.draravan.skola24.communication.responses.SessionKeyResponse;
import se.draravan.skola24.models.User;

public class SessionKeyRequest implements CsbRequest {
    private final static String providerId = "decf6898-093a-4a9a-b4ab-e403a92a649d";
    private final static String providerInstanceId = "87D6B726-4622-482E-9195-B8679A8DB30F";
    private final static String serviceId = "c276625a-b1c9-4296-8e23-4ebdd249447b";
    private User user;
    /**
     * Copied as is into the login request; this class does not check it.
     */
    private int appVersion;

    public SessionKeyRequest(User user, int appVersion) {
        this.user = user;
        this.appVersion = appVersion;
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
        // This local named user shadows the field, so the User's credentials are reached through
        // this.user.
        LoginRequest user = new LoginRequest();
        user.setUser(this.user.getUserName());
        user.setPassword(this.user.getPassword());
        user.setDomainName(this.user.getDomainName());
        user.setAppVersion(appVersion);
        LoginRequest_CC loginUser = new LoginRequest_CC();
        loginUser.setLoginRequest(user);
        String requestString = Serialization.serialize(loginUser);
        return requestString;
    }

    @Override
    public CsbResponse createResponse(String response) throws ResponseParseException, ErrorCodeException {
        // Exceptions from decodeServiceData propagate, so the caller receives either a decoded
        // SessionKeyResponse or nothing.
        CsbResponse res = new SessionKeyResponse();
        ((SessionKeyResponse) res).decodeServiceData(response);
        return res;
    }
}
