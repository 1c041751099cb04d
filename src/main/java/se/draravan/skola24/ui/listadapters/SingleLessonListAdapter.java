/*
 * Builds the rows of one lesson screen as a mixed list: marker objects for the action rows,
 * followed by the lesson's planning events. setLessonEvent fills that list, getView draws each row
 * by its kind and tags the view with it, and onClick reads the tag back to open the matching
 * screen or the delete dialog. The adapter itself is every row's click listener.
 */
package se.draravan.skola24.ui.listadapters;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import se.draravan.skola24.R;
import se.draravan.skola24.models.LessonEvent;
import se.draravan.skola24.models.PlanningEvent;
import se.draravan.skola24.models.User;
import se.draravan.skola24.ui.activities.ChangeLessonActivity;
import se.draravan.skola24.ui.activities.PlanningDetailsActivity;
import se.draravan.skola24.ui.activities.ReportAbsenceActivity;
import se.draravan.skola24.ui.activities.SingleLessonEvent;
import se.draravan.skola24.ui.dialog.DeleteLessonAlertView;

/**
 * The rows of one lesson, as its flags allow: report absence, change the lesson, delete it, then
 * one row per planning event. Rows open their screens for a result, so that "changed" and
 * "deleted" come back to the lesson screen.
 */
public class SingleLessonListAdapter extends BaseAdapter implements View.OnClickListener {
	/**
	 * Indexed by a planning category id minus one, so ids 1 to 4 map to the four icons; for
	 * example id 3 shows planning_icon_3.
	 */
	private static final int[] ICONS = { R.drawable.planning_icon_1, R.drawable.planning_icon_2, R.drawable.planning_icon_3,
			R.drawable.planning_icon_4 };
	/**
	 * Marker rows compared by identity; any row that is not one of these three is taken to be a
	 * PlanningEvent.
	 */
	private static final Object ROW_REPORT_ABSENCE = new Object();
	private static final Object ROW_CHANGE = new Object();
	private static final Object ROW_DELETE = new Object();

	private final SingleLessonEvent mActivity;
	private final User mUser;
	private LessonEvent mLesson;
	private final List<Object> mRows = new ArrayList<Object>();

	public SingleLessonListAdapter(SingleLessonEvent activity, LessonEvent lesson, User user) {
		mActivity = activity;
		mUser = user;
		setLessonEvent(lesson);
	}

	/**
	 * Rebuilds the rows from the lesson's flags in a fixed order: absence, change, delete, then
	 * planning events. Sorting first makes the planning rows follow the sorted order, and clearing
	 * first lets a second call replace the rows rather than append.
	 */
	public void setLessonEvent(LessonEvent lesson) {
		mLesson = lesson;
		mLesson.sortPlanning();
		mRows.clear();
		if (lesson.isAllowReportAbsence()) {
			mRows.add(ROW_REPORT_ABSENCE);
		}
		if (lesson.isAllowEditLength()) {
			mRows.add(ROW_CHANGE);
		}
		if (lesson.isAllowDelete()) {
			mRows.add(ROW_DELETE);
		}
		mRows.addAll(lesson.getPlanningEvents());
	}

	@Override
	public int getCount() {
		return mRows.size();
	}

	@Override
	public Object getItem(int position) {
		return mRows.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			// The listener is set only when a view is inflated; reused views already have it.
			view = mActivity.getLayoutInflater().inflate(R.layout.lessoneventchild, parent, false);
			view.setOnClickListener(this);
		}
		ImageView img = view.findViewById(R.id.imgIcon);
		TextView label = view.findViewById(R.id.txtLabel);
		TextView status = view.findViewById(R.id.txtStatus);
		view.findViewById(R.id.txtWeekly).setVisibility(View.GONE);
		Object row = mRows.get(position);
		// Set on every bind, since a recycled view may have shown another row, and onClick reads
		// it back.
		view.setTag(row);
		if (row == ROW_REPORT_ABSENCE) {
			label.setText(R.string.report_absence);
			// A partial report is checked first, so it wins over the lesson's reported flag.
			if (ReportAbsenceActivity.hasPartial(mActivity, mUser, mLesson)) {
				img.setImageResource(R.drawable.absence_icon_some);
				status.setText(R.string.begun_reported);
			} else if (mLesson.isReported()) {
				img.setImageResource(R.drawable.absence_icon_done);
				status.setText(R.string.reported);
			} else {
				img.setImageResource(R.drawable.absence_icon_none);
				status.setText(R.string.not_reported);
			}
		} else if (row == ROW_CHANGE) {
			// HH gives a 24-hour clock, so the status reads like 08:15-09:00.
			SimpleDateFormat time = new SimpleDateFormat("HH:mm");
			img.setImageDrawable(null);
			label.setText(R.string.change_lesson);
			status.setText(time.format(mLesson.getLessonStart()) + "-" + time.format(mLesson.getLessonEnd()));
		} else if (row == ROW_DELETE) {
			img.setImageDrawable(null);
			label.setText(R.string.delete_lesson);
			status.setText(mLesson.getDisplayName());
		} else {
			PlanningEvent planningEvent = (PlanningEvent) row;
			img.setImageResource(ICONS[planningEvent.getCategory().getId() - 1]);
			label.setText(planningEvent.getName());
			status.setText(planningEvent.getCategory().getNameResourceId());
		}
		return view;
	}

	@Override
	public void onClick(View view) {
		Object row = view.getTag();
		if (row == ROW_REPORT_ABSENCE) {
			startForResult(new Intent(mActivity, ReportAbsenceActivity.class).putExtra(ReportAbsenceActivity.EXTRA_LESSON, mLesson));
		} else if (row == ROW_CHANGE) {
			startForResult(new Intent(mActivity, ChangeLessonActivity.class).putExtra(ChangeLessonActivity.EXTRA_LESSON, mLesson));
		} else if (row == ROW_DELETE) {
			// Deleting shows a dialog here instead of starting a screen for a result.
			new DeleteLessonAlertView(mActivity, mUser, mLesson).show();
		} else {
			startForResult(new Intent(mActivity, PlanningDetailsActivity.class)
					.putExtra(PlanningDetailsActivity.EXTRA_PLANNING_EVENT, (PlanningEvent) row));
		}
	}

	private void startForResult(Intent intent) {
		// Every screen uses request code 0, so the result handler cannot tell them apart by code.
		mActivity.startActivityForResult(intent, 0);
	}
}
