package se.draravan.skola24.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.Date;

import net.simonvt.datepicker.DatePicker;
import net.simonvt.timepicker.TimePicker;

import se.draravan.skola24.DebugLog;
import se.draravan.skola24.R;
import se.draravan.skola24.ui.activities.PlannedStudentAbsenceAddActivity;

/**
 * The alert shown to choose a new date time when the user changes the from and to dates for a planned absent
 * period.
 */
public class DateTimePickerDialog extends AlertDialog implements DialogInterface.OnClickListener

{
	// This is set when the dialog is created
	private PlannedStudentAbsenceAddActivity mContext;
	// True if we are adding a from-date or adding an end-date false
	private boolean mDateFrom;
	/**
	 * When true, the time picker is hidden and the hours and minutes of mDate are kept as they
	 * were.
	 */
	private boolean mWholeDay;

	/**
	 * This is the caller's Date object. It is changed in place when the user presses done.
	 */
	private Date mDate = null;
	private DatePicker mDatePicker = null;
	private TimePicker mTimePicker = null;
	/**
	 * The last pickable day is this many days after today.
	 */
	private static final int MAX_DAYS = 4;

	/**
	 * Constructor
	 * 
	 * @param c Application context
	 * @param wholeDay True if this is a whole day
	 * @param date The current date. May be altered by the dialog and will also be the return type
	 * @param dateFrom True if this is a begin date, false if it's an end date
	 * @param titleId Resource id to a text string to use as title
	 */
	public DateTimePickerDialog(PlannedStudentAbsenceAddActivity c, boolean wholeDay, Date date, boolean dateFrom, int titleId)

	{
		super(c, 0);
		mContext = c;
		mDateFrom = dateFrom;
		mWholeDay = wholeDay;

		Context context = getContext();

		setButton(BUTTON_POSITIVE, context.getText(R.string.date_time_done), this);

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View view = inflater.inflate(R.layout.date_time_picker_dialog, null);

		setView(view);

		TextView title = (TextView)view.findViewById(R.id.txtTitle);
		title.setText(titleId);
		
		mDate = date;

		mDatePicker = (DatePicker) view.findViewById(R.id.datePicker1);

		// Today at midnight in local time is the earliest pickable date. Milliseconds are not
		// cleared.
		Date minDate = new Date();
		minDate.setHours(0);
		minDate.setMinutes(0);
		minDate.setSeconds(0);
		mDatePicker.setMinDate(minDate.getTime());

		// This is int arithmetic. With 4 days it is 345,600,000 ms. MAX_DAYS up to 24 fits in an
		// int, but 25 overflows before the value is added to the long.
		mDatePicker.setMaxDate(minDate.getTime() + (1000 * 60 * 60 * 24 * MAX_DAYS));

		DebugLog.log("!Here");
		// Date.getYear counts from 1900. Months are 0-based in both Date and the picker, so no
		// shift is needed. No change listener is set, so the picker values are read when done is
		// pressed.
		mDatePicker.init(mDate.getYear() + 1900, mDate.getMonth(), mDate.getDate(), null);

		mTimePicker = (TimePicker) view.findViewById(R.id.timePicker1);

		if (mWholeDay) {
			mTimePicker.setVisibility(View.GONE);
		} else {
			mTimePicker.setVisibility(View.VISIBLE);
			mTimePicker.setIs24HourView(true);
			mTimePicker.setCurrentHour(mDate.getHours());
			mTimePicker.setCurrentMinute(mDate.getMinutes());
		}
	}

	/**
	 * Called when the user presses done. Copies the picked date and time into the date and passes it on to
	 * the activity.
	 */
	public void onClick(DialogInterface dialog, int which) {
		// Converts the picker's full year back to the years-since-1900 value that Date uses.
		mDate.setDate(1);
		mDate.setYear(mDatePicker.getYear() - 1900);
		mDate.setMonth(mDatePicker.getMonth());
		mDate.setDate(mDatePicker.getDayOfMonth());

		if (!mWholeDay) {
			mDate.setHours(mTimePicker.getCurrentHour());
			mDate.setMinutes(mTimePicker.getCurrentMinute());
		}

		// The same Date object given to the constructor is passed back, together with whether it
		// is the from or the to date.
		mContext.setNewDateTime(mDate, mDateFrom);
	}

	/**
	 * Get method to get the choosen date
	 * 
	 * @return The choosen date, or the original one, if the user hasn't changed the date before pressing done
	 */
	public Date getDate() {
		DebugLog.log("Date is " + mDate.toLocaleString());
		return mDate;
	}
}
