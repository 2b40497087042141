/*
 * Keeps a lazily opened key-value store of MarketDownloadInfo entries keyed by string, and keeps
 * it in line with package install, replace and removal broadcasts and with remote connection
 * events. Each read or write goes through withDatabase, which runs the work at once when the store
 * is open and otherwise queues it on the executor that opens the store first. The trackedKeys set
 * decides ownership: owned entries that are not STARTED are written with put, and all others go
 * only to cache().put. Each write ends in StorageListener.onInfoChanged, and the first open
 * reports every stored entry through onStorageLoaded.
 */
package app.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import app.callback3.ResultCallback;
import app.storage4.ConnectionStateListener;
import app.storage4.Converter;
import app.storage4.PackageUtils;
import app.storage4.DownloadAddress;
import app.thread.ThreadUtils2;

import app.kvstore.KeyValueStore;

import com.heytap.market.external.download.api.MarketDownloadInfo;
import com.heytap.market.external.download.api.MarketDownloadStatus;
import com.heytap.market.external.download.client.core.ipc.aidl.remote.b_2;

import log.Logger2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.ThreadPoolExecutor;

public class DownloadStorage {
    /**
     * Holds the keys treated as owned. It is filled with every stored key when the store opens and
     * by trackKey, and a key is removed when writeInfo deletes its entry. A concurrent set is used
     * because the background package handler, the remote listener and callers all reach it.
     */
    @NonNull
    public final Set<String> trackedKeys;
    /**
     * Runs receiver registration and the first store open away from the calling thread.
     * withDatabase only queues work here while the database field is still null.
     */
    public final ThreadPoolExecutor executor;
    /**
     * Guards the lazy creation in openDatabase, so only one store is built even when several
     * threads open it at once.
     */
    public final Object lock;
    @NonNull
    public final Context context;
    @NonNull
    public final StorageListener listener;
    /**
     * Stays null until openDatabase finishes. withDatabase reads it without the lock, so a caller
     * may briefly see null and take the queued path, which then finds the store that is already
     * built.
     */
    @Nullable
    public KeyValueStore<String, MarketDownloadInfo> database;

    /**
     * Receives each change made through writeInfo and, once, the full initial contents when the
     * store is first built.
     */
    public interface StorageListener {
        void onInfoChanged(@NonNull String key, @Nullable MarketDownloadInfo info, boolean owned);

        void onStorageLoaded(@NonNull Map<String, MarketDownloadInfo> initialData);
    }

    /**
     * Wraps work that needs the open store; withDatabase runs it immediately or on the executor.
     */
    public interface StorageCallback {
        void onStorageReady(@NonNull KeyValueStore<String, MarketDownloadInfo> database);
    }

    /**
     * Reacts to package broadcasts by reading the stored entry for that package name and
     * correcting it against the app's installed state.
     */
    public class PackageReceiver extends BroadcastReceiver {

        public final void onReceiveAsync(Context context, Intent intent) {
            handlePackageEvent(context, intent);
        }

        /**
         * Queries with forceOwned false, so entries for untracked keys are corrected too.
         */
        public final void onPackageAdded(@NonNull final Context context, @NonNull final String packageName) {
            queryInfo(packageName, downloadInfo -> onAppAdded(context, packageName, downloadInfo), false);
        }

        /**
         * Example: if j() returns 5 and the installed version code is 5, the entry is passed
         * INSTALLED through n() and written back. If j() is 4 and the installed code is 5, the
         * entry is deleted. If j() is 6, nothing changes, and a null entry is ignored.
         */
        public final void onAppAdded(Context context, String packageName, MarketDownloadInfo downloadInfo) {
            if (downloadInfo != null) {
                long local = PackageUtils.getVersionCode(context, packageName);
                if (downloadInfo.j() == local) {
                    final MarketDownloadStatus target = MarketDownloadStatus.INSTALLED;
                    downloadInfo.n(target);
                    Logger2.log(
                            "storage",
                            "onAppAdded: " + packageName + ", set downloadStatus " + target + ", because localVersionCode: " + local + ", downloadVersionCode: " + downloadInfo.j());
                    updateInfo(packageName, downloadInfo);
                    return;
                }
                if (downloadInfo.j() < local) {
                    Logger2.log(
                            "storage",
                            "onAppAdded: " + packageName + ", remove because localVersionCode: " + local + ", downloadVersionCode: " + downloadInfo.j());
                    updateInfo(packageName, null);
                }
            }
        }

        public final void onPackageRemoved(@NonNull final String packageName) {
            queryInfo(packageName, downloadInfo -> onAppRemoved(packageName, downloadInfo), false);
        }

