/*
 * Implements the market download API for a caller app by combining a remote client reached over
 * IPC, an in-memory download cache and the market's local install store. Remote change events are
 * written into the cache, and the cache's change callback passes each update to the per-package
 * observers in the hub and then to the install store. Adding the first observer for a package asks
 * the remote side for its info, and removing the last one tells the remote side. The manager's own
 * downloadObserver is registered on the start, operator, cancel and pause paths and during
 * refreshCache. Each API method logs the caller's package name before delegating.
 */
package app.download;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import app.callback3.DownloadCallback;
import app.callback3.ResultCallback;
import app.network.response.Response2;
import app.storage4.DownloadListener2;
import app.storage4.DownloadManager2;
import app.storage4.IpcDownloadManager;
import app.storage4.PackageUtils;

import app.stat2.AppInstallStore;

import com.heytap.market.external.download.api.MarketDownloadInfo;
import com.heytap.market.external.download.api.MarketDownloadRequest;
import com.heytap.market.external.download.api.MarketDownloadStatus;
import com.heytap.market.external.download.client.api.MarketDownloadConfig;

import logging.Logger2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import api.MarketDownloadApi;

public class MarketDownloadManager implements MarketDownloadApi {

    /**
     * Taken from the config; used for installed-app checks and app launches, and handed to the
     * install store and the cache.
     */
    public final Context context;
    /**
     * Package name of the app hosting this manager, written into every API log line.
     */
    public final String packageName;
    /**
     * 内存管理对象
     */
    public final DownloadStorage cache;

    /**
     * 商店本地存储对象
     */
    public final AppInstallStore storage;
    /**
     * 与远端交互的client
     */
    public final DownloadManager2 remoteClient;

    /**
     * When asked to observe a package key, this removes the manager's own downloadObserver from
     * the hub for that package; the observer argument it receives is not used.
     */
    public final DownloadObserver observerSink = new DownloadObserver() {
        @Override
        public void observeKey(String pkgName, DownloadCallback downloadObserver) {
            unregisterObserverRemote(pkgName, MarketDownloadManager.this.downloadObserver);
        }
    };


    /**
     * Registered by the manager for the packages it drives, and its only action is to unregister
     * itself. That removal can be the last one for the package, in which case the hub's
     * onLastObserverRemoved calls remoteClient.cancelDownload. It can remove itself while being
     * notified because notifyObservers loops over a copy of the list.
     */
    public final DownloadCallback downloadObserver = new DownloadCallback() {
        @Override
        public void onDownloadUpdate(@NonNull String pkgName, @Nullable MarketDownloadInfo downloadInfo, boolean isAppNoExist) {
            // 如果应用不存在了（即没安装或者没下载），则移除观察者
            if (isAppNoExist && (downloadInfo == null || downloadInfo.d() == MarketDownloadStatus.UNINITIALIZED)) {
                unregisterObserverRemote(pkgName, downloadObserver);
            }
        }
    };
    /**
     * 用于管理多个观察者的hub，这个hub并不保证key的存在
     */
    public final PackageObserverHub observerHub;

    /**
     * The listeners passed to the remote client and to the cache read the cache and observerHub
     * fields when they fire, not when they are created, so those fields can be assigned later in
     * this constructor.
     */
    public MarketDownloadManager(@NonNull MarketDownloadConfig config) {
        this.context = config.getContext();
        this.packageName = context.getApplicationInfo().packageName;
        this.storage = new AppInstallStore(context);

        this.remoteClient = new IpcDownloadManager(config, new DownloadListener2() {
            @Override
            public void onChange(@NonNull String pkgName, @Nullable MarketDownloadInfo downloadInfo) {
                // Remote changes, including a null info, go into the cache rather than straight to
                // observers.
                cache.setInfo(pkgName, downloadInfo);
            }
        });

        this.cache = new DownloadStorage(context, new DownloadStorage.StorageListener() {
            @Override
            public void onStorageLoaded(@NonNull Map<String, MarketDownloadInfo> allDownloadInfos) {
                // Once the cache has loaded its persisted entries, refreshCache checks them
                // against the device and the remote side.
                refreshCache(allDownloadInfos);
            }

            @Override
            public void onInfoChanged(@NonNull String pkgName, @Nullable MarketDownloadInfo marketDownloadInfo, boolean isAppNoExist) {
                // Observers are notified before the install store is updated, both with the same
                // info and flag.
                observerHub.notifyObservers(pkgName, marketDownloadInfo, isAppNoExist);
                storage.onDownloadUpdate(pkgName, marketDownloadInfo, isAppNoExist);
            }
        });

        // These hooks drive the remote side; the hub calls onFirstObserverAdded again for every
        // package it holds after each reconnect, so both calls in it repeat then.
        this.observerHub = new PackageObserverHub() {
            @Override
            public void onFirstObserverAdded(@NonNull String pkgName) {
                // 第一次注册观察者，去询问本地下载情况和启动远端服务
                remoteClient.getDownloadInfo(pkgName, downloadInfo -> updateCache(pkgName, downloadInfo));
                // 这个也需要远程顺便启动一下远程服务
                remoteClient.removeDownload(pkgName);
            }

            // The remote answer is passed to cache.setInfo even when it is null.
            public final void updateCache(String pkgName, MarketDownloadInfo downloadInfo) {
                cache.setInfo(pkgName, downloadInfo);
            }

            @Override
            public void onLastObserverRemoved(@NonNull String pkgName) {
                // 最后一个观察者移除时通知远端
                remoteClient.cancelDownload(pkgName);
            }
        };

    }

