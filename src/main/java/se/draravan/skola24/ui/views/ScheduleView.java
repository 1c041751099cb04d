package se.draravan.skola24.ui.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Date;
import java.util.List;

import se.draravan.skola24.DebugLog;
import se.draravan.skola24.R;
import se.draravan.skola24.S24ExceptionHandler;
import se.draravan.skola24.S24Meta;
import se.draravan.skola24.models.LessonEvent;
import se.draravan.skola24.models.LessonEventList;
import se.draravan.skola24.models.PlanningEvent;
import se.draravan.skola24.scheduledownload.ScheduleStore;
import se.draravan.skola24.scheduledownload.ScheduleStoreAdapter;
import se.draravan.skola24.ui.activities.ReportAbsenceActivity;
import se.draravan.skola24.ui.listadapters.LessonEventListAdapter;
import se.draravan.skola24.ui.pulltorefresh.PullToRefreshBase;
import se.draravan.skola24.ui.pulltorefresh.PullToRefreshExpandableListView;

/**
 * A custom view to show the schedule.
 */
public class ScheduleView extends LinearLayout implements ScheduleStore.Callback, S24ExceptionHandler.ErrorMsgCallback, ExpandableListView.OnGroupExpandListener, ExpandableListView.OnGroupCollapseListener {

/**
 * Indexed by category id minus one, so planning categories must have ids 1 to 4; any other id
 * throws ArrayIndexOutOfBoundsException.
 */
private final static int[] ICONS = new int[] {
    R.drawable.planning_icon_1,
    R.drawable.planning_icon_2,
    R.drawable.planning_icon_3,
    R.drawable.planning_icon_4 
};

    //IDs for the views that are to be manually managed.
    private static final int VIEW_PROGRESS_BAR = R.id.scheduleview_progressbar;
    private static final int VIEW_LISTVIEW = R.id.scheduleview_lessonlist;
    private static final int VIEW_ERROR_MSG = R.id.errormsg_container;
    private static final int VIEW_NO_LESSONS = R.id.scheduleView_noLessonEventsMsg;

    private PullToRefreshExpandableListView mListView;
    private ProgressBar mProgressBar;
    private Context mContext;
    private ViewGroup mErrorMsgContainer;
    private LessonEventListAdapter mAdapter;
    private WrappingSlidingDrawer mMorePlanning;
    private ImageView mSpacer;
    private Date date;
    private ScheduleStoreAdapter scheduleStoreAdapter;
    /**
     * Position of the only expanded group, or -1 when none is expanded.
     */
    private int mLastGroupOpened = -1;
    private LessonEventOnClickListener onClickListener;
    private TextView mNoLessonEventsMsg;

    /**
     * Creates a new ScheduleView
     *
     * @param date the date to get lesson events for.
     * @param scheduleStoreAdapter the schedulestoreadapter to use.
     * @param context the context to bind the view in.
     */
    public ScheduleView(Date date, ScheduleStoreAdapter scheduleStoreAdapter, Context context) {
        super(context);

        this.mContext = context;

        this.scheduleStoreAdapter = scheduleStoreAdapter;

        LayoutInflater li = LayoutInflater.from(context);
        // Inflating with this as root attaches the layout and returns this view, so the lookups
        // below search its children.
        LinearLayout v = (LinearLayout) li.inflate(R.layout.scheduleview, this);

        mProgressBar = (ProgressBar) v.findViewById(VIEW_PROGRESS_BAR);
        mListView = (PullToRefreshExpandableListView) v.findViewById(VIEW_LISTVIEW);
        mErrorMsgContainer = (ViewGroup) v.findViewById(VIEW_ERROR_MSG);
        mNoLessonEventsMsg = (TextView) v.findViewById(VIEW_NO_LESSONS);
        mMorePlanning = (WrappingSlidingDrawer) v.findViewById(R.id.drawer);
        mSpacer = (ImageView) v.findViewById(R.id.imgSpacer);
        mListView.getRefreshableView().setOnGroupExpandListener(this);
        mListView.getRefreshableView().setOnGroupCollapseListener(this);

        this.date = date;

        //Manage which view is to be shown.
        setVisibleView(mProgressBar);

        //Load lesson events
        loadLessonEvents();
    }

