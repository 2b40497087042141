/*
 * Wires the application's startup, background maintenance and runtime callbacks for the pictorial
 * app on top of PictorialApplicationImpl. attachBaseContext fills the context holders, and
 * initSync then runs a long ordered init chain. It ends by waiting on PictorialCore's init
 * LiveData before initOnMainThread registers the network listener, starts keyguard sync and
 * schedules a one-time stats table clean. Later, network changes trigger offline data sync on a
 * background Single. Configuration changes compare against the cached language and last display
 * width to drop or rebuild mirror files, and memory callbacks clear shared caches while the app is
 * in the background.
 */
package com.heytap.pictorial.service

import android.annotation.SuppressLint
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.database.sqlite.SQLiteDatabase
import android.util.Log

import androidx.lifecycle.Observer

import appcontext.AppContextHolder

import com.heytap.browser.tools.util.ScreenUtil
import com.heytap.pictorial.CrashMonitor
import com.heytap.pictorial.KeepAliveChecker
import com.heytap.pictorial.Router
import com.heytap.pictorial.StartupTasks
import com.heytap.pictorial.actionhandler.ActionHandler
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.AcrossSpMMKVProxy
import com.heytap.pictorial.common.AppLogger
import com.heytap.pictorial.common.BrandUtil
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.CommonInit
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.FBEManager
import com.heytap.pictorial.common_ui.utils.DbCloser
import com.heytap.pictorial.common_ui.utils.DisplayUtil
import com.heytap.pictorial.common_ui.utils.LanguageHelper
import com.heytap.pictorial.config.ServerConfigObserver
import com.heytap.pictorial.core.CoreEnv
import com.heytap.pictorial.core.PictorialCore
import com.heytap.pictorial.core.bean.AdControlOptions
import com.heytap.pictorial.core.repo.ResourceRepo
import com.heytap.pictorial.core.stat.ServerLogReport
import com.heytap.pictorial.core.utils.ConfigChangeHelper
import com.heytap.pictorial.core.utils.LaunchStateHelper
import com.heytap.pictorial.core.vm.AdRuleConfig
import com.heytap.pictorial.core.vm.ClearOldFileTask
import com.heytap.pictorial.core.vm.FileHelper
import com.heytap.pictorial.core.vm.FirstPullTrigger
import com.heytap.pictorial.core.vm.LightTipViewModel
import com.heytap.pictorial.core.vm.PictorialStatusViewModel
import com.heytap.pictorial.core.vm.combinedresource.RuleManagerImpl
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.feature.slide.festival.FestivalDownloadManager
import com.heytap.pictorial.feature.slide.ui.mirror.MirrorSchedulers
import com.heytap.pictorial.feature.slide.ui.mirror.MirrorStateStore
import com.heytap.pictorial.feature.slide.ui.mirror.SlideMirrorHelper
import com.heytap.pictorial.feature.slide.ui.viewmodel.interest.InterestCardRequestInterval
import com.heytap.pictorial.feature.slide.ui.weather.WeatherRequestInterval
import com.heytap.pictorial.login._api.ILoginService
import com.heytap.pictorial.network.domain.NetworkCache
import com.heytap.pictorial.notification.remind.RemindHelper
import com.heytap.pictorial.notification.remind.TimedRemindManager
import com.heytap.pictorial.notification.water.WaterRemindHelper
import com.heytap.pictorial.reserve._api.IReserveRepoService
import com.heytap.pictorial.reserve._pojo.ReserveType
import com.heytap.pictorial.stat.WallerPaperLockSwitch
import com.heytap.pictorial.staticfiles.HtmlAssetManager
import com.heytap.pictorial.status.DynamicPropertyRepo
import com.heytap.pictorial.status.UserOfflineDataManager
import com.heytap.pictorial.ui.MainUiManager
import com.heytap.pictorial.utils.AndroidUtil
import com.heytap.pictorial.utils.DeviceSettings
import com.heytap.pictorial.utils.FileUtil2
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.PictorialCoreInit
import com.heytap.pictorial.utils.UserManager
import com.heytap.pictorial.video.helper.VideoHelper
import com.heytap.pictorial.vm.KeyguardCursorHelper
import com.heytap.pictorial.wallpaper.viewmodel.WallpaperOfflineDataManager
import com.dalreren.perftest.trace.TraceWeaver