    /**
     * Unlogged counterpart of addObserver; the hub ignores an observer already present for the
     * package, so repeated calls from start, operator, cancel and pause neither add duplicates nor
     * fire onFirstObserverAdded again.
     */
    public final void registerObserver(@NonNull String pkgName, @NonNull DownloadCallback downloadObserver) {
        observerHub.addObserver(pkgName, downloadObserver);
    }

    /**
     * Unlogged counterpart of removeObserver, used by the manager's own observers to drop
     * themselves.
     */
    public final void unregisterObserverRemote(@NonNull String pkgName, @NonNull DownloadCallback downloadObserver) {
        observerHub.removeObserver(pkgName, downloadObserver);
    }

    /**
     * Sorts each persisted entry by its d() status. Statuses other than UNINITIALIZED, INSTALLED
     * and UPDATE are queued for a remote backfill and observed. INSTALLED or UPDATE entries whose
     * app is no longer on the device are cleared from the cache, and everything else is left
     * alone. For example {a: STARTED, b: INSTALLED but uninstalled, c: UNINITIALIZED} backfills a,
     * clears b and keeps c.
     */
    public final void refreshCache(@NonNull Map<String, MarketDownloadInfo> allDownloadInfos) {
        // 刷新所有本地数据库保存的下载信息
        List<String> needBackfillPackages = new ArrayList<>();
        Set<Map.Entry<String, MarketDownloadInfo>> infoEntrySet = allDownloadInfos.entrySet();
        for (Map.Entry<String, MarketDownloadInfo> downloadInfoEntry : infoEntrySet) {
            // 只要是安装或更新，都说明不是第一次，那就尝验证一下应用是不是卸载了，卸载的话也去删掉商店本地的数据
            MarketDownloadInfo info = downloadInfoEntry.getValue();
            String pkgName = info.g();
            MarketDownloadStatus status = info.d();
            // 但是local的不是uninstalled或者updated，就从远程拉取一下状态,拉取到的更新到本地下载缓存
            if (status != MarketDownloadStatus.UNINITIALIZED
                    && status != MarketDownloadStatus.INSTALLED
                    && status != MarketDownloadStatus.UPDATE) {

                needBackfillPackages.add(pkgName);
                // 注册观察者以接收后续的状态变化
                addObserver(pkgName, downloadObserver);
                continue;
            }

            // 是安装或者更新过一次,验证app是否存在，不存在的话，就删除
            if ((status != MarketDownloadStatus.INSTALLED && status != MarketDownloadStatus.UPDATE)
                    || PackageUtils.isAppInstalled(context, pkgName)) {
                continue;
            }

            Logger2.log("storage", "onAppNoExist: "
                    + pkgName
                    + ", remove because last downloadStatus is "
                    + status);

            // 数据有误，应该没这个app，删掉状态数据。
            cache.updateInfo(pkgName, null);

        }
        // 从远程拉取下载信息，其中的下载状态以拉取到的为最新
        if (!needBackfillPackages.isEmpty()) {
            // The batch result is applied per requested package: a package missing from the map,
            // or a null map, writes null into the cache for that package.
            queryBatchRemote(needBackfillPackages, responseMap -> {
                for (String pkg : needBackfillPackages) {
                    MarketDownloadInfo remoteInfo = responseMap == null ? null : responseMap.get(pkg);
                    cache.setInfo(pkg, remoteInfo);
                }
            });
        }

    }

