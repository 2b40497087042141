/*
 * Implements DownloadManager2 by forwarding to a backend picked lazily on first use. It uses an
 * ExternalDownloadClient when its service is available, otherwise a RemoteDownloadManager when
 * isWithoutOaps is false and enterId and secret are non-empty, otherwise no backend. Most calls
 * are queued on the executor built in the constructor and run off the caller's thread, while
 * clearAllDownloads and isServiceAvailable run on the caller's thread. Without a backend, enqueue,
 * update and subscribe answer -101 "error: no support", getDownloadInfo answers null,
 * queryDownloadInfos answers a map of nulls, and cancel, remove and clear do nothing.
 */
package app.storage4;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import app.callback3.ResultCallback;
import app.network.response.Response2;
import app.thread.ThreadUtils2;

import com.heytap.market.external.download.api.MarketDownloadInfo;
import com.heytap.market.external.download.api.MarketDownloadNotifyInterval;
import com.heytap.market.external.download.api.MarketDownloadRequest;
import com.heytap.market.external.download.client.api.MarketDownloadConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import ga.Logger2;
import m3.LogConfig;
import market.download.client.ExternalDownloadClient;
import z9.RemoteDownloadManager;

public class IpcDownloadManager implements DownloadManager2 {
    @NonNull
    public final Context context;
    @NonNull
    public final MarketDownloadConfig config;
    @NonNull
    public final DownloadListener2 listener;
    /**
     * Stays null when neither backend is usable; written once inside ensureInitialized before
     * initialized is set.
     */
    @Nullable
    public DownloadManager2 delegate = null;
    /**
     * Volatile so the unlocked check in ensureInitialized sees delegate as it was written before
     * the flag was set.
     */
    public volatile boolean initialized = false;
    public final Object lock = new Object();
    public final ThreadPoolExecutor executor;

    public IpcDownloadManager(@NonNull MarketDownloadConfig config, @NonNull DownloadListener2 listener) {
        this.executor = ThreadUtils2.createSingleExecutor("client_IpcDownloadManagerImp", true);
        this.context = config.getContext();
        this.config = config;
        this.listener = listener;
    }

