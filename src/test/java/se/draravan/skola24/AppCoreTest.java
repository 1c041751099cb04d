/*
 * Tests S24Application and S24ExceptionHandler directly, without driving screens. The CSB client
 * takes its URL from s24.config, or from a built-in default once the file is gone. A user set on
 * the app, together with a session key set afterwards, survives a simulated restart until
 * S24Preferences clears it. The handler turns each exception into a message. Sign-in error codes,
 * given the three-argument constructor, also send the user back to Authentication.
 */
package se.draravan.skola24;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.IOException;
import java.util.UUID;

import se.draravan.skola24.communication.NetworkException;
import se.draravan.skola24.communication.ServiceException;
import se.draravan.skola24.models.SessionKey;
import se.draravan.skola24.models.User;
import se.draravan.skola24.ui.activities.Authentication;

/** The Application's client and user, and how errors become messages. */
public class AppCoreTest extends AppTestCase {

    /**
     * Simulates a new process. A fresh S24Application gets the old one's base context through the
     * protected attachBaseContext, called by reflection, and then runs onCreate, so it holds only
     * what was persisted or read from the config.
     */
    private static S24Application restart(S24Application app) {
        S24Application restarted = new S24Application();
        ReflectionHelpers.callInstanceMethod(restarted, "attachBaseContext", ClassParameter.from(Context.class, app.getBaseContext()));
        restarted.onCreate();
        return restarted;
    }

    @Test
    public void theClientUsesTheConfiguredServerElseItsDefault() {
        S24Application app = (S24Application) RuntimeEnvironment.getApplication();
        assertEquals(server.getUrl(), app.getCsbClient().getCsbUrl());

        // AppTestCase writes the config before each test. Deleting it and restarting makes the
        // client fall back to its default URL.
        assertTrue(configFile().delete());
        assertEquals("https://csb-service.example/busservice/", restart(app).getCsbClient().getCsbUrl());
    }

    @Test
    public void theUserOutlivesARestartUntilItIsCleared() {
        S24Application app = (S24Application) RuntimeEnvironment.getApplication();
        assertFalse(app.hasUser());
        User user = new User("lars", "larspass", "Norra skolan");
        app.setUser(user);
        UUID key = UUID.randomUUID();
        // The key is set after setUser, yet the restarted app still has it, so setting a key on
        // the app's user is enough to store it.
        user.setSessionKey(new SessionKey(key));

        S24Application restarted = restart(app);
        assertTrue(restarted.hasUser());
        assertEquals("lars", restarted.getLoggedInUser().getUserName());
        assertEquals("Norra skolan", restarted.getLoggedInUser().getDomainName());
        assertEquals(key, restarted.getLoggedInUser().getSessionKey().getId());

        // The check uses a new restart, because only persisted state shows whether clearStoredUser
        // worked.
        S24Preferences.clearStoredUser(app);
        assertFalse(restart(app).hasUser());
    }

    @Test
    public void exceptionsBecomeMessages() {
        Context context = RuntimeEnvironment.getApplication();
        // A one-element array lets the lambda record the most recent message that the handler
        // shows.
        String[] shown = new String[1];
        // Built with false as the last argument, none of the four exceptions below starts an
        // activity, as the final assertion checks.
        S24ExceptionHandler handler = new S24ExceptionHandler(S24Meta.ERRORS, message -> shown[0] = message, context, false);

        // Code 253 maps to a fixed string resource. An unknown code such as 999 yields a message
        // that begins with the server's own text.
        handler.handleException(new ServiceException(253, "gone"));
        assertEquals(context.getString(R.string.lesson_deleted), shown[0]);
        handler.handleException(new ServiceException(999, "Servern säger nej"));
        assertTrue(shown[0], shown[0].startsWith("Servern säger nej"));
        handler.handleException(new NetworkException(new IOException("no route")));
        assertEquals(context.getString(R.string.error_network), shown[0]);
        // Any other exception gives the general error and the try-again text, joined by one space.
        handler.handleException(new IllegalStateException());
        assertEquals(context.getString(R.string.error_provider_general_exception) + " " + context.getString(R.string.error_try_again), shown[0]);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aSignInErrorSendsTheUserBackToTheLoginWithTheMessage() {
        Context context = RuntimeEnvironment.getApplication();
        // Code 107, with the three-argument constructor, starts Authentication and passes the
        // session error under the "extraerrormsg" extra.
        new S24ExceptionHandler(S24Meta.ERRORS, message -> { }, context).handleException(new ServiceException(107, "expired"));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Authentication.class.getName(), intent.getComponent().getClassName());
        assertEquals(context.getString(R.string.error_session), intent.getStringExtra("extraerrormsg"));
    }
}