    /**
     * Goes straight to the remote client without touching the cache; a null list is passed through
     * as is.
     */
    public final void queryBatchRemote(@Nullable List<String> pkgNames, @NonNull ResultCallback<Map<String, MarketDownloadInfo>> callback) {

        remoteClient.queryDownloadInfos(pkgNames, callback);

    }

    /**
     * Reads only from the in-memory cache; querySingle, start and operator each treat a null
     * result as nothing cached.
     */
    public final void querySingleCached(@NonNull String pkgName,
                                        @NonNull ResultCallback<MarketDownloadInfo> callback) {

        cache.queryInfo(pkgName, callback, false);

    }

    /**
     * Always remote, unlike querySingle, which looks in the cache first.
     */
    @Override
    public void queryBatch(@Nullable List<String> pkgNames, @NonNull ResultCallback<Map<String, MarketDownloadInfo>> callback) {
        Logger2.log("call_api", "Caller:" + packageName + " ------ call queryBatch():" + pkgNames);
        queryBatchRemote(pkgNames, callback);

    }

    /**
     * A cached entry is returned as is. Only on a cache miss is the remote client asked, and its
     * answer, possibly null, goes to the caller without being written to the cache.
     */
    @Override
    public void querySingle(@NonNull String pkgName, @NonNull ResultCallback<MarketDownloadInfo> callback) {
        Logger2.log("call_api", "Caller:" + packageName + " ------ call querySingle():" + pkgName);
        querySingleCached(pkgName, (downloadInfo) -> {
            if (downloadInfo == null) {
                remoteClient.getDownloadInfo(pkgName, downloadInfo1 -> callback.onResult(downloadInfo1));
            } else {
                callback.onResult(downloadInfo);
            }
        });
    }

    /**
     * Registers the manager's observer first, then uses the cached d() status to decide whether a
     * remote call is needed. Any cached status other than UNINITIALIZED, UPDATE, PAUSED, RESERVED
     * or FAILED is answered with a local 200 response. A null entry or one of those five statuses
     * goes to subscribeDownload. For example, a cached PAUSED entry is resubscribed but on success
     * its extInfo is not saved again, while a null entry is tracked and its extInfo stored.
     */
    @Override
    public void start(@NonNull MarketDownloadRequest request, @Nullable ResultCallback<Response2<Void>> callback, @NonNull Map<String, String> extInfo) {
        Logger2.log("call_api", "Caller:" + packageName + " ------ call start():" + request);
        querySingleCached(request.j(), downloadInfo -> {
            registerObserver(request.j(), downloadObserver);
            // 已在进行中的任务直接返回成功
            if (downloadInfo != null
                    && downloadInfo.d() != MarketDownloadStatus.UNINITIALIZED
                    && downloadInfo.d() != MarketDownloadStatus.UPDATE
                    && downloadInfo.d() != MarketDownloadStatus.PAUSED
                    && downloadInfo.d() != MarketDownloadStatus.RESERVED
                    && downloadInfo.d() != MarketDownloadStatus.FAILED) {
                if (callback != null) {
                    callback.onResult(new Response2<>(200, "success"));
                }
                return;
            }
            remoteClient.subscribeDownload(request, result -> {
                // Only a first download or an update, judged by the cached info captured before
                // the call, is tracked and has its extInfo saved; a non-null caller callback
                // receives the remote result as returned.
                if (result != null && result.getCode() == 200
                        && (downloadInfo == null
                        || downloadInfo.d() == MarketDownloadStatus.UNINITIALIZED
                        || downloadInfo.d() == MarketDownloadStatus.UPDATE)) {
                    cache.trackKey(request.j());
                    storage.saveExtInfo(request.j(), extInfo);
                }
                if (callback != null) {
                    callback.onResult(result);
                }
            });
        });
    }

