/*
 * Lets a request hand back a canned response object instead of a real service reply.
 */
package se.draravan.skola24.communication.requests;

import se.draravan.skola24.communication.responses.CsbResponse;

public interface MockServiceRequest {
    public CsbResponse createMockResponse();
}
