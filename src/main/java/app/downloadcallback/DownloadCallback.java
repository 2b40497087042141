/*
 * Declares the listener contract for a download's lifecycle: reservation, waiting, preparation,
 * start, progress, pause, resume, cancellation, success, failure and errors raised by the download
 * module. Most events carry the task's CommonDownloadInfo, while resume and plain progress
 * identify the task only by a string.
 */
package app.downloadcallback;

import com.nearme.download.platform.CommonDownloadInfo;

import java.util.Map;

import app.download6.DownloadInfo2;

public interface DownloadCallback {
    void onReserveDownload(CommonDownloadInfo info);

    void onDownloadSuccess(String url, long size, String realUrl, String path, CommonDownloadInfo info,
                           Map<String, DownloadInfo2> downloadInfoMap);

    void onDownloadStart(CommonDownloadInfo info);

    void onDownloadWaiting(CommonDownloadInfo info);

    void onDownloadPause(CommonDownloadInfo info);

    void onDownloadCanceled(CommonDownloadInfo info);

    void onDownloadPrepared(CommonDownloadInfo info);

    void onDownloadResumed(String key, long downloadSize, String realUrl);

    /**
     * Unlike onDownloadProgress, this event carries the task info, two sizes, a downloaded count
     * and a transfer speed in one call.
     */
    void onDownloadProgressUpdate(CommonDownloadInfo info, long approxPatchSize, long downloadSize,
                                  long downloadedSize, String realUrl, float speedMbps);

    void onDownloadProgress(String url, long downloadSize, long totalSize, String realUrl);

    void onDownloadStatusChanged(String url, CommonDownloadInfo info);

    void onDownloadModuleError(Exception e, String url);

    /**
     * 下载失败
     */
    void onDownloadFailed(String url, CommonDownloadInfo info, String tipContent, Throwable throwable);
}
