/*
 * Builds the call that deletes one lesson event, named by its integer key, for a User.
 * getProviderRequestString puts the user's session key into an AuthRequest and sets it, together
 * with the key, on a DeleteLessonEventRequest_ELEM. That element is wrapped in
 * DeleteLessonEventRequest_CC and serialized. createResponse decodes the reply into a
 * DeleteLessonEventResponse, while createMockResponse returns one filled by createMockData without
 * any reply text.
 */
package se.draravan.skola24.communication.requests;

import java.util.UUID;

import se.draravan.skola24.communication.AuthCsbRequest;
import se.draravan.skola24.communication.ErrorCodeException;
import se.draravan.skola24.communication.ResponseParseException;
import se.draravan.skola24.communication.Serialization;
import se.draravan.skola24.communication.SerializationException;
import se.draravan.skola24.communication.models.services.generated.AuthRequest;
import se.draravan.skola24.communication.models.services.generated.DeleteLessonEventRequest_CC;
import se.draravan.skola24.communication.models.services.generated.DeleteLessonEventRequest_ELEM;
import se.draravan.skola24.communication.models.services.generated.SessionKey;
import se.draravan.skola24.communication.responses.CsbResponse;
import se.draravan.skola24.communication.responses.DeleteLessonEventResponse;
import se.draravan.skola24.models.User;

public class DeleteLessonEventRequest implements AuthCsbRequest {

    private final static String serviceId = "B2357AAA-BC42-4B9C-B2A9-FAE01607BC98";

    private final static String providerId = "decf6898-093a-4a9a-b4ab-e403a92a649d";

    private final static String providerInstanceId = "87D6B726-4622-482E-9195-B8679A8DB30F";

    private User mUser;
    /**
     * This key is read only when the request string is built, so calling setLessonEventPK after
     * construction changes which event the next serialized request names.
     */
    private int mLessonEventPK;

    public DeleteLessonEventRequest(User mUser, int lessonEventPK) {
        super();
        this.mUser = mUser;
        this.mLessonEventPK = lessonEventPK;
    }

    @Override
    public UUID getServiceId() {
        return UUID.fromString(DeleteLessonEventRequest.serviceId);
    }

    @Override
    public UUID getProviderId() {
        return UUID.fromString(DeleteLessonEventRequest.providerId);
    }

    @Override
    public UUID getProviderInstanceId() {
        return UUID.fromString(DeleteLessonEventRequest.providerInstanceId);
    }

    @Override
    public String getProviderRequestString() throws SerializationException {

        AuthRequest auth = new AuthRequest();

        SessionKey sessionKey = new SessionKey();
        // The session key id is sent as a string; a null User or a null session key fails here
        // with NullPointerException.
        sessionKey.setId(this.mUser.getSessionKey().getId().toString());
        auth.setSessionKey(sessionKey);

        DeleteLessonEventRequest_ELEM elem = new DeleteLessonEventRequest_ELEM();
        elem.setAuthentication(auth);
        elem.setLessonEventPK(mLessonEventPK);

        DeleteLessonEventRequest_CC outer = new DeleteLessonEventRequest_CC();
        outer.setDeleteLessonEventRequest(elem);

        return Serialization.serialize(outer);
    }

    @Override
    public CsbResponse createResponse(String serializedData)
            throws ResponseParseException, ErrorCodeException {
        CsbResponse response = new DeleteLessonEventResponse();
        // Decoding failures reach the caller as ResponseParseException or ErrorCodeException, and
        // no response is returned in that case.
        response.decodeServiceData(serializedData);
        return response;
    }

    /**
     * Reads no reply; the returned response carries whatever createMockData fills in, so it can
     * take the place of createResponse when no service reply is at hand.
     */
    public CsbResponse createMockResponse() {
        DeleteLessonEventResponse response = new DeleteLessonEventResponse();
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