    /**
     * The current status picks one of four actions: subscribe with tracking, updateDownload,
     * subscribe without tracking, or launching the app.
     */
    @Override
    public void operator(@NonNull MarketDownloadRequest request, @Nullable ResultCallback<Response2<Void>> callback, @NonNull Map<String, String> extInfo) {
        Logger2.log("call_api", "Caller:" + packageName + " ------ call operator() " + request);
        String pkgName = request.j();
        querySingleCached(pkgName, downloadInfo -> {
            // 内存未缓存任务时，询问安装包管理器获取状态
            MarketDownloadStatus downloadStatus = downloadInfo == null ?
                    PackageUtils.getDownloadStatus(context, pkgName) :
                    downloadInfo.d();
            // A cache miss with no status from PackageUtils ends here without calling the
            // callback.
            if (downloadStatus == null) {
                return;
            }
            // The INSTALLED branch and any status not listed here never call the callback.
            switch (downloadStatus) {
                case UNINITIALIZED:
                case UPDATE:
                    Logger2.log("call_api", "Caller:" + packageName + " ------ call operator() start ");
                    registerObserver(pkgName, downloadObserver); // 如果没注册会主动注册
                    // Same success rule as start: tracking and extInfo saving happen only on code
                    // 200.
                    remoteClient.subscribeDownload(request, result -> {
                        if (result != null && result.getCode() == 200) {
                            cache.trackKey(request.j());
                            storage.saveExtInfo(request.j(), extInfo);
                        }
                        if (callback != null) {
                            callback.onResult(result);
                        }
                    });
                    break;
                case PREPARE:
                case STARTED:
                    Logger2.log("call_api", "Caller:" + packageName + " ------ call operator() pause ");
                    registerObserver(pkgName, downloadObserver);
                    // PREPARE and STARTED go to updateDownload, the same call pause makes, with
                    // the caller's callback handed over directly.
                    remoteClient.updateDownload(request, callback);
                    break;
                case RESERVED:
                case PAUSED:
                case FAILED:
                case FINISHED:
                    Logger2.log("call_api", "Caller:" + packageName + " ------ call operator() start ");
                    registerObserver(pkgName, downloadObserver);
                    // These statuses skip tracking and extInfo saving, and the remote client
                    // reports straight to the caller.
                    remoteClient.subscribeDownload(request, callback);
                    break;
                case INSTALLED:
                    Logger2.log("call_api", "Caller:" + packageName + " ------ call operator() openApp ");
                    // Opens the installed app without registering an observer.
                    PackageUtils.launchApp(context, pkgName);
                    break;
            }

        });
    }

    /**
     * Registers the manager's observer so that a later update for a missing app can drop it, then
     * hands the request and callback to remoteClient.enqueueDownload.
     */
    @Override
    public void cancel(@NonNull MarketDownloadRequest request, @Nullable ResultCallback<Response2<Void>> callback) {
        Logger2.log("call_api", "Caller:" + packageName + " ------ call cancel():" + request);
        registerObserver(request.j(), downloadObserver);
        remoteClient.enqueueDownload(request, callback);

    }

    /**
     * Same flow as the PREPARE and STARTED branch of operator, but without looking in the cache
     * first.
     */
    @Override
    public void pause(@NonNull MarketDownloadRequest request, @Nullable ResultCallback<Response2<Void>> callback) {
        Logger2.log("call_api", "Caller:" + packageName + " ------ call pause():" + request);
        registerObserver(request.j(), downloadObserver);
        remoteClient.updateDownload(request, callback);
    }

    /**
     * Annotated for worker threads, so it must not be called on the main thread; the result is the
     * remote client's isServiceAvailable answer.
     */
    @WorkerThread
    @Override
    public boolean support() {
        boolean support = remoteClient.isServiceAvailable();
        Logger2.log("call_api", "Caller:" + packageName + " ------ call support():" + support);
        return support;
    }

    /**
     * Public, logged entry to the hub; the first observer for a package fires a remote lookup
     * through onFirstObserverAdded.
     */
    @Override
    public void addObserver(@NonNull String pkgName, @NonNull DownloadCallback observer) {
        Logger2.log("call_api", "Caller:" + packageName + " ------ call addObserver():pkgName:" + pkgName + " Observer:" + observer);
        observerHub.addObserver(pkgName, observer);

    }

    /**
     * Removing the last observer for a package makes the hub call remoteClient.cancelDownload;
     * removing an unknown observer or package does nothing.
     */
    @Override
    public void removeObserver(@NonNull String pkgName, @NonNull DownloadCallback observer) {
        Logger2.log("call_api", "Caller:" + packageName + " ------ call removeObserver():pkgName:" + pkgName + " Observer:" + observer);
        observerHub.removeObserver(pkgName, observer);

    }

    /**
     * Delegates to remoteClient.clearAllDownloads with the caller's callback; the cache and the
     * hub are not touched here.
     */
    @Override
    public void repairConnect(@Nullable ResultCallback<Response2<Void>> callback) {
        Logger2.log("call_api", "Caller:" + packageName + " ------ call repairConnect() ");
        remoteClient.clearAllDownloads(callback);
    }


}
