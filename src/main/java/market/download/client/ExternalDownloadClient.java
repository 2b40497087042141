/*
 * Bridges this app's download-manager interface to a remote market download service reached over
 * AIDL. Each public entry point leaves the caller's thread. Start, pause and cancel go to a
 * single-thread operator executor, queries and observer registration go to ThreadUtils2 background
 * work, and connection checks go to a dedicated HandlerThread. Every path first calls the
 * synchronized getAidlManager, which caches the binder and, whenever the service instance changes,
 * links a death recipient and pushes the notify interval. With no service, callbacks get -100; a
 * thrown remote call gives -101. Remote status changes arrive on the shared observer stub and are
 * relayed to the listener through a static single-thread executor.
 */
package market.download.client;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.heytap.market.external.download.api.AidlDownloadManager;
import com.heytap.market.external.download.api.AidlDownloadObserver;
import com.heytap.market.external.download.api.MarketDownloadInfo;
import com.heytap.market.external.download.api.MarketDownloadNotifyInterval;
import com.heytap.market.external.download.api.MarketDownloadRequest;
import com.heytap.market.external.download.client.core.ipc.aidl.remote.RemoteServiceManager;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import app.storage4.DownloadManager2;
import app.storage4.DownloadListener2;
import app.storage4.PackageUtils;
import app.storage4.DownloadInfoUtils;

import app.download7.DownloadServiceLocator;
import app.download7.ActivityTracker;

import download.callback2.QueryCallback;
import download.callback2.OperationCallback;
import download.callback2.QueryBatchCallback;

import foreground.ForegroundChecker;

import logging.Logger2;

import app.thread.ThreadUtils2;

import app.callback3.ResultCallback;

import app.network.response.Response2;

/**
 * 下载管理器
 * <li>1. 通过AIDL通信，实现市场下载管理器的功能</li>
 */
public class ExternalDownloadClient implements DownloadManager2 {

    @NonNull
    public final Context context;
    /**
     * When non-empty, applyRequestDefaults copies this into each request as the stat enter id.
     */
    @Nullable
    public final String channel;
    /**
     * When non-empty, applyRequestDefaults copies this into each request as the base package name.
     */
    @Nullable
    public final String pkgName;
    /**
     * May be null; applyRequestDefaults then asks ActivityTracker instead.
     */
    @Nullable
    public final ForegroundChecker foregroundState;
    /**
     * Pushed to each newly seen service instance in getAidlManager; a failure there is only
     * logged.
     */
    @NonNull
    public final MarketDownloadNotifyInterval notifyInterval;
    /**
     * Receives each change with a non-null package relayed by observer, always on
     * observerExecutor.
     */
    @NonNull
    public final DownloadListener2 listener;

    /**
     * 执行下载操作的线程池
     */
    public final ThreadPoolExecutor operatorExecutor =
            ThreadUtils2.createSingleExecutor("client_download_operator", true);

    /**
     * 分发下载状态通知的线程池
     */
    public static ThreadPoolExecutor observerExecutor =
            ThreadUtils2.createSingleExecutor("client_download_observer", true);

    /**
     * AIDL连接对象
     */
    @Nullable
    public AidlDownloadManager downloadManager;

    /**
     * 进行重连线程
     */
    public Handler repairHandler;

    /**
     * Wall-clock millis of the last reconnection attempt that passed isFastRequest2. It starts at
     * 0, so the first check passes, and it is volatile so a write on one thread is seen on others.
     */
    public volatile long lastRequestTime;

    public ExternalDownloadClient(
            @NonNull Context context,
            @Nullable String channel,
            @Nullable String pkgName,
            @Nullable ForegroundChecker foregroundState,
            @NonNull MarketDownloadNotifyInterval notifyInterval,
            @NonNull DownloadListener2 listener) {
        // Keeps the context returned by PackageUtils.getAppContext; every getAidlManager call in
        // this class passes this stored value.
        this.context = PackageUtils.getAppContext(context);
        this.channel = channel;
        this.pkgName = pkgName;
        this.foregroundState = foregroundState;
        this.notifyInterval = notifyInterval;
        this.listener = listener;

        // Starts the repair thread during construction, so repairHandler is set before
        // clearAllDownloads can post to it. Each instance starts its own thread.
        initRepairThread();
    }

