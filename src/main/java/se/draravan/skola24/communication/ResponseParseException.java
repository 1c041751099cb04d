package se.draravan.skola24.communication;

/**
 * These exceptions are thrown while parsing payload data in
 * response messages.
 *
 *
 */

public class ResponseParseException extends TransportException {
	private static final long serialVersionUID = 1L;

	public ResponseParseException(Throwable throwable) {
		super(throwable);
	}

	public ResponseParseException(String detailMessage) {
		super(detailMessage);
	}

	public ResponseParseException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

}
