/*
 * Lists the four states a download record can hold: waiting, in progress, finished or failed.
 */
package se.draravan.skola24.scheduledownload;

public enum DownloadState {
    QUEUED, DOWNLOADING, READY, FAILED
}
