/*
 * Provider-base subclass that extracts the session key from a login success payload, after the
 * base class has parsed the reply and rejected faults.
 */
package se.draravan.skola24.communication.responses;

import se.draravan.skola24.communication.models.sp.generated.IntegrationStartPageProviderSuccessResponse_1;
import se.draravan.skola24.communication.models.sp.generated.LoginResponse;
import se.draravan.skola24.communication.models.sp.mapping.SessionKeyMapper;
import se.draravan.skola24.models.SessionKey;

public class SessionKeyResponse extends IsProviderResponseBase {

    private SessionKey sessionKey;

    @Override
    protected void handleDataResponse(IntegrationStartPageProviderSuccessResponse_1 response) {
        // The key is mapped only when both the login element and its session key are present.
        // Otherwise sessionKey stays as it was, so getSessionKey returns null if it was never set.
        if (response.isSetLoginResponse()) {
            LoginResponse loginResponse = response.getLoginResponse();
            if (loginResponse.isSetSessionKey()) {
                sessionKey = new SessionKeyMapper().map(loginResponse.getSessionKey());
            }
        }
    }

    public SessionKey getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(SessionKey sessionKey) {
        this.sessionKey = sessionKey;
    }

}
