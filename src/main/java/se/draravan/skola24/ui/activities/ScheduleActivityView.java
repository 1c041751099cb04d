/*
 * Builds the schedule screen as a LinearLayout: a ViewPager of day pages, back and forward
 * buttons, a popup for choosing whose schedule to show, and a navigation drawer. Lesson clicks and
 * schedule choices are passed on to the listener given to the constructor through the shared
 * EventManager. Changing the page updates the date heading and records the page position, and the
 * back and forward buttons move one page from that position. setupScheduleViewer must run before
 * updateTime, updateSchedule or updateViewPager, because it installs the pager adapter those
 * methods rely on.
 */
package se.draravan.skola24.ui.activities;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import java.util.Collection;
import java.util.Date;

import se.draravan.skola24.DebugLog;
import se.draravan.skola24.EventManager;
import se.draravan.skola24.Listener;
import se.draravan.skola24.R;
import se.draravan.skola24.S24Preferences;
import se.draravan.skola24.Utils;
import se.draravan.skola24.models.LessonEvent;
import se.draravan.skola24.models.Person;
import se.draravan.skola24.scheduledownload.ScheduleStoreAdapter;
import se.draravan.skola24.ui.DrawerMenuHandler;
import se.draravan.skola24.ui.ScheduleSelectPopup;
import se.draravan.skola24.ui.listadapters.MenuListAdapter;
import se.draravan.skola24.ui.listadapters.ScheduleViewPagerAdapter;
import se.draravan.skola24.ui.views.ScheduleView;
import se.draravan.skola24.ui.views.factories.ScheduleViewFactory;

public class ScheduleActivityView extends LinearLayout implements IScheduleView, ScheduleView.LessonEventOnClickListener, View.OnClickListener, ScheduleSelectPopup.ScheduleSelectListener {
    private static final int LAYOUT = R.layout.schedule;

    /*
     * Notifier
     */
    private EventManager mEvents =  new EventManager();
    /**
     * Event codes sent through mEvents; the trailing comments name the payload each one carries.
     */
    public static final int EVENT_LESSON_CLICK = 1;          // A lesson was clicked - return LessonEvent
    public static final int EVENT_DAY_CHANGED = 2;           // Schedule page changed. Return date
    public static final int EVENT_SCHEDULE_LIST_BTN_CLICK = 3;
    public static final int EVENT_SCHEDULE_SELECTED = 4;     // A schedule was selected from the list - return the selected Person
    public static final int EVENT_BACK_CLICK = 5;
    public static final int EVENT_FORWARD_CLICK = 6;
    
    /*
     * Useful stuff / stuff to cache
     */
    private ScheduleSelectPopup mScheduleSelectBox;
    private View mSwitchScheduleBtn;
    /**
     * Flags for DateUtils.formatDateTime so the heading shows the weekday and the date with an
     * abbreviated month.
     */
    private final int mDateFormatFlags =
            android.text.format.DateUtils.FORMAT_SHOW_WEEKDAY |
            android.text.format.DateUtils.FORMAT_SHOW_DATE |
            android.text.format.DateUtils.FORMAT_ABBREV_MONTH;
    
    /*
     * Pager stuff
     */
    private ViewPager mSchedulePager;
    /**
     * Pager position treated as today: onPageSelected subtracts it from the page position to get
     * the day offset passed to Utils.getDate.
     */
    private int mSchedulePagerTodaysIndex;
    /**
     * Last page reported by onPageSelected; back and forward step from it, and it stays 0 until
     * the first page change.
     */
    private int mSchedulePagerCurPos;
    
    private Schedule mContext;
    private ImageButton mForwardBtn;
    private ImageButton mBackBtn;
    private DrawerLayout mDrawer;
    private View mMainView;
    private DrawerMenuHandler mDrawerMenu;
    private ImageButton mMenuBtn;
    
    public ScheduleActivityView(Context context, Listener eventListener, DrawerMenuHandler.Listener drawerMenuListener) {
        super(context);
        // The context must be a Schedule activity or this cast throws ClassCastException; the cast
        // gives access to getTiburtiusApplication.
        mContext = (Schedule) context;
        this.mEvents.addListener(eventListener);

        // Inflates the layout into this view so that the findViewById lookups below find its
        // children.
        inflate(mContext, LAYOUT, this);
        mSwitchScheduleBtn = (ImageButton) findViewById(R.id.schedule_btn_switchschedule);
        mScheduleSelectBox = new ScheduleSelectPopup(mSwitchScheduleBtn, mContext, this);
        mSchedulePager = (ViewPager) findViewById(R.id.schedule_viewpager);
        mForwardBtn = (ImageButton) findViewById(R.id.schedule_browse_forward);
        mBackBtn = (ImageButton) findViewById(R.id.schedule_browse_back);
        mMenuBtn = (ImageButton) findViewById(R.id.btnMenu);
        
        // Hamburger menu related stuff
        mDrawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        mMainView = findViewById(R.id.schedulelinear);
        // The handler gets both the drawer and the main content view, and setActive marks the
        // schedule entry in the menu.
        mDrawerMenu = new DrawerMenuHandler(mDrawer, mMainView, drawerMenuListener, mContext.getTiburtiusApplication());
        mDrawerMenu.setActive(MenuListAdapter.SCHEDULE);
        
        /*
         * Add click listeners
         */
        mSwitchScheduleBtn.setOnClickListener(this);
        // All four buttons share onClick(View), which tells them apart by identity.
        mMenuBtn.setOnClickListener(this);
        mForwardBtn.setOnClickListener(this);
        mBackBtn.setOnClickListener(this);
    }

