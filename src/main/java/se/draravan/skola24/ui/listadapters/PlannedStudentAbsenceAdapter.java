/*
 * Lists planned student absences, one row per absence, showing the person's name and the date
 * span, and separates this week's absences from later ones. The constructor scans the list once
 * for the first item whose start falls outside the current week. getView uses that index to pick
 * the icon, the colour and the section header. Tapping a row reads the position stored in its tag
 * and opens the details screen for that absence.
 */
package se.draravan.skola24.ui.listadapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import se.draravan.skola24.R;
import se.draravan.skola24.models.Person;
import se.draravan.skola24.models.PlannedStudentAbsence;
import se.draravan.skola24.models.User;
import se.draravan.skola24.ui.activities.PlannedStudentAbsenceActivity;
import se.draravan.skola24.ui.activities.PlannedStudentAbsenceDetailsActivity;

public class PlannedStudentAbsenceAdapter extends BaseAdapter implements View.OnClickListener{

    private PlannedStudentAbsenceActivity mContext;
    private User mUser;
    private List<PlannedStudentAbsence> mList;
    /**
     * Static, so both formats are shared by every instance and are created only on the first
     * construction.
     */
    private static SimpleDateFormat mFullDateFormat;
    private static SimpleDateFormat mPartialDateFormat;
    /**
     * Stays -1 when every item starts in the current week; then every row gets the upcoming style
     * and no upcoming-week header appears.
     */
    private int mFirstFutureIndex = -1;

    public PlannedStudentAbsenceAdapter(PlannedStudentAbsenceActivity activity, List<PlannedStudentAbsence> responseList){
        mContext = activity;
        mUser = activity.getTiburtiusApplication().getLoggedInUser();
        mList = responseList;

        Date now = new Date(System.currentTimeMillis());
        Calendar itemCal = Calendar.getInstance();
        itemCal.setTime(now);
        int currentWeek = itemCal.get(Calendar.WEEK_OF_YEAR);

        // Stops at the first item whose start week number differs from today's, so the items
        // before it count as this week; e.g. with starts in this, this and next week the index
        // becomes 2.
        for(int i = 0 ; i < responseList.size(); i++){
            PlannedStudentAbsence item = responseList.get(i);

            itemCal.setTime(item.getDateTimeFrom());

            if(currentWeek != itemCal.get(Calendar.WEEK_OF_YEAR)){
                mFirstFutureIndex = i;
                break;
            }
        }

        if(mFullDateFormat == null){
            mFullDateFormat = new SimpleDateFormat("EEE d MMM");
            mPartialDateFormat = new SimpleDateFormat("EEE d MMM, HH:mm");
        }
    }

    @Override
    public int getCount() {
        if(mList == null || mList.size() <= 0){
            return 0;
        }else {
            return mList.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        // A recycled view without txtName, such as the empty placeholder returned below, is
        // replaced by a fresh inflation.
        if (v == null || v.findViewById(R.id.txtName) == null) {
            LayoutInflater vi = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.planned_student_absence_arrowbar, null, false);
            // The listener is attached once per inflated row; the position tag set at the end of
            // getView keeps it pointing at the current item after recycling.
            v.setOnClickListener(this);
        }

        PlannedStudentAbsence absence = mList.get(position);
        Person person = mUser.getChildFromPk(absence.getPersonPK());
        // The user's children are searched first, and the user counts only when the PK equals
        // their own; an absence for anyone else renders as a bare empty view.
        if(person == null && absence.getPersonPK() == mUser.getPersonPk()) person = mUser;

        if(person == null) {
            return new View(mContext);
        }
        ((TextView) v.findViewById(R.id.txtName)).setText(person.getName());

        String dateInfo = "";
        Date start = absence.getDateTimeFrom();
        Date end = new Date(absence.getDateTimeTo().getTime());
        // A span from 00:00 to 23:59:59 is treated as whole days and shown without times: a single
        // day shows one date, several days show a date range, and anything else, e.g. 08:00 to
        // 12:00, shows both ends with times.
        if (start.getHours() == 0 && start.getMinutes() == 0 && end.getHours() == 23 && end.getMinutes() == 59 && end.getSeconds() == 59) {
            if(start.getDate() == end.getDate() && start.getMonth() == end.getMonth() && start.getYear() == end.getYear()){
                dateInfo = mFullDateFormat.format(start);
            }else {
                dateInfo = mFullDateFormat.format(start) + " - " + mFullDateFormat.format(end);
            }
        } else {
            dateInfo = mPartialDateFormat.format(start) + " - " + mPartialDateFormat.format(end);
        }

        v.findViewById(R.id.txtStatus).setVisibility(View.VISIBLE);
        ((TextView) v.findViewById(R.id.txtStatus)).setText(dateInfo);

        // Rows before the first future index get the grey planned icon; all others, including
        // every row when the index is -1, get the red upcoming style.
        if(position < mFirstFutureIndex && mFirstFutureIndex >= 0) {
            ((ImageView) v.findViewById(R.id.imgIcon)).setImageResource(R.drawable.planned_student_absence);
            ((TextView) v.findViewById(R.id.txtStatus)).setTextColor(0xffb2b2b2);
        }else {
            ((ImageView) v.findViewById(R.id.imgIcon)).setImageResource(R.drawable.absence_upcoming);
            ((TextView) v.findViewById(R.id.txtStatus)).setTextColor(0xffdc4848);
        }

        // Position 0 carries the current-week header unless it is itself the first future item,
        // which always carries the upcoming-week header.
        if(position == mFirstFutureIndex || position == 0) {
            v.findViewById(R.id.txtWeekly).setVisibility(View.VISIBLE);

            if(position == mFirstFutureIndex) {
                ((TextView) v.findViewById(R.id.txtWeekly)).setText(R.string.upcoming_week);
            }else {
                ((TextView) v.findViewById(R.id.txtWeekly)).setText(R.string.current_week);
            }
        }else {
            v.findViewById(R.id.txtWeekly).setVisibility(View.GONE);
        }

        v.setTag(position);
        return v;
    }

    @Override
    public void onClick(View v) {
        int index = (Integer)v.getTag();

        PlannedStudentAbsence item = mList.get(index);

        Intent intent = new Intent(mContext, PlannedStudentAbsenceDetailsActivity.class);
        intent.putExtra("planning_student_absence", item);
        // The result of the details screen comes back to the activity with request code 0.
        mContext.startActivityForResult(intent, 0);
    }
}
