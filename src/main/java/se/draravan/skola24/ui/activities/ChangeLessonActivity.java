/*
 * Edits one lesson event passed in the intent: the user may move its start with a time picker and
 * set its length in five-minute steps with a seek bar or by typing, then save, or delete it.
 * mStartDate is a working copy of the start that the picker changes, and getMaxLength caps the
 * length by what is left of the day. Saving or deleting sends an asynchronous CSB request behind a
 * progress dialog; on success the lesson goes back as the "changed" or "deleted" extra with
 * RESULT_OK before finishing, while request errors appear in an alert dialog.
 */
package se.draravan.skola24.ui.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.simonvt.timepicker.TimePicker;
import net.simonvt.timepicker.TimePickerDialog;

import se.draravan.skola24.R;
import se.draravan.skola24.S24ExceptionHandler;
import se.draravan.skola24.S24Meta;
import se.draravan.skola24.communication.CsbClient;
import se.draravan.skola24.communication.ResponseHandler;
import se.draravan.skola24.communication.requests.DeleteLessonEventRequest;
import se.draravan.skola24.communication.requests.EditLessonEventRequest;
import se.draravan.skola24.communication.responses.CsbResponse;
import se.draravan.skola24.communication.responses.DeleteLessonEventResponse;
import se.draravan.skola24.models.LessonEvent;
import se.draravan.skola24.models.User;
import se.draravan.skola24.ui.dialog.ChangeLessonAlertView;
import se.draravan.skola24.ui.dialog.DeleteLessonAlertView;
import se.draravan.skola24.ui.dialog.ProgressAlertView;

public class ChangeLessonActivity extends S24BaseActivity implements TimePickerDialog.OnTimeSetListener, S24ExceptionHandler.ErrorMsgCallback {
	public static final String EXTRA_LESSON = "lesson";
	
	/**
	 * Set only when the intent has the lesson extra; every other member relies on it.
	 */
	private LessonEvent mLesson;
	/**
	 * Copy of the lesson start, so picker edits leave mLesson untouched until a save succeeds.
	 */
	private Date mStartDate;
	private User mUser;
	
	private void setText(int resource, String text) {
		((TextView)findViewById(resource)).setText(text);
	}
	/**
	 * Minutes left until midnight after start, e.g. 22:30 gives 1440 - 1320 - 30 = 90.
	 */
	private int getTimeToMidnight(Date start) {
		return 24*60 - start.getHours()*60 - start.getMinutes(); 
	}
	
	/**
	 * Upper bound for the length: at least four hours, or the current length if longer, never past
	 * midnight, and five less for lessons that cannot be deleted; e.g. 14:00 with 60 minutes gives
	 * min(240, 600) = 240, or 235 when not deletable.
	 */
	private int getMaxLength(Date start) {
		int GRANULARITY = 5;
		int DAY_CUTOUT_TIME = getTimeToMidnight(start);
		// With under five minutes left and no delete allowed, the passed date is moved to 23:55 in
		// place so that a five-minute lesson still fits.
		if(DAY_CUTOUT_TIME < GRANULARITY && !mLesson.isAllowDelete()){
			start.setHours(23);
			start.setMinutes(60-GRANULARITY);
			return GRANULARITY;
		}
		
		return Math.min( Math.max( 4*60, mLesson.getLength()), DAY_CUTOUT_TIME ) - (mLesson.isAllowDelete() ? 0:GRANULARITY);
	}

	/**
	 * Sends the delete request; only a response with success true returns the lesson and finishes,
	 * otherwise the screen stays open with no message.
	 */
	public void onYes() {
		CsbClient client = getTiburtiusApplication().getCsbClient();
		final ProgressAlertView dlg = new ProgressAlertView(this, R.string.deleting);
		dlg.show();

		client.sendRequestAsync(
				new DeleteLessonEventRequest(mUser, mLesson.getLessonEventPk()),
				new ResponseHandler() {
					@Override
					public void onResponse(CsbResponse response) {
						dlg.dismiss();
						DeleteLessonEventResponse deleteResponse = (DeleteLessonEventResponse)response;
						if (deleteResponse.getSuccess()) {
							Intent intent = new Intent();
							intent.putExtra("deleted", mLesson);
							setResult(RESULT_OK, intent);
							finish();
						}
					}
					@Override
					public void onResponse(Exception exception) {
						dlg.dismiss();
						handleError(exception);
					}
				}
		);
	}
	
