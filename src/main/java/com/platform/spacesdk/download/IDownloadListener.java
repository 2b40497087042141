/*
 * Per-download progress callbacks, each receiving the file id. DownloadManager keeps one listener
 * per id, registered by startDownload or registerDownloadListener. onDownloading also carries
 * percent and speed.
 */
package com.platform.spacesdk.download;

import androidx.annotation.Keep;

@Keep
public interface IDownloadListener {

    /**
     * 准备就绪
     */
    void onDownloadPrepared(String fid);

    /**
     * 下载开始
     */
    void onDownloadStart(String fid);

    /**
     * 下载成功
     */
    void onDownloadSuccess(String fid, String path);

    /**
     * 下载失败
     */
    void onDownloadFailed(String fid, String errMsg);

    /**
     * 下载暂停
     */
    void onDownloadPause(String fid);

    /**
     * 下载中
     */
    void onDownloading(String fid, float percent, long speed);

    /**
     * 下载取消
     */
    void onDownloadCancel(String fid);

}
