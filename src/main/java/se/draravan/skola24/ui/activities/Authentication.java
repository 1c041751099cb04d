/*
 * Runs the login screen: on start it drops the stored credential if the intent carries an error
 * message, clears the session, and either asks the Google credentials API for a saved account or
 * shows the login form. A saved or picked credential is copied into the application's user and
 * leads straight to the schedule. A form login first validates host, user name and password, runs
 * a UserInfoUpdater, then offers to save the credential before opening the schedule. Results from
 * the host list, the credential picker, the save prompt and the schedule all come back through
 * onActivityResult, told apart by the request codes below.
 */
package se.draravan.skola24.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.CredentialRequestResponse;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.android.gms.auth.api.credentials.CredentialsOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import se.draravan.skola24.DebugConfigFileReader;
import se.draravan.skola24.IS24Application;
import se.draravan.skola24.Listener;
import se.draravan.skola24.R;
import se.draravan.skola24.S24ExceptionHandler;
import se.draravan.skola24.S24Meta;
import se.draravan.skola24.UserInfoUpdater;
import se.draravan.skola24.Utils;
import se.draravan.skola24.communication.CsbClient;
import se.draravan.skola24.models.Host;
import se.draravan.skola24.models.SessionKey;
import se.draravan.skola24.models.User;

public class Authentication extends S24BaseActivity implements Listener {

	/**
	 * Request codes for the credential picker and the save prompt; onActivityResult tells results
	 * apart by these, so they must differ from each other and from the two public codes below.
	 */
	private static final int CREDENTIALS_SAVE_REQUEST = 2356;
	private static final int CREDENTIALS_PICK_REQUEST = 2357;

	/**
	 * SELECT_HOST_REQUEST starts the host list; VIEW_SCHEDULE_REQUEST starts the schedule, and a
	 * cancelled schedule result closes this activity too.
	 */
	public static final int SELECT_HOST_REQUEST = 1;
	public static final int VIEW_SCHEDULE_REQUEST = 2;

	/**
	 * Assigned only in initActivity, so it is null while an automatic credential login is running
	 * and no view call may happen before the form is built.
	 */
	private IAuthenticationView mView;
	/**
	 * Host chosen in the host list; kept across configuration changes and used as the login
	 * domain.
	 */
	private Host mSelectedHost;

	private IS24Application mApplication;
	private CsbClient mCsbClient;
	private CredentialsClient mCredentialsClient;


	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		mApplication = getTiburtiusApplication();
        // Built once here with the save dialog forced on; trySaveCredentials reuses this client
        // for saving.
        mCredentialsClient = Credentials.getClient(
        		this,
        		new CredentialsOptions.Builder()
        		.forceEnableSaveDialog()
        		.build()
        	);

		// Extra present when this screen is reopened after a failed login; its text is shown only
		// when the form opens directly, since the automatic path falls back to initActivity(null).
		String errMsg = getIntent().getStringExtra("extraerrormsg");
		if (errMsg != null) {
			// login failed with the stored credentials, so they are removed
			User user = mApplication.getLoggedInUser();
			if (user != null) {
		        mCredentialsClient.delete(user.getCredential());
			}
		}

		// remove all current session as far as possible
		mApplication.clearSession();

