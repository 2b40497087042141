/*
 * Drives app downloads through a market SDK downloader and keeps a per-package view of their state
 * for the UI. download or downloadWithoutDialog builds a MarketDownloadRequest, and downloadImpl
 * enqueues it on a background scheduler with one cached listener per package. That listener feeds
 * every SDK update into onDownloadStatusChanged, which drops repeats using statusCache and merges
 * the rest into stateMap. It then posts a notification on the main thread and informs the matching
 * DownloadCallback and all StatusListeners. Network callbacks go through the main-thread handler
 * to refreshNetworkState, which pauses or resumes all tracked items depending on the old and new
 * network type; a dark-mode change pauses all. getInstance builds the singleton lazily, and the
 * constructor registers both listeners and records the starting network type.
 */
package com.heytap.pictorial.downapk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.heytap.distribution_market_download.bean.MarketDownloadRequest;
import com.heytap.distribution_market_download.download.UnifiedDownloadStatus;
import com.heytap.pictorial.application.BaseApplication;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common_ui.ActivityStack;
import com.heytap.pictorial.common_ui.ad.IPendingDownloadManager;
import com.heytap.pictorial.common_ui.dark.DarkModeChangeManager;
import com.heytap.pictorial.common_ui.dark.DarkModeListener;
import com.heytap.pictorial.common_ui.utils.CharSequenceUtils;
import com.heytap.pictorial.common_ui.utils.SnackBarUtils;
import com.heytap.pictorial.common_ui.utils.TopViewUtil;
import com.heytap.pictorial.mainapp.R;
import com.heytap.pictorial.unified.distribution.UnifiedDistribution;
import com.heytap.pictorial.utils.DeviceUtils;
import com.heytap.pictorial.utils.NetWorkController;
import com.heytap.pictorial.utils.StatKeyConstants;
import com.heytap.unified_distribution.core.DistributionManager;
import ad.stats.AdStatReporter;
import app.download2.DownloadApkStore;
import app.counter.Counter;
import download.DownloadListener2;
import download.MarketDownloader2;
import app.market.download.UnifiedDownloadInfo;
import io.reactivex.Single;
import schedulers.SchedulerProvider;
import task.NamedTask;
import app.config3.MainHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Market应用下载流程的控制逻辑。
 */

public class MarketDownloadManager implements PendingDownloadController.PendingListener {

    /**
     * Volatile so the double-checked locking in getInstance never publishes a half-built manager
     * to another thread.
     */
    public static volatile MarketDownloadManager instance;
    private static final String TAG = "MarketDownloadManager";
    //下载的实体map
    public final Map<String, AppDownInfo> stateMap = new HashMap<>();
    //下载状态的录播
    public final HashMap<String, Pair<UnifiedDownloadStatus, Float>> statusCache = new HashMap<>();
    //下载的wifi未连接
    private static final int FAIL_NO_WIFI = -10002;
    //下载的空间不足
    private static final int FAIL_NO_SPACE = -10003;
    //下载的超时
    private static final int FAIL_TIMEOUT = -10004;
    //下载的资源加载错误
    private static final int FAIL_RESOURCE_LOAD_ERROR = -10005;
    //下载的资源不存在
    private static final int FAIL_RESOURCE_NOT_FOUND = -10006;
    //下载的服务异常
    private static final int FAIL_RESOURCE_SERVER_ERROR = -10007;
    //最后的网络类型
    public int networkType;

    /**
     * Maps the controller state to the codes handleNetworkChange switches on: 1 for wifi, 0 for
     * mobile and -2 for any other connected state. updateNetworkState adds -1 for no connection,
     * so all four values can appear in networkType.
     */
    public final int getNetworkType() {
        int state = NetWorkController.getInstance(false).getState();
        switch (state) {
            case 3:
                // wifi
                return 1;
            case 2:
                // 移动网络
                return 0;
            default:
                return -2;
        }
    }

    /**
     * Filled lazily by getDistributionManager and left null until the distribution config and
     * market engine exist, so every caller null-checks the getter's result rather than this field.
     */
    public MarketDownloader2 distributionManager;

    /**
     * Set whenever a network drop pauses everything; a mobile-to-mobile change within 5000 ms of
     * it is treated as a brief blip and may resume.
     */
    public long pauseTime;
    /**
     * Set once by registerNetworkListener; network callbacks arriving within 2000 ms of it are
     * ignored.
     */
    public long registerTime;
    /**
     * Time of the last no-space snackbar, used by getErrorMessage to show it at most once per 3000
     * ms.
     */
    public long noSpaceToastTime;

    /**
     * Callbacks added through addItem2 and matched to updates by package name; the loops walk it
     * by index, and at most one item per package is updated per event.
     */
    public List<DownloadCallback> items = new ArrayList<>();
    /**
     * Notified after every update that passes the duplicate filter and is non-null, whether or not
     * any item matched.
     */
    public List<StatusListener> statusListeners = new ArrayList<>();
    /**
     * Keys are packages currently in RUNNING state and the value is always 1; updateRunningState
     * adds and removes entries.
     */
    public final ConcurrentHashMap<String, Integer> runningPackages = new ConcurrentHashMap<>();
    //深色模式变更的监听
    public DarkModeListener darkModeListener = darkModeChange -> pauseAll();
    //网络监听是否已注册
    public boolean networkListenerRegistered = false;
    /**
     * Message code posted by the network listener and handled by the handler below.
     */
    private static final int NETWORK_UPDATED = 1;
    /**
     * Top activity captured by download, read again inside the main-thread runnable so no snackbar
     * is shown for an activity that has since gone.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Toggled by onUiActive and onUiInactive; handleNetworkChange only resumes mobile downloads
     * while this is true.
     */
    public boolean uiActive = false;
    //下载状态的弹出窗
    public final WeakReference<PendingDownloadController> dialogManagerRef;
    private final PendingDownloadController dialogManager;

