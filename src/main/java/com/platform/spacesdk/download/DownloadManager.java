/*
 * Front end over one DownloadListenerBridge. On first use, the bridge lazily gets a
 * DownloadCallbackDispatcher running a DefaultDownloadTask, and start, pause, cancel and status
 * queries are then forwarded to it. Per-download IDownloadListener objects live in the bridge's
 * listenerMap, keyed by file id. startDownload and registerDownloadListener add them, and
 * cancelDownload and removeDownloadListener remove them. The bridge is added as a dispatcher
 * callback only when startDownload creates a new record. Every operation except the two listener
 * methods takes a Context so that the first call can perform the lazy setup.
 */
package com.platform.spacesdk.download;

import android.content.Context;

import androidx.annotation.Keep;

import com.nearme.download.platform.CommonDownloadInfo;
import com.nearme.download.platform.DownloadCallbackDispatcher;

import java.util.ArrayList;

import app.download5.DefaultDownloadTask;
import app.download5.DownloadListenerBridge;

@Keep
public class DownloadManager {
    /**
     * One bridge per DownloadManager instance, so two managers keep separate dispatchers and
     * listener maps.
     */
    private DownloadListenerBridge sDownloadInterceptor = new DownloadListenerBridge();

    /**
     * 取消下载
     *
     * @param context this.
     * @param fid     download id.
     */
    public void cancelDownload(Context context, String fid) {
        DownloadListenerBridge sDownloadInterceptor = this.sDownloadInterceptor;
        // 首次使用时初始化下载器
        if (sDownloadInterceptor.downloadManager == null) {
            // Passes the application context, so the long-lived dispatcher does not keep a
            // reference to the Context the caller passed in.
            sDownloadInterceptor.downloadManager = new DownloadCallbackDispatcher(context.getApplicationContext());
            sDownloadInterceptor.downloadManager.setDownloadTask(new DefaultDownloadTask());
        }
        // Removes the listener before the cancel is issued, so any later listener lookup for this
        // id finds nothing.
        sDownloadInterceptor.listenerMap.remove(fid);
        // The record is looked up by fid and passed to cancelDownload as returned, even when no
        // record exists.
        CommonDownloadInfo info = sDownloadInterceptor.downloadManager.getDownloadInfo(fid);
        sDownloadInterceptor.downloadManager.cancelDownload(info);
    }

    public DownloadInfo getDownloadInfo(Context context, String fid) {
        DownloadListenerBridge sDownloadInterceptor = this.sDownloadInterceptor;
        // 首次使用时初始化下载器
        if (sDownloadInterceptor.downloadManager == null) {
            sDownloadInterceptor.downloadManager = new DownloadCallbackDispatcher(context.getApplicationContext());
            sDownloadInterceptor.downloadManager.setDownloadTask(new DefaultDownloadTask());
        }
        CommonDownloadInfo info = sDownloadInterceptor.downloadManager.getDownloadInfo(fid);
        // An id with no record yields null, not an UNINITIALIZED DownloadInfo.
        if (info == null) {
            return null;
        }
        int status;
        // Maps the downloader's status enum onto DownloadStatus ints: STARTED becomes LOADING,
        // FINISHED becomes COMPLETED, and any unlisted value falls to UNINITIALIZED (-1).
        // INSTALLING, INSTALLED and UPDATE are never produced here.
        switch (info.getStatus()) {
            case STARTED:
                status = DownloadStatus.LOADING;
                break;
            case PREPARE:
                status = DownloadStatus.PREPARE;
                break;
            case PAUSED:
                status = DownloadStatus.PAUSE;
                break;
            case FINISHED:
                status = DownloadStatus.COMPLETED;
                break;
            case FAILED:
                status = DownloadStatus.FAILED;
                break;
            case CANCEL:
                status = DownloadStatus.CANCEL;
                break;
            case RESERVED:
                status = DownloadStatus.RESERVED;
                break;
            default:
                status = DownloadStatus.UNINITIALIZED;
                break;
        }
        long totalLength = info.contentLength;
        // Percent is currentLength * 100 / contentLength computed in float, e.g. 250 of 1000 bytes
        // gives 25.0. A contentLength of 0 gives Infinity or NaN rather than throwing. Speed and
        // errorCode are fixed at -1 and ext at null.
        return new DownloadInfo(info.id, status, info.currentLength * 100.0F / totalLength, totalLength, -1L, info.savePath, -1, null);
    }