        /**
         * Only an entry whose status from d() is INSTALLED or UPDATE is deleted; an entry in any
         * other status, such as STARTED, survives removal of the app.
         */
        public final void onAppRemoved(String packageName, MarketDownloadInfo downloadInfo) {
            if (downloadInfo != null) {
                final MarketDownloadStatus status = downloadInfo.d();
                if (MarketDownloadStatus.INSTALLED.equals(status) || MarketDownloadStatus.UPDATE.equals(status)) {
                    Logger2.log("storage", "onAppRemoved: " + packageName + ", remove because last downloadStatus is " + status);
                    updateInfo(packageName, null);
                }
            }
        }

        /**
         * The package name is the scheme-specific part of the data URI, so package:com.example
         * gives com.example. An event that lacks a context, intent, URI or name is dropped.
         */
        public final void handlePackageEvent(@Nullable Context context, @Nullable Intent intent) {
            if (context != null && intent != null) {
                final Uri data = intent.getData();
                if (data != null) {
                    final String action = intent.getAction();
                    final String packageName = data.getSchemeSpecificPart();
                    if (!TextUtils.isEmpty(packageName)) {
                        final boolean replacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);
                        // A missing EXTRA_DATA_REMOVED counts as true, so a plain removal without
                        // that extra is still handled as a removal.
                        final boolean dataRemoved = intent.getBooleanExtra(Intent.EXTRA_DATA_REMOVED, true);
                        // A removal that is part of an update and keeps the data is not treated as a removal
                        if (Intent.ACTION_PACKAGE_REMOVED.equals(action) && (!replacing || dataRemoved)) {
                            onPackageRemoved(packageName);
                        } else if (Intent.ACTION_PACKAGE_ADDED.equals(action) || Intent.ACTION_PACKAGE_REPLACED.equals(action)) {
                            // Only ADDED and REPLACED reach here; a REMOVED intent skipped by the
                            // replacing check above matches neither branch and is ignored.
                            onPackageAdded(context, packageName);
                        }
                    }
                }
            }
        }

