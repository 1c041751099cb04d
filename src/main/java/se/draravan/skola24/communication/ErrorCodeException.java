/*
 * Base for transport exceptions that carry a numeric error code, which getMessage appends to the
 * text.
 */
package se.draravan.skola24.communication;

public class ErrorCodeException extends TransportException {
	private static final long serialVersionUID = 1L;
	private int errorCode;

	public ErrorCodeException(int errorCode) {
		this(errorCode, null, null);
	}

	public ErrorCodeException(int errorCode, String message) {
		this(errorCode, message, null);
	}

	public ErrorCodeException(int errorCode, String message, Throwable cause) {
		super(message, cause);
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}

	@Override
	public String getMessage() {
		// The message "Session expired" with code 107 gives "Session expired (107)"; a null
		// message gives "null (107)".
		StringBuilder sb = new StringBuilder().append(super.getMessage())
				.append(" (").append(errorCode).append(")");

		return sb.toString();
	}
}
