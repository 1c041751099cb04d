/*
 * Lists student absences from a response handed in through setResponse and lets the user mark
 * students absent in one of two modes. In single mode a tap opens the activity's reason popup for
 * that one student, and unticking applies at once. In multi-selection mode taps toggle checkboxes
 * and collect the chosen students, and the activity receives the running count. setAbsent is
 * shared by getView and the click handlers: it both styles a row and records its state. Locked
 * students are greyed out and ignore taps.
 */
package se.draravan.skola24.ui.listadapters;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;

import se.draravan.skola24.R;
import se.draravan.skola24.communication.responses.GetAbsenceResponse;
import se.draravan.skola24.models.AbsenceReason;
import se.draravan.skola24.models.StudentAbsence;
import se.draravan.skola24.ui.activities.ReportAbsenceActivity;
import se.draravan.skola24.ui.dialog.PlanningConflictAlertView;

public class ReportAbsenceAdapter extends BaseAdapter implements View.OnClickListener {

	/**
	 * Null until setResponse is called; getCount reports 0 until then, and getView reads the
	 * student list from it.
	 */
	private GetAbsenceResponse mAbsenceResponse = null;

	private ReportAbsenceActivity mContext;
	private boolean mMultiSelection = false;
	/**
	 * In single mode this holds only the student just tapped, for the reason popup or the conflict
	 * alert. In multi mode it holds every ticked student.
	 */
	private ArrayList<StudentAbsence> mAbsence = new ArrayList<>();

	public ReportAbsenceAdapter(ReportAbsenceActivity contextIn) {
		super();
		mContext = contextIn;
		mMultiSelection = false;
	}

	public void setResponse(GetAbsenceResponse response){
		mAbsenceResponse = response;
	}
	
	public boolean isMultiSelection() {
		return mMultiSelection;
	}

	public boolean toggleMultiSelection() {
		mMultiSelection = !mMultiSelection;
		// Entering multi mode starts an empty selection; leaving it keeps the list, which the next
		// single-mode tap overwrites.
		notifyDataSetChanged();
		if(mMultiSelection){
			mAbsence.clear();
		}
		return mMultiSelection;
	}

	@Override
	public int getCount() {
		if(mAbsenceResponse == null) return 0;
		return mAbsenceResponse.getStudentAbsence().size();
	}


	/**
	 * Returns the live list, so later taps change what the caller holds.
	 */
	public ArrayList<StudentAbsence> getSelected(){
		return mAbsence;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}


	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * In single mode the absent flag is written onto the item, and in multi mode the item is added
	 * to or removed from the selection. The item comes from the row tag, which getView sets before
	 * calling this.
	 */
	private void setAbsent(View convertView, boolean absent, boolean planned, boolean locked){
		if(convertView != null) {

			if (mMultiSelection) {
				((CheckBox) convertView.findViewById(R.id.students_selected)).setButtonDrawable(R.drawable.select_multiple_students);
			} else {
				((CheckBox) convertView.findViewById(R.id.students_selected)).setButtonDrawable(R.drawable.select_single_student);
			}
			((CheckBox) convertView.findViewById(R.id.students_selected)).setEnabled(!locked);

			int colorDarkGrey, colorLightGrey;

			// Locked rows use the locked greys and stop taking clicks on both the row and its
			// checkbox.
			if (!locked) {
				colorDarkGrey = mContext.getResources().getColor(R.color.nova_titleGrey);
				colorLightGrey = mContext.getResources().getColor(R.color.nova_titleLtGrey);
				convertView.findViewById(R.id.students_selected).setClickable(true);
				convertView.setClickable(true);
			} else {
				colorDarkGrey = mContext.getResources().getColor(R.color.nova_titleLockedGrey);
				colorLightGrey = mContext.getResources().getColor(R.color.nova_titleLockedLtGrey);
				convertView.findViewById(R.id.students_selected).setClickable(false);
				convertView.setClickable(false);
			}

			if (absent) {
				((CheckBox) convertView.findViewById(R.id.students_selected)).setChecked(true);
				((TextView) convertView.findViewById(R.id.txtName)).setTextColor(colorDarkGrey);
				((TextView) convertView.findViewById(R.id.txtReason)).setTextColor(colorLightGrey);
				((TextView) convertView.findViewById(R.id.txtGroup)).setTextColor(colorLightGrey);

			} else {
				((CheckBox) convertView.findViewById(R.id.students_selected)).setChecked(false);

				((TextView) convertView.findViewById(R.id.txtName)).setTextColor(colorDarkGrey);

				((TextView) convertView.findViewById(R.id.txtReason)).setTextColor(colorLightGrey);
				((TextView) convertView.findViewById(R.id.txtGroup)).setTextColor(colorLightGrey);
				// The reason is hidden for a student who is not absent only in single mode and
				// only when the student is unplanned.
				if(!planned && !mMultiSelection) convertView.findViewById(R.id.txtReason).setVisibility(View.INVISIBLE);

			}

			Object tag = convertView.getTag();
			StudentAbsence item = null;
			if(tag != null) item = (StudentAbsence) tag;
			if(item != null) if (!mMultiSelection){
				item.setAbsent(absent);
			} else {
				// The contains check keeps each student in the selection at most once, and the
				// count is pushed to the activity on every call, including during getView.
				if (!absent) mAbsence.remove(item);
				else if (!mAbsence.contains(item)) mAbsence.add(item);

				mContext.setSelectedCount(mAbsence.size());
			}
		}
	}
	 
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		 View v = convertView;
		 if (v == null) {
	            LayoutInflater vi = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	            v = vi.inflate(R.layout.select_single_student, null, false);
				v.setOnClickListener(this);
				v.findViewById(R.id.students_selected).setOnClickListener(this);
				// The checkbox's tag is its row, so onClick can reach the row and from there the
				// item.
				v.findViewById(R.id.students_selected).setTag(v);
	        }
		
