/*
 * Lets the user report a planned absence for one person, who is either the logged-in user or one
 * of the user's children, over a date range. onCreate resolves the person from an int extra and
 * sets a default range of today 08:00 to 17:00. The radio group switches whole-day mode on and
 * off, and the two picker dialogs edit the shared Date fields, which setNewDateTime keeps ordered.
 * sendPlannedStudentAbsence shows a confirmation dialog, and onYes sends the request
 * asynchronously and finishes with RESULT_OK on success. Errors go through S24ExceptionHandler,
 * which calls back into setErrorMessage.
 */
package se.draravan.skola24.ui.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import se.draravan.skola24.IS24Application;
import se.draravan.skola24.R;
import se.draravan.skola24.S24ExceptionHandler;
import se.draravan.skola24.S24Meta;
import se.draravan.skola24.communication.CsbClient;
import se.draravan.skola24.communication.ResponseHandler;
import se.draravan.skola24.communication.requests.UpdatePlannedStudentAbsenceRequest;
import se.draravan.skola24.communication.responses.CsbResponse;
import se.draravan.skola24.models.Person;
import se.draravan.skola24.models.User;
import se.draravan.skola24.ui.dialog.DateTimePickerDialog;
import se.draravan.skola24.ui.dialog.ProgressAlertView;
import se.draravan.skola24.ui.dialog.ReportAbsenceAlertView;