	/**
	 * Declining leaves the lesson and the screen as they are.
	 */
	public void onNo() { }

	private S24ExceptionHandler mErrorManager;
	/**
	 * Created on the first error and reused, with this activity showing the messages.
	 */
	private void handleError(Exception e) {
		if (mErrorManager == null)
			mErrorManager = new S24ExceptionHandler(S24Meta.ERRORS, this, this);
		mErrorManager.handleException(e);
	}
	
	/**
	 * Sends the new length and mStartDate; the response content is not checked, so any response is
	 * taken as success.
	 */
	public void changeLesson(final int lengthInMinutes) {
		CsbClient client = getTiburtiusApplication().getCsbClient();

		final ProgressAlertView dlg = new ProgressAlertView(this, R.string.saving);
		dlg.show();

		client.sendRequestAsync(
				new EditLessonEventRequest(mUser, mLesson.getLessonEventPk(), lengthInMinutes, mStartDate),
				new ResponseHandler() {
					@Override
					public void onResponse(CsbResponse response) {
						dlg.dismiss();
						Intent intent = new Intent();
						// The local copy is updated to match what was sent and marked not
						// reported; e.g. 45 minutes adds 45*1000*60 = 2,700,000 ms to the start
						// for the end time.
						mLesson.setLessonStart(mStartDate);
						mLesson.setLength(lengthInMinutes);
						mLesson.setLessonEnd(new Date(mStartDate.getTime()+lengthInMinutes*1000*60));
						mLesson.setReported(false);
						intent.putExtra("changed", mLesson);
						setResult(RESULT_OK, intent);
						finish();
					}
					@Override
					public void onResponse(Exception exception) {
						dlg.dismiss();
						handleError(exception);
					}
				}
		);
	}
	