		// just do login if we have user from previous session
		if(mApplication.hasUser()) {
        	// Automatic path: no form is built yet, so mView stays null until this falls back to
        	// initActivity.
        	attemptLoginWithCredentials();
		} else {
		    initActivity(errMsg);
		}
    }


	private void attemptLoginWithCredentials() {
    	CredentialRequest cRequest = new CredentialRequest.Builder()
    							.setPasswordLoginSupported(true)
								.build();

    	mCredentialsClient.request(cRequest).addOnCompleteListener(new OnCompleteListener<CredentialRequestResponse>() {
			@Override
			public void onComplete(Task<CredentialRequestResponse> task) {

				if (task.isSuccessful()) {
					CredentialRequestResponse response = task.getResult();
					// false keeps the user's existing session key, unlike the picker path, which
					// starts a new one.
					handleCredentials(response.getCredential(), false);
					viewSchedule();
					return;
				}

				Exception e = task.getException();

				// resolvable error: let the user pick among the stored credentials
				if (e instanceof ApiException) {
					ApiException apiEx = (ApiException)e;
					if (apiEx instanceof ResolvableApiException) {
						// Only RESOLUTION_REQUIRED opens the account picker; any other failure
						// falls through to the login form below.
						if (apiEx.getStatusCode() == CommonStatusCodes.RESOLUTION_REQUIRED) {
							try {
								ResolvableApiException rApiEx = (ResolvableApiException)apiEx;
								// onActivityResult will handle CREDENTIALS_PICK_REQUEST request
								rApiEx.startResolutionForResult(Authentication.this, CREDENTIALS_PICK_REQUEST);
							} catch(Exception ex) {
							}
							// Returns without showing the form; the picker's result arrives later
							// as CREDENTIALS_PICK_REQUEST.
							return;
						}
					}
				}

				// no usable credentials, user needs to login manually
				initActivity(null);
			}
		});
	}

	/**
	 * Writes into the user the application already holds rather than building a new User, so that
	 * user must exist; the credential id becomes the user name.
	 */
	private void handleCredentials(Credential credential, boolean trySaveCredential) {
		User user = mApplication.getLoggedInUser();
		user.setCredential(credential);
    	user.setUserName(credential.getId());
    	user.setPassword(credential.getPassword());

		// credentials picked by the user start with a new SessionKey
    	if(trySaveCredential) {
    		// When true, which is the picker path, the user gets a fresh SessionKey before being
    		// stored.
    		user.setSessionKey(new SessionKey());
    	}
    	
    	mApplication.setUser(user);
	}

	/**
	 * initialize/Setup this Activity
	 * @param errorMessage error message to show, or null
	 */
	private void initActivity(String errorMessage) {

        IAuthenticationView view = new AuthenticationView(this, this);
        this.mView = view;
        // AuthenticationView is both a LinearLayout and an IAuthenticationView, so the same object
        // serves as content view and as mView.
        setContentView((View)view);
        setTitle(R.string.login);
        // The CSB client is fetched only here, so a form login depends on the form having been
        // built first.
        mCsbClient = getTiburtiusApplication().getCsbClient();
        if (new DebugConfigFileReader().getDebugMode()) {
        	view.setDebugInfo("Debug. csb: " + mCsbClient.getCsbUrl());
        }

        // Restores a Host kept by onRetainCustomNonConfigurationInstance; mView must already be
        // set because setSelectedHost writes the host name into it.
        Object data = getLastCustomNonConfigurationInstance();
        if (data != null && data instanceof Host) {
        	setSelectedHost((Host)data);
        }

        if (errorMessage != null) {
        	view.setErrorMessage(errorMessage);
        }
	}

	@Override
	public void onEvent(int id, Object data) {
		switch (id) {
		case AuthenticationView.EVENT_HOST_CLICK:
			selectHost();
			break;
		case AuthenticationView.EVENT_LOGIN_CLICK:
			loginFromForm();
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		boolean ok = resultCode == RESULT_OK;

		if ((requestCode == SELECT_HOST_REQUEST) && (resultCode == RESULT_OK)) {
			Bundle extras = data.getExtras();
			if (extras != null) {
				Host host = (Host)extras.getSerializable("selectedhost");
				if (host != null) {
					setSelectedHost(host);
				}
			}
		} else if ((requestCode == VIEW_SCHEDULE_REQUEST) && (resultCode == RESULT_CANCELED)) {
			finish();
		} else if (requestCode == CREDENTIALS_PICK_REQUEST) {
			if (ok) {
				Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
				handleCredentials(credential, true);
		    	viewSchedule();
			} else {
				initActivity(null);
			}
		} else if (requestCode == CREDENTIALS_SAVE_REQUEST) {
			// whatever the resolution of save dialog, we continue to schedule
	        viewSchedule();
		}
	}

	@Override
	public Object onRetainCustomNonConfigurationInstance() {
		// Null when no host was chosen, so initActivity then restores nothing.
		return mSelectedHost != null ? mSelectedHost : null;
	}

	private void setSelectedHost(Host host) {
		mSelectedHost = host;
		// Needs mView to be set, which holds only after initActivity.
		mView.setHostName(host.getName());
	}

	private void selectHost() {
		Intent startActivity = new Intent(getApplicationContext(), Hosts.class);
		startActivityForResult(startActivity, SELECT_HOST_REQUEST);
	}

	private void loginFromForm() {
		// Validation makes sure mSelectedHost is set, so getName below never sees null.
		if (!validateForm()) {
			return;
		}
		String userName = mView.getUserName();
		String password = mView.getPassword();
		String domain = mSelectedHost.getName();
		// The host name is used as the domain of the new User.
		User user = new User(userName, password, domain);
		login(user);
	}

	/**
	 * try to store credentials via Credentials Management API
	 * and then 'viewSchedule()'
	 */
	private void trySaveCredentials(User user) {

        Credential credential = new Credential.Builder(user.getUserName())
                .setPassword(user.getPassword())
                .build();

        // The credential is kept on the user, so a later failed login can delete it in onCreate.
        user.setCredential(credential);

        if(mCredentialsClient == null) {
			mCredentialsClient = Credentials.getClient(this);
        }

		// Every outcome ends in viewSchedule: directly on success or on an error that cannot be
		// resolved, after the toast when the prompt cannot start, or through onActivityResult once
		// the save prompt closes.
		mCredentialsClient.save(credential).addOnCompleteListener(new OnCompleteListener<Void>() {

			@Override
			public void onComplete(Task<Void> task) {
				if (task.isSuccessful()) {
					viewSchedule();
				} else {
					Exception e = task.getException();
					if (e instanceof ResolvableApiException) {
						// Try to resolve the save request. This will prompt the user if
					    // the credential is new.
						ResolvableApiException rae = (ResolvableApiException) e;
						try {
						    rae.startResolutionForResult(Authentication.this, CREDENTIALS_SAVE_REQUEST);
						} catch (Exception err) {
						    // Could not resolve the request
							Toast.makeText(Authentication.this, "resolution failiure: "+err.getLocalizedMessage(), Toast.LENGTH_LONG).show();
							viewSchedule();
						}
					} else {
						viewSchedule();
					}
				}
			}
		});
	}

	private boolean validateForm() {

		// Checks run in the order host, user name, password; only the first missing one is
		// reported.
		if (mSelectedHost == null) {
			mView.setErrorMessage(getResources().getString(R.string.login_missing_domain));
			return false;
		}
		if (Utils.isNullOrEmpty(mView.getUserName())) {
			mView.setErrorMessage(getResources().getString(R.string.login_missing_user_name));
			return false;
		}
		if (Utils.isNullOrEmpty(mView.getPassword())) {
			mView.setErrorMessage(getResources().getString(R.string.login_missing_password));
			return false;
		}
		// All fields present, so any earlier error is hidden.
		mView.setErrorMessageVisible(false);
		return true;
	}

	private void login(final User user) {
		mView.setProgressBarVisible(true);
		// The updater reports back through the observer; setUser runs only after a successful
		// update, once the save attempt has started.
		UserInfoUpdater updater = new UserInfoUpdater(user, mCsbClient);
		updater.addObserver(new UserInfoUpdater.Observer() {
			@Override
			public void onUpdateFinished() {
				mView.setProgressBarVisible(false);
				trySaveCredentials(user);
				getTiburtiusApplication().setUser(user);
			}

			@Override
			public void onException(Exception e) {
				mView.setProgressBarVisible(false);
				// A failure keeps the form open and sends the error to the view through the
				// exception handler.
				handleException(e);
			}
		});
		updater.start();
	}

	private S24ExceptionHandler mErrorManager;

	private void handleException(Exception e) {
		// Created on the first error and reused; the view receives the messages.
		if (mErrorManager == null)
			mErrorManager = new S24ExceptionHandler(S24Meta.ERRORS, mView, this, false);
		mErrorManager.handleException(e);
	}

	private void viewSchedule() {
		// Started for result, so a cancelled schedule can close this activity through
		// onActivityResult.
		Intent viewScheduleIntent = new Intent(Authentication.this, Schedule.class);
		startActivityForResult(viewScheduleIntent, VIEW_SCHEDULE_REQUEST);
	}

}
