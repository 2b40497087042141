/*
 * Singleton that wires app-wide listeners to a PulseScheduler and handles switch changes and a
 * full data wipe. The constructor initialises FBEManager, builds the report manager and the
 * PulseScheduler core, then calls obtainControl. obtainControl registers an in-process broadcast
 * receiver, the region-change receiver, a settings observer on the pictorial switch key and a
 * clear-data event listener, and makes this object the core's callback target. The setter and
 * carousel methods drive the core's alarms, and the core calls back into the PulseCallback
 * methods, which forward to KeyguardRuleManager. Switch changes and data clearing run on Rx
 * schedulers, and several paths end by exiting the process.
 */
package com.heytap.pictorial;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.heytap.browser.tools.util.PackageUtils;
import com.heytap.local.AppDatabase;
import com.heytap.pictorial.application.BaseApplication;
import com.heytap.pictorial.common.CommonMMKV;
import com.heytap.pictorial.common.FBEManager;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common.SubscriptionMMKV;
import com.heytap.pictorial.common.VersionUtil;
import com.heytap.pictorial.common_ui.shortcut.ShortcutConfig;
import com.heytap.pictorial.core.CoreRebootCaches;
import com.heytap.pictorial.core.CoreSharedPrefs;
import com.heytap.pictorial.core.ResourceVersion;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.UniqueGroupKey;
import com.heytap.pictorial.core.db.CoreDatabase;
import com.heytap.pictorial.core.download.DownloadCenter;
import com.heytap.pictorial.core.download.DownloadStateManager;
import com.heytap.pictorial.core.stat.ImageDataActionReportManager;
import com.heytap.pictorial.core.utils.LocalRecordManager;
import com.heytap.pictorial.core.utils.SubscribeColumnUtils;
import com.heytap.pictorial.core.vm.ClearOldFileTask;
import com.heytap.pictorial.core.vm.DirtyDataCleanTask;
import com.heytap.pictorial.core.vm.HotSpotViewModel;
import com.heytap.pictorial.core.vm.PictorialStatusViewModel;
import com.heytap.pictorial.core.vm.nonimm.HotSpotViewModel10;
import com.heytap.pictorial.core.vm.nonimm.slidepit.SlidePitCacheLoaderV10;
import com.heytap.pictorial.data.model.Group;
import com.heytap.pictorial.data.model.PictureQueue;
import com.heytap.pictorial.feature.slide.ui.mirror.SlideMirrorMMKV;
import com.heytap.pictorial.feedback.mmkv.AdControlPolicyMMKV;
import com.heytap.pictorial.history._api.IRecentRepoService;
import com.heytap.pictorial.login._api.ILoginService;
import com.heytap.pictorial.network.domain.MyCookieJar;
import com.heytap.pictorial.notification.water.DrinkWaterManager;
import com.heytap.pictorial.staticfiles.StaticFileManager;
import com.heytap.pictorial.stats.StatEventBuilder;
import com.heytap.pictorial.stats.StatisticalV3Util;
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq;
import com.heytap.pictorial.utils.CalendarUtils;
import com.heytap.pictorial.utils.CommonUtils;
import com.heytap.pictorial.utils.FestivalWallpaperUtils;
import com.heytap.pictorial.utils.PictorialConstants;
import com.heytap.pictorial.utils.PullImageStore;
import com.heytap.pictorial.utils.DeviceUtils;
import com.heytap.pictorial.utils.OsVersionUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import schedulers.MainThreadSchedulers;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.mirror.KeyguardRuleManager;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import schedulers.SchedulerProvider;

import app.poll.IntervalPollManager;
import app.poll.ServerConfigManager;

import settings.SystemSettings;

/**
 * Implements both PulseScheduler listener interfaces so the core can report events back here; the
 * core is given this object in obtainControl, not in the constructor body.
 */
@kotlin.Deprecated(message = "新代码请尽量不要使用该类")
public class AlarmScheduler implements PulseScheduler.PulseCallback, PulseScheduler.FavorListener{
    /**
     * Used by every reportImageAction call; created once per instance in the constructor.
     */
    public ImageDataActionReportManager actionReportManager;

    /**
     * Assigned only in getInstance; an object built with the public constructor directly is a
     * separate instance that runs its own obtainControl.
     */
    public static AlarmScheduler INSTANCE;
    /**
     * Guard for obtainControl: it is set to true before any registration, so later calls on the
     * same instance return without registering receivers or observers again.
     */
    public boolean controlObtained = false;


