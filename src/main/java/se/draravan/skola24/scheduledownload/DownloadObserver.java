/*
 * Listener that receives a DownloadState on each reported state change.
 */
package se.draravan.skola24.scheduledownload;

public interface DownloadObserver {
    void onStateChange(DownloadState state);
}