		 StudentAbsence item = mAbsenceResponse.getStudentAbsence().get(position);
		 String name = item.getName();
		 // Students sharing a name with a neighbour get their student ID appended once
		 String suffix = "";

		 // Only the direct neighbours are compared, so equal names farther apart stay unmarked,
		 // while both entries of an adjacent pair get their ID.
		 if(position > 0) {
			 StudentAbsence prevItem = mAbsenceResponse.getStudentAbsence().get(position-1);
			 if(prevItem.getName().equals(item.getName())){
				 suffix = " ("+item.getStudentID()+")";
			 }
		 }

		 if(position < mAbsenceResponse.getStudentAbsence().size()-1) {
			 StudentAbsence nextItem = mAbsenceResponse.getStudentAbsence().get(position+1);
			 if(nextItem.getName().equals(item.getName())){
				 suffix = " ("+item.getStudentID()+")";
			 }
		 }
		 name += suffix;

		 ((TextView) v.findViewById(R.id.txtName)).setText(name);
		 
		 // Populate reason 
		 TextView reason = (TextView) v.findViewById(R.id.txtReason);
		 // A student who is neither absent nor planned has nothing to report, so the reason line
		 // is hidden.
		 if(!item.isAbsent() && !item.isPlanned()) {
			reason.setVisibility(View.INVISIBLE);
		 }else{
			reason.setVisibility(View.VISIBLE);

		    AbsenceReason r = item.getAbsenceReason();
		    // Students without a reason fall back to the activity's no-reason entry; e.g. a
		    // 30-minute absence shows that description followed by "(30 min)".
		    if(r == null) r = mContext.mNoReasonAbsence;
			reason.setText(r.getDescription() + " (" + item.getMinutes() + " min)");
		 }
      		 
		 // Group
		 TextView group = (TextView) v.findViewById(R.id.txtGroup);
		 group.setText(item.getSchoolClass());
		 
		 v.setTag(item);
		 
		 // Single mode shows the stored absent flag, and multi mode shows whether the student is
		 // in the current selection.
		 if(!mMultiSelection){
			 setAbsent(v, item.isAbsent(), item.isPlanned(), item.isLocked());
		 }else{
			 setAbsent(v, mAbsence.contains(item), item.isPlanned(), item.isLocked());
		 }
		 
		 return v;
	}

	@Override
	public void onClick(View v) {
		// A CheckBox has already toggled itself when its listener runs, so isChecked is the new
		// state.
		if(v instanceof CheckBox) {
			CheckBox checkBox = (CheckBox) v;
			View parent = (View) v.getTag();
			StudentAbsence item = (StudentAbsence) parent.getTag();

			if(!item.isLocked()) {
				if (mMultiSelection) {
					setAbsent(parent, checkBox.isChecked(), item.isPlanned(), item.isLocked());
					// An item ticked in multi-selection has its minutes reset to 0.
					if (checkBox.isChecked()) item.setMinutes(0);
				} else {
					// In single mode, ticking opens the reason popup, unticking a planned absence
					// raises the planning conflict alert, and unticking anything else clears the
					// absence and calls the activity's savePartial.
					mAbsence.clear();
					mAbsence.add(item);
					if (checkBox.isChecked()) {
						mContext.showReasonPopup(mAbsence);
					} else if (item.isPlanned()) {
						new PlanningConflictAlertView(mContext, mAbsence, null).show();
					} else {
						setAbsent(parent, checkBox.isChecked(), item.isPlanned(), item.isLocked());
						mContext.savePartial();
					}
				}
			}
		}else {

			StudentAbsence item = (StudentAbsence) v.getTag();

			if(!item.isLocked()) {

				if (!mMultiSelection) {
					mAbsence.clear();
					mAbsence.add(item);
					// A row tap in single mode always opens the reason popup, whether or not the
					// student is already absent.
					mContext.showReasonPopup(mAbsence);
				} else {
					// A tap on the row body does not toggle the box, so the box is flipped here
					// before the state is recorded.
					CheckBox box = (CheckBox) v.findViewById(R.id.students_selected);
					box.setChecked(!box.isChecked());
					setAbsent(v, box.isChecked(), item.isPlanned(), item.isLocked());
				}
			}
		}
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	@Override
	public int getItemViewType(int position) {
		return 0;
	}

	@Override
	public int getViewTypeCount() {
		return 1;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isEmpty() {
		return false;
	}

	@Override
	public boolean isEnabled(int position) {
		// Rows are not selectable by the list itself, and all input goes through the click
		// listeners set on each row and checkbox.
		return false;
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {}
}
