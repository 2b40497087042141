/*
 * Routes download-engine callbacks to the IDownloadListener stored in listenerMap under the
 * callback's CommonDownloadInfo id, and posts each forwarded call to the main looper. A listener
 * must be put in the map under that id before its events arrive; events for an id with no entry
 * are dropped. Start, progress, failure, pause, prepared, success and cancel are forwarded, and
 * the other callbacks do nothing. downloadManager is not read by any method here.
 */
package app.download5;

import android.os.Handler;
import android.os.Looper;

import com.nearme.download.platform.CommonDownloadInfo;
import com.nearme.download.platform.DownloadCallbackDispatcher;
import com.platform.spacesdk.download.IDownloadListener;

import app.downloadcallback.DownloadCallback;

import java.util.HashMap;
import java.util.Map;

import app.download6.DownloadInfo2;

/**
 * 将下载回调按downloadId转发给对应的IDownloadListener，并在主线程回调
 */
public final class DownloadListenerBridge implements DownloadCallback {

    /**
     * Keys are the CommonDownloadInfo id values that the callbacks look up, not package names.
     */
    public final HashMap<String, IDownloadListener> listenerMap = new HashMap<>();
    public DownloadCallbackDispatcher downloadManager;
    /**
     * Bound to the main looper, so every listener method runs on the UI thread whatever thread
     * delivered the engine callback.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());


    @Override
    public final void onDownloadStart(CommonDownloadInfo downloadInfo) {
        if (downloadInfo != null) {
            // A null info is ignored, and a missing entry returns before anything is posted.
            IDownloadListener downloadListener = listenerMap.get(downloadInfo.id);
            if (downloadListener == null) {
                return;
            }
            mainHandler.post(() -> downloadListener.onDownloadStart(downloadInfo.id));
        }
    }

    @Override
    public final void onReserveDownload(CommonDownloadInfo info) {

    }

    @Override
    public final void onDownloadProgressUpdate(CommonDownloadInfo downloadInfo, long loaded, long length, long speed, String etaDesc, float percent) {
        if (downloadInfo != null) {
            IDownloadListener downloadListener = listenerMap.get(downloadInfo.id);
            if (downloadListener == null) {
                return;
            }
            // Only percent and the loaded byte count reach the listener; length, speed and etaDesc
            // are dropped.
            mainHandler.post(() -> downloadListener.onDownloading(downloadInfo.id, percent, loaded));
        }
    }

    @Override
    public final void onDownloadFailed(String downloadId, CommonDownloadInfo downloadInfo, String msg, Throwable e) {
        if (downloadInfo != null) {
            // The lookup uses downloadInfo.id, not the downloadId parameter, so a failure reported
            // with a null info is dropped even when downloadId is set.
            IDownloadListener downloadListener = listenerMap.get(downloadInfo.id);
            if (downloadListener == null) {
                return;
            }
            // The message is read from e inside the posted task when e is present, and from msg
            // otherwise.
            mainHandler.post(() -> downloadListener.onDownloadFailed(downloadInfo.id, e != null ? e.getMessage() : msg));
        }
    }

    @Override
    public final void onDownloadPause(CommonDownloadInfo downloadInfo) {
        if (downloadInfo != null) {
            IDownloadListener downloadListener = listenerMap.get(downloadInfo.id);
            if (downloadListener == null) {
                return;
            }
            mainHandler.post(() -> downloadListener.onDownloadPause(downloadInfo.id));
        }
    }

    @Override
    public final void onDownloadPrepared(CommonDownloadInfo downloadInfo) {
        if (downloadInfo != null) {
            IDownloadListener downloadListener = listenerMap.get(downloadInfo.id);
            if (downloadListener == null) {
                return;
            }
            mainHandler.post(() -> downloadListener.onDownloadPrepared(downloadInfo.id));
        }
    }

    @Override
    public final void onDownloadSuccess(String downloadId, long offset, String filePath, String downloadUrl, CommonDownloadInfo downloadInfo, Map<String, DownloadInfo2> map) {
        if (downloadInfo != null) {
            IDownloadListener downloadListener = listenerMap.get(downloadInfo.id);
            if (downloadListener == null) {
                return;
            }
            // Only the id and filePath are passed on; offset, downloadUrl and the map are ignored.
            mainHandler.post(() -> downloadListener.onDownloadSuccess(downloadInfo.id, filePath));
        }
    }

    @Override
    public final void onDownloadCanceled(CommonDownloadInfo downloadInfo) {
        // Unlike the other forwarding methods, this one reads downloadInfo.id without first
        // checking downloadInfo.
        IDownloadListener downloadListener = listenerMap.get(downloadInfo.id);
        if (downloadListener == null) {
            return;
        }
        mainHandler.post(() -> downloadListener.onDownloadCancel(downloadInfo.id));

    }

    @Override
    public final void onDownloadWaiting(CommonDownloadInfo downloadInfo) {
    }

    @Override
    public final void onDownloadStatusChanged(String packageName, CommonDownloadInfo downloadInfo) {
    }

    @Override
    public final void onDownloadProgress(String packageName, long loaded, long length, String statusDesc) {
    }

    @Override
    public final void onDownloadModuleError(Exception e, String errorMsg) {
    }

    @Override
    public final void onDownloadResumed(String packageName, long offset, String statusDesc) {
    }

}
