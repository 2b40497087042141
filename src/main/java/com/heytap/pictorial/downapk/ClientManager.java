/*
 * Singleton that connects market-download state to UI progress listeners. registerListener creates
 * one DownloadCallback per package, keeps it in pkgStatusMap and hands it to MarketDownloadManager
 * on the main thread. Status updates go through onDownloadStatusChanged, which drops an update
 * whose status and percent match the last stored values. Other updates are turned into an integer
 * state and sent to every live ProgressCallback. processRequest turns integer UI states into
 * start, pause or detail-page actions, and processRestart replays stored APK records. Insertions
 * and replacements in pkgStatusMap are done while holding stateLock.
 */
package com.heytap.pictorial.downapk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;

import app.bridge2.ProgressCallback;
import app.config3.MainHandler;
import app.counter.QueryResponseItem;
import app.download2.DownloadApkStore;
import app.market.download.UnifiedDownloadInfo;

import com.heytap.browser.tools.util.PackageUtils;
import com.heytap.distribution_market_download.download.UnifiedDownloadStatus;
import com.heytap.distribution_market_download.utils.DownloadApiHelper;
import com.heytap.pictorial.application.BaseApplication;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common_ui.ActivityStack;
import com.heytap.pictorial.common_ui.bean.DelayOpenData;
import com.heytap.pictorial.common_ui.bean.JumpIntent;
import com.heytap.pictorial.common_ui.utils.MemoryUtils;
import com.heytap.pictorial.common_ui.utils.SnackBarUtils;
import com.heytap.pictorial.core.bean.LinkItem;
import com.heytap.pictorial.core.bean.LinkType;
import com.heytap.pictorial.mainapp.R;
import com.heytap.pictorial.stats.DelayOpenFromForStat;
import com.heytap.pictorial.unified.distribution.UnifiedDistribution;
import com.heytap.pictorial.utils.DeviceUtils;
import com.heytap.pictorial.utils.NetWorkController;
import com.heytap.pictorial.utils.NotificationPermissionUtils;
import com.heytap.pictorial.utils.jumplink.JumpLinkCentral;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Triple;

/**
 * MarketAppDownloadClient
 */
public class ClientManager {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built object; the
     * held context is the application context.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile ClientManager instance;

    /**
     * Keyed by package name; each Triple holds the package's callback, the last status sent to
     * listeners and the last percent. It starts at UNINITIALIZED and -1, so a first update with a
     * non-negative percent counts as a change.
     */
    public final Map<String, Triple<DownloadCallback, UnifiedDownloadStatus, Float>> pkgStatusMap = new HashMap<>();
    public final Object stateLock = new Object();
    /**
     * Weak references stop this list from keeping listeners reachable. CopyOnWriteArrayList
     * iterates over a snapshot, so removeSyncListener can remove entries while it loops.
     */
    public CopyOnWriteArrayList<WeakReference<ProgressCallback>> syncListeners = new CopyOnWriteArrayList<>();
    private static final String TAG = "MarketAppDownloadClient";
    public final Context context = BaseApplication.getApplication();

    public static ClientManager getInstance() {
        if (instance == null) {
            synchronized (ClientManager.class) {
                if (instance == null) instance = new ClientManager();
            }
        }
        return instance;
    }

    /**
     * Duplicates are detected by comparing hashCode with each live entry; a match breaks out of
     * the labeled block, which skips the add.
     */
    public void addSyncListener(ProgressCallback listener) {
        PictorialLog.logDebug(TAG, "[addSyncListener] OnSyncLister " + listener);
        checkAdd:
        if (syncListeners != null) {
            for (WeakReference<ProgressCallback> callbackWeakReference : syncListeners) {
                ProgressCallback listenerInList = callbackWeakReference.get();
                if (listenerInList != null && listenerInList.hashCode() == listener.hashCode()) {
                    break checkAdd;
                }
            }
            syncListeners.add(new WeakReference<>(listener));
        }
    }

