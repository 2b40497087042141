/*
 * Keeps the running Application as a process-wide singleton and answers process questions from it.
 * attachBaseContext stores the instance, and every companion accessor (instance, app, context,
 * getInstance and the rest) goes through getApplication to reach it. The process checks read the
 * process name once per process through lazy values, so they must first be read after
 * attachBaseContext has run. launchTime is taken when the class loads and backs the elapsed-time
 * helper.
 */
package com.heytap.pictorial.application

import android.app.Application
import android.content.Context
import android.os.SystemClock
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.ProcessNameUtils
import kotlin.math.abs

open class BaseApplication : Application() {

    companion object {
        private lateinit var sInstance: BaseApplication
        @get:JvmName("launchTimeValue")
        val launchTime: Long = SystemClock.elapsedRealtime()
        /**
         * Android names the default main process after the package, so a secondary process such as
         * pkg:ui gives false here.
         */
        private val isMainProcessLazy = lazy {
            sInstance.getProcessName() == sInstance.packageName
        }
        /**
         * True for any process name containing game_task, for example pkg:game_task.
         */
        val isMiniGameProcessLazy: Boolean by lazy {
            sInstance.getProcessName()?.contains("game_task") == true
        }

        @get:JvmName("instanceValue")
        val instance: BaseApplication
            get() = getApplication()
        val INSTANCE: BaseApplication
            get() = getApplication()
        val shared: BaseApplication
            get() = getApplication()
        val app: BaseApplication
            get() = getApplication()
        @get:JvmName("appContextValue")
        val appContext: Context
            get() = getApplication()
        @get:JvmName("contextValue")
        val context: Context
            get() = getApplication()

        @JvmStatic
        fun getInstance(): BaseApplication = getApplication()

        @JvmStatic
        fun get(): BaseApplication = getApplication()

        @JvmStatic
        fun getAppContext(): Context = getApplication()

        @JvmStatic
        fun appContext(): Context = getApplication()

        @JvmStatic
        fun getContext(): Context = getApplication()

        @JvmStatic
        fun context(): Context = getApplication()

        @JvmStatic
        fun getLaunchTime(): Long = launchTime

        @JvmStatic
        fun getIsMiniGameProcessLazy(): Boolean = isMiniGameProcessLazy

        @JvmStatic
        fun getApplication(): BaseApplication {
            // Before attachBaseContext has run, this returns a new, unattached instance instead of
            // the stored one.
            return if (::sInstance.isInitialized) sInstance else BaseApplication()
        }

        fun getElapsedSinceLaunch(): Long {
            // abs keeps the result non-negative.
            return abs(SystemClock.elapsedRealtime() - launchTime)
        }

        fun isMainProcess(): Boolean {
            return isMainProcessLazy.value
        }

        fun isMiniGameProcess(): Boolean {
            return isMiniGameProcessLazy
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Set here, before onCreate, so the accessors work as soon as the base context exists.
        sInstance = this
    }

    open fun isSupportMultiProcess(): Boolean {
        return false
    }

    @JvmName("currentProcessName")
    fun getProcessName(): String? {
        // The package name is the fallback when ProcessNameUtils throws; the failure is only
        // logged.
        var processName: String? = sInstance.packageName
        runCatching {
            processName = ProcessNameUtils.getProcessName(this)
        }.onFailure {
            PictorialLog.logVerbose(
                "BaseApplication",
                "[processName],error  message =${it.message}"
            )
        }
        return processName
    }

    open fun setMainProcessFlag(boolean: Boolean) {
    }

    /**
     * Told whether the app is in the foreground; [isSupportMultiProcess] reports it in the app.
     */
    open fun setIsForeground(value: Boolean) {
    }

    val isForeground: Boolean
        get() = isSupportMultiProcess()
}
