/*
 * Creates the CSB client with the app's version code at start and restores the stored user. The
 * application registers as an observer of that user's session key, so each key update is written
 * back by onSessionKeyUpdated.
 */
package se.draravan.skola24;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import se.draravan.skola24.communication.CsbClient;
import se.draravan.skola24.models.SessionKey;
import se.draravan.skola24.models.User;

/**
 * Holds the app's one CsbClient and the logged-in user, whom it keeps through S24Preferences
 * across restarts, session key changes included.
 */
public class S24Application extends Application implements IS24Application, SessionKey.SessionKeyObserver {
	private CsbClient mCsbClient;
	private User mUser;

	@Override
	public void onCreate() {
		super.onCreate();
		mCsbClient = new CsbClient(getPackageInfo().versionCode, true);
		User stored = S24Preferences.loadStoredUser(this);
		if (stored != null) {
			stored.getSessionKey().addObserver(this);
		}
		mUser = stored;
	}

	private PackageInfo getPackageInfo() {
		try {
			return getPackageManager().getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			// The lookup is for the app's own package; its checked exception is rethrown as an
			// unchecked one.
			throw new IllegalStateException(e);
		}
	}

	@Override
	public CsbClient getCsbClient() {
		return mCsbClient;
	}

	@Override
	public User getLoggedInUser() {
		return mUser;
	}

	@Override
	public void setUser(User user) {
		// The previous user's key loses its observers, so its updates can no longer overwrite the
		// stored new user. Passing the same user again keeps them.
		if (mUser != null && mUser != user) {
			mUser.getSessionKey().clearObservers();
		}
		mUser = user;
		// The user must not be null, because its session key is read here.
		user.getSessionKey().addObserver(this);
		S24Preferences.storeUser(this, user);
	}

	@Override
	public boolean hasUser() {
		return mUser != null;
	}

	/** The schedule starts again from today in a new session. */
	@Override
	public void clearSession() {
		S24Preferences.removeDisplayDay(this);
	}

	@Override
	public String getAppVersionName() {
		return getPackageInfo().versionName;
	}

	@Override
	public void onSessionKeyUpdated() {
		S24Preferences.storeUser(this, mUser);
	}
}