import components.ComponentInitializer

import configcenter.ConfigCenter

import callback.ConfigChangeListener

import featureconfig.FeatureFlags

import io.reactivex.Single

import keyguard.KeyguardInfo

import keyguardsync.KeyguardSyncManager

import moduleinit.ModuleInitializer

import reserve.VideoReserveService

import rule.RuleManagerHolder

import settings.SettingsWrapper

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

class MainApplicationImpl(application: Application) : PictorialApplicationImpl(application) {
    /**
     * Log tag assigned in the init block; the companion helpers read it through the instance they
     * are given.
     */
    private val TAG2: String
    private val mdmDisableKey: String = "persist.sys.mdm_pictorial_change_disable"
    /**
     * Resolved through Router on the first getReserveRepoService call, so the lookup is deferred
     * until a network change needs it. Kotlin's default lazy is synchronized, so concurrent first
     * calls share one lookup.
     */
    private val reserveRepoService: Lazy<IReserveRepoService>
    /**
     * Built in the init block and added to NetWorkController by registerNetworkListener; each
     * callback hands the real work to onNetworkChangedImpl on a Single.
     */
    private val networkListener: NetWorkController.NetworkChangeListener
    /**
     * Minimum gap in milliseconds between explicit gc calls made from onLowMemory.
     */
    private val gcIntervalMs: Int
    private var app: Application
    /**
     * Language seen at the last check; null until loadCachedLanguage runs in initSync, and
     * compared against the new locale in onConfigChanged.
     */
    private var cachedLanguage: String?
    private var lastDisplayWidth: Int
    /**
     * Starts at 0, so the first eligible onLowMemory sees a huge gap and runs gc at once.
     */
    private var lastTrimGcTime: Long

    /**
     * Runs on the scheduler the listener subscribes on, not on the callback thread. Nothing
     * happens when type is 1, when the main switch is off or when the user is restricted.
     * Otherwise it syncs user offline data under the login user name, reports offline logs,
     * fetches video reserve data, syncs wallpaper offline data, checks festival downloads and
     * refreshes light tips, in that order.
     */
    private fun onNetworkChangedImpl(type: Int) {
        TraceWeaver.i(193117)
        if (type != 1 && DeviceSettings.isMainSwitchOn() && !UserManager.isRestricted()) {
            // Unchecked cast: if the route yields anything other than an ILoginService, the cast
            // throws and the remaining sync steps in this call are skipped.
            val ilService = Router.getInstance()
                .build("/login/service")
                .navigation() as ILoginService
            UserOfflineDataManager(
                    BaseApplication.getAppContext(),
                    DynamicPropertyRepo()
                ).syncUserData(ilService.userName)
            ServerLogReport.reportOfflineLogs()
            val repo = getReserveRepoService()
            val sharedService = repo.getSpecificReserveService(ReserveType.VIDEO)
            // Safe cast: when the VIDEO reserve service is not a VideoReserveService (or is null),
            // the fetch is skipped without error.
            val fetchableSubscrib = sharedService as? VideoReserveService
            fetchableSubscrib?.fetchReserveData()
            WallpaperOfflineDataManager.syncOfflineData(ilService.getBUUID().toString())
            FestivalDownloadManager.checkDownload()
            LightTipViewModel.refreshTips()
        }
        TraceWeaver.o(193117)
    }

    /**
     * Only in decoupling mode; clearLastUIMirror runs on the MirrorSchedulers scheduler, and the
     * result of the Single is ignored.
     */
    fun scheduleClearLastUIMirror() {
        TraceWeaver.i(193297)
        if (KeyguardInfo.getInstance().isDecoupling()) {
            Single.fromCallable{
                clearLastUIMirror(this)
            }.subscribeOn(MirrorSchedulers.getScheduler()).subscribe()
        }
        TraceWeaver.o(193297)
    }