public class PlannedStudentAbsenceAddActivity extends S24BaseActivity implements
        RadioGroup.OnCheckedChangeListener, S24ExceptionHandler.ErrorMsgCallback {

	/**
	 * Key of the int extra holding the person's primary key; PlannedStudentSelectPersonActivity
	 * writes it and onCreate reads it.
	 */
	public static final String EXTRA_PERSON = "person";

	private IS24Application mApplication;
	private S24ExceptionHandler mErrorManager;
	private User mUser;
	private Person mPerson;

	/**
	 * Both ends of the range are mutated in place with setTime and the setters rather than
	 * replaced, and the pickers are given these same objects.
	 */
	private Date mDateTimeFrom;
	private Date mDateTimeTo;
	/**
	 * True when only dates matter; it selects the display formats and, in onYes, widens the range
	 * to whole days.
	 */
	private boolean mWholeDay;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.planned_student_absence_add);

		Intent intent = getIntent();
		if (!intent.hasExtra(EXTRA_PERSON)) {
			return;
		}

		mApplication = getTiburtiusApplication();
		mUser = mApplication.getLoggedInUser();
		// The pk is looked up among the user's children first; if there is no match and it equals
		// the user's own pk, the report is for the user.
		mPerson = mUser.getChildFromPk(intent.getExtras().getInt(EXTRA_PERSON));
		if (mPerson == null && mUser.getPersonPk() == intent.getExtras().getInt(EXTRA_PERSON)) {
			mPerson = mUser;
		}

		mDateTimeFrom = new Date();
		mDateTimeTo = new Date();

		// The Date setters work in the local time zone, so the default range is 08:00:00 to
		// 17:00:00 local time today.
		mDateTimeFrom.setHours(8);
		mDateTimeFrom.setMinutes(0);
		mDateTimeFrom.setSeconds(0);
		mDateTimeTo.setHours(17);
		mDateTimeTo.setMinutes(00);
		mDateTimeTo.setSeconds(0);
		mWholeDay = true;

		((TextView)findViewById(R.id.txtPersonName)).setText(mPerson.getName());
		((RadioGroup)findViewById(R.id.radioGroup)).setOnCheckedChangeListener(this);

		updateDateTimeStrings();
	}

	private void updateDateTimeStrings() {
		SimpleDateFormat format;
		if (mWholeDay)
			format = new SimpleDateFormat("E dd MMM. yyyy");
		else
			format = new SimpleDateFormat("E dd MMM. yyyy HH:mm");

		((TextView)findViewById(R.id.txtDateFrom)).setText(format.format(mDateTimeFrom));
		((TextView)findViewById(R.id.txtDateTo)).setText(format.format(mDateTimeTo));
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Any checked id other than radioWholeDay switches to timed mode.
		mWholeDay = checkedId == R.id.radioWholeDay;
		updateDateTimeStrings();
	}

	/**
	 * Sets one end of the range and moves the other end so that from never comes after to.
	 * Example: from is Mon 08:00 and to is Mon 17:00, and from is set to Wed 09:00; tmp becomes
	 * Wed 17:00, which is later, so to becomes Wed 17:00. Setting from to Wed 18:00 instead gives
	 * to = Wed 18:00.
	 */
	public void setNewDateTime(Date date, boolean dateFrom) {
		if (dateFrom) {
			mDateTimeFrom.setTime(date.getTime());

			if (date.getTime() > mDateTimeTo.getTime()) {
				Date tmp = new Date(date.getTime());
				// Only hours and minutes are copied from the old end, so seconds and milliseconds
				// of tmp come from the new date.
				tmp.setHours(mDateTimeTo.getHours());
				tmp.setMinutes(mDateTimeTo.getMinutes());

				if (tmp.getTime() > date.getTime())
					mDateTimeTo.setTime(tmp.getTime());
				else
					mDateTimeTo.setTime(date.getTime());
			}
		} else {
			mDateTimeTo.setTime(date.getTime());

			// Mirrors the from case: to moved before from pulls from onto the new day at its old
			// time of day if that is earlier, otherwise onto to itself.
			if (date.getTime() < mDateTimeFrom.getTime()) {
				Date tmp = new Date(date.getTime());
				tmp.setHours(mDateTimeFrom.getHours());
				tmp.setMinutes(mDateTimeFrom.getMinutes());

				if (tmp.getTime() < date.getTime())
					mDateTimeFrom.setTime(tmp.getTime());
				else
					mDateTimeFrom.setTime(date.getTime());
			}
		}

		updateDateTimeStrings();
	}

	/**
	 * The true flag here and false in onEditDateTo match the dateFrom argument of setNewDateTime.
	 */
	public void onEditDateFrom(View v) {
		(new DateTimePickerDialog(this, mWholeDay, mDateTimeFrom, true, R.string.details_dateFrom)).show();
	}

	public void onEditDateTo(View v) {
		(new DateTimePickerDialog(this, mWholeDay, mDateTimeTo, false, R.string.details_dateTo)).show();
	}

	public void sendPlannedStudentAbsence(View v) {
		SimpleDateFormat format;

		if (mWholeDay)
			format = new SimpleDateFormat("EEE dd MMM");
		else
			format = new SimpleDateFormat("EEE dd MMM, HH:mm");

		String dateStr;
		// A whole-day range within one calendar day shows a single date; anything else shows "from
		// till to", e.g. "Mon 03 Feb till Wed 05 Feb".
		if (mWholeDay && mDateTimeFrom.getYear() == mDateTimeTo.getYear() && mDateTimeFrom.getMonth() == mDateTimeTo.getMonth() && mDateTimeFrom.getDate() == mDateTimeTo.getDate())
			dateStr = format.format(mDateTimeTo);
		else
			dateStr = format.format(mDateTimeFrom) + " till " + format.format(mDateTimeTo);

		(new ReportAbsenceAlertView(PlannedStudentAbsenceAddActivity.this, mPerson.getName(), dateStr)).show();
	}

	/**
	 * Whole-day mode overwrites the stored times so the request covers 00:00:00 of the first day
	 * to 23:59:59 of the last. PlannedStudentAbsenceDetailsActivity recognises exactly this shape
	 * to show dates only. The fields keep these times if the request fails.
	 */
	public void onYes() {
		if (mWholeDay) {
			mDateTimeFrom.setHours(0);
			mDateTimeFrom.setMinutes(0);
			mDateTimeFrom.setSeconds(0);
			mDateTimeTo.setHours(23);
			mDateTimeTo.setMinutes(59);
			mDateTimeTo.setSeconds(59);
		}

		CsbClient csbClient = mApplication.getCsbClient();
		final ProgressAlertView dlg = new ProgressAlertView(this, R.string.reporting);
		dlg.show();
		csbClient.sendRequestAsync(
				new UpdatePlannedStudentAbsenceRequest(mUser, mPerson, mDateTimeFrom, mDateTimeTo),
				new ResponseHandler() {
					
					@Override
					public void onResponse(CsbResponse response) {
						dlg.dismiss();
						// RESULT_OK also makes PlannedStudentSelectPersonActivity finish, so both
						// screens close.
						setResult(Activity.RESULT_OK);
						finish();
					}
					
					@Override
					public void onResponse(Exception exception) {
						dlg.dismiss();
						handleError(exception);
					}
				});
	}

	public void onNo() {
	}

	private void handleError(Exception exception) {
		// Created lazily on the first error, with this activity as the callback that receives the
		// message.
		if (mErrorManager == null)
			mErrorManager = new S24ExceptionHandler(S24Meta.ERRORS, this, this);
		mErrorManager.handleException(exception);
	}

	/**
	 * Shows a modal that cannot be cancelled, whose OK button only closes it; the activity stays
	 * open so the user can try again.
	 */
	@Override
	public void setErrorMessage(String errorMessage) {
		final String finalMessage = errorMessage;
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.error);
		builder.setMessage(finalMessage);
		builder.setCancelable(false);
		builder.setPositiveButton(R.string.ok,
			new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();
				}
			});

		AlertDialog alert = builder.create();
		alert.show();
	}
}
