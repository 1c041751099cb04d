/*
 * Main schedule screen. onCreate builds a chain: a ScheduleDownloader feeds a ScheduleManager,
 * which a PersonScheduleManager wraps together with a PersonManager, and ScheduleActivityView
 * pages through that adapter. A change of person refreshes the name, the schedule selector and
 * nearby lessons. While the activity is started, a minute tick updates the view's time. Finished
 * downloads are kept across configuration changes and restored on creation. Results from the
 * lesson detail screen apply deletions or changes to the local schedule before the pager is
 * refreshed.
 */
package se.draravan.skola24.ui.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import se.draravan.skola24.DebugLog;
import se.draravan.skola24.Listener;
import se.draravan.skola24.R;
import se.draravan.skola24.S24Preferences;
import se.draravan.skola24.Utils;
import se.draravan.skola24.communication.CsbClient;
import se.draravan.skola24.models.LessonEvent;
import se.draravan.skola24.models.Person;
import se.draravan.skola24.models.PlanningEvent;
import se.draravan.skola24.models.User;
import se.draravan.skola24.scheduledownload.PersonManager;
import se.draravan.skola24.scheduledownload.PersonScheduleManager;
import se.draravan.skola24.scheduledownload.ScheduleDownloader;
import se.draravan.skola24.scheduledownload.ScheduleManager;
import se.draravan.skola24.scheduledownload.ScheduleStore;
import se.draravan.skola24.scheduledownload.ScheduleStoreAdapter;

