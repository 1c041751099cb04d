/*
 * Tests the planning-event details screen and the mail it can send, driving the app under
 * Robolectric against the test server. Each helper logs a user in, waits for today's schedule page
 * to list the expected lessons, and opens a planning event. One opens it from a lesson's child
 * row, the other from the drawer of the day's other planning. The helper then waits for the
 * event's title to arrive before returning the screen. Tests either read the detail fields, or
 * follow the contact button into the contacts screen and inspect the mail intent wrapped in a
 * chooser. WEEK comes from the real current date, so the expected week and subject follow the
 * clock at run time.
 */
package se.draravan.skola24;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static se.draravan.skola24.ScheduleTest.lessonList;
import static se.draravan.skola24.ScheduleTest.page;
import static se.draravan.skola24.ScheduleTest.waitForLessons;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.IsoFields;
import java.util.Date;

import se.draravan.skola24.ui.activities.Contacts;
import se.draravan.skola24.ui.activities.PlanningDetailsActivity;
import se.draravan.skola24.ui.activities.Schedule;
import se.draravan.skola24.ui.pulltorefresh.PullToRefreshListView;

/** A planning event's details, and e-mail to its students or teachers. */
public class PlanningTest extends AppTestCase {
    /**
     * Pager position of today's page, the same position the other schedule tests use for today.
     */
    private static final int TODAY = 15;
    /**
     * ISO week-based numbering, so days early in January can fall in week 52 or 53 of the previous
     * year, as the app is expected to show them too.
     */
    private static final int WEEK = LocalDate.now().get(IsoFields.WEEK_OF_WEEK_BASED_YEAR);

    private PlanningDetailsActivity homeworkFromItsLesson() {
        Schedule schedule = openSchedule(logIn("Norra skolan", "lars", "larspass"));
        waitForLessons(schedule, TODAY, "08:00-09:00 Matematik 7A A101 7A", "10:00-11:00 Svenska 7A B202 7A");
        ExpandableListView list = lessonList(schedule, TODAY);
        // The second child view of the first lesson group is built straight from the adapter and
        // clicked, so the group need not be expanded on screen for its click handler to run.
        list.getExpandableListAdapter().getChildView(0, 1, true, null, list).performClick();
        PlanningDetailsActivity details = next(schedule, PlanningDetailsActivity.class);
        // The event loads asynchronously, so the title is polled until it matches before any other
        // field is read.
        waitFor("the planning event", () -> text(details, R.id.txtTitle).equals("Läxa kapitel 3"));
        return details;
    }

    private PlanningDetailsActivity testFromTheOtherPlanningDrawer() {
        Schedule schedule = openSchedule(logIn("Norra skolan", "gun", "gunpass"));
        waitForLessons(schedule, TODAY, "09:00-10:00 Bild 5B Ateljén Pia Porträtt");
        // The drawer's content holds one child per other planning event of the day, and the first
        // child's button opens that event.
        ViewGroup others = page(schedule, TODAY).findViewById(R.id.drawer).findViewById(R.id.content);
        others.getChildAt(0).findViewById(R.id.btnMorePlanning).performClick();
        PlanningDetailsActivity details = next(schedule, PlanningDetailsActivity.class);
        waitFor("the planning event", () -> text(details, R.id.txtTitle).equals("Prov glosor"));
        return details;
    }

