/*
 * Builds the list screen for planned absences on behalf of PlannedStudentAbsenceActivity. It
 * inflates its layout into itself, wires pull-to-refresh to the activity's
 * loadPlannedStudentAbsenceList, and makes the menu button toggle a drawer that marks the
 * planned-absence entry as active. The activity pushes results in through
 * showPlannedStudentAbsence or showNoPlannedStudentAbsence, or pushes an error through
 * setErrorMessage. Each of these hides the progress dialog and completes the refresh, so the
 * screen leaves its loading state whichever way a load ends.
 */
package se.draravan.skola24.ui.activities;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import java.util.List;

import se.draravan.skola24.DebugLog;
import se.draravan.skola24.EventManager;
import se.draravan.skola24.Listener;
import se.draravan.skola24.R;
import se.draravan.skola24.S24ExceptionHandler;
import se.draravan.skola24.models.PlannedStudentAbsence;
import se.draravan.skola24.models.User;
import se.draravan.skola24.ui.DrawerMenuHandler;
import se.draravan.skola24.ui.dialog.ProgressAlertView;
import se.draravan.skola24.ui.listadapters.MenuListAdapter;
import se.draravan.skola24.ui.listadapters.PlannedStudentAbsenceAdapter;
import se.draravan.skola24.ui.pulltorefresh.PullToRefreshBase;
import se.draravan.skola24.ui.pulltorefresh.PullToRefreshListView;

public class PlannedStudentAbsenceView extends LinearLayout implements View.OnClickListener, S24ExceptionHandler.ErrorMsgCallback{
	private static final int LAYOUT = R.layout.planned_student_absence_view;
	
	private PlannedStudentAbsenceActivity mContext;
	/**
	 * Holds the listener passed to the constructor.
	 */
	private EventManager mEvents = new EventManager();
	private View mNoPlannedStudentAbsenceMsg;
	private PullToRefreshListView mListView;
	private DrawerLayout mDrawer;
	private View mMainView;
	private ProgressAlertView mProgressBar;
	private ImageButton mMenuBtn;
	private DrawerMenuHandler mDrawerMenu;
	
	public PlannedStudentAbsenceView(PlannedStudentAbsenceActivity context, Listener eventListener,
			DrawerMenuHandler.Listener listener) {
		super(context);
		
		this.mEvents.addListener(eventListener);
		this.mContext = context;

		// Inflating into this must happen before the findViewById calls below, which search the
		// inflated children.
		inflate(context, LAYOUT, this);
		mNoPlannedStudentAbsenceMsg = this.findViewById(R.id.mNoPlannedStudentAbsenceMsg);
		mListView = (PullToRefreshListView) this.findViewById(R.id.plannedstudentabsencelistview);
		
		mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> arg0) {
				mContext.loadPlannedStudentAbsenceList();
			}
		});

		mDrawer = (DrawerLayout) this.findViewById(R.id.drawer_layout);
		mMainView = this.findViewById(R.id.articleslinear);
		
		// One dialog instance is created here and reused by every showProgressBar call.
		mProgressBar = new ProgressAlertView(mContext, -1);
		
		mMenuBtn = (ImageButton) this.findViewById(R.id.btnMenu);
		mMenuBtn.setOnClickListener(this);
		
		mDrawerMenu = new DrawerMenuHandler(mDrawer, mMainView, listener, context.getTiburtiusApplication());
		mDrawerMenu.setActive(MenuListAdapter.PLANNED_STUDENT_ABSENCE);
	}

	/**
	 * Exceptions from showing or dismissing the dialog are logged rather than propagated to the
	 * caller.
	 */
	public void showProgressBar(boolean show) {
		try {
			if (show) {
				mProgressBar.show();
			} else {
				mProgressBar.dismiss();
			}
		} catch (Exception e) {
			DebugLog.exception(e);
		}
	}
	
	/**
	 * Unlike showPlannedStudentAbsence, this always shows the empty message, whatever the list
	 * size, while still installing an adapter for the list.
	 */
	public void showNoPlannedStudentAbsence(List<PlannedStudentAbsence> list) {
		DebugLog.log("In here");
		showProgressBar(false);
		
		mListView.onRefreshComplete();
		
		PlannedStudentAbsenceAdapter adapter = new PlannedStudentAbsenceAdapter(mContext, list);
		mListView.getRefreshableView().setAdapter(adapter);
		mListView.getRefreshableView().setVisibility(View.VISIBLE);
		mListView.setVisibility(View.VISIBLE);
		// Hiding the error container clears any message left by an earlier failed load.
		findViewById(R.id.errormsg_container).setVisibility(View.GONE);
		mNoPlannedStudentAbsenceMsg.setVisibility(View.VISIBLE);
		
	}
	
	/**
	 * Shows the message in the error container; the list and its current adapter are left as they
	 * were.
	 */
	@Override
	public void setErrorMessage(String message) {
		showProgressBar(false);
		mListView.onRefreshComplete();
		findViewById(R.id.errormsg_container).setVisibility(View.VISIBLE);
		((TextView) findViewById(R.id.errormsg_text)).setText(message);
	}
	
	

	@Override
	public void onClick(View v) {
		// The menu button is the only view registered with this listener.
		if (mMenuBtn.equals(v)) {
			mDrawerMenu.toggleDrawer();
		}		
	}
	
	public DrawerMenuHandler getDrawerMenu() {
		return mDrawerMenu;
	}
	
	public void showPlannedStudentAbsence(List<PlannedStudentAbsence> list, User user){
		
		showProgressBar(false);
		mListView.onRefreshComplete();
		
		// A new adapter is built on every call rather than updating the existing one.
		PlannedStudentAbsenceAdapter adapter = new PlannedStudentAbsenceAdapter(mContext, list);
		mListView.getRefreshableView().setAdapter(adapter);
		mListView.getRefreshableView().setVisibility(View.VISIBLE);
		mListView.setVisibility(View.VISIBLE);
		findViewById(R.id.errormsg_container).setVisibility(View.GONE);
		// The empty message is shown only for an empty list.
		if(list.size()>0){
			mNoPlannedStudentAbsenceMsg.setVisibility(View.GONE);
		}
		else{
			mNoPlannedStudentAbsenceMsg.setVisibility(View.VISIBLE);
		}
	}

}
