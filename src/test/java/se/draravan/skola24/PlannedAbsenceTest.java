/*
 * Tests planned absence. The drawer entry appears only for users who may report absence. The list
 * splits this week's absences from upcoming ones and opens a details screen, and when the server
 * is gone a refresh shows an error. Adding follows two paths: with one person the form opens at
 * once, and with several a person picker comes first. Added absences are checked in the server's
 * records. A refusal from the server shows in an alert and leaves the form open. Rows are read by
 * building adapter rows, and dates are formatted from today, matching the server's relative data.
 */
package se.draravan.skola24;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import csbserver.CsbData;
import se.draravan.skola24.ui.activities.PlannedStudentAbsenceActivity;
import se.draravan.skola24.ui.activities.PlannedStudentAbsenceAddActivity;
import se.draravan.skola24.ui.activities.PlannedStudentAbsenceDetailsActivity;
import se.draravan.skola24.ui.activities.PlannedStudentSelectPersonActivity;
import se.draravan.skola24.ui.activities.Schedule;
import se.draravan.skola24.ui.listadapters.MenuListAdapter;
import se.draravan.skola24.ui.pulltorefresh.PullToRefreshListView;

/** Planned absence: the drawer entry, the list and its details, and adding one. */
public class PlannedAbsenceTest extends AppTestCase {

    /**
     * Logs in at the same school and waits for user details, because the drawer's entries depend
     * on the user, as the first test shows.
     */
    private Schedule schedule(String login, String password) {
        Schedule schedule = openSchedule(logIn("Norra skolan", login, password));
        waitFor("the user's details", () -> ((S24Application) schedule.getApplication()).getLoggedInUser().hasDetailedInfo());
        return schedule;
    }

    private PlannedStudentAbsenceActivity plannedAbsence(String login, String password) {
        Schedule schedule = schedule(login, password);
        pickFromDrawer(schedule, MenuListAdapter.PLANNED_STUDENT_ABSENCE);
        return next(schedule, PlannedStudentAbsenceActivity.class);
    }

    private static ListView list(PlannedStudentAbsenceActivity planned) {
        return ((PullToRefreshListView) planned.findViewById(R.id.plannedstudentabsencelistview)).getRefreshableView();
    }

    /** Each row as "[header: ]name, period". */
    private static List<String> rows(PlannedStudentAbsenceActivity planned) {
        List<String> rows = new ArrayList<String>();
        ListView list = list(planned);
        for (int i = list.getHeaderViewsCount(); list.getAdapter() != null && i < list.getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            TextView header = row.findViewById(R.id.txtWeekly);
            rows.add((header.getVisibility() == View.VISIBLE ? header.getText() + ": " : "")
                    + ((TextView) row.findViewById(R.id.txtName)).getText() + ", " + ((TextView) row.findViewById(R.id.txtStatus)).getText());
        }
        return rows;
    }

    /**
     * Uses SimpleDateFormat in the default locale. Patterns differ by screen: the list uses "d"
     * for the day and the details screen uses "dd".
     */
    private static String day(int offset, String pattern, int hour, int minute) {
        return new SimpleDateFormat(pattern).format(Date.from(LocalDate.now().plusDays(offset).atTime(hour, minute).atZone(ZoneId.systemDefault()).toInstant()));
    }

    /**
     * Sending asks for confirmation first, and this taps Yes on the latest dialog.
     */
    private static void confirm() {
        Dialog question = ShadowDialog.getLatestDialog();
        question.findViewById(R.id.btnYes).performClick();
    }

    @Test
    public void theDrawerOffersPlannedAbsenceOnlyToThoseWhoMayReportIt() {
        // Each entry holds a login, its password, and whether the entry is expected, as text.
        for (String[] user : new String[][] {{"lars", "larspass", "false"}, {"gun", "gunpass", "true"}}) {
            Schedule schedule = schedule(user[0], user[1]);
            ListView menu = schedule.findViewById(R.id.menu);
            boolean offered = false;
            for (int i = 0; i < menu.getCount(); i++) {
                // Id 3 is the planned-absence entry, the id DrawerTest maps to
                // PlannedStudentAbsenceActivity.
                offered |= menu.getItemIdAtPosition(i) == 3;
            }
            assertEquals(user[0], Boolean.parseBoolean(user[2]), offered);
            // Clears the stored user, so the next login in the loop starts without the previous
            // one.
            S24Preferences.clearStoredUser(schedule);
            ((S24Application) schedule.getApplication()).onCreate(); // a new start with no stored user
        }
    }

