/*
 * Singleton that wires the pictorial app's modules together. The constructor injects the detail
 * service, sets up FBEManager and creates a report manager and a ControlManager. obtainControl
 * then registers broadcast receivers, a settings observer on the pictorial switch and a clear-data
 * event observer, and makes this object the ControlManager's listener. Switch changes run
 * handleSwitchStatus on an I/O thread, which may stop notifications and exit the process.
 * Clear-data events run a staged Rx pipeline that wipes network, download, preference and database
 * state, shows a toast, and then calls System.exit.
 */
package com.heytap.pictorial;

import com.alibaba.android.arouter.launcher.ARouter;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.heytap.browser.tools.util.ConnectivityUtils;
import com.heytap.local.AppDatabase;
import com.heytap.pictorial.application.BaseApplication;
import com.heytap.pictorial.common.FBEManager;
import com.heytap.pictorial.common.FeatureSwitch;
import com.heytap.pictorial.common.Logger2;
import com.heytap.pictorial.common.PlatformCompat;
import com.heytap.pictorial.core.CoreCleaner;
import com.heytap.pictorial.core.LocalRecords;
import com.heytap.pictorial.core.ResourceVersion;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.db.CoreDatabase;
import com.heytap.pictorial.core.download.DownloadCenter;
import com.heytap.pictorial.core.download.DownloadScheduler;
import com.heytap.pictorial.core.stat.ImageDataActionReportManager;
import com.heytap.pictorial.core.utils.MagazineConfig;
import com.heytap.pictorial.core.utils.SubscribeColumnUtils;
import com.heytap.pictorial.core.vm.ClearOldFileTask;
import com.heytap.pictorial.core.vm.HotSpotViewModel;
import com.heytap.pictorial.core.vm.PictorialStatusViewModel;
import com.heytap.pictorial.core.vm.ViewModelDatabaseUtils;
import com.heytap.pictorial.data.model.Group;
import com.heytap.pictorial.data.model.PictureQueue;
import com.heytap.pictorial.details._api.IDetailService;
import com.heytap.pictorial.feature.slide.ui.mirror.MirrorSlideCleaner;
import com.heytap.pictorial.history._api.IRecentRepoService;
import com.heytap.pictorial.login._api.ILoginService;
import com.heytap.pictorial.network.domain.MyCookieJar;
import com.heytap.pictorial.notification.water.WaterNotificationManager;
import com.heytap.pictorial.staticfiles.StaticFileManager;
import com.heytap.pictorial.stats.StatisticalV3Util;
import com.heytap.pictorial.stats.StatisticsReporter;
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq;
import com.heytap.pictorial.utils.CalendarUtils;
import com.heytap.pictorial.utils.CommonUtils;
import com.heytap.pictorial.utils.FestivalWallpaperUtils;
import com.heytap.pictorial.utils.PullCountStore;
import com.heytap.pictorial.utils.DeviceStateHelper;
import com.heytap.pictorial.utils.StorageUtils;
import com.heytap.pictorial.utils.SystemVersion;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.concurrent.TimeUnit;

import rxandroid.RxMainSchedulers;

import rxschedulers.RxIoSchedulers;

import keyguard.KeyguardHelper;

import reactive.ReactiveCall;
import reactive.ReactiveFlow;

import net.NetworkSession;
import net.ServerConfig;

import settings.AppSettings;

/**
 * PictorialMediator管理画报内部模块，例如下载、广播、通知与各类监听。
 */
@kotlin.Deprecated(message = "新代码请尽量不要使用该类")
public class PictorialMediator implements ControlManager.ControlListener, ControlManager.LifecycleListener {
    /**
     * Set by getInstance on first use; code reading the field directly before that sees null.
     */
    public static PictorialMediator instance;

    @Autowired(name = "/detail/service")
    public IDetailService mDetailService;

    /**
     * Lets obtainControl register its receivers and observers only once per instance; nothing in
     * this class sets it back to false.
     */
    public boolean mControlObtained = false;

    public ImageDataActionReportManager mActionReportManager;

    public ControlManager mControlManager;

