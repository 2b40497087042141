/*
 * Client side of a download service reached over AIDL: start, pause and cancel requests, single
 * and batch queries, and per-package change monitoring are all forwarded to a remote
 * AidlDownloadManager. Each public call only queues work, with operations on this instance's
 * operatorExecutor and queries and monitor changes on ThreadPoolFactory. The queued task fetches
 * the binder through getAidlDownloadManager. That method caches the last binder it saw, and when a
 * different one appears it links a death handler and pushes the notify interval before returning
 * it. Failures and a missing service come back through the callback delegates as codes -101 and
 * -100, and remote change events go out through aidlObserver to the DownloadListener.
 */
package com.heytap.market.external.download.client.core.ipc.aidl;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.heytap.market.external.download.api.AidlDownloadManager;
import com.heytap.market.external.download.api.AidlDownloadObserver;
import com.heytap.market.external.download.api.MarketDownloadInfo;
import com.heytap.market.external.download.api.MarketDownloadNotifyInterval;
import com.heytap.market.external.download.api.MarketDownloadRequest;
import com.heytap.market.external.download.client.core.ipc.aidl.delegate.DownloadOperationCallbackDelegate;
import com.heytap.market.external.download.client.core.ipc.aidl.delegate.DownloadQueryBatchCallbackDelegate;
import com.heytap.market.external.download.client.core.ipc.aidl.delegate.DownloadQueryCallbackDelegate;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import foreground.ForegroundChecker;
import result.DownloadResult;
import callback.DownloadCallback;
import util.AppContextProvider;
import util.ListUtils;
import env.AidlManagerProvider;
import env.ForegroundState;
import remote.RemoteStateManager;
import manager.DownloadListener;
import manager.IpcDownloadManager;
import logging.Logger2;
import executor.ThreadPoolFactory;

public class AidlIpcDownloadManager implements IpcDownloadManager {

    @NonNull
    public final Context context;
    @Nullable
    public final ForegroundChecker foregroundChecker;
    @Nullable
    public final String basePkgName;
    @Nullable
    public final String statEnterId;
    @NonNull
    public final MarketDownloadNotifyInterval notifyInterval;
    @NonNull
    public final DownloadListener listener;
    /**
     * Per instance, so operations from this manager run on their own pool; observerExecutor below
     * is static and shared by every instance.
     */
    public final ThreadPoolExecutor operatorExecutor = ThreadPoolFactory.createExecutor("client_download_operator", true);
    public static ThreadPoolExecutor observerExecutor = ThreadPoolFactory.createExecutor("client_download_observer", true);

    /**
     * The binder seen by the last successful getAidlDownloadManager call; it is compared by
     * identity to tell a new connection from the old one.
     */
    @Nullable
    public AidlDownloadManager aidlDownloadManager;

    public AidlIpcDownloadManager(@NonNull Context context,
                                  @Nullable String statEnterId,
                                  @Nullable String basePkgName,
                                  @Nullable ForegroundChecker foregroundChecker,
                                  @NonNull MarketDownloadNotifyInterval notifyInterval,
                                  @NonNull DownloadListener listener) {
        // Keeps the application context rather than the given one, since this object holds it for
        // its whole life.
        this.context = AppContextProvider.getAppContext(context);
        this.statEnterId = statEnterId;
        this.basePkgName = basePkgName;
        this.foregroundChecker = foregroundChecker;
        this.notifyInterval = notifyInterval;
        this.listener = listener;
    }

    // ###################################
    // ########## interface method #######
    // ###################################
    @WorkerThread
    @Override
    public boolean isAvailable() {
        // Blocks while the manager is looked up and, on a new connection, linked and set up, so it
        // must not run on the main thread.
        return getAidlDownloadManager(context) != null;
    }

    @Override
    public void pause(@NonNull MarketDownloadRequest request, @Nullable DownloadCallback<DownloadResult<Void>> callback) {
        // pause, cancel and start go through operatorExecutor, while queries and monitor changes
        // use the shared ThreadPoolFactory pool.
        operatorExecutor.execute(() -> pauseDownload(request, callback));
    }

    @Override
    public void cancel(@NonNull MarketDownloadRequest request, @Nullable DownloadCallback<DownloadResult<Void>> callback) {
        operatorExecutor.execute(() -> cancelDownload(request, callback));
    }

    @Override
    public void queryBatchInfo(@Nullable List<String> pkgNameList, @NonNull DownloadCallback<Map<String, MarketDownloadInfo>> callback) {
        ThreadPoolFactory.execute(() -> queryBatch(pkgNameList, callback));
    }

    @Override
    public void queryInfo(@NonNull String pkgName, @NonNull DownloadCallback<MarketDownloadInfo> callback) {
        ThreadPoolFactory.execute(() -> querySingle(pkgName, callback));
    }

