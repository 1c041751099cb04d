/*
 * Tests the day schedule and the lesson screens against the test server, and holds static helpers
 * that the planning and absence tests import. Each day is a ScheduleView page in a ViewPager,
 * found by the tag "schedule_" plus its position. lessons() reads each lesson group row into a
 * "time subject room who" string, and waitForLessons polls until that list equals the expected
 * rows, so checks go through what is shown. The tests browse days, refresh with a simulated pull,
 * and switch a guardian to another child. They also open a lesson's rows, change its start and
 * length, and delete it, checking both the screens and the server's stored records.
 */
package se.draravan.skola24;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import se.draravan.skola24.ui.activities.ChangeLessonActivity;
import se.draravan.skola24.ui.activities.Schedule;
import se.draravan.skola24.ui.activities.SingleLessonEvent;
import se.draravan.skola24.ui.dialog.DeleteLessonAlertView;
import se.draravan.skola24.ui.pulltorefresh.PullToRefreshExpandableListView;
import se.draravan.skola24.ui.views.ScheduleView;

/** The day's lessons, browsing, another person's schedule, lesson details, change and delete. */
public class ScheduleTest extends AppTestCase {
    /**
     * Pager position of today's page; neighbouring days sit at TODAY minus or plus one and two, as
     * the browse test steps through them.
     */
    private static final int TODAY = 15;

    static ScheduleView page(Schedule schedule, int position) {
        // Pages are found by tag, so a page the pager has not created yet yields null.
        return ((ViewPager) schedule.findViewById(R.id.schedule_viewpager)).findViewWithTag("schedule_" + position);
    }

    static ExpandableListView lessonList(Schedule schedule, int position) {
        return ((PullToRefreshExpandableListView) page(schedule, position).findViewById(R.id.scheduleview_lessonlist)).getRefreshableView();
    }

    /** Each shown lesson as "time subject room groups-or-teacher", as its row reads. */
    static List<String> lessons(Schedule schedule, int position) {
        List<String> rows = new ArrayList<String>();
        ScheduleView view = page(schedule, position);
        // An empty list is returned while the page is missing or its lesson list is hidden, for
        // example when the no-lessons message shows instead.
        if (view == null || !lessonList(schedule, position).isShown()) {
            return rows;
        }
        ExpandableListView list = lessonList(schedule, position);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // The adapter null check keeps this from failing before the list has been given data.
        for (int i = 0; adapter != null && i < adapter.getGroupCount(); i++) {
            View row = adapter.getGroupView(i, false, null, list);
            // A row shows either its groups or its teacher; whichever field is visible is used, so
            // teacher and guardian rows share one format.
            TextView who = row.findViewById(R.id.lessonsListItem_groups).getVisibility() == View.VISIBLE
                    ? row.findViewById(R.id.lessonsListItem_groups) : row.findViewById(R.id.lessonsListItem_teacher);
            rows.add(((TextView) row.findViewById(R.id.lessonsListItem_time)).getText() + " "
                    + ((TextView) row.findViewById(R.id.lessonsListItem_subjectName)).getText() + " "
                    + ((TextView) row.findViewById(R.id.lessonsListItem_room)).getText() + " " + who.getText());
        }
        return rows;
    }

    static void waitForLessons(Schedule schedule, int position, String... expected) {
        List<String> rows = new ArrayList<String>(java.util.Arrays.asList(expected));
        // The message names the expected rows and the page, so a timeout says what was awaited.
        waitFor("lessons " + rows + " on page " + position, () -> lessons(schedule, position).equals(rows));
    }

    static void pull(View view) {
        // Simulates a pull-to-refresh. All four events share the down time t, so the view treats
        // them as one gesture: a press at y 10, moves to 200 and 600 within 100 ms, then release
        // at 600. That is a 590-pixel drag down, which the browse test shows starts a refresh.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 200, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 10, 600, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 10, 600, 0));
    }

    private Schedule teacherSchedule() {
        Schedule schedule = openSchedule(logIn("Norra skolan", "lars", "larspass"));
        waitForLessons(schedule, TODAY, "08:00-09:00 Matematik 7A A101 7A", "10:00-11:00 Svenska 7A B202 7A");
        return schedule;
    }

