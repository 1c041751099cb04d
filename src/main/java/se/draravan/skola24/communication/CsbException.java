/*
 * Carries the numeric code and text of an error block found in a CSB bus message;
 * ErrorCodeException.getMessage appends the code.
 */
package se.draravan.skola24.communication;

/**
 * Exception type received from service invocation.
 */
public class CsbException extends ErrorCodeException {
	private static final long serialVersionUID = 1L;

	public CsbException(int errorCode) {
		super(errorCode);
	}

	public CsbException(int errorCode, String message) {
		super(errorCode, message);
	}

	public CsbException(int errorCode, String message, Throwable cause) {
		super(errorCode, message, cause);
	}
}