	public void deleteLesson() {
		new DeleteLessonAlertView(this, mLesson).show();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mUser = getTiburtiusApplication().getLoggedInUser();

		Intent intent = getIntent();
		// Without the lesson extra nothing is inflated and the screen stays empty.
		if(intent.hasExtra("lesson")) {
			mLesson = (LessonEvent)intent.getExtras().getSerializable("lesson");
			setContentView(R.layout.change_lesson);
	
            mStartDate = new Date(mLesson.getLessonStart().getTime());
	
			DateFormat fe = new SimpleDateFormat("EEEE dd MMM");
			setText(R.id.txtDate, fe.format(mLesson.getLessonStart()));
			setText(R.id.txtSubject, mLesson.getDisplayName());

			// Shows at most three groups, with an ellipsis when there are more, e.g. "A,B,C,D"
			// becomes "( A, B, C ... )".
			String[] groups = mLesson.getGroups().split(",");
			final int MAX_SHOWN = 3;
			int elements = Math.min(MAX_SHOWN, groups.length);
			if(elements > 0) {
				String temp = "";
				for(int i = 0; i < elements; i++) {
					temp += groups[i];
					if( i < elements - 1) {
						temp += ", ";
					}
				}
				if( elements < groups.length ) {
					temp += " ...";
				}
				setText(R.id.txtGroup, "( " + temp + " )");
			} else {
				setText(R.id.txtGroup, "");
			}
			
			fe = new SimpleDateFormat("HH:mm");
			setText(R.id.txtStart, fe.format(mLesson.getLessonStart()));
			setText(R.id.txtDuration, "" + mLesson.getLength());
			
			final EditText txtTime = ((EditText)findViewById(R.id.txtDuration));
			final SeekBar sb = (SeekBar)findViewById(R.id.seekDuration);
			findViewById(R.id.btnStart).setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					
					// Saved so that a cancelled picker can restore the earlier start time.
					final int h = mStartDate.getHours();
					final int m = mStartDate.getMinutes();
					TimePickerDialog tpd = new TimePickerDialog(ChangeLessonActivity.this, ChangeLessonActivity.this, mStartDate.getHours(), mStartDate.getMinutes(), true);
					tpd.setOnCancelListener(new DialogInterface.OnCancelListener() {
						public void onCancel(DialogInterface dialog) {
							mStartDate.setHours(h);
							mStartDate.setMinutes(m);
						}
					});
					// Runs after both set and cancel: recomputes the cap for the new start and
					// only ever lowers the seek bar maximum, pulling the progress down when it is
					// now past it.
					tpd.setOnDismissListener(new DialogInterface.OnDismissListener() {
						public void onDismiss(DialogInterface dialog) {
							int max_time = getMaxLength(mStartDate) ;
							int progress = max_time / 5;
							if(progress < sb.getMax()) {
								sb.setMax(max_time/5);
								if( progress < sb.getProgress() )
									sb.setProgress(progress);
							}
							
							DateFormat fe = new SimpleDateFormat("HH:mm");
							setText(R.id.txtStart, fe.format(mStartDate));
						}
					});
					tpd.show();
				}
			});
			((Button)findViewById(R.id.btnSave)).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					int length;
					try {
						// Input that is not a number is ignored without a message.
						length = Integer.parseInt(txtTime.getText().toString());
					} catch (NumberFormatException e) {
						return;
					}

					// Zero deletes only when deleting is allowed; otherwise the press does
					// nothing.
					if( length == 0 ) {
						if( mLesson.isAllowDelete() )
							deleteLesson(); //lessons with length==0 are deleted
					}
					else if(mLesson.isReported()) {
						// A lesson already reported needs confirmation through this alert before
						// it is changed.
						new ChangeLessonAlertView(ChangeLessonActivity.this, mLesson, length).show();
					} else {
						changeLesson(length);
					}
				}
			});
			((Button)findViewById(R.id.btnDelete)).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					deleteLesson();
				}
			});
			
			// Cap computed from the lesson's original start, before any picker change.
			final int max_time = getMaxLength(mLesson.getLessonStart());
			txtTime.setOnEditorActionListener(new TextView.OnEditorActionListener() {
				@Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
					if(actionId == EditorInfo.IME_ACTION_DONE){
						int new_time;
						try {
							new_time = Integer.parseInt(v.getText().toString());
						} catch (NumberFormatException e) {
							// Returning true consumes the action even when the input is not a
							// number.
							return true;
						}
						// Typed values are clamped to the minutes left before midnight from the
						// current start, then the seek bar moves to value/5.
						int MAX_TIME = getTimeToMidnight(mStartDate);
						new_time = Math.min(new_time, MAX_TIME);
						sb.setProgress(new_time/5);
						v.setText("" + new_time);
						InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
						return true;
					}
					return false;
				}
			});
			
			// Matches the 5-minute offset used by getMaxLength for lessons that cannot be deleted.
			int pre_decr = 0;
			// For lessons that cannot be deleted the bar starts at 5 minutes, so position p shows
			// p*5 + 5; a 60-minute lesson sits at (60-5)/5 = 11.
			if( !mLesson.isAllowDelete() ) {
				findViewById(R.id.btnDelete).setVisibility(View.GONE);
				pre_decr = 5;
			} else {
				findViewById(R.id.btnDelete).setVisibility(View.VISIBLE);
			}
			// E.g. a 240-minute cap gives 48 steps. The change listener is attached after this, so
			// the field keeps the exact original length until the bar moves.
			sb.setMax(max_time/5);
			sb.setProgress((mLesson.getLength()-pre_decr)/5);
			sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {}
				
				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {}
				
				@Override
				public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
					// Reverses the pre_decr offset above, so the shown minutes match the lesson
					// length.
					int min = progress*5;
					min += mLesson.isAllowDelete()?0:5;
					setText(R.id.txtDuration, ""+min);
				}
			});
		}
		
	}
	
	@Override
	public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
		// Only hour and minute change; the day stays that of the lesson.
		mStartDate.setHours(hourOfDay);
		mStartDate.setMinutes(minute);
	}
	
	@Override
	public void onBackButtonPressed(View v) {
		// Finishes without setting a result.
		finish();
	}
	@Override
	public void setErrorMessage(String errorMessage) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.error);
        builder.setMessage(errorMessage);
        // Not cancelable; only the OK button closes it.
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