    /**
     * Displays the specified view and handles the "clearing" of all
     * views that should only be displayed in their specific occasions.
     *
     * TODO: Optimize this, in case two view are shown at the same time.
     *
     * @param view the view to show.
     */
    private void setVisibleView(View view) {
        // Hiding the list also hides the drawer and spacer, and only setupOtherPlanningEvents
        // shows them again, so that call must run after this one.
        view.setVisibility(VISIBLE);

        if(view != mListView) {
            setViewGone(mListView);
            setViewGone(mMorePlanning);
            setViewGone(mSpacer);
        }
        
        if(view != mProgressBar) {
            setViewGone(mProgressBar);
        }

        if(view != mErrorMsgContainer) {
            setViewGone(mErrorMsgContainer);
        }

        if(view != mNoLessonEventsMsg) {
            setViewGone(mNoLessonEventsMsg);
        }

    }

    private void setViewGone(View view) {
        view.setVisibility(GONE);
    }

    /**
     * Shows the progress bar and hides the other managed views.
     * Unlike {@link ScheduleView#loadLessonEvents()} this does not
     * request any lesson events.
     */
    public void reloadLessonEvents() {
        setVisibleView(mProgressBar);
    }

    /**
     * Downloads the schedule form the network or fetches
     * it from the cache if available.
     */
    public void loadLessonEvents() {
        //Manage which view is to be shown.
        setVisibleView(mProgressBar);

        //Download the events
        scheduleStoreAdapter.getLessonEvents(date, this);
    }

    @Override
    public void onReady(LessonEventList lessons) {
        // A null or empty list shows the no-lessons message, but other planning events still reach
        // the drawer whenever the list is not null.
        if(lessons == null || lessons.size() == 0) {
            showNoLessonEvents();
            if(lessons != null) {
                setupOtherPlanningEvents(lessons.getOtherPlanningEvents());
            }
        } else {
            setupListView(lessons);
        }
        // Runs for every result so the pull-to-refresh indicator always stops, even when no list
        // was set up.
        mListView.onRefreshComplete();
    }

    /**
     * Displays that there are no lesson events this day.
     */
    private void showNoLessonEvents() {
        setVisibleView(mNoLessonEventsMsg);
    }

