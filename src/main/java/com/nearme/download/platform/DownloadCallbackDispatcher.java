/*
 * Front end that owns a CommonDownloadManager and hands work to it through a CallbackHandler. Add,
 * start and update requests are sent as messages with codes 100, 101 and 102, while pause and
 * cancel go as posted runnables. The constructor makes sure a HandlerThread is running and gives
 * it to the manager before the handler is built. Callbacks registered through addCallback also run
 * through that handler's post.
 */
package com.nearme.download.platform;

import android.content.Context;
import android.os.HandlerThread;
import android.os.Message;

import app.downloadcallback.DownloadCallback;
import dispatch.CallbackHandler;
import config.DownloadConfig;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

public class DownloadCallbackDispatcher {
    public CommonDownloadManager downloadManager;
    public CallbackHandler handler;

    /**
     * Code 102 marks an update; nothing is sent if the handler is null.
     */
    public void postUpdate(CommonDownloadInfo downloadInfo) {
        if (this.handler != null) {
            Message message = this.handler.obtainMessage(102, downloadInfo);
            this.handler.sendMessage(message);
        }

    }

    public DownloadCallbackDispatcher(Context context) {
        this(context, null);
    }

    /**
     * A null thread is replaced by a new, started one named Platform-DownloadCallback.
     */
    public DownloadCallbackDispatcher(Context context, HandlerThread handlerThread) {
        if (handlerThread == null) {
            handlerThread = new HandlerThread("Platform-DownloadCallback");
            handlerThread.start();
        } else {
            // Thread.start throws if the thread was already started; the empty catch lets a caller
            // pass a running thread.
            try {
                handlerThread.start();
            } catch (Throwable t) {

            }
        }

        this.downloadManager = new CommonDownloadManager(context);
        this.downloadManager.setHandlerThread(handlerThread);
        // The manager gets the thread before the handler is built around the manager.
        this.handler = new CallbackHandler(this.downloadManager);
    }

    public AbstractMap<String, CommonDownloadInfo> getDownloadInfos() {
        return this.downloadManager.getDownloadInfos();
    }

    public CommonDownloadInfo getDownloadInfo(String resourceId) {
        return this.downloadManager.getDownloadInfo(resourceId);
    }

    /**
     * Posts a start for every non-null download whose status is neither FINISHED nor CANCEL, so
     * PAUSED, FAILED and UNINITIALIZED ones are restarted alike; it returns once the iterator is
     * exhausted.
     */
    public void resumeUnfinishedDownloads() {
        Map<String, CommonDownloadInfo> unfinishedDownloadInfos = this.getDownloadInfos();
        if (unfinishedDownloadInfos != null) {
            Iterator iter = unfinishedDownloadInfos.values().iterator();

            while(true) {
                CommonDownloadInfo downloadInfo;
                do {
                    do {
                        if (!iter.hasNext()) {
                            return;
                        }

                        downloadInfo = (CommonDownloadInfo)iter.next();
                    } while(downloadInfo == null);
                } while(downloadInfo.getStatus() == CommonDownloadInfo.CommonDownloadStatus.FINISHED);

                if (downloadInfo.getStatus() != CommonDownloadInfo.CommonDownloadStatus.CANCEL) {
                    this.postStart(downloadInfo);
                }
            }
        }
    }

    /**
     * Code 101 requests a start, handled later by the handler rather than in the caller.
     */
    public void postStart(CommonDownloadInfo downloadInfo) {
        if (this.handler != null) {
            Message message = this.handler.obtainMessage(101, downloadInfo);
            this.handler.sendMessage(message);
        }

    }

    public void addListener(DownloadConfig networkChecker) {
        this.downloadManager.setNetworkChecker(networkChecker);
    }

    public void addCallback(DownloadCallback downloadCallback) {
        // The Executor forwards each callback to handler.post, so listener code runs on the
        // handler's thread, not the caller's.
        this.downloadManager.setListener(downloadCallback, new Executor() {
            @Override
            public void execute(Runnable command) {
                DownloadCallbackDispatcher.this.handler.post(command);
            }
        });
    }

    public void postAdd(CommonDownloadInfo downloadInfo) {
        if (this.handler != null) {
            // Code 100 marks an add.
            Message message = this.handler.obtainMessage(100, downloadInfo);
            this.handler.sendMessage(message);
        }

    }

    /** The download settings (DownloadConfig) the manager works with. */
    public void setDownloadTask(DownloadConfig config) {
        addListener(config);
    }

    public void startDownload(CommonDownloadInfo downloadInfo) {
        postStart(downloadInfo);
    }

    /** Pause and cancel run on the callback thread, like start; a null info is ignored. */
    public void pauseDownload(final CommonDownloadInfo downloadInfo) {
        if (this.handler != null && downloadInfo != null) {
            this.handler.post(() -> downloadManager.pauseDownload(downloadInfo));
        }
    }

    public void cancelDownload(final CommonDownloadInfo downloadInfo) {
        if (this.handler != null && downloadInfo != null) {
            this.handler.post(() -> downloadManager.cancelDownload(downloadInfo));
        }
    }

    /** Pauses every download that is preparing or running. */
    public void pauseAll() {
        // The status is read now but the pause runs later when the handler reaches it, so a
        // download can change state in between.
        for (CommonDownloadInfo downloadInfo : this.getDownloadInfos().values()) {
            if (downloadInfo.getStatus() == CommonDownloadInfo.CommonDownloadStatus.PREPARE
                    || downloadInfo.getStatus() == CommonDownloadInfo.CommonDownloadStatus.STARTED) {
                pauseDownload(downloadInfo);
            }
        }
    }
}
