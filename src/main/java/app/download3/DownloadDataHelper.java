/*
 * Keeps an in-memory cache of download progress (infoMap) and download requests (requestMap),
 * keyed by package name, in front of the DownloadDatabase table. Reads check memory first and,
 * when asked, fall back to the database. Writes update memory at once and reach the database on
 * the work executor. Progress changes are batched: onDownloadInfoChanged keeps the latest info per
 * package in pendingInfos and schedules mUpdateRunnable at most once per two-second window; that
 * runnable drains the batch and writes each entry. pendingPackages marks packages whose database
 * lookup found no request, so later lookups skip the database until saveRequest clears the mark.
 */
package app.download3;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ad.param.AdMediaInfo;
import app.executor.BackgroundExecutor2;
import app.feed.cache.DatabaseHelper;
import app.feed.cache.DownloadDatabase;
import app.feed4.AbstractDownloader;
import app.feed4.DownloadInfo2;
import app.zalrezo.DownloadCallbacks;
import logging.Logger2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class DownloadDataHelper {

    public final Context context;
    public final Executor executor;
    /**
     * Filled by onDownloadInfoChanged and emptied by removeDownload; rows read from the database
     * are never copied in here.
     */
    public final ConcurrentHashMap<String, DownloadInfo2> infoMap = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, AbstractDownloader.DownloadRequest> requestMap = new ConcurrentHashMap<>();
    /**
     * Negative cache: a package is added when getDownloadRequest finds no stored request, and
     * removed again by saveRequest.
     */
    public final Set<String> pendingPackages = Collections.synchronizedSet(new HashSet<>());
    /**
     * Plain HashMap, so it is touched only through the synchronized cachePendingInfo and
     * drainPendingInfos, which share this object's monitor.
     */
    public final HashMap<String, DownloadInfo2> pendingInfos = new HashMap<>();
    /**
     * True from the moment a batched database update is scheduled until mUpdateRunnable starts
     * running on the work executor.
     */
    public final AtomicBoolean updateScheduled = new AtomicBoolean(false);

    public DownloadDataHelper(Context context) {
        this.context = context;
        this.executor = BackgroundExecutor2.getWorkExecutor();
    }

    public final DownloadDatabase openRecordStore() {
        return DatabaseHelper.getInstance(context).getDownloadTable();
    }

    public DownloadInfo2 getDownloadInfo(String packageName, boolean needDbQuery) {
        DownloadInfo2 downloadInfo = null;
        if (packageName == null) {
            return null;
        }
        downloadInfo = infoMap.get(packageName);
        // The database query runs on the caller's thread, and its result is not cached, so every
        // call with needDbQuery and no in-memory entry queries again.
        if (downloadInfo == null && needDbQuery) {
            DownloadDatabase.DownloadRecord downloadRecord = openRecordStore().findDownload(packageName);
            if (downloadRecord != null) {
                // Only the fields stored in the record are restored; the remaining constructor
                // arguments are zero or null.
                downloadInfo = new DownloadInfo2(downloadRecord.packageName,
                        downloadRecord.state, downloadRecord.progress,
                        downloadRecord.totalLength, 0, null, 0, null, downloadRecord.request);
            }
        }
        Logger2.debug("DownloadDataHelper", "getDownloadInfo: packageName = " + packageName + ", includeDisk = " + needDbQuery + ", downloadInfo = " + downloadInfo);
        return downloadInfo;
    }

    @Nullable
    public DownloadInfo2 getCachedInfo(String packageName) {
        if (packageName == null) {
            return null;
        }
        return infoMap.get(packageName);
    }

    @Nullable
    public AbstractDownloader.DownloadRequest getDownloadRequest(String packageName, boolean needDbQuery) {
        AbstractDownloader.DownloadRequest request = null;
        if (packageName == null) {
            return null;
        }
        request = requestMap.get(packageName);
        // A package already in pendingPackages returns null without touching the database, even
        // when needDbQuery is true.
        if (request == null && needDbQuery && !pendingPackages.contains(packageName)) {
            DownloadDatabase.DownloadRecord downloadRecord = openRecordStore().findDownload(packageName);
            if (downloadRecord != null) {
                request = downloadRecord.request;
            }
            // A hit is cached in requestMap; a miss, including a record with no request, is
            // remembered in pendingPackages.
            if (request != null) {
                requestMap.put(packageName, request);
            } else {
                pendingPackages.add(packageName);
            }
        }
        Logger2.debug("DownloadDataHelper", "getDownloadRequest: packageName = " + packageName + ", request = " + request);
        return request;
    }

    /**
     * packageName must be non-null, because ConcurrentHashMap rejects null keys. A cache hit calls
     * back synchronously on the caller's thread. A miss calls back later on the executor thread,
     * or never if there is no record or it has no request; the database result is not put into
     * requestMap.
     */
    public void queryDownloadRequest(String packageName, @NonNull RequestCallback callback) {
        AbstractDownloader.DownloadRequest request = requestMap.get(packageName);
        Logger2.debug("DownloadDataHelper", "queryDownloadRequest: packageName = " + packageName + ", request = " + request);
        if (request == null) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    DownloadDatabase.DownloadRecord downloadRecord = openRecordStore().findDownload(packageName);
                    if (downloadRecord != null && downloadRecord.request != null) {
                        callback.onResult(downloadRecord.request);
                    }
                }
            });
        } else {
            callback.onResult(request);
        }
    }

    public void removeDownload(String packageName, RemoveCallback callback) {
        // Both maps are cleared synchronously, so getCachedInfo and getDownloadRequest stop
        // returning this package as soon as this method returns.
        requestMap.remove(packageName);
        DownloadInfo2 downloadInfo2 = infoMap.remove(packageName);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                AbstractDownloader.DownloadRequest request = null;
                if (downloadInfo2 != null) {
                    request = downloadInfo2.getRequest();
                }
                // The request is recovered before the row is deleted, so the callback can still
                // carry it.
                if (request == null) {
                    DownloadDatabase.DownloadRecord downloadRecord = openRecordStore().findDownload(packageName);
                    if (downloadRecord != null) {
                        request = downloadRecord.request;
                    }
                }
                openRecordStore().deleteDownload(packageName);
                if (callback != null) {
                    // The callback runs on the executor thread and gets an info with only the
                    // package name and request set.
                    callback.onResult(new DownloadInfo2(packageName, 0, 0, 0, 0, null, 0, null, request));                }
            }
        });
    }

    public void queryDownloadInfos(DownloadCallbacks.QueryCallback callback) {
        if (callback == null) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                List<AdMediaInfo> downloadListInfo = new ArrayList<>();
                // The database decides which packages are listed; a package present only in
                // infoMap is not reported. A null query result yields an empty list.
                List<DownloadDatabase.DownloadRecord> downloadRecords = openRecordStore().queryAll();
                if (downloadRecords != null) {
                    for (DownloadDatabase.DownloadRecord downloadRecord : downloadRecords) {
                        Logger2.debug("DownloadDataHelper", "queryDownloadInfos: downloadRecord = " + downloadRecord);
                        // In-memory info is preferred over the stored row because the database is
                        // written only in delayed batches.
                        DownloadInfo2 downloadInfo = infoMap.get(downloadRecord.packageName);
                        if (downloadInfo == null) {
                            downloadInfo = new DownloadInfo2(downloadRecord.packageName,
                                    downloadRecord.state, downloadRecord.progress,
                                    downloadRecord.totalLength, 0, null, 0, null, downloadRecord.request);
                        }
                        downloadListInfo.add(downloadInfo);
                    }
                }
                callback.onDownloadList(downloadListInfo);
            }
        });
    }

    public void cacheRequest(AbstractDownloader.DownloadRequest request1) {
        if (request1 == null) {
            return;
        }
        requestMap.put(request1.getPackageName(), request1);
    }

    public void saveRequest(AbstractDownloader.DownloadRequest request1, boolean reserve) {
        // The mark is removed first, so a later getDownloadRequest for this package no longer
        // returns null early.
        pendingPackages.remove(request1.getPackageName());
        // request1 must be non-null here, because getPackageName was already called on it above.
        // The cache is filled before the asynchronous insert, so readers see the request at once.
        cacheRequest(request1);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                openRecordStore().addDownload(request1, reserve);
            }
        });
    }

    public interface RequestCallback {
        void onResult(AbstractDownloader.DownloadRequest request);
    }

    public void onDownloadInfoChanged(DownloadInfo2 downloadInfo) {
        if (downloadInfo == null) {
            return;
        }
        if (TextUtils.isEmpty(downloadInfo.getPackageName())) {
            return;
        }
        infoMap.put(downloadInfo.getPackageName(), downloadInfo);
        cachePendingInfo(downloadInfo);
        // Only the caller that flips the flag schedules a write. Later changes in the same window
        // overwrite pendingInfos instead. For example, three updates for one package at 0 s, 0.5 s
        // and 1 s lead to a single database write of the third one, about 2 s after the first.
        if (updateScheduled.compareAndSet(false, true)) {
            Logger2.debug("DownloadDataHelper", "onDownloadInfoChanged: downloadInfo = " + downloadInfo);
            BackgroundExecutor2.getScheduler().schedule(mUpdateRunnable, 2L, TimeUnit.SECONDS);
        }
    }

    /**
     * Scheduled on the scheduler thread; the database work is handed off to the work executor.
     */
    public final Runnable mUpdateRunnable = new Runnable() {
        @Override
        public void run() {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    Logger2.debug("DownloadDataHelper", "mUpdateRunnable: ");
                    // The flag is cleared before draining. A change that arrives before the drain
                    // is included in this batch; one that arrives after it schedules a new run, so
                    // it is not lost.
                    updateScheduled.set(false);
                    List<DownloadInfo2> downloadInfoList = drainPendingInfos();
                    for (DownloadInfo2 downloadInfo : downloadInfoList) {
                        openRecordStore().updateDownload(downloadInfo);
                    }
                }
            });
        }
    };

    /**
     * Copying and clearing happen under the same lock as cachePendingInfo, so no entry can be
     * added between the copy and the clear.
     */
    public final synchronized List<DownloadInfo2> drainPendingInfos() {
        List<DownloadInfo2> result = new ArrayList<>(pendingInfos.values());
        pendingInfos.clear();
        return result;
    }

    public interface RemoveCallback {
        void onResult(@NonNull DownloadInfo2 downloadInfo);
    }

    public final synchronized void cachePendingInfo(DownloadInfo2 downloadInfo) {
        pendingInfos.put(downloadInfo.getPackageName(), downloadInfo);
    }
}
