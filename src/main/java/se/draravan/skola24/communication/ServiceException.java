package se.draravan.skola24.communication;

/**
 * ServiceException is the super type of exceptions that originate from the CSB service.
 *
 */
public class ServiceException extends ErrorCodeException {
	private static final long serialVersionUID = 1L;

	public ServiceException(int errorCode) {
		super(errorCode);
	}

	public ServiceException(int errorCode, String message) {
		super(errorCode, message);
	}

	public ServiceException(int errorCode, String message, Throwable cause) {
		super(errorCode, message, cause);
	}
}
