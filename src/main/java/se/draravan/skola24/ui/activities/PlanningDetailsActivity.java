/*
 * Shows one planning event that is loaded from the server by id. onCreate takes the event passed
 * in the intent, keeps only its id, and calls getPlanningEvent, which shows a progress dialog and
 * sends an asynchronous request through CsbClient. A successful response goes to setPlanningEvent,
 * which fills the labels, icon and WebView and reveals the overview. A failure goes to
 * handleError, which shows an error container whose retry button repeats the same request. Hiding
 * the progress dialog also opens the sliding drawer and closes it again a second later, and the
 * drawer listener callbacks switch the handle padding view between INVISIBLE and GONE.
 */
package se.draravan.skola24.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import se.draravan.skola24.DebugLog;
import se.draravan.skola24.IS24Application;
import se.draravan.skola24.R;
import se.draravan.skola24.S24ExceptionHandler;
import se.draravan.skola24.S24Meta;
import se.draravan.skola24.communication.CsbClient;
import se.draravan.skola24.communication.ResponseHandler;
import se.draravan.skola24.communication.requests.GetPlanningEventRequest;
import se.draravan.skola24.communication.responses.CsbResponse;
import se.draravan.skola24.communication.responses.GetPlanningEventResponse;
import se.draravan.skola24.models.PlanningEvent;
import se.draravan.skola24.models.User;
import se.draravan.skola24.ui.dialog.ProgressAlertView;
import se.draravan.skola24.ui.views.MultiDirectionSlidingDrawer;

