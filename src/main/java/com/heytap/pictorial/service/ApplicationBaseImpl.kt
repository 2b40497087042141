/*
 * Drives application startup: onCreate runs preInit, queues onBackgroundInit and onAppStart on
 * background threads, runs initSync, initOApm and initHooks in order on the calling thread, queues
 * onDelayedInit, clears the left welcome switch when needed, installs the error handler and
 * records the elapsed time. Subclasses extend the open hooks, and those marked CallSuper expect
 * the base version to be called. Two flags, startupDone and configReady, are plain fields that can
 * be reached directly or through properties that wrap each access in trace markers.
 */
package com.heytap.pictorial.service

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.Log
import android.webkit.WebView

import androidx.annotation.CallSuper

import com.heytap.browser.tools.util.ProcessUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.AppLogger
import com.heytap.pictorial.common_ui.block.AppStartBlockHelper
import com.heytap.pictorial.utils.DeviceSettings
import com.heytap.pictorial.utils.ErrorLogger
import com.heytap.pictorial.utils.PlatformUtils
import com.heytap.pictorial.utils.UserManager
import com.dalreren.perftest.PerfTest
import com.dalreren.perftest.trace.TraceWeaver
import customplatform.CustomPlatformInitializer
import defaultplatform.DefaultPlatformInitializer
import errorhandling.ErrorHandlerConfig
import errorhook.GlobalErrorHooks
import io.reactivex.Single
import schedulers.AppSchedulers

import java.util.concurrent.Callable

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asScheduler

/**
 * 应用初始化流程的基础实现
 */
open class ApplicationBaseImpl(application: Application) {
    @JvmField
    var app: Application = application
    @JvmField
    val logTag = "ApplicationBaseImpl"
    @JvmField
    var startupDone: Boolean = false

    /**
     * Writes the same configReady field as the configReadyFlag setter, so either path updates the
     * one shared value.
     */
    fun updateConfigReady(value: Boolean) {
        TraceWeaver.i(191878)
        configReady = value
        TraceWeaver.o(191878)
    }

    /**
     * Reads and writes the startupDone field, so code using the field and code using this property
     * see the same value.
     */
    var startupDoneFlag:Boolean
        get() {
            TraceWeaver.i(191886)
            val value = startupDone
            TraceWeaver.o(191886)
            return value
        }
        set(value) {
            TraceWeaver.i(191892)
            startupDone = value
            TraceWeaver.o(191892)
        }
    @JvmField
    var configReady: Boolean = false
    var configReadyFlag:Boolean
        get() {
            TraceWeaver.i(191986)
            val value = configReady
            TraceWeaver.o(191986)
            return value
        }
        set(value) {
            TraceWeaver.i(191994)
            configReady = value
            TraceWeaver.o(191994)
        }
    open val application: Application
        get() {
            throw NullPointerException()
        }

    init {
        TraceWeaver.i(191850)
        TraceWeaver.o(191850)
    }

    open fun attachBaseContext(base: Context) {
        throw NullPointerException()
    }

    @CallSuper
    open fun onCreate() {
        TraceWeaver.i(191906)
        // Wall-clock start; the cost recorded at the end covers only the synchronous steps,
        // because the background and delayed work is merely scheduled here.
        val startTime = System.currentTimeMillis()
        preInit()
        // The callable runs on an IO-dispatcher thread and launches onBackgroundInit in a new
        // coroutine without waiting for it, so onBackgroundInit and onAppStart may run at the same
        // time, and neither is ordered against the synchronous steps below.
        Single.fromCallable(Callable<Boolean> {
            TraceWeaver.i(192045)
            CoroutineScope(EmptyCoroutineContext).launch(Dispatchers.IO) {
                TraceWeaver.i(191817)
                onBackgroundInit()
                TraceWeaver.o(191817)
            }
            onAppStart()
            TraceWeaver.o(192045)
            true
        }).subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe()
        // These three run one after another on the calling thread before onCreate returns.
        initSync()
        initOApm()
        initHooks()
        // onDelayedInit is not called directly but subscribed on the scheduler from
        // AppSchedulers.mainThread().
        Single.fromCallable(Callable<Boolean> {
            TraceWeaver.i(192053)
            onDelayedInit()
            TraceWeaver.o(192053)
            true
        }).subscribeOn(AppSchedulers.mainThread()).subscribe()
        val networkAllowed = DeviceSettings.isNetworkAllowed()
        val leftWelcomeSwitchOn = DeviceSettings.isLeftWelcomeSwitchOn()
        // The switch is changed only when network use is allowed and the switch is currently on;
        // in every other case it is left as it is.
        if (networkAllowed && leftWelcomeSwitchOn) {
            AppLogger.i(logTag, "[onCreate],start to update left welcome switch value.")
            DeviceSettings.setLeftWelcomeSwitch(false)
        }
        initErrorHandler()
        // For example, a start of 1000 ms and an end of 1045 ms records 45 ms.
        AppStartBlockHelper.getInstance().recordAppCreateCost(System.currentTimeMillis() - startTime)
        TraceWeaver.o(191906)
    }

