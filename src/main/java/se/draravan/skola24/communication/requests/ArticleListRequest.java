/*
 * Builds the article-list call for the Csb request interface. The three constant strings give the
 * UUIDs that address the call. getProviderRequestString puts the User's session key into an
 * AuthRequest, attaches that to a GetArticlesRequest inside a GetArticlesRequest_CC, and
 * serializes the wrapper. createResponse turns the reply text into an ArticleListResponse. The
 * User is kept from construction and read each time a request string is built, so it must carry a
 * session key by then.
 */
package se.draravan.skola24.communication.requests;

import java.util.UUID;

import se.draravan.skola24.communication.AuthCsbRequest;
import se.draravan.skola24.communication.ErrorCodeException;
import se.draravan.skola24.communication.ResponseParseException;
import se.draravan.skola24.communication.Serialization;
import se.draravan.skola24.communication.SerializationException;
import se.draravan.skola24.communication.models.sp.generated.AuthRequest;
import se.draravan.skola24.communication.models.sp.generated.GetArticlesRequest;
import se.draravan.skola24.communication.models.sp.generated.GetArticlesRequest_CC;
import se.draravan.skola24.communication.models.sp.generated.SessionKey;
import se.draravan.skola24.communication.responses.ArticleListResponse;
import se.draravan.skola24.communication.responses.CsbResponse;
import se.draravan.skola24.models.User;

public class ArticleListRequest implements AuthCsbRequest {

    /**
     * These identifiers are stored as strings and parsed by UUID.fromString on every getter call,
     * so each call returns a new UUID equal to the one before.
     */
    private final static String serviceId = "30c92d3a-f84d-4a7b-966c-273f81f6a9ec";

    private final static String providerId = "decf6898-093a-4a9a-b4ab-e403a92a649d";

    private final static String providerInstanceId = "87D6B726-4622-482E-9195-B8679A8DB30F";

    private User user;

    public ArticleListRequest(User user) {
        this.user = user;
    }

    @Override
    public UUID getServiceId() {
        return UUID.fromString(ArticleListRequest.serviceId);
    }

    @Override
    public UUID getProviderId() {
        return UUID.fromString(ArticleListRequest.providerId);
    }

    @Override
    public UUID getProviderInstanceId() {
        return UUID.fromString(ArticleListRequest.providerInstanceId);
    }

    @Override
    public String getProviderRequestString() throws SerializationException {

        GetArticlesRequest getArticlesRequest = new GetArticlesRequest();

        AuthRequest authRequest = new AuthRequest();

        SessionKey sessionKey = new SessionKey();
        // The session key's id is sent in its string form; if getSessionKey() returns null, this
        // line throws NullPointerException before anything is serialized.
        sessionKey.setId(this.user.getSessionKey().getId().toString());
        authRequest.setSessionKey(sessionKey);

        getArticlesRequest.setAuthRequest(authRequest);

        GetArticlesRequest_CC getArticlesRequest_cc = new GetArticlesRequest_CC();

        getArticlesRequest_cc.setGetArticlesRequest(getArticlesRequest);

        return Serialization.serialize(getArticlesRequest_cc);
    }

    @Override
    public CsbResponse createResponse(String serializedData)
            throws ResponseParseException, ErrorCodeException {
        CsbResponse response = new ArticleListResponse();
        // Each call decodes into a fresh ArticleListResponse; if decodeServiceData throws
        // ResponseParseException or ErrorCodeException, that response is dropped and the exception
        // reaches the caller.
        response.decodeServiceData(serializedData);
        return response;
    }

    @Override
    public User getUser() {
        return this.user;
    }
}
