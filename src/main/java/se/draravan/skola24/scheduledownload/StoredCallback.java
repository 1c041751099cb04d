/*
 * Pairs a ScheduleStore.Callback with the date and person pk it waits for; ScheduleManager keeps
 * these until a download covering that date and person ends.
 */
package se.draravan.skola24.scheduledownload;

import java.util.Date;

public class StoredCallback {
    /**
     * Stored as given; ScheduleDownloadInfo.hasDate strips it before comparing, so any time of day
     * on the target date matches.
     */
    private Date mDate;
    private int mPersonPk;
    private ScheduleStore.Callback mCallback;

    public StoredCallback(Date date, int personPk, ScheduleStore.Callback callback) {
        mDate = date;
        mPersonPk = personPk;
        mCallback = callback;
    }

    public void setCallback(ScheduleStore.Callback callback) {
        mCallback = callback;
    }

    public ScheduleStore.Callback getCallback() {
        return mCallback;
    }

    public void setDate(Date date) {
        mDate = date;
    }

    public Date getDate() {
        return mDate;
    }

    public void setPersonPk(int personPk) {
        mPersonPk = personPk;
    }

    public int getPersonPk() {
        return mPersonPk;
    }
}