    /**
     * The order matters. inject must fill mDetailService first, and mControlManager must exist
     * before obtainControl hands it this object as listener. Every new instance registers its own
     * receivers, so only getInstance should create one.
     */
    public PictorialMediator() {
        ARouter.getInstance().inject(this);
        FBEManager.getInstance().init(BaseApplication.getContext());
        mActionReportManager = new ImageDataActionReportManager();
        mControlManager = new ControlManager();
        obtainControl();
    }

    /**
     * Synchronized on the class, so concurrent first calls still create a single mediator and its
     * registrations happen once.
     */
    public static synchronized PictorialMediator getInstance() {
        PictorialMediator localSetting = instance;
        if (localSetting == null) {
            localSetting = new PictorialMediator();
            instance = localSetting;
        }
        return localSetting;

    }

    /*
     * 清理下载、缓存与本地数据，提示后退出进程
     * */
    @SuppressLint("CheckResult")
    public final void handleClearData(boolean isAuto) {
        Logger2.i("PictorialMediator", "[handleClearData]");
        // Each stage passes the same true value along. Caches are cleared on the io scheduler and
        // local records on the background scheduler. The toast runs on the main thread. After a
        // 2000 ms delay, the databases are emptied and the process exits. An exception in any
        // stage skips the remaining stages and is only logged by logClearDataError, so the process
        // keeps running with partly cleared data.
        ReactiveFlow.just(true)
                .subscribeOn(RxIoSchedulers.io())
                .map(unused -> clearAppCaches(unused))
                .observeOn(RxIoSchedulers.background())
                .map(unused -> clearLocalData(isAuto, unused))
                .observeOn(RxMainSchedulers.mainThread())
                .map(unused -> showClearDoneToast(unused))
                .delay(2000L, TimeUnit.MILLISECONDS)
                .observeOn(RxIoSchedulers.background())
                .subscribe(
                        unused -> clearDataAndExit(unused),
                        throwable -> logClearDataError(throwable));
    }

    /**
     * Network requests and downloads are cancelled first; then version records, scheduled
     * downloads, login data and cookies are cleared.
     */
    public static Boolean clearAppCaches(Boolean unused) throws Exception {
        NetworkSession.getInstance().cancelAll();
        DownloadCenter.INSTANCE.stop();
        ResourceVersion.INSTANCE.clear(BaseApplication.getContext());
        DownloadScheduler.getInstance().cancel(0);
        ILoginService loginService = (ILoginService) ARouter.getInstance().build("/login/service").navigation();
        loginService.clearData();
        //清空cookie
        MyCookieJar.getInstance().clear();
        return unused;
    }

    public static Boolean clearLocalData(boolean isAuto, Boolean unused) throws Exception {
        MagazineConfig.getInstance().setClearDataTime(System.currentTimeMillis());
        MagazineConfig.getInstance().clear();
        LocalRecords.getInstance().clear("pull_image");
        LocalRecords.getInstance().clear("pictorial_core");
        LocalRecords.getInstance().clear("magzine_config");
        LocalRecords.getInstance().clear("core_records");
        CoreCleaner.INSTANCE.clear();

        DownloadCenter.INSTANCE.stop();
        // ClearOldFileTask is started only for automatic clears; a manual clear skips it.
        if (isAuto) {
            new ClearOldFileTask().execute();
        }
        ServerConfig.getInstance().clear();
        StaticFileManager.getInstance().clearPref();
        PullCountStore.Companion.getInstance().clear();
        WaterNotificationManager.clear();
        CalendarUtils.INSTANCE.clearCache();
        FeatureSwitch.INSTANCE.reset();

        MirrorSlideCleaner.INSTANCE.clear();

        SubscribeColumnUtils.INSTANCE.clear();
        FestivalWallpaperUtils.INSTANCE.clear();

        return unused;
    }

    /**
     * Runs on the main thread in the pipeline. The toast text promises a restart in 2s, which
     * matches the 2000 ms delay that follows it.
     */
    public static Boolean showClearDoneToast(Boolean unused) throws Exception {
        Toast.makeText(BaseApplication.getContext(), "清理完成，进程2s后重启", Toast.LENGTH_LONG).show();
        return unused;
    }

