/*
 * Runs schedule downloads by sending one asynchronous LessonEventListRequest per call through
 * CsbClient, built from the info's person pk, its date range and the user. The info is marked
 * downloading before the request is sent. When the response arrives, it is marked ready with its
 * lesson list, or failed with the exception, and every registered observer is then told.
 * ScheduleManager registers itself as an observer to chain queued downloads.
 */
package se.draravan.skola24.scheduledownload;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import se.draravan.skola24.communication.CsbClient;
import se.draravan.skola24.communication.ResponseHandler;
import se.draravan.skola24.communication.requests.LessonEventListRequest;
import se.draravan.skola24.communication.responses.CsbResponse;
import se.draravan.skola24.communication.responses.LessonEventListResponse;
import se.draravan.skola24.models.LessonEventList;
import se.draravan.skola24.models.User;

public class ScheduleDownloader implements DownloadManager<ScheduleDownloadInfo> {
    private CsbClient mCsbClient;
    private User mUser;
    private List<Observer<ScheduleDownloadInfo>> mObservers;

    public ScheduleDownloader(User user, CsbClient csbClient){
        mUser = user;
        mCsbClient = csbClient;
    }

    @Override
    public void startDownload(final ScheduleDownloadInfo download) {
        int personPk = download.getPersonPk();
        Date dateFrom = download.getDateFrom();
        Date dateTo = download.getDateTo();
        // Set before sending so ScheduleManager.isDownloading sees this request as running and
        // does not start another.
        download.setDownloading();
        mCsbClient.sendRequestAsync(new LessonEventListRequest(personPk, dateFrom, dateTo, mUser),
                new ResponseHandler() {
                    @Override
                    public void onResponse(CsbResponse response) {
                        // The cast relies on the reply to this request being a
                        // LessonEventListResponse; any other type throws ClassCastException.
                        LessonEventListResponse response1 = (LessonEventListResponse) response;
                        LessonEventList list = response1.getLessonEvents();
                        download.setData(list);
                        // The list is stored before the state turns READY, so observers that read
                        // getLessonEventsByDate find it present.
                        download.setReady();
                        downloadFinished(download);
                    }

                    @Override
                    public void onResponse(Exception response) {
                        download.setFailed(response);
                        downloadFailed(download);
                    }
                }
        );
    }

    public void downloadFinished(ScheduleDownloadInfo download) {
        if(mObservers != null){
            // Observers are iterated directly, not over a copy, so a callback must not add or
            // remove observers during the loop.
            for(Observer<ScheduleDownloadInfo> observer : mObservers){
                observer.onDownloadFinished(download);
            }
        }
    }

    public void downloadFailed(ScheduleDownloadInfo info){
        if(mObservers != null){
            for(Observer<ScheduleDownloadInfo> observer : mObservers){
                observer.onDownloadFailed(info);
            }
        }
    }

    @Override
    public void addObserver(Observer<ScheduleDownloadInfo> observer) {
        if(mObservers == null){
            mObservers = new ArrayList<>(1);
        }
        mObservers.add(observer);
    }

    @Override
    public void removeObserver(Observer<ScheduleDownloadInfo> observer) {
        // A null observer is ignored; removal requires addObserver to have created the list first.
        if(observer != null){
            mObservers.remove(observer);
        }
    }
}
