/*
 * Contract that every service call here follows: three UUIDs address the call,
 * getProviderRequestString gives the serialized body, and createResponse parses the reply text
 * into a CsbResponse.
 */
package se.draravan.skola24.communication.requests;

import java.util.UUID;

import se.draravan.skola24.communication.ErrorCodeException;
import se.draravan.skola24.communication.ResponseParseException;
import se.draravan.skola24.communication.SerializationException;
import se.draravan.skola24.communication.responses.CsbResponse;

public interface CsbRequest {

    public abstract UUID getServiceId();

    public abstract UUID getProviderId();

    public abstract UUID getProviderInstanceId();

    public abstract String getProviderRequestString() throws SerializationException;

    public abstract CsbResponse createResponse(String serializedData)
    throws ResponseParseException, ErrorCodeException;

}