    /**
     * Deletes every row of table_exception in NearMeSTAT.db. It returns false only for a null
     * context or a database folder that does not exist. In every other case it returns true,
     * including when opening fails or the delete throws, since those errors are only logged.
     */
    fun clearStatExceptionTable(context: Context?): Boolean {
        TraceWeaver.i(193272)
        if (context == null) {
            TraceWeaver.o(193272)
            return false
        }
        AppLogger.info(TAG2, "[clearStatExceptionTableImpl] context not null")
        // The parent of the database path is the app's database folder; parentFile is null if the
        // path has no parent, which skips the whole open-and-delete block.
        val f: File?  = context.getDatabasePath("NearMeSTAT.db").parentFile
        // stays null when there is no folder or no database could be opened
        var result: Unit? = null
        if (f != null) {
            if (!f.exists()) {
                TraceWeaver.o(193272)
                return false
            }
            AppLogger.info(TAG2, "f is exist")
            var db: SQLiteDatabase? = null
            // Rebuilt from the folder plus the file name, giving the same location getDatabasePath
            // returned.
            val path: String? = f.path + "/" + "NearMeSTAT.db"
            try {
                // openOrCreateDatabase creates an empty file when none exists. The delete then
                // fails with a missing-table SQLite error, which the catch below logs.
                db = SQLiteDatabase.openOrCreateDatabase(path, null)
                if (db != null) {
                    if (db.isOpen) {
                        AppLogger.info(TAG2, "[clearStatExceptionTableImpl] db is open")
                        db.execSQL("delete from " + "table_exception")
                        AppLogger.info(TAG2, "[clearStatExceptionTableImpl] delete success = ")
                    }
                    result = Unit
                }
            } catch (e: Exception) {
                AppLogger.info(TAG2, "[clearStatExceptionTableImpl] error = " + e.message)
                result = Unit
            } finally {
                if (db != null) {
                    DbCloser.closeQuietly(db)
                }
            }
        }
        if (result == null) {
            AppLogger.info(TAG2, "[clearStatExceptionTableImpl] file is null")
        }
        TraceWeaver.o(193272)
        return true
    }

    @SuppressLint("CheckResult")
    fun clearExceptionTableFirstTime() {
        TraceWeaver.i(193261)
        Single.fromCallable{
            clearExceptionTableFirstTime(this)
        }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe({},
            { e -> AppLogger.info(TAG2,"[clearStatExceptionTableImpl] error = " + e.message)}
        )
        TraceWeaver.o(193261)
    }

    /**
     * The holders receive base before the superclass attach runs, so they already hold the context
     * when super.attachBaseContext executes.
     */
    override fun attachBaseContext(base: Context) {
        TraceWeaver.i(193173)
        AppContextHolder.init(base, true)
        ContextInitializer.attach(base)
        super.attachBaseContext(base)
        TraceWeaver.o(193173)
    }

    /**
     * Returns the Application passed to the constructor, stored in app by the init block.
     */
    override fun getApplication(): Application {
        TraceWeaver.i(193144)
        val app1 = app
        TraceWeaver.o(193144)
        return app1
    }

    /**
     * Copies the main switch one way only, from DeviceSettings into the app's SettingsWrapper
     * store. A missing app value reads as -1. Example: system 1, app -1 writes 1; system 0, app 1
     * changes nothing; system 1, app 1 also writes nothing.
     */
    fun syncAppSettingsMainSwitch() {
        TraceWeaver.i(193309)
        // On SDK levels below 23 the sync is skipped entirely.
        if (AndroidUtil.getSdkInt() >= 23) {
            val context: Context = BaseApplication.getAppContext()
            val appSettingsMainSwitch: Int = SettingsWrapper.Store.getInt(context.getContentResolver(), DeviceSettings.MAIN_SWITCH_KEY, -1)
            val settingsMainSwitch: Int = DeviceSettings.getSettingInt(DeviceSettings.MAIN_SWITCH_KEY)
            AppLogger.info(TAG2, "appSettingsMainSwitch=$appSettingsMainSwitch,settingsMainSwitch=$settingsMainSwitch")
            if (settingsMainSwitch == 1 && appSettingsMainSwitch != 1) {
                SettingsWrapper.Store.putInt(BaseApplication.getAppContext().getContentResolver(), DeviceSettings.MAIN_SWITCH_KEY, 1)
            }

        }
        TraceWeaver.o(193309)
    }