    /**
     * 网络变化的监听
     */
    public NetworkChangeListener networkListener = new NetworkChangeListener();
    /**
     * Set to true by downloadImpl before the background work starts.
     */
    public boolean downloading;

    /**
     * client层的反馈到这里遍历，都反馈到map中
     */
    public final ConcurrentHashMap<String, DownloadListener2> downloadListeners =
            new ConcurrentHashMap<>();
    /**
     * 在下载的过程中增加监听器
     */
    public CopyOnWriteArrayList<QuickOpenListener> quickOpenListeners = new CopyOnWriteArrayList<>();
    /**
     * 网络变化消息的处理
     */
    public final Handler handler =
            new Handler(Looper.getMainLooper()) {
                // Runs on the main looper, so refreshNetworkState and the pause or resume it
                // triggers always execute on the main thread.
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what == NETWORK_UPDATED) {
                        refreshNetworkState();
                    } else {
                        super.handleMessage(msg);
                    }
                }
            };

    public class NetworkChangeListener implements NetWorkController.OnNetWorkChangeListener {
        @Override
        public void onNoNetwork() {

        }

        @Override
        public void onNetStateUpdated(int lastState, int currentState) {
            // Milliseconds since registration; for example, a callback 1500 ms after registering
            // is dropped, while one at 2500 ms is handled. A negative interval from a clock change
            // is not treated as recent.
            long interval = System.currentTimeMillis() - registerTime;
            String networkTypeName =
                    NetWorkController.getInstance(false).getNetTypeName();
            if (0 <= interval && interval < 2000L) {
                //刚注册后立即收到的回调直接忽略
                PictorialLog.logInfo(TAG, "we just register. ignore it. curr network: "
                        + networkTypeName);
                return;
            }
            if (DeviceUtils.canHandleNetworkChange()) {
                PictorialLog.logInfo(TAG, "network changed. curr network: "
                        + networkTypeName);
                // Dropping any queued message first merges a burst of network callbacks into a
                // single refresh.
                handler.removeMessages(NETWORK_UPDATED);
                handler.sendEmptyMessage(NETWORK_UPDATED);
            }
        }

        @Override
        public void onNetStateChanged(int networkState) {

        }
    }

    /**
     * The SDK wrapper must be initialised before getDistributionManager can build the downloader.
     * The network listener is registered before updateNetworkState reads the starting type.
     */
    public MarketDownloadManager(Context context) {
        super();
        UnifiedDistribution.INSTANCE.init(context.getApplicationContext());
        getDistributionManager();
        // The controller is also held strongly, so it is not collected, and every use goes through
        // a null check.
        dialogManager = new PendingDownloadController();
        dialogManagerRef = new WeakReference<>(dialogManager);
        // The weak reference still resolves here because dialogManager holds the same object
        // strongly.
        PendingDownloadController downloadDialogManager = dialogManagerRef.get();
        if (downloadDialogManager != null) {
            downloadDialogManager.setListener(this);
        }
        // Registration also sets registerTime, which opens the 2000 ms window for ignoring
        // callbacks.
        registerNetworkListener();
        updateNetworkState();
        registerDarkModeListener();
    }

    /**
     * Double-checked locking: the unsynchronized check avoids locking once the instance exists,
     * and the second check stops two threads from both constructing it.
     */
    public static MarketDownloadManager getInstance() {
        if (instance == null) {
            synchronized (MarketDownloadManager.class) {
                if (instance == null) {
                    instance = new MarketDownloadManager(BaseApplication.getApplication());
                }
            }
        }
        return instance;
    }

    /**
     * Restarts a package with no UI, reusing the tracking fields stored for it in
     * DownloadNotificationManager. It is used by resumeAll for packages paused automatically.
     */
    public void downloadWithoutDialog(String pkgName) {
        /**
         * 不弹窗直接下载
         * 1.获取 traceId等数据信息
         * 2.打印日志
         * 3.生成MarketDownloadRequest的请求
         * */
        DownloadBean downloadBean = DownloadNotificationManager.INSTANCE.getDownloadBean(pkgName);
        // Defaults that apply when no bean was stored, for example after cancelDownload removed
        // it.
        String traceId = "";
        String mChannelId = "";
        String trackingConfig = "";
        String trackingRef = "";
        if (downloadBean != null) {
            traceId = downloadBean.traceId;
            mChannelId = downloadBean.channelId;
            trackingConfig = downloadBean.trackingConfig;
            trackingRef = downloadBean.trackingRef;
        }
        PictorialLog.logDebug(TAG, "downloadWithoutDialog,"
                + "mChannelId = " + mChannelId);
        // downloadBean may be null here and below, so a package with no stored bean still
        // reaches downloadImpl.
        PictorialLog.logDebug(TAG, "[downloadWithoutDialog] download_reason, "
                + (downloadBean != null ? downloadBean.toDebugString() : null));
        // Passes no callback and a false install flag, so no onDownloadStart fires and the request
        // is not treated as an app-install download.
        downloadImpl(new MarketDownloadRequest.Builder(pkgName)
                        .setModule("n-detail")
                        .setChannel(mChannelId)
                        .setTraceId(traceId)
                        .setTkCon(trackingConfig)
                        .setTkRef(trackingRef)
                        .setSceneId(downloadBean != null ? downloadBean.sceneId : "")
                        .build(),
                null, downloadBean, false);
    }

    public final MarketDownloader2 getDistributionManager() {
        // Created at most once, after the distribution config exists and names a market SDK
        // engine. Until then every caller gets null.
        if (distributionManager == null && DistributionManager.currentConfig() != null
                && com.heytap.unified_distribution.core.AdapterManager.Companion.getInstance()
                        .getEngine(com.heytap.unified_distribution.api.constant.EngineType.MARKET_SDK) != null) {
            // The engine object is cast to MarketDownloader2 because enqueue, observe,
            // startDownload and cancel are called on it through that type.
            distributionManager =
                    (MarketDownloader2) DistributionManager.Companion.getInstance()
                            .createMarketSdk(BaseApplication.getApplication());
        }
        return distributionManager;
    }

    /**
     * Builds the single SDK listener for a package; downloadImpl caches it in downloadListeners,
     * so every SDK update for that package arrives at onDownloadStatusChanged.
     */
    public final DownloadListener2 createDownloadListener() {
        return (downloadInfo) -> MarketDownloadManager.this.onDownloadStatusChanged(downloadInfo);
    }

    /**
     * 下载状态的变化
     * @param downloadInfo
     */
    public final void onDownloadStatusChanged(UnifiedDownloadInfo downloadInfo) {
        // The duplicate check runs before the null check; isSameState returns false for null, so a
        // null update still reaches the stat reporter before returning.
        if (isSameState(downloadInfo)) {
            return;
        }
        DownloadStatReporter.statDownloadCallback(downloadInfo);
        if (downloadInfo == null) {
            PictorialLog.logDebug(TAG, "[handleChange] downInfo is null");
            return;
        }
        // Walks items until the first one whose package matches the update. Each non-matching item
        // before it logs a mismatch. For example, with items [A, B] and an update for B, A logs an
        // error, B is processed, and the loop breaks.
        for (int i = 0; i < items.size(); i++) {
            DownloadCallback item = items.get(i);
            PictorialLog.logDebug(TAG, "[handleChange] item: " + item);
            if (item != null) {
                String pkgName = item.getPkgName();
                String apkName = item.getDownloadUrl();
                PictorialLog.logDebug(TAG,
                        "[handleChange] mDownloadIntercepter  " +
                                "pkgName=%s,apkName =%s", pkgName, apkName);
                if (CharSequenceUtils.isNotEmpty(pkgName)
                        && CharSequenceUtils.isNotEmpty(downloadInfo.getPkgName())
                        && pkgName.equals(downloadInfo.getPkgName())) {
                    // Reuses the stored state so flags such as pauseByUser and cleared carry over;
                    // a package seen for the first time gets a fresh entry.
                    AppDownInfo infoState = new AppDownInfo();
                    AppDownInfo tmpState = stateMap.get(downloadInfo.getPkgName());
                    if (tmpState != null) {
                        infoState = tmpState;
                    }
                    UnifiedDownloadStatus downState = downloadInfo.getStatus();
                    if (downState == UnifiedDownloadStatus.RUNNING) {
                        AdStatReporter.fireStartDownloadStat(downloadInfo.getPkgName());
                    }
                    if (downState == UnifiedDownloadStatus.FAILED) {
                        logDownloadError(downloadInfo, TAG +
                                " handleChange state failed");
                    }
                    PictorialLog.logDebug(TAG, "[handleChange] pkgName: "
                            + pkgName + ", downState: " + downState);
                    // UNINITIALIZED and FAILED updates show no notification; the others are posted
                    // to the main thread together with the quick-open flag.
                    if (downState != UnifiedDownloadStatus.UNINITIALIZED &&
                            downState != UnifiedDownloadStatus.FAILED) {
                        MainHandler.runOnMainThread(() -> {
                                DownloadNotificationManager.showNotification(
                                        BaseApplication.getApplication(),
                                        downloadInfo.getPkgName(),
                                        downloadInfo.getTotalBytes(),
                                        downloadInfo.getPercent(),
                                        mapStatusCode(downState),
                                        apkName,
                                        1,
                                        DownloadStatReporter.getDownloadTaskId(pkgName, false),
                                        hasQuickOpenListener());
                        });
                    }
                    // Runs before the pause check, so runningPackages follows the SDK's status
                    // even when the UI state stays PAUSED.
                    updateRunningState(downState, pkgName);
                    //如果暂停之后已经安装，则展示为已安装的状态，如果暂停之前已为已安装则不需要置为暂停
                    if (infoState.pauseByUser
                            && downState != UnifiedDownloadStatus.INSTALLED
                            && downState != UnifiedDownloadStatus.PAUSED) {
                        // A user pause holds: later SDK statuses such as RUNNING neither replace
                        // the shown status nor refresh the stored download info. Only INSTALLED or
                        // PAUSED fall through to the normal update.
                        infoState.setRealStatus(UnifiedDownloadStatus.PAUSED);
                    } else {
                        infoState.updateDownloadInfo(downloadInfo);
                        stateMap.put(downloadInfo.getPkgName(), infoState);
                    }
                    // The callback receives the merged state in both branches, so a user-paused
                    // item keeps showing PAUSED.
                    item.onStatusUpdate(infoState);
                    // On install, the item is dropped, the stored APK record is removed, and the
                    // cached listener is enqueued again on a background thread. Removing the item
                    // here does not disturb the loop because it breaks right after.
                    if (downState == UnifiedDownloadStatus.INSTALLED) {
                        removeItem2(item);
                        DownloadApkStore.removeApk(downloadInfo.getPkgName());
                        Single.fromCallable(() -> {
                            DownloadListener2 downloadListener2 = downloadListeners.get(downloadInfo.getPkgName());
                            if (downloadListener2 != null && getDistributionManager() != null) {
                                getDistributionManager().enqueue(downloadInfo.getPkgName(), downloadListener2);
                            }
                            return true;
                        }).subscribeOn(SchedulerProvider.background()).subscribe();
                    }
                    break;
                } else {
                    logDownloadError(downloadInfo, "pkgName is null," +
                            "infoPkgName is null,infoPkgName != pkgName");
                }
            }
        }
        // Runs after the item loop, so listeners also see updates for packages no item is
        // tracking.
        for (StatusListener statusListener : statusListeners) {
            statusListener.onStatusChanged(downloadInfo);
        }
    }

    /**
     * RUNNING adds the package; UNINITIALIZED, FAILED, PAUSED and INSTALLED remove it; any other
     * status, such as INSTALLING, leaves the map unchanged and is only logged.
     */
    public final void updateRunningState(UnifiedDownloadStatus downState, String pkgName) {
        switch (downState) {
            case RUNNING: {
                if (!runningPackages.contains(pkgName)) {
                    runningPackages.put(pkgName, 1);
                }
                break;
            }
            case UNINITIALIZED:
            case FAILED:
            case PAUSED:
            case INSTALLED: {
                runningPackages.remove(pkgName);
                break;
            }
            default:
                PictorialLog.logInfo(TAG, "handleDownloadState, other no need deal states:"
                        + downState + ", pkg:" + pkgName);
        }
    }

    /**
     * Always creates an entry if needed and leaves pauseByUser false, since a user pause is never
     * passed here.
     */
    public void setDownloadStatus(String pkgName, UnifiedDownloadStatus state) {
        setDownloadStatusImpl(pkgName, state, false, true);
    }

    /**
     * The lookup holds the stateMap lock but the put does not. With canCreate false, a package
     * with no entry is left untouched, which cancelDownload and startDownload rely on.
     */
    public void setDownloadStatusImpl(String pkgName, UnifiedDownloadStatus state, boolean pauseByUser,
                                         boolean canCreate) {
        AppDownInfo info;
        synchronized (this.stateMap) {
            info = this.stateMap.get(pkgName);
        }
        if (info == null) {
            if (canCreate) {
                info = new AppDownInfo();
            } else {
                return;
            }
        }
        // Net effect: pauseByUser ends up equal to the argument, except that RUNNING always clears
        // it. For example, (PAUSED, true) stores true and (RUNNING, true) stores false.
        info.pauseByUser = pauseByUser;
        if (state == UnifiedDownloadStatus.RUNNING) {
            info.pauseByUser = false;
        } else if (state == UnifiedDownloadStatus.PAUSED && pauseByUser) {
            info.pauseByUser = true;
        }
        info.setRealStatus(state);
        this.stateMap.put(pkgName, info);
    }

    /**
     * Pauses each tracked item with a non-empty package as a system pause, so resumeAll can later
     * restart it. Used by the dark-mode listener and by network drops.
     */
    public void pauseAll() {
        if (items != null) {
            for (int i = 0; i < items.size(); i++
            ) {
                DownloadCallback item = items.get(i);
                if (item != null) {
                    String pkgName = item.getPkgName();
                    if (CharSequenceUtils.isNotEmpty(pkgName)) {
                        pauseDownload(pkgName, false);
                    }
                }
            }
        }
    }

    /**
     * Marks the package PAUSED in stateMap and tells the first matching item. A package with no
     * stateMap entry gets no state change or callback.
     */
    public void pauseDownload(String pkgName, boolean pauseByUser) {
        PictorialLog.logInfo(TAG, "pause download pkg =%s", pkgName);
        MarketDownloader2 distributionDownloader = getDistributionManager();
        if (distributionDownloader != null) {
            distributionDownloader.resume(pkgName);
        }
        AppDownInfo stateInfo;
        synchronized (stateMap) {
            stateInfo = stateMap.get(pkgName);
        }
        if (stateInfo != null) {
            // A system pause (false) leaves any earlier user-pause flag as it was, while a user
            // pause also removes the stored APK record.
            if (pauseByUser) {
                stateInfo.pauseByUser = true;
                DownloadApkStore.removeApk(pkgName);
            }
            stateInfo.setRealStatus(UnifiedDownloadStatus.PAUSED);
            stateMap.put(pkgName, stateInfo);
            for (int i = 0; i < items.size(); i++) {
                DownloadCallback item = items.get(i);
                if (item != null) {
                    String itemPkgName = item.getPkgName();
                    if (CharSequenceUtils.isNotEmpty(pkgName)
                            && CharSequenceUtils.isNotEmpty(itemPkgName)
                            && pkgName.equals(itemPkgName)) {
                        // This is the same object as stateInfo, just stored; the null fallback
                        // only matters if the map changed in between.
                        AppDownInfo info = stateMap.get(pkgName);
                        if (info == null) {
                            info = new AppDownInfo();
                        }
                        // An entry never updated by the SDK has no download info, so a synthetic
                        // PAUSED info is attached to give the callback something to show.
                        if (info.downloadInfo == null) {
                            UnifiedDownloadInfo pausedInfo =
                                    UnifiedDownloadInfo.Companion
                                            .create(pkgName, UnifiedDownloadStatus.PAUSED);
                            info.updateDownloadInfo(pausedInfo);
                        }
                        stateInfo.setRealStatus(UnifiedDownloadStatus.PAUSED);
                        item.onStatusUpdate(info);
                        break;
                    }
                }
            }
        }
    }

    /**
     * 下载应用的操作
     *
     * @param download   下载的实体类
     * @param sceneId    下载的场景Id
     * @param dstLink    下载的cpd链接
     * @param downloadItem 下载的回调
     * @param options    下载的操作信息
     */
    public void download(
            DownloadBean download,
            String sceneId,
            String dstLink,
            DownloadCallback downloadItem,
            DownloadOptions options) {
        // The top activity decides whether the UI path runs: with no activity, the connectivity
        // check and snackbar are skipped and the request goes straight to downloadImpl.
        Activity currentActivity = ActivityStack.getInstance().getTopActivity();
        activityRef = new WeakReference<>(currentActivity);
        Activity weakActivity = activityRef.get();
        PictorialLog.logDebug(TAG, "download,"
                + "channel = " + download.channelId + ", weakActivity: " + weakActivity);
        PictorialLog.logInfo(TAG, "[download],"
                + "download_reason, " + download.toDebugString());

        MarketDownloadRequest request =
                new MarketDownloadRequest.Builder(download.pkgName)
                        .setModule(sceneId)
                        .setCpd(dstLink)
                        .setChannel(download.channelId)
                        .setTraceId(download.traceId)
                        .setTkCon(download.trackingConfig)
                        .setTkRef(download.trackingRef)
                        .setSceneId(download.sceneId)
                        .build();
        if (weakActivity != null) {
            // Offline with an activity: the request is not started. JS callers get the pending
            // dialog and a user-paused PAUSED state, which resumeAll's forced path will not
            // restart.
            if (!NetWorkController.getInstance(false).isNetworkConnected()) {
                if (options.getFromJs()) {
                    PendingDownloadController downloadDialogManager = dialogManagerRef.get();
                    if (downloadDialogManager != null) {
                        downloadDialogManager.showPendingDownload(download, downloadItem, weakActivity);
                    }
                    setDownloadStatusImpl(download.pkgName,
                            UnifiedDownloadStatus.PAUSED, true, true);
                }
                PictorialLog.logInfo(TAG, "[download] return1");
                DownloadStatReporter.statDownloadFail(download.pkgName, "isNetworkConnected = false");
                return;
            }
            // Posted to the main thread; the activity is read again through the weak reference
            // because it may have finished by the time this runs.
            MainHandler.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    Activity activity = activityRef.get();
                    if (activity == null || activity.isFinishing()) {
                        PictorialLog.logError(TAG,
                                "[download] activity is not valid: " + activity);
                        return;
                    }
                    PictorialLog.logInfo(TAG, "[download], state:" + download.status);
                    String content = "";
                    // A coupon or a non-zero bean status leaves content empty, which makes
                    // showSnackbar return without showing anything.
                    if (!options.getHasCoupon() && download.status == 0) {
                        content = currentActivity.getResources().getString(R.string.start_download_apk) + " " + download.apkName;
                    }
                    PictorialLog.logDebug(TAG, "[showSnackBar] content: " + content + "hasCoupon :" + options.getHasCoupon());
                    // The snackbar is skipped for scene reportCode251 or when any quick-open
                    // listener handles the start. Because of short-circuiting, listeners are not
                    // notified at all for that scene.
                    if (!StatKeyConstants.reportCode251.equals(download.sceneId) && !notifyDownloadStart(options, download)) {
                        showSnackbar(currentActivity, content);
                    }
                }
            });
        }
        // Any positive app-install value from the promote info counts as an app-install download;
        // missing options or promote info count as false.
        int isAppInstDownload = 0;
        if (options != null && options.getPromoteInfo() != null) {
            isAppInstDownload = options.getPromoteInfo().getAppInstDownload();
        }
        downloadImpl(request, downloadItem, download, isAppInstDownload > 0);
    }

    /**
     * Starts the download on a background thread. One listener per package is reused, then
     * enqueued, observed and started in that order. Even without a downloader, the cleared flag is
     * reset and onDownloadStart still fires.
     */
    public final void downloadImpl(final MarketDownloadRequest downloadRequest,
                              DownloadCallback downloadItem,
                              @Nullable DownloadBean download,
                              boolean appInstDownload) {
        PictorialLog.logInfo(TAG, "downloadImpl start download app,pkgName = " + downloadRequest.getPkgName());
        // Set on the calling thread, before the background work runs.
        downloading = true;
        Single.fromCallable(() -> {
            DownloadListener2 downloadListener =
                    downloadListeners.computeIfAbsent(downloadRequest.getPkgName(),
                            k -> createDownloadListener());
            if (getDistributionManager() != null) {
                getDistributionManager().enqueue(downloadRequest.getPkgName(), downloadListener);
                getDistributionManager().observe(downloadRequest.getPkgName(), downloadListener);
                getDistributionManager().startDownload(
                        BaseApplication.getApplication(),
                        downloadRequest,
                        appInstDownload,
                        downloadListener);
            }
            // Resets the cancelled mark so an entry left by cancelDownload counts as live again.
            AppDownInfo infoState = stateMap.get(downloadRequest.getPkgName());
            if (infoState != null) {
                infoState.cleared = false;
            }
            if (downloadItem != null) {
                downloadItem.onDownloadStart();
            }
            // A tempState of 1 marks a wifi-pending item; once the download is issued, it is
            // reported and removed from the pending queue.
            if (download != null && download.tempState == 1) {
                PictorialLog.logInfo(TAG, "[download] pendingState is wifi pending, remove!");
                IPendingDownloadManager.Companion.getInstance().reportDownloadTracking(download);
                IPendingDownloadManager.Companion.getInstance().removeItem(download);
            }
            return true;
        }).subscribeOn(SchedulerProvider.background()).subscribe();
    }

    /**
     * Affects only an existing entry: back to UNINITIALIZED with the user-pause flag cleared, so a
     * later forced resume treats it like any other package.
     */
    public void resetDownload(String pkgName) {
        AppDownInfo infoState;
        synchronized (this.stateMap) {
            infoState = this.stateMap.get(pkgName);
        }
        if (infoState == null) {
            return;
        }
        infoState.pauseByUser = false;
        infoState.setRealStatus(UnifiedDownloadStatus.UNINITIALIZED);
        this.stateMap.put(pkgName, infoState);
    }

    /**
     * Returns null for a null package, for a package with no entry, and for an entry with no
     * download info. Entries made only by setDownloadStatusImpl therefore read as absent, and
     * callers such as resumeAll can rely on downloadInfo being non-null.
     */
    @Nullable
    public AppDownInfo queryState(String pkgName) {
        if (pkgName == null) {
            return null;
        }
        AppDownInfo stateInfo;
        synchronized (stateMap) {
            stateInfo = stateMap.get(pkgName);
        }
        PictorialLog.logInfo(TAG, "queryState state =  " + stateInfo);
        if (stateInfo != null && stateInfo.downloadInfo != null) {
            return stateInfo;
        }
        return null;
    }

    /**
     * Formats a known failure code as its name plus value, for example -10004 becomes
     * "FAIL_TIMEOUT(-10004)", and any other code becomes "FAIL_DEFAULT(code)".
     */
    public String getErrorMessage(int what) {
        switch (what) {
            case FAIL_TIMEOUT:
                return String.format(
                        Locale.US, "FAIL_TIMEOUT(%d)", what);
            case FAIL_NO_SPACE: {
                //空间不足时提示，3秒内不重复提示
                Activity activity = ActivityStack.getInstance().getTopActivity();
                // Throttle: after a snackbar at t, a call at t+2500 ms shows nothing and one at
                // t+3100 ms shows it again. The time is stored before posting, so the window
                // starts when the snackbar is queued.
                if (activity != null
                        && System.currentTimeMillis() - noSpaceToastTime >= 3000) {
                    noSpaceToastTime = System.currentTimeMillis();
                    MainHandler.runOnMainThread(() -> {
                        // The activity may be destroyed by the time the posted task runs, so it is
                        // checked again here.
                        if (activity != null && !activity.isDestroyed()) {
                            SnackBarUtils.showViewSnackBarRes(
                                    activity.getWindow().getDecorView(),
                                    R.string.memory_unavailable,
                                    Snackbar.LENGTH_SHORT);
                        }
                    });
                }
                return String.format(
                        Locale.US, "FAIL_NO_SPACE(%d)", what);
            }
            case FAIL_RESOURCE_LOAD_ERROR:
                return String.format(
                        Locale.US, "FAIL_RESOURCE_LOAD_ERROR(%d)", what);
            case FAIL_RESOURCE_NOT_FOUND:
                return String.format(
                        Locale.US, "FAIL_RESOURCE_NOT_FOUND(%d)", what);
            case FAIL_RESOURCE_SERVER_ERROR:
                return String.format(
                        Locale.US, "FAIL_RESOURCE_SERVER_ERROR(%d)", what);
            case FAIL_NO_WIFI:
                return String.format(
                        Locale.US, "FAIL_NO_WIFI(%d)", what);
            default:
                return String.format(Locale.US, "FAIL_DEFAULT(%d)", what);
        }
    }

    /**
     * Order matters: the status is reset without creating an entry, the stored APK and bean are
     * dropped, the entry is marked cleared and reported, and only then is the SDK task cancelled.
     * A later downloadWithoutDialog for this package runs with empty tracking fields.
     */
    public void cancelDownload(String pkgName) {
        PictorialLog.logInfo(TAG, "cancel download pkg =%s", pkgName);
        setDownloadStatusImpl(pkgName, UnifiedDownloadStatus.UNINITIALIZED, false,
                false);
        DownloadApkStore.removeApk(pkgName);
        DownloadNotificationManager.removeDownloadBean(pkgName);
        AppDownInfo stateInfo = stateMap.get(pkgName);
        if (stateInfo != null) {
            stateInfo.cleared = true;
            DownloadStatReporter.statCancel(stateInfo.downloadInfo);
        }
        if (getDistributionManager() != null) {
            getDistributionManager().cancel(pkgName);
        }
    }

    /**
     * Expects networkType to be updated already and receives the previous type. The codes are 1
     * wifi, 0 mobile, -2 other connected and -1 offline. Any move into wifi resumes and pulls
     * pending downloads; any move to a non-mobile, non-wifi type pauses everything.
     */
    public final void handleNetworkChange(int oldNetworkType) {
        int newNetworkType = networkType;
        if (newNetworkType == 1) {
            PictorialLog.logInfo(TAG, "handleNetworkChangeImpl switch to wifi, "
                            + "cancel toast now. network type: %d,lastType: %d",
                    newNetworkType, oldNetworkType);
            // downloadNow runs only when entering wifi, not on a wifi-to-wifi refresh.
            if (oldNetworkType != 1) {
                IPendingDownloadManager.Companion.getInstance().downloadNow();
            }
        } else {
            PictorialLog.logInfo(TAG, "handleNetworkChangeImpl network type: %d,"
                            + "lastType: %d, last pause time: %s. is ui active ? %b",
                    newNetworkType, oldNetworkType, pauseTime, uiActive);
        }
        // from 4g/5g to other
        if (oldNetworkType == 0) {
            // Mobile to wifi forces a resume of every item.
            if (networkType == 1) {
                resumeAll(true);
            } else if (networkType != 0) {
                // from 4g/5g to no network
                PictorialLog.logInfo(TAG, "pause time1");
                pauseTime = System.currentTimeMillis();
                pauseAll();
                // from 4g/5g to 5g/4g
            } else if (System.currentTimeMillis() - pauseTime < 5000) {
                PictorialLog.logInfo(TAG, "resume1");
                if (uiActive) {
                    // Resuming on mobile also requires the pending dialog to be active or allowed
                    // to show; otherwise each item gets a failure stat instead.
                    PendingDownloadController downloadDialogManager = dialogManagerRef.get();
                    if (downloadDialogManager != null
                            && (downloadDialogManager.isPending()
                            || PendingDownloadController.canShowPending(
                            BaseApplication.getApplication()))) {
                        resumeAll(true);
                    } else if (items != null) {
                        for (int i = 0; i < items.size(); i++) {
                            DownloadStatReporter.statDownloadFail(items.get(i).
                                    getPkgName(), "MarketDownloadManager" +
                                    " DownloadDialogManager is null, dialog isConfirm is false");
                        }
                    }
                } else if (items != null) {
                    for (int i = 0; i < items.size(); i++) {
                        DownloadStatReporter.statDownloadFail(items.get(i).
                                getPkgName(), "MarketDownloadManager handleNetworkChangeImpl" +
                                " UIActive is false");
                    }
                }
            } else if (items != null) {
                for (int i = 0; i < items.size(); i++) {
                    DownloadStatReporter.statDownloadFail(items.get(i).
                            getPkgName(), "MarketDownloadManager handleNetworkChangeImpl network low");
                }
            }
            // from no network to other
        } else if (oldNetworkType == -2 || oldNetworkType == -1) {
            if (networkType == 1) {
                PictorialLog.logDebug(TAG, "resume31");
                resumeAll(true);
            } else if (networkType != 0) {
                PictorialLog.logDebug(TAG, "pause time33");
                pauseTime = System.currentTimeMillis();
                pauseAll();
            } else {
                PictorialLog.logDebug(TAG, "resume32");
                if (uiActive) {
                    PendingDownloadController downloadDialogManager = dialogManagerRef.get();
                    if (downloadDialogManager != null
                            && (downloadDialogManager.isPending()
                            || PendingDownloadController.canShowPending(
                            BaseApplication.getApplication()))) {
                        resumeAll(true);
                    } else if (items != null) {
                        for (int i = 0; i < items.size(); i++) {
                            DownloadStatReporter.statDownloadFail(items.get(i).
                                    getPkgName(), "MarketDownloadManager" +
                                    " DownloadDialogManager is null, dialog isConfirm is false");
                        }
                    }
                } else if (items != null) {
                    for (int i = 0; i < items.size(); i++) {
                        DownloadStatReporter.statDownloadFail(items.get(i).
                                getPkgName(), "MarketDownloadManager handleNetworkChangeImpl" +
                                " UIActive is false");
                    }
                }
            }
            // from wifi to no wifi
        } else if (oldNetworkType == 1) {
            // Leaving wifi for any other type pauses everything. Wifi to wifi, for example after a
            // new access point, forces a resume.
            if (networkType != 1) {
                PictorialLog.logInfo(TAG, "pause time2");
                pauseTime = System.currentTimeMillis();
                pauseAll();
                // from wifi to wifi
            } else if (networkType == 1) {
                PictorialLog.logInfo(TAG, "resume2");
                resumeAll(true);
            }
        }
    }

    /**
     * The old type must be read before updateNetworkState overwrites networkType, otherwise
     * handleNetworkChange would compare the new type with itself.
     */
    public final void refreshNetworkState() {
        int lastType = networkType;
        updateNetworkState();
        handleNetworkChange(lastType);
    }

    /**
     * Guarded so the listener is added once; the time recorded here starts the 2000 ms window in
     * which callbacks are ignored.
     */
    public final void registerNetworkListener() {
        if (!networkListenerRegistered) {
            NetWorkController.getInstance(false).registerOnNetWorkChange(networkListener);
            registerTime = System.currentTimeMillis();
            networkListenerRegistered = true;
        }
    }

    /**
     * Offline is stored as -1, distinct from getNetworkType's -2 for a connected but unrecognised
     * network, and handleNetworkChange treats both as "no usable network".
     */
    public final void updateNetworkState() {
        if (NetWorkController.getInstance(false).isNetworkConnected()) {
            networkType = getNetworkType();
        } else {
            networkType = -1;
        }
        PictorialLog.logInfo(TAG, "updateNetworkState: %d", networkType);
    }

    /**
     * Each call adds darkModeListener again, so a theme change triggers pauseAll once per
     * registration.
     */
    public final void registerDarkModeListener() {
        DarkModeChangeManager.getInstance().addListener(darkModeListener);
    }

    /**
     * Empty content shows nothing. The temporary top view hosting the snackbar is removed when the
     * snackbar is dismissed so it does not stay in the window.
     */
    public final void showSnackbar(Context context, String content) {
        if (content.isEmpty()) {
            return;
        }
        View topView = TopViewUtil.INSTANCE.createSnackBarTopView(context);
        Snackbar snackbar = Snackbar.make(topView, content, Snackbar.LENGTH_SHORT);
        snackbar.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                super.onDismissed(transientBottomBar, event);
                TopViewUtil.INSTANCE.removeTopView(topView);
            }
        });
        snackbar.show();
    }

    /**
     * Only forwards the package name and message to the stat reporter; downloadInfo must be
     * non-null.
     */
    public final void logDownloadError(UnifiedDownloadInfo downloadInfo, String message) {
        DownloadStatReporter.statDownloadFail(downloadInfo.getPkgName(), message);
    }

    /**
     * Retries the lazy creation of the downloader, for callers that run after the distribution
     * config becomes available.
     */
    public void ensureDistribution() {
        getDistributionManager();
    }

    /**
     * Duplicates are found with contains, so one callback object is tracked only once.
     */
    public void addItem2(DownloadCallback item) {
        if (items != null && !items.contains(item)) {
            items.add(item);
        }
    }

    public void removeItem2(DownloadCallback item) {
        if (items != null) {
            items.remove(item);
        }
    }

    /**
     * Goes through the weak reference with a null check, though the strong field keeps the
     * controller alive.
     */
    public void clearDialog() {
        PendingDownloadController manager = dialogManagerRef.get();
        if (manager != null) {
            manager.clearPending();
        }
    }

    public void onUiInactive() {
        uiActive = false;
    }

    /**
     * Passes false, so no download is restarted; every tracked item only gets its current state
     * pushed again.
     */
    public void onUiActive() {
        uiActive = true;
        resumeAll(false);
    }

    /**
     * For each item with a package, posts a main-thread task. With forceResume, it restarts
     * packages that are INSTALLING or were paused by the system (not by the user) through
     * downloadWithoutDialog, logs FAILED ones and leaves the rest. The item's state is then pushed
     * in a second posted task.
     */
    public void resumeAll(final boolean forceResume) {
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                DownloadCallback item = items.get(i);
                if (item != null) {
                    final String pkgName = items.get(i).getPkgName();
                    if (CharSequenceUtils.isNotEmpty(pkgName)) {
                        MainHandler.runOnMainThread(new NamedTask("onResume pkgName= %s ", pkgName) {
                            @Override
                            public void execute() {
                                AppDownInfo info = queryState(pkgName);
                                if (forceResume) {
                                    // When queryState finds nothing, the forced path returns
                                    // before the state push; the non-forced path goes on and hands
                                    // the item a null state.
                                    if (info == null) {
                                        return;
                                    }
                                    UnifiedDownloadInfo downloadInfo = info.downloadInfo;
                                    String pkgName = downloadInfo.getPkgName();
                                    UnifiedDownloadStatus status = info.getRealStatus();
                                    PictorialLog.logDebug(TAG, "info.status =" + status.getValue());
                                    if (status == UnifiedDownloadStatus.INSTALLING
                                            || (status == UnifiedDownloadStatus.PAUSED && !info.pauseByUser)) {
                                        downloadWithoutDialog(pkgName);
                                    } else if (status == UnifiedDownloadStatus.FAILED) {
                                        logDownloadError(downloadInfo, "MarketDownloadManager doResume failed");
                                    }
                                }

                                MainHandler.runOnMainThread(new NamedTask("update info") {
                                    @Override
                                    public void execute() {
                                        item.onStatusUpdate(info);
                                    }
                                });
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Receives each non-duplicate, non-null SDK update, after the matching item has been handled.
     */
    public interface StatusListener {
        void onStatusChanged(UnifiedDownloadInfo downInfo);
    }

    /**
     * Null and already added listeners are ignored; Counter is bumped only when a listener is
     * actually added.
     */
    public void addStatusListener(StatusListener listener) {
        if (listener != null && !statusListeners.contains(listener)) {
            statusListeners.add(listener);
            Counter.INSTANCE.count();
        }
    }

    public void addQuickOpenListener(QuickOpenListener listener) {
        if (!quickOpenListeners.contains(listener)) {
            quickOpenListeners.add(listener);
        }
    }

    public void removeQuickOpenListener(QuickOpenListener listener) {
        quickOpenListeners.remove(listener);
    }

    /**
     * isQuickOpen feeds the notification's quick-open flag, and onDownloadStart returning true
     * stops download from showing its snackbar.
     */
    public interface QuickOpenListener {
        boolean isQuickOpen();

        boolean onDownloadStart(DownloadOptions downloadOptions, DownloadBean downloadBean);
    }

    /**
     * True if any listener reports quick open. The call is on the left of the OR, so every
     * listener is queried even after one returns true.
     */
    public final boolean hasQuickOpenListener() {
        boolean quickOpen = false;
        if (quickOpenListeners != null) {
            for (QuickOpenListener listener : quickOpenListeners) {
                quickOpen = listener.isQuickOpen() || quickOpen;
            }
        }
        PictorialLog.logInfo(TAG, "isQuickOpen=" + quickOpen);
        return quickOpen;
    }

    /**
     * Every listener receives the start event, because each call runs before the OR with the
     * running result; the result is true if any listener handled it.
     */
    public boolean notifyDownloadStart(DownloadOptions downloadOptions, DownloadBean downloadBean) {
        boolean downloadStart = false;
        if (quickOpenListeners != null) {
            for (QuickOpenListener listener : quickOpenListeners) {
                downloadStart = listener.onDownloadStart(downloadOptions, downloadBean) || downloadStart;
            }
        }
        return downloadStart;
    }

    /**
     * Filters repeats: true only when the cached status is the same and the percent moved by less
     * than 0.01. For example, with cached (RUNNING, 42.0), an update of 42.005 is skipped and 43.0
     * passes and replaces the cache. A package seen for the first time is cached and passes.
     */
    public final boolean isSameState(UnifiedDownloadInfo downloadInfo) {
        if (downloadInfo == null) {
            return false;
        }
        String pkgName = downloadInfo.getPkgName();
        if (pkgName.isEmpty()) {
            return false;
        }
        UnifiedDownloadStatus state = downloadInfo.getStatus();
        boolean result = false;
        float percent = downloadInfo.getPercent();
        Pair<UnifiedDownloadStatus, Float> oldState = statusCache.get(pkgName);
        if (oldState == null) {
            statusCache.put(pkgName, new Pair<>(state, percent));
            return false;
        }
        float abs = Math.abs(oldState.second - percent);
        result = (oldState.first == state) && (abs < 0.01);
        PictorialLog.logDebug(TAG, "[isSameState] " +
                "result: %b, pkgName: %s, " +
                "serverStatus: [%s, %.1f], localStatus: [%s, %.1f]", result, pkgName,state,
                percent,oldState.first,oldState.second);
        // Only changed updates rewrite the cache, so slow drift is still measured from the last
        // reported percent.
        if (!result) {
            statusCache.put(pkgName, new Pair<>(state, percent));
        }
        return result;
    }

    /**
     * Marks RUNNING only if the package already has an entry, then stores the bean so
     * downloadWithoutDialog can reuse its tracking fields later. It then starts the download with
     * no link and no callback.
     */
    public void startDownload(DownloadBean bean, DownloadOptions options) {
        setDownloadStatusImpl(bean.pkgName, UnifiedDownloadStatus.RUNNING,
                false, false);
        DownloadNotificationManager.putDownloadBean(bean);
        download(
                bean, bean.sceneId, null, null, options);
    }

    /**
     * The result depends on the enum's declaration order, so reordering UnifiedDownloadStatus
     * constants changes the codes sent to the notification. Ordinal 0 and any ordinal above 6 map
     * to 0.
     */
    public int mapStatusCode(UnifiedDownloadStatus state) {
        int result;
        //按状态的枚举序号映射为通知栏的状态码
        switch (state.ordinal()) {
            case 1:
                result = 10;
                break;
            case 2:
                result = 1;
                break;
            case 3:
                result = 2;
                break;
            case 4:
                result = 4;
                break;
            case 5:
                result = 6;
                break;
            case 6:
                result = 7;
                break;
            default:
                result = 0;
                break;
        }
        return result;
    }
}
