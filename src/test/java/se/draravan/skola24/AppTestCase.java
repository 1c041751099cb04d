/*
 * Base for the app tests. Before each test it starts CsbServer on the tests' data file and writes
 * a non-debug s24.config pointing at it. After each test it stops the server and deletes saved
 * credentials for the four test logins. The helpers drive the app through Robolectric. next turns
 * the last started intent into a set-up activity, returnResult hands a finished activity's result
 * back, and waitFor polls while idling the main looper. logIn, pickSchool, openSchedule and
 * pickFromDrawer chain these into the steps a user takes, and each expects the previous step to
 * have run.
 */
package se.draravan.skola24;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.Credentials;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import csbserver.CsbServer;
import se.draravan.skola24.ui.activities.Authentication;
import se.draravan.skola24.ui.activities.Hosts;
import se.draravan.skola24.ui.activities.Schedule;

/**
 * Starts the CSB stand-in on 127.0.0.1 with the tests' data file, points the app at it through
 * s24.config, and drives the app from its launcher as a user does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    /**
     * Set anew by startServer for each test. Subclasses read its URL and change its data, or stop
     * it, mid-test to alter what the app receives.
     */
    protected CsbServer server;

    @Before
    public void startServer() throws Exception {
        server = CsbServer.start(Paths.get("src/test/resources/csb-test-data.txt"));
        writeConfig(false);
    }

    @After
    public void stopServer() {
        server.stop();
        // Removes credentials saved under any of these logins, so a login saved by one test is not
        // seen by the next.
        for (String login : new String[] {"lars", "gun", "tina", "sara"}) {
            Credentials.getClient(RuntimeEnvironment.getApplication()).delete(new Credential.Builder(login).build());
        }
    }

    protected static final String CONFIG_EMAIL = "support@mail.example";

    /**
     * The debug flag goes into the Debug element, and CsbUrl always points at this test's server.
     * AboutTest calls this again with true.
     */
    protected void writeConfig(boolean debug) throws Exception {
        String xml = "<ns:S24Configuration xmlns:ns=\"http://draravan.se/School24/Android\"><Debug>" + debug
                + "</Debug><CsbUrl>" + server.getUrl() + "</CsbUrl><Email>" + CONFIG_EMAIL + "</Email>"
                + "</ns:S24Configuration>";
        Files.write(configFile().toPath(), xml.getBytes(StandardCharsets.UTF_8));
    }

    protected static File configFile() {
        return new File(Environment.getExternalStorageDirectory(), "s24.config");
    }

    /** Idles the main looper until the condition holds, letting CsbClient's thread finish. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // Allows 10 seconds of wall time. Each round idles 20 ms of looper time, checks the
        // condition, fails once the deadline has passed, and then sleeps 10 ms. A condition
        // already true returns after one round.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt becomes an assertion failure, so the test ends rather than waiting
                // on.
                throw new AssertionError(e);
            }
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds the login screen from a MAIN/LAUNCHER intent, as the system starts it. setup runs it
     * through create, start and resume.
     */
    protected static ActivityController<Authentication> launch() {
        return Robolectric.buildActivity(Authentication.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
    }

    /** Starts, as the system would, the activity that the given one started last. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        // getNextStartedActivity removes the intent it returns, so each started activity can be
        // followed only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started from " + from, intent != null);
        assertTrue("started " + intent.getComponent() + ", not " + expected.getSimpleName(),
                intent.getComponent().getClassName().equals(expected.getName()));
        // The new activity is built from the very intent that was started, so its extras reach it.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Hands a finished activity's result back to the one that started it for a result. */
    protected static void returnResult(Activity caller, Activity finished) {
        ShadowActivity child = shadowOf(finished);
        assertTrue(finished + " has not finished", finished.isFinishing());
        // Peeks without removing anything. If no start-for-result is queued, an explicit intent
        // for the finished class stands in as the request, so receiveResult still gets a matching
        // intent.
        ShadowActivity.IntentForResult started = shadowOf(caller).peekNextStartedActivityForResult();
        Intent request = started != null ? started.intent : new Intent(caller, finished.getClass());
        shadowOf(caller).receiveResult(request, child.getResultCode(), child.getResultIntent());
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void setText(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * A DOWN followed by an UP at the same point forms a tap, for views that react to touch events
     * rather than to performClick.
     */
    protected static void touch(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** Picks the school on the login form through the school list. */
    protected void pickSchool(Authentication login, String school) {
        // The school field opens the Hosts list when touched.
        touch(login.findViewById(R.id.authentication_host));
        Hosts hosts = next(login, Hosts.class);
        android.widget.ListView list = ((se.draravan.skola24.ui.pulltorefresh.PullToRefreshListView)
                hosts.findViewById(R.id.hostlist_listview)).getRefreshableView();
        // Waits for more than one entry, not just for an adapter to exist.
        waitFor("the school list", () -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            // Clicks every Host whose name matches and skips items that are not Hosts. If no
            // school matches, Hosts never finishes and returnResult fails its finishing check.
            if (item instanceof se.draravan.skola24.models.Host && ((se.draravan.skola24.models.Host) item).getName().equals(school)) {
                list.performItemClick(null, i, i);
            }
        }
        returnResult(login, hosts);
    }

    /** The schedule that a login screen opens once the login has gone through. */
    protected static Schedule openSchedule(Authentication login) {
        // Schedule is started for a result, and only after the login thread answers, so the
        // for-result queue is polled rather than read once.
        waitFor("the schedule", () -> {
            ShadowActivity.IntentForResult started = shadowOf(login).peekNextStartedActivityForResult();
            return started != null && started.intent.getComponent().getClassName().equals(Schedule.class.getName());
        });
        return next(login, Schedule.class);
    }

    /** Opens the drawer with its menu button and picks the entry with that menu id. */
    protected static void pickFromDrawer(Activity activity, long menuId) {
        activity.findViewById(R.id.btnMenu).performClick();
        tapDrawerEntry(activity, menuId);
    }

    /** Taps the row of the drawer entry with that menu id. */
    protected static void tapDrawerEntry(Activity activity, long menuId) {
        android.widget.ListView menu = activity.findViewById(R.id.menu);
        for (int i = 0; i < menu.getCount(); i++) {
            // Entries are matched by item id, not by position, because the drawer's list differs
            // by user.
            if (menu.getItemIdAtPosition(i) == menuId) {
                // Passes a freshly built row view, so listeners that read the clicked view receive
                // one.
                menu.performItemClick(menu.getAdapter().getView(i, null, menu), i, menuId);
                return;
            }
        }
        // Reached only when no row carries that id.
        throw new AssertionError("no drawer entry " + menuId);
    }

    /** Fills in and sends the login form, as a user does from the app's start. */
    protected Authentication logIn(String school, String login, String password) {
        // Launches, picks the school, fills both fields and sends. The login completes in the
        // background, so callers follow with openSchedule.
        Authentication authentication = launch().get();
        pickSchool(authentication, school);
        setText(authentication, R.id.authentication_username, login);
        setText(authentication, R.id.authentication_password, password);
        authentication.findViewById(R.id.authentication_loginBtn).performClick();
        return authentication;
    }
}
