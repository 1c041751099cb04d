/*
 * Builds the logout call that ends a session. It takes only the session key rather than a User, so
 * it implements CsbRequest alone and offers no getUser. getProviderRequestString nests the key's
 * id in a generated SessionKey, then an AuthRequest, a LogoutRequest and a LogoutRequest_CC, and
 * serializes the outer wrapper. createResponse decodes the reply into an EndSessionResponse.
 */
package se.draravan.skola24.communication.requests;

import java.util.UUID;

import se.draravan.skola24.communication.ErrorCodeException;
import se.draravan.skola24.communication.ResponseParseException;
import se.draravan.skola24.communication.Serialization;
import se.draravan.skola24.communication.SerializationException;
import se.draravan.skola24.communication.models.sp.generated.AuthRequest;
import se.draravan.skola24.communication.models.sp.generated.LogoutRequest;
import se.draravan.skola24.communication.models.sp.generated.LogoutRequest_CC;
import se.draravan.skola24.communication.responses.CsbResponse;
import se.draravan.skola24.communication.responses.EndSessionResponse;
import se.draravan.skola24.models.SessionKey;

public class EndSessionRequest implements CsbRequest {

    private final static String serviceId = "71b8fe90-41e3-46e3-bc2e-964bae222887";

    private final static String providerId = "decf6898-093a-4a9a-b4ab-e403a92a649d";

    private final static String providerInstanceId = "87D6B726-4622-482E-9195-B8679A8DB30F";

    /**
     * This is the model-layer session key; its id is copied into the generated key when the
     * request string is built.
     */
    private SessionKey sessionKey;

    public EndSessionRequest(SessionKey sessionKey) {
        this.sessionKey = sessionKey;
    }

    @Override
    public UUID getServiceId() {
        return UUID.fromString(EndSessionRequest.serviceId);
    }

    @Override
    public UUID getProviderId() {
        return UUID.fromString(EndSessionRequest.providerId);
    }

    @Override
    public UUID getProviderInstanceId() {
        return UUID.fromString(EndSessionRequest.providerInstanceId);
    }

    @Override
    public String getProviderRequestString() throws SerializationException {

        LogoutRequest_CC logoutRequest_cc = new LogoutRequest_CC();

        LogoutRequest logoutRequest = new LogoutRequest();

        AuthRequest authRequest = new AuthRequest();

        // The type is written fully qualified because the simple name SessionKey already refers to
        // the imported model class held in the field.
        se.draravan.skola24.communication.models.sp.generated.SessionKey sessionKey = new se.draravan.skola24.communication.models.sp.generated.SessionKey();

        // A null key passed to the constructor fails here with NullPointerException, not at
        // construction.
        sessionKey.setId(this.sessionKey.getId().toString());

        authRequest.setSessionKey(sessionKey);

        logoutRequest.setAuthRequest(authRequest);

        logoutRequest_cc.setLogoutRequest(logoutRequest);

        return Serialization.serialize(logoutRequest_cc);
    }

    @Override
    public CsbResponse createResponse(String serializedData)
            throws ResponseParseException, ErrorCodeException {

        CsbResponse response = new EndSessionResponse();
        // Exceptions from decoding propagate to the caller, and no response is returned in that
        // case.
        response.decodeServiceData(serializedData);
        return response;
    }

}