    /**
     * The first call triggers the lazy Router lookup; later calls reuse the cached service.
     */
    private fun getReserveRepoService(): IReserveRepoService {
        TraceWeaver.i(193163)
        val value: Any = reserveRepoService.value
        TraceWeaver.o(193163)
        return value as IReserveRepoService
    }

    /**
     * Runs the superclass start first, then the initializers in the order listed. MainUiManager is
     * set up only for users who are not restricted, and initBaseAsync is started last.
     */
    override fun onAppStart() {
        TraceWeaver.i(193221)
        super.onAppStart()
        AcrossSpMMKVProxy.init()
        CommonInit.init()
        scheduleClearLastUIMirror()
        syncAppSettingsMainSwitch()
        setMobileMovingServiceEnabled()
        ServerConfigObserver.register()
        TimedRemindManager.init()
        RemindHelper.init()
        ApplicationLazyInit.initAsync()
        WaterRemindHelper.init()
        ConfigChangeHelper.init()
        if (!UserManager.isRestricted()) {
            MainUiManager.init()
        }

        CommonMMKV.init()
        WeatherRequestInterval.init()
        LaunchStateHelper.init()
        // The flag is cleared right after LaunchStateHelper.init, so the init's state is
        // overridden with false.
        LaunchStateHelper.setFlag(false)
        InterestCardRequestInterval.init()
        VideoHelper.init()
        FestivalDownloadManager.checkDownload()
        initBaseAsync()
        AppLogger.info(TAG2, "[initAsync] finish")
        TraceWeaver.o(193221)
    }

