/*
 * Logs every handled exception through DebugLog, then maps it to text. Error codes go through the
 * caller's map to string resources, network failures and transport or binding failures to fixed
 * resources, and anything else to a general message plus a retry hint.
 */
package se.draravan.skola24;

import android.content.Context;
import android.content.Intent;

import com.solnero.xbinder.runtime.XBException;

import java.util.Map;

import se.draravan.skola24.communication.ErrorCodeException;
import se.draravan.skola24.communication.NetworkException;
import se.draravan.skola24.communication.TransportException;
import se.draravan.skola24.ui.activities.Authentication;

/**
 * Turns an exception into the message a screen shows. In its default mode a sign-in error also
 * sends the user back to the login screen, which shows the message there.
 */
public class S24ExceptionHandler {
	public static final String EXTRA_ERROR_MESSAGE = "extraerrormsg";

	public interface ErrorMsgCallback {
		void setErrorMessage(String message);
	}

	/**
	 * Maps an error code to a string resource id; a code that is not in the map falls back to the
	 * exception's own message.
	 */
	private final Map<Integer, Integer> mErrors;
	private final ErrorMsgCallback mCallback;
	private final Context mContext;
	private final boolean mReturnToLogin;

	public S24ExceptionHandler(Map<Integer, Integer> errors, ErrorMsgCallback callback, Context context) {
		this(errors, callback, context, true);
	}

	public S24ExceptionHandler(Map<Integer, Integer> errors, ErrorMsgCallback callback, Context context, boolean returnToLogin) {
		mErrors = errors;
		mCallback = callback;
		mContext = context;
		mReturnToLogin = returnToLogin;
	}

	public void handleException(Exception e) {
		DebugLog.exception(e);
		String message = getMessage(e);
		if (mReturnToLogin && e instanceof ErrorCodeException && S24Meta.isSignInError(((ErrorCodeException) e).getErrorCode())) {
			Intent intent = new Intent(mContext, Authentication.class);
			intent.putExtra(EXTRA_ERROR_MESSAGE, message);
			// NEW_TASK lets a non-activity context start the screen; CLEAR_TOP removes the screens
			// above a login screen that is already open.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			mContext.startActivity(intent);
		}
		// The callback gets the message even after the login screen has been started.
		mCallback.setErrorMessage(message);
	}

	String getMessage(Exception e) {
		if (e instanceof ErrorCodeException) {
			Integer message = mErrors.get(((ErrorCodeException) e).getErrorCode());
			return message != null ? mContext.getString(message) : e.getMessage();
		}
		if (e instanceof NetworkException) {
			return mContext.getString(R.string.error_network);
		}
		if (e instanceof TransportException || e instanceof XBException) {
			return mContext.getString(R.string.error_provider_general_exception);
		}
		return mContext.getString(R.string.error_provider_general_exception) + " " + mContext.getString(R.string.error_try_again);
	}
}
