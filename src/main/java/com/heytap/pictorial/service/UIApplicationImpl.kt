/*
 * Sets up the UI process's application-level work on top of PictorialApplicationImpl. reset()
 * registers broadcast receivers, starts async UI observers, initializes the space and cloud game
 * SDKs, wires the screenshot listener and warms layout inflation. The internal preload and init
 * methods are driven by the task classes, such as BeforeCreateTask before onCreate and
 * OnActivityCreatedTask on each activity creation. Services come from ReadyGate through lazy
 * delegates, so each one is looked up once on first use. On Android 13 and later, screen actions
 * posted to a LiveEventBus channel reach handleBroadcastAction, which drives ExitProcessManager's
 * exit countdown.
 */
package com.heytap.pictorial.service

import window.WindowAttrs
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import app.broadcast.BroadcastObserver
import com.bumptech.glide.Glide
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.ability._api.ICloudGameStarterService
import com.heytap.pictorial.ability._api.ISpaceSdkService
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.BitmapRecycler
import com.heytap.pictorial.common.PictorialLog.logDebug
import com.heytap.pictorial.common.PictorialLog.logInfo
import com.heytap.pictorial.common.PictorialLog.logVerbose
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.common_ui.mirror.BitmapHelper
import com.heytap.pictorial.common_ui.mirror.MirrorBitmapCache
import com.heytap.pictorial.common_ui.mirror.SlideBitmapCache
import com.heytap.pictorial.common_ui.mirror.SmallDataType
import com.heytap.pictorial.common_ui.utils.DensityUtils
import com.heytap.pictorial.common_ui.utils.DoubleStreamUtils
import com.heytap.pictorial.common_ui.utils.EnterDesktopUtilUI
import com.heytap.pictorial.common_ui.utils.SecureUtils
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.config.UIServerConfigObserver
import com.heytap.pictorial.downapk.DownloadApkObserver
import com.heytap.pictorial.feature.slide.ui.mirror.SlideMirrorHelper
import com.heytap.pictorial.feature.slide.ui.mirror.SlideMirrorMMKV
import com.heytap.pictorial.feature.slide.utils.InterestPrefs
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.service.ui.ExitProcessManager
import com.heytap.pictorial.service.ui.ScreenShotHelper
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.service.ui.SoftwareChangedManager
import com.heytap.pictorial.service.ui.UIClearData
import com.heytap.pictorial.service.ui.UIScreenOnOff
import com.heytap.pictorial.slidepicture._api.ISlideService
import com.heytap.pictorial.unified.distribution.UnifiedDistribution
import com.heytap.pictorial.utils.AppValidUtil
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.OplusVersionUtils
import com.heytap.pictorial.utils.PrivacyDialogUtils
import com.heytap.pictorial.utils.UiSpManager
import com.jeremyliao.liveeventbus.LiveEventBus
import app.config3.FeatureOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.mirror.ProviderUris

class UIApplicationImpl: PictorialApplicationImpl() {
    private var application: Application? = null
    /**
     * Looked up on the first read of mISlideService and reused afterwards; lazy's default mode
     * synchronizes that first lookup across threads.
     */
    private val slideServiceLazy = lazy { ReadyGate.awaitInstance().getService(ISlideService::class.java) }

    /**
     * Resolved by route path and cast, so a route that yields another type throws
     * ClassCastException on the first read of spaceSdkService.
     */
    private val spaceSdkServiceLazy = lazy {
        ReadyGate.awaitInstance()
            .build("/ability/spaceSdkService")
            .navigation() as ISpaceSdkService
    }

    /**
     * The same route-and-cast lookup as above, first resolved when reset() calls init on it.
     */
    private val cloudGameStarterLazy = lazy {
        ReadyGate.awaitInstance()
            .build("/ability/CloudGameStarter")
            .navigation() as ICloudGameStarterService
    }