    @CallSuper
    open fun onAppStart() {
        TraceWeaver.i(191946)
        TraceWeaver.o(191946)
    }

    open fun onBackgroundInit(){
        TraceWeaver.i(191915)
        TraceWeaver.o(191915)
    }

    fun initHooks() {
        TraceWeaver.i(192037)
        TraceWeaver.o(192037)
    }

    fun initOApm() {
        TraceWeaver.i(192024)
        // Only the main process initializes the monitor; every other process skips this whole
        // block.
        if (ProcessUtils.isMainProcess(application)) {
            try {
                // Network reporting is enabled only when network use is allowed and the user is
                // not restricted, but initOApm below is called either way.
                if (DeviceSettings.isNetworkAllowed() && !UserManager.isRestricted()) {
                    // The static method is looked up by name and exact parameter types and invoked
                    // with a null receiver.
                    val setNetRequestEnable =
                        PerfTest::class.java.getMethod(
                            "setNetRequestEnable",
                            Boolean::class.java
                        )
                    setNetRequestEnable.isAccessible = true
                    setNetRequestEnable.invoke(null, true)
                }
                val initOApm = PerfTest::class.java.getMethod(
                    "initOApm",
                    Application::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.java
                )
                initOApm.isAccessible = true
                initOApm.invoke(null, application, "1", "1", "CN", 0)
            } catch (e: Exception) {
                Log.e(logTag, "[initOAPM] error: ${e.message}")
            }
        }
        TraceWeaver.o(192024)
    }

    @CallSuper
    open fun onDelayedInit(){
        TraceWeaver.i(191957)
        TraceWeaver.o(191957)
    }

    fun initErrorHandler() {
        TraceWeaver.i(191925)
        // The shared configuration is marked not enabled before the AppErrorHandler is attached.
        val handler: ErrorHandlerConfig = ErrorHandlerConfig.get()
        handler.setEnabled(false)
        handler.setHandler(AppErrorHandler())
        TraceWeaver.o(191925)
    }

    fun preInit() {
        TraceWeaver.i(192030)
        TraceWeaver.o(192030)
    }

    @CallSuper
    open fun initSync() {
        TraceWeaver.i(191932)
        Log.i(logTag, "[initSync] sync init start")
        // Every throwable passed to the global hook is written to ErrorLogger under a fixed
        // prefix.
        val errorHandler: (Throwable) -> Unit = {
            TraceWeaver.i(191787)
            ErrorLogger.log("未处理的异常:", it)
            TraceWeaver.o(191787)
        }
        GlobalErrorHooks.setErrorHandler(errorHandler)
        // Platform initialization runs only above Android Q; any Throwable, Errors included, is
        // caught and logged at debug level so startup is not interrupted.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            try {
                if (PlatformUtils.isCustomPlatform()) {
                    CustomPlatformInitializer.init(application)
                } else {
                    DefaultPlatformInitializer.init(application)
                }
            } catch (e: Throwable) {
                AppLogger.d(logTag, "[initSync] error:${e.message}")
            }
        }
        setWebViewDataSuffix()
        TraceWeaver.o(191932)
    }

    fun setWebViewDataSuffix() {
        TraceWeaver.i(191938)
        // On API 28 and later, each process other than the one named "com.heytap.pictorial" gets
        // its own WebView data directory; a process named "com.heytap.pictorial:remote", for
        // example, gets that name as its suffix, and a null name is skipped. A RuntimeException
        // from WebView, such as one raised when a WebView is already in use in the process, is
        // swallowed.
        val processName: String? = BaseApplication.getInstance().getCurrentProcessName()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                if ("com.heytap.pictorial" != processName && processName != null) {
                    WebView.setDataDirectorySuffix(processName)
                }
            } catch (suffixException: RuntimeException) {
                //webview的RuntimeException异常捕获
            }
        }
        TraceWeaver.o(191938)
    }

    open fun onConfigChanged(newConfig: Configuration) {
        TraceWeaver.i(191968)
        TraceWeaver.o(191968)
    }

    /**
     * This and the neighbouring configuration and trim callbacks only emit trace markers here;
     * subclasses supply any real handling.
     */
    open fun onLowMemory() {
        TraceWeaver.i(191973)
        TraceWeaver.o(191973)
    }

    open fun onTrimMemory(level: Int) {
        TraceWeaver.i(191981)
        TraceWeaver.o(191981)
    }
}