    /** Taps the lesson at that row of today's list and opens the lesson screen it starts. */
    private SingleLessonEvent openLesson(Schedule schedule, int row) {
        ExpandableListView list = lessonList(schedule, TODAY);
        // The group view is passed with the row as both position and id, as a real tap on that
        // lesson group would be.
        list.performItemClick(list.getExpandableListAdapter().getGroupView(row, false, null, list), row, row);
        return next(schedule, SingleLessonEvent.class);
    }

    private static List<String> rowLabels(SingleLessonEvent lesson) {
        ListView rows = lesson.findViewById(R.id.listSingleLesson);
        List<String> labels = new ArrayList<String>();
        // Each label is read from a freshly built row view, in adapter order.
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            labels.add(((TextView) rows.getAdapter().getView(i, null, rows).findViewById(R.id.txtLabel)).getText().toString());
        }
        return labels;
    }

    private static void clickRow(SingleLessonEvent lesson, int row) {
        ListView rows = lesson.findViewById(R.id.listSingleLesson);
        // Clicking a freshly built row runs that row's own handler, which starts the change screen
        // or shows the delete confirmation.
        rows.getAdapter().getView(row, null, rows).performClick();
    }

    @Test
    public void theScheduleShowsEachDaysLessons() {
        Schedule schedule = teacherSchedule();
        // Forward once shows tomorrow's lesson and forward again a day with no lessons. Three
        // steps back then land on the day before today.
        schedule.findViewById(R.id.schedule_browse_forward).performClick();
        waitForLessons(schedule, TODAY + 1, "09:00-10:00 Engelska 7A C303 7A");
        schedule.findViewById(R.id.schedule_browse_forward).performClick();
        waitFor("the no-lessons message", () -> page(schedule, TODAY + 2).findViewById(R.id.scheduleView_noLessonEventsMsg).isShown());
        schedule.findViewById(R.id.schedule_browse_back).performClick();
        schedule.findViewById(R.id.schedule_browse_back).performClick();
        schedule.findViewById(R.id.schedule_browse_back).performClick();
        waitForLessons(schedule, TODAY - 1, "13:00-14:00 Biologi 7A D404 7A");
        // The title-bar tab returns the pager to today's position.
        schedule.onCurrentTitlebarTabClick(null);
        assertEquals(TODAY, ((ViewPager) schedule.findViewById(R.id.schedule_viewpager)).getCurrentItem());

        // The room is changed only in the server data, so it can only appear after the pull
        // refresh fetches again.
        server.data.find("lesson", "pk", "1001").set("rooms", "B999");
        pull(page(schedule, TODAY).findViewById(R.id.scheduleview_lessonlist));
        waitForLessons(schedule, TODAY, "08:00-09:00 Matematik 7A A101 7A", "10:00-11:00 Svenska 7A B999 7A");
    }

    @Test
    public void aGuardianSwitchesToAnotherChildsSchedule() {
        Schedule schedule = openSchedule(logIn("Norra skolan", "gun", "gunpass"));
        waitFor("the first child", () -> text(schedule, R.id.txtName).equals("Kim Kid"));
        waitForLessons(schedule, TODAY, "09:00-10:00 Bild 5B Ateljén Pia Porträtt");
        View switchButton = schedule.findViewById(R.id.schedule_btn_switchschedule);
        // The button must be laid out with a real size, not just marked visible, for a guardian
        // with more than one child.
        assertTrue(switchButton.isShown() && switchButton.getWidth() > 0 && switchButton.getHeight() > 0);

        switchButton.performClick();
        PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView persons = popup.getContentView().findViewById(R.id.scheduleselectpopup_listview);
        // Position 1 in the popup list is the second child.
        persons.performItemClick(null, 1, 1);
        waitFor("the other child", () -> text(schedule, R.id.txtName).equals("Max Kid"));
        waitForLessons(schedule, TODAY, "13:00-14:00 Musik 3C Musiksalen Olle Ton");

        // A newly built schedule shows the second child, so the choice outlasts the activity.
        Schedule nextStart = Robolectric.buildActivity(Schedule.class).setup().get();
        waitFor("the kept choice", () -> text(nextStart, R.id.txtName).equals("Max Kid"));
    }

    @Test
    public void tappingALessonShowsItsRows() {
        Schedule schedule = teacherSchedule();
        SingleLessonEvent lesson = openLesson(schedule, 0);
        assertEquals("Matematik 7A", text(lesson, R.id.txtLessonName));
        // The first lesson lists report, change, delete and its planning event in that order; the
        // other tests rely on rows 1 and 2 being change and delete. The second lesson has no rows
        // at all.
        assertEquals(java.util.Arrays.asList(lesson.getString(R.string.report_absence), lesson.getString(R.string.change_lesson),
                lesson.getString(R.string.delete_lesson), "Läxa kapitel 3"), rowLabels(lesson));

        SingleLessonEvent plain = openLesson(schedule, 1);
        assertEquals(0, rowLabels(plain).size());
    }

    @Test
    public void aTeacherChangesALessonsStartAndLength() {
        // A lesson that may not be deleted: its slider starts at 5 minutes, the typed length stays.
        server.data.find("lesson", "pk", "1000").set("delete", "false");
        Schedule schedule = teacherSchedule();
        SingleLessonEvent lesson = openLesson(schedule, 0);
        clickRow(lesson, 1);
        ChangeLessonActivity change = next(lesson, ChangeLessonActivity.class);
        // The lesson's delete flag is false, so the change screen hides its delete button.
        assertTrue(!change.findViewById(R.id.btnDelete).isShown());

        change.findViewById(R.id.btnStart).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // updateTime sets 08:30, and the positive button confirms it as the new start.
        picker.updateTime(8, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // An empty length is not saved, and 0 does not offer to delete a lesson that may not be.
        setText(change, R.id.txtDuration, "");
        change.findViewById(R.id.btnSave).performClick();
        setText(change, R.id.txtDuration, "0");
        change.findViewById(R.id.btnSave).performClick();
        assertFalse(ShadowDialog.getLatestDialog() instanceof DeleteLessonAlertView);
        // A refused change is said and the screen stays, so it can be saved again.
        server.data.find("lesson", "pk", "1000").set("editLength", "false");
        setText(change, R.id.txtDuration, "45");
        change.findViewById(R.id.btnSave).performClick();
        // The picker is the last alert dialog shown so far, so a different latest alert means the
        // refusal has appeared.
        waitFor("the refusal", () -> ShadowAlertDialog.getLatestAlertDialog() != picker);
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Lektionen får inte ändras"));
        assertFalse(change.isFinishing());
        server.data.find("lesson", "pk", "1000").set("editLength", "true");
        // With the length allowed again, the same start and 45 minutes are saved, and the screen
        // finishes on success.
        change.findViewById(R.id.btnSave).performClick();
        waitFor("the change to be saved", change::isFinishing);
        // Results go back up both screens in turn, first to the lesson screen and then to the
        // schedule.
        returnResult(lesson, change);
        lesson.onBackButtonPressed(null);
        returnResult(schedule, lesson);

        // A start of 08:30 plus 45 minutes gives an end of 09:15, both in the row and in the
        // stored lesson.
        waitForLessons(schedule, TODAY, "08:30-09:15 Matematik 7A A101 7A", "10:00-11:00 Svenska 7A B202 7A");
        assertEquals("08:30", server.data.find("lesson", "pk", "1000").get("start"));
        assertEquals("09:15", server.data.find("lesson", "pk", "1000").get("end"));
    }

    @Test
    public void aTeacherDeletesALesson() {
        Schedule schedule = teacherSchedule();
        SingleLessonEvent lesson = openLesson(schedule, 0);
        // Row 2 is the delete row; it shows a confirmation dialog whose yes button deletes the
        // lesson.
        clickRow(lesson, 2);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btnYes).performClick();
        waitFor("the lesson to be deleted", lesson::isFinishing);
        returnResult(schedule, lesson);

        waitForLessons(schedule, TODAY, "10:00-11:00 Svenska 7A B202 7A");
        // The lesson record is gone from the server data once the delete has gone through.
        assertNull(server.data.find("lesson", "pk", "1000"));
    }
}
