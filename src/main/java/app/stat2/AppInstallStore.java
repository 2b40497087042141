/*
 * Tracks download and install stats for each package in a persistent key-value store keyed by
 * package name. reportStat and saveExtInfo seed an entry with status STARTED and a stat map.
 * onDownloadUpdate sends each status change to handleStatusChange, which compares it with the
 * saved status and calls the report hooks, filling in skipped stages in the order finished,
 * installing, installed. It then updates or removes the entry. All store access runs under lock,
 * and the store is opened lazily.
 */
package app.stat2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import app.callback3.DownloadCallback;
import app.kvstore.KeyValueStore;
import app.log.Logger2;
import app.storage4.Converter;
import app.storage4.DownloadStatInfo;
import app.storage4.PackageUtils;
import app.storage4.DownloadAddress;
import app.thread.ThreadUtils2;

import com.heytap.market.external.download.api.JsonParcelHelper;
import com.heytap.market.external.download.api.MarketDownloadInfo;
import com.heytap.market.external.download.api.MarketDownloadStatus;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class AppInstallStore implements DownloadCallback {
    public final Context context;

    /**
     * Guards creation of statDb and every callback run against the store.
     */
    public final Object lock = new Object();

    /**
     * Null until getStatDb first opens the store.
     */
    @Nullable
    public KeyValueStore<String, DownloadStatInfo> statDb;

    public AppInstallStore(@NonNull Context context) {
        this.context = PackageUtils.getAppContext(context);
    }

    /**
     * Creates a fresh entry with status STARTED that holds the given map, and puts it under the
     * package name.
     */
    public static void initStat(String pkgName, Map map, KeyValueStore store) {
        DownloadStatInfo statInfo = new DownloadStatInfo();
        statInfo.setPkgName(pkgName);
        statInfo.setDownloadStatus(MarketDownloadStatus.STARTED);
        statInfo.setStatMap(map);
        store.put(pkgName, statInfo);
    }

    public void reportStat(@NonNull final String pkgName, @NonNull final Map<String, String> mapApp) {
        // Mutates the caller's map, so mapApp must be modifiable or put throws
        // UnsupportedOperationException.
        if (!mapApp.containsKey("sdk_pkg_name")) {
            mapApp.put("sdk_pkg_name", pkgName);
        }
        prepareParams(pkgName, mapApp);
        runWithStatDb(new StatDbCallback() {
                @Override
                public final void accept(@NonNull KeyValueStore<String, DownloadStatInfo> kvs) {
                    AppInstallStore.initStat(pkgName, mapApp, kvs);
                }
            });
    }

    /**
     * Must run off the main thread because it opens the database; the lock is reentrant, so
     * withStatDb can call it while already holding it.
     */
    @WorkerThread
    public final KeyValueStore<String, DownloadStatInfo> getStatDb() {
        synchronized (this.lock) {
            if (this.statDb == null) {
                DownloadAddress<DownloadStatInfo> persistentCache = new DownloadAddress<>(this.context, "market_external_download_stat.db", "market_external_download_stat", new Converter<DownloadStatInfo>() {
                    public final Type type = DownloadStatInfo.class;

                    @Override
                    @Nullable
                    public String serialize(@NonNull DownloadStatInfo value) {
                        return JsonParcelHelper.toJson(value, this.type);
                    }

                    @Override
                    @Nullable
                    public DownloadStatInfo deserialize(@NonNull String str) {
                        return (DownloadStatInfo) JsonParcelHelper.fromJson(str, this.type);
                    }
                });
                this.statDb = persistentCache;
                // Loading everything here only feeds the log line with the entry count.
                Map<String, DownloadStatInfo> all = this.statDb.load();
                Logger2.log("storage", "stat db init: count: " + all.size() + ", map: " + Logger2.describe(all.values()));
            }
            return this.statDb;
        }
    }

    /**
     * Holds the lock across opening and the callback, so no other store callback can run in
     * between.
     */
    public final void withStatDb(StatDbCallback dbCallback) {
        synchronized (this.lock) {
            KeyValueStore<String, DownloadStatInfo> db = getStatDb();
            dbCallback.accept(db);
        }
    }

    @Override
    public void onDownloadUpdate(@NonNull final String pkgName, @Nullable final MarketDownloadInfo downloadInfo, boolean incremental) {
        runWithStatDb(new StatDbCallback() {
                @Override
                public final void accept(@NonNull KeyValueStore<String, DownloadStatInfo> kvs) {
                    AppInstallStore.this.handleStatusChange(pkgName, downloadInfo, kvs);
                }
            });
    }

    public final void handleStatusChange(String pkgName, MarketDownloadInfo downloadInfo, KeyValueStore<String, DownloadStatInfo> kvs) {
        DownloadStatInfo statInfo = kvs.get(pkgName);
        // Updates for packages never seeded through reportStat are ignored.
        if (statInfo == null)
            return;
        // Works on a copy, so keys added here (app name, failure code) are reported but never
        // saved.
        Map<String, String> map = new HashMap<String, String>(statInfo.getStatMap());
        if (!map.containsKey("sdk_pkg_name"))
            map.put("sdk_pkg_name", pkgName);
        // String.valueOf turns a null app name into the text "null".
        if (!map.containsKey("sdk_app_name") && downloadInfo != null)
            map.put("sdk_app_name", String.valueOf(downloadInfo.getAppName()));
        // No info or an UNINITIALIZED status ends tracking: the hook runs and the entry is
        // dropped.
        if (downloadInfo == null || downloadInfo.getDownloadStatus() == MarketDownloadStatus.UNINITIALIZED) {
            handleUnknownStatus(pkgName, map);
            kvs.remove(pkgName);
            return;
        }
        MarketDownloadStatus savedStatus = statInfo.getDownloadStatus();
        MarketDownloadStatus status = downloadInfo.getDownloadStatus();
        // STARTED and any status not listed change nothing.
        switch (status) {
            default:
                return;
            case STARTED:
                return;
            case FAILED:
                map.put("sdk_failed_code", String.valueOf(downloadInfo.getFailedCode()));
                // A failure after download finished or install began goes to a separate hook; in
                // both failure cases the entry is kept unchanged.
                if (savedStatus == MarketDownloadStatus.FINISHED || savedStatus == MarketDownloadStatus.INSTALLING) {
                    reportFailedAfterInstall(pkgName, map);
                    return;
                }
                reportFailed(pkgName, map);
                return;
            case INSTALLING:
                if (savedStatus == MarketDownloadStatus.INSTALLING || savedStatus == MarketDownloadStatus.INSTALLED)
                    return;
                // Example: saved STARTED and INSTALLING arrives, so reportFinished, then
                // reportInstalling, run, and the saved status becomes INSTALLING; a repeat
                // INSTALLING is then ignored.
                if (savedStatus != MarketDownloadStatus.FINISHED) {
                    reportFinished(pkgName, map);
                }
                reportInstalling(pkgName, map);
                statInfo.setDownloadStatus(MarketDownloadStatus.INSTALLING);
                kvs.update(pkgName, statInfo);
                return;
            case FINISHED:
                // FINISHED is reported once and ignored once a later stage is saved.
                if (savedStatus == MarketDownloadStatus.FINISHED || savedStatus == MarketDownloadStatus.INSTALLING || savedStatus == MarketDownloadStatus.INSTALLED)
                    return;
                reportFinished(pkgName, map);
                statInfo.setDownloadStatus(MarketDownloadStatus.FINISHED);
                kvs.update(pkgName, statInfo);
                return;
            case INSTALLED:
                break;
        }
        if (savedStatus == MarketDownloadStatus.INSTALLED)
            return;
        // Example: saved STARTED with INSTALLED arriving fires finished, installing and installed
        // in turn; saved INSTALLING fires only installed.
        if (savedStatus != MarketDownloadStatus.INSTALLING) {
            if (savedStatus != MarketDownloadStatus.FINISHED)
                reportFinished(pkgName, map);
            reportInstalling(pkgName, map);
        }
        reportInstalled(pkgName, map);
        // Tracking ends after install, so later updates for this package find no entry.
        kvs.remove(pkgName);
    }

    /**
     * Once the store is open, the callback runs at once on the calling thread while holding the
     * lock; callbacks should therefore stay short.
     */
    public final void runWithStatDb(@NonNull final StatDbCallback dbCallback) {
        synchronized (this.lock) {
            KeyValueStore<String, DownloadStatInfo> kvs = this.statDb;
            if (kvs == null) {
                // the store is opened lazily off the calling thread
                ThreadUtils2.runInBackground(new Runnable() {
                            @Override
                            public final void run() {
                                // withStatDb opens the store if needed, then runs the callback
                                // under the lock.
                                AppInstallStore.this.withStatDb(dbCallback);
                            }
                        });
            } else {
                dbCallback.accept(kvs);
            }
        }
    }

    public final void prepareParams(@NonNull String pkgName, @Nullable Map<String, String> param) {}

    public final void reportFinished(@NonNull String pkgName, @Nullable Map<String, String> param) {}

    public final void reportFailed(@NonNull String pkgName, @Nullable Map<String, String> param) {}

    public final void reportFailedAfterInstall(@NonNull String pkgName, @Nullable Map<String, String> param) {}

    public final void handleUnknownStatus(@NonNull String pkgName, @Nullable Map<String, String> param) {}

    public final void reportInstalling(@NonNull String pkgName, @Nullable Map<String, String> param) {}

    public final void reportInstalled(@NonNull String pkgName, @Nullable Map<String, String> param) {}

    /**
     * Work to run against the opened stat store.
     */
    public interface StatDbCallback {
        void accept(@NonNull KeyValueStore<String, DownloadStatInfo> store);
    }

    /** Keeps the package's stat entry, under the name the market download manager calls. */
    public void saveExtInfo(@NonNull final String pkgName, @NonNull final Map<String, String> mapApp) {
        // Same path as reportStat, including the sdk_pkg_name default and the write to the store.
        reportStat(pkgName, mapApp);
    }
}