    @Override
    public void unmonitor(@NonNull String pkgName) {
        ThreadPoolFactory.execute(() -> removeAidlObserver(pkgName));
    }

    @Override
    public void start(@NonNull MarketDownloadRequest request, @Nullable DownloadCallback<DownloadResult<Void>> callback) {
        operatorExecutor.execute(() -> startDownload(request, callback));
    }

    @Override
    public void monitor(@NonNull String pkgName) {
        ThreadPoolFactory.execute(() -> addAidlObserver(pkgName));
    }

    // ###################################
    // ############ private  method ######
    // ###################################
    private void startDownload(MarketDownloadRequest request, DownloadCallback<DownloadResult<Void>> callback) {
        // Fills in the request before anything is sent; this changes the caller's object too.
        prepareRequest(request);
        DownloadOperationCallbackDelegate delegate = new DownloadOperationCallbackDelegate(request.getPkgName(), callback);
        AidlDownloadManager amm = getAidlDownloadManager(context);
        if (amm != null) {
            try {
                amm.start(request, delegate);
            } catch (Throwable e) {
                // Any Throwable from the remote call, such as a dead binder, becomes code -101
                // with the exception message, so the caller still gets a result.
                Logger2.error("operator", e, "start download: " + request.getPkgName() + " failed");
                delegate.onResponse(-101, "error: " + e.getMessage());
            }
        } else {
            // -100 means no manager could be obtained, whether because the provider returned none
            // or because the lookup threw.
            delegate.onResponse(-100, "failed: not support");
        }
    }

    private void pauseDownload(MarketDownloadRequest request, DownloadCallback<DownloadResult<Void>> callback) {
        prepareRequest(request);
        DownloadOperationCallbackDelegate delegate = new DownloadOperationCallbackDelegate(request.getPkgName(), callback);
        AidlDownloadManager amm = getAidlDownloadManager(context);
        if (amm != null) {
            try {
                amm.pause(request, delegate);
            } catch (Throwable e) {
                Logger2.error("operator", e, "pause download: " + request.getPkgName() + " failed");
                delegate.onResponse(-101, "error: " + e.getMessage());
            }
        } else {
            delegate.onResponse(-100, "failed: not support");
        }
    }

    private void cancelDownload(MarketDownloadRequest request, DownloadCallback<DownloadResult<Void>> callback) {
        prepareRequest(request);
        AidlDownloadManager amm = getAidlDownloadManager(context);
        DownloadOperationCallbackDelegate delegate = new DownloadOperationCallbackDelegate(request.getPkgName(), callback);
        if (amm != null) {
            try {
                amm.cancel(request, delegate);
            } catch (Throwable e) {
                Logger2.error("operator", e, "cancel download: " + request.getPkgName() + " failed");
                delegate.onResponse(-101, "error: " + e.getMessage());
            }
        } else {
            delegate.onResponse(-100, "failed: not support");
        }
    }

    /**
     * A query that fails or cannot be sent passes null info to the delegate with the error code.
     */
    private void querySingle(String pkgName, DownloadCallback<MarketDownloadInfo> callback) {
        AidlDownloadManager amm = getAidlDownloadManager(context);
        DownloadQueryCallbackDelegate delegate = new DownloadQueryCallbackDelegate(pkgName, callback);
        if (amm != null) {
            try {
                amm.querySingle(pkgName, delegate);
            } catch (Throwable e) {
                Logger2.error("query", e, "querySingle: " + pkgName + " failed");
                delegate.onResponse(-101, "error: " + e.getMessage(), null);
            }
        } else {
            delegate.onResponse(-100, "failed: not support", null);
        }
    }

    private void queryBatch(List<String> pkgList, DownloadCallback<Map<String, MarketDownloadInfo>> callback) {
        AidlDownloadManager amm = getAidlDownloadManager(context);
        DownloadQueryBatchCallbackDelegate delegate = new DownloadQueryBatchCallbackDelegate(pkgList, callback);
        if (amm != null) {
            try {
                amm.queryBatch(pkgList, delegate);
            } catch (Throwable e) {
                Logger2.error("query", e, "queryBatch: " + pkgList + " failed");
                // On failure the delegate gets a result that ListUtils.createEmptyResult builds
                // from the requested list, not null, together with the error code.
                delegate.onResponse(-101, "error: " + e.getMessage(), ListUtils.createEmptyResult(pkgList));
            }
        } else {
            delegate.onResponse(-100, "failed: not support", ListUtils.createEmptyResult(pkgList));
        }
    }

    private void addAidlObserver(String pkgName) {
        AidlDownloadManager amm = getAidlDownloadManager(context);
        if (amm != null) {
            try {
                // The same aidlObserver instance is registered for every package, and the remote
                // side is told which one by pkgName. A failure is only logged, and if no manager
                // is available nothing happens, so the caller gets no error either way.
                amm.addObserver(pkgName, aidlObserver);
            } catch (Throwable e) {
                Logger2.error("observer_aidl", e, "addAidlObserver failed");
            }
        }
    }

