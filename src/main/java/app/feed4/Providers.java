/*
 * Process-wide holder that lazily builds and caches the feed SDK's shared helpers and drives its
 * start-up and lifecycle. init stores the host's InitConfigs once and starts logging. It then
 * hands part of the set-up to a background executor and runs the rest on the calling thread. Most
 * getters read settings through getInitConfigs, which returns a default-built InitConfigs and
 * reports an error when init has not run yet. One-shot steps are guarded by AtomicBoolean flags
 * with compareAndSet, so repeat calls return early. resume marks the host as foreground and calls
 * onNetworkPermit, whose first run starts downloads and session work; pause clears those flags and
 * pauses the same helpers.
 */
package app.feed4;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.heytap.browser.export.extension.ObSdk;
import com.heytap.browser.export.extension.StartupCallback;
import com.heytap.msp.opos.cmn.api.MSPCmnSDK;
import com.heytap.msp.opos.cmn.api.params.LoadKitParams;
import com.heytap.msp.opos.cmn.api.params.StatReporter;
import com.ixtavio.acs.st.InitParams;
import com.ixtavio.acs.st.STManager;
import com.ixtavio.ca.core.innerapi.utils.WebStat;
import com.ixtavio.ca.core.provider.CalendarAdHelper;
import com.ixtavio.feed.api.IFeedUiAdapter;

