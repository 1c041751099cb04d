/*
 * Builds the planned-student-absence request for a User. Only the session key is sent, inside the
 * generated request and its _CC wrapper. createResponse decodes the reply into a
 * GetPlannedStudentAbsenceResponse. The person key is read from the User once, at construction,
 * and is stored separately from the User after that.
 */
package se.draravan.skola24.communication.requests;

import java.util.UUID;

import se.draravan.skola24.communication.AuthCsbRequest;
import se.draravan.skola24.communication.ErrorCodeException;
import se.draravan.skola24.communication.ResponseParseException;
import se.draravan.skola24.communication.Serialization;
import se.draravan.skola24.communication.SerializationException;
import se.draravan.skola24.communication.models.services.generated.AuthRequest;
import se.draravan.skola24.communication.models.services.generated.GetPlannedStudentAbsenceRequest_CC;
import se.draravan.skola24.communication.models.services.generated.SessionKey;
import se.draravan.skola24.communication.responses.CsbResponse;
import se.draravan.skola24.communication.responses.GetPlannedStudentAbsenceResponse;
import se.draravan.skola24.models.User;

public class GetPlannedStudentAbsenceRequest implements AuthCsbRequest {
	
    private final static String serviceId = "A83862CD-9549-4B2C-BB84-4F835E00B6A0";
    
    private final static String providerId = "00000000-0000-0000-0000-000000000000";
    
    private final static String providerInstanceId = "00000000-0000-0000-0000-000000000000";
    
    private User mUser;
    private int mPersonPk;

    /**
     * Returns the raw string rather than the parsed UUID that getServiceId gives.
     */
    public static String getServiceid() {
    	return serviceId;
    }
    /**
     * Replacing the User changes the session key used by the next getProviderRequestString call,
     * but mPersonPk keeps the value read from the first User.
     */
    public void setUser(User user) {
    	this.mUser = user;
    }
    
	/**
	 * getPersonPk is read immediately, so a null user throws NullPointerException here rather than
	 * later.
	 */
	public GetPlannedStudentAbsenceRequest(User user) {
    	mUser = user;
    	mPersonPk = user.getPersonPk();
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
        // we need an auth object which has the session key
        AuthRequest auth = new AuthRequest();
        SessionKey sessionKey = new SessionKey();
        sessionKey.setId(this.mUser.getSessionKey().getId().toString());
        auth.setSessionKey(sessionKey);

        // The type is written fully qualified because its simple name is the same as this class;
        // only the authentication is set on it.
        se.draravan.skola24.communication.models.services.generated.GetPlannedStudentAbsenceRequest innerRequest = new se.draravan.skola24.communication.models.services.generated.GetPlannedStudentAbsenceRequest();
        innerRequest.setAuthentication(auth);

        GetPlannedStudentAbsenceRequest_CC outerRequest = new GetPlannedStudentAbsenceRequest_CC();
        outerRequest.setGetPlannedStudentAbsenceRequest(innerRequest);

        return Serialization.serialize(outerRequest);
	}

	@Override
	public CsbResponse createResponse(String serializedData) throws ResponseParseException, ErrorCodeException {
        CsbResponse response = new GetPlannedStudentAbsenceResponse();
        // Decoding errors propagate as ResponseParseException or ErrorCodeException.
        response.decodeServiceData(serializedData);
        return response;
	}
	
    @Override
    public User getUser() {
        return this.mUser;
    }

	public int getPersonPk() {
		return mPersonPk;
	}

	public void setPersonPk(int personPk) {
		this.mPersonPk = personPk;
	}
}
