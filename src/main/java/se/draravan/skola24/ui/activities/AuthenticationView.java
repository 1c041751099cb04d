/*
 * Login form view: inflates the authentication layout, turns touches on the host field and clicks
 * on the login button into events for the listener given at construction, and lets the activity
 * read the typed user name and password and show errors, a progress dialog and debug text.
 */
package se.draravan.skola24.ui.activities;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import se.draravan.skola24.EventManager;
import se.draravan.skola24.Listener;
import se.draravan.skola24.R;
import se.draravan.skola24.S24ExceptionHandler;
import se.draravan.skola24.ui.dialog.ProgressAlertView;

public class AuthenticationView extends LinearLayout implements IAuthenticationView, S24ExceptionHandler.ErrorMsgCallback {
	/**
	 * Event ids passed to Listener.onEvent; Authentication switches on these values.
	 */
	public static final int EVENT_HOST_CLICK = 1;
	public static final int EVENT_LOGIN_CLICK = 2;

	public static final int STRING_MISSING_USER_NAME = R.string.login_missing_user_name;
	public static final int STRING_MISSING_PASSWORD = R.string.login_missing_password;
	public static final int STRING_MISSING_DOMAIN = R.string.login_missing_domain;
	
	private static final int LAYOUT = R.layout.authentication;

	/**
	 * Holds the listener; both events reach the activity only through this manager.
	 */
	private EventManager mEvents = new EventManager();
	private TextView mHostView;
	private TextView mDebugInfo;
	private ProgressAlertView mProgressBar;


	public AuthenticationView(Context context, Listener listener) {
		super(context);
		inflate(context, LAYOUT, this);
		mEvents.addListener(listener);
		mHostView = (TextView)findViewById(R.id.authentication_host);
		mDebugInfo = (TextView)findViewById(R.id.authentication_debugInfo);
		mHostView.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				// The host event fires on finger down, before the touch ends.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					mEvents.notifyListeners(EVENT_HOST_CLICK, null);
				}
				// Passing the event on keeps the TextView's own touch handling.
				return view.onTouchEvent(event);
			}
		});

		Button btn = (Button)findViewById(R.id.authentication_loginBtn);
		btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mEvents.notifyListeners(EVENT_LOGIN_CLICK, null);
			}
		});

		// One progress dialog, reused for every show and dismiss.
		mProgressBar = new ProgressAlertView(context, -1);
	}

	@Override
	public EventManager getEvents() {
		return mEvents;
	}

	@Override
	public void setHostName(String host) {
		TextView hostView = (TextView)findViewById(R.id.authentication_host);
		hostView.setText(host);
	}

	@Override
	public void setErrorMessage(String errorMessage) {
		TextView errorMsgView = (TextView)findViewById(R.id.errormsg_text);
		errorMsgView.setText(errorMessage);
		// Setting a message also makes the error area visible.
		setErrorMessageVisible(true);
	}
	
	@Override
	public void setErrorMessageVisible(boolean visible) {
		// GONE rather than INVISIBLE, so the hidden error area takes no space.
		int visibility = visible ? View.VISIBLE : View.GONE;
		View errorMsgContainer = findViewById(R.id.errormsg_container);
		errorMsgContainer.setVisibility(visibility);
	}

	@Override
	public void setProgressBarVisible(boolean visible) {
		if (visible) {
			mProgressBar.show();
		} else {
			mProgressBar.dismiss();
		}
	}

	@Override
	public String getPassword() {
		// Read from the field on each call; an empty field gives an empty string.
		return ((TextView)findViewById(R.id.authentication_password)).getText().toString();
	}

	@Override
	public String getUserName() {
		return ((TextView)findViewById(R.id.authentication_username)).getText().toString();
	}

	@Override
	public void setDebugInfo(String debugInfo) {
		// Debug text is made visible only when this is called.
		mDebugInfo.setVisibility(View.VISIBLE);
		mDebugInfo.setText(debugInfo);
	}

}
