/*
 * Shows the students of one lesson and lets a teacher mark absences, then sends them to the
 * server. Each fetch goes through showResponse, which keeps a by-value copy of the server rows as
 * the base state and then lays the locally saved partial file on top. Edits from the reason popup
 * or the no-reason button change the response rows in place. savePartial then writes the rows that
 * differ from the base state, with their original state, to a private file keyed by user and
 * lesson. That file lets an unfinished report survive a restart; reportAbsence sends only the rows
 * that differ from the base state, together with the fetch stamp.
 */
package se.draravan.skola24.ui.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import se.draravan.skola24.DebugLog;
import se.draravan.skola24.R;
import se.draravan.skola24.S24ExceptionHandler;
import se.draravan.skola24.S24Meta;
import se.draravan.skola24.communication.CsbClient;
import se.draravan.skola24.communication.ErrorCodeException;
import se.draravan.skola24.communication.ResponseHandler;
import se.draravan.skola24.communication.requests.GetAbsenceRequest;
import se.draravan.skola24.communication.requests.ReportAbsenceRequest;
import se.draravan.skola24.communication.responses.CsbResponse;
import se.draravan.skola24.communication.responses.GetAbsenceResponse;
import se.draravan.skola24.communication.responses.ReportAbsenceResponse;
import se.draravan.skola24.models.AbsenceReason;
import se.draravan.skola24.models.LessonEvent;
import se.draravan.skola24.models.Person;
import se.draravan.skola24.models.StudentAbsence;
import se.draravan.skola24.models.User;
import se.draravan.skola24.ui.dialog.ConflictAlertView;
import se.draravan.skola24.ui.dialog.PlanningConflictAlertView;
import se.draravan.skola24.ui.dialog.ProgressAlertView;
import se.draravan.skola24.ui.dialog.SelectReasonDialog;
import se.draravan.skola24.ui.listadapters.ReportAbsenceAdapter;
import se.draravan.skola24.ui.pulltorefresh.PullToRefreshBase;
import se.draravan.skola24.ui.pulltorefresh.PullToRefreshListView;

/**
 * Also acts as the error callback for S24ExceptionHandler, so handler messages arrive in
 * setErrorMessage.
 */
public class ReportAbsenceActivity extends S24BaseActivity implements View.OnClickListener, S24ExceptionHandler.ErrorMsgCallback {

	/**
	 * Intent extra key; onCreate reads a serialized LessonEvent from it and finishes the activity
	 * when it is absent.
	 */
	public static final String EXTRA_LESSON = "lesson";
	private LessonEvent mLesson;
	private User mUser;
	private CsbClient mCsbClient;
	/**
	 * Fetch stamp of the last shown response; conflictUseLocal writes it back onto the response,
	 * and reportAbsence sends the response's stamp with the report.
	 */
	private String mFetchStamp;

	/**
	 * Reason with pk 0 and the no-reason text, built in onCreate; used when a student has no
	 * reason and by the no-reason button.
	 */
	public AbsenceReason mNoReasonAbsence = null;

	private Button mBtnNoReason;
	private Button mBtnReport;
	private Button mBtnSelectReason;

	private ReportAbsenceAdapter mAdapter = null;
	private PullToRefreshListView mList = null;

	private GetAbsenceResponse mAbsenceResponse = null;

	/**
	 * Copies of the server rows from the last fetch, in the same order as the response list;
	 * savePartial and reportAbsence compare the two by index.
	 */
	private List<StudentAbsence> mBaseState = new ArrayList<StudentAbsence>();

	/**
	 * Reason and minutes chosen in the popup; applyAbsenceToSelection writes them to every
	 * selected row, so they must be set before it runs.
	 */
	private AbsenceReason mSelectedReason = null;
	private int mSelectedMinutes = 0;