    /**
     * Loads five ad-rule strings from ConfigCenter into AdRuleConfig, then registers a listener
     * that reloads only the keys named in each change event. An IllegalStateException marks the
     * user as locked in FBEManager, and any other Throwable is logged. A throw in one update skips
     * the later updates and the listener registration.
     */
    fun initAdRule() {
        TraceWeaver.i(193282)
        try {
            // Each lambda reads one key and passes the raw string to AdRuleConfig without parsing
            // it here. Keeping it in a local lets both the initial load and the change listener
            // reuse it.
            val updateSlide: () -> Unit = {
                TraceWeaver.i(192999)
                val solraNorRuleGroupConfig = ConfigCenter.getInstance()
                    .getConfigValue("ad_insert_rule_group_for_slide", "2,2,5,5,3,1200,5,[1&1]")
                AdRuleConfig.setSlideRule(solraNorRuleGroupConfig)
                TraceWeaver.o(192999)
            }

            val updateLightRule: () -> Unit = {
                TraceWeaver.i(192947)
                val solraNorRuleGroupConfig = ConfigCenter.getInstance()
                    .getConfigValue("AdPullRuleForBright", "3,5,5,5,3,1200,5")
                AdRuleConfig.setLightRule(solraNorRuleGroupConfig)
                TraceWeaver.o(192947)
            }

            val updateUndecoupleSlideRule: () -> Unit = {
                TraceWeaver.i(193049)
                val config = ConfigCenter.getInstance()
                    .getConfigValue("UndecoupleAdPullRuleForSlide", "5,3,10,10,2,1200,10")
                AdRuleConfig.setUndecoupleSlideRule(config)
                TraceWeaver.o(193049)
            }

            val updateUndecoupleLightRule: () -> Unit = {
                TraceWeaver.i(193028)
                val config = ConfigCenter.getInstance()
                    .getConfigValue("UndecoupleAdPullRuleForBright", "3,10,5,5,2,1200,10")
                AdRuleConfig.setUndecoupleLightRule(config)
                TraceWeaver.o(193028)
            }

            val updateScreenOnCounterStartTime: () -> Unit = {
                TraceWeaver.i(192972)
                val config = ConfigCenter.getInstance()
                    .getConfigValue("screenOnCounterStartTime", "05:00:00")
                AdRuleConfig.setScreenOnCounterStartTime(config)
                TraceWeaver.o(192972)
            }

            // The initial load runs before the listener is added, so AdRuleConfig holds values
            // even if no change event ever arrives.
            updateSlide()
            updateLightRule()
            updateUndecoupleSlideRule()
            updateUndecoupleLightRule()
            updateScreenOnCounterStartTime()

            ConfigCenter.getInstance().addConfigChangeListener( object : ConfigChangeListener {
                init {
                    TraceWeaver.i(192891)
                    TraceWeaver.o(192891)
                }

                // Each key is checked on its own, so one event listing several keys runs several
                // updates. adControlOptions has no initial load in this method and only refreshes
                // AdControlOptions when it changes.
                override fun onConfigChange(changeConfigKeys: List<String>) {
                    TraceWeaver.i(192912)
                    AppLogger.debug(TAG2, "onConfigChanged setting sdk")
                    TraceWeaver.i(192924)
                    if (changeConfigKeys.contains("AdPullRuleForBright")) {
                        updateLightRule()
                    }

                    if (changeConfigKeys.contains("ad_insert_rule_group_for_slide")) {
                        updateSlide()
                    }

                    if (changeConfigKeys.contains("screenOnCounterStartTime")) {
                        updateScreenOnCounterStartTime()
                    }

                    if (changeConfigKeys.contains("UndecoupleAdPullRuleForSlide")) {
                        updateUndecoupleSlideRule()
                    }

                    if (changeConfigKeys.contains("UndecoupleAdPullRuleForBright")) {
                        updateUndecoupleLightRule()
                    }

                    if ("adControlOptions".let(changeConfigKeys::contains)) {
                        AdControlOptions.updateData()
                    }

                    TraceWeaver.o(192924)
                    TraceWeaver.o(192912)
                }
            })
        } catch (e: IllegalStateException) {
            FBEManager.getInstance().setUserLocked(true)
        } catch (th: Throwable) {
            AppLogger.warn(TAG2, "initAdRule catch error:", th)
        }
        TraceWeaver.o(193282)
    }

    /**
     * Stores the current language so onConfigChanged has a baseline to compare the new locale
     * against.
     */
    fun loadCachedLanguage() {
        TraceWeaver.i(193303)
        this.cachedLanguage = LanguageHelper.getLanguage()
        TraceWeaver.o(193303)
    }

    @SuppressLint("CheckResult")
    private fun initOnMainThread() {
        TraceWeaver.i(193245)
        KeyguardCursorHelper.init()
        AppLogger.info(
            TAG2, "begin to init on main thread."
        )
        ActionHandler.init()
        registerNetworkListener()
        if (KeyguardInfo.getInstance().isDecoupling()) {
            KeyguardSyncManager.getInstance().start()
        }
        AppLogger.info(TAG2, "init ok!")
        if (DeviceSettings.isMainSwitchOn() && KeyguardInfo.getInstance().isDecoupling() && !UserManager.isRestricted()) {
            FirstPullTrigger(
                getApplication()
            ).trigger()
        }
        clearExceptionTableFirstTime()
        TraceWeaver.o(193245)
    }

    /**
     * Adds the shared networkListener field, so the registration refers to the same object built
     * in the init block.
     */
    fun registerNetworkListener() {
        TraceWeaver.i(193254)
        NetWorkController.getInstance().addListener(networkListener)
        TraceWeaver.o(193254)
    }

    override fun onDelayedInit() {
        TraceWeaver.i(193229)
        super.onDelayedInit()
        TraceWeaver.o(193229)
    }

