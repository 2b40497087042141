/*
 * Sets up the app process and passes lifecycle events on to a ModuleLifecycle. The constructor
 * records process start times and warms router services on an IO coroutine. attachBaseContext then
 * sets Rx and coroutine thread-pool system properties, builds the shared Common config once and
 * creates the ModuleLifecycle that onCreate, configuration and memory callbacks are forwarded to.
 * Mini-game processes return early from attachBaseContext and onCreate. In the main process
 * onCreate registers a display listener that turns screen state edges into screen on/off handling,
 * and startActivity can hold back deep-link launches from other processes while a small card is
 * showing.
 */
package com.heytap.pictorial

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.hardware.display.DisplayManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.util.Log
import android.view.Display
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.PictorialConfig
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.ServerEnv
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.common_ui.block.AppStartBlockHelper
import com.heytap.pictorial.common_ui.utils.DensityUtils
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.utils.AppConfig2
import com.heytap.pictorial.feature.slide.ui.mirror.SlideMirrorHelper
import com.heytap.pictorial.init.ModuleLifecycle
import com.heytap.pictorial.actionhandler.ScreenOnOffHandler
import com.heytap.pictorial.keyguard.KeyguardHelper
import com.heytap.pictorial.service.ApplicationImplFactory
import com.heytap.pictorial.service.ApplicationLazyInit
import com.heytap.pictorial.service.ui.CommonImpl
import com.heytap.pictorial.utils.LightAppUtil
import app.anr.AnrCheckerManager
import app.slide.LayoutPreloadHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asCoroutineDispatcher
import router.ServiceRouter as PictorialRouter
import schedulers.SchedulerProvider

class PictorialApplication : BaseApplication() {

    /**
     * Guards initCommon so Common is built and initialised at most once, whether reached from
     * attachBaseContext or from setServerEnv.
     */
    private var commonInitialized = false

    /** The config initCommon built and gave Common (null before). */
    var config: PictorialConfig? = null
        private set
    /**
     * Created in attachBaseContext and null in mini-game processes, so every forwarding call uses
     * ?. and does nothing there.
     */
    private var appInitializer: ModuleLifecycle? = null
    /**
     * Wall-clock ms spent in attachBaseContext after super returns, logged again from onCreate.
     */
    var attachCostMillis: Long = 0

    /**
     * Volatile so a value written by setIsForeground is seen by a later isSupportMultiProcess on
     * any thread.
     */
    @Volatile
    private var foreground: Boolean = false
    /**
     * Wall-clock construction time; recordPreAttachTime subtracts it to get the gap before
     * attachBaseContext.
     */
    private val startTimeMillis: Long

    /**
     * Upper bound for core threads in both the Rx computation pool and the coroutine scheduler;
     * maxPoolSize is twice it, so 4.
     */
    private val corePoolSize = 2
    private val maxPoolSize = corePoolSize * 2
    /**
     * IO parallelism for the main process in its first two minutes after boot;
     * ioParallelismDefault applies in every other case.
     */
    private val ioParallelismFast: Int = 8
    private val ioParallelismDefault = 32
    /**
     * Last screen state seen by the display listener; it starts true, so the first STATE_ON after
     * registering counts as a wake.
     */
    private var wasScreenOff = true

    init {
        val currentTime = System.currentTimeMillis()
        AppStartBlockHelper.appTimes.processInitTime = currentTime
        // Any failure while reading the process start uptime is swallowed, leaving both fields
        // unset; startProcessDuration is an uptime difference, not wall-clock.
        runCatching {
            AppStartBlockHelper.appTimes.startProcessTime = Process.getStartUptimeMillis()
            AppStartBlockHelper.appTimes.startProcessDuration = SystemClock.uptimeMillis() - Process.getStartUptimeMillis()
        }
        startTimeMillis = currentTime
        val scope = CoroutineScope(Dispatchers.IO)
        // The scope is not kept, so this job runs on its own; any Throwable releases the router
        // and is only logged.
        scope.launch {
            try {
                ApplicationLazyInit.checkArouterInited()
                PictorialRouter.getInstance().build("/mainapp/other_function")
                PictorialRouter.getInstance().build("/ad/titlebox").navigation()
                PictorialRouter.getInstance().build("/slide/slideImageService").navigation()
                PictorialRouter.getInstance().build("/imageOperation/service").navigation()
                PictorialLog.logInfo(TAG, "[attachBaseContext],start ApplicationLazyInit init end....")
            } catch (e: Throwable) {
                PictorialRouter.release()
                Log.w("PictorialApplicationImpl", "[attachBaseContext] error: ${e.message}")
            }
        }
    }

