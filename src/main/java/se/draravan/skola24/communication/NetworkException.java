package se.draravan.skola24.communication;

/**
 * These exceptions have some kind of communication transport error as their root cause.
 *
 *
 */
public class NetworkException extends TransportException {
	private static final long serialVersionUID = 1L;

	public NetworkException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public NetworkException(String detailMessage) {
		super(detailMessage);
	}

	public NetworkException(Throwable throwable) {
		super(throwable);
	}
}
