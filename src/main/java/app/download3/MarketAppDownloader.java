/*
 * Adapts the ad feed's download calls onto a MarketRawDownloader and turns its raw progress events
 * into DownloadInfo2 updates for listeners. Start and pause wait until the raw downloader's
 * listener is registered, then hand off to it and keep the request in DownloadDataHelper. Each raw
 * event flows through downloadInfoListener into handleDownloadInfoChanged. That method may rewrite
 * the status, refresh a token once, report statistics, store the result and notify listeners on
 * the callback handler's thread. Shared sets track packages waiting for the network, packages
 * already reported and packages being observed. A package broadcast receiver and a network
 * listener feed installs and reconnects back into the same flow.
 */
package app.download3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import ad.advance.FeedUiAdapterHelper;
import api.AdContent;
import app.ad.param.AdDisplayListener;
import app.ad.param.AdMediaInfo;
import app.ad.param.InitConfigs;
import app.feed.util.ActionUtilities;
import app.feed.util.CallbackHandler;
import app.feed.util.DownloadEventLogger;
import app.feed.util.DownloadReporter;
import app.feed.util.FeedUtilities;
import app.feed2.MarketTokenRequester;
import app.feed4.AbstractDownloader;
import app.feed4.DownloadInfo2;
import app.feed4.DownloadInfoListener;
import app.feed4.DownloadTrack;
import app.feed4.MarketRawDownloader;
import app.feed4.MobileDownloadManager;
import app.feed4.Providers;
import app.zalrezo.DownloadCallbacks;
import cancel.PackageDownloadCanceler;
import stats.event.ErrorReporter;
import executor.BackgroundExecutor2;
import logging.Logger2;
import stats.event.StatisticsEvent;

public class MarketAppDownloader extends AbstractDownloader {

    /**
     * Static locks, so registration and support probing are serialized across every instance, not
     * only within one.
     */
    public static final Object REGISTER_LOCK = new Object();
    public static final Object SUPPORT_LOCK = new Object();

    /**
     * Refreshed only when a support probe returns true; otherwise it keeps its previous value.
     */
    public boolean supportDetail;

    /**
     * Packages whose download restarts once the network returns. They are added only while the
     * network is unavailable and drained by mNetworkChangedListener.
     */
    public final Set<String> noNetworkReservePackages = Collections.synchronizedSet(new HashSet<>());
    /**
     * Packages already reported with event 113; each package is reported at most once for the
     * lifetime of this instance.
     */
    public final Set<String> reportedPackages = Collections.synchronizedSet(new HashSet<>());
    /**
     * Packages already passed to rawDownloader.observePackages, used to avoid asking again.
     */
    public final Set<String> observedPackages = Collections.synchronizedSet(new HashSet<>());
    /**
     * Last info per package accepted by cacheChangedDownloadInfo; it is the baseline for that
     * method's change thresholds.
     */
    public final ConcurrentHashMap<String, DownloadInfo2> lastDownloadInfos = new ConcurrentHashMap<>();
    /**
     * Fresh tokens from requestTokenAndRetryDownload, keyed by package; an entry is dropped when
     * error code 2 arrives again for that package.
     */
    public final ConcurrentHashMap<String, DownloadRecord> downloadTracks = new ConcurrentHashMap<>();
    /**
     * Ensures addDownloadListener is called at most once; nothing in this class sets it back to
     * false.
     */
    public final AtomicBoolean listenerRegistered = new AtomicBoolean(false);
    /**
     * Where runAfterMarketRegistered posts tasks it had to defer until registration.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final Context context;
    @Nullable
    public final String fallbackPackageName;
    public final DownloadDataHelper downloadStore;
    @Nullable
    public final AdDisplayListener downloadListener;

    /**
     * Null until refreshMarketSupport first probes the raw downloader, then the latest probe
     * result.
     */
    public volatile Boolean supportFlag = null;
    /**
     * Seeded from the feed session and overwritten by each probe; read by event reporting and
     * supportMarkDownload.
     */
    public volatile boolean marketSupported = false;
    public volatile boolean started = false;

    /**
     * Copied from marketDownloaderType; addDownloadObservers acts only when it is 2.
     */
    public final int mode;
    /**
     * Read from marketAuthToken; when true, startDownload reports event 109 if the request has no
     * download token and no fallback is configured.
     */
    public final boolean needPackageName;
    public final MarketRawDownloader rawDownloader;