    @WorkerThread
    private void ensureInitialized() {
        // Double-checked locking: the unlocked read skips the monitor once setup is done, and the
        // second read under lock stops two threads from both building a backend.
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    final String enterId = config.getEnterId();
                    final String secret = config.getSecret();
                    final String basePkg = config.getBasePkgName();
                    final boolean logEnable = config.isLogEnable();
                    final boolean withoutOps = config.isWithoutOaps();
                    // The notify interval handed to the client carries the config's percent, size
                    // and time settings.
                    final MarketDownloadNotifyInterval interval = MarketDownloadNotifyInterval.a()
                            .e(config.getNotifyIntervalPercent())
                            .f(config.getNotifyIntervalSize())
                            .g(config.getNotifyIntervalTime())
                            .d();

                    final DownloadManager2 tmpDelegate = new ExternalDownloadClient(context, enterId, basePkg, config.getForegroundChecker(), interval, listener);
                    // isServiceAvailable is declared worker-thread-only, so ensureInitialized
                    // carries the same requirement; clearAllDownloads and isServiceAvailable can
                    // reach it on the caller's own thread.
                    if (tmpDelegate.isServiceAvailable()) {
                        delegate = tmpDelegate;
                        Logger2.log("remote", "downloadManager: " + tmpDelegate);
                    } else if (!withoutOps) {
                        // Both credentials must be non-null and non-empty, otherwise delegate
                        // stays null; log enabling is applied only on this path.
                        if (enterId != null && secret != null && !TextUtils.isEmpty(enterId) && !TextUtils.isEmpty(secret)) {
                            LogConfig.setLogEnable(logEnable);
                            delegate = new RemoteDownloadManager(context, enterId, secret, basePkg, listener);
                            Logger2.log("remote", "downloadManager: " + delegate);
                        }
                    }
                    // Set even when no backend was chosen, so setup is not retried and later calls
                    // take the no-backend branches.
                    initialized = true;
                }
            }
        }
    }

    @Override
    public void removeDownload(@NonNull final String packageName) {
        runOnExecutor(() -> removeInternal(packageName));
    }

    @Override
    public void queryDownloadInfos(@Nullable final List<String> list, @NonNull final ResultCallback<Map<String, MarketDownloadInfo>> callback) {
        runOnExecutor(() -> queryInternal(list, callback));
    }

    @Override
    public void enqueueDownload(@NonNull final MarketDownloadRequest request, @Nullable final ResultCallback<Response2<Void>> callback) {
        runOnExecutor(() -> enqueueInternal(request, callback));
    }

    @Override
    public void updateDownload(@NonNull final MarketDownloadRequest request, @Nullable final ResultCallback<Response2<Void>> callback) {
        runOnExecutor(() -> updateInternal(request, callback));
    }

    @Override
    public void clearAllDownloads(@Nullable ResultCallback<Response2<Void>> callback) {
        // Initializes and forwards on the caller's thread rather than through the executor, so it
        // is not ordered after calls already queued.
        ensureInitialized();
        if (delegate != null) {
            delegate.clearAllDownloads(callback);
        }
    }

    @WorkerThread
    @Override
    public boolean isServiceAvailable() {
        // False when no backend was chosen, otherwise whatever the chosen backend reports at this
        // moment.
        ensureInitialized();
        if (delegate != null) {
            return delegate.isServiceAvailable();
        }
        return false;
    }

    @Override
    public void getDownloadInfo(@NonNull final String pkgName, @NonNull final ResultCallback<MarketDownloadInfo> resultCallback) {
        runOnExecutor(() -> getDownloadInfoInternal(pkgName, resultCallback));
    }

    @Override
    public void subscribeDownload(@NonNull final MarketDownloadRequest request, @Nullable final ResultCallback<Response2<Void>> callback) {
        runOnExecutor(() -> subscribeInternal(request, callback));
    }

    @Override
    public void cancelDownload(@NonNull final String pkgName) {
        runOnExecutor(() -> cancelInternal(pkgName));
    }

    public final void runOnExecutor(@NonNull final Runnable runnable) {
        // Each queued task goes through runSafely, which makes sure the backend is chosen before
        // the operation runs.
        executor.execute(() -> runSafely(runnable));
    }

    public final void runSafely(final Runnable runnable) {
        ensureInitialized();
        runnable.run();
    }

    /******************* internal *****************/

    private void subscribeInternal(final MarketDownloadRequest request, final ResultCallback<Response2<Void>> callback) {
        // After setup, these repeated ensureInitialized calls cost only a volatile read.
        ensureInitialized();
        if (delegate != null) {
            delegate.subscribeDownload(request, callback);
        } else {
            if (callback != null) {
                // -101 with "error: no support" is the no-backend answer shared by subscribe,
                // update and enqueue; a null callback gets nothing.
                callback.onResult(new Response2<>(-101, "error: no support"));
            }
        }
    }

    private void cancelInternal(final String pkgName) {
        ensureInitialized();
        if (delegate != null) {
            delegate.cancelDownload(pkgName);
        }
    }

    private void getDownloadInfoInternal(final String pkgName, final ResultCallback<MarketDownloadInfo> resultCallback) {
        ensureInitialized();
        if (delegate != null) {
            delegate.getDownloadInfo(pkgName, resultCallback);
        } else {
            // resultCallback is declared non-null here, unlike the Response2 callbacks, and
            // receives null info when no backend exists.
            resultCallback.onResult(null);
        }
    }

    private void removeInternal(final String pkgName) {
        ensureInitialized();
        if (delegate != null) {
            delegate.removeDownload(pkgName);
        }
    }

    private void queryInternal(final List<String> list, final ResultCallback<Map<String, MarketDownloadInfo>> callback) {
        ensureInitialized();
        if (delegate != null) {
            delegate.queryDownloadInfos(list, callback);
        } else {
            // Same shape as DownloadInfoUtils.buildInfoMap: ["a","a","b"] gives {a=null, b=null},
            // and a null list gives an empty map.
            final Map<String, MarketDownloadInfo> infoMap = new HashMap<>();
            if (list != null) {
                for (String pkg : list) {
                    infoMap.put(pkg, null);
                }
            }
            callback.onResult(infoMap);
        }
    }

    private void updateInternal(final MarketDownloadRequest request, final ResultCallback<Response2<Void>> callback) {
        ensureInitialized();
        if (delegate != null) {
            delegate.updateDownload(request, callback);
        } else {
            if (callback != null) {
                callback.onResult(new Response2<>(-101, "error: no support"));
            }
        }
    }

    private void enqueueInternal(final MarketDownloadRequest request, final ResultCallback<Response2<Void>> callback) {
        ensureInitialized();
        if (delegate != null) {
            delegate.enqueueDownload(request, callback);
        } else {
            if (callback != null) {
                callback.onResult(new Response2<>(-101, "error: no support"));
            }
        }
    }
}
