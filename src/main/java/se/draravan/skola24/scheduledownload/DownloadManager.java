/*
 * Defines a component that starts downloads of a DownloadInfo subtype and reports each finish or
 * failure to its registered observers.
 */
package se.draravan.skola24.scheduledownload;

public interface DownloadManager<T extends DownloadInfo> {
    void startDownload(T download);
    void addObserver(Observer<T> observer);
    void removeObserver(Observer<T> observer);

    interface Observer<T extends DownloadInfo> {
        void onDownloadFinished(T info);

        void onDownloadFailed(T info);
    }
}
