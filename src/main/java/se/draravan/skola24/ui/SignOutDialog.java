/*
 * A progress dialog that signs the user out as soon as it is shown. show displays the message and
 * then sends an end-session request for the user's session key. Whether the server answers or the
 * request fails, the same steps follow: the stored user and the saved credential are removed, auto
 * sign-in is disabled, the authentication screen is started, and the dialog dismisses itself.
 */
package se.draravan.skola24.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.CredentialsClient;

import se.draravan.skola24.R;
import se.draravan.skola24.S24Preferences;
import se.draravan.skola24.communication.CsbClient;
import se.draravan.skola24.communication.ResponseHandler;
import se.draravan.skola24.communication.requests.EndSessionRequest;
import se.draravan.skola24.communication.responses.CsbResponse;
import se.draravan.skola24.models.User;
import se.draravan.skola24.ui.activities.Authentication;

public class SignOutDialog extends ProgressDialog {
	
	private CsbClient mCsbClient;
	private User mUser;
	private final static int STRING_SIGNING_OUT = R.string.signing_out;
	
	public SignOutDialog(User user, CsbClient csbClient, Context context){
		super(context);
		
		mUser = user;
		mCsbClient = csbClient;
		
		Resources r = context.getResources();
		setMessage(r.getString(STRING_SIGNING_OUT));
		// The back key cannot close it, so the dialog stays up until the request completes.
		setCancelable(false);
	}

	@Override
	public void show() {
		super.show();
		// The request starts only after the dialog is on screen, so the message is visible for the
		// whole round trip.
		signOut();
	}

	private void signOut() {
		endSession();
	}

	private void endSession() {
		EndSessionRequest endSessionRequest = new EndSessionRequest(mUser.getSessionKey());
		mCsbClient.sendRequestAsync(endSessionRequest, new ResponseHandler(){

			@Override
			public void onResponse(CsbResponse response) {
				endSessionFinished();
			}

			@Override
			public void onResponse(Exception error) {
				// A failed request still leads to the local sign-out, so a network error does not
				// leave the user signed in on the device.
				endSessionFinished();
			}
		});  
	}

	private void endSessionFinished() {
		// Stored data is cleared before the authentication screen starts, so that screen does not
		// find the old user.
		clearUser();
		startAuthenticationActivity();
		dismiss();
	}

	private void clearUser() {
		S24Preferences.clearStoredUser(getContext().getApplicationContext());
		CredentialsClient cc = Credentials.getClient(getContext());
		Credential credential = mUser.getCredential();
		// Deleting the saved credential and disabling auto sign-in keep the credentials service
		// from signing this user straight back in.
		cc.delete(credential);
		cc.disableAutoSignIn();
	}

	private void startAuthenticationActivity() {
		Intent intent = new Intent(getContext().getApplicationContext(), Authentication.class);
		// CLEAR_TOP finishes the activities above an existing authentication screen in the task
		// instead of stacking a new one on top.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		getContext().startActivity(intent);
	}
}