    /**
     * 暂停所有下载
     *
     * @param context this.
     */
    public void pauseAll(Context context) {
        DownloadListenerBridge sDownloadInterceptor = this.sDownloadInterceptor;
        // 首次使用时初始化下载器
        if (sDownloadInterceptor.downloadManager == null) {
            sDownloadInterceptor.downloadManager = new DownloadCallbackDispatcher(context.getApplicationContext());
            sDownloadInterceptor.downloadManager.setDownloadTask(new DefaultDownloadTask());
        }
        sDownloadInterceptor.downloadManager.pauseAll();
    }

    /**
     * 暂停下载
     *
     * @param context this.
     * @param fid     download id.
     */
    public void pauseDownload(Context context, String fid) {
        DownloadListenerBridge sDownloadInterceptor = this.sDownloadInterceptor;
        // 首次使用时初始化下载器
        if (sDownloadInterceptor.downloadManager == null) {
            sDownloadInterceptor.downloadManager = new DownloadCallbackDispatcher(context.getApplicationContext());
            sDownloadInterceptor.downloadManager.setDownloadTask(new DefaultDownloadTask());
        }
        CommonDownloadInfo info = sDownloadInterceptor.downloadManager.getDownloadInfo(fid);
        sDownloadInterceptor.downloadManager.pauseDownload(info);
    }

    /**
     * 当页面重新构建的时候可以调用这个
     *
     * @param id       id
     * @param listener listener
     */
    public void registerDownloadListener(String id, IDownloadListener listener) {
        sDownloadInterceptor.listenerMap.put(id, listener);
    }

    /**
     * 取消监听
     *
     * @param id download id.
     */
    public void removeDownloadListener(String id) {
        sDownloadInterceptor.listenerMap.remove(id);
    }

    /**
     * 开始下载app
     *
     * @param context  this.
     * @param fileInfo download info.
     * @param listener callback
     */
    public void startDownload(Context context, FileInfo fileInfo, IDownloadListener listener) {
        DownloadListenerBridge sDownloadInterceptor = this.sDownloadInterceptor;
        String downloadUrl = fileInfo.downloadUrl;
        String fileId = fileInfo.fileId;
        long fileSize = fileInfo.fileSize;
        String md5 = fileInfo.md5;
        String directory = fileInfo.directory;
        String fileName = fileInfo.fileName;
        // 首次使用时初始化下载器
        if (sDownloadInterceptor.downloadManager == null) {
            sDownloadInterceptor.downloadManager = new DownloadCallbackDispatcher(context.getApplicationContext());
            sDownloadInterceptor.downloadManager.setDownloadTask(new DefaultDownloadTask());
        }
        // An existing record is looked up by download URL. When one is found it is restarted as
        // is, and the other FileInfo fields are ignored.
        CommonDownloadInfo existingInfo = sDownloadInterceptor.downloadManager.getDownloadInfo(downloadUrl);
        if (existingInfo == null) {
            // Builds a fresh record from every FileInfo field except fileType and packageName,
            // with an empty mirror list.
            CommonDownloadInfo newInfo = new CommonDownloadInfo.Builder().setUrl(downloadUrl).addMirrorUrls(new ArrayList<>()).setId(fileId)
                    .setTotalSize(fileSize).setETag(md5).setSavePath(directory).setFileName(fileName).build(); // setETag fills the info's md5
            // addCallback runs only on this branch, once for each newly created record. Restarting
            // an existing record does not call it.
            sDownloadInterceptor.downloadManager.addCallback(sDownloadInterceptor);
            sDownloadInterceptor.downloadManager.startDownload(newInfo);
        } else {
            sDownloadInterceptor.downloadManager.startDownload(existingInfo);
        }
        // The listener is stored after the start call, keyed by fileId, which is the key that
        // cancelDownload and removeDownloadListener remove.
        sDownloadInterceptor.listenerMap.put(fileId, listener);
    }

}
