package se.draravan.skola24;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

import se.draravan.skola24.ui.activities.Authentication;
import se.draravan.skola24.ui.activities.Schedule;

public class SignInTest extends AppTestCase {

    @Test
    public void logInOpensTheScheduleOfTheUser() {
        Authentication login = logIn("Norra skolan", "lars", "larspass");
        waitFor("the schedule", () -> shadowOf(login).peekNextStartedActivityForResult() != null
                && shadowOf(login).peekNextStartedActivityForResult().intent.getComponent().getClassName().equals(Schedule.class.getName()));
        Schedule schedule = next(login, Schedule.class);
        waitFor("the user's name", () -> text(schedule, R.id.txtName).equals("Lars Lärare"));
        assertTrue(((S24Application) schedule.getApplication()).getUser_2().isTeacher());
        assertEquals(1, server.sessionCount());
    }
}