    /**
     * super.reset() runs before any of this class's setup, and the steps run in order on the
     * calling thread with no try/catch around them, so an exception from one step (for example a
     * failing lazy service lookup) stops every step after it.
     */
    override fun reset() {
        super.reset()
        registerReceivers()
        initAsyncUi()
        initAdapterApi()
        EnterDesktopUtilUI.registerDesktopListeners()
        spaceSdkService.initSdk()
        cloudGameStarterService.init(getApplication())
        AppValidUtil.checkAppValid()
        initScreenShotListener()
        SoftwareChangedManager.register()
        DensityUtils.getDefaultDensity()
        initLayout()
    }

    /**
     * Inflates the details activity layout twice and discards the views; the logged time covers
     * both inflations, and any failure is only logged.
     */
    private fun initLayout() {
        val time = System.currentTimeMillis()
        runCatching {
            val inflater = LayoutInflater.from(BaseApplication.getInstance())
            val mInflater = inflater.cloneInContext(BaseApplication.getInstance())
            mInflater.inflate(R.layout.pictorial_details_activity, null)
            mInflater.inflate(R.layout.pictorial_details_activity, null)
            logInfo(TAG, "[initLayout] time: ${System.currentTimeMillis() - time}")
        }.onFailure {
            logVerbose(TAG, "[initLayout] error: " + it.message)
        }
    }

    /**
     * Looks up the platform's screen_simple layout by name in the android package and inflates it
     * once, discarding the view. getIdentifier returns 0 for an unknown name, and inflating id 0
     * throws, which runCatching logs.
     */
    internal fun initDecorView() {
        runCatching {
            val time = System.currentTimeMillis()
            val inflater = LayoutInflater.from(BaseApplication.getInstance())
                .cloneInContext(BaseApplication.getInstance())
            val decorViewId = BaseApplication.getInstance().resources
                .getIdentifier("screen_simple", "layout", "android")
            inflater.inflate(decorViewId, null)
            logInfo(
                TAG,
                "[initDecorView] decorViewId: " + decorViewId + ", time: " + (System.currentTimeMillis() - time)
            )
        }.onFailure {
            logVerbose(TAG, "[initDecorView] error: " + it.message)
        }
    }

    /**
     * Runs the preference migration steps, InterestPrefs init and Glide init in that order. The
     * first exception skips the remaining steps and is logged with its stack trace, and the
     * finally block logs the elapsed time on both paths.
     */
    internal fun initTask() {
        val time = System.currentTimeMillis()
        try {
            UiSpManager.writeValue("UI_LocalRecords", "has_migrated", false)
            UiSpManager.removeKey("UI_LocalRecords", "key_new_slide_ui_switch")
            InterestPrefs.init()
            // Glide.get builds the Glide singleton on its first call.
            Glide.get(getApplication())
            logInfo(TAG, "[initTask] onCreate inited")
        } catch (e: Exception) {
            logInfo(TAG, "[initTask] error: " + e.message + ", \n " + e.stackTraceToString())
            return
        } finally {
            logDebug(TAG, "[initTask] cost time: " + (System.currentTimeMillis() - time))
        }
    }

    /**
     * Called on each activity creation; init is skipped whenever UnifiedDistribution already
     * reports itself initialized.
     */
    internal fun initUnifiedDistribution() {
        if (!UnifiedDistribution.isInitialized()) {
            logInfo(TAG, "initUnifiedDistributionSDKInMainThread")
            UnifiedDistribution.init(BaseApplication.getInstance().applicationContext)
        }
    }

    /**
     * The listener is given the helper and is then set on it, so a screenshot reported by the
     * helper comes back as scheduleScreenShotCheck on that same helper.
     */
    private fun initScreenShotListener() {
        val screenShotHelper = ScreenShotHelper(getApplication())
        val screenShotListener = ScreenShotListener(screenShotHelper)
        screenShotHelper.setScreenShotListener(screenShotListener)
    }

    /**
     * Falls back to the BaseApplication instance while application is not assigned.
     */
    override fun getApplication(): Application {
        return application ?: BaseApplication.getInstance()
    }

