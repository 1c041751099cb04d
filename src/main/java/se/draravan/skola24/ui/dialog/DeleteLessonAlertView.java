/*
 * Two constructors build the same delete confirmation: course name, formatted start day and groups
 * in parentheses. They differ only in who receives the answer. ChangeLessonActivity gets onYes()
 * or onNo() through the stored field. SingleLessonEvent gets onYes with the captured user and
 * lesson, or onNo(). Each button calls back first and then dismisses, and the window dims the
 * screen behind the dialog.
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
import se.draravan.skola24.ui.activities.ChangeLessonActivity;
import se.draravan.skola24.ui.activities.SingleLessonEvent;

/**
 * Dialog for deleting a lesson. Showed by ChangeLessonActivity and SingleLessonEvent.
 */
public class DeleteLessonAlertView extends Dialog {
	/**
	 * Assigned only by the ChangeLessonActivity constructor. It stays null in the
	 * SingleLessonEvent constructor, whose listeners use the captured parameter instead.
	 */
	private ChangeLessonActivity mContext = null;

	/**
	 * Constructor used in ChangeLessonActivity
	 *
	 * @param c Application context
	 * @param lesson Lesson to show
	 */
	public DeleteLessonAlertView(ChangeLessonActivity c, LessonEvent lesson) {
		super(c, R.style.CustomDialogTheme);
		mContext = c;
		setContentView(R.layout.deletelessonalertview);

		SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE dd MMM");
		// Three lines: course name, the weekday with day and short month, and the raw groups
		// string wrapped in parentheses.
		String text = lesson.getCourseName() + "\n" + dateFormat.format(lesson.getLessonStart()) + "\n(" + lesson.getGroups() + ")";

		((TextView) findViewById(R.id.txtLesson)).setText(text);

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

		// Setting dimAmount to 0.7 darkens the content behind the dialog. FLAG_DIM_BEHIND is what
		// makes that amount apply.
		this.getWindow().getAttributes().dimAmount = 0.7f;
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
	}

	/**
	 * Constructor used by SingleLessonEvent
	 *
	 * @param c Application context
	 * @param user the user the lesson belongs to
	 * @param lesson the lesson to delete
	 */
	public DeleteLessonAlertView(final SingleLessonEvent c, final User user, final LessonEvent lesson) {
		// The parameters are final so the button listeners can capture the activity, user and
		// lesson.
		super(c, R.style.CustomDialogTheme);

		setContentView(R.layout.deletelessonalertview);

		SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE dd MMM");

		String name = lesson.getCourseName();
		String groups = lesson.getGroups();
		String text2 = dateFormat.format(lesson.getLessonStart());

		// Gives the same three-line text as the other constructor, so both callers show lessons
		// identically.
		String text = name + "\n" + text2 + "\n(" + groups + ")";

		((TextView) findViewById(R.id.txtLesson)).setText(text);

		Button btnYes = (Button) findViewById(R.id.btnYes);
		Button btnNo = (Button) findViewById(R.id.btnNo);

		btnYes.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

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

		// The same dimming as in the other constructor, so both dialogs look alike over the
		// activity.
		this.getWindow().getAttributes().dimAmount = 0.7f;
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
	}
}