    @Test
    public void theListTellsThisWeekFromUpcomingAndOpensDetails() {
        PlannedStudentAbsenceActivity planned = plannedAbsence("gun", "gunpass");
        List<String> expected = new ArrayList<String>();
        // A whole-day absence today shows only its date. The part-day absence in 14 days shows its
        // 08:00 and 12:00 times.
        expected.add(planned.getString(R.string.current_week) + ": Kim Kid, " + day(0, "EEE d MMM", 0, 0));
        expected.add(planned.getString(R.string.upcoming_week) + ": Kim Kid, " + day(14, "EEE d MMM, HH:mm", 8, 0) + " - " + day(14, "EEE d MMM, HH:mm", 12, 0));
        waitFor("the planned absences " + expected, () -> rows(planned).equals(expected));

        ListView list = list(planned);
        // The header count plus one selects the second row, the upcoming absence, and clicking its
        // view opens the details.
        list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, list).performClick();
        PlannedStudentAbsenceDetailsActivity details = next(planned, PlannedStudentAbsenceDetailsActivity.class);
        assertEquals("Kim Kid", text(details, R.id.txtPersonName));
        assertEquals(day(14, "EEE dd MMM, HH:mm", 8, 0), text(details, R.id.txtDateFrom));
        assertEquals(day(14, "EEE dd MMM, HH:mm", 12, 0), text(details, R.id.txtDateTo));
        assertEquals("Tandläkare", text(details, R.id.txtReason));
        assertEquals("Gun Guardian", text(details, R.id.txtReporter));

        // Stopping the server makes the next reload fail. The error text shows the general error,
        // and the latest dialog is no longer showing.
        server.stop();
        ScheduleTest.pull(planned.findViewById(R.id.plannedstudentabsencelistview));
        waitFor("the load error", () -> planned.findViewById(R.id.errormsg_text).isShown());
        assertEquals(planned.getString(R.string.error_provider_general_exception), text(planned, R.id.errormsg_text));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void withOnePersonTheFormOpensAtOnceAndAWholeDayIsAdded() {
        PlannedStudentAbsenceActivity planned = plannedAbsence("gun", "gunpass");
        waitFor("the list", () -> rows(planned).size() == 2);
        // The button handler is called directly, with a null view.
        planned.addPlannedStudentAbsence(null);
        PlannedStudentAbsenceAddActivity add = next(planned, PlannedStudentAbsenceAddActivity.class);
        // This login has only one person, so the form opens with that name already set.
        assertEquals("Kim Kid", text(add, R.id.txtPersonName));

        add.findViewById(R.id.txtDateFrom).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        LocalDate in2 = LocalDate.now().plusDays(2);
        ((android.widget.DatePicker) picker.findViewById(R.id.datePicker1)).updateDate(in2.getYear(), in2.getMonthValue() - 1, in2.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the callbacks posted by the picker's OK button run before sending.
        idle();
        add.sendPlannedStudentAbsence(null);
        confirm();
        waitFor("the absence to be sent", add::isFinishing);
        // The form was started for a result by the list, which then reloads.
        returnResult(planned, add);

        String added = "Kim Kid, " + day(2, "EEE d MMM", 0, 0);
        // The server starts with two records. The new whole-day absence, two days ahead, is placed
        // second, between today's absence and the one 14 days ahead.
        waitFor("the new absence in the list", () -> rows(planned).size() == 3 && rows(planned).get(1).endsWith(added));
        assertEquals(3, server.data.all("plannedabsence").size());
    }

    @Test
    public void withSeveralPersonsThePickerComesFirstAndPartOfADayIsAdded() {
        PlannedStudentAbsenceActivity planned = plannedAbsence("tina", "tinapass");
        planned.addPlannedStudentAbsence(null);
        PlannedStudentSelectPersonActivity pick = next(planned, PlannedStudentSelectPersonActivity.class);
        ListView persons = pick.findViewById(R.id.list_students);
        // This login has two persons, and position 1 picks the second.
        assertEquals(2, persons.getCount());
        persons.performItemClick(null, 1, 1);
        PlannedStudentAbsenceAddActivity add = next(pick, PlannedStudentAbsenceAddActivity.class);
        assertEquals("Tor Tvåroll", text(add, R.id.txtPersonName));

        ((android.widget.RadioButton) add.findViewById(R.id.radioPartOfDay)).setChecked(true);
        // With part of day checked, the end field's dialog shows a time picker.
        add.findViewById(R.id.txtDateTo).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        android.widget.TimePicker time = picker.findViewById(R.id.timePicker1);
        assertTrue(time.isShown());
        time.setHour(11);
        time.setMinute(30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        add.sendPlannedStudentAbsence(null);
        confirm();
        waitFor("the absence to be sent", add::isFinishing);
        // The form was started from the picker, which receives the result and then finishes
        // itself.
        returnResult(pick, add);
        assertTrue(pick.isFinishing());

        // Index 2 is the record just added. Its start keeps 08:00, because only the end time
        // changed to the 11:30 set in the picker.
        CsbData.Record added = server.data.all("plannedabsence").get(2);
        assertEquals("203", added.get("person"));
        assertEquals("0 08:00", added.get("from"));
        assertEquals("0 11:30", added.get("to"));
    }

    @Test
    public void aRefusalFromTheServerIsShown() {
        PlannedStudentAbsenceActivity planned = plannedAbsence("gun", "gunpass");
        planned.addPlannedStudentAbsence(null);
        PlannedStudentAbsenceAddActivity add = next(planned, PlannedStudentAbsenceAddActivity.class);
        // The right is withdrawn after the form has opened, so the refusal comes only when the
        // absence is sent.
        server.data.find("person", "pk", "201").set("mayUpdatePlannedAbsence", false);
        add.sendPlannedStudentAbsence(null);
        confirm();
        // The refusal appears as an alert whose message begins with the server's text.
        waitFor("the refusal", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Ingen behörighet"));
        assertFalse(add.isFinishing());
    }
}