    override fun attachBaseContext(base: Context) {
        // Runs before super so applicationInitDuration covers only the time from construction to
        // this call.
        recordPreAttachTime()
        super.attachBaseContext(base)
        val startTime = System.currentTimeMillis()
        Log.i(TAG, "attachBaseContext")
        // Mini-game processes skip everything below, leaving appInitializer null and Common
        // uninitialised.
        if (isMiniGameProcess()) {
            Log.i(TAG, "[attachBaseContext],is mini game task.")
            return
        }
        // RxJava reads its rx2 properties when its Schedulers class loads, so they are set here,
        // before later setup that may create schedulers.
        configureRxScheduler()
        configureCoroutines()
        // Test environments pass null, so initCommon falls back to AppConfig2.getServerEnv();
        // others use ServerEnv.NORMAL. Because initCommon runs once, a later setServerEnv call
        // changes nothing.
        initCommon(if (VersionUtil.isTestEnv(instance)) null else ServerEnv.NORMAL)
        appInitializer = ApplicationImplFactory.createApplicationImpl(this)
        appInitializer?.attachBaseContext(base)
        // Posted to the main looper, so setAllLaunchTypes runs only after the current main-thread
        // work, including this attach, has finished.
        Handler(Looper.getMainLooper()).post {
            AppStartBlockHelper.setAllLaunchTypes(true)
        }
        // Measured from after super.attachBaseContext, so the framework attach and
        // recordPreAttachTime are not included.
        attachCostMillis = System.currentTimeMillis() - startTime
        AppStartBlockHelper.appTimes.applicationAttachBaseContextDuration = attachCostMillis
        Log.i(TAG, "attachBaseContext, cost: $attachCostMillis" + "ms" +
                ", runAnrCheckHelperTime=${AnrCheckerManager.getAnrThresholdMs()}")
    }

    /**
     * Multi-process support is reported only while setIsForeground last set true.
     */
    override fun isSupportMultiProcess(): Boolean {
        return foreground
    }

    override fun getResources(): Resources {
        // This runs on every getResources call. adjustDensity returning true triggers a reset of
        // the cached slide-mirror heights and an updateConfiguration, so later lookups use the
        // adjusted density.
        val resources = super.getResources()
        if (!isMiniGameProcess()) {
            val config = resources.configuration
            if (DensityUtils.adjustDensity(resources.displayMetrics.widthPixels, config)) {
                SlideMirrorHelper.resetStatusBarHeight()
                SlideMirrorHelper.resetScreenHeight()
                resources.updateConfiguration(config, resources.displayMetrics)
            }
        }
        return resources
    }

    override fun setIsForeground(value: Boolean) {
        PictorialLog.logInfo(TAG, "[setIsForeground],value=$value")
        foreground = value
    }

    /** Sets up Common with this server environment (null: the configured one) unless it already is. */
    fun setServerEnv(serverEnv: ServerEnv?) = initCommon(serverEnv)

    /**
     * A null serverEnv selects AppConfig2's configured environment. The flag is set before
     * building, so this body is never entered a second time.
     */
    private fun initCommon(serverEnv: ServerEnv?) {
        if (!commonInitialized) {
            commonInitialized = true
            val common = PictorialConfig.Builder()
                .setDebug(false)
                .setOversea(false)
                .setServerVersion("111")
                .setServerEnv(serverEnv ?: AppConfig2.getServerEnv())
                .setHostCallback(CommonImpl())
                .build()
            config = common
            Common.getInstance().init(common)
        }
    }

