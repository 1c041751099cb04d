/*
 * Keeps the queue and cache of schedule downloads and serves lesson lists by date and person. A
 * request for a date that no non-failed download covers queues a one-day download and stores the
 * callback. A request for a covered date is answered from the ready download, or parked until that
 * download ends. Only one download runs at a time: queueDownload and every finish or failure call
 * downloadNext. downloadNext picks the first queued entry, preferring the same person, and merges
 * that person's nearby queued ranges into it before handing it to the DownloadManager. When a
 * download ends, sendCallback answers each stored callback whose date and person it covers.
 */
package se.draravan.skola24.scheduledownload;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import se.draravan.skola24.models.LessonEvent;

public class ScheduleManager implements ScheduleStore, DownloadManager.Observer<ScheduleDownloadInfo>{
    /**
     * Upper limit, in days, on a download's span; it is used both when clamping in
     * downloadLessonEvents and when merging.
     */
    public static final int DOWNLOAD_MAX_DAYS = 14;
    /**
     * Holds queued, running, ready and failed downloads alike; failed ones stay in the list, but
     * getDownload skips them, so a new request for that date queues a fresh download.
     */
    private List<ScheduleDownloadInfo> downloads;
    /**
     * Callbacks waiting for a download that covers their date and person.
     */
    private List<StoredCallback> callbacks;
    private DownloadManager<ScheduleDownloadInfo> downloadManager;
    /**
     * Milliseconds in one day, used to turn time spans into whole days.
     */
    private int DAY_MILLIS = 86400000;

    public ScheduleManager(DownloadManager<ScheduleDownloadInfo> downloadManager){
        this.downloadManager = downloadManager;
        downloads = new ArrayList<>(3);
        callbacks = new ArrayList<>(1);
        // Registering here lets onDownloadFinished and onDownloadFailed drive the queue.
        downloadManager.addObserver(this);
    }

    /**
     * Edits apply only to a non-failed download of that person covering the lesson's start; if
     * there is none, the edit is dropped.
     */
    public void removeLessonEvent(LessonEvent lessonEvent, int personPk){
        ScheduleDownloadInfo download = getDownload(lessonEvent.getLessonStart(), personPk);
        if(download != null){
            download.removeLessonEvent(lessonEvent);
        }
    }

    public void changeLessonEvent(LessonEvent lessonEvent, int personPk){
        ScheduleDownloadInfo download = getDownload(lessonEvent.getLessonStart(), personPk);
        if(download != null){
            download.changeLessonEvent(lessonEvent);
        }
    }

    /**
     * Retrieve a loaded or queued download info
     * @param date date to check for
     * @param personPk ppk of the user
     */
    private ScheduleDownloadInfo getDownload(Date date, int personPk){
        for(ScheduleDownloadInfo download : downloads){
            if(!download.hasFailed()
                    && personPk == download.getPersonPk()
                    && download.hasDate(date)){
                return download;
            }
        }
        return null;
    }

    /**
     * Has three outcomes. If nothing covers the date, a one-day download is queued with the
     * callback stored. If the covering download is ready, the callback is answered at once. If it
     * is queued or running, the callback waits for sendCallback.
     */
    @Override
    public void getLessonEvents(Date date, int personPk, Callback callback) {
        ScheduleDownloadInfo download = getDownload(date, personPk);
        if(download == null){
            downloadLessonEvents(date, personPk, callback);
        } else if(download.isReady()){
            callback.onReady(download.getLessonEventsByDate(date));
        } else if(download.isDownloading() || download.isQueued()){
            addCallback(date, personPk, callback);
        }
    }

    /**
     * Only downloads are dropped; stored callbacks remain.
     */
    @Override
    public void clearAll(){
        if(downloads != null){
            downloads.clear();
        }
    }


    /**
     * Spans longer than DOWNLOAD_MAX_DAYS are cut to start plus 14 days. For example, the 1st to
     * the 20th is 19 whole days, so the end becomes the 15th. No callback is stored, so the result
     * only fills the cache.
     */
    @Override
    public void downloadLessonEvents(Date dateFrom, Date dateTo, int personPk){
        long range = dateTo.getTime() - dateFrom.getTime();
        long days = range / DAY_MILLIS;
        if(days > DOWNLOAD_MAX_DAYS){
            // DAY_MILLIS * DOWNLOAD_MAX_DAYS is int arithmetic; 86400000 × 14 = 1209600000, which
            // still fits in an int.
            dateTo = new Date(dateFrom.getTime() + (DAY_MILLIS * DOWNLOAD_MAX_DAYS));
        }
        ScheduleDownloadInfo download = new ScheduleDownloadInfo(dateFrom, dateTo, personPk);
        queueDownload(download);
    }

    /**
     * The callback is stored before queuing because queueDownload may start the download at once,
     * and a finish reported right away would otherwise find no callback.
     */
    private void downloadLessonEvents(Date date, int personPk, Callback callback){
        ScheduleDownloadInfo download = new ScheduleDownloadInfo(date, date, personPk);
        if(callback != null) {
            addCallback(date, personPk, callback);
        }
        queueDownload(download);
    }

    private void addCallback(Date date, int personPk, Callback callback){
        callbacks.add(new StoredCallback(date, personPk, callback));
    }

    /**
     * The state must be QUEUED so getNextDownload can select this entry.
     */
    private void queueDownload(ScheduleDownloadInfo download){
        download.setQueued();
        downloads.add(download);
        downloadNext(download.getPersonPk());
    }