    /**
     * Copies the market fields of InitConfigs into raw downloader options. Auto-delete is set only
     * when the config value is non-null, so a null leaves the builder's own default in place.
     */
    public static MarketRawDownloader.RawDownloaderOptions buildRawDownloaderOptions(InitConfigs initConfigs) {
        MarketRawDownloader.RawDownloaderOptions.Builder builder =
                new MarketRawDownloader.RawDownloaderOptions.Builder()
                        .setDownloaderType(initConfigs.marketDownloaderType)
                        .setSecret(initConfigs.marketSecret)
                        .setKey(initConfigs.marketKey)
                        .setIsolatedDownload(initConfigs.marketIsolatedDownload)
                        .setAuthToken(initConfigs.marketAuthToken)
                        .setDownloadToken(initConfigs.marketDownloadToken)
                        .setMaxCount(initConfigs.marketMaxCount)
                        .setSaveDir(initConfigs.marketSaveDir)
                        .setBasePackage(initConfigs.marketBasePkg);
        if (initConfigs.marketAutoDelApk != null) {
            builder.setAutoDeleteApk(initConfigs.marketAutoDelApk ?
                    MarketRawDownloader.RawDownloaderOptions.Builder.ENABLED :
                    MarketRawDownloader.RawDownloaderOptions.Builder.DISABLED);
        }
        return builder.build();
    }