    /**
     * Checks only whether the named class can be loaded: a load failure is logged and the method
     * returns early, and success is logged as the start.
     */
    fun registerOplusDevicepolicyObserver() {
        TraceWeaver.i(193199)
        try {
            Class.forName("android.os.oplusdevicepolicy.OplusDevicepolicyManager")
        } catch (e: Exception) {
            Log.i(TAG2, "java.lang.ClassNotFoundException: Didn't find class android.os.oplusdevicepolicy.OplusDevicepolicyManager")
            TraceWeaver.o(193199)
            return
        }
        Log.i(TAG2, "start registerOplusDevicepolicyObserver")
        TraceWeaver.o(193199)
    }

    /**
     * Only in decoupling mode; removeMirrorFilesStatic deletes the current mirror directory on the
     * PDispatcher IO scheduler.
     */
    fun removeMirrorFilesAsync() {
        TraceWeaver.i(193288)
        if (KeyguardInfo.getInstance().isDecoupling()) {
            Single.fromCallable {
                removeMirrorFilesStatic(this)
            }.subscribeOn(PDispatcher.getIoScheduler()).subscribe()
        }
        TraceWeaver.o(193288)
    }

    /**
     * Caches the language first so later config changes have a baseline. A failing statStartup is
     * logged and does not stop startup. Ad rules are loaded before the rule manager is set, and
     * ResourceRepo and PictorialCore are initialized before the observer waits on core init.
     */
    override fun initSync() {
        TraceWeaver.i(193191)
        super.initSync()
        loadCachedLanguage()
        try {
            CrashMonitor.statStartup()
        } catch (t: Throwable) {
            AppLogger.warn(TAG2, "statStartup failed!")
        }
        FileHelper.init()
        initAdRule()
        RuleManagerHolder.setRuleManager(RuleManagerImpl())
        val keyguardCursorVersion = KeyguardInfo.getInstance().getKeyguardVersion()
        Common.getInstance().getDeviceInfo().setKeyguardVersion(keyguardCursorVersion)
        AppLogger.info(TAG2, "keyguard version = $keyguardCursorVersion")
        StartupTasks.run()
        ModuleInitializer.init()
        ResourceRepo.init(getApplication(), CoreEnv.getResourceProvider().defaultResoures)
        PictorialCore.init(getApplication())
        PictorialCoreInit.init()
        // observeForever delivers the current value at once if one is already set. Removing the
        // observer inside onChanged makes initOnMainThread run exactly once, whether the first
        // value is true or false.
        PictorialCore.getInitLiveData().observeForever(object : Observer<Boolean> {
            init {
                TraceWeaver.i(193067)
                TraceWeaver.o(193067)
            }

            override fun onChanged(it: Boolean) {
                TraceWeaver.i(193072)
                initOnMainThread()
                PictorialCore.getInitLiveData().removeObserver(this)
                TraceWeaver.o(193072)
            }
        })
        ApplicationLazyInit.initDelayed()
        registerOplusDevicepolicyObserver()
        ComponentInitializer.init()
        KeepAliveChecker.start()
        WallerPaperLockSwitch.init()
        TraceWeaver.o(193191)
    }

    /**
     * Disables the PictorialBRPluginService component when the feature flag turns mobile moving
     * off, when not decoupling, or when the brand is not Heytap. Example: flag false, decoupling
     * true and Heytap true leaves the component untouched. This method only disables and never
     * re-enables; DONT_KILL_APP keeps the process running.
     */
    fun setMobileMovingServiceEnabled() {
        TraceWeaver.i(193216)
        try {
            val isDisable = FeatureFlags.isMobileMovingDisabled()
            val decouple = KeyguardInfo.getInstance().isDecoupling()
            val isHt = BrandUtil.isHeytap()
            AppLogger.info(TAG2, "setMobileMovingServiceEnable isDisable:$isDisable, isDecoupling:$decouple, isHeytap:$isHt")
            if (isDisable || !decouple || !isHt) {
                val componentName =
                    ComponentName(getApplication(), "com.heytap.pictorial.br.PictorialBRPluginService")
                getApplication().packageManager.setComponentEnabledSetting(
                    componentName,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP
                )
            }
        } catch (e: Exception) {
            AppLogger.error(TAG2, "setMobileMovingServiceEnable error:" + e.message)
        }
        TraceWeaver.o(193216)
    }