    /**
     * Asks the provider at keyguardImageListUri for one slide image on an IO coroutine. It fills
     * the mirror or slide cache with the image's path, metadata and decoded bitmap, and also
     * caches the double-stream image when that mode is on. BitmapHelper.loadLock is held across
     * the provider call and the decoding. If the bundle is null and isNeedRetry is true, it waits
     * 160 ms and calls itself once more with false, so there are at most two attempts.
     */
    internal fun preloadOneSlideBitmap(isNeedRetry: Boolean) {
        // A new scope on each call, bound to no lifecycle; the caller returns at once.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                BitmapHelper.loadLock.lock()
                BitmapRecycler.logDebug(TAG, "[preloadOneSlideBitmap] start")
                val bundle: Bundle? = BaseApplication.getInstance().contentResolver.call(
                    ProviderUris.keyguardImageListUri,
                    "getOneSlideImageMirror", null, null
                )
                BitmapRecycler.logDebug(TAG, "[preloadOneSlideBitmap] bundle finish")
                if (bundle != null) {
                    // The key is a custom Parcelable from the provider's Bundle, so the Bundle
                    // needs a class loader that knows UniqueImageKey before getParcelable can
                    // unparcel it.
                    bundle.classLoader = UniqueImageKey::class.java.classLoader
                    val key = bundle.getParcelable<UniqueImageKey?>("one_slide_id")
                    val isMirror = bundle.getBoolean("one_slide_is_mirror")
                    val filePath = bundle.getString("one_slide_file_path")
                    val isWeatherCardStyle = bundle.getBoolean("one_slide_weather_card_style")
                    val isHorizontalVideo = bundle.getBoolean("one_slide_horizontal_video")
                    val isServiceCard = bundle.getBoolean("one_slide_service_card")
                    val serviceCardHeight = bundle.getInt("one_slide_service_card_height")
                    // The double-stream image is cached under the fixed key "d-stream" with index
                    // 0, whether or not the main image below turns out to be usable.
                    if (DoubleStreamUtils.isDoubleStreamOn()) {
                        val doubleStreamPath = bundle.getString("one_slide_double_stream_path")
                        if (!doubleStreamPath.isNullOrEmpty()) {
                            MirrorBitmapCache.getInstance()
                                .putPath(
                                    UniqueImageKey.createImageKey(
                                        "d-stream",
                                        0
                                    ), doubleStreamPath
                                )
                            val doubleStreamBitmap = BitmapHelper.loadBitmap(doubleStreamPath)
                            if (doubleStreamBitmap != null) {
                                MirrorBitmapCache.getInstance()
                                    .putBitmap("d-stream", doubleStreamBitmap)
                                BitmapRecycler.logDebug(
                                    TAG,
                                    "[preloadOneSlideBitmap] double stream finish, path: " + doubleStreamPath
                                )
                            }
                        }
                    }

                    // Without both a key and a non-empty path nothing is cached for the main
                    // image, but the lock is still released below.
                    if (key == null || filePath.isNullOrEmpty()) {
                        BitmapRecycler.logDebug(TAG, "[preloadOneSlideBitmap] path is null")
                    } else {
                        // Mirror images are stored in MirrorBitmapCache by key. Other images go to
                        // SlideBitmapCache with their card and video flags, and a missing flag
                        // reads as false or 0 from the Bundle.
                        if (isMirror) {
                            MirrorBitmapCache.getInstance().putPath(key, filePath)
                        } else {
                            SlideBitmapCache.getInstance().putData(
                                SmallDataType(
                                    key,
                                    filePath,
                                    isWeatherCardStyle,
                                    isHorizontalVideo,
                                    isServiceCard,
                                    serviceCardHeight
                                )
                            )
                        }
                        val bitmap = BitmapHelper.loadBitmap(filePath)
                        BitmapRecycler.logDebug(TAG, "[preloadOneSlideBitmap] bitmap finish")
                        if (bitmap != null) {
                            val imageId = key.imageId
                            // The bitmap is stored only when the key has an imageId; the mirror
                            // cache indexes it by that id, the slide cache by the whole key.
                            if (imageId != null) {
                                if (isMirror) {
                                    MirrorBitmapCache.getInstance().putBitmap(imageId, bitmap)
                                } else {
                                    SlideBitmapCache.getInstance().putBitmap(key, bitmap)
                                }
                            }
                            BitmapRecycler.logDebug(
                                TAG,
                                "[preloadOneSlideBitmap] finish load, id: " + key + ", isMirror: " + isMirror + ", path: " + filePath
                            )
                        }
                    }
                    // Released on each non-throwing path before any delay, so the retry wait below
                    // does not hold the lock.
                    BitmapHelper.loadLock.unlock()
                } else {
                    BitmapRecycler.logDebug(
                        TAG,
                        "[preloadOneSlideBitmap] bundle is null, isNeedRetry: " + isNeedRetry
                    )
                    BitmapHelper.loadLock.unlock()
                    if (isNeedRetry) {
                        // 16 * 10 ms = 160 ms before the single retry; passing false means the
                        // retried call cannot retry again.
                        delay(16 * 10L)
                        preloadOneSlideBitmap(false)
                    }
                }
            } catch (e: Throwable) {
                // A failure from the provider call or from decoding releases the lock and is
                // logged, and this path makes no retry.
                BitmapHelper.loadLock.unlock()
                logVerbose(TAG, "[preloadOneSlideBitmap] error: " + e.message)
            }
        }
    }

    /**
     * 启动一些异步ui相关处理
     */
    private fun initAsyncUi() {
        DownloadApkObserver.onReset()
        FeatureOption.loadFeatureOption(getApplication())
        UIServerConfigObserver.register()
        // Reading mISlideService here forces its lazy lookup if nothing has read it yet.
        mISlideService.initLightImageShowObserver()
        // 是否显示隐私权限弹窗，不同意状态下不开启自升级功能
        if (DeviceUtils.isSelfUpgradeSupported() && !PrivacyDialogUtils.shouldShowPrivacyDialog()) {
            ApplicationLazyInit.startDownloadService()
        }
        clearUiData()
        BroadcastObserver.registerCallbacks()
        clearMirrorFiles()
        logInfo(TAG, "[asyncUIAndSetting] init finish")
    }

    /**
     * Removes mirror files for every stored key except the current resolution directory name, so
     * with keys [A, B] and current dir A only B is cleared. A null key list, or no IImageShow in
     * ServiceLocator, means nothing is removed.
     */
    private fun clearMirrorFiles() {
        val currentDirPath = SlideMirrorHelper.getResolutionDirName()
        val keys = SlideMirrorMMKV.getMirrorKeys()
        var keysToClear: MutableList<String>? = null
        keys?.let {
            keysToClear = ArrayList()
            keys.forEach { keyName ->
                if (keyName != currentDirPath) {
                    keysToClear!!.add(keyName)
                }
            }
        }
        if (!keysToClear.isNullOrEmpty()) {
            val imageShowImpl = ServiceLocator.getService(IImageShow::class.java)
            keysToClear?.forEach { thisKeyName ->
                if (imageShowImpl != null) {
                    imageShowImpl.clearMirrorFiles(thisKeyName)
                }
            }
        }
    }

    /**
     * On Android 13 and later, String values on the event_broadcast_dispatcher_impl LiveEventBus
     * channel go to handleBroadcastAction and UIScreenOnOff, and values of any other type are
     * ignored. observeForever attaches the observer with no lifecycle owner.
     */
    private fun registerReceivers() {
        if (VersionUtil.isAndroid13OrLater()) {
            LiveEventBus.get<Any>("event_broadcast_dispatcher_impl")
                .observeForever { value ->
                    logDebug(TAG, "[registerReceiver] LiveEventBus EVENT_BROADCAST_DISPATCHER_IMPL value:$value")
                    if (value is String) {
                        handleBroadcastAction(value)
                        UIScreenOnOff.onScreenAction(value)
                    }
                }
        }
        // Two filters are needed because the package filter declares the package data scheme, and
        // screen intents, which carry no data, would not match a filter that has one.
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_USER_PRESENT)
        intentFilter.addAction(Intent.ACTION_SCREEN_ON)
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF)
        //监听应用装卸载状态
        val packageFilter = IntentFilter()
        packageFilter.addAction(Intent.ACTION_PACKAGE_ADDED)
        packageFilter.addAction(Intent.ACTION_PACKAGE_REMOVED)
        packageFilter.addAction(Intent.ACTION_PACKAGE_REPLACED)
        packageFilter.addDataScheme("package")
        // The overload that takes RECEIVER_EXPORTED exists from Android 13, so older versions use
        // the plain overload. Both filters register the same receiver, so it gets all six actions.
        if (VersionUtil.isAndroid13OrLater()) {
            getApplication().registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED)
            getApplication().registerReceiver(broadcastReceiver, packageFilter, Context.RECEIVER_EXPORTED)
        } else {
            getApplication().registerReceiver(broadcastReceiver, intentFilter)
            getApplication().registerReceiver(broadcastReceiver, packageFilter)
        }
        logInfo(TAG, "registerReceiver finish")
    }

    /**
     * Created during construction with owner pointing back to this instance; the one receiver
     * backs both registrations in registerReceivers.
     */
    private val broadcastReceiver = ScreenStateReceiver().apply { owner = this@UIApplicationImpl }

    /**
     * Every read goes through the lazy delegate, so the lookup happens once and later reads return
     * the cached service.
     */
    internal val mISlideService: ISlideService
        get() = slideServiceLazy.value

    internal val spaceSdkService: ISpaceSdkService
        get() = spaceSdkServiceLazy.value

    private val cloudGameStarterService: ICloudGameStarterService
        get() = cloudGameStarterLazy.value

    /**
     * Drives the exit countdown: USER_PRESENT starts it and SCREEN_OFF restarts it. SCREEN_ON
     * stops all timers, except on Android 13 and later when the keyguard is not locked, where the
     * countdown keeps running. Any other action is ignored.
     */
    internal fun handleBroadcastAction(action: String) {
        when (action) {
            Intent.ACTION_USER_PRESENT -> {
                ExitProcessManager.startExitCountdown()
            }

            Intent.ACTION_SCREEN_OFF -> {
                ExitProcessManager.restartExitCountdown()
            }

            Intent.ACTION_SCREEN_ON -> {
                if (VersionUtil.isAndroid13OrLater() && !SecureUtils.isKeyguardLocked2()) {
                    logInfo(TAG, "[handleBroadcastAction] isUnlock, don't stop exit")
                } else {
                    //进入UI准备退出，停止退出UI的所有runnable
                    ExitProcessManager.stopAllTimers()
                }
            }
        }
    }

    /**
     * Returns early when OplusVersionUtils.isAtLeast(R, 4) passes. Otherwise it reads the field,
     * and any Throwable from that is logged rather than thrown.
     */
    internal fun initAdapterApi() {
        try {
            if (OplusVersionUtils.isAtLeast(Build.VERSION_CODES.R, 4)) {
                return
            }
            // Reading the field loads the adapter class
            WindowAttrs.WindowFlags.nativeFlag
        } catch (e: Throwable) {
            logVerbose(TAG, "[initAdatperApi] error:" + e.message)
        }
    }

    companion object {
        /**
         * Shared log tag, also imported by NetworkErrorLogger and OnExitHandler.
         */
        internal const val TAG = "UIApplicationImpl"
    }

    /**
     * Loads each class by name and creates an instance through its no-argument constructor, then
     * drops it. Each class has its own runCatching, so a missing class or a failing constructor
     * does not stop the others.
     */
    fun loadActivityClasses() {
        runCatching {
            arrayListOf(
                "com.heytap.pictorial.slidepicture.slide.ui.SlideViewActivity",
                "com.heytap.pictorial.slidepicture.slide.ui.SlideViewPresenter",
                "com.heytap.pictorial.ui.PictorialDetailsActivity"
            ).forEach {
                runCatching {
                    Class.forName(it).newInstance()
                }
            }
        }
    }

    /**
     * Called from BeforeCreateTask right after the bitmap preload is launched, so this class
     * loading overlaps that IO coroutine.
     */
    internal fun preloadActivities() {
        loadActivityClasses()
    }

    /**
     * Registers the clear-data observer only when PackageUtils reports this application as the
     * target package; otherwise it does nothing.
     */
    private fun clearUiData() {
        if (PackageUtils.isTargetPackage(getApplication())) {
            UIClearData.observeClearDataAction()
        }
    }

}