    @Override
    public void getDownloadInfo(
            @NonNull final String packageName,
            @NonNull final ResultCallback<MarketDownloadInfo> callback) {
        // Runs as ThreadUtils2 background work rather than on operatorExecutor, so queries are not
        // queued behind pending operations.
        ThreadUtils2.runInBackground(() -> querySingleInternal(packageName, callback));
    }

    @Override
    public void queryDownloadInfos(
            @Nullable final List<String> packageNames,
            @NonNull final ResultCallback<Map<String, MarketDownloadInfo>> callback) {
        ThreadUtils2.runInBackground(() -> queryBatchInternal(packageNames, callback));
    }

    @Override
    public void subscribeDownload(
            @NonNull final MarketDownloadRequest downloadRequest,
            @Nullable final ResultCallback<Response2<Void>> resultCallback) {
        // Operations share the single-thread operatorExecutor, so start, pause and cancel reach
        // the service one at a time, in submission order.
        operatorExecutor.execute(() -> startDownload(downloadRequest, resultCallback));
    }

    @Override
    @WorkerThread
    public boolean isServiceAvailable() {
        // Does a blocking service lookup, hence the worker-thread rule. A positive result also
        // means death handling has been registered for that instance.
        return getAidlManager(context) != null;
    }

    @Override
    public void updateDownload(
            @NonNull final MarketDownloadRequest downloadRequest,
            @Nullable final ResultCallback<Response2<Void>> resultCallback) {
        // Runs a pause of the request on the operator executor.
        operatorExecutor.execute(() -> pauseDownload(downloadRequest, resultCallback));
    }

    @Override
    public void enqueueDownload(
            @NonNull final MarketDownloadRequest downloadRequest,
            @Nullable final ResultCallback<Response2<Void>> resultCallback) {
        // Runs a cancel of the request on the operator executor.
        operatorExecutor.execute(() -> cancelDownload(downloadRequest, resultCallback));
    }

    @Override
    public void removeDownload(@NonNull final String packageName) {
        // Registers the shared observer for this package with the remote service, from a
        // background task.
        ThreadUtils2.runInBackground(() -> addAidlObserver(packageName));
    }

    @Override
    public void cancelDownload(@NonNull final String packageName) {
        // Unregisters the shared observer for this package, from a background task.
        ThreadUtils2.runInBackground(() -> removeAidlObserver(packageName));
    }

    @Override
    public void clearAllDownloads(@Nullable final ResultCallback<Response2<Void>> resultCallback) {
        // Schedules a connection check 500 ms later on the repair thread; the callback receives
        // the outcome of checkConnection.
        ThreadUtils2.runInBackground(() -> repairDelayed(resultCallback));
    }

    /**
     * 开始下载
     */
    public final void startDownload(final MarketDownloadRequest downloadRequest,
            final ResultCallback resultCallback) {
        // Mutates the request in place, so the service sees this client's package, channel and CTA
        // defaults.
        applyRequestDefaults(downloadRequest);

        // Remote replies and the local -100 and -101 outcomes all reach the caller through this
        // one wrapper.
        final OperationCallback callback = new OperationCallback(downloadRequest.getPkgName(),
                resultCallback);
        AidlDownloadManager downloadManager = getAidlManager(context);
        if (downloadManager != null) {
            try {
                downloadManager.start(downloadRequest, callback);
            } catch (Throwable e) {
                Logger2.error("operator", e, "start download: " + downloadRequest.getPkgName()
                        + " failed");
                // A remote or binder failure becomes a -101 response with the exception message
                // and does not escape the executor thread.
                callback.onResponse(-101
                        , "error: " + e.getMessage());
            }
        } else {
            // Even with no service, the caller still gets a response, with code -100.
            callback.onResponse(-100
                    , "failed: not support");
        }
    }

