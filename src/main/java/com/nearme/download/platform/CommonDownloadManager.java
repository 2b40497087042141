/*
 * Bridges client download requests and a DownloadManager2 engine. Public methods validate a
 * CommonDownloadInfo, fill its defaults and register it in downloadInfos under its uniqueId. They
 * then report a file already on disk as done, hold a reserved download until the
 * AutoDownloadManager conditions hold, or queue it with the engine. The engine, its looper,
 * storageManager and callbackDispatcher are built once by initialize, which needs networkChecker
 * and handlerThread set first. Engine events come back through taskListener, which updates the
 * maps and key lists and forwards each event to callbackDispatcher for the client listener.
 */
package com.nearme.download.platform;

import android.content.Context;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import com.nearme.network.download.exception.DiskErrorException;
import com.nearme.network.download.exception.DownloadException;
import com.nearme.network.download.exception.NoNetWorkException;
import com.nearme.network.download.exception.NoStoragePermissionException;
import com.nearme.network.download.taskManager.ConnectListener;
import com.nearme.network.download.taskManager.DownloadListener2;
import com.nearme.network.download.taskManager.DownloadManager2;
import com.nearme.network.download.taskManager.Priority;
import app.downloadcallback.DownloadCallback;
import app.downloadcallback.ThreadedDownloadCallback;
import app.download5.DefaultDownloadTask;
import config.DownloadConfig;
import downloadfile.DownloadFileCleaner;
import download.log.DownloadLogger;
import app.download6.DownloadInfo2;
import app.download6.DownloadTaskInfo;
import util2.StorageUtils;

