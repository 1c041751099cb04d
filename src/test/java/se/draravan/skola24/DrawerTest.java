/*
 * Checks the drawer on every drawer screen. Each screen opens the drawer with its menu button and
 * taps each of the four screen entries, and the test waits for the drawer to close after every
 * tap. Another screen's entry must start that screen, while the screen's own entry starts nothing.
 * Screens other than Schedule are built directly, after a login with user details has loaded. The
 * sign-out entry ends the test by showing SignOutDialog.
 */
package se.draravan.skola24;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import se.draravan.skola24.ui.SignOutDialog;
import se.draravan.skola24.ui.activities.About;
import se.draravan.skola24.ui.activities.Articles;
import se.draravan.skola24.ui.activities.PlannedStudentAbsenceActivity;
import se.draravan.skola24.ui.activities.Schedule;
import se.draravan.skola24.ui.listadapters.MenuListAdapter;

/** The drawer of each drawer screen: its button, its entries, and the screen's own entry. */
public class DrawerTest extends AppTestCase {
    /**
     * Indexed by drawer menu id: 0, 2, 3 and 5 map to their screens, and the null slots at 1 and 4
     * are ids this test does not tap.
     */
    private static final Class<?>[] SCREENS = {Schedule.class, null, Articles.class, PlannedStudentAbsenceActivity.class, null, About.class};

    private static boolean open(Activity screen) {
        return ((DrawerLayout) screen.findViewById(R.id.drawer_layout)).isDrawerOpen(screen.findViewById(R.id.menu));
    }

    /** Draws the screen until the drawer is in that state: the drawer slides as it is drawn. */
    private static void waitForDrawer(Activity screen, boolean opened) {
        // One canvas is reused for every draw while waiting.
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888));
        waitFor("the drawer " + (opened ? "to open" : "to close"), () -> {
            screen.getWindow().getDecorView().draw(canvas);
            return open(screen) == opened;
        });
    }

    @Test
    public void eachDrawerScreensMenuOpensTheOtherScreensAndOnlyClosesOnItsOwn() {
        Schedule schedule = openSchedule(logIn("Norra skolan", "gun", "gunpass"));
        // This login is one that may report planned absence, so id 3 is among the entries.
        waitFor("the user's details", () -> ((S24Application) schedule.getApplication()).getLoggedInUser().hasDetailedInfo());
        for (int own : new int[] {0, 2, 3, 5}) {
            // Id 0 reuses the logged-in Schedule. The other screens are built without an intent,
            // under the same logged-in application.
            Activity screen = own == 0 ? schedule
                    : Robolectric.buildActivity(SCREENS[own].asSubclass(Activity.class)).setup().get();
            for (int entry : new int[] {0, 2, 3, 5}) {
                screen.findViewById(R.id.btnMenu).performClick();
                waitForDrawer(screen, true);
                tapDrawerEntry(screen, entry);
                waitForDrawer(screen, false);
                // Consumes the started intent. For the screen's own entry nothing may have been
                // started, because the drawer only closes.
                Intent started = shadowOf(screen).getNextStartedActivity();
                if (entry == own) {
                    assertNull(started);
                } else {
                    assertEquals(SCREENS[entry].getName(), started.getComponent().getClassName());
                }
            }
        }
        pickFromDrawer(schedule, MenuListAdapter.SIGNOUT);
        assertTrue(ShadowDialog.getLatestDialog() instanceof SignOutDialog);
    }
}
