/*
 * Defines a download record that holds a state flag, a payload given through setData, and the
 * exception from its last failure.
 */
package se.draravan.skola24.scheduledownload;

public interface DownloadInfo {
    public void setData(Object data);
    public boolean isReady();
    public boolean isDownloading();
    public boolean isQueued();
    public void setDownloading();
    public void setFailed(Exception e);
    public Exception getLastException();
    public boolean hasFailed();
    public void setReady();
    public void setQueued();
}