    /**
     * Alarm engine: the setter and carousel methods forward to it, and once obtainControl has
     * handed it this object it calls the PulseCallback methods below.
     */
    public PulseScheduler core;

    /**
     * Order matters: core must exist before obtainControl, which calls setAnimationCallback and
     * setFavorListener on it.
     */
    public AlarmScheduler() {
        FBEManager.getInstance().initFBE(BaseApplication.getApplication());
        actionReportManager = new ImageDataActionReportManager();
        core = new PulseScheduler();
        obtainControl();
    }

    /**
     * Synchronized, so concurrent first callers create exactly one instance; that first call also
     * performs all registration through the constructor.
     */
    public static synchronized AlarmScheduler getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AlarmScheduler();
        }
        return INSTANCE;
    }

    /**
     * Receives only broadcasts sent through LocalBroadcastManager for the three actions added in
     * registerBroadcastReceivers.
     */
    public BroadcastReceiver localBroadcastReceiver = new BroadcastReceiver() {
        @Override
        @SuppressLint("CheckResult")
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            PictorialLog.logDebug("PictorialMediator", "mLocalBroadcastReceiver onReceive action = " + action);
            // An Intent without an action matches none of the branches, so it is dropped here.
            if (action == null) {
                return;
            }
            if (PictorialConstants.ACTION_NOTIFY_TOAST.equals(action)) {
                String text = intent.getStringExtra("text");
                int duration = intent.getIntExtra("duration", 0);
                return;
            }


            // The single image from the extra is wrapped in a one-Group, one-image PictureQueue so
            // it can go through handleQueue, as the favour branch below also does.
            if (PictorialConstants.ACTION_UPDATE_COMMENT_COUNT.equals(action)) {
                BasePictorialData img = intent.getParcelableExtra("imageinfo");
                Group group = new Group();
                PictureQueue queue = new PictureQueue();
                group.add(img);
                queue.add(group);
                handleQueue(queue);
                return;
            }


            if (PictorialConstants.ACTION_DO_FAVOUR.equals(action)) {
                BasePictorialData img = intent.getParcelableExtra("imageinfo");
                PictureQueue queue = new PictureQueue();
                Group group = new Group();
                group.add(img);
                queue.add(group);
                handleQueue(queue);
                return;
            }


        }
    };


    /**
     * Registered for the system region-change action; when that broadcast arrives it ends the
     * process with status 0, and any other action is ignored.
     */
    public final BroadcastReceiver mAcceptReceiver = new BroadcastReceiver() {
        @Override
        @SuppressLint("CheckResult")
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            PictorialLog.logInfo("PictorialMediator", "mAcceptReceiver onReceive action = " + action);
            if ("android.settings.OPPO_REGION_CHANGED".equals(action)) {
                System.exit(0);
            }
        }
    };

    /**
     * Built with a null Handler, so onChange is not posted to a looper; handleSwitchStatusChanged
     * moves its own work to a background scheduler.
     */
    public ContentObserver settingsObserver = new ContentObserver(null) {
        @Override
        public void onChange(boolean selfChange, Uri uri) {
            handleSwitchStatusChanged();
        }
    };


    /**
     * Recomputes the switch state and reacts to it off the main thread; the Single's true value
     * carries no meaning, and a thrown exception reaches the logging observer tagged
     * onSwitchStatueChanged.
     */
    public final void handleSwitchStatusChanged() {

        Single.fromCallable(() -> {
            // The cached switch value is refreshed first, so both syncSystemSwitchSetting and the
            // isPictorialSwitchEnable call below read the new state.
            DeviceUtils.refreshSwitchState(DeviceUtils.PICTORIAL_SWITCH_KEY);
            syncSystemSwitchSetting();
            boolean enable = DeviceUtils.isPictorialSwitchEnable();
            int reason = DeviceUtils.getToggleReason();


            StatisticalV3Util.setNetRequestEnabled(enable);
            PictorialLog.logInfo("PictorialMediator", "isPictorialSwitchEnable = " + enable + ", toggle reason =" + reason);
            Log.i("PictorialMediator", "isPictorialSwitchEnable = " + enable + ", toggle reason =" + reason);
            // When off, water reminders are cancelled. Only if isUIProcessExists returns false,
            // not null, SlideStatReporter runs after 300 ms and ends the process; a null result
            // leaves the process running.
            if (!enable) {
                DrinkWaterManager.cancelAll();
                Boolean uiAlive = CommonUtils.isUIProcessExists();
                if (uiAlive != null && !uiAlive) {
                    new Handler().postDelayed(new SlideStatReporter(this), 300L);
                }
            } else {
                DrinkWaterManager.refreshAlarm();
                StatisticalV3Util.init5();
            }
            // Off with toggle reason 3 stores the theme-change flag; obtainControl clears it and
            // fires a stat event only when the switch is later on with reason 14.
            if (!enable && reason == 3) {
                LocalRecordManager.getInstance().writeChangeTheme(true);
            }
            return true;
        })
                .subscribeOn(SchedulerProvider.backgroundScheduler())
                .subscribe(CommonUtils.createLoggingObserver("PictorialMediator", "onSwitchStatueChanged"));

    }

    /**
     * LocalBroadcastManager limits delivery to broadcasts sent inside this app process.
     */
    public final void registerBroadcastReceivers() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(PictorialConstants.ACTION_NOTIFY_TOAST);
        intentFilter.addAction(PictorialConstants.ACTION_UPDATE_COMMENT_COUNT);
        intentFilter.addAction(PictorialConstants.ACTION_DO_FAVOUR);
        LocalBroadcastManager.getInstance(BaseApplication.getApplication()).registerReceiver(localBroadcastReceiver, intentFilter);
    }
    /**
     * RECEIVER_EXPORTED exists only from Android 13, so older versions use the two-argument
     * overload; the exported flag lets the system broadcast reach this runtime-registered
     * receiver.
     */
    public final void registerRegionReceiver() {
        if (mAcceptReceiver != null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.settings.OPPO_REGION_CHANGED");
            if (VersionUtil.isAndroid13OrLater()) {
                BaseApplication.getApplication().getApplicationContext().registerReceiver(mAcceptReceiver, intentFilter, Context.RECEIVER_EXPORTED);
            } else {
                BaseApplication.getApplication().getApplicationContext().registerReceiver(mAcceptReceiver, intentFilter);
            }
        }
    }
    /**
     * Mirrors the pictorial switch into system settings as 1 or 0 under the same key
     * settingsObserver watches; skipped when OsVersionUtils reports a value below 23.
     */
    public final void syncSystemSwitchSetting() {
        if (OsVersionUtils.getOsVersion() >= 23) {
            boolean enable = DeviceUtils.isPictorialSwitchEnable();
            int val = enable ? 1 : 0;
            PictorialLog.logInfo("PictorialMediator", "isPictorialSwitchEnable=" + enable);
            PictorialLog.logInfo("PictorialMediator", "main switch changed,AppSettings.System.putInt =" + val);
            SystemSettings.SystemSettingsWriter.putInt(BaseApplication.getApplication().getContentResolver(), DeviceUtils.PICTORIAL_SWITCH_KEY, val);
        }
    }
    /**
     * LiveData.observeForever must be called on the main thread, hence the main-thread scheduler.
     * The listener is added only in the main process, and obtainControl's guard keeps it to one
     * registration per instance.
     */
    public final void observeClearDataAction() {

        Single.fromCallable(() -> {
            if (PackageUtils.isMainProcess(BaseApplication.getApplication())) {
                // Each posted Boolean becomes handleClearData's isClearOldData, so true also
                // deletes old cache files.
                LiveEventBus.get("clear_data_action", Boolean.class).observeForever(aBoolean -> {
                    handleClearData(aBoolean);
                });

            }
            return true;
        }).subscribeOn(MainThreadSchedulers.getScheduler()).subscribe();
    }

    public final void handleQueue(PictureQueue queue) {


    }

    /**
     * Each of these five setters passes its argument unchanged to one PulseScheduler update
     * method; the alarm affected is the one named in the core call, e.g. setLimit updates the
     * red-dot hide alarm.
     */
    public void setRefreshInterval(long refreshInterval) {
        core.updateFirstBootAnimationAlarm(refreshInterval);
    }


    public void setMaxAge(long maxAge) {
        core.updateIntervalDaysAlarm(maxAge);
    }

    public void setPeriod(long period) {
        core.updatePromptAnimationAlarm(period);
    }


    public void setLimit(long period) {
        core.updateRedDotHideAlarm(period);
    }

    public void setThreshold(long threshold) {
        core.updateRedDotShowAlarm(threshold);
    }

    /**
     * These PulseCallback methods are called by core once obtainControl has registered this
     * object, and each forwards to the matching KeyguardRuleManager method.
     */
    @Override
    public void onRedDotHide() {
        KeyguardRuleManager.getInstance().redDotHide();


    }

    @Override
    public void onIntervalDaysAlarm() {
        KeyguardRuleManager.getInstance().handleIntervalDaysAlarm();

    }

    @Override
    public void onFirstBootAlarm() {
        PictorialLog.logInfo("PictorialMediator", "[firstTimeBoot] call back");
            KeyguardRuleManager.getInstance().firstBootAnimAlarm();

    }

    @Override
    public void onPromptAnimAlarm() {
        KeyguardRuleManager.getInstance().hidePromptAnim();
    }

    @Override
    public void onRedDotShow() {
        KeyguardRuleManager.getInstance().redDotShow();
    }

    /**
     * Only a show event on page 10000 with a non-empty group id is recorded; if the recent-history
     * service is absent, nothing is stored.
     */
    public void recordRecentGroup(final String event, final String page, UniqueGroupKey result) {
        if ("10000".equals(page) && "show".equals(event)) {
            if (!TextUtils.isEmpty(result.getGroupId())) {
                IRecentRepoService repositoryService = IRecentRepoService.Companion.getService();
                if (repositoryService != null) {
                    repositoryService.insertOrUpdateGroup(result, 1);
                }
            }
        }
    }

    /**
     * The four carousel methods only cancel PulseScheduler alarms and schedule nothing: start
     * cancels the first-boot alarm, stop cancels the prompt-animation alarm, and pause and resume
     * make the two red-dot-show cancel calls.
     */
    public void startCarousel() {
        core.cancelFirstBootAlarm();

    }

    public void stopCarousel() {
        core.cancelPromptAnimAlarm();
    }

    public void pauseCarousel() {
        core.cancelRedDotShowAlarm();
    }

    public void resumeCarousel() {
        core.cancelRedDotShowAlarmAgain();
    }

    /** Starts the carousel, under the name the keyguard rules call. */
    public void handleQueueDummy() {
        startCarousel();
    }

    /** Stops the carousel, under the name the keyguard rules call. */
    public void handleClearDataDummy() {
        stopCarousel();
    }

    /** Pauses the carousel, under the name the keyguard rules call. */
    public void pauseDummy() {
        pauseCarousel();
    }

    /** Resumes the carousel, under the name the keyguard rules call. */
    public void resumeDummy() {
        resumeCarousel();
    }

    public final void obtainControl() {
        PictorialLog.logInfo("PictorialMediator", "[obtainControl] obtain control, %b", controlObtained);
        if (!controlObtained) {
            controlObtained = true;
            registerBroadcastReceivers();
            observeClearDataAction();
            core.setAnimationCallback(this);
            core.setFavorListener(this);

            // Exceptions from either registration are swallowed so the switch check below still
            // runs; if registerRegionReceiver throws, the settings observer is not registered
            // either.
            try {
                registerRegionReceiver();
                BaseApplication.getApplication().getApplicationContext().getContentResolver().registerContentObserver(Settings.System.getUriFor(DeviceUtils.PICTORIAL_SWITCH_KEY), false, settingsObserver);

            }catch (Exception ignored){}

            boolean enable = DeviceUtils.isPictorialSwitchEnable();
            int reason = DeviceUtils.getToggleReason();
            boolean isThemeChanged = LocalRecordManager.getInstance().readChangeTheme();
            // Pairs with handleSwitchStatusChanged: a theme-change flag stored while off with
            // reason 3 is consumed here only when the switch is on with reason 14, firing switch
            // event 10001 once.
            if(enable && reason == 14 && isThemeChanged){
                LocalRecordManager.getInstance().writeChangeTheme(false);
                StatEventBuilder.create().setEventName("switch").setEventCode("10001")
                        .putInt("case", 1)
                        .putInt("reason", 4)
                        .fire();
            }
        }
    }

    /**
     * Wipes app state in stages on separate schedulers, then ends the process. An exception in any
     * stage skips all later stages, including the exit, and only its message is logged.
     */
    @SuppressLint("CheckResult")
    public final void handleClearData(boolean isClearOldData) {
        PictorialLog.logInfo("PictorialMediator", "[handleClearData]");
        io.reactivex.Observable.just(Boolean.TRUE).
                subscribeOn(SchedulerProvider.backgroundScheduler()).
                map(aBoolean -> {
                    // Background stage: resets the poll limit count, cancels downloads, clears
                    // resource versions, sets pull state to 0, and clears login data and the
                    // cookie session before stored files are touched.
                    IntervalPollManager.getInstance().resetLimitCount();
                    DownloadCenter.INSTANCE.cancelAll();
                    ResourceVersion.INSTANCE.clearVersions(BaseApplication.getApplication());
                    DownloadStateManager.getInstance().setPullImageState(0);
                    ILoginService service = (ILoginService) ReadyGate.awaitInstance().build("/login/service").navigation();
                    service.clearData();
                    MyCookieJar.getInstance().clearSession();
                    return aBoolean;
                }).
                observeOn(SchedulerProvider.workerScheduler()).
                map(aBoolean -> {
                    // Worker stage: clears preference files, caches and MMKV stores;
                    // DownloadCenter.cancelAll is called again here after the background stage.
                    LocalRecordManager.getInstance().writeClearDataLastTime(System.currentTimeMillis());
                    LocalRecordManager.getInstance().clearAllPreferences();
                    CoreSharedPrefs.getInstance().clearSpFile("pull_image");
                    CoreSharedPrefs.getInstance().clearSpFile("pictorial_core");
                    CoreSharedPrefs.getInstance().clearSpFile("magzine_config");
                    CoreSharedPrefs.getInstance().clearSpFile("core_records");
                    CoreRebootCaches.INSTANCE.clearCache();
                    DownloadCenter.INSTANCE.cancelAll();
                    // Cache files on disk are deleted only when the caller passed true.
                    if (isClearOldData) {
                        new ClearOldFileTask().clearCacheFiles();
                    }
                    ServerConfigManager.getInstance().clearConfig();
                    StaticFileManager.getInstance().clearPref();
                    PullImageStore.Companion.getInstance().clearAll();
                    DrinkWaterManager.clearData();
                    CalendarUtils.INSTANCE.clearAll();
                    SubscriptionMMKV.INSTANCE.clearAll();
                    SlideMirrorMMKV.INSTANCE.clearAll();
                    SubscribeColumnUtils.INSTANCE.clearAllData();
                    FestivalWallpaperUtils.INSTANCE.clearAll();
                    ShortcutConfig.Companion.getInstance().clear();
                    AdControlPolicyMMKV.INSTANCE.clearStore();
                    SlidePitCacheLoaderV10 loader = new SlidePitCacheLoaderV10();
                    loader.clearCache();
                    // The two evening timestamps are reset to zero rather than removed.
                    CommonMMKV.INSTANCE.setEveningDataTransferredTime(0L);
                    CommonMMKV.INSTANCE.setEveningRequestTime(0L);
                    return aBoolean;
                }).
                observeOn(MainThreadSchedulers.getScheduler()).
                map(aBoolean -> {
                    // Shown from the main-thread stage because a Toast needs a looper thread. The
                    // delay that follows waits 2000 ms on RxJava's computation scheduler by
                    // default, so observeOn moves the database work back to the worker scheduler.
                    Toast.makeText(BaseApplication.getApplication(), "清理完成，进程2s后重启", Toast.LENGTH_LONG).show();
                    return aBoolean;
                }).
                delay(2000L, TimeUnit.MILLISECONDS).
                observeOn(SchedulerProvider.workerScheduler()).
                subscribe(aBoolean -> {
                    // Database stage: dirty data, core_op_group rows, hot-spot state, status data
                    // and both DAO tables are cleared through the writable CoreDatabase connection
                    // before exit(0) ends the process.
                    androidx.sqlite.db.SupportSQLiteDatabase db = CoreDatabase.getInstance().getOpenHelper().getWritableDatabase();
                    DirtyDataCleanTask.Companion.clearAll(db);
                    clearCoreOpGroups(db);
                    HotSpotViewModel10.INSTANCE.resetHotSpots();
                    HotSpotViewModel.INSTANCE.pullHotSpotGroup();
                    PictorialStatusViewModel.Companion.getInstance().clearAll();
                    CoreDatabase.getInstance().coreDao().deleteAll();
                    AppDatabase.getInstance().HtmlStaticAssetDao().deleteAll();
                    System.exit(0);
                }, throwable -> PictorialLog.logInfo("PictorialMediator", "handleClearData failed. msg = " + throwable.getMessage()));
    }

    /**
     * Deletes every row of core_op_group through the given connection and leaves the table itself;
     * handleClearData passes CoreDatabase's writable database.
     */
    public final void clearCoreOpGroups(SupportSQLiteDatabase db) {
        String sql = "delete from core_op_group";
        db.execSQL(sql);
    }

    /**
     * A null action is ignored. Any other action has its source type overwritten to 1 before the
     * shared report manager sends it with the click scene sequence.
     */
    public void reportImageAction(PicImageActionInfo actionInfo, ClickSceneSeq seq) {
        if (actionInfo == null) return;
        actionInfo.setSourceType("1");
        actionReportManager.reportImageAction(actionInfo, seq);
    }
}
