/*
 * Expandable list of lessons: each group row is a lesson, and its children are its planning
 * events, preceded by an extra report-absence row when the lesson allows absence reporting. The
 * adapter is also the click listener for the expand buttons and child rows, telling them apart by
 * the tag type set while binding: an Integer group position, a LessonEvent or a PlanningEvent.
 * Clicks either toggle groups so at most one stays expanded or open the matching activity.
 * getChildrenCount and getChildView must agree on the offset of that extra row.
 */
package se.draravan.skola24.ui.listadapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import se.draravan.skola24.R;
import se.draravan.skola24.models.LessonEvent;
import se.draravan.skola24.models.LessonEventList;
import se.draravan.skola24.models.Person;
import se.draravan.skola24.models.PlanningEvent;
import se.draravan.skola24.ui.activities.PlanningDetailsActivity;
import se.draravan.skola24.ui.activities.ReportAbsenceActivity;
import se.draravan.skola24.ui.views.LessonEventView;

public class LessonEventListAdapter extends BaseExpandableListAdapter implements View.OnClickListener {

	/**
	 * Icons per planning category, indexed by category id minus 1, so ids 1 to 4 map to entries 0
	 * to 3.
	 */
	private static final int[] ICONS = { R.drawable.planning_icon_1, R.drawable.planning_icon_2, R.drawable.planning_icon_3,
			R.drawable.planning_icon_4 };
	private LessonEventList mItems;
	private ExpandableListView mListView;
	private Context mContext;
	private Person mPerson;

	public LessonEventListAdapter(LessonEventList items, Context context, int today, Person p, ExpandableListView listView) {
		mItems = items;
		mContext = context;
		mPerson = p;
		mListView = listView;
		// Sorts each lesson's planning events once, so the child index used in getChildView refers
		// to a fixed order.
		for (int i = 0; i < items.size(); i++) {
			LessonEvent lessonEvent = items.get(i);
			lessonEvent.sortPlanning();
		}

	}

	public void updateTime() {
	}

	public TextView getGenericView() {
		// Layout parameters for the ExpandableListView
		AbsListView.LayoutParams lp = new AbsListView.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, 64);

