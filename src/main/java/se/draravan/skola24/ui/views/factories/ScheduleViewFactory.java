package se.draravan.skola24.ui.views.factories;

import android.content.Context;

import java.util.Date;

import se.draravan.skola24.scheduledownload.ScheduleStoreAdapter;
import se.draravan.skola24.ui.views.ScheduleView;

/**
 * Produces ScheduleViews for a given date and context
 */
public class ScheduleViewFactory {

    /**
     * Not a ViewFactory because each view also needs a date; every view created shares this store
     * adapter.
     */
    private ScheduleStoreAdapter scheduleStoreAdapter;
    private ScheduleView.LessonEventOnClickListener lessonEventOnClickListener;

    public ScheduleViewFactory(ScheduleStoreAdapter scheduleStoreAdapter){
        this.scheduleStoreAdapter = scheduleStoreAdapter;
    }

    /**
     * Creates a schedule view with specified date and context
     * @param date the date to do the schedule for
     * @param context the context to create view with
     */
    public ScheduleView createView(Date date, Context context){
        ScheduleView toReturn = new ScheduleView(date,scheduleStoreAdapter,context);
        // With no listener set, setLessonEventOnClickListener is never called on the view.
        if(lessonEventOnClickListener != null){
            toReturn.setLessonEventOnClickListener(lessonEventOnClickListener);
        }
        return toReturn;
    }

    /**
     * Sets the lesson event on click listener
     * @param lessonEventOnClickListener the listener
     */
    public void setLessonEventOnClickListener(ScheduleView.LessonEventOnClickListener lessonEventOnClickListener) {
        // Applies only to views created after this call; earlier views keep their listener.
        this.lessonEventOnClickListener = lessonEventOnClickListener;
    }

}
