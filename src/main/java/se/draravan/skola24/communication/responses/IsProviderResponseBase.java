/*
 * Decodes the XML wrapper shared by the start-page provider responses and hands the success
 * payload to a subclass. decodeServiceData first parses the string into the nested response
 * element. It then either turns a fault into a ServiceException or passes the success element to
 * handleDataResponse, so the subclass only sees payloads that passed these checks. Pull-parser and
 * binding errors are wrapped as ResponseParseException.
 */
package se.draravan.skola24.communication.responses;

import com.solnero.xbinder.runtime.XBException;

import org.xmlpull.v1.XmlPullParserException;

import se.draravan.skola24.communication.Deserialization;
import se.draravan.skola24.communication.ErrorCodeException;
import se.draravan.skola24.communication.ResponseParseException;
import se.draravan.skola24.communication.ServiceException;
import se.draravan.skola24.communication.models.sp.generated.IntegrationStartPageProviderResponse;
import se.draravan.skola24.communication.models.sp.generated.IntegrationStartPageProviderResponse_1;
import se.draravan.skola24.communication.models.sp.generated.IntegrationStartPageProviderResponse_CC;
import se.draravan.skola24.communication.models.sp.generated.IntegrationStartPageProviderSuccessResponse_1;
import se.draravan.skola24.communication.models.sp.generated.ProviderFailedResponse;

public abstract class IsProviderResponseBase implements CsbResponse {

    @Override
    public void decodeServiceData(String serviceData) throws ResponseParseException, ErrorCodeException {
        // A null here means the top-level element was absent or lacked its inner response element,
        // since parseServiceData returns null in both cases. That becomes a parse exception rather
        // than a silent empty result.
        IntegrationStartPageProviderResponse_1 providerResponse = parseServiceData(serviceData);
        if (providerResponse == null) {
            throw new ResponseParseException("Provider response element is missing");
        }

        // A fault takes precedence: when it is set, handleDataResponse is not called even if a
        // response element is also present.
        if (providerResponse.isSetFault()) {
            ProviderFailedResponse failedResponse = providerResponse.getFault();
            handleServiceError(failedResponse);
        } else {
            // If neither a fault nor a success element is set, the method returns normally and the
            // subclass keeps its defaults.
            if (providerResponse.isSetResponse() &&
                    providerResponse.getResponse().isSetIntegrationStartPageProviderSuccessResponse_1()) {
                IntegrationStartPageProviderSuccessResponse_1 response = providerResponse.getResponse().getIntegrationStartPageProviderSuccessResponse_1();
                handleDataResponse(response);
            }
        }
    }

    /**
     * Parse the service data and return the response data
     */
    private IntegrationStartPageProviderResponse_1 parseServiceData(String serviceData) throws ResponseParseException {
        IntegrationStartPageProviderResponse_CC responseMsg = new IntegrationStartPageProviderResponse_CC();
        IntegrationStartPageProviderResponse topLevelResponse;
        try {
            responseMsg.decodeDocument(Deserialization.getParser(serviceData));
            topLevelResponse = responseMsg.getIntegrationStartPageProviderResponse();
        } catch (XmlPullParserException e) {
            throw new ResponseParseException(e);
        } catch (XBException e) {
            throw new ResponseParseException(e);
        }

        if (topLevelResponse != null && topLevelResponse.isSetIntegrationStartPageProviderResponse_1()) {
            return topLevelResponse.getIntegrationStartPageProviderResponse_1();
        }
        return null;
    }

    /**
     * Throw a service error built from the failed response
     */
    private void handleServiceError(ProviderFailedResponse failedResponse) throws ServiceException {
        // This method always throws and never returns normally, so decodeServiceData never reaches
        // the data branch after a fault. The fault's code and message are carried unchanged into
        // the exception.
        int errorCode = failedResponse.getErrorCode();
        String errorMessage = failedResponse.getErrorMessage();
        throw new ServiceException(errorCode, errorMessage);
    }

    /**
     * Handle the response of type 'IntegrationStartPageProviderSuccessResponse_1'.
     */
    protected abstract void handleDataResponse(IntegrationStartPageProviderSuccessResponse_1 response);

}