    /**
     * 取消下载
     */
    public final void cancelDownload(final MarketDownloadRequest downloadRequest,
            final ResultCallback resultCallback) {
        // Defaults are applied as in startDownload.
        applyRequestDefaults(downloadRequest);

        AidlDownloadManager aidlDownloadManager = getAidlManager(context);
        final OperationCallback callback = new OperationCallback(
                downloadRequest.getPkgName(), resultCallback);
        if (aidlDownloadManager != null) {
            try {
                aidlDownloadManager.cancel(downloadRequest, callback);
            } catch (Throwable e) {
                Logger2.error("operator", e, "cancel download: " + downloadRequest.getPkgName()
                        + " failed");
                // As in startDownload, a thrown cancel becomes -101.
                callback.onResponse(-101
                        , "error: " + e.getMessage());
            }
        } else {
            callback.onResponse(-100
                    , "failed: not support");
        }
    }

    /**
     * 暂停下载
     */
    public final void pauseDownload(final MarketDownloadRequest downloadRequest,
            final ResultCallback resultCallback) {
        // Defaults are applied as in startDownload.
        applyRequestDefaults(downloadRequest);

        final OperationCallback callback = new OperationCallback(
                downloadRequest.getPkgName(), resultCallback);
        AidlDownloadManager aidlDownloadManager = getAidlManager(context);
        if (aidlDownloadManager != null) {
            try {
                aidlDownloadManager.pause(downloadRequest, callback);
            } catch (Throwable e) {
                Logger2.error("operator", e, "pause download: " + downloadRequest.getPkgName()
                        + " failed");
                // As in startDownload, a thrown pause becomes -101.
                callback.onResponse(-101
                        , "error: " + e.getMessage());
            }
        } else {
            callback.onResponse(-100
                    , "failed: not support");
        }
    }

    /**
     * 查询下载
     */
    public final void querySingleInternal(final String packageName,
            final ResultCallback callback) {
        AidlDownloadManager aidlDownloadManager = getAidlManager(context);
        final QueryCallback queryCallback = new QueryCallback(packageName, callback);
        if (aidlDownloadManager != null) {
            try {
                aidlDownloadManager.querySingle(packageName, queryCallback);
            } catch (Throwable e) {
                Logger2.error("query", e, "querySingle: " + packageName + " failed");
                // On failure the info argument is null, so callers must handle a missing
                // MarketDownloadInfo.
                queryCallback.onResponse(-101
                        , "error: " + e.getMessage(), null);
            }
        } else {
            queryCallback.onResponse(-100
                    , "failed: not support", null);
        }
    }

    /**
     * 批量查询
     */
    public final void queryBatchInternal(final List packageNames,
            final ResultCallback callback) {
        AidlDownloadManager aidlDownloadManager = getAidlManager(context);
        final QueryBatchCallback batchCallback = new QueryBatchCallback(packageNames, callback);
        if (aidlDownloadManager != null) {
            try {
                aidlDownloadManager.queryBatch(packageNames, batchCallback);
            } catch (Throwable e) {
                Logger2.error("query", e, "queryBatch: " + packageNames + " failed");
                // Even on failure, the batch callback gets a map built from the requested names,
                // so the reply still lists each package that was asked for.
                batchCallback.onResponse(-101
                        , "error: " + e.getMessage(),
                        DownloadInfoUtils.buildInfoMap(packageNames));
            }
        } else {
            batchCallback.onResponse(-100
                    , "failed: not support", DownloadInfoUtils.buildInfoMap(packageNames));
        }
    }

    /**
     * 添加观察者
     */
    public final void addAidlObserver(final String packageName) {
        AidlDownloadManager aidlDownloadManager = getAidlManager(context);
        if (aidlDownloadManager != null) {
            try {
                // One observer stub is shared by all packages; the package argument tells the
                // service what to report to it.
                aidlDownloadManager.addObserver(packageName, observer);
            } catch (Throwable e) {
                // Failures are only logged, and no caller is notified.
                Logger2.error("observer_aidl", e, "addAidlObserver failed");
            }
        }
    }

