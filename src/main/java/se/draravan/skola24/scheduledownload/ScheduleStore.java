/*
 * Defines a per-person schedule cache: callers ask for one day's lessons through a Callback, queue
 * range downloads, read back finished downloads and add them again, or clear the store.
 */
package se.draravan.skola24.scheduledownload;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import se.draravan.skola24.models.LessonEventList;

public interface ScheduleStore {
    /**
     * Receives either the lessons of the requested day or the exception from the download that
     * covered it.
     */
    public interface Callback {
        void onReady(LessonEventList lessonEvents);
        void onException(Exception e);
    }
    void getLessonEvents(Date date, int personPk, Callback callback);
    void downloadLessonEvents(Date dateFrom, Date dateTo, int personPk);
    List<ScheduleDownloadInfo> getFinishedDownloads();
    void addDownloads(Collection<ScheduleDownloadInfo> downloads);
    void clearAll();
}
