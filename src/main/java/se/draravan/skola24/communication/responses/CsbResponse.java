/*
 * Contract for reply types that decode a service data string into their own state.
 */
package se.draravan.skola24.communication.responses;

import se.draravan.skola24.communication.ErrorCodeException;
import se.draravan.skola24.communication.ResponseParseException;

public interface CsbResponse {
    public void decodeServiceData(String serviceData) throws ResponseParseException, ErrorCodeException;
}
