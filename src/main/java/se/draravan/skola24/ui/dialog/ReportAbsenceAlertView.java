/*
 * Confirmation dialogs for two kinds of caller. The first constructor shows a user name and a
 * period string, and forwards yes or no to PlannedStudentAbsenceAddActivity. The second uses the
 * deletelessonalertview layout to show a lesson's course, start day and groups. It reports back to
 * SingleLessonEvent, passing the captured user and lesson on yes. Each button runs its callback
 * and then dismisses.
 */
package se.draravan.skola24.ui.dialog;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;

import se.draravan.skola24.R;
import se.draravan.skola24.models.LessonEvent;
import se.draravan.skola24.models.User;
import se.draravan.skola24.ui.activities.PlannedStudentAbsenceAddActivity;
import se.draravan.skola24.ui.activities.SingleLessonEvent;

/**
 * Show a alert view to choose if a absence should be reported or not.
 */
public class ReportAbsenceAlertView extends Dialog {
	/**
	 * Set only by the first constructor. It stays null in the SingleLessonEvent constructor, whose
	 * listeners call the captured activity directly.
	 */
	private PlannedStudentAbsenceAddActivity mContext = null;

	/**
	 * The user and period strings are shown as given. Any formatting of the period must be done by
	 * the caller.
	 */
	public ReportAbsenceAlertView(PlannedStudentAbsenceAddActivity c, String user, String period) {
		super(c,  R.style.CustomDialogTheme);
		mContext = c;
		setContentView(R.layout.reportabsencealertview);

		((TextView)findViewById(R.id.txtName)).setText(user);
		((TextView)findViewById(R.id.txtTime)).setText(period);

		Button btnYes = (Button) findViewById(R.id.btnYes);
		Button btnNo = (Button) findViewById(R.id.btnNo);

		btnYes.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				mContext.onYes();
				dismiss();
			}
		});

		btnNo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				mContext.onNo();
				dismiss();
			}
		});

		this.getWindow().getAttributes().dimAmount = 0.7f;
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
	}
	
	/**
     * Constructor
     * 
     * @param c Application context
     * @param user The user the lesson belongs to
     * @param lesson Which lesson to delete
     */

	public ReportAbsenceAlertView(final SingleLessonEvent c,final User user, final LessonEvent lesson) {
		super(c,  R.style.CustomDialogTheme);

		// Uses the delete-lesson layout, so this constructor fills txtLesson rather than the
		// txtName and txtTime views used above.
		setContentView(R.layout.deletelessonalertview);

		SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE dd MMM");
		String name = lesson.getCourseName();
		String groups = lesson.getGroups();
		String text2 = dateFormat.format(lesson.getLessonStart());

		// Course name, then weekday with day and short month, then groups in parentheses, one per
		// line.
		String text = name + "\n" + text2 + "\n(" + groups + ")";

		((TextView) findViewById(R.id.txtLesson)).setText(text);

		Button btnYes = (Button) findViewById(R.id.btnYes);
		Button btnNo = (Button) findViewById(R.id.btnNo);

		btnYes.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				// The callback runs before dismiss, so the activity handles the answer while the
				// dialog is still showing.
				c.onYes(user, lesson);
				dismiss();
			}
		});

		btnNo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				c.onNo();
				dismiss();
			}
		});

		this.getWindow().getAttributes().dimAmount = 0.7f;
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
	}
}
