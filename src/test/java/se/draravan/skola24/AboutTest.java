/*
 * Tests the About screen, reached from the schedule's drawer. With debug off in s24.config, it
 * shows the version and exactly one https privacy link, keeps the debug text hidden and adds no
 * options-menu items. With debug on, the login screen and About both show the server URL. About's
 * options menu then offers two actions: one mails the log to the configured address, and the other
 * deletes the config file. Both tests rely on AppTestCase for the server, the config, the login
 * and the drawer.
 */
package se.draravan.skola24;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.Menu;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

import se.draravan.skola24.ui.activities.About;
import se.draravan.skola24.ui.activities.Schedule;
import se.draravan.skola24.ui.listadapters.MenuListAdapter;

/** About, and its debug features under a debug s24.config. */
public class AboutTest extends AppTestCase {

    /**
     * Logs in and waits for the user's detailed info before opening the drawer. The drawer is then
     * built from the full user, whose entries can differ by user, as PlannedAbsenceTest checks.
     */
    private About about() {
        Schedule schedule = openSchedule(logIn("Norra skolan", "lars", "larspass"));
        waitFor("the user's details", () -> ((S24Application) schedule.getApplication()).getLoggedInUser().hasDetailedInfo());
        pickFromDrawer(schedule, MenuListAdapter.ABOUT);
        return next(schedule, About.class);
    }

    @Test
    public void aboutShowsTheVersionAndThePrivacyPolicyLink() {
        About about = about();
        assertEquals("1.0", text(about, R.id.about_version));
        Spanned policy = (Spanned) ((TextView) about.findViewById(R.id.policyTextView)).getText();
        URLSpan[] links = policy.getSpans(0, policy.length(), URLSpan.class);
        assertEquals(1, links.length);
        assertTrue(links[0].getURL().startsWith("https://"));
        assertFalse(about.findViewById(R.id.about_debugInformation).isShown());
        // A fresh RoboMenu lets the test count what About adds. Zero items here means neither
        // debug action is offered outside debug mode.
        Menu menu = new RoboMenu(about);
        about.onCreateOptionsMenu(menu);
        assertEquals(0, menu.size());
    }

    @Test
    public void inDebugModeItShowsTheServerDeletesTheConfigAndSendsTheLog() throws Exception {
        // The debug config replaces the one written before the test, and it is written before the
        // login screen is built. The server URL then appears first on the login screen and later
        // on About.
        writeConfig(true);
        assertEquals("Debug. csb: " + server.getUrl(), text(launch().get(), R.id.authentication_debugInfo));
        About about = about();
        assertEquals("Debug. csb: " + server.getUrl(), text(about, R.id.about_debugInformation));

        Menu menu = new RoboMenu(about);
        assertTrue(about.onCreateOptionsMenu(menu));
        // Item 1 is the send-log action. It starts a chooser that wraps an ACTION_SEND addressed
        // to the config's email, and the body holds the log, which includes a request sent during
        // the login.
        about.onMenuItemSelected(0, menu.getItem(1));
        Intent chooser = shadowOf(about).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[] {CONFIG_EMAIL}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("GetUserInfo2Request"));

        // Item 0 deletes s24.config and confirms with a toast. It runs after the mail check, so
        // the test's config is gone only at the end.
        about.onMenuItemSelected(0, menu.getItem(0));
        assertFalse(configFile().exists());
        assertEquals("File deleted", ShadowToast.getTextOfLatestToast());
    }
}
