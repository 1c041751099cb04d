/*
 * Tests absence reporting for the first lesson on today's page, whose record key on the server is
 * lesson 1000. A teacher logs in and opens the report screen from the lesson's first child row,
 * then waits for three students. Students are marked one at a time through a dialog with a reason
 * and minutes, or several at once with no reason, and the report is sent. Between steps the tests
 * change the server under the screen: they write another absence and touch the lesson, delete the
 * lesson, or stop the server. Results are checked in the shown rows, in alert and progress
 * dialogs, and in the absence records the server stores. Results go back to the schedule activity,
 * which is reused to reopen the screen.
 */
package se.draravan.skola24;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static se.draravan.skola24.ScheduleTest.lessonList;
import static se.draravan.skola24.ScheduleTest.waitForLessons;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import csbserver.CsbData;
import se.draravan.skola24.ui.activities.ReportAbsenceActivity;
import se.draravan.skola24.ui.activities.Schedule;
import se.draravan.skola24.ui.dialog.ProgressAlertView;
import se.draravan.skola24.ui.pulltorefresh.PullToRefreshListView;

/** A teacher reports absence for a lesson, and the screen's answers to 251 and 253. */
public class ReportAbsenceTest extends AppTestCase {
    /**
     * Pager position of today's page, the same as in the other schedule tests.
     */
    private static final int TODAY = 15;

    private Schedule schedule() {
        Schedule schedule = openSchedule(logIn("Norra skolan", "lars", "larspass"));
        waitForLessons(schedule, TODAY, "08:00-09:00 Matematik 7A A101 7A", "10:00-11:00 Svenska 7A B202 7A");
        return schedule;
    }

    private static ReportAbsenceActivity openReport(Schedule schedule) {
        ExpandableListView list = lessonList(schedule, TODAY);
        // Child 0 of the first lesson group is the report-absence row, which starts the report
        // screen.
        list.getExpandableListAdapter().getChildView(0, 0, false, null, list).performClick();
        ReportAbsenceActivity report = next(schedule, ReportAbsenceActivity.class);
        // Students arrive asynchronously; the lesson's group has three, so a count of three means
        // the list is complete.
        waitFor("the students", () -> students(report).size() == 3);
        return report;
    }

    private static ListAdapter rows(ReportAbsenceActivity report) {
        // The adapter comes from the inner list of the pull-to-refresh wrapper, and its positions
        // include any header views.
        ListView list = ((PullToRefreshListView) report.findViewById(R.id.listStudents)).getRefreshableView();
        return list.getAdapter();
    }

    private static View row(ReportAbsenceActivity report, int student) {
        ListView list = ((PullToRefreshListView) report.findViewById(R.id.listStudents)).getRefreshableView();
        // Student indexes are shifted by the header count to reach adapter positions, so student 0
        // is the first real row.
        return rows(report).getView(list.getHeaderViewsCount() + student, null, list);
    }

    /** Each student as "name: reason", the reason only where one shows. */
    private static List<String> students(ReportAbsenceActivity report) {
        List<String> shown = new ArrayList<String>();
        // Rows are built fresh from the adapter on each call, so the strings follow the adapter's
        // current data, not the views laid out on screen.
        ListView list = ((PullToRefreshListView) report.findViewById(R.id.listStudents)).getRefreshableView();
        for (int i = list.getHeaderViewsCount(); i < rows(report).getCount(); i++) {
            View row = rows(report).getView(i, null, list);
            TextView reason = row.findViewById(R.id.txtReason);
            // A marked row reads the name, a colon and the reason text, which carries the minutes
            // in parentheses, for example a sick student marked for 30 minutes.
            shown.add(((TextView) row.findViewById(R.id.txtName)).getText()
                    + (reason.getVisibility() == View.VISIBLE ? ": " + reason.getText() : ""));
        }
        return shown;
    }

