/*
 * Drives the app's sign-in screens under Robolectric, from Authentication through Hosts and back,
 * then on to Schedule. Each test checks both what the screens show and what the server reports
 * about sessions. The tests that get past the login share one account, lars at Norra skolan, and
 * reach the signed-in user and the CsbClient through S24Application.
 */
package se.draravan.skola24;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.Credentials;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.UUID;

import se.draravan.skola24.communication.CsbClient;
import se.draravan.skola24.communication.requests.UserInfoRequest;
import se.draravan.skola24.models.SessionKey;
import se.draravan.skola24.models.User;
import se.draravan.skola24.ui.activities.Authentication;
import se.draravan.skola24.ui.activities.Hosts;
import se.draravan.skola24.ui.activities.Schedule;
import se.draravan.skola24.ui.listadapters.MenuListAdapter;
import se.draravan.skola24.ui.pulltorefresh.PullToRefreshListView;

/** Pick school, log in, automatic sign-in, sign out and session renewal, from the app's start. */
public class SignInTest extends AppTestCase {

    /**
     * Counts data rows only, because list positions include header views. A list with no adapter
     * yet gives 0 instead of subtracting the headers from nothing.
     */
    private static int rows(ListView list) {
        return list.getAdapter() == null ? 0 : list.getCount() - list.getHeaderViewsCount();
    }

    @Test
    public void pickSchool() {
        Authentication login = launch().get();
        touch(login.findViewById(R.id.authentication_host));
        Hosts hosts = next(login, Hosts.class);
        ListView list = ((PullToRefreshListView) hosts.findViewById(R.id.hostlist_listview)).getRefreshableView();
        // The list fills only after its load finishes, so the test polls for the three schools
        // instead of asserting at once.
        waitFor("the schools", () -> rows(list) == 3);

        setText(hosts, R.id.hostlist_search_input, "NOR");
        waitFor("the filtered schools", () -> rows(list) == 2);
        // Click positions count header views, which rows() leaves out; the assert below names the
        // school this click picks.
        list.performItemClick(null, 2, 2);
        // The host field changes only once Hosts' result is handed back to the login activity.
        returnResult(login, hosts);

        assertEquals("Nordby skola", text(login, R.id.authentication_host));
    }

    @Test
    public void theChosenSchoolSurvivesARecreation() {
        ActivityController<Authentication> controller = launch();
        pickSchool(controller.get(), "Södra skolan");
        controller.recreate();
        assertEquals("Södra skolan", text(controller.get(), R.id.authentication_host));
    }

    @Test
    public void theLoginFormSaysWhatIsMissingAndWhatTheServerRefuses() {
        Authentication login = launch().get();
        View send = login.findViewById(R.id.authentication_loginBtn);
        // The checks run in a fixed order: school, user name, password. Only the first missing
        // field is reported, so each click below fills in one more field and expects the next
        // message.
        send.performClick();
        assertEquals(login.getString(R.string.login_missing_domain), text(login, R.id.errormsg_text));
        pickSchool(login, "Norra skolan");
        send.performClick();
        assertEquals(login.getString(R.string.login_missing_user_name), text(login, R.id.errormsg_text));
        setText(login, R.id.authentication_username, "lars");
        send.performClick();
        assertEquals(login.getString(R.string.login_missing_password), text(login, R.id.errormsg_text));

        setText(login, R.id.authentication_password, "fel");
        send.performClick();
        // The refusal comes from the server and arrives later, and no other activity may have been
        // started.
        waitFor("the server's refusal", () -> text(login, R.id.errormsg_text).startsWith("Fel användarnamn eller lösenord"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void logInOpensTheScheduleOfTheUser() {
        Schedule schedule = openSchedule(logIn("Norra skolan", "lars", "larspass"));
        waitFor("the user's name", () -> text(schedule, R.id.txtName).equals("Lars Lärare"));
        assertTrue(((S24Application) schedule.getApplication()).getLoggedInUser().isTeacher());
        // Login also stores a credential: the assert expects a request for password credentials to
        // find a saved one.
        assertTrue(Credentials.getClient(schedule).request(new CredentialRequest.Builder().setPasswordLoginSupported(true).build())
                .isSuccessful());
        // There is exactly one session, so loading the schedule and the user's name did not log in
        // a second time.
        assertEquals(1, server.sessionCount());
    }

    @Test
    public void aKeptUserWithASavedCredentialIsSignedInAutomatically() {
        openSchedule(logIn("Norra skolan", "lars", "larspass"));
        S24Application app = (S24Application) RuntimeEnvironment.getApplication();
        app.onCreate(); // the app starts again: only what it stored is left

        Authentication login = launch().get();
        // There is no login button, so the kept user is signed in from storage without the form.
        assertNull(login.findViewById(R.id.authentication_loginBtn));
        Schedule schedule = openSchedule(login);
        waitFor("the user's name", () -> text(schedule, R.id.txtName).equals("Lars Lärare"));
    }

    @Test
    public void signOutEndsTheSessionAndShowsTheLoginForm() {
        Schedule schedule = openSchedule(logIn("Norra skolan", "lars", "larspass"));
        waitFor("the user's name", () -> text(schedule, R.id.txtName).equals("Lars Lärare"));
        pickFromDrawer(schedule, MenuListAdapter.SIGNOUT);
        // Sign-out finishes in the background, so the test waits for the started activity before
        // checking that it is Authentication.
        waitFor("the login screen", () -> shadowOf(schedule).peekNextStartedActivity() != null);
        Intent intent = shadowOf(schedule).getNextStartedActivity();
        assertEquals(Authentication.class.getName(), intent.getComponent().getClassName());
        assertEquals(0, server.sessionCount());
        assertNull(S24Preferences.loadStoredUser(schedule));

        // Robolectric does not launch started activities, so the login screen is built here from
        // the same Intent.
        Authentication login = org.robolectric.Robolectric.buildActivity(Authentication.class, intent).setup().get();
        assertTrue(login.findViewById(R.id.authentication_loginBtn).isShown());
    }

    @Test
    public void anEndedOrUnknownSessionIsRenewed() throws Exception {
        Schedule schedule = openSchedule(logIn("Norra skolan", "lars", "larspass"));
        waitFor("the user's name", () -> text(schedule, R.id.txtName).equals("Lars Lärare"));
        S24Application app = (S24Application) schedule.getApplication();
        User user = app.getLoggedInUser();
        CsbClient client = app.getCsbClient();

        UUID before = user.getSessionKey().getId();
        // Every key the server has issued is now refused as expired. sendRequest must log in again
        // inside this call, which shows up as a new key on the user.
        server.expireSessions();
        client.sendRequest(new UserInfoRequest(user));
        assertNotEquals(before, user.getSessionKey().getId());

        // A key the server never issued is refused as unknown, which is a different error code,
        // and it must be renewed the same way.
        UUID unknown = UUID.randomUUID();
        user.setSessionKey(new SessionKey(unknown));
        client.sendRequest(new UserInfoRequest(user));
        assertNotEquals(unknown, user.getSessionKey().getId());
    }
}