    /**
     * 删除观察者
     */
    public final void removeAidlObserver(final String packageName) {
        AidlDownloadManager aidlDownloadManager = getAidlManager(context);
        if (aidlDownloadManager != null) {
            try {
                aidlDownloadManager.removeObserver(packageName, observer);
            } catch (Throwable e) {
                // As with adding, a failure is only logged.
                Logger2.error("observer", e, "removeAidlObserver failed");
            }
        }
    }

    /**
     * 同步获取Manager对象，连接变化时注册死亡监听并设置通知间隔
     */
    @Nullable
    @WorkerThread
    public final synchronized AidlDownloadManager getAidlManager(@NonNull Context context) {
        // The method is synchronized, so callers on the operator, background and repair threads
        // cannot all treat the same fresh instance as new.
        try {
            AidlDownloadManager aidlDownloadManager =
                    DownloadServiceLocator.getService(context);
            // Only an instance different from the cached one counts as a new connection. For
            // example, with nothing cached and service X returned, X is linked and cached. Later
            // calls returning X skip setup. If Y comes back after a restart, Y is linked and
            // replaces X.
            if (aidlDownloadManager != null && aidlDownloadManager != downloadManager) {
                String currentDesc = "AidlDownloadManager: current: "
                        + aidlDownloadManager.hashCode() + ", last: "
                        + (downloadManager == null ? null : downloadManager.hashCode());
                Logger2.debug("remote", "onRemoteConnected: " + currentDesc);
                // If linkToDeath throws, the outer catch returns null and the cache keeps its old
                // value, because the assignment comes after this call.
                aidlDownloadManager.asBinder().linkToDeath(
                        () -> onRemoteDisconnected(currentDesc)
                        , 0);
                downloadManager = aidlDownloadManager;
                try {
                    // A failed interval update is logged, and the connection is still returned.
                    aidlDownloadManager.setNotifyInterval(notifyInterval);
                } catch (Throwable e) {
                    Logger2.error("remote", e, "setNotifyInterval: failed: " + e.getMessage());
                }
                // Announces the new connection to RemoteServiceManager asynchronously, outside
                // this lock.
                ThreadUtils2.executeAsync(ExternalDownloadClient::releaseManager);
            }
            return aidlDownloadManager;
        } catch (Throwable e) {
            Logger2.error("remote", e, "getAidlDownloadManager: failed: " + e.getMessage());
        }
        return null;
    }

    /**
     * 检测连接，若连接异常，则尝试重连
     */
    public final void checkConnection(ResultCallback<Response2<Void>> resultCallback) {
        // Reads the cached manager without a new lookup; if it is alive, the result is 200 at
        // once.
        if (!DownloadServiceLocator.isDead(downloadManager)) {
            notifyResult(resultCallback, 200, "aidl is connected.");
            return;
        }
        // Only a dead connection is throttled. A retry within 1500 ms of the last allowed one
        // fails with -101 and does not rebind.
        if (isFastRequest2()) {
            notifyResult(resultCallback
                    , -101, "is frequent requests.");
            return;
        }
        // A fresh lookup, which also links death handling on a new instance; a null or dead result
        // gives -101.
        if (DownloadServiceLocator.isDead(getAidlManager(context))) {
            notifyResult(resultCallback, -101
                    , "try bind fail, remote disconnected.");
            return;
        }
        notifyResult(resultCallback, 200, "try bind success.");
    }

    /**
     * 与远程服务建立新连接后通知远程服务管理器
     */
    public static void releaseManager() {
        // Runs via ThreadUtils2.executeAsync each time getAidlManager caches a new instance.
        RemoteServiceManager.getInstance().onRemoteConnected();
    }

