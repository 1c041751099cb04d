/*
 * Logs a warning under the shared log tag naming a deprecated attribute and the attribute to use
 * instead.
 */
package se.draravan.skola24.ui.pulltorefresh;

import android.util.Log;

public class Utils {

	static final String LOG_TAG = "PullToRefresh";

	public static void warnDeprecation(String depreacted, String replacement) {
		Log.w(LOG_TAG, "You're using the deprecated " + depreacted + " attr, please switch over to " + replacement);
	}
}