    /**
     * Keys are copied under the lock so the manager queries run outside it. Each non-null result
     * goes through onDownloadStatusChanged, which only notifies listeners when something changed.
     */
    public void refreshAllDownloads() {
        List<String> pkgs;
        synchronized (stateLock) {
            pkgs = new ArrayList<>(pkgStatusMap.keySet());
        }
        for (String pkg : pkgs) {
            AppDownInfo info = MarketDownloadManager.getInstance().queryState(pkg);
            if (info != null) {
                onDownloadStatusChanged(info);
            }
        }
    }

    /**
     * The callback is created only once per package, under stateLock; later calls reuse the stored
     * one. addItem2 is still posted to the main thread on every call, and the stored callback is
     * returned.
     */
    public final DownloadCallback registerListener(final String pkgName, final String appName) {
        PictorialLog.logDebug(TAG, "checkRegisterListener pkgName=%s,appName=%s", pkgName, appName);
        synchronized (stateLock) {
            if (!pkgStatusMap.containsKey(pkgName)) {
                final DownloadCallback callback = new DownloadCallback() {

                    @Override
                    public void onStatusUpdate(AppDownInfo info) {
                        if (info != null) {
                            onDownloadStatusChanged(info);
                        }
                    }

                    @Override
                    public String getPkgName() {
                        return pkgName;
                    }

                    // Answers with the appName argument given when the callback was created.
                    @Override
                    public String getDownloadUrl() {
                        return appName;
                    }

                    @Override
                    public void onDownloadStart() {
                        // Start is broadcast as state 9 at 0 percent directly, without touching
                        // pkgStatusMap.
                        PictorialLog.logInfo(TAG, "onDownloadStart pkgName = " + pkgName);
                        notifyAllListeners(pkgName, 9, 0.0f);
                    }
                };
                // The initial entry makes the package known to isSameState, which ignores updates
                // for packages that have no entry.
                Triple<DownloadCallback, UnifiedDownloadStatus, Float> triple = new Triple<>(callback, UnifiedDownloadStatus.UNINITIALIZED, -1f);
                pkgStatusMap.put(pkgName, triple);
            }
        }
        Triple<DownloadCallback, UnifiedDownloadStatus, Float> appCallbackItem = pkgStatusMap.get(pkgName);
        DownloadCallback curCallBack = appCallbackItem != null ? appCallbackItem.getFirst() : null;
        if (curCallBack != null) {
            final DownloadCallback callback = curCallBack;
            MainHandler.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    MarketDownloadManager.getInstance().addItem2(callback);
                }
            });
        }
        return curCallBack;
    }

    /**
     * Also prunes references whose listener has been collected. Removing during the loop is
     * allowed because the CopyOnWriteArrayList iterator works on a snapshot.
     */
    public void removeSyncListener(ProgressCallback listener) {
        PictorialLog.logDebug(TAG, "delSyncListener" + listener);
        if (syncListeners != null) {
            for (WeakReference<ProgressCallback> callbackWeakReference : syncListeners) {
                ProgressCallback progressCallback = callbackWeakReference.get();
                if (progressCallback == null) {
                    syncListeners.remove(callbackWeakReference);
                } else if (progressCallback.hashCode() == listener.hashCode()) {
                    syncListeners.remove(callbackWeakReference);
                }
            }
        }
    }

    /**
     * Starts a download with default DownloadOptions.
     */
    public void download(DownloadBean bean) {
        startDownload(bean, new DownloadOptions());
    }

    /**
     * The bean is stored for notifications before any checks, so it is stored even when the
     * request is refused. An empty package name or an unsupported market is reported as a failure
     * and returns. Without enough storage, no callback is registered and a failure is reported.
     */
    public void startDownload(DownloadBean bean, final DownloadOptions options) {
        DownloadNotificationManager.putDownloadBean(bean);
        final String pkgName = bean.pkgName;
        final String appName = bean.apkName;
        PictorialLog.logInfo(TAG, "download.pkgName=%s,appName =%s", pkgName, appName);
        if (TextUtils.isEmpty(pkgName)) {
            String error = "refuse download for package name is empty";
            PictorialLog.logError(TAG, error);
            DownloadStatReporter.statDownloadFail(TextUtils.isEmpty(pkgName) ? "" : pkgName, error);
            return;
        } else if (!isMarketSupported()) {
            String error = "refuse download for market not support";
            PictorialLog.logError(TAG, error);
            DownloadStatReporter.statDownloadFail(TextUtils.isEmpty(pkgName) ? "" : pkgName, error);
            return;
        }
        if(MemoryUtils.hasEnoughStorage(context)) {
            // The callback must exist before download is called, because it is passed to the
            // manager there.
            final DownloadCallback callback = registerListener(pkgName, appName);
            MarketDownloadManager.getInstance().setDownloadStatusImpl(pkgName, UnifiedDownloadStatus.RUNNING, false, false);
            MarketDownloadManager.getInstance().download(bean, bean.sceneId, "", callback, options);
        }else {
            PictorialLog.logInfo(TAG,"[download] sdcard is not available");
            if (options.getShowMem()) {
                // The snackbar is posted to the main thread and only shown if the top activity is
                // a ComponentActivity that is not destroyed.
                MainHandler.runOnMainThread(() -> {
                    Activity activity = ActivityStack.getInstance().getTopActivity();
                    if (activity instanceof ComponentActivity && !activity.isDestroyed()) {
                        SnackBarUtils.showSnackBarRes(activity, R.string.referral_download_sdcard_unavailable, -1);
                    }
                });
            }
            DownloadStatReporter.statDownloadFail(pkgName, "Memory isAvailableSize = false");
        }
    }

    /**
     * Delegates to DownloadStatReporter for the task id of the package.
     */
    public String getReportParam(String packageName, boolean isDelayed) {
        return DownloadStatReporter.getDownloadTaskId(packageName, isDelayed);
    }

    /**
     * Returns true, meaning "skip", when info, its downloadInfo or the map entry is missing, so
     * unregistered packages never reach listeners. Otherwise it compares the real status and a
     * percent within 0.01. When either differs it stores the new pair, so the call both checks and
     * updates. Example: stored RUNNING 42.0 and new RUNNING 42.005 gives true; new RUNNING 42.5
     * gives false and stores 42.5.
     */
    public boolean isSameState(String pkgName, AppDownInfo info) {
        if (info == null) {
            return true;
        }
        UnifiedDownloadInfo downloadInfo = info.downloadInfo;
        if (downloadInfo == null) {
            return true;
        }
        Triple<DownloadCallback, UnifiedDownloadStatus, Float> triple = pkgStatusMap.get(pkgName);
        if (triple == null) {
            return true;
        }
        // getRealStatus can itself update info.realStatus.
        UnifiedDownloadStatus status = info.getRealStatus();
        float downloadPercent = downloadInfo.getPercent();
        UnifiedDownloadStatus serverStatus = triple.getSecond();
        float percent = triple.getThird();
        boolean result = status == serverStatus && Math.abs(downloadPercent - percent) < 0.01;
        if (!result) {
            synchronized (stateLock) {
                pkgStatusMap.replace(pkgName, new Triple<>(triple.getFirst(), status, downloadPercent));
            }
        }
            PictorialLog.logDebug(TAG, "[isSameState] result: %b, pkgName: %s, serverStatus: [%s, %.1f], localStatus: [%s, %.1f]"
                    , result, pkgName, status, downloadPercent, serverStatus, percent);
        return result;
    }

    /**
     * Builds a JumpIntent whose delay-open data carries the bean's scene id, case and extra data.
     * It then opens a package-name link from the current top activity.
     */
    public void openAppDetail(DownloadBean bean) {
        String pkg = bean.pkgName;
        PictorialLog.logDebug(TAG, "pkg=" + pkg);
        Activity activity = ActivityStack.getInstance().getTopActivity();
        JumpIntent intent = new JumpIntent();
        intent.setReferer("webpage_detail");
        DelayOpenData delayOpenData = new DelayOpenData();
        delayOpenData.setDelayOpenFromForStat(DelayOpenFromForStat.DELAY_OPEN_FROM_INSIDE_DETAIL);
        delayOpenData.setDetailButtonType(1);
        delayOpenData.setSceneId(bean.sceneId);
        delayOpenData.setCase(bean.adCase);
        delayOpenData.setOperationId(bean.extraData);
        intent.setDelayOpenData(delayOpenData);
        intent.setSceneid(bean.sceneId);
        JumpLinkCentral.openLink(activity, new LinkItem(LinkType.PACKAGE_NAME, pkg, null), intent);
    }

    public void pauseAllDownloads() {
        MarketDownloadManager.getInstance().onUiInactive();
    }

    /**
     * Listeners are brought up to date from the manager before it is switched back to the active
     * state.
     */
    public void restoreDownloads() {
        refreshAllDownloads();
        MarketDownloadManager.getInstance().onUiActive();
    }


    /**
     * Same as processDownload, with showCustom enabled on fresh options.
     */
    public void startDownloadSilently(DownloadBean bean, int state) {
        DownloadOptions options = new DownloadOptions();
        options.setShowCustom(true);
        processDownload(bean, state, options);
    }

    public void processDownload(DownloadBean bean, int state, DownloadOptions options) {
        processRequest(bean, state, options);
    }

    /**
     * The percent sent to listeners is clamped to at least 0, while isSameState compares the raw
     * percent. isSameState runs, and may update the map, even when no listeners are registered.
     * Status to state: UNINITIALIZED 0, RUNNING 1, PAUSED 2, FINISHED 4, INSTALLING 6, INSTALLED
     * 7, FAILED 8, PREPARE 10. Any status not listed sends nothing.
     */
    public final void onDownloadStatusChanged(AppDownInfo info) {
        if (info == null) {
            return;
        }
        UnifiedDownloadStatus status = info.getRealStatus();
        if (status != null && info.downloadInfo != null) {
            float percent = Math.max(info.downloadInfo.getPercent(), 0f);
            Object[] objs = {status, percent, info.downloadInfo.getPkgName(), info.downloadInfo.getAppName()};
            PictorialLog.logDebug(TAG, "onDownloadStatusChanged.status=%s,percent=%s,pkgName=%s,appName=%s", objs);
            String pkgName = info.downloadInfo.getPkgName();
            if (isSameState(pkgName, info)) {
                return;
            }
            if (syncListeners != null && syncListeners.size() != 0) {
                PictorialLog.logDebug(TAG, "mSyncList" + syncListeners.size());
                switch (status) {
                    case RUNNING:
                        notifyAllListeners(pkgName, 1, percent);
                        break;
                    case FAILED:
                        PictorialLog.logVerbose(TAG, "onUpdateImp, download fail! code=" + info.downloadInfo.getErrorCode());
                        // A failure is sent at 0 percent, and notifyAllListeners also reports it
                        // as a failure stat.
                        notifyAllListeners(pkgName, 8, 0.0f);
                        break;
                    case PAUSED:
                        notifyAllListeners(pkgName, 2, percent);
                        break;
                    case INSTALLED:
                        notifyAllListeners(pkgName, 7, percent);
                        // For INSTALLED, INSTALLING and FINISHED the stored APK record is dropped,
                        // so processRestart will not replay it.
                        DownloadApkStore.removeApk(pkgName);
                        break;
                    case INSTALLING:
                        notifyAllListeners(pkgName, 6, percent);
                        DownloadApkStore.removeApk(pkgName);
                        break;
                    case FINISHED:
                        notifyAllListeners(pkgName, 4, percent);
                        DownloadApkStore.removeApk(pkgName);
                        break;
                    case UNINITIALIZED:
                        notifyAllListeners(pkgName, 0, 0);
                        break;
                    case PREPARE:
                        notifyAllListeners(pkgName, 10, percent);
                        break;
                }
            }
        }
    }

    /**
     * States 0 and 3 are written into the bean and start a download. States 1 and 2 pause with the
     * user-pause flag set, state 7 opens the detail page, and anything else is only logged.
     */
    public final void processRequest(DownloadBean bean, int state, DownloadOptions options) {
        MarketDownloadManager downloadManager = MarketDownloadManager.getInstance();
        switch (state) {
            case 0:
            case 3:
                bean.status = state;
                downloadManager.startDownload(bean, options);
                break;
            case 1:
            case 2:
                downloadManager.pauseDownload(bean.pkgName, true);
                break;
            case 7:
                openAppDetail(bean);
                break;
            default:
                PictorialLog.logError(TAG, "processRequest.ignore state=%d", state);
                break;
        }
    }

    /**
     * Walks every stored APK record after a restart. Installed packages lose their notification,
     * whose id is the package name's hashCode, and their record. Records with an active
     * notification or tempState 1 are resumed or downloaded again. Paused records with no manager
     * state are marked PAUSED, and all other records are removed.
     */
    public void processRestart() {
        List<DownloadBean> list = DownloadApkStore.getAllApks();
        for (int i = 0, size = list.size(); i < size; i++) {
            DownloadBean bean = list.get(i);
            if (bean == null) {
                continue;
            }
            PictorialLog.logInfo(TAG, "[processRestart] bean = " + bean);
            if (null != bean.pkgName && PackageUtils.isAppInstalled(BaseApplication.getApplication(), bean.pkgName)) {
                DownloadNotificationManager.cancelNotification(BaseApplication.getApplication(), bean.pkgName.hashCode());
                DownloadApkStore.removeApk(bean.pkgName);
                continue;
            }
            if (bean.pkgName != null && (NotificationPermissionUtils.isNotificationActive(bean.pkgName.hashCode())
                    || bean.tempState == 1)) {
                if (PackageUtils.isAppInstalled(BaseApplication.getApplication(), bean.pkgName)) {
                    continue;
                }
                int downState = bean.status;
                PictorialLog.logInfo(TAG, "[processRestart] downstate = " + downState);
                // Status 6 is left alone. Statuses 1 and 3 resume, and tempState 1 on Wi-Fi starts
                // a fresh download. Every other case resumes.
                if (downState != 6) {
                    if (downState == 1 || downState == 3) {
                        resumeDownload(bean);
                    } else if (bean.tempState == 1 && NetWorkController.getInstance(false).isWifiNetwork()) {
                        PictorialLog.logInfo(TAG, "[processRestart] download pkg: " + bean.pkgName);
                        download(bean);
                    } else {
                        resumeDownload(bean);
                    }
                }
                continue;
            }

            // Only used when the manager has no state for the package, so existing state is not
            // overwritten.
            if (null != bean.pkgName && bean.status == 2 && !PackageUtils.isAppInstalled(BaseApplication.getApplication(), bean.pkgName)) {
                if (MarketDownloadManager.getInstance().queryState(bean.pkgName) == null) {
                    MarketDownloadManager.getInstance().setDownloadStatus(bean.pkgName, UnifiedDownloadStatus.PAUSED);
                }

            } else if (bean.pkgName != null) {
                PictorialLog.logInfo(TAG, "[processRestart] remove from mmkv, pkg: " + bean.pkgName);
                DownloadApkStore.removeApk(bean.pkgName);
            }
        }

    }

    /**
     * Fills the item's progress and status in place. Installed package: 100 percent and 7, or 6
     * when the library's real status is not INSTALLED. Not installed: the percent and the mapped
     * status, with a stale INSTALLED reset to UNINITIALIZED at 0 percent. Unsupported market: -1
     * and 0. An empty item or missing info leaves the fields unchanged.
     */
    public void queryState(QueryResponseItem responseItem) {
        PictorialLog.logDebug(TAG, "queryState responseItem: %s ", responseItem);
        if (responseItem == null || TextUtils.isEmpty(responseItem.pkg)) {
            PictorialLog.logInfo(TAG, "queryState error responseItem isEmpty");
        } else if (isMarketSupported()) {
            AppDownInfo info = MarketDownloadManager.getInstance().queryState(responseItem.pkg);
            if (PackageUtils.isAppInstalled(context, responseItem.pkg)) {
                responseItem.progress = 100f;
                responseItem.status = 7;
                if (info == null) {
                    PictorialLog.logInfo(TAG, "queryState responseItem %s ,AppDownInfo is error ", responseItem);
                    return;
                }
                UnifiedDownloadStatus status = info.getRealStatus();
                if (status == UnifiedDownloadStatus.INSTALLED) {
                    responseItem.status = 7;
                } else {
                    responseItem.status = 6;
                }
                PictorialLog.logInfo(TAG, "queryState isApkInstalled but downloadStatus:%s, return status:%s ", String.valueOf(status.getValue()), responseItem.status);
                return;
            }
            if (info != null) {
                PictorialLog.logDebug(TAG, "queryState info: %s", info);
                UnifiedDownloadInfo data = info.downloadInfo;
                if (data != null) {
                    UnifiedDownloadStatus status = info.getRealStatus();
                    if (status == UnifiedDownloadStatus.RUNNING || status == UnifiedDownloadStatus.PAUSED) {
                        // registerListener locks stateLock again inside this block; Java intrinsic
                        // locks are reentrant, so this does not deadlock.
                        synchronized (stateLock) {
                            if (!pkgStatusMap.containsKey(responseItem.pkg)) {
                                // Running or paused downloads seen by a query get a callback, so
                                // their later updates reach listeners.
                                registerListener(responseItem.pkg, data.getAppName());
                            }
                        }
                    }
                    float percent = data.getPercent();

                    if (UnifiedDownloadStatus.INSTALLED == status) {
                        PictorialLog.logInfo(TAG, "queryState warming INSTALLED change to UNINITIALIZED");
                        status = UnifiedDownloadStatus.UNINITIALIZED;
                        // Writing the reset back into info keeps later getRealStatus calls
                        // consistent with the value reported here.
                        info.setRealStatus(status);
                        percent = 0f;
                    }
                    responseItem.progress = percent;
                    responseItem.status = MarketDownloadManager.getInstance().mapStatusCode(status);
                } else {
                    PictorialLog.logInfo(TAG, "queryState responseItem %s , downloadInfo is null", responseItem);
                }
            }
        } else {
            responseItem.status = -1;
            responseItem.progress = 0f;
        }
    }

    /**
     * Registers the callback and asks the manager to make sure distribution is set up, without
     * issuing a new download request.
     */
    public final void resumeDownload(DownloadBean bean) {
        DownloadNotificationManager.putDownloadBean(bean);
        registerListener(bean.pkgName, bean.apkName);
        MarketDownloadManager.getInstance().ensureDistribution();
    }

    public void reloadTasks() {
        MarketDownloadManager.getInstance().clearDialog();
    }

    /**
     * True only when the device supports market downloads and the distribution helper exists and
     * reports that it is intercepting.
     */
    public boolean isMarketSupported() {
        if (DeviceUtils.isMarketDownloadSupported()) {
            DownloadApiHelper distribution = UnifiedDistribution.INSTANCE.getDownloadApiHelper();
            if (distribution != null) {
                return distribution.isIntercepting();
            }
        }
        return false;
    }

    /**
     * Collected listeners are logged here but not removed; they are only pruned by
     * removeSyncListener.
     */
    public final void notifyAllListeners(String pkgName, int state, float percent) {
        for (WeakReference<ProgressCallback> callbackWeakReference : syncListeners) {
            ProgressCallback listenerInList = callbackWeakReference.get();
            if (listenerInList != null) {
                listenerInList.onProgress(pkgName, state, percent);
            } else {
                PictorialLog.logError(TAG, "syncAll listener is null!");
            }
        }
        // State 8 causes one failure report, however many listeners receive it.
        if (state == 8) {
            DownloadStatReporter.statDownloadFail(pkgName, TAG + " syncAll download fail");
        }
    }
}