    /**
     * Called only from onCreate in the main process; with a null handler the callbacks arrive on
     * the calling thread's looper, the main one here, and the listener is never unregistered.
     */
    private fun initDisplayManager() {
        val wm = getSystemService(DISPLAY_SERVICE) as? DisplayManager
        wm?.registerDisplayListener(object : DisplayManager.DisplayListener {
            override fun onDisplayAdded(displayId: Int) {
            }

            override fun onDisplayRemoved(displayId: Int) {
            }

            override fun onDisplayChanged(displayId: Int) {
                // Each change launches a coroutine on SchedulerProvider.single(), leaving the
                // callback thread. An unknown display id ends it quietly, and any exception is
                // logged at verbose level.
                CoroutineScope(SchedulerProvider.single().asCoroutineDispatcher()).launch {
                    runCatching {
                        val cdis = wm.getDisplay(displayId) ?: return@launch
                        // Acts only on edges: while off it waits for STATE_ON, while on for
                        // STATE_OFF. Other states such as doze are ignored, so OFF→DOZE→ON calls
                        // onScreenOn once.
                        if (wasScreenOff) {
                            if (cdis.state == Display.STATE_ON) {
                                wasScreenOff = false
                                PictorialLog.logInfo(TAG, "[onDisplayChanged] STATE_ON")
                                // The screen is marked on even when preload isn't ready, so
                                // onScreenOn is skipped for this wake and not retried until the
                                // next off/on cycle.
                                if (LayoutPreloadHelper.isPreloadReady()) {
                                    ScreenOnOffHandler.onScreenOn(instance)
                                }
                            }
                        } else {
                            if (cdis.state == Display.STATE_OFF) {
                                PictorialLog.logInfo(TAG, "[onDisplayChanged] STATE_OFF")
                                wasScreenOff = true
                                ScreenOnOffHandler.onScreenOff(false)
                                KeyguardHelper.clearOneSlideMirror()
                            }
                        }
                    }.exceptionOrNull()?.let {
                        PictorialLog.logVerbose(TAG, "[onDisplayChanged] error: ${it.message}")
                    }
                }
            }
        }, null)
    }