    /**
     * Updates the time for all the View's views (mostly so that the progressbars are correct)
     */
    public void updateTime() {
        /*
         * This will make all views update with the current time.
         */
        if(mAdapter != null) {
            // Re-binds every row so time-dependent parts such as progress bars redraw; does
            // nothing before the first list is set up.
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Method which sets up the list of other events for this date.
     * 
     * @param otherPlanningEvents the events to list.
     */
    private void setupOtherPlanningEvents(List<PlanningEvent> otherPlanningEvents) {
        if(otherPlanningEvents.size() > 0) {
            LayoutInflater inflater = LayoutInflater.from(this.getContext());
            mMorePlanning.setVisibility(VISIBLE);
            // INVISIBLE keeps the spacer's room while the drawer is shown; GONE below removes it
            // when there is nothing to list.
            mSpacer.setVisibility(INVISIBLE);

            LinearLayout layout = (LinearLayout) mMorePlanning.findViewById(R.id.content);
            // Cleared first so a reload does not append rows to the ones from the previous load.
            layout.removeAllViews();

            for(int i = 0; i < otherPlanningEvents.size(); i++) {
                PlanningEvent p = otherPlanningEvents.get(i);
                View v = inflater.inflate(R.layout.moreplanningevent, null);

                TextView label = (TextView) v.findViewById(R.id.txtLabel);
                label.setText(otherPlanningEvents.get(i).getName());

                TextView status = (TextView) v.findViewById(R.id.txtStatus);
                status.setText(otherPlanningEvents.get(i).getCategory().getNameResourceId());

                ImageView icon = (ImageView) v.findViewById(R.id.imgIcon);
                icon.setImageResource(ICONS[p.getCategory().getId()-1]);

                // The event travels as the button's tag, for whichever click handler reads it.
                v.findViewById(R.id.btnMorePlanning).setTag(p);
                layout.addView(v);
            }
        } else {
            mSpacer.setVisibility(GONE);
            mMorePlanning.setVisibility(GONE);
        }
    }

    /**
     * Sets up the listview and adaption of the lesson events in the lektionslist.
     * Also scrolls to the first selected event.
     */
    private void setupListView(final LessonEventList lessonEvents) {
        //Prepares the events
        lessonEvents.prepare();

        //Setup listView
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Kept in a field so updateTime can refresh it later.
        mAdapter = new LessonEventListAdapter(lessonEvents, getContext(), R.layout.schedule_listitem, scheduleStoreAdapter.getPerson(), mListView.getRefreshableView());
        // Places the group indicator in the rightmost 140 pixels of the screen width, e.g. 580 to
        // 720 on a 720-pixel-wide display. These are raw pixels, so the indicator's physical width
        // varies with screen density.
        mListView.getRefreshableView().setIndicatorBounds(dm.widthPixels-140, dm.widthPixels);
        mListView.getRefreshableView().setAdapter(mAdapter);

        if(lessonEvents.hasSelected()) {
            // Scrolls to the first selected lesson event.
            mListView.getRefreshableView().setSelection(lessonEvents.getIndexOfFirstSelected());
        }

        // Shown before setupOtherPlanningEvents so the drawer it may reveal is not hidden again.
        setVisibleView(mListView);

        //Setup other planning events
        setupOtherPlanningEvents(lessonEvents.getOtherPlanningEvents());

        mListView.getRefreshableView().setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableList, View view,
                    int groupPosition, long id) {
                if(onClickListener != null) {
                    onClickListener.onClick(lessonEvents.get(groupPosition));
                }
                // Returning true consumes the tap, so the list does not expand or collapse the
                // group by itself.
                return true;
            }
        });
        mListView.getRefreshableView().setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableList, View view,
                    int groupPosition, int childPosition, long id) {

                LessonEvent lesson = lessonEvents.get(groupPosition);

                // Only the first child of a lesson that allows it opens absence reporting; other
                // child taps are consumed without any action.
                if(lesson.isAllowReportAbsence() && childPosition == 0) {

                    Intent i = new Intent(mContext, ReportAbsenceActivity.class);
                    // mContext must be an Activity for the cast below, and the result comes back
                    // with request code 0.
                    i.putExtra("lesson", lesson);
                    ((Activity) mContext).startActivityForResult(i, 0);

                }

                return true;
            }
        });

        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ExpandableListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
                // Clears the whole store, not just this date, so the fetch that follows cannot be
                // served from cached data.
                scheduleStoreAdapter.getScheduleStore().clearAll();
                scheduleStoreAdapter.getLessonEvents(date, ScheduleView.this);
            }
        });
    }

    @Override
    public void onException(Exception e) {
        DebugLog.exception(e);
        // The handler reports back through setErrorMessage, since this view is passed as its
        // callback.
        new S24ExceptionHandler(S24Meta.ERRORS, this, getContext()).handleException(e);
    }

    @Override
    public void setErrorMessage(String error) {
        setVisibleView(mErrorMsgContainer);
        
        TextView errorText = (TextView) mErrorMsgContainer.findViewById(R.id.errormsg_text);
        errorText.setText(error);

        Button errorBtn = (Button) mErrorMsgContainer.findViewById(R.id.errormsg_retrybtn);
        errorBtn.setVisibility(VISIBLE);
        // Retry goes back through loadLessonEvents, which shows the progress bar again and hides
        // this message.
        errorBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //Retry loading
                loadLessonEvents();
            }
        });
    }

    public void setLessonEventOnClickListener(LessonEventOnClickListener listener) {
        this.onClickListener = listener;
    }

    public LessonEventOnClickListener getLessonEventOnClickListener() {
        return onClickListener;
    }

    public interface LessonEventOnClickListener {
        public void onClick(LessonEvent lesson);
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        if(mLastGroupOpened >= 0) {
            // collapseGroup fires onGroupCollapse, which resets mLastGroupOpened to -1, so the
            // assignment below must come after this call.
            mListView.getRefreshableView().collapseGroup(mLastGroupOpened);
        }
        mLastGroupOpened = groupPosition;
    }

    @Override
    public void onGroupCollapse(int groupPosition) {
        mLastGroupOpened = -1;
    }

}
