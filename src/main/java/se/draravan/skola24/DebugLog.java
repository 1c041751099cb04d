package se.draravan.skola24;

import android.util.Log;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;

/**
 * The app's log: Android's log under the tag "Skola24" and, in the debug configuration's debug
 * mode, s24.log beside s24.config.
 */
public class DebugLog {
	private static final String TAG = "Skola24";

	public static void log(String message) {
		Log.d(TAG, message);
		append(message, null);
	}

	public static void exception(Exception e) {
		Log.e(TAG, String.valueOf(e.getMessage()), e);
		append(String.valueOf(e), e);
	}

	private static synchronized void append(String message, Exception e) {
		DebugConfigFileReader config = new DebugConfigFileReader();
		if (!config.getDebugMode()) {
			return;
		}
		try (PrintWriter out = new PrintWriter(new FileWriter(config.getLogFile(), true))) {
			out.println(new Date() + " " + message);
			if (e != null) {
				e.printStackTrace(out);
			}
		} catch (IOException ignored) {
			// The log is a debug aid; failing to write it must not break the app.
		}
	}
}
