/*
 * Static helpers for date parsing and day arithmetic, string emptiness checks and switching the
 * app's locale.
 */
package se.draravan.skola24;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utils {

	public static Date parseDate(String date, String formatStr) {
		SimpleDateFormat format = new SimpleDateFormat(formatStr);

		try {
			return format.parse(date);

		} catch (ParseException e) {
		}

		// Unparseable input yields null instead of an exception, so callers must check the result.
		return null;
	}

	public static Date getDate(int plusDays) {
		Date date = new Date();
		// Date rolls days past the month end into the next month, e.g. January 30 plus 5 days
		// gives February 4; the time of day is kept.
		date.setDate(date.getDate() + plusDays);
		return date;
	}

	public static boolean isNullOrEmpty(String str) {
		return str == null || str.length() == 0;
	}

	@SuppressWarnings("deprecation")
	public static void setLanguage(Locale locale, Context context) {
		if (locale == null) {
			return;
		}

		// Apply the new language
		Resources res = context.getResources();

		Configuration conf = res.getConfiguration();
		// Changes the resources' Configuration in place before handing it back to
		// updateConfiguration.
		conf.locale = locale;

		res.updateConfiguration(conf, res.getDisplayMetrics());

	}

	@SuppressWarnings("deprecation")
	public static Date stripDate(Date date) {
		// Drops the time of day, giving local midnight of the same day; getYear's offset from 1900
		// round-trips through the constructor.
		return new Date(date.getYear(), date.getMonth(), date.getDate());
	}
}
