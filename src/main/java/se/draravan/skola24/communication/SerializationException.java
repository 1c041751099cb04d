package se.draravan.skola24.communication;

/**
 * These exceptions have some kind of serialization transport error as their root cause.
 *
 *
 */
public class SerializationException extends TransportException {
	private static final long serialVersionUID = 1L;

	public SerializationException(Throwable tr) {
		super(tr);
	}

	public SerializationException(String message, Throwable tr) {
		super(message, tr);
	}
}
