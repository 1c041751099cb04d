package se.draravan.skola24;

import java.util.HashMap;
import java.util.Map;

/**
 * Error codes of the CSB services and the messages the app shows for them.
 */
public final class S24Meta {
	public static final int ERROR_LOGIN_FAILED = 101;
	public static final int ERROR_SESSION_UNKNOWN = 106;
	public static final int ERROR_SESSION_EXPIRED = 107;
	public static final int ERROR_STALE_FETCH_STAMP = 251;
	public static final int ERROR_LESSON_DELETED = 253;

	/** Code to message string; a code not here shows the server's own message. */
	public static final Map<Integer, Integer> ERRORS = new HashMap<Integer, Integer>();
	static {
		ERRORS.put(ERROR_SESSION_UNKNOWN, R.string.error_session);
		ERRORS.put(ERROR_SESSION_EXPIRED, R.string.error_session);
		ERRORS.put(ERROR_STALE_FETCH_STAMP, R.string.error_stale_data);
		ERRORS.put(ERROR_LESSON_DELETED, R.string.lesson_deleted);
	}

	/** Codes after which the stored credentials no longer give a session. */
	public static boolean isSignInError(int code) {
		return code == ERROR_LOGIN_FAILED || code == ERROR_SESSION_UNKNOWN || code == ERROR_SESSION_EXPIRED;
	}

	private S24Meta() {
	}
}
