/*
 * Reaches Preferences through the APPLICATION_PREFERENCES action, resolved by the package manager,
 * as system settings do. It picks a language there and checks that a newly launched login screen
 * shows its button text in that language, first Swedish, then English.
 */
package se.draravan.skola24;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.ListPreference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import se.draravan.skola24.ui.activities.Authentication;
import se.draravan.skola24.ui.activities.Preferences;

/** The language setting, reached as the system's settings reach it. */
public class LanguageTest extends AppTestCase {

    @SuppressWarnings("deprecation")
    private static void chooseLanguage(String language) {
        // The action is limited to this package, and resolveActivity finds the activity the
        // manifest declares for it. If none is declared, the result is null and the test fails at
        // this line.
        Intent settings = new Intent("android.intent.action.APPLICATION_PREFERENCES").setPackage(RuntimeEnvironment.getApplication().getPackageName());
        Intent resolved = new Intent(settings).setClassName(RuntimeEnvironment.getApplication(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(settings, 0).activityInfo.name);
        Preferences preferences = Robolectric.buildActivity(Preferences.class, resolved).setup().get();
        ListPreference choice = (ListPreference) preferences.findPreference("language");
        // Mirrors how a ListPreference applies a choice: the listener is asked first, and the
        // value is stored only if it accepts.
        if (choice.getOnPreferenceChangeListener().onPreferenceChange(choice, language)) {
            choice.setValue(language);
        }
        // Accepting the choice finishes Preferences and starts it again, so the screen reloads
        // under the new language.
        assertTrue(preferences.isFinishing());
        assertEquals(Preferences.class.getName(), shadowOf(preferences).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theChosenLanguageIsTheOneTheScreensShow() {
        chooseLanguage("sv");
        // A fresh launch each time, so the screen is built after the language has changed.
        assertEquals("Logga in", text(launch().get(), R.id.authentication_loginBtn));
        chooseLanguage("en");
        assertEquals("Log in", text(launch().get(), R.id.authentication_loginBtn));
    }
}
