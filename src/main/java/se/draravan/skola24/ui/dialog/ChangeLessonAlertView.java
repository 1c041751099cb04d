/*
 * Builds a confirmation dialog showing a lesson's start day, subject name and at most three of its
 * groups. The text is assembled once, in the constructor. Both buttons close the dialog. Only the
 * yes button calls back into the owning ChangeLessonActivity, through changeLesson, passing the
 * mode given at construction.
 */
package se.draravan.skola24.ui.dialog;

import android.app.Dialog;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;

import se.draravan.skola24.R;
import se.draravan.skola24.models.LessonEvent;
import se.draravan.skola24.ui.activities.ChangeLessonActivity;

/**
 * Class to show the alert about changing a lesson.
 */
public class ChangeLessonAlertView extends Dialog {
	private ChangeLessonActivity mContext = null;

	/**
	 * Constructor
	 * 
	 * @param c Application context
	 * @param lesson The lesson to show
	 * @param mode The way to change, passed on to the activity when the user confirms
	 */
	public ChangeLessonAlertView(ChangeLessonActivity c, LessonEvent lesson, final int mode) {
		super(c, R.style.CustomDialogTheme);
		mContext = c;
		setContentView(R.layout.changelessonalertview);

		SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE dd MMM");
		String text = dateFormat.format(lesson.getLessonStart()) + "\n";
		text += lesson.getSubjectName() + "\n";
		int maxGroupsToShow = 3;

		String[] splits = lesson.getGroups().split(",");
		// Caps the number of groups shown. For example, "A,B,C,D,E" splits into 5 parts, so
		// groupsToShow is 3.
		int groupsToShow = splits.length < maxGroupsToShow ? splits.length : maxGroupsToShow;

		if (groupsToShow > 0) {
			int i = 0;
			String groups = "";
			for (i = 0; i < groupsToShow; i++) {
				groups += splits[i];
				if (i < groupsToShow - 1)
					groups += ", ";
			}

			// After the loop, i equals groupsToShow, so the ellipsis is added only when groups
			// were left out. "A,B,C,D,E" becomes "A, B, C ...".
			if (i < splits.length)
				groups += " ...";

			text += "( " + groups + " )";
		}

		((TextView) findViewById(R.id.txtNames)).setText(text);
		((TextView) findViewById(R.id.txtNames)).setMovementMethod(new ScrollingMovementMethod());

		Button btnYes = (Button) findViewById(R.id.btnYes);
		Button btnNo = (Button) findViewById(R.id.btnNo);

		btnYes.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// mode is final in the constructor so this anonymous listener can read it when the
				// button is pressed.
				mContext.changeLesson(mode);
				dismiss();
			}
		});

		btnNo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dismiss();
			}
		});

		this.getWindow().getAttributes().dimAmount = 0.7f;
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
	}
}