	/**
	 * Opens the absence dialog for one or more rows; an empty list returns at once, which keeps
	 * the get(0) calls below from failing.
	 */
	public void showReasonPopup(final List<StudentAbsence> students)
	{
		if (students.size() == 0)
			return;

	    final Dialog dialog = new Dialog(this, R.style.CustomDialogTheme);
	    dialog.setContentView(R.layout.accept_single_absence);

	    String studentName = "";

	    // At most three names are listed; with five students the text is three names followed by
	    // "...".
	    int max = 3;

	    if (students.size() < max)
	    	max = students.size();

	    for(int i = 0; i < max;i++)
	    {
	    	studentName += students.get(i).getName() + "\n";
	    }
	    if (students.size() > max)
	    	studentName += "...\n";

	    ((TextView)dialog.findViewById(R.id.txtName)).setText(studentName);

	    ((TextView)dialog.findViewById(R.id.txtClass)).setText(students.get(0).getSchoolClass());

	    ((TextView)dialog.findViewById(R.id.txtComment)).setVisibility(View.GONE);

	    // Comment and reporter are shown only for a single student; with several students both
	    // stay hidden.
	    if (students.size()==1)
	    {
	    	StudentAbsence studentAbsence = students.get(0);

	    	if (studentAbsence.getComment()!=null && !studentAbsence.getComment().isEmpty())
	    	{
	    		((TextView)dialog.findViewById(R.id.txtComment)).setText(studentAbsence.getComment());
	    		((TextView)dialog.findViewById(R.id.txtComment)).setVisibility(View.VISIBLE);
	    	}
	    	else
	    	{
	    		((TextView)dialog.findViewById(R.id.txtComment)).setVisibility(View.GONE);
	    	}

	    	if (studentAbsence.getReporter()!=null && !studentAbsence.getReporter().isEmpty())
	    	{
	    		((TextView)dialog.findViewById(R.id.txtTeacher)).setText(studentAbsence.getReporter());
	    		dialog.findViewById(R.id.viewTeacher).setVisibility(View.VISIBLE);
	    	}
	    	else
	    	{
	    		dialog.findViewById(R.id.viewTeacher).setVisibility(View.GONE);
	    	}
	    }
	    else
	    {
    		((TextView)dialog.findViewById(R.id.txtComment)).setVisibility(View.GONE);
    		dialog.findViewById(R.id.viewTeacher).setVisibility(View.GONE);
	    }

	    final SeekBar mSeekTime = ((SeekBar)dialog.findViewById(R.id.seekTime));

	    final TextView mTxtTime = ((TextView)dialog.findViewById(R.id.txtMins));

	    // The seek bar counts 5-minute steps: a 60-minute lesson gives max 12, and progress 9
	    // shows "45".
	    mSeekTime.setMax(mLesson.getLength() / 5);

	    mSeekTime.setOnSeekBarChangeListener(new android.widget.SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
		    	((TextView)dialog.findViewById(R.id.txtMins)).setText(""+(progress*5));
			}
		});

	    // An existing value is rounded down to a step for the bar, but the exact number goes into
	    // the text, so 47 minutes puts the bar at 9 and shows 47; with no minutes the full lesson
	    // length is used.
	    if (students.get(0).getMinutes() > 0)
	    {
		    mSeekTime.setProgress(students.get(0).getMinutes()/5);
		    ((TextView)dialog.findViewById(R.id.txtMins)).setText(""+students.get(0).getMinutes());
	    }
	    else
	    {
	    	mSeekTime.setProgress(mLesson.getLength()/5);
	    	((TextView)dialog.findViewById(R.id.txtMins)).setText(""+mLesson.getLength());
	    }

	    dialog.getWindow().getAttributes().dimAmount = 0.7f;
	    dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);


	    // The first student's reason seeds the dialog, falling back to mNoReasonAbsence so that
	    // getSchoolEmployeeEnabled below never runs on null.
	    mSelectedReason = students.get(0).getAbsenceReason();

	    if (mSelectedReason == null)
	    {
	    	mSelectedReason = mNoReasonAbsence;
	    }

	    // Minutes can only be changed when the reason has school-employee editing enabled.
	    mSeekTime.setEnabled(mSelectedReason.getSchoolEmployeeEnabled());
	    mTxtTime.setEnabled(mSelectedReason.getSchoolEmployeeEnabled());

	    ((Button)dialog.findViewById(R.id.btnSelectReason)).setText(mSelectedReason.getDescription());

	    ((Button)dialog.findViewById(R.id.btnSelectReason)).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				SelectReasonDialog selectReasonDialog = new SelectReasonDialog(ReportAbsenceActivity.this, mAbsenceResponse, mSelectedReason);

				selectReasonDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface dialog2) {
						// The reason picker leaves its choice in mReturnValue; null means nothing
						// was chosen and nothing changes.
						AbsenceReason reason = ((SelectReasonDialog)dialog2).mReturnValue;

						if (reason!=null)
						{
							mSelectedReason = reason;
							((Button)dialog.findViewById(R.id.btnSelectReason)).setText(mSelectedReason.getDescription());

							// A chosen reason leaves multi-select mode and resets the bottom
							// buttons to show only Report.
							if (mAdapter.isMultiSelection())
								mAdapter.toggleMultiSelection();

							mSeekTime.setEnabled(mSelectedReason.getSchoolEmployeeEnabled());
							mTxtTime.setEnabled(mSelectedReason.getSchoolEmployeeEnabled());

							((ImageButton) findViewById(R.id.toggle_multi_select)).setImageResource(R.drawable.navmultibutton);
							findViewById(R.id.btnNoReason).setVisibility(View.GONE);
							findViewById(R.id.btnSelectReason).setVisibility(View.GONE);
							findViewById(R.id.btnReport).setVisibility(View.VISIBLE);
							mList.getRefreshableView().invalidateViews();
						}
					}
				});

				selectReasonDialog.show();
			}
		});

	    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog2) {
				mAdapter.notifyDataSetChanged();
				mList.getRefreshableView().invalidateViews();
			}
		});

	    ((Button)dialog.findViewById(R.id.btnOk)).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The minute count is read from the text, not from the bar, so a value set from
				// the student's data is kept unless the bar moves; empty text counts as 0.
				if (mTxtTime.getText().toString().length()>0)
				{
					mSelectedMinutes = Integer.parseInt(mTxtTime.getText().toString());
				}
				else
				{
					mSelectedMinutes = 0;
				}


				DebugLog.log("mSelectedReason " + mSelectedReason.getDescription() + " " + students.size());

				// With conflict checks on, a planned-absence clash opens the conflict dialog and
				// leaves the rows unchanged.
				applyAbsenceToSelection(students, true);

				if (mAdapter.isMultiSelection())
					toggleMultiSelection();

				savePartial();

				dialog.dismiss();
				// Marks the lesson as having a begun, unsent report.
				findViewById(R.id.txtBegun).setVisibility(View.VISIBLE);
			}
		});

	    ((ImageButton)dialog.findViewById(R.id.btnClose)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();

			}
		});

	    dialog.show();
	}

	/**
	 * Writes mSelectedReason and mSelectedMinutes onto each given row and saves the partial file.
	 * Returns false for an empty list or when the conflict check opens the planned-conflict
	 * dialog, which then calls plannedConflictRevert or plannedConflictIgnore.
	 */
	private boolean applyAbsenceToSelection(final List<StudentAbsence> selectedCells, boolean checkConflicts)
	{
		DebugLog.log("selectedCells " + selectedCells.size());

		if (selectedCells.size() == 0)
			return false;

		if (checkConflicts)
		{
			//Check if any of the modifications will create a conflict
			List<StudentAbsence> studentConflict = new ArrayList<StudentAbsence>();

			for (int i = 0; i < selectedCells.size(); i++)
			{
				int id = selectedCells.get(i).getStudentPk();

				for(int j = 0;j < mBaseState.size(); j++)
				{
					if (mBaseState.get(j).getStudentPk()==id)
					{
						StudentAbsence baseState = mBaseState.get(j);

						if (baseState.isPlanned())
						{
							DebugLog.log("Selected reason  " + mSelectedReason.getReasonPk() + " " + baseState.getReasonPk());
							DebugLog.log("Selected minutes " + mSelectedMinutes + " " + baseState.getMinutes());
						}

						// A conflict is a base row that was planned and whose reason pk or minutes
						// differ from the choice; for example planned reason 4 with 30 minutes
						// against reason 4 with 45 minutes is a conflict.
						if (baseState.isPlanned() && (mSelectedReason.getReasonPk() != baseState.getReasonPk() || mSelectedMinutes!=baseState.getMinutes()))
						{
							studentConflict.add(selectedCells.get(i));
						}
					}
				}
			}

			if (studentConflict.size()>0)
			{
				PlanningConflictAlertView s = new PlanningConflictAlertView(ReportAbsenceActivity.this, studentConflict, selectedCells);
				s.show();
				return false;
			}
		}

		DebugLog.log("Selected cell count" + selectedCells.size() + " mins " + mSelectedMinutes + " reason " + mSelectedReason.getReasonPk());

		for (int i = 0; i < selectedCells.size(); i++)
		{
			selectedCells.get(i).setAbsent(true);
			selectedCells.get(i).setAbsenceReason(mSelectedReason);
			selectedCells.get(i).setMinutes(mSelectedMinutes);
			// Once a row is set by hand it is no longer planned, so later edits to it are checked
			// against the base state only.
			selectedCells.get(i).setPlanned(false);
		}

		mAdapter.notifyDataSetChanged();
		mList.getRefreshableView().invalidateViews();
		savePartial();

		return true;
	}


	/**
	 * Counts absent rows in the response and shows the count in the header that also serves as the
	 * selected-count label in multi-select mode.
	 */
	public void updateAbsenceCount()
	{
		int count = 0;

		for (int i = 0; i < mAbsenceResponse.getStudentAbsence().size(); i++)
		{
			StudentAbsence studentAbsence = mAbsenceResponse.getStudentAbsence().get(i);

			if (studentAbsence.isAbsent())
				count++;
		}

		((TextView)findViewById(R.id.txtAbsent)).setText(R.string.absent);
		((TextView)findViewById(R.id.txtAbsentCount)).setText(" ("+count+")");
	}

	private void toggleMultiSelection()
	{
		// A true result switches into multi-select mode: close icon, the many-mark title, the bulk
		// reason buttons instead of Report, and a zero selection count.
		if (mAdapter.toggleMultiSelection())
		{
			((ImageButton) findViewById(R.id.toggle_multi_select)).setImageResource(R.drawable.navclosebutton);
			((TextView)findViewById(R.id.textAbsenceTitle)).setText(R.string.mark_many);
			findViewById(R.id.btnNoReason).setVisibility(View.VISIBLE);
			findViewById(R.id.btnSelectReason).setVisibility(View.VISIBLE);
			((Button)findViewById(R.id.btnReport)).setVisibility(View.GONE);

			setSelectedCount(0);
		}
		else
		{
			((ImageButton) findViewById(R.id.toggle_multi_select)).setImageResource(R.drawable.navmultibutton);
			((TextView)findViewById(R.id.textAbsenceTitle)).setText(R.string.absence);
			findViewById(R.id.btnNoReason).setVisibility(View.GONE);
			findViewById(R.id.btnSelectReason).setVisibility(View.GONE);
			((Button)findViewById(R.id.btnReport)).setVisibility(View.VISIBLE);
			// Leaving multi-select mode shows the absence count again in the header.
			updateAbsenceCount();		}

		mList.getRefreshableView().invalidateViews();
	}

	public void setSelectedCount(int count)
	{
		((TextView)findViewById(R.id.txtAbsent)).setText(R.string.selected);
		((TextView)findViewById(R.id.txtAbsentCount)).setText(" ("+count+")");
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The logged-in user and the lesson together name the partial file, so both must be set
        // before any partial method runs.
        mUser = getTiburtiusApplication().getLoggedInUser();

        final Intent intent = getIntent();
        if (intent.hasExtra(EXTRA_LESSON)) {
            mLesson = (LessonEvent) intent.getExtras().getSerializable(EXTRA_LESSON);
        } else {
            // The return stops setup here, because everything below reads mLesson.
            finish();
            return;
        }

        setContentView(R.layout.report_absence);

        if (mNoReasonAbsence == null)
        {
        	mNoReasonAbsence = new AbsenceReason(0, getResources().getString(R.string.no_reason_given), true);
        }

        mList = (PullToRefreshListView) findViewById(R.id.listStudents);
        mAdapter = new ReportAbsenceAdapter(this);
        mList.setAdapter(mAdapter);
        mList.setVisibility(View.VISIBLE);
        findViewById(R.id.txtNoStudents).setVisibility(View.GONE);

        // The begun notice shows only when a partial file exists and is still recent enough for
        // hasPartial.
        if (hasPartial(this, mUser, mLesson))
        {
        	findViewById(R.id.txtBegun).setVisibility(View.VISIBLE);
        }
        else
        {
        	findViewById(R.id.txtBegun).setVisibility(View.INVISIBLE);
        }

        mBtnNoReason = (Button) findViewById(R.id.btnNoReason);
	    mBtnReport = (Button) findViewById(R.id.btnReport);
	    mBtnSelectReason = (Button) findViewById(R.id.btnSelectReason);

	    mBtnNoReason.setOnClickListener(this);
	    mBtnReport.setOnClickListener(this);
	    mBtnSelectReason.setOnClickListener(this);

        Date startTime = mLesson.getLessonStart();
        Date endTime = mLesson.getLessonEnd();

        // The time line reads like "08.15 - 09.15" with the lesson length in minutes below it.
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH.mm");
        String timeString = timeFormat.format(startTime) + " - " + timeFormat.format(endTime) + "\n" + mLesson.getLength() + " min";
        ((TextView) findViewById(R.id.txtTime)).setText(timeString);

        SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE dd MMM");

        String title = mLesson.getDisplayName() + "\n" + dateFormat.format(startTime);

        ((TextView) findViewById(R.id.txtClass)).setText(title);

        ((ImageButton) findViewById(R.id.toggle_multi_select)).setOnClickListener(new View.OnClickListener() {
    		@Override
    		public void onClick(View v) {
    			toggleMultiSelection();
           }
        });

        mList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				update();
			}
		});

        // First fetch; the same update() runs on pull-to-refresh.
        update();
    }

	/**
	 * Shows a fetched absence list, keeps its fetch stamp and a copy of it as the base state, and
	 * applies the partial file on top.
	 */
	private void showResponse(GetAbsenceResponse response) {
		// Replaces the shown data; mBaseState is rebuilt from this response before the partial
		// file is applied, so saved edits are not counted as server state.
		mAbsenceResponse = response;

		mFetchStamp = mAbsenceResponse.getFetchStamp();

		//Save a backup copy of the list created by the server (By value)
		mBaseState.clear();

		for (StudentAbsence studentAbsence : mAbsenceResponse.getStudentAbsence()) {
			// The copy constructor keeps base rows apart from the response rows that edits change
			// in place.
			mBaseState.add(new StudentAbsence(studentAbsence));
		}

		mAdapter.setResponse(mAbsenceResponse);
		// loadPartial runs after the adapter has the response, because it changes those same row
		// objects.
		loadPartial();

		mAdapter.notifyDataSetChanged();

        mList.getRefreshableView().invalidateViews();

		updateAbsenceCount();
	}

	/**
	 * Fetches the lesson's absence list while a progress dialog shows, and ends any
	 * pull-to-refresh on success or failure.
	 */
	public void update() {
		mCsbClient = getTiburtiusApplication().getCsbClient();

		final ProgressAlertView dlg = new ProgressAlertView(this, R.string.connecting);
		dlg.show();

		final GetAbsenceRequest request = new GetAbsenceRequest(mUser, mLesson.getLessonEventPk());
		mCsbClient.sendRequestAsync(request, new ResponseHandler() {
			public void onResponse(CsbResponse response) {
				dlg.dismiss();

				showResponse((GetAbsenceResponse) response);

				mList.onRefreshComplete();

				// An empty list hides the list and shows the no-students text.
				if (mBaseState.size()>0)
				{
					mList.setVisibility(View.VISIBLE);
					findViewById(R.id.txtNoStudents).setVisibility(View.GONE);
				}
				else
				{
					mList.setVisibility(View.GONE);
					findViewById(R.id.txtNoStudents).setVisibility(View.VISIBLE);
				}
			}

			public void onResponse(Exception e) {
				dlg.dismiss();
				mList.onRefreshComplete();
				showError(e);
			}
		});
	}

	/** Logs the exception and shows its message, or sends an expired sign-in back to login. */
	private void showError(Exception e)
	{
		new S24ExceptionHandler(S24Meta.ERRORS, this, this).handleException(e);
	}

	/**
	 * Shows the handler's message in a plain error dialog with an OK button.
	 */
	@Override
	public void setErrorMessage(String message)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.error);
		builder.setMessage(message);
		builder.setPositiveButton(R.string.ok, null);
		builder.create().show();
	}

	/**
	 * Rewrites the partial file with every row that differs from its base row, or deletes the file
	 * when none differ, then refreshes the count.
	 */
	public void savePartial()
	{
		//1. Read the old state
		List<StudentAbsence> savedStudentState = loadSavedData();

		//2. Compare current with the old state
		//3. Add any records that has been modified to the save

		List<StudentAbsence> partialSaveData = new ArrayList<StudentAbsence>();

		List<StudentAbsence> currentState 	 = mAbsenceResponse.getStudentAbsence();

		for (int i = 0; i < currentState.size(); i++)
		{
			StudentAbsence current = currentState.get(i);

			// Assumes the response and base lists line up by index, as showResponse builds them.
			StudentAbsence base = mBaseState.get(i);

			if (!current.isEqual(base))
			{
				//Resolve any older states
				boolean resolved = false;

				// A row already in the file keeps the original state saved with its first edit, so
				// a row edited twice still records the server state before any local change.
				for (StudentAbsence saved : savedStudentState)
				{
					if (saved.getStudentPk() == current.getStudentPk())
					{

						saved.copyOriginalTo(current);
						resolved = true;
						break;
					}
				}

				if (!resolved)
				{
					// A row edited for the first time records its base row as its original state.
					current.saveOriginalStateFrom(base);
				}

				partialSaveData.add(current);
			}
		}

		DebugLog.log("Number to save " + partialSaveData.size());

		if (partialSaveData.size()>0)
			saveStudents(partialSaveData);
		else
			clearPartial();

		updateAbsenceCount();
	}

	/**
	 * Deletes the partial file and hides the begun notice.
	 */
	public void clearPartial()
	{
		deleteFile(getPath());

        findViewById(R.id.txtBegun).setVisibility(View.INVISIBLE);
	}

	/**
	 * File name in private app storage, "abs_" plus person pk and lesson pk; hasPartial builds the
	 * same name and must stay in step with it.
	 */
	private String getPath()
	{
		return "abs_" + mUser.getPersonPk() + "_" + mLesson.getLessonEventPk();
	}

	/**
	 * Reads every StudentAbsence from the partial file until end of file or a null object,
	 * skipping other types. A missing file gives an empty list; other read errors are logged and
	 * the rows read so far are returned.
	 */
	private List<StudentAbsence> loadSavedData()
	{

        ObjectInputStream input;

        List<StudentAbsence> savedData = new ArrayList<StudentAbsence>();

		try {
			input = new ObjectInputStream(openFileInput(getPath()));

			try {
				while(true)
				{
					Object o = input.readObject();

					if (o==null)
						break;

					if (o instanceof StudentAbsence)
						savedData.add((StudentAbsence) o);
				}
			} catch (EOFException e) {
				// End of file reached
			} finally {
				input.close();
			}

		} catch (FileNotFoundException e) {
			//No saved file
		} catch (Exception e) {
			//Exception loading partial
			DebugLog.exception(e);
		}

		return savedData;
	}

	/**
	 * Overwrites the partial file with the given rows in order; write errors are printed and the
	 * file may be left incomplete.
	 */
	private void saveStudents(List<StudentAbsence> students)
	{
		ObjectOutputStream output;
		FileOutputStream fos;

		try {

			fos = openFileOutput(getPath(), Context.MODE_PRIVATE);
			output = new ObjectOutputStream(fos);

			for(int i = 0;i < students.size();i++)
			{
				output.writeObject(students.get(i));
			}

			output.close();

		} catch (Exception e) {
			e.printStackTrace();

			//Exception saving partial
		}
	}

	/**
	 * Merges saved rows into the fresh response. A saved row is applied when the server row still
	 * matches its original state, with minutes capped at the lesson length. A row whose new state
	 * already matches, or whose server row is locked, goes to the valid list. Anything else counts
	 * as a conflict for the user to settle.
	 */
	public void loadPartial()
	{
		//1. Load saved
		//2. Update
		//3. Clear saved

		List<StudentAbsence> savedData = loadSavedData();

		List<StudentAbsence> conflictingPartialData = new ArrayList<StudentAbsence>();
		List<StudentAbsence> validList = new ArrayList<StudentAbsence>();

		List<StudentAbsence> currentState = mAbsenceResponse.getStudentAbsence();

		for (StudentAbsence saved : savedData)
		{
			int studentPK = saved.getStudentPk();

			for (StudentAbsence current : currentState)
			{
				if (current.getStudentPk() == studentPK)
				{
					//Check that it can be overwritten
					if (current.matchesOriginalState(saved))
					{
						//Safe to overwrite
						current.updateWithAbsence(saved);

						// A saved value of 90 minutes on a 60-minute lesson is cut to 60.
						if (current.getMinutes() > mLesson.getLength())
						{
							current.setMinutes(mLesson.getLength());
						}
					}
					else if (current.matchesNewState(saved) || current.isLocked())
					{
						validList.add(current);
					}
					else
					{
						conflictingPartialData.add(saved);
					}
				}
			}
		}

		//Save the data that could not be included
		if (validList.size()>0)
		{
			// Rows in the valid list are removed from the saved list by List.remove(Object); the
			// file is rewritten with what is left or cleared when nothing is left.
			for(StudentAbsence ok : validList)
			{
				savedData.remove(ok);
			}

			if (savedData.size()>0)
			{
				//We had some entries left
				saveStudents(savedData);
			}
			else
			{
				//No entries left, clear the partial save
				clearPartial();
			}
		}

		// Also clears the file when nothing was read, which hides the begun notice.
		if (savedData.size() == 0)
		{
			clearPartial();
		}

		if (conflictingPartialData.size()>0)
		{
			//Display the conflict dialog
			ConflictAlertView s = new ConflictAlertView(this, conflictingPartialData, savedData);
			s.show();
		}
	}

	/**
	 * Static so other screens can check for a begun report; it builds the file name itself,
	 * without an activity instance.
	 */
	public static boolean hasPartial(Context context, Person user, LessonEvent lesson)
	{
		String filename = "abs_" + user.getPersonPk() + "_" + lesson.getLessonEventPk();

		try {
			File file = context.getFileStreamPath(filename);

			if (file.exists())
			{
				long time = new Date().getTime();

				// A file counts only for 8,640,000 ms (144 minutes) after its last write; an older
				// file is deleted and reported as absent.
				if (time < file.lastModified() + 8640000L)
				{
					return true;
				}
				else
				{
					//Partial to old, delete
					file.delete();
				}
			}

		} catch (Exception e) {
			return false;
		}

		return false;
	}

	//Conflict results
	public void conflictUseLocal(List<StudentAbsence> local, List<StudentAbsence> server)
	{
		for (int i = 0; i < local.size(); i++)
		{
			StudentAbsence savedStudent = local.get(i);

			for (int k = 0; k < mAbsenceResponse.getStudentAbsence().size(); k++)
			{
				StudentAbsence serverStudent = mAbsenceResponse.getStudentAbsence().get(k);

				if (savedStudent.getStudentPk() == serverStudent.getStudentPk())
				{
					serverStudent.copy(savedStudent);
				}
			}
		}

		mAdapter.setResponse(mAbsenceResponse);
		mAdapter.notifyDataSetChanged();

		mList.getRefreshableView().invalidateViews();

		mAbsenceResponse.setFetchStamp(mFetchStamp);
		updateAbsenceCount();
	}

	/**
	 * Drops from server one entry per student pk found in local, copies the remaining entries onto
	 * the matching response rows, and rewrites the partial file from the result.
	 */
	public void conflictUseServer(List<StudentAbsence> local, List<StudentAbsence> server)
	{
		//Drop the conflicting entries from the saved list
		for (int i = 0; i < local.size(); i++)
		{
			for (int k = 0; k < server.size(); k++)
			{
				if (server.get(k).getStudentPk() == local.get(i).getStudentPk())
				{
					server.remove(k);
					break;
				}
			}
		}

		//Apply the remaining saved entries
		for (int i = 0; i < server.size(); i++)
		{
			StudentAbsence savedStudent = server.get(i);

			for (int k = 0; k < mAbsenceResponse.getStudentAbsence().size(); k++)
			{
				StudentAbsence serverStudent = mAbsenceResponse.getStudentAbsence().get(k);

				if (savedStudent.getStudentPk() == serverStudent.getStudentPk())
				{
					serverStudent.copy(savedStudent);
				}
			}
		}

		mAdapter.setResponse(mAbsenceResponse);
		mAdapter.notifyDataSetChanged();
		mList.getRefreshableView().invalidateViews();
		updateAbsenceCount();

		savePartial();
	}

	/**
	 * Sends only rows that differ from their base row, with the fetch stamp of the shown response;
	 * nothing is sent until a response has been fetched.
	 */
	private void reportAbsence() {
		if (mAbsenceResponse == null)
			return;

		final ProgressAlertView dlg = new ProgressAlertView(this, R.string.saving);
		dlg.show();

		final ArrayList<StudentAbsence> students = new ArrayList<StudentAbsence>();

		for (int i = 0; i < mAbsenceResponse.getStudentAbsence().size();i++)
		{
			if (!mAbsenceResponse.getStudentAbsence().get(i).isEqualTo(mBaseState.get(i)))
			{
				students.add(mAbsenceResponse.getStudentAbsence().get(i));
			}
		}

		final ReportAbsenceRequest request = new ReportAbsenceRequest(mUser, mLesson.getLessonEventPk(), students, mAbsenceResponse.getFetchStamp());

		mCsbClient.sendRequestAsync(request, new ResponseHandler() {
			public void onResponse(CsbResponse response) {
				dlg.dismiss();
				final ReportAbsenceResponse r = (ReportAbsenceResponse) response;
				// On success the lesson is marked reported, the partial file is deleted, and the
				// changed lesson is returned in the "changed" extra.
				if (r.getSuccess()) {
					mLesson.setReported(true);

					deleteFile(getPath());

					final Intent intent = new Intent(ReportAbsenceActivity.this, SingleLessonEvent.class);
					intent.putExtra("changed", mLesson);

					setResult(RESULT_CANCELED, intent);

					finish();
				} else {
					setErrorMessage(getString(R.string.error_provider_general_exception));
				}
			}

			@Override
			public void onResponse(Exception e) {
				if (e instanceof ErrorCodeException) {

					ErrorCodeException ecEx = (ErrorCodeException) e;
					switch (ecEx.getErrorCode())
					{
						// Code 253 shows the lesson-deleted message in a dialog that cannot be
						// cancelled; OK clears the partial file and returns the lesson in the
						// "deleted" extra with RESULT_OK.
						case 253:
							dlg.dismiss();
							AlertDialog.Builder builder = new AlertDialog.Builder(ReportAbsenceActivity.this);
							builder.setTitle(R.string.error);
							builder.setMessage(R.string.lesson_deleted);
							builder.setCancelable(false);
							builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog, int which) {
									clearPartial();

									Intent data = new Intent();
									data.putExtra("deleted", mLesson);

									setResult(RESULT_OK, data);
									finish();
								}
							});
							AlertDialog alert = builder.create();
							alert.show();
							break;
						// Code 251 fetches the list again and shows it through showResponse, which
						// reapplies the partial file; the progress dialog stays open until that
						// fetch ends.
						case 251:

							mCsbClient = getTiburtiusApplication().getCsbClient();

							final GetAbsenceRequest request = new GetAbsenceRequest(mUser, mLesson.getLessonEventPk());
							mCsbClient.sendRequestAsync(request, new ResponseHandler() {
								public void onResponse(CsbResponse response) {
									dlg.dismiss();

									showResponse((GetAbsenceResponse) response);
								}

								public void onResponse(Exception e) {
									dlg.dismiss();
									showError(e);
								}
							});

							break;
						// Any other code, or an exception without a code, goes to the shared
						// exception handler.
						default:
							dlg.dismiss();
							showError(e);
							break;
					}
				} else {
					dlg.dismiss();
					showError(e);
				}
			}
		});
	}

	/**
	 * The no-reason button marks every selected row absent for the whole lesson with
	 * mNoReasonAbsence, saves, and leaves multi-select mode; this path runs no planned-conflict
	 * check.
	 */
	@Override
	public void onClick(View v) {
		if (v == mBtnNoReason) {

			List<StudentAbsence> selected = mAdapter.getSelected();

			for (int i = 0;i < selected.size();i++)
			{
				selected.get(i).setAbsent(true);
				selected.get(i).setAbsenceReason(mNoReasonAbsence);
				selected.get(i).setMinutes(mLesson.getLength());
			}

			savePartial();
			toggleMultiSelection();
		} else if (v == mBtnReport) {
			reportAbsence();
		} else if (v == mBtnSelectReason) {
			showReasonPopup(mAdapter.getSelected());
		}
	}

	@Override
	public void onBackButtonPressed(View v) {
		onBackPressed();
	}

	/**
	 * Restores from the base state each selected row that is in the conflict list, taking it out
	 * of that list as it goes. It then applies the chosen reason, without checks, to whatever is
	 * left in the list. A null list only refreshes the view.
	 */
	public void plannedConflictRevert(List<StudentAbsence> selectedCells,
			List<StudentAbsence> studentConflict) {
		if (studentConflict != null)
		{
			//Revert those that were in a conflict state
			for (int i = 0;i < selectedCells.size(); i++)
			{
				StudentAbsence cell = selectedCells.get(i);

				if (studentConflict.contains(cell))
				{
					studentConflict.remove(cell);

					int studentId = cell.getStudentPk();

					for(int k = 0;k < mBaseState.size(); k++)
					{
						if (mBaseState.get(k).getStudentPk()==studentId)
						{
							// Uses index k in both lists, which relies on the response and base
							// lists lining up.
							mAbsenceResponse.getStudentAbsence().get(k).copy(mBaseState.get(k));
						}
					}
				}

			}

			applyAbsenceToSelection(studentConflict, false);
		}

		mAdapter.notifyDataSetChanged();
		mList.getRefreshableView().invalidateViews();
		updateAbsenceCount();
	}

	/**
	 * A null conflict list means a single row: it is set not absent and not planned, then saved.
	 * Otherwise the chosen reason is applied to the conflicting rows without rechecking.
	 */
	public void plannedConflictIgnore(List<StudentAbsence> selectedCells,
			List<StudentAbsence> studentConflict) {
		if (studentConflict == null)
		{
			//Single mode
			selectedCells.get(0).setAbsent(false);
			selectedCells.get(0).setPlanned(false);

			savePartial();
		}
		else
			applyAbsenceToSelection(studentConflict, false);

		mAdapter.notifyDataSetChanged();
		mList.getRefreshableView().invalidateViews();
		updateAbsenceCount();
	}

}