import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public class CommonDownloadManager {
    /**
     * Created in initialize and null until then; it wraps the client listener and executor stored
     * by setListener.
     */
    public ThreadedDownloadCallback callbackDispatcher;
    public Context appContext;
    /**
     * Passed to the engine builder as its connect listener; nothing in this class assigns it, so
     * it must be set from outside before initialize to take effect.
     */
    public ConnectListener downloadConfig;
    public Looper looper;
    /**
     * Built once by initialize; each method here that calls into it runs initialize first in the
     * same method.
     */
    public DownloadManager2 taskManager;
    public HandlerThread handlerThread;
    /**
     * Also created in initialize; restoreDownloads and startDownload use it to watch and test the
     * download conditions.
     */
    public AutoDownloadManager storageManager;
    /**
     * All of these collections are concurrent, because they are changed from both the task
     * listener and the public methods.
     */
    public AbstractMap<String, CommonDownloadInfo> downloadInfos = new ConcurrentHashMap<>();
    /**
     * Keyed by download id like downloadInfos; entries are removed on pause, error, success and
     * delete.
     */
    public AbstractMap<String, DownloadTaskInfo> runningTasks = new ConcurrentHashMap<>();
    /**
     * Ids the engine has reported as started that have not yet succeeded or been paused.
     */
    public List<String> activeKeys = new CopyOnWriteArrayList<>();
    /**
     * Ids of reserved downloads; like activeKeys, it is kept free of duplicates by a contains
     * check before each add.
     */
    public List<String> reservedKeys = new CopyOnWriteArrayList<>();
    public DownloadCallback listener;
    public Executor executor;

    /**
     * Supplies the default retry count, type and priority plus the auto-resume and delete-file
     * switches; setNetworkChecker can replace it before initialize.
     */
    public DownloadConfig networkChecker = new DefaultDownloadTask();
    /**
     * Keeps the maps and key lists in step with engine events, then forwards each event to
     * callbackDispatcher; it is registered in initialize right after the dispatcher's engine is
     * built.
     */
    public DownloadListener2 taskListener = new DownloadListener2() {
        @Override
        public void onPause(String id, long length, String msg) {
            // A pause drops the info from downloadInfos, so later callbacks that need a registered
            // info ignore this id; the key lists are cleared only if the info was still
            // registered.
            CommonDownloadInfo downloadInfo = downloadInfos.remove(id);
            runningTasks.remove(id);
            if (downloadInfo != null) {
                activeKeys.remove(id);
                reservedKeys.remove(id);
            }
            callbackDispatcher.onDownloadResumed(id, length, msg);
        }

        @Override
        public void onError(String id, long alreadyDownloaded, long totalLength, String filePath, String errMsg, Throwable e) {
            // An error keeps the info registered and leaves both key lists alone; only the
            // runningTasks entry goes, and the failure is forwarded only for known ids.
            CommonDownloadInfo downloadInfo = downloadInfos.get(id);
            if (downloadInfo != null) {
                callbackDispatcher.onDownloadFailed(id, downloadInfo, errMsg, e);
            }
            runningTasks.remove(id);
        }

        @Override
        public void onStart(String id, long errCode, String errMsg) {
            CommonDownloadInfo downloadInfo = downloadInfos.get(id);
            if (downloadInfo != null) {
                // onStart may arrive more than once for an id; the check keeps activeKeys free of
                // duplicates.
                if (!activeKeys.contains(id)) {
                    activeKeys.add(id);
                }
                callbackDispatcher.onDownloadStart(downloadInfo);
            }
        }

        @Override
        public void onSuccess(String id, long totalLen, String fileStoragePath, String fileMd5, Map<String, DownloadInfo2> responseHeaders) {
            CommonDownloadInfo downloadInfo = downloadInfos.get(id);

            // Success for an id no longer in downloadInfos, for example one paused or deleted
            // meanwhile, is dropped without a callback.
            if (downloadInfo == null) {
                return;
            }
            activeKeys.remove(id);
            reservedKeys.remove(id);

            String reqMD5 = downloadInfo.md5;
            // When the engine reports no hash, the requested one is passed on instead: engine ""
            // with info.md5 "abc" reports "abc", while a non-empty engine hash is kept. The info
            // itself stays registered.
            if (TextUtils.isEmpty(fileMd5)) {
                fileMd5 = reqMD5;
            }
            runningTasks.remove(id);

            callbackDispatcher.onDownloadSuccess(id, totalLen, fileStoragePath, fileMd5, downloadInfo, responseHeaders);
        }

        @Override
        public void onProgress(String id, long totalLength, long downloadLength, String fileName) {
            CommonDownloadInfo downloadInfo = downloadInfos.get(id);
            if (downloadInfo != null) {
                // Lengths are written into the shared info object, so getDownloadInfo shows live
                // progress; the progress event is forwarded even for unknown ids.
                downloadInfo.currentLength = downloadLength;
                downloadInfo.contentLength = totalLength;
            }
            callbackDispatcher.onDownloadProgress(id, totalLength, downloadLength, fileName);
        }

        @Override
        public void onSpeedChanged(String id, long totalLen, long downloadLength, long diff, String tmpFilePath, float speed) {
            CommonDownloadInfo downloadInfo = downloadInfos.get(id);
            // Speed updates need the info object, so unknown ids produce no callback.
            if (downloadInfo == null) {
                return;
            }
            callbackDispatcher.onDownloadProgressUpdate(downloadInfo, totalLen, downloadLength, diff, tmpFilePath, speed);
        }

        // The engine also sends onCancel when it learns the file's length (first chunk), so it must
        // not drop the info: it is forwarded as a waiting event.
        @Override
        public void onCancel(String id, long errCode, String errMsg) {
            CommonDownloadInfo downloadInfo = downloadInfos.get(id);
            callbackDispatcher.onDownloadWaiting(downloadInfo);
        }
    };

    /**
     * Only the application context is kept, so a shorter-lived context passed here is not
     * retained.
     */
    public CommonDownloadManager(Context context) {
        this.appContext = context.getApplicationContext();
    }

    /**
     * 设置下载监听器
     *
     * @param listener 监听器
     */
    public void setListener(DownloadCallback listener, Executor executor) {
        // Before initialize no dispatcher exists; the pair is then only stored and handed to the
        // dispatcher when initialize creates it.
        this.listener = listener;
        this.executor = executor;
        if (callbackDispatcher != null) {
            callbackDispatcher.setListener(listener, executor);
        }
    }

    /**
     * 重启自动下载任务
     */
    public final void restoreDownloads() {
        // Restarts only when auto resume is on and at least one info is registered; the condition
        // listener is registered before the restart.
        if (isAutoDownloadEnabled()) {
            AbstractMap<String, CommonDownloadInfo> downloadInfos = this.getDownloadInfos();
            if (downloadInfos == null || downloadInfos.size() == 0) {
                return;
            }
            getStorageManager().registerConditionListener();
            getStorageManager().restartUnfinishedDownloads();
        }
    }

    /**
     * Does not call initialize itself, so callbackDispatcher must already exist. A file already at
     * the target path ends the task as FINISHED with a status change; otherwise startDownload
     * registers the info again, replacing it under the same id.
     */
    public void verifyAndStart(CommonDownloadInfo downloadInfo) {
        if (!isValidInfo(downloadInfo)) {
            return;
        }
        registerInfo(downloadInfo);
        if (StorageUtils.fileExists(downloadInfo.getFilePath())) {
            downloadInfo.setStatus(CommonDownloadInfo.CommonDownloadStatus.FINISHED);
            callbackDispatcher.onDownloadStatusChanged(this.getDownloadId(downloadInfo), downloadInfo);
        } else {
            startDownload(downloadInfo);
        }
    }

    /**
     * 开始下载
     */
    public void startDownload(CommonDownloadInfo info) {
        // initialize runs before validation because callbackDispatcher, used for the error below,
        // is created there.
        initialize(appContext);
        if (!isValidInfo(info)) {
            callbackDispatcher.onDownloadModuleError(new NullPointerException("start download failed while info is null!"), "info is null!");
            return;
        }
        registerInfo(info);
        File tmpFile = new File(info.getFilePath());
        // An existing file at the target path counts as a finished download: prepared, then
        // success with its current length, the requested md5 and no headers, without contacting
        // the engine.
        if (tmpFile.exists()) {
            callbackDispatcher.onDownloadPrepared(info);
            callbackDispatcher.onDownloadSuccess(getDownloadId(info), tmpFile.length(), tmpFile.getAbsolutePath(), info.md5, info, null);
            return;
        }
        boolean reserved = isReserved(info);
        if (reserved && !reservedKeys.contains(getDownloadId(info))) {
            reservedKeys.add(getDownloadId(info));
        }
        // Each of the three exceptions caught below ends the start with a failure callback
        // carrying an empty message; the info stays registered.
        try {
            // The condition listener is registered on every start, reserved or not.
            getStorageManager().registerConditionListener();
            // In effect a reserved info whose conditions are not met is marked RESERVED, reported
            // and kept away from the engine; a reserved info whose conditions hold, or any
            // non-reserved info, is queued at normal priority.
            if (reserved && (!reserved || !getStorageManager().isConditionSatisfied(info))) {
                if (reserved) {
                    DownloadLogger.warn("download", "ReservedDownload:" + DownloadLogger.describe(info));
                    info.setStatus(CommonDownloadInfo.CommonDownloadStatus.RESERVED);
                    callbackDispatcher.onReserveDownload(info);
                }
                return;
            }
            DownloadLogger.warn("download", "startDownload:" + DownloadLogger.describe(info));
            callbackDispatcher.onDownloadPrepared(info);
            taskManager.addTask(info, Priority.NORMAL);
        } catch (DiskErrorException e) {
            e.printStackTrace();
            callbackDispatcher.onDownloadFailed(this.getDownloadId(info), info, "", e);
        } catch (NoNetWorkException e) {
            e.printStackTrace();
            callbackDispatcher.onDownloadFailed(this.getDownloadId(info), info, "", e);
        } catch (NoStoragePermissionException e) {
            e.printStackTrace();
            callbackDispatcher.onDownloadFailed(this.getDownloadId(info), info, "", e);
        }
    }

    /**
     * Null is ignored. Each of retry count, type and priority still at DEFAULT_VALUE is filled
     * from networkChecker, while values set by the caller are kept. The put replaces any earlier
     * info under the same id, so engine callbacks then update this object.
     */
    public final void registerInfo(CommonDownloadInfo info) {
        if (null == info) {
            return;
        }
        if (info.getRetryCount() == CommonDownloadInfo.DEFAULT_VALUE) {
            info.setRetryCount(networkChecker.getMaxRetryCount());
        }
        if (info.getType() == CommonDownloadInfo.DEFAULT_VALUE) {
            info.setType(networkChecker.getType());
        }
        if (info.getPriority() == CommonDownloadInfo.DEFAULT_VALUE) {
            info.setPriority(networkChecker.getPriority());
        }
        this.downloadInfos.put(this.getDownloadId(info), info);
    }

    /**
     * 取消下载，删除下载记录
     */
    public void cancelDownload(CommonDownloadInfo info) {
        // An info without an id is rejected through callbackDispatcher before anything is deleted.
        if (info == null || TextUtils.isEmpty(getDownloadId(info))) {
            this.callbackDispatcher.onDownloadModuleError(new IllegalStateException("cancel download failed while info is null!"), "info is null!");
            return;
        }
        DownloadLogger.warn("download", "cancelDownload:" + DownloadLogger.describe(info));
        // deleteDownload runs initialize, so the dispatcher normally exists afterwards; the else
        // branch logs true or false for whether each of looper, taskManager, networkChecker and
        // handlerThread is null.
        deleteDownload(info);
        if (callbackDispatcher != null)
            callbackDispatcher.onDownloadCanceled(info);
        else
            DownloadLogger.warn("download", "cancelDownload:" + (looper == null) + "#" + (taskManager == null) + "#" + (networkChecker == null) + "#" + (handlerThread == null));
    }

    /**
     * Callers use this so a record without a uniqueId is never registered or queued.
     */
    public final boolean isValidInfo(CommonDownloadInfo info) {
        return info != null && !TextUtils.isEmpty(info.uniqueId);
    }

    /**
     * 取消下载，删除下载记录
     */
    public void deleteDownload(CommonDownloadInfo item) {
        initialize(appContext);

        if (item != null && !TextUtils.isEmpty(getDownloadId(item))) {
            DownloadLogger.warn("download", "deleteDownload:" + DownloadLogger.describe(item));
            // Only tasks the engine currently tracks are cancelled; for any other the records here
            // are still cleared.
            if (taskManager.getTaskMap().containsKey(item.uniqueId)) {
                taskManager.cancelTask(item);
            }
            // The file is removed only when the config enables it; otherwise it stays on disk.
            if (getNetworkChecker().isDeleteFileEnabled()) {
                DownloadFileCleaner.delete(item);
            }
            downloadInfos.remove(getDownloadId(item));
            runningTasks.remove(getDownloadId(item));
        } else {
            this.callbackDispatcher.onDownloadModuleError(new IllegalStateException("delete download failed while info is null!"), "info is null!");

        }
    }

    public AbstractMap<String, CommonDownloadInfo> getDownloadInfos() {
        return downloadInfos;
    }

    public AutoDownloadManager getStorageManager() {
        return storageManager;
    }


    public HandlerThread getHandlerThread() {
        return handlerThread;
    }

    public DownloadConfig getNetworkChecker() {
        return networkChecker;
    }

    public void setHandlerThread(HandlerThread handlerThread) {
        this.handlerThread = handlerThread;
    }

    public void setNetworkChecker(DownloadConfig networkChecker) {
        this.networkChecker = networkChecker;
    }

    public CommonDownloadInfo getDownloadInfo(String downloadId) {
        return downloadInfos.get(downloadId);
    }

    /**
     * The uniqueId is the key used in every map and list of this class.
     */
    public String getDownloadId(CommonDownloadInfo info) {
        return info.uniqueId;
    }

    /**
     * Adapts the static DownloadLogger to the engine's logger interface: d, i and w map to debug,
     * info and warn.
     */
    public final app.logging.DownloadLogger createLogger() {
        app.logging.DownloadLogger logger = new app.logging.DownloadLogger() {
            @Override
            public void d(String tag, String msg) {
                DownloadLogger.debug(tag, msg);
            }

            @Override
            public void i(String tag, String msg) {
                DownloadLogger.info(tag, msg);
            }

            @Override
            public void w(String tag, String msg) {
                DownloadLogger.warn(tag, msg);
            }
        };
        return logger;
    }

    /**
     * Returns the live list, so callers see later changes and their own edits affect this manager;
     * getReservedKeys works the same way.
     */
    public List<String> getActiveKeys() {
        return activeKeys;
    }

    public List<String> getReservedKeys() {
        return reservedKeys;
    }

    /**
     * Synchronized and idempotent: once looper and taskManager are set it returns at once, so
     * every entry point can call it. It throws if networkChecker or handlerThread is missing; the
     * thread must be started, as HandlerThread.getLooper gives null for a thread that is not
     * alive.
     */
    public synchronized void initialize(Context context) {
        if (looper != null && taskManager != null) {
            return;
        }
        if (null == networkChecker || null == handlerThread) {
            throw new IllegalStateException("DownloadConfig is not initial!");
        }
        looper = handlerThread.getLooper();
        this.appContext = context.getApplicationContext();
        // At most two download threads, with no data splitting. An in-memory record store is used
        // when the config gives none.
        // This engine takes the folder from each task and keeps its own HTTP client and records
        // (v4 config files beside the temp file), so folders, proxy and record store are not set here.
        taskManager = (DownloadManager2.builder())
                .setContext(context)
                .setMaxRunning(2)
                .setLooper(looper)
                .setLogger(createLogger())
                .setConnectListener(downloadConfig)
                .build();
        // The listener is attached right after build, before any task can be added.
        taskManager.addListener(taskListener);

        storageManager = new AutoDownloadManager(appContext, this);
        // Built last, with whatever listener and executor setListener stored earlier.
        callbackDispatcher = new ThreadedDownloadCallback(this, listener, executor);

    }

    /**
     * Registers saved records and then lets restoreDownloads restart unfinished ones when auto
     * resume is enabled.
     */
    public void restoreDownloadInfos(List<? extends CommonDownloadInfo> list) {
        initialize(appContext);
        if (list != null) {
            final StringBuilder sb = new StringBuilder("initialDownloadInfo size:");
            sb.append(list.size());
            for (int i = 0; i < list.size(); i++) {
                final CommonDownloadInfo info = list.get(i);
                if (info != null) {
                    sb.append("#");
                    sb.append(DownloadLogger.describe(info));
                    // Records saved as PREPARE or STARTED are marked FAILED before registration,
                    // so they are not reported as in progress; other statuses, RESERVED included,
                    // are kept.
                    if (info.getStatus() == CommonDownloadInfo.CommonDownloadStatus.PREPARE
                            || info.getStatus() == CommonDownloadInfo.CommonDownloadStatus.STARTED) {
                        info.setStatus(CommonDownloadInfo.CommonDownloadStatus.FAILED);
                    }
                    registerInfo(info);
                }
            }
            // Logs e.g. "initialDownloadInfo size:2#desc1#desc2"; null entries count in the size
            // but add no description.
            DownloadLogger.debug("auto_download", sb.toString());
        }
        restoreDownloads();
    }


    public boolean isAutoDownloadEnabled() {
        return networkChecker.isAutoResumeEnabled();
    }

    /**
     * Only the RESERVED status counts; null is never reserved.
     */
    public boolean isReserved(CommonDownloadInfo info) {
        return info != null && info.getStatus() == CommonDownloadInfo.CommonDownloadStatus.RESERVED;
    }

    public void pauseDownload(CommonDownloadInfo downloadInfo) {
        initialize(appContext);
        DownloadLogger.warn("download", "pauseDownload:" + DownloadLogger.describe(downloadInfo));
        // Rejects a missing info or id before any status or engine change.
        if (downloadInfo == null || TextUtils.isEmpty(getDownloadId(downloadInfo))) {
            this.callbackDispatcher.onDownloadModuleError(new NullPointerException("pause download failed while info is null!"), "info is null!");
            return;
        }
        downloadInfo.setStatus(CommonDownloadInfo.CommonDownloadStatus.PAUSED);
        downloadInfo.setStatus(CommonDownloadInfo.CommonDownloadStatus.PAUSED);
        // The engine is told only about tasks it tracks; the info stays in downloadInfos here, and
        // taskListener removes it only if the engine then reports onPause.
        if (taskManager.getTaskMap().containsKey(downloadInfo.uniqueId)) {
            taskManager.pauseTask(downloadInfo);
        }
        activeKeys.remove(getDownloadId(downloadInfo));
        reservedKeys.remove(getDownloadId(downloadInfo));
        callbackDispatcher.onDownloadPause(downloadInfo);
    }

    public void failDownload(CommonDownloadInfo info, DownloadException e) {
        initialize(appContext);
        // FAILED and the engine pause happen only when the engine knows the task; the failure
        // callback is sent in every case, with the info's md5 in the message slot.
        if (info != null && taskManager.getTaskMap().containsKey(info.uniqueId)) {
            info.setStatus(CommonDownloadInfo.CommonDownloadStatus.FAILED);
            taskManager.pauseTask(info);
        }
        callbackDispatcher.onDownloadFailed(this.getDownloadId(info), info, info.md5, e);

    }
}
