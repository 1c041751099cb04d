/*
 * Settings screen built from the preferences XML. It applies the stored language before the screen
 * is built and restarts itself whenever the language preference changes.
 */
package se.draravan.skola24.ui.activities;

import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import java.util.Locale;

import se.draravan.skola24.R;
import se.draravan.skola24.S24Preferences;
import se.draravan.skola24.Utils;

public class Preferences extends PreferenceActivity {
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		String lang = S24Preferences.getLanguage(getApplicationContext());
		if (lang != null) {
			Utils.setLanguage(new Locale(lang), getApplicationContext());
		}
		
		addPreferencesFromResource(R.xml.preferences);
		ListPreference listPreference = (ListPreference)findPreference("language");
		listPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
			@Override
			public boolean onPreferenceChange(Preference preference, Object newValue) {
				// Restarting with the same intent rebuilds the screen in the new language.
				// Returning true accepts the new value.
				startActivity(getIntent());
				finish();
				return true;
			}
		});
	}
}
