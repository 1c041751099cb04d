/*
 * Draws one lesson in a schedule list. The layout is inflated into this view, and then bind fills
 * the subject, room, teacher or groups and start-end time. bind also sets a progress bar to the
 * minutes elapsed in the lesson. A person must be set before bind, because the person's teacher
 * flag decides whether groups or the teacher are shown. A lesson whose elapsed minutes reach its
 * length also shows a tiled overlay.
 */
package se.draravan.skola24.ui.views;

import android.content.Context;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import se.draravan.skola24.R;
import se.draravan.skola24.models.LessonEvent;
import se.draravan.skola24.models.Person;

public class LessonEventView extends LinearLayout implements
		BindableView<LessonEvent> {

	public final static String TIME_FORMAT = "HH:mm";

	private Person mPerson;

	public static final int VIEW_SUBJECT = R.id.lessonsListItem_subjectName;
	public static final int VIEW_ROOM = R.id.lessonsListItem_room;
	public static final int VIEW_GROUPS = R.id.lessonsListItem_groups;
	public static final int VIEW_TEACHER = R.id.lessonsListItem_teacher;
	public static final int VIEW_TIME = R.id.lessonsListItem_time;
	public static final int VIEW_TIME_ASTERISK = R.id.lessonsListItem_time_asterisk;

	public LessonEventView(Context context, AttributeSet attrs) {
		super(context, attrs);

		setLayout(R.layout.schedule_listitem);
	}

	public LessonEventView(Context context, Person person, int resource) {
		super(context);

		setLayout(resource);
		setPerson(person);
	}

	public void setLayout(int resource) {

		LayoutInflater inflater = LayoutInflater.from(getContext());
		inflater.inflate(resource, (ViewGroup) getRootView());

	}

	public void bind(LessonEvent item) {
		// The default value 1 keeps the top margin on the time bar.
		bind(item, 1);
	}

	public void bind(LessonEvent item, int showTime) {

		setText(VIEW_SUBJECT, item.getDisplayName());
		setText(VIEW_ROOM, item.getRooms());
		String teacherInfo;

		// When the names contain a comma, as with several teachers, the teacher ids are shown
		// instead.
		if (item.getTeacherNames().contains(","))
			teacherInfo = item.getTeacherIds();
		else
			teacherInfo = item.getTeacherNames();

		setText(VIEW_TEACHER, teacherInfo);
		setText(VIEW_GROUPS, item.getGroups());
		// This runs after setText, which makes both views visible, so the hide has to come last.
		// Teachers see groups, and everyone else sees the teacher.
		if (getPerson().isTeacher()) {
			findViewById(VIEW_TEACHER).setVisibility(GONE);
			findViewById(VIEW_GROUPS).setVisibility(VISIBLE);
		} else {
			findViewById(VIEW_TEACHER).setVisibility(VISIBLE);
			findViewById(VIEW_GROUPS).setVisibility(GONE);
		}

		String time = getLessonStartEndString(item.getLessonStart(),
				item.getLessonEnd());

		setText(VIEW_TIME, time);

		setVisibility(VIEW_TIME_ASTERISK,
				item.hasNonMandatoryMinutes() ? View.VISIBLE
						: View.INVISIBLE);

		View timeview = findViewById(R.id.time);

		RelativeLayout.LayoutParams l = (RelativeLayout.LayoutParams) timeview
				.getLayoutParams();
		// showTime 0 removes the top margin. Any other value gives 16 dp converted to pixels, so a
		// density of 2.0 gives 32 px.
		if (showTime == 0)
			l.setMargins(0, 0, 0, 0);
		else
			l.setMargins(0, (int) (16 * getContext().getResources()
					.getDisplayMetrics().density), 0, 0);

		Date now = new Date();
		// Both values are whole minutes, from milliseconds divided by 60000. A lesson from 08:00
		// to 08:45 gives a total of 45. The second value counts minutes since the start, and it is
		// negative before the lesson begins.
		int minutesTotal = (int) ((item.getLessonEnd().getTime() - item
				.getLessonStart().getTime()) / 60000);
		int minutesLeft = (int) ((now.getTime() - item.getLessonStart()
				.getTime()) / 60000);

		// The view with id time must be a ProgressBar in the layout, or this cast fails.
		ProgressBar progBar = (ProgressBar) timeview;
		progBar.setMax(minutesTotal);
		progBar.setProgress(minutesLeft);

		// At or past the end, for example 45 of 45 minutes, the overlay appears.
		if (minutesLeft >= minutesTotal) {

			View textureview = findViewById(R.id.time_out);
			textureview.setVisibility(VISIBLE);
			Drawable d = textureview.getBackground();
			if (d != null && d instanceof BitmapDrawable) {
				BitmapDrawable b = (BitmapDrawable) d;
				// mutate stops the tile mode from changing the drawable state shared with other
				// views loaded from the same resource.
				b.mutate();
				b.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

			}

		} else
			findViewById(R.id.time_out).setVisibility(GONE);
	}

	private void setVisibility(int viewId, int isVisible) {
		findViewById(viewId).setVisibility(isVisible);
	}

	@Override
	public void setBackgroundResource(int resid) {
		// Setting a background resource can apply that drawable's padding, so the padding is reset
		// to zero each time.
		super.setBackgroundResource(resid);
		setPadding(0, 0, 0, 0);
	}

	/**
	 * Also forces the view visible, so a view hidden by an earlier bind reappears unless bind
	 * hides it again afterwards.
	 */
	private void setText(int viewId, String text) {
		((TextView) findViewById(viewId)).setText(text);
		((TextView) findViewById(viewId)).setVisibility(VISIBLE);
	}

	/**
	 * Gives a 24-hour "HH:mm-HH:mm" text such as "08:00-08:45". The end part is left out when end
	 * is null, and the result is empty when start is null.
	 */
	private String getLessonStartEndString(Date start, Date end) {
		String startString = "";
		if (start != null) {
			SimpleDateFormat timeFormat = new SimpleDateFormat(TIME_FORMAT);
			startString = timeFormat.format(start);
			if (end != null)
				startString += "-" + timeFormat.format(end);

		}

		return startString;
	}

	public void setPerson(Person person) {
		this.mPerson = person;
	}

	public Person getPerson() {
		return mPerson;
	}
}
