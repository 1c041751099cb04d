/*
 * Describes one schedule download: a day range for a person, its DownloadState, the downloaded
 * LessonEventList and the last failure. The constructor passes both dates through Utils.stripDate
 * so hasDate compares whole days. ScheduleManager widens the range through the date setters when
 * it merges queued downloads. The state is null until a setter is called, so every is-query
 * returns false before setQueued.
 */
package se.draravan.skola24.scheduledownload;

import java.util.Date;

import se.draravan.skola24.Utils;
import se.draravan.skola24.models.LessonEvent;
import se.draravan.skola24.models.LessonEventList;

public class ScheduleDownloadInfo implements DownloadInfo {
    private DownloadState mState;
    private LessonEventList mLessonEvents;
    private Date mDateFrom;
    private Date mDateTo;
    private int mPersonPk;
    private Exception mLastException;

    public ScheduleDownloadInfo(Date dateFrom, Date dateTo, int personPk){
        mDateFrom = Utils.stripDate(dateFrom);
        mDateTo = Utils.stripDate(dateTo);
        mPersonPk = personPk;
    }

    public boolean isReady(){
        return mState == DownloadState.READY;
    }

    public boolean isDownloading(){
        return mState == DownloadState.DOWNLOADING;
    }

    public boolean isQueued(){
        return mState == DownloadState.QUEUED;
    }

    public void setQueued(){
        mState = DownloadState.QUEUED;
    }

    public boolean hasFailed(){
        return mState == DownloadState.FAILED;
    }

    public void setFailed(Exception e){
        mState = DownloadState.FAILED;
        mLastException = e;
    }

    public Exception getLastException(){
        return mLastException;
    }

    public void setReady(){
        mState = DownloadState.READY;
    }

    /**
     * Values that are not a LessonEventList are ignored, and the previous list stays in place.
     */
    public void setData(Object data){
        if(data instanceof LessonEventList){
            mLessonEvents = (LessonEventList) data;
        }
    }

    public Date getDateFrom() {
        return mDateFrom;
    }

    /**
     * Unlike the constructor, these setters store dates as given, without stripping.
     */
    public void setDateFrom(Date dateFrom) {
        mDateFrom = dateFrom;
    }

    public Date getDateTo() {
        return mDateTo;
    }

    public void setDateTo(Date dateTo) {
        mDateTo = dateTo;
    }

    public int getPersonPk() {
        return mPersonPk;
    }

    @Override
    public void setDownloading() {
        mState = DownloadState.DOWNLOADING;
    }

    /**
     * Requires setData to have supplied a list; before that mLessonEvents is null.
     */
    public LessonEventList getLessonEventsByDate(Date date){
        return mLessonEvents.getByDate(date);
    }

    public void removeLessonEvent(LessonEvent lessonEvent){
        mLessonEvents.removeLesson(lessonEvent);
    }

    public void changeLessonEvent(LessonEvent lessonEvent){
        mLessonEvents.updateLesson(lessonEvent);
    }

    /**
     * Checks an inclusive range on stripped dates: for a range from the 3rd to the 5th, the 3rd,
     * 4th and 5th match and the 6th does not.
     */
    public boolean hasDate(Date date){
        date = Utils.stripDate(date);
        return mDateFrom.equals(date) || mDateTo.equals(date) || (date.after(mDateFrom) && date.before(mDateTo));
    }
}