    /**
     * Last stage of handleClearData. It empties the view-model tables and core_op_group through
     * one writable database handle, clears in-memory view-model state and both DAO tables, and
     * then ends the process with System.exit(0).
     */
    private void clearDataAndExit(Boolean unused) throws Exception {
        SupportSQLiteDatabase database = CoreDatabase.getInstance().getOpenHelper().getWritableDatabase();
        ViewModelDatabaseUtils.clearTables(database);
        deleteOpGroups(database);
        HotSpotViewModel.Companion.clear();
        PictorialStatusViewModel statusModel = PictorialStatusViewModel.Companion.getInstance();
        statusModel.clearAll();
        CoreDatabase.getInstance().coreDao().deleteAll();
        AppDatabase.getInstance().HtmlStaticAssetDao().deleteAll();
        System.exit(0);
    }

    /**
     * Receives the clear_data_action value; a null Boolean would fail when unboxed for
     * handleClearData.
     */
    private void onClearDataEvent(Boolean isAuto) {
        handleClearData(isAuto);
    }

    public final void handlePictureQueue(PictureQueue queue) {
    }

    /**
     * A null action is ignored. Otherwise the caller's object is changed so that its queue type is
     * "1", and then it is reported.
     */
    public void reportImageAction(PicImageActionInfo actionInfo, ClickSceneSeq clickSceneSeq) {
        if (actionInfo == null) {
            return;
        }
        actionInfo.setQueueType("1");
        mActionReportManager.report(actionInfo, clickSceneSeq);
    }

    /**
     * These setters pass the value unchanged to mControlManager.
     */
    public void setImageCacheLimit(long currentHour) {
        mControlManager.setImageCacheLimit(currentHour);
    }

    public void setImageSwitchInterval(long intervalMillis) {
        mControlManager.setImageSwitchInterval(intervalMillis);
    }

    public void setImageReloadDelay(long reloadDelayMillis) {
        mControlManager.setImageReloadDelay(reloadDelayMillis);
    }

    public void setImageTimeout(long timeOutMillis) {
        mControlManager.setImageTimeout(timeOutMillis);
    }

    public void setImageDuration(long durationMillis) {
        mControlManager.setImageDuration(durationMillis);
    }

    /**
     * Only "show" events in category "10000" with a non-empty groupId are stored. For example,
     * ("click","10000","g1") and ("show","10001","g1") are ignored. Nothing is stored when the
     * recent-repo service instance is null.
     */
    public void recordRecentGroup(String scene, String category, String groupId) {
        if (!"10000".equals(category) || !"show".equals(scene)) {
            return;
        }
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        IRecentRepoService recentGroupService = IRecentRepoService.Companion.getInstance();
        if (recentGroupService != null) {
            recentGroupService.insertOrUpdateGroup(groupId);
        }
    }

    /**
     * The four task controls below forward directly to mControlManager.
     */
    public void pausePictorialTask() {
        mControlManager.pause();
    }

    public void resumePictorialTask() {
        mControlManager.resume();
    }

    public void startPictorialTask() {
        mControlManager.start();
    }

    public void stopPictorialTask() {
        mControlManager.stop();
    }

    /**
     * Removes every row of core_op_group; clearDataAndExit calls it with the core database's
     * writable handle.
     */
    public final void deleteOpGroups(SupportSQLiteDatabase db) {
        db.execSQL("delete from core_op_group");
    }

    /**
     * Runs handleSwitchStatus on the io scheduler and reports its result or error through
     * CommonUtils' log observer, so the caller returns at once.
     */
    public final void updateSwitchStatusAsync() {
        ReactiveCall.fromCallable(() -> handleSwitchStatus())
                .subscribeOn(RxIoSchedulers.io())
                .subscribe(CommonUtils.createLogObserver("PictorialMediator", "onSwitchStatueChanged"));
    }

    /**
     * On SystemVersion 23 or higher, the current switch state is written to the system setting as
     * 1 or 0; on lower versions nothing is written.
     */
    public final void syncSwitchToSystemSetting() {
        if (SystemVersion.getVersion() >= 23) {
            boolean isSwitchEnable = DeviceStateHelper.isPictorialSwitchEnable();
            Logger2.i("PictorialMediator", "isPictorialSwitchEnable=" + isSwitchEnable);
            Logger2.i("PictorialMediator", "main switch changed,AppSettings.System.putInt =" + (isSwitchEnable ? 1 : 0));
            AppSettings.System.putInt(BaseApplication.getContext().getContentResolver(), DeviceStateHelper.KEY_PICTORIAL_SWITCH, (isSwitchEnable ? 1 : 0));
        }
    }

