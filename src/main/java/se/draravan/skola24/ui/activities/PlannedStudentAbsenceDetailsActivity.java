/*
 * Shows one planned absence that arrives as a Serializable extra. The time format depends on
 * whether the range is exactly 00:00:00 to 23:59:59, which is how whole-day absences are sent. The
 * person's name is resolved from the logged-in user's children, falling back to the user's own
 * name. The remaining fields are copied into text views.
 */
package se.draravan.skola24.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import se.draravan.skola24.R;
import se.draravan.skola24.models.Person;
import se.draravan.skola24.models.PlannedStudentAbsence;
import se.draravan.skola24.models.User;

public class PlannedStudentAbsenceDetailsActivity extends S24BaseActivity {

	public static final String EXTRA_PLANNING_STUDENT_ABSENCE = "planning_student_absence";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.planned_student_absence_details);

		Intent intent = getIntent();
		if (!intent.hasExtra(EXTRA_PLANNING_STUDENT_ABSENCE))
			return;

		PlannedStudentAbsence plannedStudentAbsence = (PlannedStudentAbsence)intent.getExtras().getSerializable(EXTRA_PLANNING_STUDENT_ABSENCE);

		SimpleDateFormat format;

		Date dateFrom = plannedStudentAbsence.getDateTimeFrom();
		Date dateTo = plannedStudentAbsence.getDateTimeTo();
		// Example: 00:00:00 to 23:59:59 prints dates only, such as "Mon 03 Feb". A range of 08:00
		// to 17:00 adds the time, such as "Mon 03 Feb, 08:00".
		if (dateFrom.getHours() == 0 && dateFrom.getMinutes() == 0 && dateFrom.getSeconds() == 0
				&& dateTo.getHours() == 23 && dateTo.getMinutes() == 59 && dateTo.getSeconds() == 59)
			format = new SimpleDateFormat("EEE dd MMM");
		else
			format = new SimpleDateFormat("EEE dd MMM, HH:mm");

		User user = getTiburtiusApplication().getLoggedInUser();
		// A null result means the pk is not one of the user's children, and the user's own name is
		// shown instead.
		Person person = user.getChildFromPk(plannedStudentAbsence.getPersonPK());

		((TextView)findViewById(R.id.txtPersonName)).setText(person != null ? person.getName() : user.getName());
		((TextView)findViewById(R.id.txtDateFrom)).setText(format.format(plannedStudentAbsence.getDateTimeFrom()));
		((TextView)findViewById(R.id.txtDateTo)).setText(format.format(plannedStudentAbsence.getDateTimeTo()));
		((TextView)findViewById(R.id.txtReason)).setText(plannedStudentAbsence.getAbsenceReason());
		((TextView)findViewById(R.id.txtReporter)).setText(plannedStudentAbsence.getReporter());
		((TextView)findViewById(R.id.txtReportedFrom)).setText(plannedStudentAbsence.getAbsenceComment());

	}
}