import api.AdContent;
import app.ad.param.AdDisplayListener;
import app.ad.param.AdMediaInfo;
import app.ad.param.DownloadSizeProvider;
import app.ad.param.ImageLoader;
import app.ad.param.InitConfigs;
import app.ad.param.MobileConfirmListener;
import app.ad.param.NightModeProvider;
import app.ad.param.ShareController2;
import app.ad.param.StatReporter2;
import app.download3.FeedSession;
import app.download3.ImageLoaderImpl;
import app.download3.MarketAppDownloader;
import app.download3.NetworkMonitor;
import app.executor.BackgroundExecutor2;
import app.feed.cache.DatabaseHelper;
import app.feed.util.ActionUtilities;
import app.feed.util.DownloadEventLogger;
import app.feed.util.FeedUtilities;
import app.feed.util.IdGenerator;
import app.feed.util.ResourceChecker;
import app.feed2.MainHandler;
import app.feed3.BlockingDialogBase;
import app.feed3.BlockingDialogFactory;
import app.feed3.FeedLoadCallback;
import app.zalrezo.AdOptionsHandler;
import app.zalrezo.VersionInfoProvider;
import app.flags3.Flags;
import app.info.AppInfoHelper;
import app.log.Logger2;
import app.log.logan.LoganParams;
import app.log.logan.UploadCallback;
import app.log.logan.UploadParams;
import app.lormefen.OBusParams;
import app.player.PlayerManager;
import app.prefetch.AdPrefetcher;
import app.feed.config.AgeClassifierProvider;
import app.feed.config.MinorModeProvider;
import app.provider.MinorPolicyProvider;
import app.feed.config.ToastProvider;
import app.provider.UserProvider;
import app.proxy.ProxyHelper;
import stats.event.ErrorReporter;
import app.report.ReportHelper;
import stats.event.ErrorReportBuilder;
import stats.event.ReportEvent;
import app.report.event.ReportParams;
import app.sdk.SdkHelper;
import app.stat.StatConfig;
import app.stat.StatManager;
import app.stat.TagMatcher;
import app.web.WebSessionManager;
import ad.advance.DefaultMobileConfirmSizeListener;
import ad.advance.FeedUiAdapterHelper;
import ixtedor.manager.IxteDorManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class Providers {

    /**
     * Static monitor held by both initializeIxteDor and initializeOBus; being static, the
     * exclusion holds across every Providers object, not only the singleton.
     */
    public static final Object initLock = new Object();
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a reference
     * to a half-constructed Providers.
     */
    public static volatile Providers instance;

    /**
     * Always the application context, never the one passed in, so this long-lived singleton does
     * not keep an Activity alive.
     */
    public final Context appContext;
    /**
     * Reporters registered through getStatRegistry().onFeedLoaded; the composite from
     * getStatReporter forwards each event to all of them. As a HashSet, a reporter registered
     * twice is kept and called once.
     */
    public final Set<StatReporter2> statReporters = new HashSet<>();
    /**
     * Set by initLogan before its task runs; logCheck reads it to decide whether an upload may be
     * attempted.
     */
    public final AtomicBoolean loganStarted = new AtomicBoolean(false);
    public final AtomicBoolean logCheckStarted = new AtomicBoolean(false);
    /**
     * Each of these flags guards one once-only step: compareAndSet(false, true) lets only the
     * first caller through, and later callers return at once.
     */
    public final AtomicBoolean ixteDorInitialized = new AtomicBoolean(false);
    public final AtomicBoolean obusInitialized = new AtomicBoolean(false);
    public final AtomicBoolean obSdkInitialized = new AtomicBoolean(false);
    public final AtomicBoolean frescoInitialized = new AtomicBoolean(false);
    /**
     * Set by initializeJsApiSdk; pause and resume only touch the TapChecker once this is true.
     */
    public final AtomicBoolean downloaderStarted = new AtomicBoolean(false);
    /**
     * Cleared again by the delayed start in initAppDownloader when the app is in the background,
     * so a later call can retry.
     */
    public final AtomicBoolean appDownloaderInitialized = new AtomicBoolean(false);
    /**
     * Lets the delayed start path of initAppDownloader run at most once; any retry after it builds
     * the engine immediately.
     */
    public final AtomicBoolean appDownloadDelayed = new AtomicBoolean(false);
    public final AtomicBoolean networkPermitGranted = new AtomicBoolean(false);
    public final AtomicBoolean adRequestPrepared = new AtomicBoolean(false);
    /**
     * Set only by enableDebug and reported by isEnableDebug.
     */
    public boolean debugEnabled;
    /**
     * True after onNetworkPermit, false after pause; resume sets it true again through
     * onNetworkPermit.
     */
    public boolean networkPermitted;
    /**
     * Written by resume (true) and pause (false) and read by isForeground.
     */
    public boolean foreground;
    /**
     * Assigned once by the first init with a non-null argument; later calls to init leave it
     * unchanged.
     */
    public InitConfigs initConfigs;
    public ImageLoader contentLoader;
    /**
     * Built by getFeedEngine; isFeedReady only reports whether it exists.
     */
    public AbstractDownloader feedEngine;
    public AttiLikeImpl adManager;
    public NetworkMonitor configStore;
    public NightModeProvider darkModeProvider;
    public FeedSession feedSession;
    public AdClickListener2 tkManager;
    public ToastProvider toastProvider;
    /**
     * Created lazily by getNetworkHelper, but init also assigns a fresh AppContext here, replacing
     * any instance made earlier.
     */
    public AppContext networkHelper;
    public AdOptionsHandler webLoader;
    public CalendarAdHelper calendarAdHelper;
    public MinorModeProvider minorModePolicy;
    public DownloadSizeProvider storageProvider;
    public WebResourceCache cacheHelper;
    public TapChecker downloadHelper;
    public StatReporter2 statReporter;
    public BlockingDialogFactory dialogProvider;
    public FeedLoadCallback statRegistry;

    /**
     * Public, so objects can also be made outside getInstance; those do not share the singleton's
     * cached helpers or flags.
     */
    public Providers(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * Double-checked lazy singleton locked on Providers.class. The context only matters on the
     * very first call; later calls ignore their argument and return the existing instance.
     */
    public static Providers getInstance(Context context) {
        if (instance == null) {
            synchronized (Providers.class) {
                if (instance == null) {
                    instance = new Providers(context);
                }
            }
        }
        return instance;
    }

    /**
     * Lazily creates one NetworkMonitor under this object's lock and returns it on every later
     * call.
     */
    @NonNull
    public synchronized NetworkMonitor getConfigStore() {
        if (configStore == null) {
            configStore = new NetworkMonitor(appContext);
        }
        return configStore;
    }

    /**
     * Returns the host's playMobileConfirmListener; null when the host gave none, and taken from
     * default configs when init has not run.
     */
    @Nullable
    public synchronized MobileConfirmListener getTkConfig() {
        return getInitConfigs().playMobileConfirmListener;
    }

    @Nullable
    public String getSsoId() {
        String ssoId = "";
        try {
            getInitConfigs();
            Logger2.debug("Providers", "getSsoId provider is null");
        } catch (Throwable throwable) {
            Logger2.error("Providers", "getSsoId", throwable);
        }
        Logger2.info("Providers", "getSsoId: ssoId = " + ssoId);
        return ssoId;
    }

    /**
     * Returns one composite reporter, created once. Each onReport loops over the live
     * statReporters set, so reporters registered after this call still receive later events; null
     * entries are skipped.
     */
    @NonNull
    public synchronized StatReporter2 getStatReporter() {
        if (statReporter == null) {
            statReporter = new StatReporter2() {
                @Override
                public void onReport(int eventId, @NonNull Map<String, String> eventMap,
                                     @Nullable Map<String, String> attachMap) {
                    for (StatReporter2 reporter : statReporters) {
                        if (reporter != null) {
                            reporter.onReport(eventId, eventMap, attachMap);
                        }
                    }
                }
            };
        }
        return statReporter;
    }

    /**
     * Built from marketIsolatedDownload and wxAppId. The session is cached, so one built before
     * init keeps the default values even after init has stored the host's configs.
     */
    @NonNull
    public synchronized FeedSession getFeedSession() {
        if (feedSession == null) {
            InitConfigs configs = getInitConfigs();
            feedSession = new FeedSession(appContext, configs.marketIsolatedDownload,
                    configs.wxAppId);
        }
        return feedSession;
    }

    /**
     * Takes the UI adapter's manager; when that returns null, a no-op listener whose onAdAction
     * always returns false is cached, so callers never get null.
     */
    public synchronized AdClickListener2 getTkManager() {
        if (tkManager == null) {
            tkManager = FeedUiAdapterHelper.getUiAdapter().getTkManager(appContext);
            if (tkManager == null) {
                tkManager = new AdClickListener2() {
                    @Override
                    public boolean onAdAction(View view, int action, String source, String params,
                                              String pkg) {
                        return false;
                    }
                };
            }
        }
        return tkManager;
    }

    /**
     * The cached wrapper resolves its delegate on every showToast call, preferring the host's
     * mToastProvider and otherwise the UI adapter's one, so a provider that appears later is still
     * used. With neither present the toast is dropped. Display is posted to the main thread.
     */
    @NonNull
    public synchronized ToastProvider getToastProvider() {
        if (toastProvider == null) {
            toastProvider = new ToastProvider() {
                @Override
                public void showToast(final Context context, final String text, final int duration) {
                    final ToastProvider provider = resolveProvider();
                    if (provider == null) return;
                    MainHandler.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            Logger2.debug("Providers", "showToast: content = " + text + ", duration");
                            provider.showToast(context, text, duration);
                        }
                    });
                }

                @Nullable
                public final ToastProvider resolveProvider() {
                    ToastProvider provider = getInitConfigs().mToastProvider;
                    return provider == null ? FeedUiAdapterHelper.getUiAdapter().getToastProvider() : provider;
                }
            };
        }
        return toastProvider;
    }

    /**
     * Lazily creates one WebResourceCache; pause and resume call this, so they create it if it
     * does not exist yet.
     */
    @NonNull
    public synchronized WebResourceCache getCacheHelper() {
        if (cacheHelper == null) {
            cacheHelper = new WebResourceCache(appContext);
        }
        return cacheHelper;
    }

    /**
     * Returns the host's webInteractionListener, which may be null.
     */
    @Nullable
    public synchronized ShareController2 getEnvironmentConfig() {
        return getInitConfigs().webInteractionListener;
    }

    /**
     * The cached handler records a WebStat for each URL (a user click, the URL's domain, no
     * resource preload) and returns the result of ActionUtilities.openWebPage.
     */
    @NonNull
    public synchronized AdOptionsHandler getWebLoader() {
        if (webLoader == null) {
            webLoader = new AdOptionsHandler() {
                @Override
                public boolean check(String url, @Nullable AdOptionsHandler.AdOptions adOptions) {
                    Context activityContext = getNetworkHelper().getActivityContext();
                    Logger2.verbose("Providers", "loadUrl: url = " + url + ", params = " + adOptions + ", activityContext = " + activityContext);
                    WebStat stat = new WebStat();
                    stat.recordUserClick();
                    stat.recordDomain(url);
                    stat.recordResourcePreload(false);
                    // 根据当前是否存在activity判断使用何种context
                    Context context = activityContext == null ? appContext : activityContext;
                    return ActionUtilities.openWebPage(context, url, "", true, stat, adOptions);
                }
            };
        }
        return webLoader;
    }

    /**
     * The host's webType; initializeObSdk only proceeds when this equals 2.
     */
    public synchronized int getConfigIntValue() {
        return getInitConfigs().webType;
    }

    /**
     * Only true once getFeedEngine has run, which initAppDownloader triggers, either at once or
     * after its delay.
     */
    public synchronized boolean isFeedReady() {
        return feedEngine != null;
    }

    /**
     * First non-null configs win; a null argument and any call after the first both return without
     * side effects.
     */
    public void init(final InitConfigs initConfigs) {
        if (initConfigs == null) {
            Logger2.verbose("Providers", "init: initConfigs is null");
            return;
        }
        if (this.initConfigs != null) {
            Logger2.verbose("Providers", "init: already mInitConfigs = " + this.initConfigs);
            return;
        }
        this.initConfigs = initConfigs;
        long startTime = System.currentTimeMillis();
        // false means the logger set-up is queued on the background executor rather than run on
        // this thread.
        initLogan(false);
        // This and the later *Time values are all measured from startTime, so each one is
        // cumulative. For example, initFrescoTime also includes the player, ObSdk and JS API steps
        // before it.
        long initLogTime = System.currentTimeMillis() - startTime;
        // The UI adapters are loaded before the adapter is read on the next line; that adapter
        // supplies the player-type fallback further down.
        FeedUiAdapterHelper.loadUiAdapters(appContext);
        final IFeedUiAdapter uiAdapter = getFeedUiAdapter();
        // onBind here and onAttach at the end bracket the synchronous part of init.
        LifeCycleManager.getInstance().onBind(appContext, initConfigs);
        // 多线程初始化相关组件
        BackgroundExecutor2.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                long t1 = System.currentTimeMillis();
                initMspCmnSdk();
                AdPrefetcher.prefetch(appContext, new AdPrefetcher.PrefetchCallback() {
                    @Override
                    public void onError(int errorCode, String errorMsg, String errorKey) {
                        // Only errors with a non-empty message are logged, as event 136 keyed by
                        // errorKey; empty ones are dropped.
                        if (!TextUtils.isEmpty(errorMsg)) { // 错误信息不为空
                            DownloadEventLogger.create(appContext, 136)
                                    .withRequestId(errorKey)
                                    .withCode(Integer.toString(errorCode))
                                    .withMessage(errorMsg)
                                    .send();
                        }
                    }
                });
                SlideCacheCleaner.getInstance().clean(appContext);
                // Same once-only, initLock-guarded set-up as a direct call.
                initializeIxteDor();
                IdGenerator.initUuid();
                if (!ResourceChecker.check(appContext)) {
                    // 校验失败则延8s再校验一次
                    BackgroundExecutor2.getScheduledExecutor().schedule(new Runnable() {
                        @Override
                        public void run() {
                            ResourceChecker.check(appContext);
                        }
                    }, 8*1000, TimeUnit.MILLISECONDS);
                }
                Logger2.debug("Providers", "init prepare costTime:" + (System.currentTimeMillis()-t1));
            }
        });
        // Each optional step below runs only when its flag in InitConfigs is set.
        if (initConfigs.initializePlayer) {
            PlayerManager.getInstance(appContext).initialize();
        }
        long initializePlayerTime = System.currentTimeMillis() - startTime;
        if (initConfigs.initializeObSdk) {
            initializeObSdk(); // 初始化浏览器
        }
        long initObSdkTime = System.currentTimeMillis() - startTime;
        if (initConfigs.initializeJsApiSdk) {
            // Sets downloaderStarted, so the call made later from onNetworkPermit returns early.
            initializeJsApiSdk();
        }
        long initJsApiSdkTime = System.currentTimeMillis() - startTime;
        if (initConfigs.initializeFresco) {
            initFrescoOnce(); // 初始化Fresco
        }
        long initFrescoTime = System.currentTimeMillis() - startTime;
        SdkHelper.init(appContext);
        // 初始化几个关键类
        networkHelper = new AppContext(appContext);
        if (initConfigs.statReporter != null) {
            // Once registered, this reporter receives every event sent through getStatReporter.
            getStatRegistry().onFeedLoaded(initConfigs.statReporter); // 注册平台埋点
        }
        StatManager.getInstance(appContext).init(new StatConfig.Builder()
                .setAppId(initConfigs.wxAppId)
                .build()); //初始化内部埋点
        // The map holds at most one entry; when txMapReferer is empty an empty map is still passed
        // to ProxyHelper.configure.
        Map<String, String> proxy = new HashMap<>();
        if (!TextUtils.isEmpty(initConfigs.txMapReferer)) {
            proxy.put("com.tencent.map", initConfigs.txMapReferer);
        }
        ProxyHelper.configure(proxy);
        // 配置player
        PlayerManager.getInstance(appContext).setPlayWithRemote(initConfigs.playWithRemote);
        // A playerType of 0 is replaced by the UI adapter's type when an adapter exists. For
        // example, configs 0 with adapter type 2 gives 2, while configs 1 stays 1.
        int playerType = initConfigs.playerType;
        if (uiAdapter != null && playerType == 0) {
            playerType = uiAdapter.getPlayerType();
        }
        PlayerManager.getInstance(appContext).setPlayerType(playerType);
        PlayerManager.getInstance(appContext).setPlayerCacheEnable(initConfigs.playerCacheEnable);
        // Called now so the cached session is built from the configs just stored rather than from
        // defaults.
        getFeedSession();
        LifeCycleManager.getInstance().onAttach(appContext, initConfigs);
        Logger2.info("Providers",
                "init: initConfigs = ", initConfigs,
                ", end: initLogTime = ", initLogTime,
                ", initializePlayerTime = ", initializePlayerTime ,
                ", initObSdkTime = ", initObSdkTime,
                ", initJsApiSdkTime = ", initJsApiSdkTime,
                ", initFrescoTime = ", initFrescoTime,
                ", initTotalTime = ", (System.currentTimeMillis() - startTime));
    }

    /**
     * Builds the downloader either at once or after a delay of at most 15 s. No delay, a delay of
     * 0 or less, or a delayed start already used means an immediate getFeedEngine. Values are
     * capped: 20000 ms becomes 15000, while 5000 stays 5000. When the delay ends, the engine is
     * built only if the app is in the foreground. Otherwise appDownloaderInitialized is cleared;
     * because appDownloadDelayed stays true, the next call builds the engine immediately.
     */
    public final void initAppDownloader() {
        if (!appDownloaderInitialized.compareAndSet(false, true)) {
            return;
        }
        Long delayTime = FeedUiAdapterHelper.getUiAdapter().getAppDownloaderStartDelayTime();
        Logger2.debug("Providers", "initAppDownloader: delayTime = " + delayTime + ", mAppDownloadDelayed = " + appDownloadDelayed.get());
        if (delayTime == null || delayTime <= 0 || !appDownloadDelayed.compareAndSet(false, true)) {
            getFeedEngine();
            return;
        }
        final Long finalDelayTime;
        if (delayTime > 15 * 1000) {
            finalDelayTime = 15 * 1000L;
        } else {
            finalDelayTime = delayTime;
        }
        MainHandler.getHandler().postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        boolean foreground = isForeground();
                        Logger2.debug("Providers", "initAppDownloader: postDelayed isForeground = " + foreground);
                        if (foreground) {
                            getFeedEngine();
                            return;
                        }
                        appDownloaderInitialized.set(false);
                    }
                },
                finalDelayTime);
    }

    /**
     * Returns early only when Fresco reports itself initialized and has a controller builder
     * supplier. Any failure is logged as a warning and not rethrown, so callers carry on without
     * images set up.
     */
    public void initializeFresco() {
        try {
            if (Fresco.hasBeenInitialized() && Fresco.getDraweeControllerBuilderSupplier() != null) {
                return;
            }
            Fresco.initialize(appContext);
            Logger2.debug("Providers", "initializeFresco: ");
        } catch (Throwable throwable) {
            Logger2.warn("Providers", "FeedWarn initializeFresco error");
        }
    }

    public final void initMspCmnSdk() {
        try {
            // Each MSP SDK event map becomes JSON, is sent as event 126 with the event id as its
            // code, and is also passed to ErrorReporter. Its own try/catch keeps reporting
            // failures from reaching the SDK.
            StatReporter statReporter = new StatReporter() {
                @Override
                public void report(int eventId, Map<String, String> eventMap) {
                    try {
                        JSONObject jsonObject = FeedUtilities.mapToJsonObject(eventMap);
                        DownloadEventLogger.create(appContext, 126)
                                .withCode(String.valueOf(eventId))
                                .withMessage(jsonObject.toString())
                                .send();

                        ErrorReporter.getInstance(appContext).report(new ReportParams.Builder()
                                .setCode(eventId)
                                .setExtra(jsonObject)
                                .build());
                    } catch (Throwable throwable) {
                        Logger2.exception("Providers", "MSPCmnSDK report", throwable);
                    }
                }
            };
            LoadKitParams loadKitParams = new LoadKitParams.Builder()
                    .setStatReporter(statReporter) // 设置报警和上报对象
                    .build();
            MSPCmnSDK.getInstance().setLoadKitParams(loadKitParams);
        } catch (Throwable t) {
            Logger2.error("Providers", "initMSPCmnSDK", t);
        }
    }

    /**
     * The flag is set before the attempt, so a failed initializeFresco is not retried through this
     * method; getContentLoader relies on it too.
     */
    public void initFrescoOnce() {
        if (!frescoInitialized.compareAndSet(false, true)) {
            return;
        }
        initializeFresco();
    }

    /**
     * The flag is set before TapChecker.init runs, so a failing init is not retried through this
     * method.
     */
    public void initializeJsApiSdk() {
        if (!downloaderStarted.compareAndSet(false, true)) {
            return;
        }
        TapChecker tapChecker = getDownloadHelper();
        tapChecker.init();
    }

    /**
     * With enforce true the task runs on the calling thread, as enableDebug needs; otherwise it
     * goes to the background executor. If the flag is already set, nothing runs, even when enforce
     * is true. Set-up failures are sent as fatal event 13 under "initLog" and reported to
     * ErrorReporter.
     */
    public final void initLogan(boolean enforce) {
        if (!loganStarted.compareAndSet(false, true)) {
            return;
        }
        Runnable task = new Runnable() {
            @Override
            public void run() {
                try {
                    // The same level rule as setLogLevel: 2 for release builds, 3 otherwise,
                    // applied to both file and console output.
                    int level = isReleaseBuild() ? 2 : 3;
                    Logger2.init(new LoganParams.Builder()
                            .setAppName("feed_sdk")
                            .setFileLevel(level)
                            .setConsoleLevel(level)
                            .setContext(appContext));
                    Logger2.debug("Providers", "initializeLogan: ");
                } catch (Throwable throwable) {
                    String message = FeedUtilities.getErrorMessage(throwable);
                    DownloadEventLogger.create(appContext, 13)
                            .withRequestId("initLog")
                            .withMessage(message)
                            .withFatal(true)
                            .send();
                    ErrorReporter.getInstance(appContext).report(new ReportEvent.ReportEventBuilder()
                            .setModule("Providers")
                            .setMethod("initializeLogan")
                            .setKey("initLog")
                            .setMessage(message)
                            .setThrowable(throwable)
                            .build());
                }
            }
        };
        if (enforce) {
            task.run();
        } else {
            BackgroundExecutor2.getExecutor().execute(task);
        }
    }

    /**
     * Fixed per build by Flags.PRODUCT_RELEASE, so the log level chosen from it cannot change at
     * run time.
     */
    public boolean isReleaseBuild() {
        return Flags.PRODUCT_RELEASE;
    }

    /**
     * The flag is set before the lock is taken. A second caller returns at once, even while the
     * first is still inside the locked section, so returning does not mean set-up has finished.
     */
    public void initializeIxteDor() {
        if (!ixteDorInitialized.compareAndSet(false, true)) {
            return;
        }
        // initLock is shared with initializeOBus, so IxteDor and OBus set-up never run at the same
        // time.
        synchronized (initLock) {
            com.ixtavio.cmn.biz.monitor.b_2.e().init(appContext);
            IxteDorManager.getInstance().init(appContext, AppInfoHelper.getAppId(appContext), "CN");
            Logger2.debug("Providers", "initializeIxteDor: ");
        }
    }

    /**
     * webType is checked first, so for any other webType the flag is left untouched and a later
     * call can still proceed. The call also returns when ObSdk already reports an init status
     * above 0. Failures are logged and sent as fatal event 13 plus an ErrorReporter event, and are
     * never rethrown.
     */
    public void initializeObSdk() {
        if (getConfigIntValue() != 2 || !obSdkInitialized.compareAndSet(false, true)) {
            return;
        }
        try {
            if (ObSdk.getInitStatus() > 0) {
                return;
            }
            Map<String, Object> extra = new HashMap<>();
            extra.put("is_overseas", false);
            ObSdk.initKernelEnvironment(((Application) appContext.getApplicationContext()), new StartupCallback() { }, extra);
            Logger2.debug("Providers", "initializeObSdk: ");
        } catch (Throwable throwable) {
            Logger2.error("Providers", "FeedWarn initializeObSdk: ", throwable);
            String message = FeedUtilities.getErrorMessage(throwable);
            DownloadEventLogger.create(appContext, 13)
                    .withRequestId("initializeObSdk")
                    .withMessage(message)
                    .withFatal(true)
                    .send();
            ErrorReporter.getInstance(appContext).report(new ReportEvent.ReportEventBuilder()
                    .setModule("Providers")
                    .setMethod("initializeObSdk")
                    .setMessage(message)
                    .setThrowable(throwable)
                    .build());
        }
    }

    /**
     * Under initLock this initializes ErrorReporter and ReportHelper, then STManager with its
     * Logan init flag off. It then registers two OBus parameter sets, each with its own
     * credentials and the same version header map.
     */
    public void initializeOBus() {
        if (!obusInitialized.compareAndSet(false, true)) {
            return;
        }
        synchronized (initLock) {
            ErrorReporter.getInstance(appContext).init();
            ReportHelper.getInstance(appContext).init();
            Logger2.debug("Providers", "initializeOBus: ");
            STManager.getInstance().init(appContext, AppInfoHelper.getAppId(appContext), "CN",
                    new InitParams.Builder()
                            .setIsLoganInit(false)
                            .setPkgName("com.ixtavio.feed")
                            .build());
            Map<String, Object> header = new HashMap<>();
            // The version name is turned into a String by concatenation, while the version code is
            // stored as returned.
            header.put("sdkVerName", "" + VersionInfoProvider.getInstance(appContext).getVersionName());
            header.put("sdkVerCode", VersionInfoProvider.getInstance(appContext).getVersionCode());
            STManager.getInstance().registerOBusParams(appContext, new OBusParams.Builder()
                    .setCredentials(131500L, "2003", "YOUR_OBUS_SECRET_1").setCustomHeader(header).build());
            STManager.getInstance().registerOBusParams(appContext, new OBusParams.Builder()
                    .setCredentials(134200L, "2208", "YOUR_OBUS_SECRET_2").setCustomHeader(header).build());
            Logger2.debug("Providers", "initializeSt: ");
        }
    }

    /**
     * Logs the flag on every call before returning it.
     */
    public boolean isEnableDebug() {
        Logger2.debug("Providers", "isEnableDebug: " + debugEnabled);
        return debugEnabled;
    }

    /**
     * True after resume, or whenever AppContext reports a current Activity, so the delayed
     * downloader start can proceed even when resume was never called.
     */
    public boolean isForeground() {
        return foreground || getNetworkHelper().getActivity() != null;
    }

    /**
     * Needs the provider to report both supported and enabled. Any exception from a host provider
     * is logged and treated as false; the default provider returns false for both.
     */
    public boolean isMinorMode() {
        MinorModeProvider provider = getMinorModeProvider();
        try {
            return provider.isSupported() && provider.isEnabled();
        } catch (Throwable t) {
            Logger2.error("Providers", "isMinorMode", t);
        }
        return false;
    }

    public synchronized boolean isNetworkPermitted() {
        return networkPermitted;
    }

    /**
     * Requires only that initLogan has claimed its flag, not that logger set-up has finished, and
     * then runs once. The Runnable is invoked directly on the caller's thread; from
     * onNetworkPermit that is the background executor. The forced upload, tagged "ad_feed", only
     * logs its outcome; failures go out as fatal event 13 plus an ErrorReporter event.
     */
    public final void logCheck() {
        if (!loganStarted.get()) {
            return;
        }
        if (!logCheckStarted.compareAndSet(false, true)) {
            return;
        }
        new Runnable() {
            @Override
            public void run() {
                try {
                    Logger2.upload(new UploadParams.Builder()
                            .setForceUpload(true)
                            .setTag("ad_feed")
                            .build(), new UploadCallback() {
                        @Override
                        public void onDontNeedUpload(String value) {
                            Logger2.debug("Providers", "onDontNeedUpload:" + value);
                        }

                        @Override
                        public void onUploaderFailed(String value) {
                            Logger2.debug("Providers", "onUploaderFailed:" + value);
                        }

                        @Override
                        public void onUploaderSuccess() {
                            Logger2.debug("Providers", "onUploaderSuccess:");
                        }
                    });
                    Logger2.debug("Providers", "logCheck: ");
                } catch (Throwable throwable) {
                    String message = FeedUtilities.getErrorMessage(throwable);
                    DownloadEventLogger.create(appContext, 13)
                            .withRequestId("logCheck")
                            .withMessage(message)
                            .withFatal(true)
                            .send();
                    ErrorReporter.getInstance(appContext).report(new ReportEvent.ReportEventBuilder()
                            .setModule("Providers")
                            .setMethod("logCheck")
                            .setMessage(message)
                            .setThrowable(throwable)
                            .build());
                }
            }
        }.run();
    }

    /**
     * networkPermitted and the LifeCycleManager call happen on every call. The rest runs only the
     * first time: the JS API helper, the app downloader, and a synchronous clear of the cached ad
     * table on this thread. After that, session start, ad manager start, cache trimming and the
     * log upload run in that order on the background executor.
     */
    public void onNetworkPermit() {
        Logger2.verbose("Providers", "onNetworkPermit: ");
        networkPermitted = true;
        LifeCycleManager.getInstance().onPause();
        if (!networkPermitGranted.compareAndSet(false, true)) {
            return;
        }
        initializeJsApiSdk();
        initAppDownloader();
        DatabaseHelper.getInstance(appContext).getAdTable().clear();
        BackgroundExecutor2.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                getFeedSession().start();
                getAdManager().start();
                ResourceCache2.trimCache(appContext);
                logCheck();
            }
        });
    }

    /**
     * Runs once per instance; the preload and request preparation run on the background executor,
     * so this returns before either has finished.
     */
    public void onPrepareAdRequest() {
        if (!adRequestPrepared.compareAndSet(false, true)) {
            return;
        }
        Logger2.verbose("Providers", "onPrepareAdRequest");
        BackgroundExecutor2.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                AdPrefetcher.preload(appContext);
                getFeedSession().prepareRequest();
            }
        });
    }

    /** The ad manager's resume step. */
    public void resume2() {
        resume();
    }

    /** The ad manager's pause step. */
    public void pause2() {
        pause();
    }

    /**
     * foreground and networkPermitted are cleared even if a later step throws. STManager and
     * TapChecker are paused only when their init flags are set, so this never pauses components
     * that were not started. Errors go out as fatal event 14 plus an ErrorReporter event.
     */
    public void pause() {
        Logger2.verbose("Providers", "pause: ");
        try {
            foreground = false;
            networkPermitted = false;
            if (obusInitialized.get()) {
                STManager.getInstance().pause(appContext);
            }
            if (downloaderStarted.get()) {
                getDownloadHelper().pause();
            }
            getCacheHelper().pause();
            WebSessionManager.getInstance(appContext).pause();
            LifeCycleManager.getInstance().onPause();
        } catch (Throwable throwable) {
            Logger2.error("Providers", "FeedWarn pause: ", throwable);
            String message = FeedUtilities.getErrorMessage(throwable);
            DownloadEventLogger.create(appContext, 14)
                    .withRequestId("pause")
                    .withMessage(FeedUtilities.getErrorMessage(throwable))
                    .withFatal(true)
                    .send();
            ErrorReporter.getInstance(appContext).report(new ReportEvent.ReportEventBuilder()
                    .setModule("Providers")
                    .setMethod("pause")
                    .setMessage(message)
                    .setThrowable(throwable)
                    .build());
        }
    }

    /**
     * Pending logs are flushed before logger set-up is forced onto this thread, then levels are
     * reapplied. That covers the case where initLogan already ran and returns early; debugEnabled
     * is set last.
     */
    public void enableDebug() {
        Logger2.flush();
        initLogan(true);
        setLogLevel();
        debugEnabled = true;
    }

    /**
     * foreground is set before onNetworkPermit, so its first run, and any isForeground check after
     * it, sees the app as in front. The steps mirror pause, with the same flag guards; errors go
     * out as fatal event 14 plus an ErrorReporter event.
     */
    public void resume() {
        Logger2.verbose("Providers", "resume: ");
        try {
            foreground = true;
            onNetworkPermit();
            if (obusInitialized.get()) {
                STManager.getInstance().resume(appContext);
            }
            if (downloaderStarted.get()) {
                getDownloadHelper().resume();
            }
            getCacheHelper().resume();
            WebSessionManager.getInstance(appContext).resume();
            // LifeCycleManager passes the resume on to the UI adapter's callback as well.
            LifeCycleManager.getInstance().onResume();
        } catch (Throwable throwable) {
            Logger2.error("Providers", "FeedWarn resume: ", throwable);
            String message = FeedUtilities.getErrorMessage(throwable);
            DownloadEventLogger.create(appContext, 14)
                    .withRequestId("resume")
                    .withMessage(message)
                    .withFatal(true)
                    .send();
            ErrorReporter.getInstance(appContext).report(new ReportEvent.ReportEventBuilder()
                    .setModule("Providers")
                    .setMethod("resume")
                    .setMessage(message)
                    .setThrowable(throwable)
                    .build());
        }
    }

    /**
     * Lazily creates one AttiLikeImpl; onNetworkPermit starts it from the background executor.
     */
    @NonNull
    public synchronized AttiLikeImpl getAdManager() {
        if (adManager == null) {
            adManager = new AttiLikeImpl(appContext);
        }
        return adManager;
    }

    /**
     * Failures while setting levels are swallowed, so enableDebug still goes on to set
     * debugEnabled.
     */
    public final void setLogLevel() {
        try {
            int level = isReleaseBuild() ? 2 : 3;
            Logger2.setConsoleLevel(level);
            Logger2.setFileLevel(level);
        } catch (Throwable ignored) { }
    }

    /**
     * Lazy fallback for callers that run before init; init later assigns its own AppContext here.
     */
    @NonNull
    public synchronized AppContext getNetworkHelper() {
        if (networkHelper == null) {
            networkHelper = new AppContext(appContext);
        }
        return networkHelper;
    }

    /**
     * Reports the provider's isSupported, or false when it throws; the default provider always
     * returns false.
     */
    public boolean supportMinorMode() {
        MinorModeProvider provider = getMinorModeProvider();
        try {
            return provider.isSupported();
        } catch (Throwable t) {
            Logger2.error("Providers", "supportMinorMode", t);
        }
        return false;
    }

    /**
     * The display listener calls the superclass first, then the host's downloadListener, then the
     * UI adapter's listener. Null listeners are skipped. configs is captured when the engine is
     * built, so a downloadListener set by a later init is not seen.
     */
    @NonNull
    public synchronized AbstractDownloader getFeedEngine() {
        if (feedEngine == null) {
            final InitConfigs configs = getInitConfigs();
            feedEngine = new MarketAppDownloader(appContext, configs, new AdDisplayListener() {
                @Override
                public void onDisplay(@NonNull Context context, @NonNull AdMediaInfo adMediaInfo,
                                      @Nullable AdContent adContent, @Nullable Map<String, String> params) {
                    super.onDisplay(context, adMediaInfo, adContent, params);
                    AdDisplayListener listener = configs.downloadListener;
                    if (listener != null) {
                        listener.onDisplay(context, adMediaInfo, adContent, params);
                    }
                    listener = FeedUiAdapterHelper.getDownloadListener2(context);
                    if (listener != null) {
                        listener.onDisplay(context, adMediaInfo, adContent, params);
                    }
                }
            });
        }

        return feedEngine;
    }

    /**
     * The host's appNightMode is preferred. The fallback reads uiMode on every call and compares
     * its night bits with UI_MODE_NIGHT_YES, so it follows system theme changes; either choice is
     * cached.
     */
    @NonNull
    public synchronized NightModeProvider getDarkModeProvider() {
        if (darkModeProvider == null) {
            darkModeProvider = getInitConfigs().appNightMode;
            if (darkModeProvider == null) {
                darkModeProvider = new NightModeProvider() {
                    @Override
                    public boolean isNightMode() {
                        Resources resources = appContext.getResources();
                        int uiMode = resources.getConfiguration().uiMode;
                        return (uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
                    }
                };
            }
        }
        return darkModeProvider;
    }

    /**
     * Lazily creates one CalendarAdHelper for the application context.
     */
    @NonNull
    public synchronized CalendarAdHelper getCalendarAdHelper() {
        if (calendarAdHelper == null) {
            calendarAdHelper = new CalendarAdHelper(appContext);
        }
        return calendarAdHelper;
    }

    /**
     * Null when the host gave no age classifier; otherwise whatever that provider returns. The
     * result is logged on every call.
     */
    @Nullable
    public String getClassifyByAge() {
        AgeClassifierProvider provider = getInitConfigs().classifyByAgeProvider;
        String classifyByAge = null;
        if (provider != null) {
            classifyByAge = provider.getAgeLevel();
        }
        Logger2.info("Providers", "getClassifyByAge: classifyByAge = " + classifyByAge + ", provider = " + provider);
        return classifyByAge;
    }

    /**
     * Prefers the host's downloadMobileConfirmSizeListener, falling back to
     * DefaultMobileConfirmSizeListener; whichever is chosen first is cached for later calls.
     */
    @NonNull
    public synchronized DownloadSizeProvider getStorageProvider() {
        if (storageProvider == null) {
            storageProvider = getInitConfigs().downloadMobileConfirmSizeListener;
            if (storageProvider == null) {
                storageProvider = new DefaultMobileConfirmSizeListener(appContext);
            }
        }
        return storageProvider;
    }

    @Nullable
    public String getEnterId() {
        String enterId = null;
        getInitConfigs();
        Logger2.info("Providers", "getEnterId: enterId = " + enterId + ", provider = " + null);
        return enterId;
    }

    /**
     * The cached factory reads configs and the UI adapter on every call. createDialog returns null
     * when there is no UI adapter. matchesTag delegates to ActionUtilities.startWxMiniProgram, and
     * isTagEnabled to TagMatcher, both with the configured wxAppId.
     */
    @NonNull
    public synchronized BlockingDialogFactory getDialogProvider() {
        if (dialogProvider == null) {
            dialogProvider = new BlockingDialogFactory() {
                @Nullable
                @Override
                public BlockingDialogBase createDialog(@NonNull Context context) {
                    IFeedUiAdapter uiAdapter = getFeedUiAdapter();
                    return uiAdapter == null ? null : uiAdapter.createBlockingDialog(context);
                }

                @Override
                public boolean matchesTag(final String tag, final String url) {
                    return ActionUtilities.startWxMiniProgram(appContext,
                            getInitConfigs().wxAppId, tag, url);
                }

                @Override
                public boolean isTagEnabled(String tag) {
                    return TagMatcher.isTagAllowed(appContext,
                            getInitConfigs().wxAppId, tag);
                }
            };
        }
        return dialogProvider;
    }

    /**
     * May be null when no UI adapter is available; init and the dialog factory check for this.
     */
    @Nullable
    public IFeedUiAdapter getFeedUiAdapter() {
        return FeedUiAdapterHelper.getUiAdapter();
    }

    /**
     * onFeedLoaded adds the reporter to statReporters, the set that getStatReporter's composite
     * forwards events to.
     */
    @NonNull
    public synchronized FeedLoadCallback getStatRegistry() {
        if (statRegistry == null) {
            statRegistry = new FeedLoadCallback() {
                @Override
                public void onFeedLoaded(@NonNull StatReporter2 reporter) {
                    Logger2.debug("Providers", "addStatReporter: " + reporter);
                    statReporters.add(reporter);
                }
            };
        }
        return statRegistry;
    }

    /**
     * Fresco is set up first through initFrescoOnce, then the host's imageLoader is passed to
     * ImageLoaderImpl.
     */
    @NonNull
    public synchronized ImageLoader getContentLoader() {
        if (contentLoader == null) {
            initFrescoOnce();
            InitConfigs configs = getInitConfigs();
            contentLoader = new ImageLoaderImpl(appContext, configs.imageLoader);
        }
        return contentLoader;
    }

    /**
     * initConfigs is read once into a local so the null check and the return see the same value.
     * Before init, each call warns, sends event 8, reports error 1001 "sdk not init" and returns a
     * new default InitConfigs that is not stored, so every such call reports again.
     */
    @NonNull
    public InitConfigs getInitConfigs() {
        InitConfigs configs = initConfigs;
        if (configs == null) {
            Logger2.warn("Providers", "FeedWarn getInitConfigs: initConfigs is null");
            DownloadEventLogger.create(appContext, 8).send();
            ErrorReporter.getInstance(appContext).report(new ErrorReportBuilder.CallErrorBuilder()
                    .withThrowable(new Exception("Providers.getInitConfigs"))
                    .withErrorMsg("sdk not init")
                    .withErrorCode(1001)
                    .build());
            configs = new InitConfigs.InitConfigsBuilder().build();
        }
        return configs;
    }

    @Nullable
    public synchronized UserProvider getUserProvider() {
        getInitConfigs();
        return null;
    }

    /**
     * Lazily creates one TapChecker; initializeJsApiSdk calls init on it.
     */
    @NonNull
    public synchronized TapChecker getDownloadHelper() {
        if (downloadHelper == null) {
            downloadHelper = new TapChecker(appContext);
        }
        return downloadHelper;
    }

    @NonNull
    public Map<String, String> getExtraParams() {
        Map<String, String> params = new HashMap<>();
        getInitConfigs();
        return params;
    }

    /**
     * Returns the provider's age range only when it reports support; otherwise, or when it throws,
     * 0.
     */
    public int getMinorModeAgeRange() {
        MinorModeProvider provider = getMinorModeProvider();
        try {
            if (provider.isSupported()) {
                return provider.getAgeRange();
            }
        } catch (Throwable throwable) {
            Logger2.error("Providers", "getMinorModeAgeRange", throwable);
        }
        return 0;
    }

    /**
     * Never returns null: the host's mMinorModeProvider is used when given, otherwise a default
     * that returns false for every query. The choice is cached, so a provider set by a later init
     * is ignored.
     */
    public synchronized MinorModeProvider getMinorModeProvider() {
        if (minorModePolicy == null) {
            minorModePolicy = getInitConfigs().mMinorModeProvider;
            if (minorModePolicy == null) {
                minorModePolicy = new MinorModeProvider() {
                    @Override
                    public boolean isMinorMode() {
                        return false;
                    }

                    @Override
                    public boolean isEnabled() {
                        return false;
                    }

                    @Override
                    public boolean isSupported() {
                        return false;
                    }
                };
            }
        }
        return minorModePolicy;
    }

    public synchronized MinorPolicyProvider getMinorPolicy() {
        getInitConfigs();
        return null;
    }

    /** When the install-complete snack last showed (elapsed realtime; 0 = never). */
    public volatile long installToastShownAt;

    /** The install-complete snack is about to show over the page in front. */
    public void onInstallToastShow() {
        // elapsedRealtime keeps counting during sleep and is not moved by wall-clock changes, so
        // gaps measured from this value stay correct; the volatile field makes the new value
        // visible to other threads.
        installToastShownAt = android.os.SystemClock.elapsedRealtime();
    }

    /** The live room (TK) manager (see getTkManager). */
    public AdClickListener2 getTkManager2() {
        return getTkManager();
    }

    /** Same as getToastProvider, under the name MarketAppDownloader calls. */
    public ToastProvider getToastProvider2() {
        return getToastProvider();
    }
}