    /**
     * The when below runs only the first matching branch. Example: width goes from 1080 to 1440
     * under a defined display change, so mirror files are removed, the mirror is reset and
     * refreshed, and resources are updated. In that case a language change in the same call is not
     * recorded in cachedLanguage.
     */
    override fun onConfigChanged(newConfig: Configuration) {
        TraceWeaver.i(193238)
        super.onConfigChanged(newConfig)
        val resources: Resources = getApplication().resources
        val displayWidth = ScreenUtil.getDisplayWidth(getApplication())
        val definedDisplayChange = DisplayUtil.isDisplayConfigChanged(displayWidth, newConfig)
        // Only the first locale's language is compared with cachedLanguage.
        val lang = newConfig.locales.get(0).language

        AppLogger.info(TAG2, "lastDisplayWidth：$lastDisplayWidth，displayWidth：$displayWidth")
        when {
            definedDisplayChange -> {
                // Mirror files are rebuilt only when the width really changed; the resource
                // configuration is updated on every defined display change.
                if (lastDisplayWidth != displayWidth) {
                    removeMirrorFilesAsync()
                    SlideMirrorHelper.resetMirror()
                    SlideMirrorHelper.refreshMirror()
                }
                resources.updateConfiguration(newConfig, resources.displayMetrics)
            }
            lang != cachedLanguage -> {
                cachedLanguage = lang
                removeMirrorFilesAsync()
            }
            // Reached only without a defined display change or a new language; the mirror is
            // refreshed but files on disk are kept.
            lastDisplayWidth != displayWidth -> {
                SlideMirrorHelper.resetMirror()
                SlideMirrorHelper.refreshMirror()
            }
        }
        // Updated after every call, whichever branch ran, so the next comparison uses this width.
        lastDisplayWidth = displayWidth
        ConfigChangeHelper.onConfigurationChanged(newConfig)
        TraceWeaver.o(193238)
    }

    override fun onCreate() {
        TraceWeaver.i(193185)
        super.onCreate()
        TraceWeaver.o(193185)
    }

    /**
     * Acts only when the foreground LiveData is not true (null counts as background) and
     * AndroidUtil allows releasing memory. It clears the shared caches and runs gc at most once
     * per gcIntervalMs. Example: gc at 5,000,000 ms sets lastTrimGcTime; a call at 6,000,000 sees
     * a 1,000,000 gap below 3,600,000 and skips gc.
     */
    override fun onLowMemory() {
        TraceWeaver.i(193325)
        super.onLowMemory()
        if (AppForegroundState.getLiveData().value != true && AndroidUtil.shouldReleaseMemory()) {
            AppLogger.info(TAG2, "[onTrimMemory] clear memory")
            PictorialStatusViewModel.getInstance().clearMemory()
            BinderFactory.clear()
            HtmlAssetManager.getInstance().clearTemplateMap()
            NetworkCache.clear()
            if (System.currentTimeMillis() - lastTrimGcTime >= gcIntervalMs) {
                lastTrimGcTime = System.currentTimeMillis()
                AppLogger.info(TAG2, "[onTrimMemory] start gc")
                Runtime.getRuntime().gc()
            }
        }
        TraceWeaver.o(193325)
    }

    /**
     * Same cache clearing as onLowMemory for trim levels of 80 and above, but without the gc step.
     */
    override fun onTrimMemory(level: Int) {
        TraceWeaver.i(193317)
        super.onTrimMemory(level)
        if (level >= 80 && AppForegroundState.getLiveData().value != true && AndroidUtil.shouldReleaseMemory()) {
            AppLogger.info(TAG2, "[onTrimMemory] clear memory")
            PictorialStatusViewModel.getInstance().clearMemory()
            BinderFactory.clear()
            HtmlAssetManager.getInstance().clearTemplateMap()
            NetworkCache.clear()
        }
        TraceWeaver.o(193317)
    }

