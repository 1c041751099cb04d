package se.draravan.skola24.communication;

import se.draravan.skola24.communication.responses.CsbResponse;

/**
 * Callback handler for asynchronous requests.
 *
 */
public interface ResponseHandler {


	/**
	 * The CSB service response is passed as an argument.
	 * @param response CsbResponse given as an argument to the onResponse-method.
	 */
	public void onResponse(CsbResponse response);


	/**
	 * If the request could not be completed, then an exception was thrown by the service. The
	 * exception is received as an argument.
	 * @param exception The exception received as argument to onResponse
	 */
	public void onResponse(Exception exception);
}