    public MarketAppDownloader(Context context, InitConfigs initConfigs, AdDisplayListener listener) {
        super(context);
        this.context = context;
        this.needPackageName = initConfigs.marketAuthToken;
        this.fallbackPackageName = initConfigs.marketDownloadToken;
        this.mode = initConfigs.marketDownloaderType;
        this.downloadStore = new DownloadDataHelper(context);
        this.downloadListener = listener;
        MarketRawDownloader.RawDownloaderOptions rawDownloaderOptions = buildRawDownloaderOptions(initConfigs);
        MarketRawDownloader rawDownloader = FeedUiAdapterHelper.getUiAdapter().getMarketRawDownloader(context, rawDownloaderOptions);
        // A raw downloader from the UI adapter is preferred; this package's own implementation is
        // built only when the adapter returns none.
        if (rawDownloader == null) {
            rawDownloader = new app.download3.MarketRawDownloader(context, rawDownloaderOptions);
        }
        Logger2.info("MarketAppDownloader", "MarketAppDownloader: marketRawDownloader = " + rawDownloader);
        this.rawDownloader = rawDownloader;
        // Initial value from the session, so support queries have an answer before the background
        // probe finishes.
        marketSupported = Providers.getInstance(context).getFeedSession().isMarketSupported();
        // Probing and registration of the package receiver and network listener happen on the
        // background executor. Until this runs, package broadcasts and network changes are not
        // seen.
        BackgroundExecutor2.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // Skips the probe if refreshMarketSupport has already set supportFlag, so that
                // newer result is not overwritten here.
                if (supportFlag == null) {
                    marketSupported = MarketAppDownloader.this.rawDownloader.supportsDownload();
                }
                if (marketSupported) {
                    supportDetail = MarketAppDownloader.this.rawDownloader.isDetailSupported();
                }
                Logger2.info("MarketAppDownloader", "MarketDownloadImpl: mSupport = " + marketSupported);
                MarketAppDownloader.this.registerPackageReceiver(context);
                Providers.getInstance(MarketAppDownloader.this.context).getConfigStore().addListener(mNetworkChangedListener);
            }
        });
    }

    @Override
    public void onMarketListenerAttached(DownloadCallbacks.ListenerCallback listenerCallback) {
        super.onMarketListenerAttached(listenerCallback);
        registerMarketListenerAsync();
    }

    /**
     * Registration runs on the background executor because it probes support and takes both
     * class-wide locks.
     */
    public final void registerMarketListenerAsync() {
        BackgroundExecutor2.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                MarketAppDownloader.this.registerMarketListener(true);
            }
        });
    }

    /**
     * Listens for installs, replacements and removals; the package data scheme is required because
     * these broadcasts carry a package: URI.
     */
    public final void registerPackageReceiver(Context context) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.PACKAGE_ADDED");
        intentFilter.addAction("android.intent.action.PACKAGE_REPLACED");
        intentFilter.addAction("android.intent.action.PACKAGE_REMOVED");
        intentFilter.addDataScheme("package");
        context.registerReceiver(mPackageChangedReceiver, intentFilter);
    }

    /**
     * With runImmediately true, the probe always reruns, and an unsupported market leaves the
     * listener unregistered so a later call can try again. With false, the listener is registered
     * whatever the probe says. Either way compareAndSet lets only the first caller register, and
     * stored downloads are synced only when support is confirmed.
     */
    public final void registerMarketListener(boolean runImmediately) {
        synchronized (REGISTER_LOCK) {
            refreshMarketSupport(runImmediately);
            if (runImmediately && !marketSupported) {
                Logger2.info("MarketAppDownloader", "registerMarketListener failed, not support");
            } else if (listenerRegistered.compareAndSet(false, true)) {
                Logger2.info("MarketAppDownloader", "MarketDownloadImpl: register download listener = support:" + marketSupported);
                rawDownloader.addDownloadListener(downloadInfoListener);
                if (supportFlag != null && supportFlag) {
                    syncDownloadInfos();
                }
            }
        }
    }

    /**
     * If the listener is already registered, the task runs at once on the caller's thread.
     * Otherwise registration runs on a background thread and the task is then posted to the main
     * thread, so callers cannot rely on one thread.
     */
    public final void runAfterMarketRegistered(@NonNull final Runnable task) {
        if (!listenerRegistered.get()) {
            BackgroundExecutor2.getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    registerMarketListener(false);
                    mainHandler.post(task);
                }
            });
        } else {
            task.run();
        }
    }

    /**
     * The network check runs later on the callback handler, and the package is kept only if the
     * network is unavailable at that moment; empty names are ignored.
     */
    public final void addNoNetworkReservePackage(final String packageName) {
        if (!TextUtils.isEmpty(packageName)) {
            CallbackHandler.getCallbackHandler().post(new Runnable() {
                public void run() {
                    if (!FeedUtilities.isNetworkAvailable(MarketAppDownloader.this.context)) {
                        Logger2.info("MarketAppDownloader", "addNoNetworkReservePackage: !isNetworkAvailable packageName = " + packageName);
                        noNetworkReservePackages.add(packageName);
                    }
                }
            });
        }
    }

    /**
     * Sends one event to two sinks, the download event logger and the error reporter. tkCon is a
     * query-string summary of the request plus the current support flag. With a null request,
     * tkCon and the trace id stay null and the package name becomes an empty string.
     */
    public final void reportDownloadEvent(@Nullable DownloadRequest request, int downloadStatus, String description) {
        String tkCon = null;
        if (request != null) {
            tkCon = "pkgName=" + request.getPackageName() + "&module=" + request.getStatModule() + "&cpd=" + request.getCpd() + "&channel=" + request.getAdChannel() + "&tk_con=" + request.getTrackContent() + "&tk_ref=" + request.getTrackRef() + "&traceId=" + request.getStatTraceId() + "&support=" + marketSupported;
        }
        DownloadEventLogger.create(context, downloadStatus)
                .setTraceId(request != null ? String.valueOf(request.getStatTraceId()) : null)
                .setMessage(tkCon)
                .setDescription(description)
                .setRealtime(true)
                .setAutoDownload(String.valueOf(request != null && request.isAutoDownload()))
                .setAdContent(request != null ? request.getAdContent() : null)
                .report();
        ErrorReporter.getInstance(context).report(new StatisticsEvent.AppDownloadBuilder()
                .setMarketSupport(marketSupported)
                .setAutoDownload(request != null && request.isAutoDownload())
                .setDescription(description)
                .setMessage(tkCon)
                .setPackageName(request != null ? request.getPackageName() : "")
                .setAdContent(request != null ? request.getAdContent() : null)
                .setEventCode(StatisticsEvent.toEventCode(downloadStatus)).build());
    }

    /**
     * Handles every raw progress event, reached from downloadInfoListener and again when a token
     * refresh fails. It may rewrite the status, then saves the rebuilt info, updates the change
     * cache and notifies listeners on the callback handler's thread.
     */
    public final void handleDownloadInfoChanged(final DownloadInfo2 downloadInfo) {
        if (downloadInfo != null) {
            Logger2.info("MarketAppDownloader", "handleChange: info = " + downloadInfo);
            final String packageName = downloadInfo.getPackageName();
            int nextStatusCode = downloadInfo.getStatus();
            final DownloadRequest downloadRequest = getDownloadRequest(packageName, true);
            final AdContent adContent = downloadRequest != null ? downloadRequest.getAdContent() : null;
            // Read before downloadStore is updated below, so it holds the state from before this
            // event.
            final DownloadInfo2 oldDownloadInfo = getDownloadInfo(packageName);
            DownloadInfo2.RestoreAppInfo restoreAppInfoBean = downloadInfo.getRestoreAppInfo();
            // Restore-app events skip the token retry, the reserve bookkeeping and the event 113
            // reporting of the other branch.
            if (restoreAppInfoBean != null && restoreAppInfoBean.useRestoreApp) {
                // Statuses 9 and 7 both report the restore result; 9 also marks the restore as
                // failed, shows a toast and is passed on as status 0.
                if (nextStatusCode == 9 || nextStatusCode == 7) {
                    DownloadReporter.statRestoreAppResult(context, adContent,
                            new DownloadReporter.ReportParams.ReportParamsBuilder()
                                    .setResultCode(restoreAppInfoBean.errorCode)
                                    .setMessage(restoreAppInfoBean.errorMsg)
                                    .setUrl(downloadRequest != null ? downloadRequest.getPackageName() : "")
                                    .setCostTime(restoreAppInfoBean.costTime)
                                    .build());
                }
                if (nextStatusCode == 9) {
                    MobileDownloadManager.getInstance(context).markRestoreFailed(packageName, restoreAppInfoBean.errorCode);
                    Providers.getInstance(context).getToastProvider2().showToast(context, "\u7f51\u7edc\u6ce2\u52a8\uff0c\u5efa\u8bae\u70b9\u51fb\u91cd\u8bd5", 0);
                    nextStatusCode = 0;
                }
            } else {
                // Error code 2 with a known request triggers one token refresh. If the refresh
                // starts, this event is dropped and the repeated operation produces new events. If
                // a refresh was already tried, a toast is shown and the event carries on. When the
                // token request fails, onFailed re-enters this method; the retry count is then 1,
                // so the toast path runs instead of looping.
                if (downloadRequest != null && downloadInfo.getErrorCode() == 2) {
                    // Drops any earlier refreshed token for the package before a new one is
                    // requested.
                    downloadTracks.remove(packageName);
                    // token rejected: fetch a new one and repeat the operation
                    if (requestTokenAndRetryDownload(downloadRequest, new Runnable() {
                        @Override
                        public void run() {
                            handleDownloadInfoChanged(downloadInfo);
                        }
                    }, downloadInfo.getOperator())) {
                        return;
                    }
                    Providers.getInstance(context).getToastProvider2().showToast(context, "\u4e0b\u8f7d\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002", 0);
                }
                // Status 5 is reported as events 16 and 1004 only when the cached info shows no
                // download in progress, meaning the info is missing or has status 0.
                if (nextStatusCode == 5) {
                    if (!isDownloading(packageName)) {
                        String msg = "pkgName=" + packageName + "&status=8&percent=" + downloadInfo.getPercent() + "&totalLength=" + downloadInfo.getTotalLength() + "&speed=" + downloadInfo.getSpeed() + "&errorCode=" + downloadInfo.getExtraMsg();
                        String traceId2 = downloadRequest != null ? downloadRequest.getStatTraceId() : null;
                        DownloadEventLogger.create(context, 16)
                                .setTraceId(String.valueOf(traceId2))
                                .setMessage(msg)
                                .setAdContent(downloadRequest != null ? downloadRequest.getAdContent() : null)
                                .setDescription(downloadInfo.getExtraMsg())
                                .setRealtime(true).report();
                        ErrorReporter.getInstance(context).report(new StatisticsEvent.AppDownloadBuilder()
                                .setMarketSupport(marketSupported)
                                .setAutoDownload(downloadRequest != null && downloadRequest.isAutoDownload())
                                .setTraceId(traceId2)
                                .setDescription(downloadInfo.getExtraMsg())
                                .setMessage(msg)
                                .setPackageName(downloadRequest != null ? downloadRequest.getPackageName() : "")
                                .setAdContent(downloadRequest != null ? downloadRequest.getAdContent() : null)
                                .setEventCode(1004)
                                .build());
                    }
                } else if (nextStatusCode == 3) {
                    // Error code 1 under status 3 queues the package for resumption if the network
                    // is down.
                    if (downloadInfo.getErrorCode() == 1) {
                        addNoNetworkReservePackage(packageName);
                    }
                } else if (nextStatusCode == 0) {
                    // A package waiting for the network that reports status 0 is passed on as
                    // status 8 instead.
                    if (noNetworkReservePackages.contains(packageName)) {
                        nextStatusCode = 8;
                    }
                } else {
                    // Any other status removes the package from the reserve set; statuses 5 and 3
                    // leave it unchanged.
                    noNetworkReservePackages.remove(packageName);
                }
                // removeDownload does not clear reportedPackages, so a package removed and
                // downloaded again is not reported a second time.
                if (!TextUtils.isEmpty(packageName) && !reportedPackages.contains(packageName)) {
                    reportedPackages.add(packageName);
                    reportDownloadEvent(downloadRequest, 113, packageName);
                }
            }
            // Carries the possibly rewritten status and the request, so stored and notified infos
            // reflect both.
            final DownloadInfo2 currentDownloadInfo = new DownloadInfo2(packageName,
                    nextStatusCode,
                    downloadInfo.getPercent(),
                    downloadInfo.getTotalLength(),
                    downloadInfo.getSpeed(),
                    downloadInfo.getClientTraceId(),
                    0,
                    null,
                    downloadRequest);
            downloadStore.onDownloadInfoChanged(currentDownloadInfo);
            // The cache result only decides whether to log; storage and notification happen either
            // way.
            if (cacheChangedDownloadInfo(currentDownloadInfo)) {
                Logger2.info("MarketAppDownloader", "onDownloadInfoChanged: lastDownloadInfo = " + oldDownloadInfo + ", downloadInfo = " + currentDownloadInfo);
            }
            // Listener callbacks below always run on the callback handler's looper, whichever
            // thread delivered the event.
            runOnWorkerThread(new Runnable() {
                public void run() {
                    // A separate pending notification may be sent first. If it is, it becomes the
                    // previous info of the main notification; otherwise the pre-event info does.
                    DownloadInfo2 pendingDownloadInfo = pushPendingDownloadInfo(oldDownloadInfo, currentDownloadInfo);
                    notifyDownloadInfoChanged(currentDownloadInfo.toBuilder().setPreviousInfo(pendingDownloadInfo == null ? oldDownloadInfo : pendingDownloadInfo).build());
                    AdDisplayListener listener = MarketAppDownloader.this.downloadListener;
                    // The display listener hears only about packages with a stored request.
                    if (listener != null && downloadRequest != null) {
                        listener.onDisplay(MarketAppDownloader.this.context, currentDownloadInfo, adContent, null);
                    }
                }
            });
        }
    }

    /**
     * Returns false and does nothing once the request's extras show a retry, which limits each
     * request to one token refresh. Otherwise it records the attempt, requests a token
     * asynchronously and returns true. On success the token goes into downloadTracks and the
     * original operation is repeated with a rebuilt request; on error onFailed runs.
     */
    public final boolean requestTokenAndRetryDownload(@NonNull final DownloadRequest request, @Nullable final Runnable onFailed, final int operator) {
        Logger2.infoArgs("MarketAppDownloader", "requestTokenAndOperatorDownload: request = ", request, ", operator = ", operator);
        JSONObject extra = request.getExtras();
        int retryCount = extra.optInt("token_retry_count", 0);
        if (retryCount >= 1) {
            return false;
        }
        final String packageName = request.getPackageName();
        // Written into the extras object that the rebuilt request also carries, so a second error
        // code 2 on the repeated download sees count 1 and stops.
        FeedUtilities.putJsonValue(extra, "token_retry_count", retryCount + 1);
        InitConfigs initConfigs = Providers.getInstance(context).getInitConfigs();
        MarketTokenRequester.requestToken(context, request.getAdContent(),
                new MarketTokenRequester.TokenRequest.TokenRequestBuilder()
                        .setPackageName(packageName)
                        .setSystemId(initConfigs.systemId)
                        .setAppSecrete(initConfigs.openPlatformAppSecret)
                        .build(),
                new MarketTokenRequester.TokenCallback() {
                    @Override
                    public void onTokenLoad(@NonNull String updateToken) {
                        downloadTracks.put(packageName, new DownloadRecord.DownloadTrackBuilder().setPackageName(packageName).setToken(updateToken).setTime(System.currentTimeMillis()).build());
                        DownloadRequest updatedRequest = new DownloadRequest.DownloadRequestBuilder(request.getAppId())
                                .setPackageName(packageName)
                                .setStatModule(request.getStatModule())
                                .setCpd(request.getCpd())
                                .setAdChannel(request.getAdChannel())
                                .setStatTraceId(request.getStatTraceId())
                                .setTrackContent(request.getTrackContent())
                                .setTrackRef(request.getTrackRef())
                                .setRefInfo(request.getRefInfo())
                                .setExtInfo(request.getExtInfo())
                                .setDownloadToken(updateToken)
                                .setAdContent(request.getAdContent())
                                .setExtras(request.getExtras())
                                .build();
                        // operator picks the action to repeat: 2 pauses, 3 removes, and any other
                        // value starts again with the reserve flag saved by startDownload,
                        // defaulting to true.
                        switch (operator) {
                            case 2:
                                pauseDownload(updatedRequest);
                                return;
                            case 3:
                                removeDownload(updatedRequest);
                                return;
                            default:
                                startDownload(updatedRequest, request.getExtras().optBoolean("reserve", true));
                        }
                    }

                    @Override
                    public void onError(int errCode, @Nullable String message) {
                        if (onFailed != null) {
                            onFailed.run();
                        }
                    }
                });
        return true;
    }

    /**
     * Probes again while support is unknown or false, or whenever check is true; once a probe
     * returns true, calls with check false do nothing. Each probe result is saved through
     * saveSupportState and copied into marketSupported.
     */
    public final void refreshMarketSupport(boolean check) {
        synchronized (SUPPORT_LOCK) {
            if (supportFlag == null || !supportFlag || check) {
                supportFlag = rawDownloader.supportsDownload();
                rawDownloader.saveSupportState(context, supportFlag);
                marketSupported = supportFlag;
                if (supportFlag) {
                    supportDetail = rawDownloader.isDetailSupported();
                }
            }
        }
    }

    public final boolean isNetworkPermitted() {
        return Providers.getInstance(context).isNetworkPermitted();
    }

    @Override
    public void storeDownloadRequest(DownloadRequest request, boolean isManualSwitch) {
        if (request != null) {
            downloadStore.saveRequest(request, isManualSwitch);
        }
    }

    public final void tryUnregisterMarketListener() {
        Logger2.debug("MarketAppDownloader", "tryUnRegisterMarketListener");
    }

    @Nullable
    public DownloadRequest getDownloadRequest(String packageName, boolean allowMemoryFirst) {
        // Null package names return null without touching the store.
        if (packageName == null) {
            return null;
        }
        return downloadStore.getDownloadRequest(packageName, allowMemoryFirst);
    }

    @Override
    @Nullable
    public DownloadRequest findDownloadRequest(String packageName) {
        return getDownloadRequest(packageName, false);
    }


    /**
     * Only packages whose cached status is 6 are observed again, after a 500 ms delay on the
     * callback handler.
     */
    public final void onPackageAdded(final String packageName) {
        if (!TextUtils.isEmpty(packageName)) {
            DownloadInfo2 downloadInfo = getDownloadInfo(packageName);
            if (downloadInfo != null && downloadInfo.getStatus() == 6) {
                Logger2.debug("MarketAppDownloader", "onPackageAdded: sync packageName = " + packageName);
                CallbackHandler.getCallbackHandler().postDelayed(new Runnable() {
                    public void run() {
                        Set<String> packages = new HashSet<>();
                        packages.add(packageName);
                        rawDownloader.observePackages(packages);
                    }
                }, 500L);
            }
        }
    }

    /**
     * Runs inline unless called on the main thread, in which case it moves to the background
     * executor.
     */
    public final void runOffMainThread(Runnable runnable) {
        if (runnable != null) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                BackgroundExecutor2.getExecutor().execute(runnable);
            } else {
                runnable.run();
            }
        }
    }

    /**
     * Runs inline only on the callback handler's own looper and otherwise posts to it, so the
     * runnable always runs on that looper.
     */
    public final void runOnWorkerThread(Runnable runnable) {
        if (runnable != null) {
            if (Looper.myLooper() != CallbackHandler.getCallbackHandler().getLooper()) {
                CallbackHandler.getCallbackHandler().post(runnable);
            } else {
                runnable.run();
            }
        }
    }

    @Override
    public DownloadInfo2 prefetchDownloadInfo(String packageName) {
        // Registers the package for observation before reading the store.
        addDownloadObserverPackage(packageName);
        return downloadStore.getDownloadInfo(packageName, true);
    }

    @Override
    @Nullable
    public DownloadInfo2 getDownloadInfo(String packageName) {
        if (packageName == null) {
            return null;
        }
        // Every lookup also registers the package for observation, so isDownloading and
        // handleDownloadInfoChanged trigger observation as a side effect.
        addDownloadObserverPackage(packageName);
        return downloadStore.getCachedInfo(packageName);
    }

    @Override
    public boolean isDownloading(String packageName) {
        DownloadInfo2 downloadInfo = getDownloadInfo(packageName);
        // Any status other than 0 counts as downloading; a missing info counts as not downloading.
        return downloadInfo != null && downloadInfo.getStatus() != 0;
    }

    @Override
    @Nullable
    public DownloadRecord getDownloadTrack(String packageName) {
        return downloadTracks.get(packageName);
    }

    @Override
    public void startDownload(final DownloadRequest request, final boolean isManualSwitch) {
        Logger2.info("MarketAppDownloader", "startDownload: mSupport = " + marketSupported + ", reserve = " + isManualSwitch + ", request = " + request);
        if (request != null) {
            // Saves isManualSwitch in the extras under reserve, so a token retry can restart with
            // the same flag.
            FeedUtilities.putJsonValue(request.getExtras(), "reserve", isManualSwitch);
            final String packageName = request.getPackageName();
            // Sampled before the start, so event 201 is reported only when the package was not
            // already in progress.
            final boolean isDownloading = isDownloading(packageName);
            if (needPackageName) {
                String adPackageName = request.getDownloadToken();
                // Event 109 fires when the request's download token is empty and there is also no
                // fallback value.
                if (TextUtils.isEmpty(TextUtils.isEmpty(adPackageName) ? fallbackPackageName : adPackageName)) {
                    reportDownloadEvent(request, 109, null);
                }
            }
            // Cancels any pending work for the package before the new start is queued.
            PackageDownloadCanceler.getInstance(context).cancel(packageName);
            runAfterMarketRegistered(new Runnable() {
                @Override
                public void run() {
                    rawDownloader.startDownload(request, isManualSwitch);
                    storeDownloadRequest(request, isManualSwitch);
                    if (!isDownloading) {
                        reportDownloadEvent(request, 201, null);
                    }
                    // Manual downloads are queued for resumption when the network returns; auto
                    // downloads are not.
                    if (!request.isAutoDownload()) {
                        addNoNetworkReservePackage(packageName);
                    }
                }
            });
        }
    }

    @Override
    public void removeDownload(final DownloadRequest request) {
        // Unlike start and pause, removal does not wait for listener registration. Reserve and
        // change-cache state are cleared at once, so the next event for the package always counts
        // as changed. The removed-info notification comes later on the callback handler's thread,
        // once the store reports it.
        Logger2.info("MarketAppDownloader", "removeDownload: mSupport = " + marketSupported + ", request = " + request);
        if (request != null) {
            final String packageName = request.getPackageName();
            if (!TextUtils.isEmpty(packageName)) {
                rawDownloader.removeDownload(request.getPackageName());
                noNetworkReservePackages.remove(packageName);
                lastDownloadInfos.remove(packageName);
                downloadStore.removeDownload(packageName, new DownloadDataHelper.RemoveCallback() {
                    @Override
                    public void onResult(@NonNull final DownloadInfo2 info) {
                        CallbackHandler.getCallbackHandler().post(new Runnable() {
                            public void run() {
                                notifyDownloadRemoved(info);
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * Looks up the stored request asynchronously and starts it again; if no request is found,
     * nothing happens.
     */
    public void resumeDownload(String packageName, final boolean isManualSwitch) {
        if (packageName != null) {
            downloadStore.queryDownloadRequest(packageName, new DownloadDataHelper.RequestCallback() {
                @Override
                public void onResult(DownloadRequest request) {
                    if (request != null) {
                        startDownload(request, isManualSwitch);
                    }
                }
            });
        }
    }

    @Override
    public void pauseDownload(final DownloadRequest request) {
        // Once the listener is registered, cancels pending work, caches the request in the store
        // and then pauses the raw download.
        Logger2.info("MarketAppDownloader", "pauseDownload: mSupport = " + marketSupported + ", request = " + request);
        if (request != null) {
            runAfterMarketRegistered(new Runnable() {
                @Override
                public void run() {
                    PackageDownloadCanceler.getInstance(context).cancel(request.getPackageName());
                    downloadStore.cacheRequest(request);
                    rawDownloader.pauseDownload(request.getPackageName());
                }
            });
        }
    }

    @Override
    public void onMarketListenerDetached(DownloadCallbacks.ListenerCallback listenerCallback) {
        super.onMarketListenerDetached(listenerCallback);
        tryUnregisterMarketListener();
    }

    @Override
    public boolean supportMarkDownload() {
        Logger2.info("MarketAppDownloader", "supportMarkDownload: " + marketSupported);
        // Requires both a deep-link configuration and market support.
        return ActionUtilities.hasDeepLinkConfig() && marketSupported;
    }

    @Override
    public boolean supportMarkDetail() {
        Logger2.info("MarketAppDownloader", "supportMarkDetail: " + supportDetail);
        return supportDetail;
    }

    public void queryDownloadInfos(DownloadCallbacks.QueryCallback callback) {
        downloadStore.queryDownloadInfos(callback);
    }

    // Only keeps infos that differ noticeably from the last cached one for the package
    public final boolean cacheChangedDownloadInfo(DownloadInfo2 downloadInfo) {
        boolean result = false;
        // Nothing is cached and false is returned while network use is not permitted.
        if (downloadInfo != null && isNetworkPermitted()) {
            String packageName = downloadInfo.getPackageName();
            DownloadInfo2 lastDownloadInfo = lastDownloadInfos.get(packageName);
            // An info counts as changed when there is no baseline, the status differs, progress
            // moved by more than 3 points, or it was created at least 2000 ms after the baseline.
            // For example, with a baseline of 40, a value of 42 with the same status within 2 s is
            // skipped, while 44 is accepted and becomes the new baseline.
            if (lastDownloadInfo == null || lastDownloadInfo.getStatus() != downloadInfo.getStatus() || Math.abs(downloadInfo.getPercent() - lastDownloadInfo.getPercent()) > 3.0F || downloadInfo.getCreatedTime() - lastDownloadInfo.getCreatedTime() >= 2000L) {
                result = true;
            }
            if (result) {
                lastDownloadInfos.put(packageName, downloadInfo);
            }
        }
        return result;
    }

    @Override
    public void onMarketDetailStarted() {
        Logger2.info("MarketAppDownloader", "onMarketDetailStarted: = " + marketSupported);
        rawDownloader.onMarketDetailStarted();
    }

    @Override
    public void onDownloadTrackChanged(final DownloadTrack track) {
        if (track != null) {
            // Posts to the callback handler, so track listeners run on the same looper as info
            // notifications.
            CallbackHandler.getCallbackHandler().post(new Runnable() {
                @Override
                public void run() {
                    Logger2.info("MarketAppDownloader", "onDownloadTrackChanged: " + String.valueOf(track));
                    notifyDownloadTrackChanged(track);
                }
            });
        }
    }

    /**
     * Asks the store for known downloads and observes the file name of every entry whose height is
     * neither 7 nor 5, skipping empty names. Unlike addDownloadObservers, it ignores mode and does
     * not filter packages that are already observed.
     */
    public final void syncDownloadInfos() {
        queryDownloadInfos(new DownloadCallbacks.QueryCallback() {
            @Override
            public void onQueryResult(List<AdMediaInfo> ads) {
                Set<String> initialPackages = new HashSet<>();
                for (AdMediaInfo adMediaInfo : ads) {
                    if (adMediaInfo.getHeight() != 7 && adMediaInfo.getHeight() != 5) {
                        String packageName = adMediaInfo.getFileName();
                        Logger2.debug("MarketAppDownloader", "syncDownloadInfo: packageName = " + packageName);
                        if (!TextUtils.isEmpty(packageName)) {
                            initialPackages.add(packageName);
                        }
                    }
                }
                observedPackages.addAll(initialPackages);
                rawDownloader.observePackages(initialPackages);
            }
        });
    }

    public void addDownloadObservers(final Set<String> packages) {
        // In any mode other than 2 this method does nothing.
        if (mode == 2) {
            final Set<String> newDownloadPackages = new HashSet<>();
            for (String packageName : packages) {
                if (!TextUtils.isEmpty(packageName) && !observedPackages.contains(packageName)) {
                    newDownloadPackages.add(packageName);
                }
            }
            if (!newDownloadPackages.isEmpty()) {
                Logger2.info("MarketAppDownloader", "addDownloadObserver: " + newDownloadPackages);
                // Marked as observed before the asynchronous call, so a repeat request arriving
                // after this point is filtered out.
                observedPackages.addAll(newDownloadPackages);
                runOffMainThread(new Runnable() {
                    @Override
                    public void run() {
                        rawDownloader.observePackages(newDownloadPackages);
                    }
                });
            }
        }
    }

    public void addDownloadObserverPackage(String packno) {
        Set<String> temp = new HashSet<>();
        temp.add(packno);
        addDownloadObservers(temp);
    }

    /**
     * nextDownloadInfo is the info from before the event. A pending notification is sent only when
     * there was no earlier info or it had status 0, and the new status is not 0, 1 or 8. For
     * example, no earlier info and a new status 2 sends a copy flagged pending with no previous
     * info and returns it; an earlier status 2 returns null.
     */
    public final DownloadInfo2 pushPendingDownloadInfo(@Nullable DownloadInfo2 nextDownloadInfo, @NonNull DownloadInfo2 downloadInfo) {
        DownloadInfo2 pendingDownloadInfo;
        int status = downloadInfo.getStatus();
        if ((nextDownloadInfo != null && nextDownloadInfo.getStatus() != 0) || status == 0 || status == 1 || status == 8) {
            return null;
        }
        pendingDownloadInfo = downloadInfo.toBuilder().setPendingFlag(1).setPreviousInfo(nextDownloadInfo).build();
        Logger2.info("MarketAppDownloader", "pushOnDownloadPendingIfNeed: pendingDownloadInfo = " + pendingDownloadInfo);
        notifyDownloadInfoChanged(pendingDownloadInfo);
        return pendingDownloadInfo;
    }

    public final BroadcastReceiver mPackageChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            if (intent != null) {
                // onReceive runs on the main thread, so handling moves to the background executor.
                BackgroundExecutor2.getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        String action = intent.getAction();
                        Uri data = intent.getData();
                        if (action != null && data != null) {
                            // For a package: URI the scheme-specific part is the package name.
                            String packageName = data.getSchemeSpecificPart();
                            Logger2.info("MarketAppDownloader", "mPackageChangedReceiver: packageName = " + packageName + ", action = " + action);
                            boolean isRemoval = "android.intent.action.PACKAGE_REMOVED".equals(action);
                            // Installs and replacements both go through onPackageAdded; only
                            // removals skip it.
                            if (!isRemoval) {
                                onPackageAdded(packageName);
                            }
                            dispatchPackageAction(packageName, isRemoval);
                        }
                    }
                });
            }
        }
    };

    /**
     * When the network is available and use is permitted, drains the reserve set and resumes each
     * package as a manual download. If use is not permitted, the set is left unchanged for a later
     * change.
     */
    public final NetworkMonitor.NetworkChangeListener mNetworkChangedListener = new NetworkMonitor.NetworkChangeListener() {
        @Override
        public void onNetworkChanged() {
            CallbackHandler.getCallbackHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (!noNetworkReservePackages.isEmpty() && FeedUtilities.isNetworkAvailable(MarketAppDownloader.this.context)) {
                        if (!Providers.getInstance(MarketAppDownloader.this.context).isNetworkPermitted()) {
                            Logger2.debug("MarketAppDownloader", "mNetworkChangedListener: !isNetworkPermit");
                            return;
                        }
                        // Copied and cleared first, so packages queued again during resumption
                        // wait for the next change.
                        Set<String> temp = new HashSet<>(noNetworkReservePackages);
                        noNetworkReservePackages.clear();
                        for (String packageName : temp) {
                            Logger2.info("MarketAppDownloader", "mNetworkChangedListener: resumeDownload packageName = " + packageName);
                            resumeDownload(packageName, true);
                        }
                    }
                }
            });
        }
    };

    /**
     * Install and removal notifications reach listeners on the callback handler's thread.
     */
    public final void dispatchPackageAction(final String packageName, final boolean isRemoval) {
        CallbackHandler.getCallbackHandler().post(new Runnable() {
            @Override
            public void run() {
                if (isRemoval) {
                    notifyPackageRemoved(packageName);
                    return;
                }
                notifyPackageAdded(packageName);
            }
        });
    }

    /**
     * Probes support only while it is unknown or false. It then passes DownloadInfo2 events to
     * notifyRawDownloadInfo and handleDownloadInfoChanged off the main thread; other AdMediaInfo
     * types are ignored after the probe.
     */
    public final DownloadInfoListener downloadInfoListener = new DownloadInfoListener() {
        @Override
        public void onInfoChanged(@NonNull AdMediaInfo info) {
            refreshMarketSupport(false);
            runOffMainThread(new Runnable() {
                public void run() {
                    if (info instanceof DownloadInfo2) {
                        final DownloadInfo2 downloadInfo = (DownloadInfo2) info;
                        MarketAppDownloader.this.notifyRawDownloadInfo(downloadInfo);
                        handleDownloadInfoChanged(downloadInfo);
                    }
                }
            });
        }
    };
}
