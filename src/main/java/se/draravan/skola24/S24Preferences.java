package se.draravan.skola24;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.UUID;

import se.draravan.skola24.models.SessionKey;
import se.draravan.skola24.models.User;

/**
 * The app's stored settings. The language lives in the default preferences, where the
 * Preferences screen writes it; the rest in the app's own file.
 */
public class S24Preferences {
	private static final String FILE = "s24";
	private static final String KEY_LANGUAGE = "language";
	private static final String KEY_DISPLAY_DAY = "display_day";
	private static final String KEY_LAST_VIEWED_PPK = "last_viewed_schedule_ppk";
	private static final String KEY_USER_NAME = "user_name";
	private static final String KEY_DOMAIN = "user_domain";
	private static final String KEY_SESSION_KEY = "user_session_key";
	private static final int DEFAULT_DISPLAY_DAY = 15;

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
	}

	/** A language code, or null for the system's language. */
	public static String getLanguage(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_LANGUAGE, null);
	}

	public static int getDisplayDay(Context context) {
		return prefs(context).getInt(KEY_DISPLAY_DAY, DEFAULT_DISPLAY_DAY);
	}

	public static void setDisplayDay(Context context, int day) {
		prefs(context).edit().putInt(KEY_DISPLAY_DAY, day).apply();
	}

	public static void removeDisplayDay(Context context) {
		prefs(context).edit().remove(KEY_DISPLAY_DAY).apply();
	}

	/** 0 when no schedule has been viewed. */
	public static int getLastViewedSchedulePpk(Context context) {
		return prefs(context).getInt(KEY_LAST_VIEWED_PPK, 0);
	}

	public static void setLastViewedSchedulePpk(int ppk, Context context) {
		prefs(context).edit().putInt(KEY_LAST_VIEWED_PPK, ppk).apply();
	}

	/** Keeps the user's name, school and session key; the password stays with the credential. */
	public static void storeUser(Context context, User user) {
		UUID key = user.getSessionKey().getId();
		prefs(context).edit()
				.putString(KEY_USER_NAME, user.getUserName())
				.putString(KEY_DOMAIN, user.getDomainName())
				.putString(KEY_SESSION_KEY, key == null ? null : key.toString())
				.apply();
	}

	/** The stored user, or null when none is stored. */
	public static User loadStoredUser(Context context) {
		SharedPreferences prefs = prefs(context);
		String userName = prefs.getString(KEY_USER_NAME, null);
		if (userName == null) {
			return null;
		}
		User user = new User(userName, null, prefs.getString(KEY_DOMAIN, null));
		String key = prefs.getString(KEY_SESSION_KEY, null);
		if (key != null) {
			user.setSessionKey(new SessionKey(UUID.fromString(key)));
		}
		return user;
	}

	public static void clearStoredUser(Context context) {
		prefs(context).edit().remove(KEY_USER_NAME).remove(KEY_DOMAIN).remove(KEY_SESSION_KEY).apply();
	}
}