    @SuppressLint("CheckResult")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        appInitializer?.onConfigurationChanged(newConfig)
    }

    // 限制协程调度线程数，开机两分钟内的主进程使用较小的 IO 并发
    private fun configureCoroutines() {
        try {
            if (isMainProcess()) {
                val cpus = Runtime.getRuntime().availableProcessors()
                val c = if (cpus > maxPoolSize) maxPoolSize else cpus
                System.setProperty("kotlinx.coroutines.scheduler.max.pool.size", c.toString())
                val c1 = if (c > corePoolSize || c <= 0) corePoolSize else c
                System.setProperty("kotlinx.coroutines.scheduler.core.pool.size", c1.toString())
            }
            // elapsedRealtime counts from device boot, so the limit is the first 120 000 ms after
            // boot, not after app start.
            val bootTime = SystemClock.elapsedRealtime()
            val io = if (bootTime < 2 * 60 * 1000 && isMainProcess()) ioParallelismFast else ioParallelismDefault
            System.setProperty("kotlinx.coroutines.io.parallelism", io.toString())
            System.setProperty("kotlinx.coroutines.scheduler.keep.alive.sec", "10")
        } catch (ignore: Throwable) {
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreate() {
        // Mirrors attachBaseContext: mini-game processes skip super.onCreate as well.
        if (isMiniGameProcess()) {
            Log.i(TAG, "[onCreate],is mini game task.")
            return
        }
        val startTime = SystemClock.elapsedRealtime()
        Log.i(TAG, "onCreate")
        super.onCreate()
        appInitializer?.onCreate()
        AnrCheckerManager.release(this, true)
        PictorialLog.logInfo(
            TAG,
            "[onCreate] attachTime: " +
                    "$attachCostMillis" + "ms, createTime: " +
                    "${SystemClock.elapsedRealtime() - startTime}" + "ms"
        )
        // Only the main process gets the display listener, so screen on/off handling happens only
        // there.
        if (isMainProcess()) {
            initDisplayManager()
        }
        // The duration uses elapsedRealtime, while processInit receives wall-clock time.
        AppStartBlockHelper.appTimes.applicationOnCreateDuration = SystemClock.elapsedRealtime() - startTime
        AppStartBlockHelper.processInit(System.currentTimeMillis())
    }

    override fun onLowMemory() {
        super.onLowMemory()
        appInitializer?.onLowMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        appInitializer?.onTrimMemory(level)
    }

    private fun recordPreAttachTime() {
        val nowTime = System.currentTimeMillis()
        AppStartBlockHelper.appTimes.applicationInitDuration = nowTime - startTimeMillis
    }

    /**
     * Purges every 3600 s, keeps IO threads alive 10 s, and uses min(cores, 2) computation
     * threads: 8 cores give 2 and 1 core gives 1.
     */
    private fun configureRxScheduler() {
        System.setProperty("rx2.purge-enabled", "true")
        System.setProperty("rx2.purge-period-seconds", "3600")
        System.setProperty("rx2.io-keep-alive-time", "10")
        val core = Runtime.getRuntime().availableProcessors()
        val coreThreads = if (core > corePoolSize || core <= 0) corePoolSize else core
        System.setProperty("rx2.computation-threads", coreThreads.toString())
    }

    /** Whether the app's main screen (pictorial://pictorial.com/app/main) can be started here. */
    fun canLaunchMain(): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("pictorial://pictorial.com/app/main"))
            .setPackage(packageName)
        // resolveActivity returns null when no activity in this package matches, e.g. when that
        // component is disabled.
        return packageManager.resolveActivity(intent, 0) != null
    }

    /** The font scale of the app's own configuration, which some settings screens keep their text at. */
    fun getFontScale(): Float = resources.configuration.fontScale

    companion object {
        private const val TAG = "PictorialApplication"

        /**
         * The as-cast throws ClassCastException if the registered application is not this class.
         */
        @JvmStatic
        fun getInstance(): PictorialApplication = getApplication() as PictorialApplication
    }

    /**
     * 小卡片显示时拦截深链或指定包名的跳转。
     * 开关开启且非主进程时生效；非画报发起的跳转只记录链接，不再启动。
     */
    override fun startActivity(intent: Intent?, options: Bundle?) {
        val deeplinkUrl = intent?.data?.toString()
        // Interception needs all of these: a non-main process, the server switch enabled, and a
        // target given by a data URI or an explicit package.
        if (!isMainProcess()
            && UIServerConfig.isConfigEnabled2("is_open_third_card_deeplink_block", "1")
            && (!deeplinkUrl.isNullOrEmpty() || intent?.`package` != null)
        ) {
            if (LightAppUtil.isLightAppVisible() && LightAppUtil.operationShowing) {
                var isFromPictorial = false
                // A missing extra reads as false, so only intents marked with start_from_pictorial
                // get through.
                intent?.getBooleanExtra("start_from_pictorial", false)
                    ?.let { isFromPictorial = it }
                PictorialLog.logInfo(TAG, "startActivity, start tiktok while small card is showing, isFromPictorial = $isFromPictorial")
                // Cleared on the first intercepted launch, so only one launch per card showing is
                // blocked or let through.
                LightAppUtil.operationShowing = false
                if (!isFromPictorial) {
                    // The launch is dropped: only the URL is stored for the card, which is null
                    // when just a package was set.
                    LightAppUtil.currentCardUrl = deeplinkUrl
                    return
                } else {
                    // The marker is removed so it is not passed on to the started activity.
                    intent?.removeExtra("start_from_pictorial")
                }
            }
        }
        // Applies in every process and whether or not the intercept ran: browser launches from a
        // light app clear the target task first.
        if (intent?.getBooleanExtra("browser_from_light_app", false) == true) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        super.startActivity(intent, options)
    }

}