        /**
         * Parsing and store access are moved to a background thread through ThreadUtils2 instead
         * of running inside onReceive.
         */
        @Override
        public void onReceive(final Context context, final Intent intent) {
            ThreadUtils2.runInBackground(() -> onReceiveAsync(context, intent));
        }
    }

    /**
     * Queues receiver registration on the executor, then registers the remote listener. The store
     * itself is not opened until the first withDatabase call.
     */
    public DownloadStorage(@NonNull Context context, @NonNull StorageListener listener) {
        trackedKeys = new ConcurrentSkipListSet<>();
        executor = ThreadUtils2.createSingleExecutor("client_download_storage", true);
        lock = new Object();
        this.context = PackageUtils.getAppContext(context);
        this.listener = listener;
        registerReceiverAsync(this.context);
        registerRemoteCallback();
    }

    /**
     * On each onConnected event, every entry still in PREPARE or STARTED is passed FAILED through
     * n() and -11000 through o(). It is then saved through updateInfo under the key from g(),
     * which also notifies the listener. onDisconnected does nothing.
     */
    public final void registerRemoteCallback() {
        b_2.e().b(new ConnectionStateListener() {
            @Override
            public void onDisconnected() {
            }

            @Override
            public void onConnected() {
                withDatabase(database -> onRemoteDisconnected(database));
            }

            public final void onRemoteDisconnected(final KeyValueStore<String, MarketDownloadInfo> database) {
                // Matching entries are collected first, and they are written only after the scan
                // of getAll() ends.
                final List<MarketDownloadInfo> errors = new ArrayList<>();
                for (Map.Entry<String, MarketDownloadInfo> entry : database.getAll().entrySet()) {
                    final MarketDownloadInfo info = entry.getValue();
                    final MarketDownloadStatus status = info.d();
                    if (MarketDownloadStatus.PREPARE == status || MarketDownloadStatus.STARTED == status) {
                        info.n(MarketDownloadStatus.FAILED);
                        info.o(-11000);
                        Logger2.log("remote", "onRemoteDisconnected: " + info);
                        errors.add(info);
                    }
                }
                for (MarketDownloadInfo info : errors) {
                    updateInfo(info.g(), info);
                }
            }
        });
    }

    /**
     * Runs on the executor; openDatabase builds the store on its first call and returns that same
     * store afterwards.
     */
    public final void provideDatabase(StorageCallback storageCallback) {
        storageCallback.onStorageReady(openDatabase());
    }

    /**
     * The package data scheme is required because these broadcasts carry a package: URI, and a
     * filter without a scheme would not match them. The time the registration took is logged in
     * milliseconds.
     */
    public final void registerPackageReceiver(Context context) {
        final long begin = System.currentTimeMillis();
        final IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        context.registerReceiver(new PackageReceiver(), filter);
        Logger2.log("storage", "registerPackageReceiver: cost " + (System.currentTimeMillis() - begin));
    }

    /**
     * Once tracked, a key's non-STARTED writes go through put rather than only the cache, and
     * queryInfo with forceOwned true returns its entry.
     */
    public void trackKey(@NonNull final String key) {
        trackedKeys.add(key);
    }

    /**
     * Runs writeInfo on the caller's thread once the store is open; before that, the write is
     * queued on the executor behind the open.
     */
    public void updateInfo(@NonNull final String key, @Nullable final MarketDownloadInfo info) {
        withDatabase(database -> writeInfo(key, info, database));
    }

    /**
     * Handles three cases. Null or UNINITIALIZED info deletes an existing entry and untracks its
     * key. An owned key puts STARTED info only in cache() and any other status through put. An
     * unowned key always goes only to cache(). Ownership is read before any untracking, so a
     * deleted owned entry is still reported with owned true. The listener is told in every case,
     * even when info is null and nothing existed.
     */
    public final void writeInfo(String key, MarketDownloadInfo info, KeyValueStore<String, MarketDownloadInfo> database) {
        final MarketDownloadInfo last = database.get(key);
        final boolean owned = trackedKeys.contains(key);
        if (info == null || info.d() == MarketDownloadStatus.UNINITIALIZED) {
            if (last != null) {
                database.remove(key);
                trackedKeys.remove(key);
            }
        } else if (owned) {
            if (info.d() == MarketDownloadStatus.STARTED) {
                database.cache().put(key, info);
            } else {
                database.put(key, info);
            }
        } else {
            database.cache().put(key, info);
        }
        // Passes the ownership result to info.t() before the listener sees it; this step is
        // skipped when info is null.
        if (info != null) {
            info.t(owned);
        }
        listener.onInfoChanged(key, info, owned);
    }

    public void setInfo(@NonNull final String key, @Nullable final MarketDownloadInfo info) {
        updateInfo(key, info);
    }

    /**
     * With forceOwned true, an untracked key yields null even if an entry exists. With false, the
     * stored value for the key is returned, possibly null.
     */
    public void queryInfo(@NonNull final String key, @NonNull final ResultCallback<MarketDownloadInfo> callback, final boolean forceOwned) {
        withDatabase(database -> deliverInfo(forceOwned, callback, key, database));
    }

    public final void deliverInfo(boolean forceOwned, ResultCallback<MarketDownloadInfo> callback, String key, KeyValueStore<String, MarketDownloadInfo> database) {
        if (forceOwned) {
            final MarketDownloadInfo downloadInfo;
            if (trackedKeys.contains(key)) {
                downloadInfo = database.get(key);
            } else {
                downloadInfo = null;
            }
            callback.onResult(downloadInfo);
        } else {
            callback.onResult(database.get(key));
        }
    }

    /**
     * Holds the lock for the whole check and build, so a second caller waits and then gets the
     * same store. Keys are added to trackedKeys before the field is set. The field is set before
     * onStorageLoaded runs, so work the listener starts through withDatabase runs at once on the
     * new store.
     */
    @WorkerThread
    public final KeyValueStore<String, MarketDownloadInfo> openDatabase() {
        synchronized (lock) {
            if (database == null) {
                // Builds a DownloadAddress with the given names and a Converter that turns each
                // entry into JSON text and back through JsonParcelHelper.
                final KeyValueStore<String, MarketDownloadInfo> localDatabase = new DownloadAddress<>(
                        context,
                        "market_external_download.db",
                        "market_external_download",
                        new Converter<MarketDownloadInfo>() {
                            @Override
                            @Nullable
                            public String serialize(@NonNull final MarketDownloadInfo value) {
                                return com.heytap.market.external.download.api.JsonParcelHelper.toJson(value,
                                        com.heytap.market.external.download.api.JsonParcelHelper.downloadInfoType);
                            }

                            @Override
                            @Nullable
                            public MarketDownloadInfo deserialize(@NonNull final String data) {
                                return (MarketDownloadInfo) com.heytap.market.external.download.api.JsonParcelHelper.fromJson(data,
                                        com.heytap.market.external.download.api.JsonParcelHelper.downloadInfoType);
                            }
                        });
                trackedKeys.addAll(localDatabase.getAll().keySet());
                final Map<String, MarketDownloadInfo> initialData = localDatabase.getAll();
                Logger2.log("storage", "download db init: count: " + initialData.size() + ", map: " + Logger2.format(initialData.values()));
                this.database = localDatabase;
                listener.onStorageLoaded(initialData);
                return localDatabase;
            }
            return database;
        }
    }

    /**
     * There is no lock here. Once database is non-null, the callback runs synchronously on the
     * caller's thread, so depending on timing it may run either there or on the executor.
     */
    public final void withDatabase(@NonNull final StorageCallback storageCallback) {
        if (database == null) {
            executor.execute(() -> provideDatabase(storageCallback));
        } else {
            storageCallback.onStorageReady(database);
        }
    }

    /**
     * Registration runs as an executor task, so the receiver gets no broadcasts until that task
     * has run.
     */
    public final void registerReceiverAsync(@NonNull final Context context) {
        executor.execute(() -> registerPackageReceiver(context));
    }

}
