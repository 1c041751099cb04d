/*
 * Handles the provider's logout reply through the base class's data hook and keeps no state of its
 * own.
 */
package se.draravan.skola24.communication.responses;

import se.draravan.skola24.communication.models.sp.generated.IntegrationStartPageProviderSuccessResponse_1;

public class EndSessionResponse extends IsProviderResponseBase {

    @Override
    protected void handleDataResponse(IntegrationStartPageProviderSuccessResponse_1 response) {
        if(response.isSetLogoutResponse()){

        }
    }
}