public class Schedule extends S24BaseActivity implements
			 Listener {
	private BroadcastReceiver mBroadcastReceiver;
	private ScheduleStore mScheduleManager;
	/**
	 * 22 pages: 7 days ahead, 14 days back and today.
	 */
	private final int dayCount = 7 + 14 + 1;
	/**
	 * Page index that the title tab jumps to.
	 */
	public static final int todaysIndex = 15;
	private ScheduleActivityView mView;
	private PersonManager mPersonManager;
	
	private ScheduleStoreAdapter mScheduleStoreAdapter;
	
	/**
	 * Resuming 5 or more minutes after onCreate reloads the whole activity so stale data is not
	 * shown.
	 */
	private static final long MAX_RESUME_MINUTES = 5;
	private static final int DISPLAY_DAYS_FORWARDS = 7;
	private static final int DISPLAY_DAYS_BACKWARDS = 14;
	
	private CsbClient mCsbClient;
	private User mUser;

	@Override
	public void onStart() {
		super.onStart();
		// A new receiver is registered in every onStart and unregistered in onStop, so each
		// registration is paired with one removal.
		mBroadcastReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				// compareTo returning 0 means the action is ACTION_TIME_TICK, which the system
				// sends once a minute.
				if (intent.getAction().compareTo(Intent.ACTION_TIME_TICK) == 0) {
					mView.updateTime();
				}
			}
		};
		
		IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_TICK);
		registerReceiver(mBroadcastReceiver, filter);
	}

	@Override
	public void onStop() {
		super.onStop();
		if (mBroadcastReceiver != null) {
			unregisterReceiver(mBroadcastReceiver);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mView = new ScheduleActivityView(this, this, this);
		setContentView(mView);

		setTitle(R.string.schedule);
		
		/* Create ScheduleManager */
		mUser = getTiburtiusApplication().getLoggedInUser();
		mCsbClient = getTiburtiusApplication().getCsbClient();
		ScheduleDownloader scheduleDownloader = new ScheduleDownloader(mUser, mCsbClient);
		mScheduleManager = new ScheduleManager(scheduleDownloader);
		// Needs mScheduleManager to exist, because restored downloads are added straight into it.
		loadLessonEventsFromCache();
		
		/* Create PersonManager */
		mPersonManager = new PersonManager(mCsbClient, getApplicationContext());

		
		/* Create chained ScheduleStoreAdapter */
		mScheduleStoreAdapter = new PersonScheduleManager(mScheduleManager, mPersonManager);
		
		/* Handle person change */
		mPersonManager.addObserver(new PersonManager.Observer(){
			@Override
			public void personChanged(Person person) {
				// On each person change the name label is replaced, the selector is rebuilt,
				// lessons around today are requested and the view is told about the new user.
				TextView txtName = (TextView)mView.findViewById(R.id.txtName);
				txtName.setText(person.getName());
				setupScheduleSelectBox();
				mScheduleStoreAdapter.downloadLessonEvents(Utils.getDate(-1), Utils.getDate(1));
				mView.updateUser();
			}
			@Override
			public void noPersonAvailable(Exception ex) {}
		});
		
		/* Setup PersonManager with current user */
		mPersonManager.setUser(mUser);
		
		/* Display user name. */
		TextView txtName = (TextView)mView.findViewById(R.id.txtName);
		// Shows the logged-in user's name until a person change replaces it.
		txtName.setText(mUser.getName());
		
		// Opens on the day stored in preferences; onBackPressed removes that stored day.
		mView.setupScheduleViewer(mScheduleStoreAdapter, dayCount, S24Preferences.getDisplayDay(this));
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		if (getMinutesSinceActivityStarted() >= MAX_RESUME_MINUTES) {
			reload();
		}
	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		switch(keyCode) {
		// The menu key toggles the drawer and consumes the event.
		case KeyEvent.KEYCODE_MENU:
			mView.getDrawerMenu().toggleDrawer();
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	
	public void onCurrentTitlebarTabClick(View v){
		mView.displayDay(todaysIndex);
	}

	/**
	 * Restores downloads that onRetainCustomNonConfigurationInstance kept and returns true. If
	 * nothing was retained, or a ClassCastException is caught, it returns false and the manager
	 * starts empty.
	 */
	private boolean loadLessonEventsFromCache() {
		Object o = getLastCustomNonConfigurationInstance();
		
		if (o != null) {
			if (o instanceof List<?>) {
				try {
					List downloads = (List) o;
					((ScheduleManager)mScheduleManager).addDownloads(downloads);
					return true;
				} catch (ClassCastException e) { }
			}
		}
		return false;
	}
	
	private void setupScheduleSelectBox() {
		// The selector appears only when the user has more than one schedule. With 0 or 1 it stays
		// hidden.
		boolean show = mUser.getScheduleCount() > 1;
		mView.setScheduleSelectButtonVisible(show);
		if ( show ) {
			mView.setAvailableSchedules(mUser.getSchedules(), mPersonManager.getPerson());
		}
	}
	
	@Override
	public void onBackPressed() {
		// The first back press closes an open drawer. Otherwise the stored display day is cleared
		// and the activity finishes with RESULT_CANCELED.
		if (mView.getDrawerMenu().isDrawerOpen()) {
			mView.getDrawerMenu().closeDrawer();
		} else {
			S24Preferences.removeDisplayDay(this);
			setResult(RESULT_CANCELED);
			finish();
		}
		
	}
	
	@Override
	public Object onRetainCustomNonConfigurationInstance() {
		// Finished downloads survive a configuration change and are read back by
		// loadLessonEventsFromCache.
		return ((ScheduleManager)mScheduleManager).getFinishedDownloads();
	}
	
	private void openSingleLessonEventActivity(LessonEvent l) {
		int pk = mPersonManager.getPerson().getPersonPk();
		Intent intent = new Intent(getApplicationContext(), SingleLessonEvent.class);
		// SingleLessonEvent receives the lesson under "lessonevent" and the selected person's pk
		// under "person".
		intent.putExtra("lessonevent", l);
		intent.putExtra("person", pk);
		Schedule.this.startActivityForResult(intent,0 );
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);			
		// With no result data no edits are applied, but the pager is still refreshed.
		if (data != null){
		try {
			// "deleted" is checked first, so if both extras are present only the deletion is
			// applied.
			if (data.hasExtra("deleted")) {
				LessonEvent deletedEvent = (LessonEvent)data.getExtras().getSerializable("deleted");
				((ScheduleManager)mScheduleManager).removeLessonEvent(deletedEvent, mPersonManager.getPerson().getPersonPk());
			}
			else if (data.hasExtra("changed")) {
				LessonEvent changedEvent = (LessonEvent)data.getExtras().getSerializable("changed");
				((ScheduleManager)mScheduleManager).changeLessonEvent(changedEvent, mPersonManager.getPerson().getPersonPk());
			}
		}
		catch (Exception e) {
			// Any failure while applying the result is logged and shown as a long toast, and the
			// pager is refreshed anyway.
			DebugLog.exception(e);
			Log.e("Skola24", "Error reading schedule again");
			Toast.makeText(
					this,
					getString(R.string.error_provider_general_exception) + " " + getString(R.string.error_try_again),
					Toast.LENGTH_LONG).show();
		}
		}
		mView.updateViewPager();
	}
	
	@Override
	public void onEvent(int eventType, Object data) {
		// Only a tapped lesson and a chosen person are handled; all other events are ignored.
		switch (eventType) {
		case ScheduleActivityView.EVENT_LESSON_CLICK:
			LessonEvent l = (LessonEvent) data;
			openSingleLessonEventActivity(l);
			break;
		case ScheduleActivityView.EVENT_SCHEDULE_SELECTED:
			Person person = (Person)data;
			// The pager is refreshed right after the person is switched.
			mPersonManager.setPerson(person);
			mView.updateViewPager();
			break;
		}
	}
	
	public void onMorePlanningClicked(View v) {	
		// The clicked view's tag must hold the PlanningEvent. PlanningDetailsActivity uses only
		// its id and loads the rest itself.
		PlanningEvent planningEvent = (PlanningEvent) v.getTag();
		Intent intent = new Intent(getApplicationContext(), se.draravan.skola24.ui.activities.PlanningDetailsActivity.class);
		intent.putExtra(PlanningDetailsActivity.EXTRA_PLANNING_EVENT, planningEvent);
		startActivityForResult(intent, 0 );
	}
	

}