    private void removeAidlObserver(String pkgName) {
        AidlDownloadManager amm = getAidlDownloadManager(context);
        if (amm != null) {
            try {
                // Unregisters the shared aidlObserver for this package only; other monitored
                // packages keep receiving events.
                amm.removeObserver(pkgName, aidlObserver);
            } catch (Throwable e) {
                Logger2.error("observer", e, "removeAidlObserver failed");
            }
        }
    }

    /**
     * Fills the base package and stat entry id only when they are non-empty, so a request that
     * already carries values keeps them when these fields are null or "". Foreground state comes
     * from the injected checker, or from the ForegroundState singleton when none was given. In the
     * background allowCta is switched off and never switched on; for example, with no checker, a
     * background app and allowCta true, the request leaves with false.
     */
    public final void prepareRequest(@NonNull MarketDownloadRequest request) {
        if (!TextUtils.isEmpty(basePkgName)) {
            request.setBasePkgName(basePkgName);
        }
        if (!TextUtils.isEmpty(statEnterId)) {
            request.setStatEnterId(statEnterId);
        }
        boolean isForeground = foregroundChecker == null ? ForegroundState.getInstance().isForeground() : foregroundChecker.isForeground();
        if (!isForeground && request.isAllowCta()) {
            request.setAllowCta(false);
        }
    }

    // ###################################
    // ############ remote method ########
    // ###################################
    @Nullable
    @WorkerThread
    public final synchronized AidlDownloadManager getAidlDownloadManager(@NonNull Context context) {
        boolean newConnected = false;
        AidlDownloadManager amm;
        try {
            amm = AidlManagerProvider.getManager(context);
            if (amm != null) {
                // Identity check: the same binder as last time skips setup, so linkToDeath and
                // setNotifyInterval run once per connection.
                if (amm != aidlDownloadManager) {
                    // The key records the hash codes of the new and previous binders, so the
                    // disconnect log can be matched to this connect.
                    String predicateKey = "AidlDownloadManager: current: " + amm.hashCode() + ", last: " + (aidlDownloadManager == null ? null : aidlDownloadManager.hashCode());
                    Logger2.debug("remote", "onRemoteConnected: " + predicateKey);
                    // Done before the field is set; if linking throws, the outer catch returns
                    // null and the field keeps its old value, so the next call tries the setup
                    // again.
                    amm.asBinder().linkToDeath(() -> onRemoteDisconnected(predicateKey), 0);
                    aidlDownloadManager = amm;
                    // 设置下载通知间隔
                    try {
                        // A failure here is only logged; the connection is still used and counted
                        // as new.
                        amm.setNotifyInterval(notifyInterval);
                    } catch (Throwable e) {
                        Logger2.error("remote", e, "setNotifyInterval: failed: " + e.getMessage());
                    }
                    newConnected = true;
                }
            }
        } catch (Throwable e) {
            // Any failure while getting or linking is logged and turned into null, which callers
            // treat as a service that is not available.
            Logger2.error("remote", e, "getAidlDownloadManager: failed: " + e.getMessage());
            return null;
        }
        if (newConnected) {
            // Sent through ThreadPoolFactory.post instead of being run on the calling thread. It
            // is queued only when a new binder was stored, so the same binder never triggers it
            // twice.
            ThreadPoolFactory.post(() -> onRemoteConnected());
        }
        return amm;
    }

    public static void onRemoteConnected() {
        RemoteStateManager.getInstance().notifyConnected();
    }

    public static void onRemoteDisconnected(String key) {
        Logger2.debug("remote", "onRemoteDisconnected: " + key);
        // Runs from the binder death notice; it does not clear aidlDownloadManager, and the next
        // lookup that returns a different binder sets up the new connection.
        RemoteStateManager.getInstance().notifyDisconnected();
    }

    // ###################################
    // ############ aidl observer ########
    // ###################################
    public final AidlDownloadObserver aidlObserver = new AidlDownloadObserver.Stub() {
        @Override
        public void onChange(@Nullable String pkgName, @Nullable MarketDownloadInfo info) {
            // The binder call returns at once and the listener runs on the shared observer pool.
            observerExecutor.execute(() -> {
                try {
                    Logger2.debug("observer_aidl", pkgName + ": onChange: " + (info == null ? null : info.toString()));
                    // Events with a null package name are logged and dropped; null info is passed
                    // on as is.
                    if (pkgName != null) {
                        listener.onChange(pkgName, info);
                    }
                } catch (Throwable e) {
                    // A Throwable from the listener is printed and swallowed, so one bad handler
                    // cannot break the observer pool's thread or the next event.
                    e.printStackTrace();
                }
            });
        }
    };

}