    /**
     * Takes the next activity the screen started, requires it to be a chooser and returns the
     * intent it wraps. Robolectric removes the intent it hands out, so each call reads a different
     * started activity.
     */
    private static Intent sent(android.app.Activity from) {
        Intent chooser = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void aLessonsPlanningRowShowsTheEventFromTheServer() {
        PlanningDetailsActivity details = homeworkFromItsLesson();
        assertEquals("Matematik åk 7", text(details, R.id.txtPlanning));
        assertEquals("Matematik", text(details, R.id.txtCourse));
        assertEquals(details.getString(R.string.category_homework), text(details, R.id.txtType));
        // The shadow records which resource a drawable was created from, which is how the shown
        // icon is compared with the expected resource.
        assertEquals(R.drawable.planning_icon_2, shadowOf(((ImageView) details.findViewById(R.id.imgIcon)).getDrawable()).getCreatedFromResId());
        assertEquals("Lars Lärare", text(details, R.id.txtTeachers));
        assertEquals(String.valueOf(WEEK), text(details, R.id.txtPlanningWeek));
        // "EEEE" formats today's full weekday name in the default locale, matching an event dated
        // today.
        assertEquals(new SimpleDateFormat("EEEE").format(new Date()), text(details, R.id.txtPlanningDate));
        // The WebView draws nothing under Robolectric; its shadow keeps the last HTML passed to
        // loadDataWithBaseURL, and only the bold chapter fragment has to be in it.
        assertTrue(shadowOf((WebView) details.findViewById(R.id.planning_content)).getLastLoadDataWithBaseURL().data.contains("<b>kapitel 3</b>"));
        assertEquals(details.getString(R.string.mail_contact_students), text(details, R.id.btnContact));
    }

    @Test
    public void theDaysOtherPlanningOpensFromItsDrawer() {
        PlanningDetailsActivity details = testFromTheOtherPlanningDrawer();
        // An event opened from the drawer shows the weekly-planning label in place of a weekday,
        // hides the planning name and offers mail to teachers instead of students.
        assertEquals(details.getString(R.string.weekly_planning), text(details, R.id.txtPlanningDate));
        assertFalse(details.findViewById(R.id.txtPlanning).isShown());
        assertEquals(details.getString(R.string.mail_contact_teachers), text(details, R.id.btnContact));
    }

    @Test
    public void aTeacherMailsTheChosenStudents() {
        PlanningDetailsActivity details = homeworkFromItsLesson();
        details.findViewById(R.id.btnContact).performClick();
        Contacts contacts = next(details, Contacts.class);
        ListView list = ((PullToRefreshListView) contacts.findViewById(R.id.hostlist_listview)).getRefreshableView();
        // The contacts load asynchronously; waiting for an adapter and four rows ensures every row
        // exists before the counter is read.
        waitFor("the contacts", () -> list.getAdapter() != null && list.getCount() == 4);
        // Two of the four contacts start out selected.
        assertEquals("Markerad (2)", text(contacts, R.id.txtContactsCount));
        // Row 3 is built fresh from the adapter to read the placeholder shown for a contact
        // without an address and to check that such a row cannot be selected.
        View noAddress = list.getAdapter().getView(3, null, list);
        assertEquals(contacts.getString(R.string.no_email), ((android.widget.TextView) noAddress.findViewById(R.id.contactselect_emailAddress)).getText().toString());
        assertFalse(list.getAdapter().isEnabled(3));

        // Going from two selected to zero shows that select-all clears the selection in this
        // state.
        contacts.findViewById(R.id.btnSelectAll).performClick();
        assertEquals("Markerad (0)", text(contacts, R.id.txtContactsCount));
        // Selecting position 2 alone leaves exactly one address to mail.
        list.performItemClick(null, 2, 2);
        assertEquals("Markerad (1)", text(contacts, R.id.txtContactsCount));
        contacts.onClickContinue((View) null);

        Intent mail = sent(contacts);
        assertArrayEquals(new String[] {"bo@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The subject is the mail_subject format filled with the course name and the current week
        // number.
        assertEquals(String.format(contacts.getString(R.string.mail_subject), "Matematik", WEEK), mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void withOneContactTheMailGoesStraightToThatAddress() {
        PlanningDetailsActivity details = testFromTheOtherPlanningDrawer();
        details.findViewById(R.id.btnContact).performClick();
        Contacts contacts = next(details, Contacts.class);
        // With a single contact the screen does not wait for a choice: it sends the mail and
        // finishes by itself, so the test waits for it to finish instead of pressing continue.
        waitFor("the mail", contacts::isFinishing);
        Intent mail = sent(contacts);
        assertArrayEquals(new String[] {"ella@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(String.format(contacts.getString(R.string.mail_subject), "Engelska", WEEK), mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