public class PlanningDetailsActivity extends S24BaseActivity implements MultiDirectionSlidingDrawer.OnDrawerOpenListener, MultiDirectionSlidingDrawer.OnDrawerCloseListener, MultiDirectionSlidingDrawer.OnDrawerScrollListener {
	private MultiDirectionSlidingDrawer mSlider;
	private PlanningEvent mPlanningEvent;
	private ProgressAlertView mProgressBar;
	private IS24Application mApplication;
	private CsbClient mCsbClient;
	private User mUser;
	/**
	 * Id of the event passed in the intent, kept so the retry button can request the same event
	 * again.
	 */
	private int mPlanningEventPk;
	private View mTitleText;
	private View mErrorMsgContainer;
	/**
	 * Intent extra key for a serialized PlanningEvent, also used when this activity starts
	 * Contacts and when Schedule starts this activity.
	 */
	public static final String EXTRA_PLANNING_EVENT = "planning_event";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.planning_details);
		mSlider = (MultiDirectionSlidingDrawer)findViewById(R.id.drawer);
		mTitleText = findViewById(R.id.titleText);
		// The overview stays hidden until setPlanningEvent receives a non-null event.
		findViewById(R.id.planning_overview).setVisibility(View.GONE);
		mErrorMsgContainer = findViewById(R.id.errormsg_container);
		mProgressBar = new ProgressAlertView(this, -1);
		mTitleText.setVisibility(View.GONE);
		mApplication = getTiburtiusApplication();
		mUser = mApplication.getLoggedInUser();
		mCsbClient = mApplication.getCsbClient();
		mSlider.setOnDrawerOpenListener(this);
		mSlider.setOnDrawerCloseListener(this);
		mSlider.setOnDrawerScrollListener(this);
		
		Intent intent = getIntent();
		
		// Without this extra no request is sent, so the overview stays hidden and only the empty
		// layout is shown.
		if(intent.hasExtra(EXTRA_PLANNING_EVENT)){
			Bundle bundle = intent.getExtras();
			// Only the id of the passed event is used; everything shown comes from the server's
			// response.
			PlanningEvent planningEvent = (PlanningEvent)bundle.getSerializable(EXTRA_PLANNING_EVENT);
			mPlanningEventPk = planningEvent.getPlanningEventId();
			getPlanningEvent(mPlanningEventPk);
		}
		
	}
	
	/**
	 * A null event only clears mPlanningEvent and changes nothing on screen, so the overview stays
	 * hidden.
	 */
	private void setPlanningEvent(PlanningEvent planningEvent) {
		mPlanningEvent = planningEvent;
		if(mPlanningEvent != null){
			// Teachers get a button for mailing students and see the planning name rows, while
			// anyone else gets a button for mailing teachers and has those rows hidden.
			if(mPlanningEvent.UserIsTeacher()){
				Button btnContact = (Button)findViewById(R.id.btnContact); 
				btnContact.setText(R.string.mail_contact_students);
				findViewById(R.id.labelPlanning).setVisibility(View.VISIBLE);
				findViewById(R.id.txtPlanning).setVisibility(View.VISIBLE);
			}
			else
			{
				Button btnContact = (Button)findViewById(R.id.btnContact); 
				btnContact.setText(R.string.mail_contact_teachers);
				findViewById(R.id.labelPlanning).setVisibility(View.GONE);
				findViewById(R.id.txtPlanning).setVisibility(View.GONE);

			}
			ImageView icon = (ImageView)findViewById(R.id.imgIcon);
			// Category ids 1 to 4 each pick their own icon, and any other id keeps whatever image
			// the layout sets.
			switch(mPlanningEvent.getCategory().getId()){
			case 3:
				icon.setImageResource(R.drawable.planning_icon_3);
				break;
			case 1:
				icon.setImageResource(R.drawable.planning_icon_1);
				break;
			case 2:
				icon.setImageResource(R.drawable.planning_icon_2);
				break;
			case 4:
				icon.setImageResource(R.drawable.planning_icon_4);
				break;
			}
			TextView txtTitle = (TextView)findViewById(R.id.txtTitle);
			txtTitle.setText(mPlanningEvent.getName());
			TextView txtPlanning = (TextView)findViewById(R.id.txtPlanning);
			txtPlanning.setText(mPlanningEvent.getPlanningName());
			TextView txtCourse = (TextView)findViewById(R.id.txtCourse);
			txtCourse.setText(mPlanningEvent.getCourseSubject());
			String planningTypeString = getResources().getString(mPlanningEvent.getCategory().getNameResourceId());
			TextView txtType = (TextView)findViewById(R.id.txtType);
			txtType.setText(planningTypeString);
			// The Calendar is used only to format the day name for an event that is not a week
			// planning.
			Date date = mPlanningEvent.getDate();
			Calendar cal = Calendar.getInstance();
			cal.setTime(date);
			TextView txtTeachers = (TextView) findViewById(R.id.txtTeachers);
			txtTeachers.setText(mPlanningEvent.getTeachers());
			
			TextView txtPlanningWeek = (TextView) findViewById(R.id.txtPlanningWeek);
			txtPlanningWeek.setText(""+ mPlanningEvent.getWeek());
			
			// A week planning shows a fixed label in the date field instead of a weekday.
			if(mPlanningEvent.isWeekPlanning()){
				TextView txtPlanningWeekDay = (TextView) findViewById(R.id.txtPlanningDate);
				txtPlanningWeekDay.setText(R.string.weekly_planning);
				
			}else{
				// The pattern gives the full weekday name in the device's default locale, for
				// example "Monday" in English or "måndag" in Swedish.
				SimpleDateFormat format = new SimpleDateFormat("EEEE"); //Returns full day name
				String dayName = format.format(cal.getTime());
				TextView txtPlanningWeekDay = (TextView) findViewById(R.id.txtPlanningDate);
				txtPlanningWeekDay.setText(dayName);
			}
			
			WebView contentView = (WebView) findViewById(R.id.planning_content);
			// Starting from an empty string means an event without content loads an empty page
			// instead of keeping older HTML.
			String content = "";
			
			if(mPlanningEvent.hasContent()){
				content = mPlanningEvent.getContent();	
			}
			
			contentView.getSettings().setJavaScriptEnabled(false);
			// Loaded with no base URL, so any relative links in the event's HTML have nothing to
			// resolve against.
			contentView.loadDataWithBaseURL(null, content, "text/html","utf-8", null);
			contentView.getSettings().setDefaultFontSize(18);
			// A fully transparent background lets the layout behind the WebView show through.
			contentView.setBackgroundColor(0x00000000);
			
			View planning_view = findViewById(R.id.planning_overview);
			planning_view.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Hiding does more than dismiss the dialog: it shows the title, opens the drawer right away
	 * and closes it with an animation 1000 ms later. Both the success path and the error path call
	 * it, and so does the retry button.
	 */
	private void setProgressbarVisible(boolean visible) {
		
		if(visible){
			mProgressBar.show();
		}else{
			mTitleText.setVisibility(View.VISIBLE);
			mSlider.open();
			mProgressBar.dismiss();
			// A Handler made with no arguments is bound to the looper of the thread calling this
			// method, so the delayed close runs on that thread.
			new Handler().postDelayed(new Runnable(){
				@Override
				public void run() {
					mSlider.animateClose();
				}
			}, 1000);
			
		}
	}

	/**
	 * The progress dialog is shown before sending, and both outcomes of the request hide it before
	 * doing anything else.
	 */
	private void getPlanningEvent(int planningEventId){
		setProgressbarVisible(true);
		mCsbClient.sendRequestAsync(new GetPlanningEventRequest(mUser, planningEventId), new ResponseHandler() {
			@Override
			public void onResponse(CsbResponse response) {
				setProgressbarVisible(false);
				// The cast relies on the client answering a GetPlanningEventRequest with a
				// GetPlanningEventResponse.
				GetPlanningEventResponse respObj = (GetPlanningEventResponse)response;
				setPlanningEvent(respObj.getPlanningEvent());
			}
			@Override
			public void onResponse(Exception ex) {
				setProgressbarVisible(false);
				handleError(ex);
			}
		});
	}

	private void setErrorMsgVisible(boolean visible){
		mErrorMsgContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
	}
	
	/**
	 * S24ExceptionHandler turns the exception into a message and passes it to the callback, which
	 * fills in the error container, shows it and wires up the retry button.
	 */
	private void handleError(Exception ex){
		S24ExceptionHandler exceptionHandler = new S24ExceptionHandler(S24Meta.ERRORS, new S24ExceptionHandler.ErrorMsgCallback() {
			@Override
			public void setErrorMessage(String errorMessage) {
				TextView msgTextView = (TextView)mErrorMsgContainer.findViewById(R.id.errormsg_text);
				Button btn = (Button) findViewById(R.id.errormsg_retrybtn);
				btn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Retry first runs the hide path again, so the drawer opens and closes
						// again. It then hides the error and sends a new request, which shows the
						// progress dialog once more.
						setProgressbarVisible(false);
						setErrorMsgVisible(false);
						if (mPlanningEventPk >= 0) {
							getPlanningEvent(mPlanningEventPk);
						}
					}
				});
				btn.setVisibility(View.VISIBLE);
				msgTextView.setText(errorMessage);
				mErrorMsgContainer.setVisibility(View.VISIBLE);
			}
		}, getApplicationContext());
		
		exceptionHandler.handleException(ex);	
	}

	
	/**
	 * mPlanningEvent is still null if the load has not finished or has failed, and then null is
	 * what Contacts receives.
	 */
	public void onClickContact(View v){
		Intent intent = new Intent(getApplicationContext(), Contacts.class);
		intent.putExtra(EXTRA_PLANNING_EVENT, mPlanningEvent);
		startActivityForResult(intent, 0 );	
	}
	
	public void onClickWebView(View v){
		DebugLog.log("Here");
		if (mSlider != null) {
			mSlider.animateClose();
		}
	}
	
	public void onClickToggle(View v){
		if (mSlider != null) {
			mSlider.animateToggle();
		}
	}
	
	public void onClickDetails(View v){
		DebugLog.log("Here");
		if (mSlider != null) {
			mSlider.animateClose();
		}
	}
	
	/**
	 * Switches the overview between shown and gone, whether or not an event has been loaded.
	 */
	public void onClickOpen(View v){
		DebugLog.log("Here");
		View planning_overview = findViewById(R.id.planning_overview);
		if(planning_overview.getVisibility() == View.VISIBLE){
			planning_overview.setVisibility(View.GONE);
		}else{
			planning_overview.setVisibility(View.VISIBLE);
		}

	}
	
	@Override
	public void onBackButtonPressed(View view) {
		finish();
	}
	
	@Override
	public void onDrawerClosed() {
		DebugLog.log("onDrawerClosed");
		View handlePadding = mSlider.findViewById(se.draravan.skola24.R.id.handlePadding);
		handlePadding.setVisibility(View.INVISIBLE);
	}
	
	@Override
	public void onDrawerOpened() {
		DebugLog.log("onDrawerOpened");
		View handlePadding = mSlider.findViewById(se.draravan.skola24.R.id.handlePadding);
		handlePadding.setVisibility(View.GONE);
	}
	
	@Override
	public void onScrollStarted() {
		DebugLog.log("onScrollStarted");
		View handlePadding = mSlider.findViewById(se.draravan.skola24.R.id.handlePadding);
		handlePadding.setVisibility(View.GONE);
	}

	@Override
	public void onScrollEnded() {
		// The drawer's mExpanded flag says which state the scroll ended in, and the matching open
		// or closed handler updates the padding.
		if (mSlider.mExpanded) {
			this.onDrawerOpened();
		} else {
			this.onDrawerClosed();
		}
		DebugLog.log("onScrollEnded");
	}
}