    private Boolean handleSwitchStatus() throws Exception {
        syncSwitchToSystemSetting();

        boolean isSwitchEnable = DeviceStateHelper.isPictorialSwitchEnable();
        int toggleReason = DeviceStateHelper.getToggleReason();
        StatisticalV3Util.updateSwitchStatus(isSwitchEnable);
        Logger2.i("PictorialMediator", "isPictorialSwitchEnable = " + isSwitchEnable
                + ", toggle reason =" + toggleReason);

        Log.i("PictorialMediator", "isPictorialSwitchEnable = " + isSwitchEnable
                + ", toggle reason =" + toggleReason);

        if (!isSwitchEnable) {
            WaterNotificationManager.stop();
            // A null foreground state schedules no exit; only a definite false leads to the 300 ms
            // delayed exit.
            Boolean isForeground = CommonUtils.isAppForeground();
            // 开关关闭且不在前台时，延迟退出进程
            if (isForeground != null && !isForeground) {
                // The Handler is bound to the main looper, so this may run on any thread.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Logger2.i("PictorialMediator", "pictorial is background");
                        System.exit(0);
                    }
                }, 300);
            }
        } else {
            WaterNotificationManager.start();
            StatisticalV3Util.onSwitchEnabled();
        }

        // With the switch off and toggle reason 3, the dialog flag is set; obtainControl clears it
        // once the switch is on again with reason 14.
        if (!isSwitchEnable && toggleReason == 3) {
            MagazineConfig.getInstance().setShowSwitchDialog(true);
        }
        return true;
    }

    private Boolean observeClearDataAction() throws Exception {
        // The observer is registered only if the network is available at this moment. Without
        // network, later clear_data_action events are not handled here. observeForever keeps the
        // observer for the life of the process.
        if (ConnectivityUtils.isNetworkAvailable(BaseApplication.getContext())) {
            LiveEventBus.get("clear_data_action", Boolean.class).observeForever(isAuto -> onClearDataEvent(isAuto));
        }
        return true;
    }

    public static void logClearDataError(Throwable throwable) throws Exception {
        Logger2.i("PictorialMediator", "handleClearData failed. msg = " + throwable.getMessage());
    }

    public final void obtainControl() {
        Logger2.i("PictorialMediator", "[obtainControl] obtain control, %b", mControlObtained);
        // registerLocalReceiver and observeRegionChange sit outside the try, so their exceptions
        // reach the constructor. Failures in the try block are swallowed, and if
        // registerRegionReceiver throws, the switch observer is never registered.
        if (mControlObtained) {
            return;
        }
        mControlObtained = true;
        registerLocalReceiver();
        observeRegionChange();
        mControlManager.setControlListener(this);
        mControlManager.setLifecycleListener(this);

        try {
            registerRegionReceiver();
            BaseApplication.getContext().getApplicationContext().getContentResolver().registerContentObserver(Settings.System.getUriFor(DeviceStateHelper.KEY_PICTORIAL_SWITCH), false, mSwitchObserver);
        } catch (Exception e) {
            // 注册失败时忽略
        }

        // The flag is cleared and a switch event (case 1, reason 4) reported only when all three
        // hold: the switch is on, the toggle reason is 14 and the flag is set.
        boolean isSwitchEnabled = DeviceStateHelper.isPictorialSwitchEnable();
        int toggleReason = DeviceStateHelper.getToggleReason();
        boolean showSwitchDialog = MagazineConfig.getInstance().isShowSwitchDialog();
        if (isSwitchEnabled && toggleReason == 14 && showSwitchDialog) {
            MagazineConfig.getInstance().setShowSwitchDialog(false);

            StatisticsReporter.getInstance().event("switch")
                    .category("10001")
                    .put("case", 1)
                    .put("reason", 4)
                    .report();
        }
    }

    @Override
    public void onFirstTimeBoot() {
        Logger2.i("PictorialMediator", "[firstTimeBoot] call back");
        // First-boot callbacks from ControlManager are forwarded unchanged to KeyguardHelper.
        KeyguardHelper.getInstance().onFirstTimeBoot();
    }

    public final void registerLocalReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(StorageUtils.ACTION_TOAST);
        filter.addAction(StorageUtils.ACTION_PUSH_CLICK);
        filter.addAction(StorageUtils.ACTION_PUSH_SHOW);
        // LocalBroadcastManager delivers only broadcasts sent within this app's process to
        // mLocalBroadcastReceiver.
        LocalBroadcastManager.getInstance(BaseApplication.getContext()).registerReceiver(mLocalBroadcastReceiver, filter);
    }

    public final void registerRegionReceiver() {
        if (mAcceptReceiver != null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.settings.OPPO_REGION_CHANGED");
            // When PlatformCompat.needsExportedFlag is true, RECEIVER_EXPORTED is passed so the
            // receiver can receive the system broadcast; otherwise the two-argument overload is
            // used.
            if (PlatformCompat.needsExportedFlag()) {
                BaseApplication.getContext().getApplicationContext().registerReceiver(mAcceptReceiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                BaseApplication.getContext().getApplicationContext().registerReceiver(mAcceptReceiver, filter);
            }

        }
    }

    public final BroadcastReceiver mAcceptReceiver = new BroadcastReceiver() {
        @SuppressLint("CheckResult")
        @Override
        public void onReceive(Context mContext, Intent mIntent) {
            String action = mIntent.getAction();
            Logger2.i("PictorialMediator", "mAcceptReceiver onReceive action = " + action);

            // A region-change broadcast ends the process at once.
            if (TextUtils.equals("android.settings.OPPO_REGION_CHANGED", action)) {
                System.exit(0);
            }
        }
    };

    /**
     * 本地local广播接收者
     */
    public BroadcastReceiver mLocalBroadcastReceiver = new BroadcastReceiver() {
        @SuppressLint("CheckResult")
        @Override
        public void onReceive(Context context, final Intent intent) {
            final String action = intent.getAction();
            Logger2.debug("PictorialMediator", "mLocalBroadcastReceiver onReceive action = " + action);
            if (action == null) {
                return;
            }
            /*toast信息获取*/
            if (StorageUtils.ACTION_TOAST.equals(action)) {
                intent.getStringExtra("text");
                intent.getIntExtra("duration", 0);
            } else if (StorageUtils.ACTION_PUSH_CLICK.equals(action)) {
                // Push click and push show build the same queue: one Group holding the imageinfo
                // extra, inside one PictureQueue. A missing extra is added as null.
                BasePictorialData data = intent.getParcelableExtra("imageinfo");
                Group groupInfo = new Group();
                PictureQueue queue = new PictureQueue();
                groupInfo.add(data);
                queue.add(groupInfo);
                handlePictureQueue(queue);
            } else if (StorageUtils.ACTION_PUSH_SHOW.equals(action)) {
                BasePictorialData data = intent.getParcelableExtra("imageinfo");
                PictureQueue queue = new PictureQueue();
                Group groupInfo = new Group();
                groupInfo.add(data);
                queue.add(groupInfo);
                handlePictureQueue(queue);
            }
        }
    };

    public final void observeRegionChange() {
        // Subscribes on the main thread, so observeClearDataAction and its observeForever
        // registration run there.
        ReactiveCall.fromCallable(() -> observeClearDataAction())
                .subscribeOn(RxMainSchedulers.mainThread())
                .subscribe();
    }

    /**
     * With a null Handler, onChange is called on a binder thread; updateSwitchStatusAsync moves
     * the work to the io scheduler.
     */
    public ContentObserver mSwitchObserver = new ContentObserver(null) {
        @Override
        public void onChange(boolean selfChange, Uri uri) {
            updateSwitchStatusAsync();
        }
    };

    @Override
    public void onStart() {
        // The four lifecycle callbacks forward to the matching KeyguardHelper methods.
        KeyguardHelper.getInstance().onStart();
    }

    @Override
    public void onStop() {
        KeyguardHelper.getInstance().onStop();
    }

    @Override
    public void onPause() {
        KeyguardHelper.getInstance().onPause();
    }

    @Override
    public void onResume() {
        KeyguardHelper.getInstance().onResume();
    }
}
