/*
 * Requests the list of domains from a fixed service, provider and provider instance, then decodes
 * the reply into a HostListResponse. It implements CsbRequest rather than AuthCsbRequest, so no
 * user or session key is involved. Unlike the planning requests, it offers no mock response.
 */
package se.draravan.skola24.communication.requests;

import java.util.UUID;

import se.draravan.skola24.communication.ErrorCodeException;
import se.draravan.skola24.communication.ResponseParseException;
import se.draravan.skola24.communication.Serialization;
import se.draravan.skola24.communication.SerializationException;
import se.draravan.skola24.communication.models.sp.generated.GetDomainsRequest;
import se.draravan.skola24.communication.models.sp.generated.GetDomainsRequest_CC;
import se.draravan.skola24.communication.responses.CsbResponse;
import se.draravan.skola24.communication.responses.HostListResponse;

public class HostListRequest implements CsbRequest {

    /**
     * All three identifiers are parsed on each getter call, so they must stay valid UUID text or
     * UUID.fromString throws.
     */
    private final static String serviceId = "F818B578-7545-49CD-ACA2-D023E9DB3213";
    private final static String providerId = "decf6898-093a-4a9a-b4ab-e403a92a649d";
    private final static String providerInstanceId = "87D6B726-4622-482E-9195-B8679A8DB30F";

    public UUID getServiceId() {
        return UUID.fromString(serviceId);
    }

    public UUID getProviderId() {
        return UUID.fromString(providerId);
    }

    public UUID getProviderInstanceId() {
        return UUID.fromString(providerInstanceId);
    }

    public String getProviderRequestString() throws SerializationException {

        // No fields are set on the element, so the request sends only the empty element inside its
        // container.
        GetDomainsRequest mReqElem = new GetDomainsRequest();
        GetDomainsRequest_CC mReqCC = new GetDomainsRequest_CC();
        mReqCC.setGetDomainsRequest(mReqElem);

        return Serialization.serialize(mReqCC);
    }

    public CsbResponse createResponse(String responseData) throws ResponseParseException, ErrorCodeException {
        // Decoding errors propagate as ResponseParseException or ErrorCodeException, and no
        // response is returned.
        CsbResponse resp = new HostListResponse();
        resp.decodeServiceData(responseData);
        return resp;
    }
}
