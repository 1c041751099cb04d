package se.draravan.skola24.communication;

import se.draravan.skola24.communication.requests.CsbRequest;
import se.draravan.skola24.communication.responses.CsbResponse;

/**
 * This interface encapsulates the XML rest communication with the Skola24 backend (a.k.a. CSB).
 *
 *
 */
public interface ServiceInvocation {

	/**
	 * Communicate with the service.
	 *
	 * @param request A CsbRequest object with payload data
	 * @param csbUrl The url to the skola24 backend
	 * @return CsbResponse
	 * @throws TransportException If any error occurs in the communication
	 */
	CsbResponse send(CsbRequest request, String csbUrl) throws TransportException;
}