    /** Marks one student in the single-student dialog with a reason and minutes. */
    private static void markWithReason(ReportAbsenceActivity report, int student, int reasonRow, int minutes) {
        // Clicking the row opens the single-student dialog, and its reason button opens a second
        // dialog. The latest dialog is fetched again to reach the reason list, while dialog keeps
        // pointing at the first one.
        row(report, student).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnSelectReason).performClick();
        ListView reasons = ShadowDialog.getLatestDialog().findViewById(R.id.listReasons);
        reasons.performItemClick(null, reasonRow, reasonRow);
        // Pending work is run so the chosen reason is back in the first dialog before the minutes
        // are set.
        idle();
        ((SeekBar) dialog.findViewById(R.id.seekTime)).setProgress(minutes / 5);
        dialog.findViewById(R.id.btnOk).performClick();
    }

    /** True while a progress dialog still covers the screen. */
    private static boolean busy() {
        // Only progress dialogs that are still showing count, so one that has been dismissed no
        // longer makes the screen busy.
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressAlertView && d.isShowing());
    }

    private CsbData.Record absence(String student) {
        // Returns the first stored absence for lesson 1000 and the given student id, or null when
        // the server holds none.
        for (CsbData.Record absence : server.data.all("absence")) {
            if (absence.get("lesson").equals("1000") && absence.get("student").equals(student)) {
                return absence;
            }
        }
        return null;
    }

    @Test
    public void aTeacherReportsAbsenceForALesson() {
        Schedule schedule = schedule();
        ReportAbsenceActivity report = openReport(schedule);
        assertEquals(Arrays.asList("Alva Ek", "Bo Berg (20100101-1111)", "Bo Berg (20100202-2222)"), students(report));

        // Student 0 gets reason row 1 for 30 minutes through the dialog. Students 1 and 2 are then
        // marked together in multi-select with no reason.
        markWithReason(report, 0, 1, 30);
        report.findViewById(R.id.toggle_multi_select).performClick();
        row(report, 1).performClick();
        row(report, 2).performClick();
        report.findViewById(R.id.btnNoReason).performClick();
        report.findViewById(R.id.btnReport).performClick();
        waitFor("the report to be sent", report::isFinishing);
        // The report's result is delivered to the schedule, which then has to show the lesson as
        // reported.
        returnResult(schedule, report);

        ExpandableListView list = lessonList(schedule, TODAY);
        waitFor("the lesson shown as reported", () -> ((TextView) list.getExpandableListAdapter()
                .getChildView(0, 0, false, null, list).findViewById(R.id.txtStatus)).getText().toString()
                .equals(schedule.getString(R.string.reported)));
        // Reason row 1 is stored as reason "1". Students marked with no reason get 60 minutes, the
        // length of the 08:00-09:00 lesson.
        assertEquals("1", absence("301").get("reason"));
        assertEquals("30", absence("301").get("minutes"));
        assertEquals("60", absence("303").get("minutes"));

        // Reopening the report loads the saved marks back, each with its reason and minutes.
        ReportAbsenceActivity again = openReport(schedule);
        String noReason = again.getString(R.string.no_reason_given);
        assertEquals(Arrays.asList("Alva Ek: Sjuk (30 min)", "Bo Berg (20100101-1111): " + noReason + " (60 min)",
                "Bo Berg (20100202-2222): " + noReason + " (60 min)"), students(again));
    }

    @Test
    public void aStaleFetchStampFetchesAgainAndKeepsTheMarks() throws Exception {
        Schedule schedule = schedule();
        ReportAbsenceActivity report = openReport(schedule);
        // Student 1 is marked locally before another absence for student 301 is written straight
        // into the server data. The lesson is then touched elsewhere, so the send carries an
        // outdated fetch stamp.
        markWithReason(report, 1, 2, 15);
        CsbData.Record elsewhere = server.data.add("absence");
        elsewhere.set("lesson", "1000");
        elsewhere.set("student", "301");
        elsewhere.set("absent", "true");
        elsewhere.set("minutes", "20");
        elsewhere.set("reason", "1");
        server.school.touchLessonElsewhere(1000);
        report.findViewById(R.id.btnReport).performClick();
        // The refused send makes the screen fetch again, and student 0 now shows the record
        // written elsewhere with its 20 minutes.
        waitFor("the other teacher's report after the refusal", () -> students(report).get(0).equals("Alva Ek: Sjuk (20 min)"));
        // The refused attempt stored nothing for student 302.
        assertNull(absence("302"));
        markWithReason(report, 2, 1, 10);
        report.findViewById(R.id.btnReport).performClick();
        waitFor("the second report to go through", report::isFinishing);
        // The second send stores the mark on student 302 kept from before the refusal (reason row
        // 2, 15 minutes), together with the new mark on student 303.
        assertEquals("2", absence("302").get("reason"));
        assertEquals("15", absence("302").get("minutes"));
        assertEquals("10", absence("303").get("minutes"));
    }

    @Test
    public void marksWithNoReasonOutlastLeavingAndAFailedReportIsSaid() {
        Schedule schedule = schedule();
        ReportAbsenceActivity report = openReport(schedule);
        report.findViewById(R.id.toggle_multi_select).performClick();
        row(report, 1).performClick();
        row(report, 2).performClick();
        report.findViewById(R.id.btnNoReason).performClick();
        // Leaving through the back handler without sending still keeps the no-reason marks, which
        // come back when the screen reopens.
        report.onBackButtonPressed(null);
        returnResult(schedule, report);

        ReportAbsenceActivity again = openReport(schedule);
        String noReason = again.getString(R.string.no_reason_given);
        waitFor("the marks back", () -> students(again).equals(Arrays.asList("Alva Ek",
                "Bo Berg (20100101-1111): " + noReason + " (60 min)", "Bo Berg (20100202-2222): " + noReason + " (60 min)")));
        // With the server stopped the send fails. The test requires an alert, no progress dialog
        // left showing, and the screen still open.
        server.stop();
        again.findViewById(R.id.btnReport).performClick();
        waitFor("the failure to be said", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertFalse(busy());
        assertFalse(again.isFinishing());
    }

    @Test
    public void aDeletedLessonIsSaidAndLeavesTheSchedule() throws Exception {
        Schedule schedule = schedule();
        ReportAbsenceActivity report = openReport(schedule);
        markWithReason(report, 0, 1, 60);
        // The lesson is deleted on the server after the screen has loaded, so the send meets a
        // lesson that no longer exists.
        server.school.deleteLessonElsewhere(1000);
        report.findViewById(R.id.btnReport).performClick();
        waitFor("the lesson-deleted message", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(report.getString(R.string.lesson_deleted), org.robolectric.Shadows.shadowOf(alert).getMessage().toString());
        assertFalse(busy());
        // Confirming the message closes the report. Once given the result, the schedule drops the
        // deleted lesson, and no absence was stored for it.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        returnResult(schedule, report);
        waitForLessons(schedule, TODAY, "10:00-11:00 Svenska 7A B202 7A");
        assertNull(absence("301"));
    }
}
