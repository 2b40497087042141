/*
 * Wraps another DownloadCallback and relays every event to it, either directly on the caller's
 * thread or through an Executor when one is set. Before relaying, several events first bring the
 * task's CommonDownloadInfo status in line with the event on the caller's thread, so the delegate
 * always sees the updated status. Success and pause then ask the storage manager to clear its
 * condition if idle, while start and failure register its condition listener. The delegate and
 * executor are shared mutable fields that setListener or setDelegate can swap at any time.
 */
package app.downloadcallback;

import com.nearme.download.platform.AutoDownloadManager;
import com.nearme.download.platform.CommonDownloadInfo;
import com.nearme.download.platform.CommonDownloadManager;

import download.log.DownloadLogger;

import java.util.Map;
import java.util.concurrent.Executor;

import app.download6.DownloadInfo2;

public class ThreadedDownloadCallback implements DownloadCallback{

    /**
     * Both may be null: a null delegate drops the event after local bookkeeping, and a null
     * executor makes the delegate run synchronously on the calling thread.
     */
    public DownloadCallback delegate;
    public Executor executor;

    /**
     * The storage manager is fetched once here, so stats is fixed for this wrapper's lifetime even
     * when the delegate is replaced.
     */
    public ThreadedDownloadCallback(CommonDownloadManager downloadManager,
                                    DownloadCallback downloadCallback, Executor executor
    ) {
        this.delegate = downloadCallback;
        this.stats = downloadManager.getStorageManager();
        this.executor = executor;
    }

    /**
     * Used only for its condition hooks after start, failure, success and pause events; it must be
     * non-null before any of those arrive.
     */
    public AutoDownloadManager stats;

    /** Replaces the delegate and the executor it is called on. */
    public void setListener(DownloadCallback downloadCallback, Executor executor) {
        this.delegate = downloadCallback;
        this.executor = executor;
    }