    public DrawerMenuHandler getDrawerMenu() {
        return mDrawerMenu;
    }
    
    @Override
    public EventManager getEvents() {
        return mEvents;
    }
    
    private void openScheduleSelectBox(){
        // The popup is created anchored to the switch button in the constructor and is shown at
        // these fixed offsets.
        mScheduleSelectBox.show(-8,-8);
    }
    
    @Override
    public void setupScheduleViewer(ScheduleStoreAdapter scheduleStore, int numDaysToShow, int startingDayPos) {
        // Fixed index of today's page; with 15, page 17 maps to day offset 2 and page 14 to offset
        // -1.
        mSchedulePagerTodaysIndex = 15;

        ScheduleViewFactory scheduleViewFactory = new ScheduleViewFactory(scheduleStore);
        scheduleViewFactory.setLessonEventOnClickListener(this);
        // The adapter builds pages through the factory, which routes lesson taps back to
        // onClick(LessonEvent).
        ScheduleViewPagerAdapter adapter = new ScheduleViewPagerAdapter(numDaysToShow, startingDayPos, scheduleViewFactory);
        mSchedulePager.setAdapter(adapter);
        mSchedulePager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {}
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
            @Override
            public void onPageSelected(int position) {
                DebugLog.log("New page " + position);
                // Example: selecting page 16 calls Utils.getDate(1) for the heading, then stores
                // 16 for the back and forward buttons.
                setDisplayDate(Utils.getDate(position - mSchedulePagerTodaysIndex));
                mSchedulePagerCurPos = position;
            }
        });
        // Jumps to the starting page and saves it in preferences through displayDay.
        displayDay(startingDayPos);
    }
    public void updateTime() {
        // Pages are found by the tag "schedule_<index>"; if no child carries that tag, or it is
        // not a ScheduleView, nothing is refreshed.
        String tag = "schedule_" + mSchedulePager.getCurrentItem();
        View v = mSchedulePager.findViewWithTag(tag);
        if (v != null && v instanceof ScheduleView) {
            ((ScheduleView) v).updateTime();
        }
    }
    
    public void updateSchedule() {
        // Pager children are not indexed by page position, so look the page up by its tag
        View v =  mSchedulePager.findViewWithTag("schedule_" + mSchedulePager.getCurrentItem());
        if (v instanceof ScheduleView) {
            ((ScheduleView) v).loadLessonEvents();
        }
    }

    @Override
    public void updateViewPager() {
        // getAdapter is only set after setupScheduleViewer.
        mSchedulePager.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void setScheduleSelectButtonVisible(boolean flag){
        // INVISIBLE hides the button but keeps its space, so the header layout does not shift.
        mSwitchScheduleBtn.setVisibility((flag)?(View.VISIBLE):(View.INVISIBLE));
    }
    
    public void setDisplayDate(Date date) {
        String dateDisplay = android.text.format.DateUtils.formatDateTime(mContext, date.getTime(), mDateFormatFlags);
        // Upper-cases only the first character of the formatted text, so "monday, ..." becomes
        // "Monday, ...".
        dateDisplay = String.valueOf(dateDisplay.charAt(0)).toUpperCase() + dateDisplay.substring(1);
        ((TextView) findViewById(R.id.schedule_dateText)).setText(dateDisplay);
    }
    
    @Override
    public void displayDay(int dayPos) {
        mSchedulePager.setCurrentItem(dayPos);
        // Saves the requested position as the display day in preferences.
        S24Preferences.setDisplayDay(mContext, dayPos);
    }
    
    @Override
    public void setAvailableSchedules(Collection<Person> persons, Person activePerson) {
        mScheduleSelectBox.setPersons(persons);
        // The list is set first so that the active person can be marked among the new entries.
        mScheduleSelectBox.setSelected(activePerson);
    }

    @Override
    public void onClick(LessonEvent lessonEvent) {
        mEvents.notifyListeners(EVENT_LESSON_CLICK, lessonEvent);
    }

    @Override
    public void onScheduleSelect(Person person) {
        mEvents.notifyListeners(EVENT_SCHEDULE_SELECTED, person);
    }
    @Override
    public void onClick(View view) {
        if (mSwitchScheduleBtn.equals(view)) {
            openScheduleSelectBox();
        } else if (mBackBtn.equals(view)) {
            // ViewPager clamps an out-of-range item, so stepping back from the first page stays on
            // it.
            displayDay(mSchedulePagerCurPos-1);
        } else if (mForwardBtn.equals(view)) {
            displayDay(mSchedulePagerCurPos+1);
        } else if (mMenuBtn.equals(view)) {
            // Open the navigation drawer menu
            mDrawerMenu.toggleDrawer();
        }
    }

    public void updateUser() {
        // Refreshes the drawer with whoever is currently logged in according to the application.
        mDrawerMenu.updateUser(mContext.getTiburtiusApplication().getLoggedInUser());
    }
}
