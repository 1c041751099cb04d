package se.draravan.skola24;

import se.draravan.skola24.communication.CsbClient;
import se.draravan.skola24.models.User;

/**
 * What the screens ask of the application: the one CSB client and the logged-in user.
 */
public interface IS24Application {
	CsbClient getCsbClient();

	/**
	 * The logged-in user, or the one kept from an earlier start; null before any login. Not
	 * getUser, because Context.getUser() already means the Android user.
	 */
	User getLoggedInUser();

	void setUser(User user);

	/** True when a user from a previous session exists. */
	boolean hasUser();

	/** Removes what the current session left behind, keeping the user. */
	void clearSession();

	String getAppVersionName();
}