    @Override
    public void onReserveDownload(final CommonDownloadInfo info) {
        DownloadLogger.warn("download_callback:", "onReserveDownload#"  +
                DownloadLogger.describe(info));
        // Writes the status only when it differs; a null info throws NullPointerException here,
        // before logging finishes or anything is forwarded.
        if (info.getStatus() != CommonDownloadInfo.CommonDownloadStatus.RESERVED) {
            info.setStatus(CommonDownloadInfo.CommonDownloadStatus.RESERVED);
        }

        if (delegate != null) {
            if (executor != null) {
                // The runnable reads the delegate field when it runs, not when it was queued, so a
                // delegate swapped in between receives the event.
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        delegate.onReserveDownload(info);
                    }
                });
            } else {
                delegate.onReserveDownload(info);
            }
        }
    }

    @Override
    public void onDownloadSuccess(final String url,
                                  final long duration,
                                  final String taskId,
                                  final String path,
                                  final CommonDownloadInfo info,
                                  final Map<String, DownloadInfo2> downloadInfoMap) {
        DownloadLogger.warn("download_callback:", "onDownloadSuccess#"
                + DownloadLogger.describe(info));

        // Marks the task FINISHED before the delegate runs, so a delegate reading the status sees
        // FINISHED even if the callback is queued.
        if (info.getStatus() != CommonDownloadInfo.CommonDownloadStatus.FINISHED) {
            info.setStatus(CommonDownloadInfo.CommonDownloadStatus.FINISHED);
        }
        if (delegate != null) {
            if (executor != null) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        delegate.onDownloadSuccess(url, duration, taskId, path, info, downloadInfoMap);
                    }
                });
            } else {
                delegate.onDownloadSuccess(url, duration, taskId, path, info, downloadInfoMap);
            }
        }
        // Runs on the caller's thread right after dispatch, so with an executor it can run before
        // the delegate's callback, and it runs even when no delegate is set.
        stats.clearConditionIfIdle();
    }

    @Override
    public void onDownloadStart(final CommonDownloadInfo info) {
        DownloadLogger.warn("download_callback:", "onDownloadStart#" +
                DownloadLogger.describe(info));
        if (info.getStatus() != CommonDownloadInfo.CommonDownloadStatus.STARTED) {
            info.setStatus(CommonDownloadInfo.CommonDownloadStatus.STARTED);
        }
        if (delegate != null) {
            if (executor != null) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        delegate.onDownloadStart(info);
                    }
                });
            } else {
                delegate.onDownloadStart(info);
            }
        }
        // Called after every start event, whether or not a delegate exists; the failure path calls
        // the same hook.
        stats.registerConditionListener();
    }

    @Override
    public void onDownloadWaiting(final CommonDownloadInfo info) {
        // Forwarded without logging and without touching the task's status.
        if (delegate != null) {
            if (executor != null) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        delegate.onDownloadWaiting(info);
                    }
                });
            } else {
                delegate.onDownloadWaiting(info);
            }
        }

    }

    @Override
    public void onDownloadPause(final CommonDownloadInfo info) {
        DownloadLogger.warn("download_callback:", "onDownloadPause#"
                + DownloadLogger.describe(info));
        // Unlike the other terminal-looking events, pause leaves the status as the caller set it,
        // but still asks stats to clear its condition when idle.
        if (delegate != null) {
            if (executor != null) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        delegate.onDownloadPause(info);
                    }
                });
            } else {
                delegate.onDownloadPause(info);
            }
        }
        stats.clearConditionIfIdle();
    }

    @Override
    public void onDownloadCanceled(final CommonDownloadInfo info) {
        DownloadLogger.warn("download_callback:", "onDownloadCanceled#" +
                DownloadLogger.describe(info));

        // Forces CANCEL before relaying; no storage-manager hook follows a cancel.
        if (info.getStatus() != CommonDownloadInfo.CommonDownloadStatus.CANCEL) {
            info.setStatus(CommonDownloadInfo.CommonDownloadStatus.CANCEL);
        }
        if (delegate != null) {
            if (executor != null) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        delegate.onDownloadCanceled(info);
                    }
                });
            } else {
                delegate.onDownloadCanceled(info);
            }

        }
    }

    @Override
    public void onDownloadPrepared(final CommonDownloadInfo info) {
        DownloadLogger.warn("download_callback:", "onDownloadPrepared#" +
                DownloadLogger.describe(info));
        if (info.getStatus() != CommonDownloadInfo.CommonDownloadStatus.PREPARE) {
            info.setStatus(CommonDownloadInfo.CommonDownloadStatus.PREPARE);
        }
        if (delegate != null) {
            if (executor != null) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        delegate.onDownloadPrepared(info);
                    }
                });
            } else {
                delegate.onDownloadPrepared(info);
            }
        }
    }

    @Override
    public void onDownloadResumed(final String key, final long downloadSize, final String realUrl) {
        // Carries no info object, so there is no status to update; the three values are relayed as
        // given.
        if (delegate != null) {
            if (executor != null) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        delegate.onDownloadResumed(key, downloadSize, realUrl);
                    }
                });
            } else {
                delegate.onDownloadResumed(key, downloadSize, realUrl);
            }
        }
    }

    @Override
    public void onDownloadProgressUpdate(final CommonDownloadInfo info, final long approxPatchSize,
                                         final long downloadSize, final long downloadedSize,
                                         final String realUrl, final float speedMbps) {
        // Only the first update after preparation is promoted: with status PREPARE and
        // downloadSize 5000, the status becomes STARTED and currentLength 5000. A later call with
        // 8000 sees STARTED and leaves currentLength at 5000. Null info is tolerated here and
        // still forwarded.
        if (info != null && info.getStatus() == CommonDownloadInfo.CommonDownloadStatus.PREPARE) {
            info.setStatus(CommonDownloadInfo.CommonDownloadStatus.STARTED);
            // Seeds currentLength from downloadSize, not downloadedSize, at the moment of
            // promotion.
            info.currentLength = downloadSize;
        }


        if (delegate != null) {
            if (executor != null) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        delegate.onDownloadProgressUpdate(info, approxPatchSize, downloadSize, downloadedSize, realUrl, speedMbps);
                    }
                });
            } else {
                delegate.onDownloadProgressUpdate(info, approxPatchSize, downloadSize, downloadedSize, realUrl, speedMbps);
            }
        }
    }

    @Override
    public void onDownloadProgress(final String key, final long downloadSize, final long totalSize, final String realUrl) {
        if (delegate != null) {
            if (executor != null) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        delegate.onDownloadProgress(key, downloadSize, totalSize, realUrl);
                    }
                });
            } else {
                delegate.onDownloadProgress(key, downloadSize, totalSize, realUrl);
            }
        }
    }

    @Override
    public void onDownloadStatusChanged(final String key, final CommonDownloadInfo info) {
        // Logs and relays only; the status is whatever the caller already put in info.
        DownloadLogger.warn("download_callback:", "onDownloadStatusChanged#"
                + DownloadLogger.describe(info));

        if (delegate != null) {
            if (executor != null) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        delegate.onDownloadStatusChanged(key, info);
                    }
                });
            } else {
                delegate.onDownloadStatusChanged(key, info);
            }
        }
    }

    @Override
    public void onDownloadModuleError(final Exception e, final String url) {
        // Reads e's message for the log, so a null exception throws before the delegate is
        // reached.
        DownloadLogger.warn("download_callback:", "onDownloadModuleExceptionHappened#" + e.getMessage());

        if (delegate != null) {
            if (executor != null) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        delegate.onDownloadModuleError(e, url);
                    }
                });
            } else {
                delegate.onDownloadModuleError(e, url);
            }
        }
    }

    @Override
    public void onDownloadFailed(final String url, final CommonDownloadInfo info,
                                 final String tipErrorStr,
                                 final Throwable throwable) {
        // The exception message is appended only when throwable is non-null; the tip string always
        // comes last after its label.
        DownloadLogger.warn("download_callback:", "downloadFailed#" +
                DownloadLogger.describe(info) + (throwable != null ? ("#exception:"
                + throwable.getMessage()) : "") + "#realurl:" + tipErrorStr);
        if (info.getStatus() != CommonDownloadInfo.CommonDownloadStatus.FAILED) {
            info.setStatus(CommonDownloadInfo.CommonDownloadStatus.FAILED);
        }
        if (delegate != null) {
            if (executor != null) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        delegate.onDownloadFailed(url, info, tipErrorStr, throwable);
                    }
                });
            } else {
                delegate.onDownloadFailed(url, info, tipErrorStr, throwable);
            }
        }
        // Runs after dispatch on the caller's thread, as on the start path, even when no delegate
        // is set.
        stats.registerConditionListener();

    }

    /**
     * Has the same effect as setListener: both fields are replaced together, and queued runnables
     * pick up the new delegate.
     */
    public void setDelegate(DownloadCallback processor, Executor executor) {
        this.delegate = processor;
        this.executor = executor;
    }

}