    /**
     * Does nothing while any download is DOWNLOADING; the next one then starts from
     * onDownloadFinished or onDownloadFailed.
     */
    private void downloadNext(int personPk){
        if(!isDownloading()){
            ScheduleDownloadInfo download = getNextDownload(personPk);
            if(download != null) {
                downloadManager.startDownload(download);
            }
        }
    }

    public ScheduleDownloadInfo getNextDownload(){
        return getNextDownload(-1);
    }


    /**
     * With a pk, takes the first queued download for that person. With -1, takes the first queued
     * download of anyone and then sticks to its person. Each later queued download of that person
     * goes to mergeIfPossible with the candidate. If a pk was given but nothing matches, it tries
     * again for any person.
     */
    public ScheduleDownloadInfo getNextDownload(int personPk){
        ScheduleDownloadInfo candidateDownload = null, download;
        boolean isPpkSpecified = personPk > -1;
        int ppk = personPk;

        // Loops over a copy because mergeIfPossible removes merged entries from downloads.
        List<ScheduleDownloadInfo> l = new ArrayList<>(downloads);
        for(Iterator<ScheduleDownloadInfo> it = l.iterator();
            it.hasNext(); ){
            download = it.next();
            if(download.isQueued() && (!isPpkSpecified
                    || ppk == download.getPersonPk())) {
                if (candidateDownload == null) {
                    if(!isPpkSpecified) {
                        ppk = download.getPersonPk();
                    }
                    candidateDownload = download;
                    // From here on only the candidate's person is considered, even when the call
                    // used -1.
                    isPpkSpecified = true;
                } else {
                    mergeIfPossible(candidateDownload, download);
                }
            }
        }
        if(candidateDownload == null && personPk > -1){
            return getNextDownload();
        }
        return candidateDownload;
    }

    /**
     * Widens mergeFrom to absorb mergeInto when their ranges overlap or lie within a day of each
     * other and the combined span stays within DOWNLOAD_MAX_DAYS; mergeInto is then removed from
     * the queue. The first test extends the start: from 5th–6th and into 3rd–4th gives 5th ≤
     * 4th+1, a span of 3 days, so the result is 3rd–6th. The second test extends the end: from
     * 3rd–4th and into 5th–7th gives 3rd–7th.
     */
    private void mergeIfPossible(ScheduleDownloadInfo mergeFrom, ScheduleDownloadInfo mergeInto){
        if(mergeFrom.getPersonPk() == mergeInto.getPersonPk()) {
            long fromBegin = mergeFrom.getDateFrom().getTime();
            long fromEnd = mergeFrom.getDateTo().getTime();
            long intoBegin = mergeInto.getDateFrom().getTime();
            long intoEnd = mergeInto.getDateTo().getTime();
            if ((fromBegin <= intoEnd + DAY_MILLIS && fromBegin >= intoBegin) && (((fromEnd - intoBegin) / DAY_MILLIS) <= DOWNLOAD_MAX_DAYS)) {
                mergeFrom.setDateFrom(new Date(intoBegin));
                downloads.remove(mergeInto);
            }
            if ((fromEnd >= intoBegin - DAY_MILLIS && fromEnd <= intoEnd) && (((intoEnd - fromBegin) / DAY_MILLIS) <= DOWNLOAD_MAX_DAYS)) {
                mergeFrom.setDateTo(new Date(intoEnd));
                downloads.remove(mergeInto);
            }
        }
    }

    /**
     * True while any download is marked DOWNLOADING; this keeps the limit of one running download.
     */
    private boolean isDownloading(){
        for(ScheduleDownloadInfo download : downloads){
            if(download.isDownloading()){
                return true;
            }
        }
        return false;
    }

    /**
     * Callbacks are answered before the next download starts.
     */
    @Override
    public void onDownloadFinished(ScheduleDownloadInfo info) {
        sendCallback(info);
        downloadNext(info.getPersonPk());
    }

    @Override
    public void onDownloadFailed(ScheduleDownloadInfo info) {
        sendCallback(info);
        downloadNext(info.getPersonPk());
    }

    /**
     * Loops over a copy because matched callbacks are removed during the loop. A matching callback
     * is removed even if neither branch fired.
     */
    private void sendCallback(ScheduleDownloadInfo download){
        List<StoredCallback> callbacksCopy = new ArrayList<>(callbacks);
        for(StoredCallback storedCallback : callbacksCopy){
            Date date = storedCallback.getDate();
            if(download.getPersonPk() == storedCallback.getPersonPk() && download.hasDate(date)){
                if(download.isReady()){
                    storedCallback.getCallback().onReady(download.getLessonEventsByDate(date));
                }else if(download.hasFailed()){
                    storedCallback.getCallback().onException(download.getLastException());
                }
                callbacks.remove(storedCallback);
            }
        }
    }

    @Override
    public List<ScheduleDownloadInfo> getFinishedDownloads() {
        List<ScheduleDownloadInfo> list = new ArrayList<>();
        for(ScheduleDownloadInfo info : downloads){
            if(info.isReady()){
                list.add(info);
            }
        }
        return list;
    }

    /**
     * Appends without queuing or starting anything; entries read back from getFinishedDownloads
     * are ready, so they answer getLessonEvents at once.
     */
    @Override
    public void addDownloads(Collection<ScheduleDownloadInfo> downloads) {
        this.downloads.addAll(downloads);
    }

    /**
     * Returns the live list, so a caller's changes alter the queue itself.
     */
    public List<ScheduleDownloadInfo> getFullQueue() {
        return downloads;
    }
}