    companion object {
        @JvmStatic
        private fun clearLastUIMirror(instance: MainApplicationImpl) {
            TraceWeaver.i(193362)
            val lastValue = MirrorStateStore.getLastValue()
            AppLogger.info(instance.TAG2, "[clearLastUIMirror] lastValue: $lastValue")
            if (!lastValue) {
                ClearOldFileTask().clearOldFiles()
                AppLogger.info(instance.TAG2, "[clearLastUIMirror] finish clear")
            } else {
                val interestUI = MirrorStateStore.isInterestUI()
                if (!interestUI) {
                    ClearOldFileTask().clearOldFiles()
                    AppLogger.info(instance.TAG2, "[clearLastUIMirror] finish clear, interestUI: $interestUI")
                }
                MirrorStateStore.setInterestUI(true)
            }
            MirrorStateStore.setLastValue(true)
            val result = Unit
            TraceWeaver.o(193362)
            return result
        }

        /**
         * The preferences file and key share one name, and a stored true means the clear has
         * already run, despite the variable name. The flag is written even when
         * clearStatExceptionTable returned false, so the clear is tried only once. An
         * IllegalStateException marks the user as locked in FBEManager.
         */
        private fun clearExceptionTableFirstTime(ins: MainApplicationImpl) {
            TraceWeaver.i(193332)
            try {
                val preferences = ins.getApplication().getSharedPreferences("is_first_clear_exception_table", Context.MODE_PRIVATE)
                val isFirst = preferences.getBoolean("is_first_clear_exception_table", false)
                AppLogger.debug(ins.TAG2, "isFirst =$isFirst")
                if (!isFirst) {
                    AppLogger.info(ins.TAG2, "first clear =" )
                    ins.clearStatExceptionTable(ins.getApplication())
                    preferences.edit().putBoolean("is_first_clear_exception_table", true).apply()
                }
            } catch (e: IllegalStateException) {
                FBEManager.getInstance().setUserLocked(true)
            }
            TraceWeaver.o(193332)
        }

        /**
         * The directory comes from the current mirror key, and deletion is attempted only when
         * that directory exists.
         */
        private fun removeMirrorFilesStatic(instance: MainApplicationImpl) {
            TraceWeaver.i(193352)
            val basePath = SlideMirrorHelper.getBasePath(SlideMirrorHelper.getMirrorKey())
            AppLogger.info(instance.TAG2, "[removeMirrorFiles] basePath: $basePath")
            val rootDir = File(basePath)
            if (rootDir.exists()) {
                FileUtil2.deleteDir(rootDir)
            }
            TraceWeaver.o(193352)
        }
    }

    /**
     * app must be assigned before lastDisplayWidth is computed, because getApplication reads app.
     * Moving that line above the assignment would read the field before it holds a value.
     */
    init {
        TAG2 = "MainApplicationImpl"
        this.app = application
        lastTrimGcTime = 0L
        // Router lookup deferred until first use; see getReserveRepoService.
        reserveRepoService = lazy {
            TraceWeaver.i(193086)
            val service = Router.getInstance().getService(IReserveRepoService::class.java)
            TraceWeaver.o(193086)
            service
        }
        networkListener = object  : NetWorkController.NetworkChangeListener {
            init {
                TraceWeaver.i(193100)
                TraceWeaver.o(193100)
            }
            // The callback returns at once; onNetworkChangedImpl runs on the scheduler passed to
            // subscribeOn, and the Single's result is ignored.
            override fun onNetworkChanged(type: Int) {
                TraceWeaver.i(193107)
                Single.fromCallable{
                    onNetworkChangedImpl(type)
                }.subscribeOn(v80.a_2.d()).subscribe()
                TraceWeaver.o(193107)
            }

        }
        gcIntervalMs = 3600000 //1 hour
        cachedLanguage = null
        lastDisplayWidth = ScreenUtil.getDisplayWidth(getApplication())
    }
}