    /**
     * 远程服务被杀
     */
    public static void onRemoteDisconnected(String from) {
        Logger2.debug("remote", "onRemoteDisconnected: " + from);
        // Runs from the binder death recipient linked in getAidlManager. The cached manager is not
        // cleared here, so checkConnection detects the death through isDead.
        RemoteServiceManager.getInstance().onRemoteDisconnected();
    }

    /**
     * 远程下载状态变化的观察者
     */
    public final AidlDownloadObserver observer = new AidlDownloadObserver.Stub() {

        // Called on a binder thread. Work moves to the static observerExecutor, so changes from
        // every client instance reach listeners one at a time in arrival order.
        @Override
        public void onChange(@Nullable final String packageName,
                @Nullable final MarketDownloadInfo downloadInfo) {
            observerExecutor.execute(() -> handleChange(packageName, downloadInfo));
        }

        public final void handleChange(String packageName, MarketDownloadInfo downloadInfo) {
            try {
                Logger2.debug("observer_aidl",
                        packageName + ": onChange: " + (downloadInfo == null ? null
                                : downloadInfo.toString()));
                // Changes with a null package are logged but not delivered.
                if (packageName != null) {
                    listener.onChange(packageName, downloadInfo);
                }
            } catch (Throwable e) {
                // Errors from the listener are caught, so they do not propagate into the executor
                // thread.
                e.printStackTrace();
            }
        }
    };

    public final void notifyResult(@Nullable ResultCallback<Response2<Void>> resultCallback, int result
            , String resultMsg) {
        // id stays 0 without a callback, so the log line is still written; with a callback, the
        // log is tagged with its hash.
        int id = 0;
        if (resultCallback != null) {
            id = resultCallback.hashCode();
            resultCallback.onResult(new Response2<>(result, resultMsg));
        }
        Logger2.info("repairConnect", resultMsg + id);
    }

    public final void initRepairThread() {
        // The thread is started and not quit in this class; its looper backs repairHandler for
        // every delayed repair.
        HandlerThread handlerThread =
                new HandlerThread("external-client-repair-connect");
        handlerThread.start();
        repairHandler = new Handler(handlerThread.getLooper());
    }

    public final void repairDelayed(final ResultCallback resultCallback) {
        // Each call posts its own check, so several quick calls still run several checks, and the
        // throttle in checkConnection limits the rebinds.
        repairHandler.postDelayed(
                () -> repairConnectNow(resultCallback), 500L);
    }

    public final void repairConnectNow(ResultCallback resultCallback) {
        checkConnection(resultCallback);
    }

    /**
     * For example, if the last allowed attempt was at 10000 and now is 11000, the gap is 1000,
     * below 1500, so this returns true and keeps 10000. At 11600 the gap is 1600, so it returns
     * false and stores 11600. Rejected calls never move the window.
     */
    public final boolean isFastRequest2() {
        long curRequestTime = System.currentTimeMillis();
        if (curRequestTime - lastRequestTime < 1500L) {
            Logger2.debug("repairConnect",
                    "isFastRequest() lastRequestTime " + lastRequestTime + " curRequestTime "
                            + curRequestTime);
            return true;
        } else {
            lastRequestTime = curRequestTime;
            return false;
        }
    }

    public final void applyRequestDefaults(@NonNull MarketDownloadRequest request) {
        // A null or empty pkgName leaves the request's own base package untouched.
        if (!TextUtils.isEmpty(this.pkgName)) {
            request.setBasePkgName(this.pkgName);
        }

        if (!TextUtils.isEmpty(this.channel)) {
            request.setStatEnterId(this.channel);
        }

        // An explicit foregroundState takes precedence; otherwise ActivityTracker's
        // started-activity check decides.
        boolean foreground = foregroundState == null
                ? ActivityTracker.getInstance().hasStartedActivities()
                : foregroundState.isForeground();
        // This can only turn CTA off, in the background; a foreground caller's setting is left as
        // is.
        if (!foreground && request.isAllowCta()) {
            request.setAllowCta(false);
        }
    }

}