		TextView textView = new TextView(mContext);
		textView.setLayoutParams(lp);
		// Center the text vertically
		textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
		// Set the text starting position
		textView.setPadding(36, 0, 0, 0);
		return textView;
	}

	/**
	 * True only if the event at i is a week planning and no earlier one is; with week plannings at
	 * 2 and 4, only i = 2 returns true, so the weekly header appears once.
	 */
	private boolean isFirstWeekly(int i, List<PlanningEvent> list) {
		PlanningEvent planningEvent = list.get(i);
		if (!planningEvent.isWeekPlanning())
			return false;
		for (int j = 0; j < i; j++) {
			if (list.get(j).isWeekPlanning()) {
				return false;
			}
		}
		return true;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.lessoneventchild, parent, false);
			// The listener is attached only at inflation; recycled views keep it and only their
			// tag changes per bind.
			view.setOnClickListener(this);
		}

		ImageView img = (view.findViewById(R.id.imgIcon));
		TextView line1 = (view.findViewById(R.id.txtLabel));
		TextView line2 = (view.findViewById(R.id.txtStatus));

		LessonEvent le = mItems.get(groupPosition);
		if (le.isAllowReportAbsence()) {
			// With absence reporting, child 0 is the report row and the planning events shift down
			// by one.
			if (childPosition == 0) {
				view.findViewById(R.id.txtWeekly).setVisibility(View.GONE);
				img.setImageResource(R.drawable.absence_icon_none);
				line2.setText(R.string.not_reported);
				// A partial report takes priority over the reported state; otherwise the icon
				// stays at none.
				if (ReportAbsenceActivity.hasPartial(mContext, mPerson, le)) {
					img.setImageResource(R.drawable.absence_icon_some);
					line2.setText(R.string.begun_reported);
				} else if (le.isReported()) {
					img.setImageResource(R.drawable.absence_icon_done);
					line2.setText(R.string.reported);
				}
				line1.setText(R.string.report_absence);
				view.setTag(le);
				return view;
			} else {
				// Example: child 3 becomes planning index 2.
				childPosition--;
			}
		}

		// The weekly label is set both ways because a recycled view may still show it.
		if (isFirstWeekly(childPosition, le.getPlanningEvents()))
			view.findViewById(R.id.txtWeekly).setVisibility(View.VISIBLE);
		else
			view.findViewById(R.id.txtWeekly).setVisibility(View.GONE);

		PlanningEvent pe = le.getPlanningEvents().get(childPosition);
		// The category id must be between 1 and 4 to index ICONS.
		img.setImageResource(ICONS[pe.getCategory().getId() - 1]);
		line1.setText(pe.getName());
		line2.setText(pe.getCategory().getNameResourceId());
		// The tag is what onClick uses to open the planning details.
		view.setTag(pe);
		return view;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		LessonEvent le = mItems.get(groupPosition);
		int count = le.getPlanningEvents().size();
		// Example: 3 planning events plus the report row gives 4 children.
		if (le.isAllowReportAbsence()) {
			count++;
		}
		return count;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return mItems.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return mItems.size();
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		// Reuses convertView by casting it, relying on group views always being LessonEventViews.
		LessonEventView lessonEventView = (LessonEventView) convertView;
		if (lessonEventView == null) {
			lessonEventView = new LessonEventView(mContext, mPerson, R.layout.schedule_listitem);
		}
		View eventCellExpand = lessonEventView.findViewById(R.id.btnExpandEvent);
		eventCellExpand.setOnClickListener(this);
		// The Integer tag lets onClick tell the expand button from child rows.
		eventCellExpand.setTag(groupPosition);
		LessonEvent le = mItems.get(groupPosition);

		List<PlanningEvent> planningEventList = le.getPlanningEvents();

		lessonEventView.bind(mItems.get(groupPosition), groupPosition);
		// With no children the arrow shows as disabled; otherwise it points up when expanded and
		// down when collapsed.
		if (getChildrenCount(groupPosition) == 0) {
			((ImageView) lessonEventView.findViewById(R.id.imgArrow)).setImageResource(R.drawable.dropdown_arrow_disabled);
		} else {
			lessonEventView.findViewById(R.id.btnExpandEvent).setClickable(true);
			if (isExpanded) {
				((ImageView) lessonEventView.findViewById(R.id.imgArrow)).setImageResource(R.drawable.dropup_arrow);
			} else {
				((ImageView) lessonEventView.findViewById(R.id.imgArrow)).setImageResource(R.drawable.dropdown_arrow);
			}
		}
		// All four category icons are hidden before the loop shows those present, so recycled
		// views drop stale icons.
		lessonEventView.findViewById(R.id.imgA).setVisibility(View.GONE);
		lessonEventView.findViewById(R.id.imgL).setVisibility(View.GONE);
		lessonEventView.findViewById(R.id.imgI).setVisibility(View.GONE);
		lessonEventView.findViewById(R.id.imgP).setVisibility(View.GONE);
		// The absence icon shows only for teachers on lessons that allow reporting, with the same
		// priority as the report row.
		if (mPerson.isTeacher() && le.isAllowReportAbsence()) {
			ImageView img = (ImageView) lessonEventView.findViewById(R.id.imgAbsence);
			img.setVisibility(View.VISIBLE);
			img.setImageResource(R.drawable.absence_icon_none);
			if (ReportAbsenceActivity.hasPartial(mContext, mPerson, le)) {
				img.setImageResource(R.drawable.absence_icon_some);
			} else if (le.isReported()) {
				img.setImageResource(R.drawable.absence_icon_done);
			}

		} else {
			lessonEventView.findViewById(R.id.imgAbsence).setVisibility(View.GONE);
		}
		for (int i = 0; i < planningEventList.size(); i++) {
			PlanningEvent pe = planningEventList.get(i);
			// Category ids outside 1 to 4 show no icon.
			switch (pe.getCategory().getId()) {
			case 1:
				lessonEventView.findViewById(R.id.imgA).setVisibility(View.VISIBLE);
				break;
			case 2:
				lessonEventView.findViewById(R.id.imgL).setVisibility(View.VISIBLE);
				break;
			case 3:
				lessonEventView.findViewById(R.id.imgI).setVisibility(View.VISIBLE);
				break;
			case 4:
				lessonEventView.findViewById(R.id.imgP).setVisibility(View.VISIBLE);
				break;

			}
		}

		return lessonEventView;
	}

	@Override
	public boolean hasStableIds() {
		// Ids are the positions themselves, as getGroupId and getChildId return.
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	@Override
	public void onClick(View view) {
		if (view.getTag() instanceof Integer) {
			int groupPosition = (Integer) view.getTag();
			if (getChildrenCount(groupPosition) > 0) {
				if (mListView.isGroupExpanded(groupPosition)) {
					mListView.collapseGroup(groupPosition);
				} else {
					// Collapses every group before expanding, so only one lesson stays open.
					int groupCount = getGroupCount();
					for (int i = 0; i < groupCount; i++) {
						mListView.collapseGroup(i);
					}
					mListView.expandGroup(groupPosition);
				}
			}
		} else {
			if (view.getTag() instanceof LessonEvent) {
				LessonEvent lessonEvent = (LessonEvent) view.getTag();
				Intent myIntent = new Intent(mContext, ReportAbsenceActivity.class);
				// Started for a result with request code 0, which needs mContext to be an
				// Activity.
				myIntent.putExtra("lesson", lessonEvent);
				((Activity) mContext).startActivityForResult(myIntent, 0);
			} else if (view.getTag() instanceof PlanningEvent) {
				PlanningEvent planningEvent = (PlanningEvent) view.getTag();
				// The application context only names the component; mContext starts the activity.
				Intent myIntent = new Intent(mContext.getApplicationContext(), PlanningDetailsActivity.class);
				myIntent.putExtra("planning_event", planningEvent);
				mContext.startActivity(myIntent);
			}
		}

	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Child objects are not exposed; views read mItems directly.
		return null;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

}
